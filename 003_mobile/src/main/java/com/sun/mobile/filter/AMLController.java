package com.sun.mobile.filter;

import com.lorrono.engine.Content;
import com.lorrono.portal.wireless.services.rendering.RenderingEngine;
import com.lorrono.portal.wireless.services.rendering.RenderingEngineFactory;
import com.lorrono.portal.wireless.services.rendering.RenderingException;
import com.lorrono.util.Cache;
import com.iplanet.am.util.AMClientDetector;
import com.iplanet.am.util.Debug;
import com.iplanet.services.cdm.Client;
import com.iplanet.services.cdm.ClientException;
import com.iplanet.services.cdm.ClientsManager;
import com.iplanet.sso.SSOException;
import com.iplanet.sso.SSOToken;
import com.iplanet.sso.SSOTokenManager;
import com.sun.identity.common.ISLocaleContext;
import com.sun.mobile.responsebuffer.ResponseBufferEntry;
import com.sun.mobile.responsebuffer.ResponseBufferService;
import com.sun.mobile.responsebuffer.StaleResponseBufferDataException;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The controller class which implements <code>Filter</code>.
 *
 */

public class AMLController implements Filter {

    /**
     * signals the debug file
     */
    public static Debug debug = Debug.getInstance("AMLFilterConfig");
    private RenderingEngineFactory engineFactory = null;
    private RenderingEngine engine = null;
    private ServletContext context = null;
    private AMClientDetector cd = null;

    /**
     * The key used to store the response as a object
     */
    private static final String RESPONSE = "AMLResponseObject";

    /**
     * the substring of the request uri which marks the content as AML
     */
    private static final String AML_PATH = "/aml/";

    /**
     * The content type for aml content
     */
    public static final String AML_CONTENT_TYPE = "text/aml";

    /**
     * initializes the controller with information from the receiving
     * container - each web application gets its own FilterConfig.
     */
    public void init(FilterConfig config) throws ServletException {
        context = config.getServletContext();
        cd = new AMClientDetector();
        engineFactory = RenderingEngineFactory.getInstance();
    }


    /**
     * cleans up after itself
     */
    public void destroy() {
    }


    /**
     *   main method for Filter - the web container will call this
     *   method to invoke the filter.
     *
     *   @param request   the <code>ServletRequest</code> for this request
     *   @param response  the <code>ServletResponse</code> for this request
     *   @param chain     the <code>FilterChain</code> which connects the filters.
     */

    public void doFilter(ServletRequest request, ServletResponse response,
            FilterChain chain)
    throws IOException, ServletException {

        HttpServletRequest hReq = (HttpServletRequest)request;
        String uri = hReq.getRequestURI();
        if (debug.messageEnabled()) {
            debug.message("AMLController: Filter URI: " + uri);
        }
	// A wrapper stored on the request means this request already passed through this filter, for
	// example on a forward or include. The same wrapper is reused so all output lands in one
	// buffer.
	AMLHttpResponse resp = (AMLHttpResponse)hReq.getAttribute(RESPONSE);
	if (resp != null) {
	    // A nested URI containing /aml/ can still switch the shared wrapper into AML capture.
	    checkForAML(uri, resp);
            try {
                chain.doFilter(hReq, resp);
            } catch (ServletException se) {
                String msg = " Error: (uri=" + uri + "): ";
                context.log(msg, se);
                throw se;
            }
            // Only the outermost invocation transforms, so the combined buffer is rendered once.
            return;
        }
        if (debug.messageEnabled()) {
            debug.message("--------\nAMLController: New request: "+request);
        }
        AMLHttpResponse mapResponse = new AMLHttpResponse (
                (HttpServletResponse)response);
        // Stored before the chain runs so that nested dispatches find this wrapper.
        hReq.setAttribute(RESPONSE, mapResponse);

        // Must run before the chain. getWriter and getOutputStream only capture output if the AML
        // flag is already set when they are first called.
        checkForAML(uri, mapResponse);
        try {
            chain.doFilter(hReq, mapResponse);
        } catch (ServletException se) { 
            // If there's an exception the application doesn't want to handle
            String msg = " Error: (uri=" + uri + "): ";
            context.log(msg, se);
            throw(se);
        } catch (RuntimeException re) {
            // If there's an exception the filter wants to handle
            doTransform(hReq, response, mapResponse);
            String msg = " Error: (uri=" + uri + "): ";
            context.log(msg, re);
            if (debug.messageEnabled())  {
                debug.message("AMLController: (handled_rtexcptn) " +
                    "transform(): "+uri+" : ", re);
                debug.message("-------------------------");
            }
            throw(re);
        }

        doTransform(hReq, response, mapResponse);

        if (debug.messageEnabled()) {
            debug.message("AMLController: (normal) transform(): "+uri+
                "\n-------------------------");
        }
    }

