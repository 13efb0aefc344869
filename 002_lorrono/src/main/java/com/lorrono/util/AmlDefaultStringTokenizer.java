/*
 * Wraps AmlStringTokenizer in StringTokenizer-style calls. A null contents or delimiter leaves no
 * inner tokenizer, so hasMoreTokens returns false and nextToken returns null.
 */
package com.lorrono.util;

import java.io.IOException;

public class AmlDefaultStringTokenizer
{
	AmlStringTokenizer oAmlStringTokenizer = null;
	
	public AmlDefaultStringTokenizer( String p_sContents, String p_sDelimiter )
	{
		
		try {
			
			oAmlStringTokenizer = new AmlStringTokenizer( p_sContents, p_sDelimiter );
			
		} catch ( IOException ex) {
			
		}
	}
	
	public boolean hasMoreTokens()
	{
		
		boolean bMoreTokens = false;
		
		if ( this.oAmlStringTokenizer != null )
		{
			
			bMoreTokens = oAmlStringTokenizer.hasMoreElements();
		}
		
		return bMoreTokens;
	}
	
	public String nextToken()
	{
		
		String sTokenString = null;
		
		try
		{
			
			if ( this.oAmlStringTokenizer != null )
			{

				sTokenString = (String)this.oAmlStringTokenizer.nextElement();
			}
		}
		catch ( Exception ex )
		{
			
			// A call after the last token makes nextElement fail on its null contents, so the
			// failure lands here and the call returns null.
			sTokenString = null;
		}
		
		
		
		return sTokenString;
	}
	
}
