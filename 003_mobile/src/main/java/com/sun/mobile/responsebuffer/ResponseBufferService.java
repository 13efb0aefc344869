/*
 * Keeps per-session groups of response buffers and hands out Cache-backed entries whose base URL
 * carries the entry number as a query parameter. Groups live in two maps, one keyed by the SSO
 * token ID string and one by a plain session id; each map is guarded by synchronizing on itself,
 * and group work runs after that lock is released. Creating a token group registers the service as
 * that token's listener, so later token events remove and invalidate the group. The single
 * instance is built during class initialization, after the login URL has been read from the
 * platform service schema.
 */
package com.sun.mobile.responsebuffer;

import com.lorrono.util.Cache;
import com.iplanet.am.util.AdminUtils;
import com.iplanet.am.util.Debug;
import com.iplanet.services.cdm.Client;
import com.iplanet.sso.SSOException;
import com.iplanet.sso.SSOToken;
import com.iplanet.sso.SSOTokenEvent;
import com.iplanet.sso.SSOTokenListener;
import com.iplanet.sso.SSOTokenManager;
import com.sun.identity.session.util.SessionUtils;
import com.sun.identity.sm.ServiceSchema;
import com.sun.identity.sm.ServiceSchemaManager;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.Principal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
* Response Buffer Service
*/
public class ResponseBufferService 
    implements SSOTokenListener
{
    private ResponseBufferService()
    {
    }

    /**
     * Returns the instance created during class initialization.
     */
    public static ResponseBufferService getInstance()
    {
	return(_instance);
    }

    /**
     * The depth is passed to every new group as the number of invalidated-entry URLs that group
     * keeps.
     */
    int getHistoryDepth() {
        return(_response_buffer_history_depth);
    }

    public String getBaseURL() {
        return _base_url;
    }

    /**
     * A base URL set here takes precedence over the one getEntryURL derives from each request.
     */
    void setBaseURL(String base_url) {
        _base_url = base_url;
    }

    /**
     * Joins the context path with the fixed servlet path; a context path of "/portal" gives
     * "/portal/rb", and a null request gives null.
     */
    private String getBaseURLFromRequest(HttpServletRequest request) {
        String	url = null;

        if (request != null) {
            StringBuffer	url_buffer = new StringBuffer();
            url_buffer.append(request.getContextPath());
            url_buffer.append('/');
            url_buffer.append(_servlet_relative_uri);
            url = url_buffer.toString();
        }
        return(url);
    }

    /**
     * Builds the URL a client uses to come back to an entry: base URL, then the entry number in
     * base 36 as the "e" parameter, then session encoding when a token is given. With base
     * "/portal/rb", entry 35 gives "/portal/rb?e=z" and entry 36 gives "/portal/rb?e=10".
     */
    private String getEntryURL(ResponseBufferEntry entry,
                               SSOToken            token,
                               HttpServletRequest request)
    {
        if (entry == null) {
            return null;
        }
        String base_url = getBaseURL();
        if (base_url == null) {
            base_url = getBaseURLFromRequest(request);
        }
        String entry_number_string = 
            Integer.toString(entry.getEntryNumber().intValue(),
                             ENTRY_NUMBER_RADIX);
        String base_url_with_entry_num = 
            addNameValuePairAsQueryToURL(base_url,
                                         ENTRY_NUMBER,
                                         entry_number_string);
        // If encoding throws SSOException, the unencoded URL is returned instead; a null base URL
        // makes the whole result null.
        if (token != null) {
            try {
                return(SessionUtils.encodeURL(token,
                                              base_url_with_entry_num,
                                              false));
            } catch (SSOException ssoe) {
            }
        }
        return(base_url_with_entry_num);
    }

    public String getDesktopURL() {
        return(_desktop_url);
    }

    public String getLoginURL() {
        return(_login_url);
    }

    /**
    * Invalidates the buffers of the token when the token times out
    * or is destroyed.
    *
    * @param event Event Object that has the SSOToken for which this event is intended.
    */
    public void ssoTokenChanged(SSOTokenEvent event)
    {
	// Event types 1, 2 and 3 all remove and invalidate the token's group, and every other type is
	// ignored. Any exception, including one from a null event, is only logged as a warning.
	try {
	    SSOToken token = event.getToken();
	    switch (event.getType()) {
	    case 1:
            case 2:
		// fall through
            case 3:
                invalidate(token);
	    }
	} catch (Exception e) {
            if (debug.warningEnabled()) {
                debug.warning("ssoTokenChanged: Got exception " + e.getMessage());
            }
	}
    }

    /**
     * A token whose ID cannot be read maps to a null key, which finds a group only if one was
     * stored under null.
     */
    ResponseBufferGroup getGroup(SSOToken token) {
        ResponseBufferGroup	group = null;

	synchronized (_response_buffer_group_table_for_tokens) {
            group = (ResponseBufferGroup)_response_buffer_group_table_for_tokens.get(getHashKeyFromSSOToken(token));
	}
	if (group == null && debug.messageEnabled()) {
            String sso_token_string = getStringRepresentationForSSOToken(token);
            debug.message(sso_token_string
                          + ": getGroup: Can't find group for the given token");
	}
	return (group);
    }

    /**
     * The lookup and insert share one lock, so concurrent callers for the same token get the same
     * group; only the caller that created it registers the listener, outside the lock, so
     * registration happens once per group. An SSOException from that registration propagates to
     * the caller.
     */
    ResponseBufferGroup createGroupIfNecessary(SSOToken token)
        throws SSOException
    {
	boolean                 group_created = false;
	ResponseBufferGroup	group = null;

	synchronized (_response_buffer_group_table_for_tokens) {
            Object key = getHashKeyFromSSOToken(token);
            group = (ResponseBufferGroup)_response_buffer_group_table_for_tokens.get(key);
            if (group == null) {
                group = new ResponseBufferGroup(getHistoryDepth());
                if (group != null) {
                    group_created = true;
                    _response_buffer_group_table_for_tokens.put(key, group);
                }
            }
	}
	if (group_created) {
	    // Register Token Listener
	    token.addSSOTokenListener(this);
	}
        // On every call, not only on creation, this removes and invalidates any session-keyed
        // group stored under the same string as the token ID.
        invalidate(getSessionIdFromSSOToken(token));
	if (group == null) {
            String sso_token_string = getStringRepresentationForSSOToken(token);
            debug.error(sso_token_string 
                        + ": createGroupIfNecessary: Can't create group for token");
	}
	else if (group_created) {
	    if (debug.messageEnabled()) {
                String sso_token_string = getStringRepresentationForSSOToken(token);
		debug.message(sso_token_string 
                              + ": createGroupIfNecessary: Created a group for token");
	    }
	}
	return (group);
    }

    /**
    * Invalidate the given token, thereby invalidating any entries of buffers
    * associated with the token.
    *
    * @param token The token to be invalidated.
    */
    public void invalidate(SSOToken token)
    {
        if (token == null) {
            return;
        }
	ResponseBufferGroup	group = null;
	// The map lock is released before group.invalidate takes the group's own lock, so this method
	// never holds both at once.
	synchronized (_response_buffer_group_table_for_tokens) {
            // Remove the group from the table before calling invalidate
	    group = (ResponseBufferGroup)_response_buffer_group_table_for_tokens.remove(getHashKeyFromSSOToken(token));
	}
	if (group != null) {
	    group.invalidate(); 
	    if (debug.messageEnabled()) {
                String sso_token_string = getStringRepresentationForSSOToken(token);
                debug.message(sso_token_string 
                              + ": invalidate: Just invalidated this token");
	    }
	}
    }

    /**
     * Each call retires the token's current entry, whose URL moves into the group history, and
     * returns a new one. A null token returns null without touching either table.
     */
    public ResponseBufferEntry createEntry(SSOToken                token,
                                           String                  request_url,
                                           HttpServletRequest request) 
        throws SSOException
    {
        if (token == null) {
            return null;
        }
        ResponseBufferGroup group = createGroupIfNecessary(token);
        String sso_token_string = getStringRepresentationForSSOToken(token);
        return(createEntryInGroup(group, token, sso_token_string, request_url, request));
    }

    /**
     * Returns the group's current entry only if entry_number matches it; that entry may already be
     * invalid, in which case its getCache throws StaleResponseBufferDataException.
     */
    public ResponseBufferEntry getEntry(SSOToken token,
                                        Integer       entry_number)
    {
        ResponseBufferGroup	group = getGroup(token);
	if (group == null) {
	    if (debug.warningEnabled()) {
                String sso_token_string = getStringRepresentationForSSOToken(token);
                debug.warning(sso_token_string 
                              + ": getEntry: Group containing the Entry "
                              + entry_number
                              + " cannot be found for the given token!");
	    }
	    return(null);
	}
	return(group.getEntry(entry_number));
    }

    /**
     * Resolves both the current entry number and recently invalidated ones kept in the group
     * history; returns null once the group has been removed.
     */
    public String getRequestURL(SSOToken token, Integer entry_number) {
        ResponseBufferGroup	group = getGroup(token);
	if (group == null) {
	    return(null);
	}
	return(group.getRequestURL(entry_number));
    }

    /**
     * The session-id methods mirror the token ones but key directly by the given string and
     * register no listener, so these groups go away only through invalidate(String) or when a
     * token group is created for the same string.
     */
    ResponseBufferGroup getGroup(String session_id) {
        ResponseBufferGroup	group = null;

	synchronized (_response_buffer_group_table_for_sessions) {
	    group = (ResponseBufferGroup)_response_buffer_group_table_for_sessions.get(session_id);
	}
	if (group == null && debug.messageEnabled()) {
            debug.message(session_id
                          + ": getGroup: Can't find group for session id");
	}
	return (group);
    }

    /**
     * Same check-then-insert under the session map lock as the token variant, so concurrent
     * callers share one group.
     */
    ResponseBufferGroup createGroupIfNecessary(String session_id) {
	boolean                 group_created = false;
	ResponseBufferGroup	group = null;

	synchronized (_response_buffer_group_table_for_sessions) {
	    group = (ResponseBufferGroup)_response_buffer_group_table_for_sessions.get(session_id);
	    if (group == null) {
		group = new ResponseBufferGroup(getHistoryDepth());
		if (group != null) {
		    group_created = true;
		    _response_buffer_group_table_for_sessions.put(session_id, group);
		}
	    }
	}
	
	if (group == null) {
            debug.error(session_id 
                        + ": createGroupIfNecessary: Can't create group for session");
	}
	else if (group_created) {
	    if (debug.messageEnabled()) {
		debug.message(session_id 
                              + ": createGroupIfNecessary: Created a group for session");
	    }
	}
	return (group);    
    }

    public void invalidate(String session_id)
    {
        if (session_id == null) {
            return;
        }
	ResponseBufferGroup	group = null;
	synchronized (_response_buffer_group_table_for_sessions) {
            // Remove the group from the table before calling invalidate
	    group = (ResponseBufferGroup)_response_buffer_group_table_for_sessions.remove(session_id);
	}
	if (group != null) {
	    group.invalidate(); 
	    if (debug.messageEnabled()) {
		debug.message(session_id 
                              + ": invalidate: Just invalidated this session");
	    }
	}
    }

    /**
     * The token argument passed on is null, so the entry URL built for a session-keyed entry is
     * not session-encoded.
     */
    private ResponseBufferEntry createEntry(String                  session_id,
                                            String                  request_url,
                                            HttpServletRequest request) 
    {
        if (session_id == null) {
            return null;
        }
        ResponseBufferGroup group = createGroupIfNecessary(session_id);
        return(createEntryInGroup(group, null, session_id, request_url, request));
    }

    public ResponseBufferEntry getEntry(String session_id,
                                        Integer    entry_number)
    {
        ResponseBufferGroup	group = getGroup(session_id);
	if (group == null) {
	    if (debug.warningEnabled()) {
                debug.warning(session_id
                              + ": getEntry: Group containing the Entry "
                              + entry_number 
                              + " cannot be found for the given session!");
	    }
	    return(null);
	}
	return(group.getEntry(entry_number));
    }

    public String getRequestURL(String session_id,
                                Integer    entry_number)
    {
        ResponseBufferGroup	group = getGroup(session_id);
	if (group == null) {
	    return(null);
	}
	return(group.getRequestURL(entry_number));
    }

    /**
     * Picks '?' or '&' depending on whether the URL already has a query; "/portal/rb" with e and z
     * gives "/portal/rb?e=z", and "/x?a=1" gives "/x?a=1&e=z". Any null argument yields null, and
     * the value is appended without encoding.
     */
    private static String addNameValuePairAsQueryToURL(String url,
                                                       String name,
                                                       String value)
    {
        if ((url == null) || (name == null) || (value == null)) {
            return(null);
        }

        StringBuffer    url_with_name_value_pair = new StringBuffer(url);
        if (url.indexOf('?') == -1) {
            url_with_name_value_pair.append('?');
        }
        else {
            url_with_name_value_pair.append('&');
        }
        url_with_name_value_pair.append(name);
        url_with_name_value_pair.append('=');
        url_with_name_value_pair.append(value);

        return(url_with_name_value_pair.toString());
    }

    /**
     * Creates an admin SSO token from the AdminUtils DN and password, reads the default values of
     * the login URL attribute from the platform service's global schema, and returns the first
     * non-null value. Any exception along the way makes the result null.
     */
    private static String computeLoginURL()
    {
        String login_url = null;
        try {
            String service = "iPlanetAMPlatformService";
            String attribute = "iplanet-am-platform-login-url";
            String version = "1.0";
            SSOTokenManager sso_token_manager = SSOTokenManager.getInstance();
            SSOToken admin_token = sso_token_manager.createSSOToken
                (new Principal() {
                    public String getName() {
                        return(AdminUtils.getAdminDN());
                    }
                }, new String(AdminUtils.getAdminPassword()));
            ServiceSchemaManager scm = new ServiceSchemaManager(admin_token, service, version);
            ServiceSchema ss = scm.getGlobalSchema();
            Map sst_attr_map = ss.getAttributeDefaults();
            Set sst_attr_value_set = (Set)sst_attr_map.get(attribute);
            // If the attribute is absent, the set is null and this call throws
            // NullPointerException, which the catch below turns into a null result.
            Iterator iterator = sst_attr_value_set.iterator();
            while (iterator.hasNext()) {
                String a_login_url = (String)iterator.next();
                if (a_login_url != null) {
                    login_url = a_login_url;
                    break;
                }
            }
        }
        catch (Exception e) {
        }
        return(login_url);
    }

    private static String computeDesktopURL()
    {
        // Runs while the instance is constructed, after the static login URL is set; it reuses
        // that value, or tries the schema lookup again when it is null.
        return((_login_url != null) ? _login_url : computeLoginURL());
    }

    /**
     * The table key and the session id are both the token ID string, which is what lets
     * createGroupIfNecessary(token) reach the session table.
     */
    private static Object getHashKeyFromSSOToken(SSOToken token)
    {
        return(getStringRepresentationForSSOToken(token)); 
    }

    private static String getSessionIdFromSSOToken(SSOToken token)
    {
        return(getStringRepresentationForSSOToken(token)); 
    }

    private static String getStringRepresentationForSSOToken(SSOToken token)
    {
        // Returns null for a null token or when reading the token ID throws.
        try {
            return(token.getTokenID().toString());
        }
        catch (Exception e) {
            return(null);
        }
    }

    /**
     * Used by both the token and session paths. The parameter identifier and base URL are set on
     * the cache only after group.createEntry assigns the number, because getEntryURL needs it. A
     * null group leads to an error log and a null result.
     */
    private ResponseBufferEntry createEntryInGroup(ResponseBufferGroup   group,
                                                   SSOToken              token,
                                                   String                token_or_session_id,
                                                   String                request_url,
                                                   HttpServletRequest   request) 
    {
        ResponseBufferEntry entry = null;
	if (group != null) {
            Cache buffer =
                new Cache(request_url);
            if (buffer != null) {
                entry = group.createEntry(buffer);
		if (entry != null) {
                    buffer.addParamIdentifier(ENTRY_NUMBER);
                    buffer.setBaseUrl(getEntryURL(entry, token, request));
		}
            }
        }
	if (entry == null) {
            debug.error(token_or_session_id
                        + ": createEntry: Failed to create entry for "
                        + request_url);
	}
	else if (debug.messageEnabled()) {
            debug.message(token_or_session_id
                          + ": createEntry: Entry for "
                          + request_url
                          + " has been created with number "
                          + entry.getEntryNumber());
	}       
        return(entry);
    }

    /**
     * Converts a relative URL to an absolute URL using host header information extracted from <code>HttpServletRequest</code>
     * object.
     * @param url The URL to be converted
     * @param request <code>HttpServletRequest</code> object
     * @param client so we get the <code>Client</code> proeprties
     * @returns An absolute URL that points to the same resource as the input-URL.
     */
    protected static String getAbsoluteURL(String url, 
                                           HttpServletRequest request,
                                           Client client) 
        throws MalformedURLException
    {
        if (!(url.regionMatches(true, 0, "http://", 0, 7) ||
              url.regionMatches(true, 0, "https://", 0, 7))) {
            // Not an absolute URL.
            // Compute the base URL from the request.
            StringBuffer request_url_buffer = 
                getRequestURLUsingHostHeader(request, client);
            // A Host header that does not form a valid URL raises MalformedURLException, which
            // propagates to the caller.
            URL requestURL = new URL(request_url_buffer.toString());
            String scheme = requestURL.getProtocol();
            // If the port # is -1, that means the default ports will be used.
            // Defualt ports are 80 for "http" and 443 for "https".
            int port = requestURL.getPort();
            if (scheme.equals("http")) {
                if (port <= 0) {
                    port = 80;
                }
            }
            else if (scheme.equals("https")) {
                if (port <= 0) {
                    port = 443;
                }
            }
            StringBuffer absURL = new StringBuffer()
                .append(scheme)
                .append("://")
                .append(requestURL.getHost())
                .append(":")
                .append(port)
                .append(url);
            return(absURL.toString());
        }
        return(url);
    }

    /**
     * Return the scheme, host and port of the request.
     *
     * @param request <code>HttpServletRequest</code> object
     * @param client so we get the <code>Client</code> proeprties
     * @returns An StringBuffer object containing the scheme and host part of the URL
     */
    private static StringBuffer getRequestURLUsingHostHeader(
        HttpServletRequest request, Client client) {
        StringBuffer url = new StringBuffer();

        // ignoreHostHeader : true|false
        boolean     ignoreHostHeader = false;
        // A client property of "true" in any letter case makes the server name and port be used
        // instead of the Host header.
        if (client != null) {
            String property_value = client.getProperty("ignoreHostHeader");
            if (property_value != null) {
                ignoreHostHeader = Boolean.valueOf(property_value.toLowerCase()).booleanValue();
            }
        }
        String     host = null;
        if (!ignoreHostHeader) {
            // The Host header is used as given, including any port it carries.
            host = request.getHeader("host");
        }
        String scheme = request.getScheme();

        url.append(scheme).append("://");
        if (host == null) {
            String serverName = request.getServerName();
            url.append(serverName);

            int port = request.getServerPort();
            if (((scheme.equals("http")) && (port != 80)) ||
                ((scheme.equals("https")) && (port != 443))) {
                url.append(':').append(port);
            }
        }
        else {
            url.append(host);
        }
        return (url);
    }

    private int _response_buffer_history_depth = 20;
    private String  _base_url = null;
    /**
     * Static, so the lookup runs once at class load, before the instance below is created because
     * static fields initialize in textual order.
     */
    private static String _login_url = computeLoginURL();
    private String  _desktop_url = computeDesktopURL();
 
    /**
     * Query parameter name carrying the entry number; it is also registered with each Cache as a
     * parameter identifier.
     */
    protected static final String ENTRY_NUMBER = "e";
    // Note: Very important not to change this value. 
    // Tampering with this value may invalidate all previous encoded session urls!
    protected static final int    ENTRY_NUMBER_RADIX = 36;
 
    /**
     * Each table is guarded by synchronizing on the table itself.
     */
    private HashMap _response_buffer_group_table_for_tokens = new HashMap();
    private HashMap _response_buffer_group_table_for_sessions = new HashMap();
  
    private static final String _servlet_relative_uri = "rb";

    private static Debug debug = 
        Debug.getInstance("MAPResponseBufferService");
    /**
     * Declared after _login_url and debug, so both are already initialized when the constructor
     * runs computeDesktopURL.
     */
    private static ResponseBufferService _instance =
	new ResponseBufferService();
}
