/*
 * Static helpers that read a servlet request against a Cache. They look up cached pages by index
 * and pick the redirect URL of the form redirector whose dynamic URL carries a given index. They
 * also store or remove request parameters under the form number taken from
 * Cache.FORMNUM_IDENTIFIER, or UNKNOWN when that parameter is absent. getRedirectURL hands off to
 * getFormRedirectURL, which drops the matched parameter value from the stored form parameters.
 */
package com.lorrono.util;

import com.lorrono.exceptions.LorronoAccessException;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

public class CacheReader
{
	private static final String PARAM_VALUE_SEPARATOR = "=";
	private static final String UNKNOWN_FORMNUM = "UNKNOWN";
	
	// look up the contents of a page based on its index
	
	public static String getCacheContent( Cache cache, String index ) throws LorronoAccessException
	{
		return cache.getPageCache().getIndexedPage( index );
	}
	
	// look up a url based on its index and the request object. The
	// url retrieved is the modified url of the form redirector whose
	// modifier matches a request parameter, otherwise its original url.
	// returns null if the index cannot locate the proper record 
	
	public static String getRedirectURL( Cache cache, String index, 
		HttpServletRequest request )
	{
		String redirectURL = null;
		FormRedirectionInfo frdi = cache.getFormRedirectionInfo();
		FormRedirector frd = null;
		boolean done = false;
		Enumeration frds = frdi.formRedirectors();
		// Stops at the first redirector whose dynamic URL index equals the given one and returns
		// null if none match. index must be non-null because equals is called on it.
		while ( frds.hasMoreElements() && !done )
		{
			frd = (FormRedirector)frds.nextElement();
			String dynamicUrl = frd.getDynamicURL();
			if ( dynamicUrl != null )
			{
				String dIndex = CacheReader.getIndex( cache, dynamicUrl );
				if ( index.equals( dIndex ) )
				{
					redirectURL = getFormRedirectURL( frd, cache, request );
					done = true;
				}
			}
		}
		return redirectURL;
	}
	
	private static boolean isPresent ( String value, String[] reqValues )
	{
		boolean present = false;
		int length = reqValues.length;
		for ( int i = 0; i < length && !present; ++i )
		{
			if ( value.equals( reqValues[ i ] ) )
			{
				present = true;
			}
		}
		
		return present;
	}
	
	// a single value holding ';' is split into several values
	private static String[] getParameterValues( HttpServletRequest request, String name )
	{
		String[] values = request.getParameterValues( name );
		if ( values != null && values.length == 1 ) 
		{
			String value = values[ 0 ];
			// For example, a lone value "a;b;;c" becomes {"a","b","c"}, because StringTokenizer
			// skips empty pieces. A lone ";" becomes an empty array.
			if ( value.indexOf( ";" ) != -1 )
			{
				StringTokenizer st = new StringTokenizer( value, ";" );
				int length = st.countTokens( );
				values = new String[ length ];
				for ( int i = 0; st.hasMoreTokens() && i < length; ++i )
				{
					values[ i ] = st.nextToken( );
				}		
			}
		}
		return values;
	}
	
	private static String getFormRedirectURL( FormRedirector formRedirector, 
		Cache cache, HttpServletRequest request )
	{
		String nextURL = null;
		Enumeration modifiers = formRedirector.modifiers( );
		boolean canService = false;
		// Modifiers are "name=value" strings. Since "=" runs are skipped, "=x" has no value and is
		// ignored, and "a=b=c" tests the value "b".
		while ( modifiers.hasMoreElements() && !canService )
		{
			String modifier = (String)modifiers.nextElement();
			StringTokenizer st = new StringTokenizer( modifier, 
				PARAM_VALUE_SEPARATOR );
			if ( st.hasMoreTokens() )
			{
				String name = st.nextToken();
				if ( name != null && st.hasMoreTokens() )
				{
					String value = st.nextToken();
					if ( value != null )
					{
						String[] reqValues = getParameterValues( request, name );
						if ( reqValues != null )
						{
							// The name is marked multi-valued whenever the request carries it,
							// even if the value then fails to match. Later storeParam calls for it
							// therefore pass append=true.
							setMultiValParam( name, cache, request );
							if ( isPresent ( value, reqValues ) )
							{
								nextURL = formRedirector.getModifiedURL( modifier );
								removeCachedParameter( name, value, cache, request );
								canService = true;
							}
						}
					}
				}
			}
		}

		// With no matching modifier, the redirector's original URL is used.
		if ( !canService )
		{
			nextURL = formRedirector.getOriginalURL( );
		}	
		return nextURL;
	}
	
	public static String getIndex( Cache cache, HttpServletRequest request )
	{
		return request.getParameter( cache.getIndexIdentifier() );	
	}
	
	public static String getIndex( Cache cache, String url )
	{
		String indexIdentifier = cache.getIndexIdentifier();	
		String value = getValue( url, indexIdentifier );
		return value;
	}
	
	private static String getValue( String url, String param )
	{
		String value = null;
		if ( param != null )
		{
			// The result is null only when param is null. It is "" when the name is absent or
			// nothing follows it.
			value = "";
			int index = url.indexOf( param );
			if ( index != -1 )
			{
				int length = url.length();
				int paramLength = param.length();
				// Skips the name plus one separator character and ends at the next '&'. For
				// example, "p?agt=uc&agid=7&x=1" with "agid" yields "7". indexOf takes the first
				// occurrence of the name anywhere in the url.
				int valueIndex = index + paramLength + 1;
				if ( valueIndex < length )
				{
					int endIndex = length;
					int ampIndex = url.indexOf('&', valueIndex);
					if (ampIndex != -1)
					  endIndex = ampIndex;
					value = url.substring( valueIndex, endIndex );
				}
			}
		}
		return value;
	}
	
	public static String getFormNumber( HttpServletRequest request )
	{
  	String formNumber = request.getParameter( Cache.FORMNUM_IDENTIFIER );
  	if ( formNumber == null )
  	{
  		formNumber = UNKNOWN_FORMNUM;
  	}
  	
  	return formNumber;
	}
	
	public static Hashtable getParams( Cache cache, HttpServletRequest request )
	{
		String formNumber = getFormNumber( request );
		
  	// Cache.getParams creates and registers an empty Params for an unseen form number.
  	return cache.getParams( formNumber ).getHash();
	}
	
	public static void storeCachedParameters( Cache cache, HttpServletRequest request )
	{
		String formNumber = getFormNumber( request );
		Enumeration e = request.getParameterNames( );
		while ( e.hasMoreElements() )
		{
			// Every parameter is passed on, and Cache ignores names registered as identifiers.
			String param = e.nextElement().toString();
			String[] values = getParameterValues ( request, param );
			cache.storeParam( formNumber, param, values );
		}	
	}

	private static void setMultiValParam( String param, Cache cache, 
		HttpServletRequest request )
	{
  	getFormNumber( request );
  	
  	cache.setMultiValParam( param );
	}
	
	public static void removeCachedParameter( String param, String value, Cache cache, 
		HttpServletRequest request )
	{
  	String formNumber = getFormNumber( request );
  	
  	cache.removeParam( formNumber, param, value );		
	}
	
	public static void removeCachedParameters( Cache cache, HttpServletRequest request )
	{
  	String formNumber = getFormNumber( request );
  	
  	cache.removeParams( formNumber );		
	}
	
}
