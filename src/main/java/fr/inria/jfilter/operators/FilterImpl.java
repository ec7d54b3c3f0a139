/*
 * Gives every filter its filter() through the subclass's match(), so an operator defines only
 * match. Kept elements go to a new list in input order.
 */
package fr.inria.jfilter.operators;

import fr.inria.jfilter.Filter;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Base of the filters: keeps the elements of a collection that match.
 */
public abstract class FilterImpl implements Filter {

	@Override
	public <E> Collection<E> filter(final Collection<E> collection) {
		// A new collection, in the input's order; the input is left as it was.
		final Collection<E> res = new ArrayList<E>();
		for (final E elt : collection) {
			if (match(elt)) res.add(elt);
		}
		return res;
	}

}
