// Stand-in for the access manager's single sign-on error (com.iplanet.sso.SSOException).
package com.iplanet.sso;

public class SSOException extends Exception {

    public SSOException(String msg) {
        super(msg);
    }
}
