/*
 * Serves content that was buffered earlier for a user's session, picked by the base-36 request
 * parameter "e", or sends the client a redirect when that content cannot be delivered. doGet first
 * establishes identity from an SSO token, or from the session id if token creation fails; with
 * neither it redirects to the login URL. It then resolves a Client, looks up the entry through
 * ResponseBufferService, renders the cached content through a CacheManager and writes it out with
 * a content type. On each failure it redirects to the entry's request URL or the desktop URL.
 * Redirects carry a body rendered from AML markup for the client, plus a 302 status and a Location
 * header.
 */
package com.sun.mobile.responsebuffer;

import com.lorrono.engine.Content;
import com.lorrono.portal.wireless.services.rendering.CacheManager;
import com.lorrono.portal.wireless.services.rendering.CacheManagerFactory;
import com.lorrono.portal.wireless.services.rendering.Logger;
import com.lorrono.portal.wireless.services.rendering.RenderingEngine;
import com.lorrono.portal.wireless.services.rendering.RenderingEngineFactory;
import com.lorrono.portal.wireless.services.rendering.RenderingException;
import com.lorrono.util.Cache;
import com.lorrono.util.aml.TextUtils;
import com.iplanet.am.util.AMClientDetector;
import com.iplanet.am.util.Debug;
import com.iplanet.am.util.Locale;
import com.iplanet.services.cdm.Client;
import com.iplanet.services.cdm.ClientException;
import com.iplanet.sso.SSOException;
import com.iplanet.sso.SSOToken;
import com.iplanet.sso.SSOTokenManager;
import com.sun.identity.session.util.SessionUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet that sends out content previously stored in the response buffer.
 * The entry to serve is identified by a request parameter; when it cannot
 * be served the client is redirected to an appropriate URL instead.
 */
public class ResponseBufferServlet extends HttpServlet {
	
	/**
	 * Static so that the static getAbsoluteURL helper can log through it as well as the instance
	 * methods.
	 */
	private static Debug debug = Debug.getInstance("MAPResponseBufferService");
       
    /**
     * These collaborators are set once in init() and then shared by all requests; doGet only reads
     * them.
     */
    private AMClientDetector client_detector = null;	
	private ResponseBufferService _service = null;
    private CacheManagerFactory    cache_manager_factory = null;
    /**
     * Stays null if SSOTokenManager.getInstance() fails in init(); doGet then skips token
     * creation, so session_id is never looked up either and every request is redirected to the
     * login URL.
     */
    private SSOTokenManager        sso_token_manager = null;
	private RenderingEngineFactory rendering_engine_factory = null;
	
    /**
     * Compared with the trimmed, lower-cased HTTP method, and used only to build the method label
     * in log messages.
     */
    private static final String POST_METHOD = "post";
    private static final String GET_METHOD  = "get";
	/**
	 * The AML fallback redirect page is built as prefix + attribute-encoded URL + suffix; the URL
	 * lands inside the url attribute of the AmlLink.
	 */
	private static final String REDIRECT_PREFIX = "<AmlDocument title=\"Redirect\"><AmlPage><AmlLink text=\"New Location\" url=\"";
    private static final String REDIRECT_SUFFIX = "\"/></AmlPage></AmlDocument>";
    
	/**
	 * Called by the servlet container to indicate to a servlet that the
	 *  servlet is being placed into service.
	 */
	public void init() throws ServletException {
		
        client_detector = new AMClientDetector();
		_service = ResponseBufferService.getInstance();
		cache_manager_factory = CacheManagerFactory.getInstance();
        rendering_engine_factory = RenderingEngineFactory.getInstance();
        // A failure here is only logged, not rethrown, so the servlet still goes into service with
        // a null token manager.
        try {
            sso_token_manager = SSOTokenManager.getInstance();
        } catch (SSOException se) {
            debug.error ("init(): " +
                         "Unable to get the SSOTokenManager, failed with message " +
                           se.getMessage());
        }

	
    }
    
    /**
     * Handles the HTTP <code>POST</code> method.
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
		
		// POST takes exactly the same path as GET; only the log label from getServletMethodName
		// differs.
		doGet(request, response);
		
	}
	
    /**
     * Handles the HTTP <code>GET</code> method.
     */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
        
