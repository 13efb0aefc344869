/*
 * Index error for AmlPath component lookups and inserts; AmlPath passes the wrapped array
 * exception's text here.
 */
package com.lorrono.modules.xhtml.paths.exceptions;

import com.lorrono.exceptions.LorronoException;

public class AmlPathIndexOutOfBoundsException
	extends LorronoException
{

	public AmlPathIndexOutOfBoundsException()
	{

		super();

	}

	public AmlPathIndexOutOfBoundsException(String s)
	{

		super(s);

	}

}
