package com.lorrono.portal.wireless.services.rendering;

import com.lorrono.engine.Content;
import com.lorrono.engine.logging.interfaces.LoggerInterface;
import com.lorrono.util.Cache;
import com.lorrono.util.CacheReader;
import com.lorrono.util.URLGet;
import com.lorrono.util.URLMethod;
import com.lorrono.util.URLPost;

import java.net.URL;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

/**
 * CacheManager maintains the contents of the cache. Based on the information
 * in the cache, it returns the actual content to the calling application.
 */
public class CacheManager {
  /**
   * Holds the request of the latest getContent call in a field; every public getContent call
   * replaces it.
   */
  private Cache oCache;

  private HttpServletRequest oRequest;

  private Hashtable oFormParms;

  private LoggerInterface oLogger;

  private static final String UNKNOWN_FORMNUM = "UNKNOWN";

  /**
   * CacheManager constructor.
   * 
   * @param cache
   *          com.lorrono.util.Cache
   * @param logger
   *          com.lorrono.engine.logging.interfaces.LoggerInterface
   */
  public CacheManager(Cache cache, LoggerInterface logger) {
    setCache(cache);
    setLogger(logger);
  }

  /**
   * @param cache
   *          com.lorrono.util.Cache
   */
  private void setCache(Cache cache) {
    oCache = cache;
  }

  /**
   * @param logger
   *          com.lorrono.engine.logging.interfaces.LoggerInterface
   */
  private void setLogger(LoggerInterface logger) {
    oLogger = logger;
  }

  /**
   * Stores the request and the cached parameters it carries, then invokes
   * getContent() to get actual content.
   * 
   * @param request
   *          javax.servlet.http.HttpServletRequest
   */
  public Content getContent(HttpServletRequest request) throws CachingException {
    // Stores the parameters first, so the lookup below can read them back through
    // CacheReader.getParams.
    Content content = null;
    try {
      // store request
      oRequest = request;

      // first process the parameters from the request
      CacheReader.storeCachedParameters(oCache, oRequest);

      if (oLogger.debugEnabled()) {
        oLogger.logDebug(CACHE_MANAGER + "stored params = "
            + CacheReader.getParams(oCache, oRequest));
      }

      String url = oRequest.getQueryString();

      content = getContent(oCache, oRequest, url);
    } catch (Exception ex) {
      oLogger.logError(ex);
      throw new CachingException(ex.getMessage());
    }

    return content;
  }

