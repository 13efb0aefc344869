// Stand-in for the access manager's locale helper (com.iplanet.am.util.Locale): turns
// "en_US"-style strings into java.util.Locale objects.
package com.iplanet.am.util;

import java.util.StringTokenizer;

public class Locale {

    /**
     * Parses "language[_country[_variant]]" ("-" also separates); null or an empty string
     * gives null.
     */
    public static java.util.Locale getLocale(String s) {
        if (s == null || s.trim().length() == 0) {
            return null;
        }
        StringTokenizer st = new StringTokenizer(s.trim(), "_-");
        String language = st.hasMoreTokens() ? st.nextToken() : "";
        String country = st.hasMoreTokens() ? st.nextToken() : "";
        String variant = st.hasMoreTokens() ? st.nextToken() : "";
        return new java.util.Locale(language, country, variant);
    }

    public static java.util.Locale getDefaultLocale() {
        return java.util.Locale.getDefault();
    }
}
