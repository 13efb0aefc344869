// Stand-in for the access manager's single sign-on token id (com.iplanet.sso.SSOTokenID);
// toString gives the id, which is also the session cookie value.
package com.iplanet.sso;

public class SSOTokenID {

    private String sID;

    SSOTokenID(String id) {
        sID = id;
    }

    public String toString() {
        return sID;
    }
}