    /**
     * performs the transformation from aml to client readable format
     *
     * @param request is the <code>HttpServletRequest</code>
     * @param response is the <code>ServletResponse</code>
     * @param mapResponse is <code>AMLHttpResponse</code> and has the result
     * of the servlet invocation
     */
    private void doTransform(HttpServletRequest request,
        ServletResponse response, AMLHttpResponse mapResponse)
        throws IOException, ServletException {

        String clientType = cd.getClientType(request);
        Client client = null;
        try {
            client = ClientsManager.getInstance(clientType);
        } catch(ClientException ce) {
            debug.error("Could not getClientInstance(): ", ce);
            // An unknown or failing client type falls back to the default client.
            client = ClientsManager.getDefaultInstance();
        }

        // Neither capture object exists, either because nothing was written or because output went
        // straight to the wrapped response in non-AML mode.
        if (!(mapResponse.usingStream()) && !(mapResponse.usingWriter())) {
            if (debug.messageEnabled())  {
                debug.message("AMLController: nothing to transform(): ");
            }
        } else {
            String buffer = null;
            // This is null only for captured stream bytes that cannot be decoded in the response
            // charset. Those bytes are sent untransformed.
            if ((buffer = getAMLContent(mapResponse)) != null) {
                String trxfd = transform(request, mapResponse, buffer, client);
                // transform() sets the content type on the real response before its writer is
                // obtained here, so the rendered type and charset take effect.
                PrintWriter out = response.getWriter();
                out.print(trxfd);
                out.flush();
            } else {
                byte [] arr = mapResponse.getByteArray();
                debug.message("AMLController: Stream Size = "+arr.length);
                ServletOutputStream out = response.getOutputStream();
                out.write(arr, 0, arr.length);
                out.flush();
            }
            // Flushes the real response, not the wrapper, whose flushBuffer is suppressed in AML
            // mode.
            response.flushBuffer();
        }
    }

    /**
     * checks the content type or the uri to decide if this is Aml content
     *
     * @param uri is th <code>String</code> representation of the uri
     * @param mResp is the <code>AMLHttpResponse</code> which can be used
     * to check the content type
     */
    private void checkForAML(String uri, AMLHttpResponse mResp) {
        // Once a response is marked AML it stays AML, and this method never clears the flag.
        if (mResp == null) {
            return;
        } else if (mResp.isContentAML()) {
            return;
        } else if (uri != null && uri.indexOf(AML_PATH) != -1) {
            mResp.setContentAML(true);
        }
    }

    /**
     * returns the content buffer associated with the response
     *
     * @param mapResp is <code>AMLHttpResponse</code> associated
     * with the request
     */
    private String getAMLContent(AMLHttpResponse mapResp) {
        String buffer = mapResp.getBufferAsString();
        return buffer;
    }

    /**
     * Does the actual transformation
     *
     * @param request the <code>HttpServletRequest</code> object
     * @param mapResp the <code>AMLHttpResponse</code> object
     * @param input the attribute buffer
     * @param client the <code>Client</code> object
     */
    private String transform (HttpServletRequest request, AMLHttpResponse
            mapResp, String input, Client client) {
        String output = null;

        if (debug.messageEnabled())  {
            debug.message("AMLInput: "+ input);
        }

        SSOToken sso_token = null;
        try {
            // Without a valid session the page is still rendered, but with no buffer entry, no
            // cache and no locale from the token.
            sso_token = SSOTokenManager.getInstance().createSSOToken(request);
        } catch (SSOException ssoe) {
            sso_token = null;
        }

        ResponseBufferService service = ResponseBufferService.getInstance();
        ResponseBufferEntry entry = null;
        String session_id = null;
        if (sso_token != null) {
            try {
                // A buffer entry exists only when there is a token. An SSOException leaves it
                // null.
                entry = service.createEntry(sso_token,
                        request.getRequestURL().toString(), request);
            } catch (SSOException ssoe) {
            }
        }

        StringBuffer logName = new StringBuffer ("AMLController: ");
        logName.append(request.getRequestURI());
        if (request.getQueryString() != null) {
            logName.append("?");
            logName.append(request.getQueryString());
        }

        Cache entry_cache = null;
        try {
            // A stale entry is treated like no entry, and the page is rendered without a cache.
            if (entry != null) { 
                entry_cache = entry.getCache();
            }
        } catch (StaleResponseBufferDataException srbde) {
            // stale entry, transform without a cache
            entry_cache = null;
        }
        RenderingEngine engine = engineFactory.getEngine(
                entry_cache, new String(logName));
        Content content = null;
        try {
            // The third argument is true only when a buffer entry exists.
            content = engine.renderContent(input, client, (entry != null),
                    false);
            if (content != null) {
                output = content.getContents();
            } else {
                debug.error(
                       "AMLController: Rendering engine returned null Content");
                // A null result and a RenderingException both fall back to the localized error
                // page, rendered by the same engine.
                output = fetchErrorPage(input, client, sso_token, request,
                    mapResp, engine, service);
            }
        } catch (RenderingException rex) {
            debug.error("AMLController.transform(): ", rex);
            output = fetchErrorPage(input, client, sso_token, request,
                mapResp, engine, service);
        }

        String cType = mapResp.getContentType();
        // The content type is replaced only when the application set none or set text/aml; any
        // other type it set is kept.
        if (cType == null || cType.indexOf(AML_CONTENT_TYPE) != -1) {
            String content_type = null;
            if (content != null) {
                content_type = content.getHeader("Content-type");
            } else {
                // Used when rendering failed. A client property "x" with charset ISO-8859-1 gives
                // "x ; charset=ISO-8859-1".
                content_type = client.getProperty("contentType") +
                        (" ; charset=") + mapResp.getCharEnc();
            }
            mapResp.setContentType(content_type);
        }

        if (debug.messageEnabled())  {
            debug.message("Markup : "+ output);
        }
        return output;
    }

