// Stand-in for the access manager's token event (com.iplanet.sso.SSOTokenEvent): the token
// and what happened to it.
package com.iplanet.sso;

public class SSOTokenEvent {

    public static final int SSO_TOKEN_IDLE_TIMEOUT = 1;
    public static final int SSO_TOKEN_MAX_TIMEOUT = 2;
    public static final int SSO_TOKEN_DESTROY = 3;

    private SSOToken oToken;
    private int iType;

    public SSOTokenEvent(SSOToken token, int type) {
        oToken = token;
        iType = type;
    }

    public SSOToken getToken() {
        return oToken;
    }

    public int getType() {
        return iType;
    }
}