        // Prefix for every log message in this request, e.g. "doGet()".
        String servlet_method = getServletMethodName(request);
        String session_id = null;
        SSOToken sso_token = null;
		Client client = null;
        String client_charset = null;
        
        if (sso_token_manager != null) {
            try {
                sso_token = sso_token_manager.createSSOToken(request);
            }
            catch (SSOException se) {
                if (debug.messageEnabled()) {
                    debug.message (servlet_method +
                               ": Unable to get the SSO token, failed with message " +
                                 se.getMessage());
                }
               
                // The session id is read only when token creation throws, so a request can still
                // proceed without a valid token as long as it carries a session id.
                session_id = SessionUtils.getSessionId(request);
                if (session_id == null) {
                    if (debug.messageEnabled()) {
                        debug.message (servlet_method + ": Unable to get the session id");
                    }
                }
                else if (debug.messageEnabled()) {
                    debug.message (session_id + ": " + servlet_method + ": Using the session id instead of token");
                }
            }
        }
        
        // With no identity the Client is resolved from the request alone; any exception is
        // ignored, so client may stay null and the redirect then falls back to a plain container
        // redirect.
        if (sso_token == null && session_id == null) {
            try {
                client = getClient (null, request, "");
            } catch (SSOException se) {
            }
            
            redirectWithBody (_service.getLoginURL(), request, response,
                                          client, sso_token, "");
            
            return;
        }
        
        // token_string is the key that prefixes all later logs: the token id when a token exists,
        // otherwise the session id.
        String token_string = null;
        if (sso_token != null) {
            token_string = sso_token.getTokenID().toString();
        }
        else {
            token_string = session_id;
        }
       
        // The client type and the "CharSet" property come from the token when there is one. An
        // invalid token throws SSOException, and the request is then sent to login with a Client
        // detected from the request headers only.
        try {
            client = getClient (sso_token, request, token_string);
            if (sso_token != null) {
                client_charset = sso_token.getProperty("CharSet");
            }
		
        } catch (SSOException se) {
            debug.error(token_string + ": " + servlet_method +
                        ": Unable to get the client type from SSO token, failed with message " + se.getMessage());
            
            try {
                client = getClient (null, request, token_string);
            } catch (SSOException sse) {
            }
            redirectWithBody (_service.getLoginURL(), request, response, client, sso_token, token_string);
            return;
        }
		
        // Null here covers both a missing "e" parameter and one that does not parse in base 36;
        // both lead to the desktop URL.
        Integer entry_number = getEntryNumberFromRequest (request);
        if (entry_number == null) {
            debug.error(token_string + ": " + servlet_method + ": Unable to get the response buffer entry number from the request");

            redirectWithBody (_service.getDesktopURL(), request, response, client, sso_token, token_string);
			return;
        }
        
        ResponseBufferEntry entry = null;
        // Entries are stored per session, so the same entry number is looked up under the token or
        // under the raw session id, whichever identified the request.
        if (sso_token != null) {
            entry = _service.getEntry (sso_token, entry_number);
        }
        else {
            entry = _service.getEntry (session_id, entry_number);
        }
       
