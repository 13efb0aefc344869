/*
 * Reports a bad path component index; AmlPath rethrows Vector index errors as this, passing their
 * text along.
 */
package com.lorrono.modules.jhtml.paths.exceptions;

import com.lorrono.exceptions.LorronoException;

public class AmlPathIndexOutOfBoundsException extends LorronoException
{

	/**
	* Constructor
	**/
	public AmlPathIndexOutOfBoundsException()
	{
	}

	public AmlPathIndexOutOfBoundsException(String exception)
	{
		super(exception);
	}

}
