package com.lorrono.util;

import java.io.IOException;
import java.util.Enumeration;

//=============================================================================
/**
 * Enumerates the tokens of a string split on a delimiter string
 */
//=============================================================================
public class AmlStringTokenizer implements Enumeration
{
	
	// variables
	private int lastIndex_ = 0;
	private String delimiterStr_ = null;
	private int delimiterSize_ = 0;
	private String contents_ = null;
	
	/**
	 * constructor 
	 */
	public AmlStringTokenizer ( String p_contents, String p_delimiterStr ) throws IOException
	{
		// An empty delimiter is accepted. indexOf finds it at 0 every time, so each token is ""
		// and the contents never shrink.
		if ( (p_delimiterStr == null) ||
			 (p_contents == null) )
			 throw new IOException("Either contents or delimiter missing");
		
		// store tokenizer info
		delimiterStr_ = p_delimiterStr;
		delimiterSize_ = delimiterStr_.length();
		// store contents
	  contents_ = p_contents;
	}
	
	/** 
	 * Test if there are more elements available
	 */
	public boolean hasMoreElements()
	{
		// Contents turn null only after the last token, so a trailing delimiter still gives an
		// empty token: "a," yields "a" then "".
		if ( contents_ != null) return true;
		return false;
	}
	/**
	 * enumerator access operator
	 */
	public Object nextElement( )
	{
		String tempString;
		// get index of next delimiter
		int index = contents_.indexOf(delimiterStr_);
		// if we didnt find one then rtn the rest of the contents 
	  if (index >= 0)
		{
			tempString = contents_.substring(0,index);
			// drop the token and its delimiter from the contents
			contents_ = contents_.substring(index+delimiterSize_);
		} else {
			tempString = contents_;
			contents_ = null;
		}
		
		return tempString;
		
	}
	
	
}
