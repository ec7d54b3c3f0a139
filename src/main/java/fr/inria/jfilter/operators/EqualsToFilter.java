/*
 * Matches when an attribute value compares equal to the literal, shown with operator =.
 */
package fr.inria.jfilter.operators;

public class EqualsToFilter extends ComparableFilter {

	public EqualsToFilter(final String[] attribute, final String value) {
		super(attribute, value, "=");
	}

	@Override
	protected boolean convert(final int result) {
		return result == 0;
	}

}
