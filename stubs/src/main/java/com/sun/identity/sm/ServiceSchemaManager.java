// Stand-in for the access manager's service configuration (com.sun.identity.sm.ServiceSchemaManager):
// gives a service's global schema, whose defaults come from ServiceSchema.
package com.sun.identity.sm;

import com.iplanet.sso.SSOToken;

public class ServiceSchemaManager {

    private String sService;

    /**
     * The token and version are ignored in this stub, and the service is never looked up or
     * checked.
     */
    public ServiceSchemaManager(SSOToken token, String service, String version) {
        sService = service;
    }

    public ServiceSchema getGlobalSchema() {
        return new ServiceSchema(sService);
    }
}
