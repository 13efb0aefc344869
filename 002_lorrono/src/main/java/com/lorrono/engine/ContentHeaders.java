package com.lorrono.engine;

import java.util.Hashtable;

/**
 * Wraps the Hashtable of content headers.
 */
public class ContentHeaders
{
	/**
	 *  The table contents of the contents header.
	 *
	 */
	private Hashtable headers;

	/**
	 *  Set the header content hash table.
	 *
	 *@param  headers  hash table of header name to values [String -> String]
	 */
	public ContentHeaders(Hashtable headers)
	{
		// Keeps the given table as is. getTable hands back the same table, not a copy.
		this.headers = headers;
	}

	public Hashtable getTable()
	{
		return headers;
	}
}
