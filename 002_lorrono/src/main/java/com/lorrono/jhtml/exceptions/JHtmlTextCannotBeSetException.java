/*
 * Signals that an element's text could not be set, as JHtmlElement.setText declares; constructors
 * defer upward.
 */
package com.lorrono.jhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class JHtmlTextCannotBeSetException extends LorronoException {

	public JHtmlTextCannotBeSetException () {
	
		super();
		
	}
	
	public JHtmlTextCannotBeSetException (String exception) {
	
		super(exception);
		
	}
	
}