  /**
   * Get actual content that is to be returned. This content is based on the
   * entry in the cache.
   * 
   * If an entry is located at the specified index in the cache, a Content
   * object is created holding its contents. Otherwise the page is retrieved
   * based on the URL path, either as a redirect or by posting the parameters,
   * and the cached parameters are removed.
   * 
   * @param cache
   *          com.lorrono.util.Cache
   * @param request
   *          javax.servlet.http.HttpServletRequest
   * @param url
   *          java.lang.String
   */
  private Content getContent(Cache cache, HttpServletRequest request, String url)
      throws CachingException {

    // The mode comes from the request's cache identifier parameter or, when request is null, from
    // the url. Regular mode returns the cached contents and dynamic mode follows the stored
    // redirect. Otherwise the page is fetched by GET redirect or by POST.
    Content content = null;
    try {

      String cacheQuery = cache.getCacheQuery();
      String dynamicQuery = cache.getDynamicQuery();
      String cacheIdentifier = cache.getCacheIdentifier();

      boolean cacheRegular = false;
      boolean cacheDynamic = false;

      // get index for caching
      String index = null;

      // When there is a request it decides the mode and url is ignored. The recursive call passes
      // null so that the redirect URL decides instead.
      if (request != null) {
        String cacheVal = request.getParameter(cacheIdentifier);
        if (cacheVal != null) {
          // The regular value is tested first, so it wins if both identifier values are equal.
          if (cacheVal.equals(cache.getCacheIdentifierValue())) {
            cacheRegular = true;
          } else if (cacheVal.equals(cache.getDynamicIdentifierValue())) {
            cacheDynamic = true;
          }
        }

        index = CacheReader.getIndex(cache, request);
      } else if (url != null) {
        // A substring match anywhere in the url.
        if (url.indexOf(cacheQuery) != -1) {
          cacheRegular = true;
        } else if (url.indexOf(dynamicQuery) != -1) {
          cacheDynamic = true;
        }

        index = CacheReader.getIndex(cache, url);
      }

      if (cacheRegular) {
        if (oLogger.debugEnabled()) {
          oLogger.logDebug(CACHE_MANAGER + "cache index is " + index);
        }

        // if entry at the index, return contents
        if (index != null) {

          String contents = CacheReader.getCacheContent(cache, index);

          content = createContent(cache);

          content.setContents(contents);
        }
      } else if (cacheDynamic) {
        if (oLogger.debugEnabled()) {
          oLogger.logDebug(CACHE_MANAGER + "dynamic index is " + index);
        }

        // if there is an entry at the index, follow its redirect URL
        if (index != null) {

          // Uses the stored oRequest rather than the request argument, so the original request is
          // still available after a recursive call passed null.
          String redUrl = CacheReader.getRedirectURL(cache, index, oRequest);

          content = getContent(cache, null, redUrl);
        }
      } else if (url != null) {

        /*
         * get the parameters and based on the parameters, URL and content types,
         * get aggregated content from the specified URL.
         */
        Hashtable params = CacheReader.getParams(cache, oRequest);

        String paramUrl = URLMethod.composeURL(params);

        content = createContent(cache);

        // now, check length of URL
        int maxLength = CacheManagerFactory.getInstance().getMaxParamLength();

        // A negative limit turns the check off, so the GET redirect is always used. With the
        // default of 256, a parameter string of 300 characters goes to POST instead.
        if ((maxLength < 0) || (paramUrl.length() <= maxLength)) {
          // The content carries a redirect URL built from url and the parameters rather than any
          // contents.
          String redURL = URLGet.getConnURL(url, paramUrl);

          setRedirectURL(redURL, content);
        } else {
          // Get a POST method

          // get the fully qualified URL if necessary
          if (url.indexOf("://") == -1) {
            String contextPath = cache.getRequestUrl();
            // resolve against the request URL of the cache
            url = new URL(new URL(contextPath), url).toString();
            if (oLogger.debugEnabled()) {
              oLogger
                  .logDebug("Ticket Number: HD100291 :Check value of " + url
                      + "=(" + contextPath + ")+(" + url + ")");
            }
          }

          URLPost upost = new URLPost(url);

          upost.setRequest(oRequest);

          // set the parameters
          upost.setParams(params);

          // check for charset
          String encoding = content.getHeader("Encoding");

          // set charset if it was setup
          if (encoding != null) {
            upost.setEncoding(encoding);
          }

          if (oLogger.debugEnabled()) {
            oLogger.logDebug(CACHE_MANAGER + "posting url is " + url);
          }

          // post and return contents
          String contents = upost.post();

          // check for any redirect
          String redirectURL = upost.getRedirectURL();

          // If the post answered with a redirect, the posted body is dropped and only the redirect
          // URL is kept.
          if (redirectURL == null) {
            setContents(contents, content);
          } else {
            // set the redirect URL in the content object
            setRedirectURL(redirectURL, content);
          }
        }

        // remove all cached params
        CacheReader.removeCachedParameters(cache, oRequest);
      }

      return content;
    } catch (Exception ex) {
      oLogger.logError(ex);
      throw new CachingException(ex.getMessage());
    }
  }

  /**
   * createContent creates the Content object based on the Cache object passed.
   * 
   * @return Content com.lorrono.engine.Content
   * @param cache
   *          com.lorrono.util.Cache
   */
  private Content createContent(Cache cache) {
    // Every Content starts with the cache's headers; the POST step reads its Encoding from them.
    Content content = new Content();
    content.setHeaders(cache.getHeaders());

    return content;
  }

  /**
   * setContents stores the actual contents in the Content object
   * 
   * @param contents
   *          java.lang.String
   * @param content
   *          com.lorrono.engine.Content
   */
  private void setContents(String contents, Content content) {
    if (oLogger.debugEnabled()) {
      oLogger.logDebug(CACHE_MANAGER + "contents are " + contents);
    }
    content.setContents(contents);
  }

  /**
   * setRedirectURL stores the redirect URL in the Content object
   * 
   * @param url
   *          java.lang.String
   * @param content
   *          com.lorrono.engine.Content
   */
  private void setRedirectURL(String url, Content content) {
    if (oLogger.debugEnabled()) {
      oLogger.logDebug(CACHE_MANAGER + "redirect url is " + url);
    }
    content.setRedirectURL(url);
  }

  /**
   * Prefix for the debug and error lines of this class.
   */
  private static final String CACHE_MANAGER = "CACHE MANAGER ";

  private static final String PARAM_VALUE_SEPARATOR = "=";

  private static final String GET = "get"; // GET method

  private static final String POST = "post"; // POST method

}
