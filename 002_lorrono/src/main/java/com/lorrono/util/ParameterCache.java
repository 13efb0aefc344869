/*
 * Keeps parameter name-value strings in a HashMap; set and get work per name, reset empties it,
 * and dump prints each pair to standard output.
 */
package com.lorrono.util;

import java.util.HashMap;
import java.util.Iterator;

public class ParameterCache
{

	private HashMap paramCache;

	public ParameterCache()
	{
		paramCache = new HashMap();
	}

	public String getParameter ( String pName )
	{
		return (String)paramCache.get( pName );
	}

	public void setParameter ( String pName, String pValue )
	{
		paramCache.put( pName, pValue );
	}

	public void reset()
	{
		paramCache.clear();
	}

	public void dump()
	{
		System.out.println ("ParameterCache dump starting ");
		Iterator it = paramCache.keySet().iterator();

		while ( it.hasNext() )
		{
			String currentParam = (String)it.next();
			System.out.print ("parameter is " + currentParam);
			// Values come back through getParameter, so a name set to null prints as null.
			System.out.println (" value is " + getParameter (currentParam));
		} //while
		System.out.println ("ParameterCache dump ending ");
	} // dump

	public Iterator params()
	{
		return paramCache.keySet().iterator();
	}

} // ParameterCache
