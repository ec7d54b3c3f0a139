/*
 * Resolves a key, or a chain of keys, on a bean into the set of values it reaches. Subclasses
 * answer one key on one object, and the path method applies each key in turn to every value found
 * so far. update flattens collections and drops null, so results hold plain values with duplicates
 * merged. The shared instance joins the type and bean resolvers' answers.
 */
package fr.inria.jfilter.resolvers;

import java.util.Collection;
import java.util.HashSet;

/**
 * Gives the values that a key, or a path of keys, reaches on a bean.
 */
public abstract class ValueResolver {

	/**
	 * The resolver that the filters use: objectClass reaches the type, every other key the bean.
	 */
	public static final ValueResolver instance = new ValueResolver() {
		@Override
		public Collection<Object> getValues(final Object bean, final String key) {
			final Collection<Object> res = new HashSet<Object>();
			// TypeResolver answers only objectClass, so for any other key the bean resolver gives
			// all the values.
			update(res, TypeResolver.type.getValues(bean, key));
			return update(res, BeanResolver.bean.getValues(bean, key));
		}
	};

	// ==========================================================================

	public abstract Collection<Object> getValues(final Object bean, final String key);

	// ==========================================================================
	public Collection<Object> getValues(final Object bean, final String[] path) {
		// Each key is resolved on every value of the previous step, starting from the bean.
		Collection<Object> res = new HashSet<Object>();
		// An empty path gives back the bean itself.
		res.add(bean);
		for (final String key : path) {
			final Collection<Object> next = new HashSet<Object>();
			for (final Object value : res) {
				update(next, getValues(value, key));
			}
			res = next;
		}
		return res;
	}

	// ==========================================================================
	protected Collection<Object> update(final Collection<Object> res, final Object value) {
		// null adds nothing; a collection adds its elements, one by one.
		if (value instanceof Collection<?>) {
			for (final Object elt : (Collection<?>) value) {
				update(res, elt);
			}
		} else if (value != null) {
			res.add(value);
		}
		return res;
	}

}
