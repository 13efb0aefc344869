package com.lorrono.jhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Signals that an attribute could not be added to an element or attribute set.
 */
public class JHtmlAttributeCannotBeAddedException extends LorronoException {

	public JHtmlAttributeCannotBeAddedException () {
	
		super();
		
	}
	
	/**
	 * The message is passed up to LorronoException unchanged.
	 */
	public JHtmlAttributeCannotBeAddedException (String exception) {
	
		super(exception);
		
	}
	
}
