/*
 * Logical conjunction over a fixed array of child filters, evaluated in order and stopping at the
 * first child that rejects the bean; toString prints && followed by the children.
 */
package fr.inria.jfilter.operators;

import fr.inria.jfilter.Filter;

import java.util.Arrays;

public class AndFilter extends FilterImpl {

	private final Filter[] delegates;

	public AndFilter(final Filter... delegates) {
		this.delegates = delegates;
	}

	// ==========================================================================

	@Override
	public boolean match(final Object bean) {
		for (final Filter f : this.delegates) {
			if (!f.match(bean)) return false;
		}
		// An empty array matches everything.
		return true;
	}

	// ==========================================================================

	@Override
	public String toString() {
		return new StringBuilder("&&").append(Arrays.toString(this.delegates))
				.toString();
	}

}
