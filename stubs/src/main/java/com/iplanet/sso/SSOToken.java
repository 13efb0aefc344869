// Stand-in for the access manager's single sign-on token (com.iplanet.sso.SSOToken): a
// session with properties and listeners. SSOTokenManager makes and ends tokens.
package com.iplanet.sso;

public interface SSOToken {

    SSOTokenID getTokenID();

    /**
     * The property's value, or null when it is not set.
     */
    String getProperty(String name) throws SSOException;

    void setProperty(String name, String value) throws SSOException;

    void addSSOTokenListener(SSOTokenListener l) throws SSOException;

    String encodeURL(String url) throws SSOException;
}
