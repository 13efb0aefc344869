package com.lorrono.axml.exceptions;

import com.lorrono.exceptions.ElementCannotBeAddedException;

/**
 * An exception indicating that the enclosed element could not be added
 *
 */
public class AxmlElementCannotBeAddedException extends ElementCannotBeAddedException {

	/**
	 * Default Constructor
	 *
	 */
	public AxmlElementCannotBeAddedException() {
	}

	/**
	 * Constructor
	 *
	 */
	public AxmlElementCannotBeAddedException(String sElement) {
		// The element string goes unchanged to ElementCannotBeAddedException; the default
		// constructor supplies none.
		super(sElement);
	}

}
