// Stand-in for the access manager's single sign-on service (com.iplanet.sso.SSOTokenManager).
// Not a sign-in service: tokens are kept in memory, keyed by their id, which is the value of
// the session cookie (iPlanetDirectoryPro, see SessionUtils). A request's cookie value names
// its token, made on first use.
package com.iplanet.sso;

import com.sun.identity.session.util.SessionUtils;

import java.security.Principal;
import java.util.Hashtable;
import java.util.UUID;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class SSOTokenManager {

    private static SSOTokenManager oInstance = new SSOTokenManager();

    // token id -> Token
    private Hashtable oTokens = new Hashtable();

    private SSOTokenManager() {
    }

    public static SSOTokenManager getInstance() throws SSOException {
        return oInstance;
    }

    /**
     * The token named by the request's session cookie; throws SSOException without one.
     */
    public SSOToken createSSOToken(HttpServletRequest req) throws SSOException {
        String sID = SessionUtils.getSessionId(req);
        if (sID == null) {
            throw new SSOException("No session cookie " + SessionUtils.COOKIE_NAME + " in the request");
        }
        // Any cookie value is accepted here, and an id never seen gets a new empty token. The
        // access manager's token manager instead throws SSOException for a session it does not
        // hold or that is no longer valid.
        synchronized (oTokens) {
            Token token = (Token) oTokens.get(sID);
            if (token == null) {
                token = new Token(sID);
                oTokens.put(sID, token);
            }
            return token;
        }
    }

    /**
     * A new token for the user; the password is not checked.
     */
    public SSOToken createSSOToken(Principal user, String password) throws SSOException {
        Token token = new Token(UUID.randomUUID().toString());
        synchronized (oTokens) {
            oTokens.put(token.getTokenID().toString(), token);
        }
        return token;
    }

    /**
     * Ends the token and tells its listeners (SSOTokenEvent.SSO_TOKEN_DESTROY).
     */
    public void destroyToken(SSOToken token) throws SSOException {
        Token oToken = null;
        synchronized (oTokens) {
            oToken = (Token) oTokens.remove(token.getTokenID().toString());
        }
        if (oToken == null) {
            throw new SSOException("Unknown or ended token " + token.getTokenID());
        }
        Vector listeners = oToken.end();
        SSOTokenEvent event = new SSOTokenEvent(oToken, SSOTokenEvent.SSO_TOKEN_DESTROY);
        for (int i = 0; i < listeners.size(); i++) {
            ((SSOTokenListener) listeners.elementAt(i)).ssoTokenChanged(event);
        }
    }

    private static class Token implements SSOToken {

        private SSOTokenID oID;
        private Hashtable oProperties = new Hashtable();
        private Vector oListeners = new Vector();
        private boolean bValid = true;

        Token(String id) {
            oID = new SSOTokenID(id);
        }

        public SSOTokenID getTokenID() {
            return oID;
        }

        private synchronized void checkValid() throws SSOException {
            if (!bValid) {
                throw new SSOException("Token " + oID + " has ended");
            }
        }

        synchronized Vector end() {
            bValid = false;
            return (Vector) oListeners.clone();
        }

        public String getProperty(String name) throws SSOException {
            checkValid();
            return (String) oProperties.get(name);
        }

        public void setProperty(String name, String value) throws SSOException {
            checkValid();
            if (value == null) {
                oProperties.remove(name);
            } else {
                oProperties.put(name, value);
            }
        }

        public synchronized void addSSOTokenListener(SSOTokenListener l) throws SSOException {
            checkValid();
            oListeners.add(l);
        }

        // Sessions travel in the cookie, so URLs are left as they are.
        public String encodeURL(String url) throws SSOException {
            checkValid();
            return url;
        }
    }
}
