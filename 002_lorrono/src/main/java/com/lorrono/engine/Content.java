package com.lorrono.engine;

import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

/**
 * Output of a transcoding: text or binary body, an optional redirect URL and headers.
 */
public class Content
{
	/**
	 * The special header name that indicates the
	 * type of the contents of the Document
	 */
	public static final String CONTENT_TYPE = "Content-type";

	/**
	 * The special header name that indicates the
	 * length of the contents of the Document
	 */
	public static final String CONTENT_LENGTH = "Content-length";

	/**
	 *  The special header name that indicates the encoding type of the 
	 * output.
	 *
	 */
	public static final String ENCODING = "Encoding";


	private String contents = "";
	private String redirectURL = null;
	/**
	 * Header names are matched exactly, so "Content-Type" is not the same as CONTENT_TYPE.
	 * Hashtable rejects null names and values with NullPointerException.
	 */
	private Hashtable headers = new Hashtable();
	private byte[] binContents;


	/**
	 * Set the content string.
	 * @param contents the contents string to set.
	 */
	public void setContents( String contents )
	{
	   this.contents = contents;
	}

	/**
	 * Set the redirect Url if exists
	 * @param url java.lang.String
	 */
	public void setRedirectURL( String url )
	{
	   this.redirectURL = url;
	}

	/**
	 * Get current content.
	 */
	public String getContents()
	{
	   return contents;
	}

	/**
	 * Get the Redirect URL if exists.
	 * @return the redirect URL.
	 */
	public String getRedirectURL()
	{
	   return redirectURL;
	}



	/**
	 * Add headder to this content
	 * @param name header name.
	 * @param value header value
	 */
	public void addHeader(String name,String value )
	{
	   headers.put(name,value);
	}

	/**
	 * Get header value
	 * @param name header row name
	 * @return header value or null if this header doesn't exit.
	 */
	public String getHeader(String name)
	{
	   return (String)headers.get(name);
	}

	/**
	 * get all content headers.
	 * @return the headers wrapped in a ContentHeaders.
	 */
	public ContentHeaders getHeaders()
	{
	   // The wrapper shares this table, so changes made through it show up here.
	   return new ContentHeaders(headers);
	}

	/**
	 * set the headers common.
	 */
	public void setHeaders(ContentHeaders contentHeaders )
	{
	   // Adopts the wrapper's table itself, so later changes on either side affect both.
	   headers = contentHeaders.getTable();
	}

	/**
	 * Set the binary equivalent.
	 */
	public void setBinaryContents(byte[] binContents )
	{
	   this.binContents = binContents;
	}

	/**
	 * Get the content using the encoding user type for conversion.
	 * if encoding is null,then assume straight conversion.
	 */
	public byte[] getBinaryContents() 
		throws UnsupportedEncodingException
	{
	   // Explicit binary contents win over the string; the string is encoded only when no bytes
	   // were set.
	   byte[] bContents = binContents;
	   if( bContents == null && contents != null )
	   {
		  String encoding = getHeader(ENCODING);
		  // With no Encoding header, the platform default charset is used. An unknown charset name
		  // throws UnsupportedEncodingException. Returns null if both bodies are null.
		  if( encoding == null )
			 bContents = contents.getBytes();
		  else
			 bContents = contents.getBytes(encoding);
	   }
	   return bContents;
	}
}
