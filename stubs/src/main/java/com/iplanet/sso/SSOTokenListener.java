// Stand-in for the access manager's token listener (com.iplanet.sso.SSOTokenListener): told
// when a token ends.
package com.iplanet.sso;

public interface SSOTokenListener {

    void ssoTokenChanged(SSOTokenEvent event);
}
