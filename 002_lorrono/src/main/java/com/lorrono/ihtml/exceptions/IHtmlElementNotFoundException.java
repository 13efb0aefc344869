/*
 * Exception, extending LorronoException, signalling that a requested element was not found; it is
 * built with no message or with a given one.
 */
package com.lorrono.ihtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class IHtmlElementNotFoundException extends LorronoException {

	public IHtmlElementNotFoundException() {
		super();
	} // default constructor

	public IHtmlElementNotFoundException(String exception) {
		super(exception);
	} // IHtmlElementNotFoundException method
	
} // IHtmlElementNotFoundException
