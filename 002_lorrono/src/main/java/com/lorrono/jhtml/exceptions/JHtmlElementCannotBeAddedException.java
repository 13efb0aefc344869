/*
 * Signals that a child element could not be added, as JHtmlElement's add methods declare; both
 * constructors defer to LorronoException.
 */
package com.lorrono.jhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class JHtmlElementCannotBeAddedException extends LorronoException {

	public JHtmlElementCannotBeAddedException () {
	
		super();
		
	}
	
	public JHtmlElementCannotBeAddedException (String exception) {
	
		super(exception);
		
	}
	
}