        String request_url = null;
        if (entry == null) {
            // When no entry exists, the service may still know the URL that produced this entry
            // number. redirectAppropriately sends the client there, or to the desktop if that is
            // null too.
            if (sso_token != null) {
                request_url = _service.getRequestURL (sso_token, entry_number);
            }
            else {
                request_url = _service.getRequestURL (session_id, entry_number);
            }
            
            if (debug.warningEnabled()) {
                debug.warning(token_string + ": " + servlet_method +
                              ": Unable to get the entry corresponding to " + entry_number +
                              " generated by " + request_url );
            }
            
            redirectAppropriately (request_url, request, response, client, sso_token, token_string);
        }
        else {
            request_url = entry.getRequestURL();
        
            // The Logger is named with token and entry number, e.g. "abc: Entry 35", and is passed
            // to the cache manager.
            Logger logger = new Logger (token_string + ": Entry " + entry_number);
            Content content = getContent (request, entry, token_string, logger);
		
            // A null Content means the cache data was stale or the CacheManager threw; getContent
            // has already logged which one.
            if (content == null) {
                debug.error(token_string + ": " + servlet_method +
                            ": Unable to get the cached Content for entry corresponding to " + entry_number +
                            " generated by " + request_url );
            
			    redirectAppropriately (request_url, request, response, client, sso_token, token_string);
            }
            else {
                // A Content-type header stored with the cached content takes precedence; only when
                // it is absent is the type derived from the Client's "contentType" property and
                // its charset.
                String content_type = content.getHeader("Content-type");
                if (content_type == null) {
                    if (debug.warningEnabled()) {
                        debug.warning(token_string + ": " + servlet_method +
                                       ": Unable to get the content type from Content for entry corresponding to " + entry_number +
                                       " generated by " + request_url);
                    }
                    
                    content_type = getContentTypeFromClient(client, sso_token, token_string);
                }
                
                // The token's charset is appended only when the type has no parameters yet. For
                // example "text/vnd.wap.wml" with CharSet "UTF-8" becomes "text/vnd.wap.wml;
                // charset=UTF-8", while "text/html; charset=ISO-8859-1" is left alone. This also
                // avoids a second charset after getContentTypeFromClient has added one.
                if (content_type != null && client_charset != null) {
                    if (content_type.indexOf (";") == -1) {
                        content_type = content_type + "; charset=" + client_charset;
                    }
                }

                // Redirect content is handled before the null content type check, so a cached
                // redirect is still sent when content_type is null; sendRedirect then just leaves
                // the header unset.
                String redirect_url = content.getRedirectURL();
                if (redirect_url != null) {
                   if (debug.messageEnabled()) {
                       debug.message(token_string + ": " + servlet_method +
                                     ": Content for entry corresponding to " + entry_number +
                                     " generated by " + request_url + " is a redirect to " + redirect_url);
                   }
                
                   redirectWithBodyAndContentType (redirect_url, request, response,
                                                    client, content_type, token_string, sso_token);
			       return;
			    }
			
                // Neither the cached header nor the Client gave a type, so the body is not sent
                // and the client goes back to the entry's request URL, or to the desktop if that
                // is null.
                if (content_type == null) {
			        debug.error(token_string + ": " + servlet_method +
                                ": Unable to get the content type for entry corresponding to " + entry_number +
                                " generated by " + request_url);
				
                    redirectAppropriately (entry.getRequestURL(), request, response, client, sso_token, token_string);
			    }
			    else {
                    // The content type must be set before getWriter() is called, because the
                    // servlet API fixes the writer's character encoding from it at that point.
                    response.setContentType(content_type);
            
				    String body = content.getContents();
				    if (debug.messageEnabled()) {
					    debug.message(token_string + ": " + servlet_method + ": Sending out content type |" +
                                      content_type + "| with content |" + body + "|" );
				    }
                
                    PrintWriter out = response.getWriter();
				    out.print(body);
			    }
            }
        }
	}
    
	 /**
      * Extracts the response buffer entry number (base 36, parameter "e")
      * from the request or returns null if not found.
      */
	 private Integer getEntryNumberFromRequest (HttpServletRequest request) {
         
		 // The entry number travels base 36 to keep URLs short: "z" parses to 35 and "10" to 36.
		 // Values outside the int range throw NumberFormatException and so yield null.
		 String entry_number_string = request.getParameter("e");
		 if (entry_number_string == null) {
			 return null;
		 }
         
		 Integer entry_number = null;
         
		 try {
			 entry_number = Integer.valueOf(entry_number_string, 36);
		 }
		 catch (NumberFormatException ne) {
			 entry_number = null;
		 }
         
		 return entry_number;
		 
	 }
	 
     /**
      * Renders the cached content for the accessed ResponseBufferEntry object
      * based on what's appropriate for the request. In certain failure scenarios, it
      * returns a null object.
      */
	 private Content getContent (HttpServletRequest request, ResponseBufferEntry entry, String token_string, Logger logger) {
        
		 CacheManager manager = null;
         
		 // The entry's cache may no longer hold data, and StaleResponseBufferDataException is
		 // thrown then; the manager stays null and the method returns null.
		 try {
			 if (entry != null) {
				 Cache cache = entry.getCache();
				 manager = cache_manager_factory.getCacheManager (cache, logger);
			 }
		 }
         catch (StaleResponseBufferDataException e) {
             debug.error(token_string + ": getContent(): Unable to get content for entry " + entry.getEntryNumber() + ", fails with StaleResponseBufferDataException");
			 manager = null;
		 }
		 
		 Content content = null;
		 
		 // Any exception from the CacheManager is logged and turned into a null result, so doGet
		 // has a single null check for every failure.
		 if (manager != null) {
			 try {
				 content = manager.getContent (request);
			 }
			 catch (Exception e) {
                 debug.error(token_string + ": getContent(): Unable to get content for entry " + entry.getEntryNumber() + ", fails with " + e.getMessage());
			 }
		 }
		 
		 return content;
         
	 }
    
     /**
      * Sends out a redirect to the given URL, or to the desktop URL if none is given.
      * This method invokes the redirectWithBody() method.
      */
	 private void redirectAppropriately (String url, HttpServletRequest request,
						HttpServletResponse response, Client client, 
                        SSOToken sso_token, String token_string) throws IOException {
		 
		 // A null target, such as a lost request URL, falls back to the desktop URL, so
		 // redirectWithBody always gets a URL.
		 String redirect_url = url != null ? url : _service.getDesktopURL();
		 
		 redirectWithBody (redirect_url, request, response, client, sso_token, token_string);
		 
	 }
     
     /**
      * Determines the content type header from the Client, using the locale from the SSOToken
	  * for the charset. Returns null if content type is not found.
      */
	 private String getContentTypeFromClient (Client client, SSOToken sso_token, String token_string) {
		 
		 String content_type = null;
		 
		 // A null result is possible when there is no Client or it has no "contentType" property;
		 // doGet then redirects instead of sending content.
		 if (client != null) {
			 content_type = client.getProperty ("contentType");
			 if (content_type != null) {
				 
				 String locale_string = null;
				 // The token's "Locale" property selects the charset. Any failure reading it is
				 // ignored, leaving locale_string null.
				 if (sso_token != null) {
					 try {
						 locale_string = sso_token.getProperty("Locale");
					 }
					 catch (Exception e) {
					 }
				 }
            
				 // Example: contentType "text/vnd.wap.wml" with charset "UTF-8" returns
				 // "text/vnd.wap.wml; charset=UTF-8". With no charset for the locale, the bare
				 // type is returned.
				 String charset = client.getCharset (Locale.getLocale(locale_string));
				 if (charset != null) {
                     
					 StringBuffer buffer = new StringBuffer(content_type);
					 buffer.append ("; charset=");
					 buffer.append (charset);
					 content_type = buffer.toString();
					 
				 }
			 }
		 }
		 
		 if (debug.messageEnabled()) {
			 debug.message(token_string + ": getContentTypeFromClient(): " +
					       "content type is " + (content_type != null ? content_type : ""));
		 }
		 
		 return content_type;
		 
	 }
    
     /**
      * Determines the client type from SSOToken and then creates a Client object.
	  * It may also end up throwing a SSOException in case the SSOToken is not valid
      */
	 private Client getClient (SSOToken sso_token, HttpServletRequest request, String token_string) throws SSOException {
		 
		 String client_type = null;
		 
		 // A "clientType" stored in the token takes precedence; header-based detection on the
		 // request runs only when the token has none or there is no token.
		 if (sso_token != null) {
		 	client_type = sso_token.getProperty("clientType");
     	 }

		 if (client_type == null) {
			client_type = client_detector.getClientType(request);
		 }
		 
		 Client client = null;
		 
		 // An unknown type (ClientException) or no detected type falls back to the default Client
		 // instance.
		 if (client_type != null) {
			 try {
				 client = Client.getInstance (client_type);
			 } catch (ClientException ce) {
			 }
		 }
		 
		 if (client == null) {
			 client = Client.getDefaultInstance ();
		 }
		 
		 // client_type is recomputed here only for the debug message below and does not affect the
		 // returned Client.
		 if (client != null) {
			 client_type = client.getClientType();
		 }
		 else {
			 client_type = "";
		 }
		 
		 if (debug.messageEnabled()) {
		 	debug.message (token_string + ": getClient() " + ": Got clientType of "
										  + client_type + " from SSO token");
		 }
         
		 return client;
		 
	 }
     
     private String getServletMethodName (HttpServletRequest request) {
         
         // Example: "GET " gives "doGet()", "post" gives "doPost()", and any other method such as
         // "HEAD" gives "head".
         String http_method = request.getMethod().trim().toLowerCase();
         String servlet_method = null;
         
         if (GET_METHOD.equals (http_method)) {
             servlet_method = "doGet()";
         }
         else if (POST_METHOD.equals (http_method)) {
             servlet_method = "doPost()";
         }
         else {
             servlet_method = http_method;
         }
         
         return servlet_method;
         
     }
	 	
	/**
	 * Gets the default AML form for redirection.
	 */
	 private String getDefaultAMLRedirectBody (String url) {
		 
		 // A null URL yields no body, and the caller then falls back to a plain container
		 // redirect.
		 if (url == null) {
			 return null;
		 }
		 
		 // The URL is encoded for use as the url attribute value, so characters such as quotes
		 // cannot break the surrounding AML markup.
		 String encoded_url = TextUtils.transformAttr ("url", url);
		 
		 StringBuffer aml_markup_for_body = new StringBuffer(512);
		 aml_markup_for_body.append (REDIRECT_PREFIX);
		 aml_markup_for_body.append (encoded_url);
		 aml_markup_for_body.append (REDIRECT_SUFFIX);
		 
		 return aml_markup_for_body.toString();
		 
	 }
    
     /**
	 * Creates the AML form for redirection, falling back to the default form
	 * when the localized page cannot be loaded.
     */
    
	private String getAMLRedirectBody (String url, SSOToken sso_token) {
		
		ResourceBundle bundle = null;
        String aml_markup_from_props = null;
		String aml_markup_for_body = null;
		String locale_str = null;
		
		if (url == null) {
			return null;
		}
		
		String encoded_url = TextUtils.transformAttr ("url", url);

		try {
			
			if (sso_token != null) {
				locale_str = sso_token.getProperty ("Locale");
			}
			if (locale_str != null) {
				bundle = ResourceBundle.getBundle ("ResponseBuffer",
												  Locale.getLocale(locale_str));
			} else {
				bundle = ResourceBundle.getBundle ("ResponseBuffer",
												  Locale.getDefaultLocale());
			}
            
            aml_markup_from_props =  bundle.getString ("redirectPage");
            
		} catch (SSOException sse) {
			if (debug.messageEnabled()) {
				debug.message ("ResponseBufferServlet.getAMLRedirectBody(): ", sse);
			}
			return getDefaultAMLRedirectBody (url);
		} catch (MissingResourceException mre) {
			if (debug.messageEnabled()) {
				debug.message ("ResponseBufferServlet.getAMLRedirectBody(): ", mre);
			}
			return getDefaultAMLRedirectBody (url);
		}
        
        if (debug.messageEnabled()) {
            debug.message("ResponseBufferServlet.getAMLRedirectBody(): Redirect page from properties file = " + aml_markup_from_props);
        }
        
        if (aml_markup_from_props != null) {
            // Only the first "[REDIRECT_URL]" marker is replaced; the marker is 14 characters
            // long, hence end = start + 14. A template without the marker is used unchanged,
            // without the URL in it.
            int start = aml_markup_from_props.indexOf("[REDIRECT_URL]");
            if ( start != -1) {
                int end = start + 14;
                StringBuffer errBuf = new StringBuffer(aml_markup_from_props);
			    aml_markup_for_body = errBuf.replace(start, end, encoded_url).toString();
             } else {
                aml_markup_for_body = aml_markup_from_props;
             }
             if (debug.messageEnabled()) {
                debug.message("ResponseBufferServlet.getAMLRedirectBody(): Redirect Page with url = " + aml_markup_for_body);
             }
        } else {
	        aml_markup_for_body = getDefaultAMLRedirectBody (url);
         }
		
		return aml_markup_for_body;
		
	}
    
     /**
      * Uses the client to render the AML markup into the correct native markup.
      * This native markup is returned to the caller.
	  * In case of any rendering exceptions it just simply returns a null object.
      */
	 private String getNativeRedirectBody (String url, Client client, String token_string, SSOToken sso_token) {

	 	// With no Client the AML cannot be rendered, so null is returned and a plain redirect is
	 	// sent.
	 	if (client == null) {
			return null;
		}
		
		String native_markup_for_body = null;
		
		String aml_markup_for_body = getAMLRedirectBody (url, sso_token);
			
		if (aml_markup_for_body != null) {
			
			if (debug.messageEnabled()) {
				debug.message(token_string + ": getNativeRedirectBody(): " +
				"AML body for redirect is " + aml_markup_for_body);
			}
			
			String log_name = "ResponseBufferServlet:getNativeRedirectBody:" + token_string;
			
			// A rendering engine is obtained per call, with a log name that carries the token
			// string.
			RenderingEngine engine = rendering_engine_factory.getEngine (null, log_name);
			
			try {
				// The AML is rendered into the client's native markup. A null Content or a
				// RenderingException both yield null, which makes sendRedirect use
				// response.sendRedirect.
				Content content = engine.renderContent
												(aml_markup_for_body, client,
												false, false);
				if (content != null) {
					native_markup_for_body = content.getContents();
					if (debug.messageEnabled()) {
						debug.message(token_string + ": getNativeRedirectBody(): " +
							"Native body for redirect is " + native_markup_for_body);
					}
				} else {
					if (debug.messageEnabled()) {
						debug.message(token_string + ": getNativeRedirectBody(): " +
							"Native body for redirect is null");
					}
				}
			} catch (RenderingException re) {
				if (debug.messageEnabled()) {
					debug.message(token_string + ": getNativeRedirectBody(): " +
						"Rendering exception", re);
				}
				native_markup_for_body = null;
			}
			
		}
		
		return native_markup_for_body;
		
	}
    
    /**
     * Sends the redirect to the given URL. When a body is given it is sent out along
	 * with the redirect, otherwise a plain redirect is sent.
     */
    private void sendRedirect (String url, HttpServletResponse response,
                                String body, String content_type,
							    String token_string) throws IOException {
		
		if (debug.messageEnabled()) {
            debug.message(token_string + ": sendRedirect(): Sending a redirect to " + url);
        }
		
        // With a body, the 302 status and Location header are set by hand so the rendered page can
        // be written as the response body. flushBuffer commits status, headers and body together.
        if (body != null) {
            // A null content type leaves the header unset rather than failing the redirect.
            if (content_type != null) {
                response.setContentType (content_type);
            }
            
            response.setStatus(HttpServletResponse.SC_MOVED_TEMPORARILY);
            response.setHeader("Location", url);
            
			PrintWriter out = response.getWriter();
			out.print (body);
			response.flushBuffer();
        }
        else {
            // Without a body the container builds the redirect response itself.
            response.sendRedirect (url);
        }
        
    }
    
    /**
     * Builds the body for the redirect and also appends the content type headers
	 * when calling the real redirect.
     */
    private void redirectWithBody(String url, HttpServletRequest request,
                                                   HttpServletResponse response, Client client,
                                                   SSOToken sso_token, String token_string) throws IOException {
        
		// Used when the caller has no content type of its own; the type is derived from the Client
		// and the token locale, as in getContentTypeFromClient.
		String content_type = getContentTypeFromClient (client, sso_token, token_string);
		
		redirectWithBodyAndContentType (url, request, response, client, content_type, token_string, sso_token);
      
    }
    
	/**
	 * This method builds the redirect page and sends it out through the response object
	 * along with the appropriate content type header information.
	 */
	private void redirectWithBodyAndContentType (String url, HttpServletRequest request,
						   HttpServletResponse response, 
						   Client client, String content_type, String token_string, SSOToken sso_token) throws IOException {
								   
		// The absolute URL is computed once, so the Location header and the link in the rendered
		// body point to the same place.
		String absolute_url = getAbsoluteURL (url, request, client, token_string);
        
		// Returns null when there is no Client or rendering fails; sendRedirect then sends a plain
		// redirect instead.
		String native_markup_for_body = getNativeRedirectBody (absolute_url, client, token_string, sso_token);
		
		sendRedirect (absolute_url, response, native_markup_for_body, content_type, token_string);
		            
	}
	
       
    /**
     * This method attempts to convert the relative URL (if it is such)
     * to an absolute URL, returning the URL unchanged on failure.
     */
	private static String getAbsoluteURL(String url,
													   HttpServletRequest request,
													   Client client,
													   String token_string) {
		
		String absolute_url = null;

		// Any exception from the conversion is logged and the URL is used unchanged, so redirects
		// still go out with a possibly relative Location.
		try {
			absolute_url = ResponseBufferService.getAbsoluteURL (url, request, client);
        } catch (Exception e) {
            debug.message(token_string + ": getAbsoluteURL(): " +
            "Failed to convert into absolute url " + url);
            absolute_url = url;
        }
		
		return absolute_url;

	}
    
}
