package com.lorrono.util;

import com.lorrono.engine.ContentHeaders;

import java.util.HashMap;

//=============================================================================
/**
 *  Holds the all the information about a specific Cache 
 */
//=============================================================================
public class Cache
{
	//define query strings
	private static final String CACHE_IDENTIFIER = "agt";
	private static final String CACHE_IDENTIFIER_VALUE = "uc";
	private static final String DYNAMIC_IDENTIFIER_VALUE = "dh";
	private static final String INDEX_IDENTIFIER = "agid";
	public static final String FORMNUM_IDENTIFIER = "agf";
	
	private static final String QUERY_SEPARATOR = "?";
	private static final String PARAM_SEPARATOR = "&";
	private static final String NAME_VALUE_SEPARATOR = "=";
	
	// instance variables
	private String sCacheIdentifier = CACHE_IDENTIFIER;
	private String sIndexIdentifier = INDEX_IDENTIFIER;
	private String sBaseUrl = "";
	private PageCache oPageCache = new PageCache();
	private FormRedirectionInfo oFormRedirectionInfo = new FormRedirectionInfo();
	private String sCacheUrl = null;
	private String sDynamicUrl = null;
	/**
	 * Keyed by form number, one Params per form.
	 */
	private HashMap oFormParams = new HashMap();
	private ContentHeaders headers;
	public void setRequestUrl(String requestUrl)
	{
		contentUrl = requestUrl;
	}
	private HashMap multiValParams = new HashMap();
	private HashMap oIdentifierNames = new HashMap();
	private String contentUrl;
	/**
	 * Url of original url request
	 */
	public String getRequestUrl()
	{
		return contentUrl;
	}
	
	// constructor
	public Cache () {
		// These names are registered from the values current at construction. A later
		// setIndexIdentifier or setCacheIdentifier does not add the new names, so storeParam would
		// then store them as form values.
		oIdentifierNames.put(CACHE_IDENTIFIER, CACHE_IDENTIFIER);
		oIdentifierNames.put(sIndexIdentifier,sIndexIdentifier);
		oIdentifierNames.put(FORMNUM_IDENTIFIER,FORMNUM_IDENTIFIER);
	}
	
	public Cache (String requestUrl) 
	{
		this();
		contentUrl = requestUrl;
	}
	
	/** 
	 * Set unique(?) base Url for this page
	 */
	public void setBaseUrl( String p_sBaseUrl )
	{
		sBaseUrl = p_sBaseUrl;
	}
	
	/**
   * return the unique(?) non cache/non dynamic id for this page
	 */
	public String getBaseUrl()
	{
		return sBaseUrl;
	}
	
	// Utils to build urls
	
	/**
	 * URL query magnipulator. Allows us to handle urls not always end with "?"
	 * @param p_urlstring
	 * @param p_query
	 */
	public String addQuery(String p_urlstring, String p_query)
	{
		// Removes one trailing '/' and then adds the query with '?' or '&'. "/app/" becomes
		// "/app?agt=uc" and "/app?x=1" becomes "/app?x=1&agt=uc". An empty url, or one that was
		// only "/", comes back empty with no query.
		String url = p_urlstring;
		//strip trailing "/"
		int length = p_urlstring.length();
		// protect from empty strings
		if ( length > 0 )
		{ 
				int lastIndex = length - 1;
				// flag indicates that url is not null and a valid substring was found.
				boolean cont = true;
				if (url.charAt(lastIndex) == '/')
				{
					url = url.substring(0,lastIndex);
					int nlength = url.length();
					if (nlength == 0)
						cont = false;
				}
				if (cont)
				{
					// if we have no query string, then add it with '?'
           if (url.indexOf(QUERY_SEPARATOR) == -1)
					{
						url = url + QUERY_SEPARATOR + p_query;
					// otherwise use '&' to seperate name/value pairs
           } else {
						url = url + PARAM_SEPARATOR + p_query;
           }
        }
		}
		
		return url;
	}
	
	/**
	 * Generate Url based on type
	 */
	private String getUrl(String type)
	{
		// With the default identifiers a base of "/app" gives "/app?agt=uc&agid=", leaving the
		// index name without a value. With the empty default base the result stays empty.
		String strUrl = sBaseUrl;
		
		strUrl = addType(strUrl, type);
		
		strUrl = addIdentifier(strUrl);
		
		return strUrl;
	}
	
	
	/**
	 * Add the type query (e.g. "agt=uc") to the url
	 */
	private String addType(String url, String type)
	{
		return addQuery(url,type);
	}
	
	/**
	 * Add the index parameter "agid=" to the query
	 */
	private String addIdentifier(String url)
	{
		return addQuery(url,new StringBuffer(sIndexIdentifier).append(NAME_VALUE_SEPARATOR).toString());
	}
	
	public void setBaseCacheUrl( String p_sBaseCacheUrl )
	{
		// Unlike setCacheUrl, this appends "agid=" to the given url. Once set, getCacheUrl returns
		// it instead of building from the base url.
		sCacheUrl = addIdentifier(p_sBaseCacheUrl); 
	}
	
