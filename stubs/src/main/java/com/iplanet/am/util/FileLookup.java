// Stand-in for the access manager's file lookup (com.iplanet.am.util.FileLookup): lists the
// candidate files for a resource, most specific first.
package com.iplanet.am.util;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Vector;

public class FileLookup {

    /**
     * Candidates are relative paths type/org/locale/component/client/filename. The org path is
     * tried, then none; the locale ("en_US"), then its language ("en"), then none; the client
     * path ("a/b"), then each shorter parent ("a"), then none. Empty parts are left out.
     */
    public static File[] getOrderedPaths(String type, String locale, String component,
                                         String orgFilePath, String clientPath, String filename) {
        Vector orgs = new Vector();
        if (!isEmpty(orgFilePath)) {
            orgs.add(orgFilePath);
        }
        orgs.add("");

        Vector locales = new Vector();
        if (!isEmpty(locale)) {
            locales.add(locale);
            int i = locale.indexOf('_');
            if (i > 0) {
                locales.add(locale.substring(0, i));
            }
        }
        locales.add("");

        Vector clients = new Vector();
        String sClient = clientPath;
        while (!isEmpty(sClient)) {
            clients.add(sClient);
            int i = sClient.lastIndexOf('/');
            sClient = (i == -1) ? null : sClient.substring(0, i);
        }
        clients.add("");

        LinkedHashSet paths = new LinkedHashSet();
        for (Iterator o = orgs.iterator(); o.hasNext();) {
            String sOrg = (String) o.next();
            for (Iterator l = locales.iterator(); l.hasNext();) {
                String sLocale = (String) l.next();
                for (Iterator c = clients.iterator(); c.hasNext();) {
                    StringBuffer path = new StringBuffer();
                    append(path, type);
                    append(path, sOrg);
                    append(path, sLocale);
                    append(path, component);
                    append(path, (String) c.next());
                    append(path, filename);
                    paths.add(path.toString());
                }
            }
        }

        File[] files = new File[paths.size()];
        int n = 0;
        for (Iterator p = paths.iterator(); p.hasNext();) {
            files[n++] = new File((String) p.next());
        }
        return files;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    private static void append(StringBuffer path, String part) {
        if (!isEmpty(part)) {
            if (path.length() > 0) {
                path.append('/');
            }
            path.append(part);
        }
    }
}
