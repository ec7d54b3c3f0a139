package fr.inria.jfilter.operators;

public class WildcardFilter extends RegexFilter {

	public WildcardFilter(final String[] identifier, final String expression) {
		super(identifier, expression);
		// Turns * into .* and ? into ., so a*b? becomes ^a.*b.$.
		this.regex = this.regex.replaceAll("\\*", ".*").replaceAll("\\?", ".");
		this.regex = new StringBuilder("^").append(this.regex).append("$")
				.toString();
	}
}
