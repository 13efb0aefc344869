/*
 * Starts the web app once for the class with FEDIClientDetector chosen through a system property.
 * It writes a minimal configuration file first when none is installed. The single test requests
 * the example page twice, with and without a profile header, through the get helper. It then
 * inspects the client type that ClientsManager registered under the profile's quoted URI. Cleanup
 * stops the server and removes only a configuration file this class created.
 */
package com.sun.mobile.cdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.iplanet.services.cdm.Client;
import com.iplanet.services.cdm.ClientsManager;
import com.sun.mobile.filter.EmbeddedWebApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * With FEDIClientDetector named as the client detection plug-in, the filter in Jetty
 * detects the device from the UAProf profile its request names, as a client type of its own
 * under the User-Agent's type, and renders in that type's markup; without a profile, the
 * User-Agent's type.
 */
public class FEDIClientDetectorTest {

    private static final File CONFIG = new File("/etc/opt/sun/mobileaccess/config.properties");
    /**
     * Records whether the configuration file was written here, so that teardown deletes only a
     * file this class created.
     */
    private static boolean bWroteConfig = false;
    private static EmbeddedWebApp oWebApp;

    @BeforeClass
    public static void start() throws Exception {
        // MAPConfigProperties reads this file: point it at the module's vocabularies (README)
        if (!CONFIG.exists() && !new File("/etc/opt/SUNWma/config.properties").exists()) {
            Properties p = new Properties();
            p.setProperty("fediConfigRoot", new File("src/main/fedi").getAbsolutePath());
            p.setProperty("vocabularyDefinitions", "/vocabularies/uaprof20020710.xml");
            CONFIG.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(CONFIG)) {
                p.store(out, null);
            }
            bWroteConfig = true;
        }
        // The detector is named before the web app starts, so it is already set when the
        // application reads its detector.
        System.setProperty("com.iplanet.am.clientDetector", FEDIClientDetector.class.getName());
        // No extra servlets are added, because the example page comes from the web app itself.
        oWebApp = new EmbeddedWebApp(new Object[0][]);
    }

    @AfterClass
    public static void stop() throws Exception {
        oWebApp.stop();
        if (bWroteConfig) {
            CONFIG.delete();
        }
    }

    @Test
    public void profileHeaderGivesClientTypeOfTheProfile() throws Exception {
        String sProfile = "\"" + oWebApp.getRootURL() + EmbeddedWebApp.CONTEXT_PATH
            + "/profiles/sample-uaprof.xml\"";

        assertTrue(get(sProfile).startsWith("text/vnd.wap.wml"));
        Client c = ClientsManager.getInstance(sProfile);
        assertEquals("Sample", c.getProperty("Vendor"));
        assertEquals(Collections.singleton("1.2"), c.getProperties("WmlVersion"));
        // The set is copied into a list so that the comparison also checks order: "en" before
        // "fr".
        assertEquals(Arrays.asList("en", "fr"), new ArrayList(c.getProperties("CcppAccept-Language")));
        // the parent, the User-Agent's type, then its markup
        assertEquals(Arrays.asList("genericWML", "WML"), new ArrayList(c.getProperties("parentId")));

        // no profile header: the User-Agent's type, a HTML browser's here
        assertTrue(get(null).startsWith("text/html"));
    }

    // GETs the example page as a HTML browser with a Nokia profile, or none; gives the content type
    private static String get(String sProfile) throws Exception {
        HttpURLConnection oConn = (HttpURLConnection) new URL(oWebApp.getRootURL()
            + EmbeddedWebApp.CONTEXT_PATH + "/aml/example.aml").openConnection();
        // Without a profile the request carries a desktop browser's User-Agent. With one, it
        // carries the WML agent whose type becomes the parent.
        oConn.setRequestProperty("User-Agent", (sProfile == null) ? "Mozilla/5.0" : EmbeddedWebApp.WML_AGENT);
        if (sProfile != null) {
            oConn.setRequestProperty("x-wap-profile", sProfile);
        }
        // Opening the input stream sends the request, and the body is closed unread because only
        // the content type is returned.
        oConn.getInputStream().close();
        return oConn.getContentType();
    }
}
