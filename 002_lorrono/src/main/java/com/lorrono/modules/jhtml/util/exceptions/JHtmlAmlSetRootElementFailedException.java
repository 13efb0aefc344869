package com.lorrono.modules.jhtml.util.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Carries no state of its own; any message is held by LorronoException.
 */
public
class		JHtmlAmlSetRootElementFailedException
extends		LorronoException
{

	public
	JHtmlAmlSetRootElementFailedException()
	{
	}

	public
	JHtmlAmlSetRootElementFailedException( String pException )
	{

		super( pException );
	}

}
