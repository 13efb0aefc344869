/*
 * Stateless LorronoException subtype, built bare or with a message that is passed up to the
 * superclass.
 */
package com.lorrono.modules.html.util.exceptions;

import com.lorrono.exceptions.LorronoException;

public class HtmlAmlSetRootElementFailedException 
	extends LorronoException {

	public HtmlAmlSetRootElementFailedException() {
	}
	
	public HtmlAmlSetRootElementFailedException(final String exception) {

		super(exception);
	}
}
