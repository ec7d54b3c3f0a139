/*
 * Contract for predicates over arbitrary objects, applied to one object or to a collection.
 */
package fr.inria.jfilter;

import java.util.Collection;

public interface Filter {

	public boolean match(final Object bean);

	public <E> Collection<E> filter(final Collection<E> collection);

}
