/*
 * Signals that cloneJHtmlElement could not produce a copy; both constructors pass straight through
 * to LorronoException.
 */
package com.lorrono.jhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class JHtmlElementCloneFailedException extends LorronoException {

	public JHtmlElementCloneFailedException () {
	
		super();
		
	}
	
	public JHtmlElementCloneFailedException (String exception) {
	
		super(exception);
		
	}
	
}
