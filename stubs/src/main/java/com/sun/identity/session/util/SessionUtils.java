// Stand-in for the access manager's session helpers (com.sun.identity.session.util.SessionUtils):
// the session id is the value of the request's iPlanetDirectoryPro cookie.
package com.sun.identity.session.util;

import com.iplanet.sso.SSOException;
import com.iplanet.sso.SSOToken;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

public class SessionUtils {

    /**
     * The name is fixed in this stub, while the access manager reads it from its
     * com.iplanet.am.cookie.name setting, whose default is this value.
     */
    public static final String COOKIE_NAME = "iPlanetDirectoryPro";

    /**
     * The session cookie's value, or null when the request has none.
     */
    public static String getSessionId(HttpServletRequest req) {
        Cookie[] cookies = req.getCookies();
        if (cookies != null) {
            for (int i = 0; i < cookies.length; i++) {
                if (COOKIE_NAME.equals(cookies[i].getName())) {
                    String sValue = cookies[i].getValue();
                    return (sValue == null || sValue.length() == 0) ? null : sValue;
                }
            }
        }
        return null;
    }

    // Sessions travel in the cookie, so URLs are left as they are.
    public static String encodeURL(SSOToken token, String url, boolean b) throws SSOException {
        return url;
    }
}
