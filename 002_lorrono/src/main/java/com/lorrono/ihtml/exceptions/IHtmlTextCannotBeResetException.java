/*
 * Exception, extending LorronoException, signalling that text could not be reset; it is built with
 * no message or with a given one.
 */
package com.lorrono.ihtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class IHtmlTextCannotBeResetException extends LorronoException {

	public IHtmlTextCannotBeResetException() {
		super();
	} // default constructor

	public IHtmlTextCannotBeResetException(String exception) {
		super(exception);
	} // IHtmlTextCannotBeResetException method
	
} // IHtmlTextCannotBeResetException
