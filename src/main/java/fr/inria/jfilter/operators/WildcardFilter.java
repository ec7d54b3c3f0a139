package fr.inria.jfilter.operators;

import java.util.regex.Pattern;

public class WildcardFilter extends RegexFilter {

	public WildcardFilter(final String[] identifier, final String expression) {
		super(identifier, expression);
		// Quotes the text and turns * into .* and ? into ., so a*b? becomes ^\Qa\E.*\Qb\E.\Q\E$.
		this.regex = Pattern.quote(this.regex).replace("*", "\\E.*\\Q")
				.replace("?", "\\E.\\Q");
		this.regex = new StringBuilder("^").append(this.regex).append("$")
				.toString();
	}
}
