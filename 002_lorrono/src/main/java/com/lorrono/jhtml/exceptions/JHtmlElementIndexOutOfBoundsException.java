/*
 * Signals a child index outside an element's range, as declared by jhtmlElementAt and the index
 * form of removeJHtmlElement.
 */
package com.lorrono.jhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class JHtmlElementIndexOutOfBoundsException extends LorronoException {

	int iIndex;
	
	public JHtmlElementIndexOutOfBoundsException () {
	
		super();
		
	}
	
	public JHtmlElementIndexOutOfBoundsException (String exception) {
	
		super(exception);
		
	}
	
	/**
	 * Records only the index; the superclass gets its no-argument constructor implicitly, so no
	 * message is set.
	 */
	public JHtmlElementIndexOutOfBoundsException (int index) {
	
		iIndex = index;
		
	}
	
}