	public void setBaseDynamicUrl( String p_sBaseDynamicUrl )
	{
		sDynamicUrl = addIdentifier(p_sBaseDynamicUrl); 
	}
	
	
	/**
	 * set the cache Url. This is the unique url for the cache page
	 * @param p_sCacheUrl
	 */
	public void setCacheUrl( String p_sCacheUrl )
	{
		sCacheUrl = p_sCacheUrl;
	}
	
	/**
	 * return the url of the unique(?) cache page
	 */
	public String getCacheUrl()
	{
		// A url set through either setter wins. Otherwise it is rebuilt on every call, so later
		// changes to the base url or identifiers show up.
		String sRtnUrl = sCacheUrl;
		if ( sRtnUrl == null )
			sRtnUrl = getUrl(this.getCacheQuery());
		return sRtnUrl;
	}
	
	/**
	 * set the Url of the unique(?) dynamic page
	 */
	public void setDynamicUrl( String p_sDynamicUrl )
	{
		sDynamicUrl = p_sDynamicUrl;
	}
	
	/**
	 * return the unique(?) dynamic page Url
	 */
	public String getDynamicUrl()
	{
		String sRtnUrl = sDynamicUrl;
		if ( sRtnUrl == null )
			sRtnUrl = getUrl(this.getDynamicQuery());
		return sRtnUrl;
	}
	
	/**
	 * set the "cachable" page contents 
	 */
	public void setPageCache ( PageCache p_oPageCache )
	{
		oPageCache = p_oPageCache;
	}
	
	/**
	 * get the "cachable" page contents
	 */
	public PageCache getPageCache()
	{
		return oPageCache;
	}
	
	/**
	 * set the "form redirection" information
	 */
	public void setFormRedirectionInfo ( FormRedirectionInfo p_oFormRedirectionInfo)
	{
		oFormRedirectionInfo = p_oFormRedirectionInfo;
	}
	
	/**
	 * get the "form redirection"  values
	 */
	public FormRedirectionInfo getFormRedirectionInfo()
	{
		return oFormRedirectionInfo;
	}

	/**
	 * return the string used to identify the page type
	 */
	public String getCacheIdentifier()
	{
		return this.sCacheIdentifier;
	}
	
	public String getCacheIdentifierValue()
	{
		return CACHE_IDENTIFIER_VALUE;
	}
	
	public String getDynamicIdentifierValue()
	{
		return DYNAMIC_IDENTIFIER_VALUE;
	}
	
	public String getCacheQuery()
	{
		return new StringBuffer(sCacheIdentifier).append(NAME_VALUE_SEPARATOR).append(CACHE_IDENTIFIER_VALUE).toString();
	}
	
	public String getDynamicQuery()
	{
		return new StringBuffer(sCacheIdentifier).append(NAME_VALUE_SEPARATOR).append(DYNAMIC_IDENTIFIER_VALUE).toString();
	}
	
	/**
	 * return the string used to identify the cache index
	 */
	public String getIndexIdentifier()
	{
		return this.sIndexIdentifier;
	}

	// setters

	public void setCacheIdentifier ( String p_sCacheIdentifier )
	{
		sCacheIdentifier = p_sCacheIdentifier;
	}
	
	/**
	 * setter for index identifier
	 */
	public void setIndexIdentifier ( String p_sIndexIdentifier )
	{
		sIndexIdentifier = p_sIndexIdentifier;
	}   	
	
	public void storeParam( String formNum, String param, String[] values )
	{
		boolean append = false;
		// Names marked with setMultiValParam are stored with append true, all others with false.
		if ( multiValParams.get( param ) != null )
		{
			append = true;
		}
		this.storeParam( formNum, param, values, append );
	}
	
	private boolean isIdentifier( String param )
	{
		boolean identifier = false;
		if ( oIdentifierNames.get( param ) != null )
		{			
			identifier = true;
		}
		
		return identifier;
	}
	
	public void storeParam( String formNum, String param, String[] values, boolean append )
	{
		// Type, index and form number names, plus any added with addParamIdentifier, are skipped
		// so they never become stored form values.
		if ( !isIdentifier( param ) )
		{
			Params params = getParams( formNum );
			params.add( param, values, append );
		}
	}
	
	public Params getParams( String formNum )
	{
		// Creates and keeps an empty Params on first lookup, so this never returns null.
		// removeParam therefore also leaves an entry for an unknown form.
		Params params = (Params)oFormParams.get( formNum );
		if ( params == null )
		{
			params = new Params();
			oFormParams.put( formNum, params );
		}
		return params;
	}
	
	public void removeParam( String formNum, String param, String value )
	{
		Params params = getParams( formNum );
		params.remove( param, value ); 		
	}

	public void removeParams( String formNum )
	{
		// Looks up directly instead of through getParams, so removing an unknown form does not
		// create an entry.
		Params params = (Params)oFormParams.get( formNum );
		if ( params != null )
		{
			oFormParams.remove( formNum );
		}
	}
	
	public void setHeaders( ContentHeaders headers )
	{
		this.headers = headers;
	}
	public ContentHeaders getHeaders()
	{
		return headers;
	}
	
	public void setMultiValParam( String param )
	{
		multiValParams.put( param, param );
	}
	
	public void resetMultiValParam( String param )
	{
		multiValParams.remove( param );
	}
	
	public void addParamIdentifier( String param )
	{
		oIdentifierNames.put( param, param );
	}
}
