/*
 * Resolves the objectClass key, or the key given to the protected constructor, to a type
 * hierarchy: for a Class bean the class itself, otherwise the bean's runtime class. Each type
 * reached through superclasses and interfaces is added together with its full and simple names.
 * Any other key yields an empty set.
 */
package fr.inria.jfilter.resolvers;

import java.util.Collection;
import java.util.HashSet;

public class TypeResolver extends ValueResolver {

	public static final ValueResolver type = new TypeResolver();

	// ==========================================================================
	public static final String TYPE = "objectClass";

	// ==========================================================================
	private final Collection<String> keySet = new HashSet<String>();

	// ==========================================================================
	protected TypeResolver(final String identifier) {
		this.keySet.add(identifier);
	}

	// ==========================================================================
	protected TypeResolver() {
		this(TYPE);
	}

	// ==========================================================================
	public Collection<Object> getValues(final Object bean, final String key) {
		final Collection<Object> res = new HashSet<Object>();
		if (this.keySet.contains(key)) {
			if (bean instanceof Class<?>) {
				update((Class<?>) bean, res);
			} else {
				update(bean.getClass(), res);
			}
		}
		return res;
	}

	// ==========================================================================
	private void update(final Class<?> clazz, final Collection<Object> set) {
		// Recursion ends past the top of a chain, where getSuperclass returns null, and at types
		// already collected. For example, a class Foo implementing Runnable yields Foo, Object and
		// Runnable, each also as two names.
		if ((clazz == null) || set.contains(clazz)) return;

		set.add(clazz);
		set.add(clazz.getName());
		set.add(clazz.getSimpleName());

		update(clazz.getSuperclass(), set);

		for (final Class<?> itf : clazz.getInterfaces()) {
			update(itf, set);
		}
	}

}
