/*
 * Matches when an attribute value sorts above the literal, shown with operator >.
 */
package fr.inria.jfilter.operators;

public class MoreThanFilter extends ComparableFilter {

	public MoreThanFilter(final String[] attribute, final String value) {
		super(attribute, value, ">");
	}

	@Override
	protected boolean convert(final int result) {
		return result > 0;
	}

}
