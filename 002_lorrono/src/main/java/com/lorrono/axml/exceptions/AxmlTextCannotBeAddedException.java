package com.lorrono.axml.exceptions;

import com.lorrono.exceptions.TextCannotBeAddedException;

/**
 * An exception indicating that the enclosed text could not be added
 *
 */
public class AxmlTextCannotBeAddedException extends TextCannotBeAddedException {

	/**
	 * Default Constructor
	 *
	 */
	public AxmlTextCannotBeAddedException() {
	}
	
	/**
	 * Constructor
	 * 
	 * @param sText
	 */
	public AxmlTextCannotBeAddedException(String sText) {
		// The text goes unchanged to TextCannotBeAddedException; the default constructor supplies
		// none.
		super(sText);
	}

}
