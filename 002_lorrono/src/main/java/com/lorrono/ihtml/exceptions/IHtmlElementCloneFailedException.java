/*
 * Exception, extending LorronoException, signalling that cloning an element failed; it is built
 * with no message or with a given one.
 */
package com.lorrono.ihtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class IHtmlElementCloneFailedException extends LorronoException {

	public IHtmlElementCloneFailedException() {
		super();
	} // default constructor

	public IHtmlElementCloneFailedException(String exception) {
		super(exception);
	} // IHtmlElementCloneFailedException method
	
}
