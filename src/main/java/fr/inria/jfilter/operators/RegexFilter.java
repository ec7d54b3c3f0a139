/*
 * Matches when any value resolved for the attribute, as text, matches the regular expression in
 * full, since String.matches needs the whole string to match. For a collection, each element is
 * tried first, then the collection itself.
 */
package fr.inria.jfilter.operators;

import fr.inria.jfilter.resolvers.ValueResolver;

import java.util.Collection;

public class RegexFilter extends FilterImpl {

	protected final String[] attribute;
	/**
	 * Not final so that WildcardFilter can rewrite it in its constructor.
	 */
	protected String regex;

	public RegexFilter(final String[] identifier, final String expression) {
		this.attribute = identifier;
		this.regex = expression;
	}

	@Override
	public boolean match(final Object bean) {
		if (bean instanceof Collection) {
			final Collection<?> col = (Collection<?>) bean;
			for (final Object elt : col) {
				if (check(elt)) return true;
			}
			return check(bean);
		} else {
			return check(bean);
		}
	}

	protected boolean check(final Object bean) {
		for (final Object value : ValueResolver.instance.getValues(bean,
				this.attribute)) {
			if (value.toString().matches(this.regex)) return true;
		}
		return false;
	}
}
