// Stand-in for the access manager's client detector (com.iplanet.am.util.AMClientDetector).
// The system property com.iplanet.am.clientDetector may name a detection plug-in class with
// a public no-argument constructor and a method String getClientType(HttpServletRequest);
// without it the request's User-Agent picks the client type from ClientsManager.
package com.iplanet.am.util;

import com.iplanet.services.cdm.ClientsManager;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;

public class AMClientDetector {

    public static final String DETECTOR_PROPERTY = "com.iplanet.am.clientDetector";

    private static Debug debug = Debug.getInstance("amClientDetection");

    private static boolean bLoaded = false;
    private static Object oPlugin = null;
    private static Method oGetClientType = null;

    public AMClientDetector() {
    }

    // Loads the plug-in once; a class that can't be loaded is logged and user-agent
    // matching is used instead.
    private static synchronized void loadPlugin() {
        if (bLoaded) {
            return;
        }
        bLoaded = true;
        String sClass = System.getProperty(DETECTOR_PROPERTY);
        if (sClass == null || sClass.trim().length() == 0) {
            return;
        }
        try {
            Class oClass = Class.forName(sClass.trim());
            oGetClientType = oClass.getMethod("getClientType", new Class[] {HttpServletRequest.class});
            oPlugin = oClass.getDeclaredConstructor().newInstance();
        } catch (Throwable t) {
            debug.error("AMClientDetector: cannot load client detector " + sClass, t);
            oPlugin = null;
            oGetClientType = null;
        }
    }

    public String getClientType(HttpServletRequest req) {
        loadPlugin();
        if (oPlugin != null) {
            try {
                String sType = (String) oGetClientType.invoke(oPlugin, new Object[] {req});
                if (sType != null) {
                    return sType;
                }
            } catch (Exception e) {
                debug.error("AMClientDetector: client detector failed", e);
            }
        }
        return ClientsManager.getClientTypeByUserAgent(req.getHeader("User-Agent"));
    }
}
