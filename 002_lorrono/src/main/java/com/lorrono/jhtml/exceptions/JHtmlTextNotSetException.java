/*
 * Declared by JHtmlElement.getText when no text is present; both constructors simply defer to
 * LorronoException.
 */
package com.lorrono.jhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class JHtmlTextNotSetException extends LorronoException {

	public JHtmlTextNotSetException () {
	
		super();
		
	}
	
	public JHtmlTextNotSetException (String exception) {
	
		super(exception);
		
	}
	
}
