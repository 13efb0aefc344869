package com.lorrono.axml.exceptions;

import com.lorrono.exceptions.AttributeCannotBeAddedException;

/**
 * An exception indicating that the enclosed attribute could not be added
 *
 */
public class AxmlAttributeCannotBeAddedException extends AttributeCannotBeAddedException {

	/**
	 * Default Constructor
	 *
	 */
	public AxmlAttributeCannotBeAddedException() {
	}

	/**
	 * Constructor
	 *
	 */
	public AxmlAttributeCannotBeAddedException(String sAttribute) {
		// The attribute string goes unchanged to AttributeCannotBeAddedException; the default
		// constructor supplies none.
		super(sAttribute);
	}

}
