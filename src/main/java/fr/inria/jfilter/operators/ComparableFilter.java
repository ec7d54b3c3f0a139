/*
 * Base for filters that compare a bean attribute, resolved through ValueResolver.instance, with a
 * literal text value; subclasses turn the sign of compareTo into a boolean. match tries the bean
 * itself and then, if it is a collection, each element; check succeeds when any resolved value
 * passes eval, which parses the literal into the value's own boxed type.
 */
package fr.inria.jfilter.operators;

import fr.inria.jfilter.resolvers.ValueResolver;

import java.util.Arrays;
import java.util.Collection;

public abstract class ComparableFilter extends FilterImpl {

	protected final String value;
	protected final String operator;
	protected final String[] attribute;

	public ComparableFilter(final String[] attribute, final String value,
			final String operator) {
		this.attribute = attribute;
		this.value = value;
		this.operator = operator;
	}

	public Collection<Object> getLeftValue(final Object input) {
		return ValueResolver.instance.getValues(input, this.attribute);
	}

	protected <T extends Comparable<T>> boolean compare(final T left,
			final T right) {
		return convert(left.compareTo(right));
	}

	protected abstract boolean convert(int result);

	@Override
	public boolean match(final Object bean) {
		boolean check = check(bean);

		// A collection's elements are tried only when the collection itself gives no match, and
		// the first matching element ends the search.
		if (!check) {
			if (bean instanceof Collection) {
				final Collection<?> col = (Collection<?>) bean;
				for (final Object elt : col) {
					check = check(elt);
					if (check) break;
				}
			}
		}

		return check;
	}

	protected boolean check(final Object bean) {
		for (final Object value : getLeftValue(bean)) {
			if (eval(value)) return true;
		}
		return false;
	}

	private boolean eval(final Object bean) {
		// Numeric and Boolean values get the literal parsed into their own type, so an Integer 5
		// against "7" gives a negative compareTo and LessThanFilter matches; a non-numeric literal
		// throws NumberFormatException.
		if (bean instanceof Byte)
			return compare((Byte) bean, new Byte(this.value));
		if (bean instanceof Integer)
			return compare((Integer) bean, new Integer(this.value));
		if (bean instanceof Short)
			return compare((Short) bean, new Short(this.value));
		if (bean instanceof Long)
			return compare((Long) bean, new Long(this.value));
		if (bean instanceof Float)
			return compare((Float) bean, new Float(this.value));
		if (bean instanceof Double)
			return compare((Double) bean, new Double(this.value));
		if (bean instanceof Boolean)
			return compare((Boolean) bean, new Boolean(this.value));
		// Other comparables (strings, enums, dates...) are compared as text with the raw text.
		// Values that are not comparable match only by equals, whatever the operator.
		if (bean instanceof Comparable<?>)
			return convert(bean.toString().compareTo(this.value));

		return bean.equals(this.value);
	}

	// ==========================================================================

	@Override
	public String toString() {
		return new StringBuilder("[").append(Arrays.toString(this.attribute))
				.append(" ").append(this.operator).append(" ")
				.append(this.value).append("]").toString();
	}

}
