package com.lorrono.modules.xhtml.util.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Checked LorronoException subtype; the no-argument constructor leaves the message unset.
 */
public class XHtmlAmlGetRootElementFailedException extends LorronoException 
{

	public XHtmlAmlGetRootElementFailedException()
	{
		super();
	}
	
	public XHtmlAmlGetRootElementFailedException(String inString)
	{
		super(inString);
	}

}
