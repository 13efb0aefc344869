package com.lorrono.modules.jhtml.util.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Carries no state of its own; any message is held by LorronoException.
 */
public
class		JHtmlAmlGetRootElementFailedException
extends		LorronoException
{

	public
	JHtmlAmlGetRootElementFailedException()
	{
	}

	public
	JHtmlAmlGetRootElementFailedException( String pException )
	{

		super( pException );
	}

}
