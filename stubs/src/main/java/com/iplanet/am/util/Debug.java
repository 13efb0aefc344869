// Stand-in for the access manager's debug log (com.iplanet.am.util.Debug): a named log
// written to System.err. The level comes from the system property
// com.iplanet.services.debug.level (message, warning, error or off; default error).
package com.iplanet.am.util;

import java.util.Date;
import java.util.Hashtable;

public class Debug {

    public static final String LEVEL_PROPERTY = "com.iplanet.services.debug.level";

    private static final int OFF = 0;
    private static final int ERROR = 1;
    private static final int WARNING = 2;
    private static final int MESSAGE = 3;

    private static Hashtable oInstances = new Hashtable();

    private String sName;

    private Debug(String name) {
        sName = name;
    }

    public static Debug getInstance(String name) {
        synchronized (oInstances) {
            Debug debug = (Debug) oInstances.get(name);
            if (debug == null) {
                debug = new Debug(name);
                oInstances.put(name, debug);
            }
            return debug;
        }
    }

    // Read on each call, so a level set after the log was made still applies.
    private static int getLevel() {
        String sLevel = System.getProperty(LEVEL_PROPERTY, "error").trim().toLowerCase();
        if (sLevel.equals("message")) {
            return MESSAGE;
        } else if (sLevel.equals("warning")) {
            return WARNING;
        } else if (sLevel.equals("off")) {
            return OFF;
        }
        return ERROR;
    }

    public boolean messageEnabled() {
        return getLevel() >= MESSAGE;
    }

    public boolean warningEnabled() {
        return getLevel() >= WARNING;
    }

    public void message(String m) {
        message(m, null);
    }

    public void message(String m, Throwable t) {
        if (messageEnabled()) {
            write("MESSAGE", m, t);
        }
    }

    public void warning(String m) {
        warning(m, null);
    }

    public void warning(String m, Throwable t) {
        if (warningEnabled()) {
            write("WARNING", m, t);
        }
    }

    public void error(String m) {
        error(m, null);
    }

    public void error(String m, Throwable t) {
        if (getLevel() >= ERROR) {
            write("ERROR", m, t);
        }
    }

    private void write(String level, String m, Throwable t) {
        synchronized (System.err) {
            System.err.println(sName + ":" + new Date() + ": " + level + ": " + m);
            if (t != null) {
                t.printStackTrace(System.err);
            }
        }
    }
}
