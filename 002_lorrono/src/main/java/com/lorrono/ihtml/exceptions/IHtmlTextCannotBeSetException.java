/*
 * Exception, extending LorronoException, signalling that text could not be set; it is built with
 * no message or with a given one.
 */
package com.lorrono.ihtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class IHtmlTextCannotBeSetException extends LorronoException {

	public IHtmlTextCannotBeSetException() {
		super();
	} // default constructor

	public IHtmlTextCannotBeSetException(String exception) {
		super(exception);
	} // IHtmlTextCannotBeSetException method
	
} // IHtmlTextCannotBeSetException
