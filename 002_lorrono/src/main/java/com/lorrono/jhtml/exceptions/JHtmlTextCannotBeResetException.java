/*
 * Signals that an element's text could not be reset, as JHtmlElement.resetText declares;
 * constructors defer upward.
 */
package com.lorrono.jhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class JHtmlTextCannotBeResetException extends LorronoException {

	public JHtmlTextCannotBeResetException () {
	
		super();
		
	}
	
	public JHtmlTextCannotBeResetException (String exception) {
	
		super(exception);
		
	}
	
}
