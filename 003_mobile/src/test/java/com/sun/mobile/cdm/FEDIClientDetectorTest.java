package com.sun.mobile.cdm;

import static org.junit.Assert.assertEquals;

import com.iplanet.services.cdm.Client;
import com.iplanet.services.cdm.ClientsManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Job 4: FEDIClientDetector, the client detection plug-in, detects the device from its UAProf
 * profile; without one, the User-Agent's type.
 */
public class FEDIClientDetectorTest {

    private static final File CONFIG = new File("/etc/opt/sun/mobileaccess/config.properties");
    private static final String UA = "Nokia6600/1.0";
    private static boolean bWroteConfig = false;

    @BeforeClass
    public static void setUp() throws Exception {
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
    }

    @AfterClass
    public static void tearDown() {
        if (bWroteConfig) {
            CONFIG.delete();
        }
    }

    @Test
    public void profileHeaderGivesClientTypeOfTheProfile() throws Exception {
        String sProfile = new File("src/main/webapp/profiles/sample-uaprof.xml").toURI().toString();
        FEDIClientDetector cd = new FEDIClientDetector();

        Client c = ClientsManager.getInstance(cd.getClientType(request("\"" + sProfile + "\"")));
        assertEquals("Sample", c.getProperty("Vendor"));
        assertEquals(Collections.singleton("1.2"), c.getProperties("WmlVersion"));
        assertEquals(Arrays.asList("en", "fr"), new ArrayList(c.getProperties("CcppAccept-Language")));
        // the parent, the User-Agent's type, then its markup
        assertEquals(Arrays.asList("genericWML", "WML"), new ArrayList(c.getProperties("parentId")));

        // no profile header: the User-Agent's type
        assertEquals("genericWML", cd.getClientType(request(null)));
    }

    private static HttpServletRequest request(String sProfile) {
        final Map oHeaders = new HashMap();
        final Map oAttributes = new HashMap();
        oHeaders.put("user-agent", UA);
        if (sProfile != null) {
            oHeaders.put("x-wap-profile", sProfile);
        }
        return (HttpServletRequest) Proxy.newProxyInstance(FEDIClientDetectorTest.class.getClassLoader(),
            new Class[] { HttpServletRequest.class }, (proxy, m, args) -> {
                Object o = (args == null) ? null : oHeaders.get(((String) args[0]).toLowerCase());
                switch (m.getName()) {
                case "getHeader":
                    return o;
                case "getHeaders":
                    return Collections.enumeration((o == null) ? Collections.emptyList() : Collections.singleton(o));
                case "getAttribute":
                    return oAttributes.get(args[0]);
                case "setAttribute":
                    oAttributes.put(args[0], args[1]);
                    return null;
                default:
                    throw new UnsupportedOperationException(m.getName());
                }
            });
    }
}
