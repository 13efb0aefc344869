/*
 * Signals that text could not be added to an element; both constructors simply defer to
 * LorronoException.
 */
package com.lorrono.jhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class JHtmlTextCannotBeAddedException extends LorronoException {

	public JHtmlTextCannotBeAddedException () {
	
		super();
		
	}
	
	public JHtmlTextCannotBeAddedException (String exception) {
	
		super(exception);
		
	}
	
}
