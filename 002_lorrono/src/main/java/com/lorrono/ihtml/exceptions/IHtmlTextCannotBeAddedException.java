/*
 * Exception, extending LorronoException, signalling that text could not be added; it is built with
 * no message or with a given one.
 */
package com.lorrono.ihtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class IHtmlTextCannotBeAddedException extends LorronoException {

	public IHtmlTextCannotBeAddedException() {
		super();
	} // default constructor

	public IHtmlTextCannotBeAddedException(String exception) {
		super(exception);
	} // IHtmlTextCannotBeAddedException method
	
}
