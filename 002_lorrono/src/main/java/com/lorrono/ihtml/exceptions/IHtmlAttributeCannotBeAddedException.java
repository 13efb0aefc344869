package com.lorrono.ihtml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * <p> Indicates that an attribute to an IHtmlElement cannot be added. </p>
 * @link See com.lorrono.ihtml.interfaces.IHtmlElement#addIHtmlAttribute(String, String)
 */
public class IHtmlAttributeCannotBeAddedException extends LorronoException {

	/**
	 * Instantiates this Exception with default properties.
	 */
	public IHtmlAttributeCannotBeAddedException() {
		// No message is given here, so the exception type alone has to say what failed.
		super();
	} // IHtmlAttributeCannotBeAddedException method

	/**
	 * Instantiates this Exception with custom properties.
	 * @param exception indicates the message of this Exception.
	 */
	public IHtmlAttributeCannotBeAddedException(String exception) {
		// The message is handed on to LorronoException as given.
		super(exception);
	} // IHtmlAttributeCannotBeAddedException method
	
} // IHtmlAttributeCannotBeAddedException class
