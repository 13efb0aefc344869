package com.lorrono.modules.xhtml.util.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Same shape as the get counterpart: a checked LorronoException with an optional message.
 */
public class XHtmlAmlSetRootElementFailedException extends LorronoException 
{

	public XHtmlAmlSetRootElementFailedException()
	{
		super();
	}
	
	public XHtmlAmlSetRootElementFailedException(String inString)
	{
		super(inString);
	}

}
