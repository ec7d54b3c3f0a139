/*
 * Matches when an attribute value sorts below the literal, shown with operator <.
 */
package fr.inria.jfilter.operators;

public class LessThanFilter extends ComparableFilter {

	public LessThanFilter(final String[] attribute, final String value) {
		super(attribute, value, "<");
	}

	@Override
	protected boolean convert(final int result) {
		return result < 0;
	}

}
