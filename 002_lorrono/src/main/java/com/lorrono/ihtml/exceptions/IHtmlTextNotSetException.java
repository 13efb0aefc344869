/*
 * Exception, extending LorronoException, signalling that text has not been set; it is built with
 * no message or with a given one.
 */
package com.lorrono.ihtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class IHtmlTextNotSetException extends LorronoException {

	public IHtmlTextNotSetException() {
		super();
	} // default constructor

	public IHtmlTextNotSetException(String exception) {
		super(exception);
	} // IHtmlTextNotSetException method
	
} // IHtmlTextNotSetException
