package com.lorrono.modules.xhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
**
**
** General XHtmlAml exception container.
**
*/
public class XHtmlPathInvalidException extends LorronoException
{
	/**
	** Create an empty exception.
	**
	**
	*/
	public XHtmlPathInvalidException()
	{
	}


	/**
	** Create an exception with an exception message.
	**
	** @param p_sException the exception message.
	*/
	public XHtmlPathInvalidException( String p_sException )
	{
		// let super handle this.
		super( p_sException );
	}


}
