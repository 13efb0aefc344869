package com.lorrono.axml.exceptions;

import com.lorrono.exceptions.ElementNotFoundException;

/**
 * An exception indicating that the enclosed element could not be found
 *
 */
public class AxmlElementNotFoundException extends ElementNotFoundException {

	/**
	 * Default Constructor
	 *
	 */
	public AxmlElementNotFoundException() {
	}
	
	/**
	 * Constructor
	 * 
	 * @param sElement
	 */
	public AxmlElementNotFoundException(String sElement) {
		// The element string goes unchanged to ElementNotFoundException; the default constructor
		// supplies none.
		super(sElement);
	}

}
