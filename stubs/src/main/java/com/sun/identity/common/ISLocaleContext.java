// Stand-in for the access manager's locale context (com.sun.identity.common.ISLocaleContext):
// the locale of a request, from its Accept-Language header.
package com.sun.identity.common;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

public class ISLocaleContext {

    private Locale oLocale = com.iplanet.am.util.Locale.getDefaultLocale();

    public ISLocaleContext() {
    }

    // The container gives the Accept-Language locale, or its own default without one.
    public void setLocale(HttpServletRequest req) {
        Locale locale = req.getLocale();
        if (locale != null) {
            oLocale = locale;
        }
    }

    public Locale getLocale() {
        return oLocale;
    }
}
