package fr.inria.jfilter;

/**
 * Checked exception that carries only a message, which is passed in as cause.
 */
public class FilterException extends Exception {

	private static final long serialVersionUID = 1L;

	public FilterException(final String cause) {
		super(cause);
	}

}