    /**
     * Pulls the fallback error page from the properties file and does the
     * transformation to the client language.
     *
     * @param input the attribute buffer
     * @param client the <code>Client</code> object
     * @param ssoToken The <code>SSOToken</code> object
     * @param request the <code>HttpServletRequest</code> object
     * @param mapResp the <code>AMLHttpResponse</code> object
     * @param engine  a rendering engine object
     * @param service The service for responseBufferEntry
     */
    private String fetchErrorPage(String input, Client client, SSOToken ssoToken,
            HttpServletRequest request, AMLHttpResponse mapResp, RenderingEngine engine,
            ResponseBufferService service) {
        String errPg = null, errStr = null, desktopURL = null;
        ResourceBundle bundle = null;
        Locale locale = null;

        // Extract locale from the sso token.
        try {
            if (ssoToken != null) {
                // The token's "Locale" property is used first; the request's locale is used when
                // there is no token or no locale from it.
                locale = com.iplanet.am.util.Locale.getLocale(
                        ssoToken.getProperty("Locale"));
            }
        } catch (SSOException se) {
        }

        if (locale == null) {
            ISLocaleContext lcontext = new ISLocaleContext();
            lcontext.setLocale(request);
            locale = lcontext.getLocale();
        }

        // Access the properties file to get the error string.
        try {
            // A missing bundle or key yields an empty page.
            bundle = ResourceBundle.getBundle("RenderingError", locale);
            errStr = bundle.getString("defaultError");
        } catch (MissingResourceException mre) {
            if (debug.messageEnabled()) {
                debug.message("AMLController.fetchErrorPage(): ", mre);
            }
            return "";
        }

        if (debug.messageEnabled()) {
	    debug.message("AMLController.fetchErrorPage(): " +
                    "Error page from properties file = " + errStr);
        }

        desktopURL = service.getDesktopURL();
        String encodedDesktopURL = null;
        // With no token, or when encoding fails, the plain desktop URL is used.
        if(ssoToken != null) {
            try {
                encodedDesktopURL = ssoToken.encodeURL(desktopURL);
            } catch (SSOException ss) {}
        }

        if (encodedDesktopURL == null) {
            encodedDesktopURL = desktopURL;
        }

        if (debug.messageEnabled()) {
	    debug.message("AMLController.fetchErrorPage():" +
                    " desktop url = " + encodedDesktopURL);
        }

        // Get the default error string, substitute the desktop url and render.
        if (errStr != null) {
            // "[PORTALHM]" is 10 characters, so start + 10 covers exactly the placeholder, and
            // only its first occurrence is replaced. For "Go to [PORTALHM]", start is 6 and end is
            // 16.
            int start = errStr.indexOf("[PORTALHM]");
            if (start != -1) {
                int end = start + 10;
                StringBuffer errBuf = new StringBuffer(errStr);
                errPg = errBuf.replace(start, end,
                        encodedDesktopURL).toString();
            } else {
                errPg = errStr;
            }

            if (debug.messageEnabled()) { 
	            debug.message("AMLController.fetchErrorPage(): " +
                        "Error Page to render = " + errPg);
            }
        }

        try {
            // The error page is always rendered without caching, whatever the buffer entry state.
            Content content = engine.renderContent(errPg, client, false,false);
            if (content != null) {
                if (debug.messageEnabled()) {
                    debug.message("AMLController.fetchErrorPage(): " +
                        "xformed content: " + content.getContents());
                }
                return(content.getContents());
            } else {
                if (debug.messageEnabled()) {
                    debug.message("AMLController.fetchErrorPage(): " +
                            "xformed content is null");
                }
                return "";
            }
        } catch (RenderingException re) {
            if (debug.messageEnabled()) {
                debug.message("AMLController.fetchErrorPage(): " +
                        "Unrecoverable Rendering Exception", re);
            }
            return "";
        }
    }
}
