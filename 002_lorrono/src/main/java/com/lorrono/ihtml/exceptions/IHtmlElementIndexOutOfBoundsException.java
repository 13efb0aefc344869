/*
 * Exception, extending LorronoException, signalling that an element index was out of range; it is
 * built with no message, a message, or an index.
 */
package com.lorrono.ihtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class IHtmlElementIndexOutOfBoundsException extends LorronoException {

	/**
	 * Set only by the int constructor; the other two constructors leave it at 0, and the class has
	 * no getter for it.
	 */
	int iIndex;

	public IHtmlElementIndexOutOfBoundsException() {
		super();
	} // default constructor

	public IHtmlElementIndexOutOfBoundsException(String exception) {
		super(exception);
	} // IHtmlElementIndexOutOfBoundsException method

	public IHtmlElementIndexOutOfBoundsException(int index) {
		super();
		this.iIndex = index;
	} // IHtmlElementIndexOutOfBoundsException method
	
} // IHtmlElementIndexOutOfBoundsException
