/*
 * Splits a string on whichever of several delimiter strings occurs earliest, one token per
 * nextToken call, consuming sContents from the front. When no delimiter remains, the rest of the
 * string is the last token and sContents becomes null, which ends hasMoreTokens.
 */
package com.lorrono.util;

import java.util.Vector;

public class AmlMultiStringTokenizer
{
	private String sContents = null;
	private Vector oDelimiters = null;
	
	public AmlMultiStringTokenizer( String p_sContents, Vector p_oDelimiters )
	{
		sContents = p_sContents;
		oDelimiters = p_oDelimiters;
	}
	
	public boolean hasMoreTokens()
	{
		if ( this.sContents != null )
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Call only while hasMoreTokens is true, since getDelimiter searches sContents.
	 */
	public String nextToken()
	{
		String sDelimiter = this.getDelimiter();
		String sToken = null;
		if ( sDelimiter != null )
		{
			int nStart = sContents.indexOf( sDelimiter );
			int nDelimitersize = sDelimiter.length();
			sToken = sContents.substring( 0, nStart );
			sContents = sContents.substring( nStart + nDelimitersize );
		}
		else
		{
			sToken = sContents;
			sContents = null;
		}
		
		return sToken;
	}
	
	/**
	 * A later delimiter wins only by starting strictly earlier, so on a tie the delimiter listed
	 * first is kept. For example, "a,b;c" with delimiters [";", ","] picks "," at 1 over ";" at 3,
	 * so nextToken gives "a" and leaves "b;c".
	 */
	private String getDelimiter()
	{
		String sDelimiter = null;
		int nDelimiterStart = -1;
		int nCurrentStart = -1;
		int nDelimiterIndex = 0;
		
		boolean bFirstFound = false;
		
		int nSize = oDelimiters.size();
		
		for ( int k = 0; k < nSize; k++ )
		{
			String sTry = (String)oDelimiters.elementAt( k );
			
			nCurrentStart = sContents.indexOf( sTry );
			
			boolean bOk = false;
			
			if ( nCurrentStart >= 0 )
			{
				if ( ! bFirstFound )
				{
					bOk = true;
				}
				else
				{
					if ( nCurrentStart < nDelimiterStart )
					{
						bOk = true;
					}
				}
			}
			
			if ( bOk )
			{
				nDelimiterStart = nCurrentStart;
				bFirstFound = true;
				nDelimiterIndex = k;
			}
		}
		
		if ( bFirstFound )
		{
			sDelimiter = (String)oDelimiters.elementAt( nDelimiterIndex );
		}
		else
		{
			sDelimiter = null;
		}
		
		return sDelimiter;
	}
}
