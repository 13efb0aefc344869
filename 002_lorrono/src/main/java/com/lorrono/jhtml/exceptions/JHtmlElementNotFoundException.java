/*
 * Signals that a given element is not among the children, for jhtmlElementIndex and
 * reference-based removeJHtmlElement.
 */
package com.lorrono.jhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class JHtmlElementNotFoundException extends LorronoException {

	public JHtmlElementNotFoundException () {
	
		super();
		
	}
	
	public JHtmlElementNotFoundException (String exception) {
	
		super(exception);
		
	}
	
}
