// Stand-in for the access manager's administrator credentials (com.iplanet.am.util.AdminUtils),
// read from the system properties com.iplanet.am.adminDN and com.iplanet.am.adminPassword.
package com.iplanet.am.util;

public class AdminUtils {

    public static String getAdminDN() {
        return System.getProperty("com.iplanet.am.adminDN", "uid=amAdmin,ou=People");
    }

    public static byte[] getAdminPassword() {
        return System.getProperty("com.iplanet.am.adminPassword", "").getBytes();
    }
}
