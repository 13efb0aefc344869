/*
 * Serializable store of page content strings keyed by an index string.
 */
package com.lorrono.util;

import com.lorrono.exceptions.LorronoAccessException;

import java.io.Serializable;
import java.util.Hashtable;

public class PageCache implements Serializable
{
	private Hashtable mPageHash;
	public PageCache()
	{
		mPageHash = new Hashtable();
	}
	public String getIndexedPage (String sIndex) throws LorronoAccessException
	{
		// Throws LorronoAccessException rather than returning null when the index was never
		// stored.
		if ( mPageHash.containsKey( sIndex ))
		{
			return (String)mPageHash.get( sIndex );
		}
		else
		{
			throw new LorronoAccessException("Invalid Cache Request");
		}
	}

	public void putIndexedPage (String dex, String pageContent)
	{
		mPageHash.put (dex, pageContent);
	}
}
