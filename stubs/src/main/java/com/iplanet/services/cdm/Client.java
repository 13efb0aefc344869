// Stand-in for the access manager's client (device) profile (com.iplanet.services.cdm.Client):
// a client type with named properties, each an ordered set of values. The types come from
// ClientsManager.
package com.iplanet.services.cdm;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class Client {

    private String sClientType;
    private Map oProperties;

    // properties: name -> ordered Set of values
    Client(String clientType, Map properties) {
        sClientType = clientType;
        oProperties = properties;
    }

    public static Client getInstance(String clientType) throws ClientException {
        return ClientsManager.getInstance(clientType);
    }

    public static Client getDefaultInstance() {
        return ClientsManager.getDefaultInstance();
    }

    public String getClientType() {
        return sClientType;
    }

    /**
     * The first value of the property, or null when it is not set.
     */
    public String getProperty(String name) {
        Set values = getProperties(name);
        if (values == null) {
            return null;
        }
        Iterator it = values.iterator();
        if (!it.hasNext()) {
            return null;
        }
        Object value = it.next();
        return (value == null) ? null : value.toString();
    }

    /**
     * All values of the property in their order, or null when it is not set here nor in a parent
     * client type named in parentId (a type added from a device profile inherits that way).
     */
    public Set getProperties(String name) {
        Set values = (Set) oProperties.get(name);
        Set parents = (Set) oProperties.get("parentId");
        if (values == null && parents != null) {
            for (Iterator it = parents.iterator(); values == null && it.hasNext(); ) {
                Object parent = it.next();
                Client client = ClientsManager.findClient((String) parent);
                if (client != null && client != this) {
                    values = client.getProperties(name);
                }
            }
        }
        return values;
    }

    /**
     * This stub ignores the locale and returns the first charset value for every locale, whereas
     * the access manager's Client picks the charset for the given locale.
     */
    public String getCharset(java.util.Locale loc) {
        return getProperty("charset");
    }
}
