// Stand-in for a service's schema in the access manager's configuration
// (com.sun.identity.sm.ServiceSchema). The only service known is the platform service, whose
// login URL points at this machine; the system property of the attribute's name
// (iplanet-am-platform-login-url) sets it.
package com.sun.identity.sm;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ServiceSchema {

    private static final String PLATFORM_SERVICE = "iPlanetAMPlatformService";
    private static final String LOGIN_URL = "iplanet-am-platform-login-url";

    private String sService;

    ServiceSchema(String service) {
        sService = service;
    }

    /**
     * Attribute name -> Set of default values.
     */
    public Map getAttributeDefaults() {
        Map defaults = new HashMap();
        // Only the platform login URL is known in this stub; any other service or attribute gets
        // no defaults, while a real schema gives those its configuration defines.
        if (PLATFORM_SERVICE.equals(sService)) {
            Set values = new HashSet();
            values.add(System.getProperty(LOGIN_URL, "http://localhost:8080/mobile/login"));
            defaults.put(LOGIN_URL, values);
        }
        return defaults;
    }
}
