/*
 * Stateless LorronoException subtype, letting callers catch this failure apart from other
 * LorronoException errors.
 */
package com.lorrono.modules.html.util.exceptions;

import com.lorrono.exceptions.LorronoException;

public class HtmlAmlGetRootElementFailedException 
	extends LorronoException {

	/**
	 * Builds it with no message.
	 */
	public HtmlAmlGetRootElementFailedException() {
	}
	
	public HtmlAmlGetRootElementFailedException(final String exception) {

		super(exception);
	}
}
