package fr.inria.jfilter;

/**
 * Checked exception that carries only a message.
 */
public class FilterException extends Exception {

	private static final long serialVersionUID = 1L;

	public FilterException(final String message) {
		super(message);
	}

}
