/*
 * Exception, a subclass of LorronoException, signalling that an element could not be added; it is
 * built with no message or with a given one.
 */
package com.lorrono.ihtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class IHtmlElementCannotBeAddedException extends LorronoException {

	public IHtmlElementCannotBeAddedException() {
		super();
	} // default constructor

	public IHtmlElementCannotBeAddedException(String exception) {
		super(exception);
	} // IHtmlElementCannotBeAddedException method
	
} // IHtmlElementCannotBeAddedException
