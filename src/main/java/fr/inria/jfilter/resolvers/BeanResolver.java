/*
 * Reads a named property by reflection: first a public method named get plus the key, then a
 * public method named the key, then a public field, with names compared ignoring case. Each later
 * source is tried only while the result is still empty.
 */
package fr.inria.jfilter.resolvers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashSet;

public class BeanResolver extends ValueResolver {

	public static final ValueResolver bean = new BeanResolver();

	@Override
	public Collection<Object> getValues(final Object bean, final String key) {
		Collection<Object> res = new HashSet<Object>();

		res = update(res, getMethodValue(bean,
				new StringBuilder("get").append(key).toString()));
		if (res.isEmpty()) res = update(res, getMethodValue(bean, key));
		if (res.isEmpty()) res = update(res, getFieldValue(bean, key));

		return res;
	}

	private Object getFieldValue(final Object bean, final String key) {
		for (final Field f : bean.getClass().getFields()) {
			if (key.equalsIgnoreCase(f.getName())) {
				f.setAccessible(true);
				try {
					return f.get(bean);
				} catch (final Exception e) {
					;
				}
			}
		}
		return null;
	}

	private Object getMethodValue(final Object bean, final String key) {
		for (final Method m : bean.getClass().getMethods()) {
			if (key.equalsIgnoreCase(m.getName())) {
				m.setAccessible(true);
				try {
					return m.invoke(bean);
				} catch (final Exception e) {
					// A failure, such as a method that needs arguments, is skipped so the next
					// member with a matching name is tried.
					;
				}
			}
		}
		return null;
	}
}
