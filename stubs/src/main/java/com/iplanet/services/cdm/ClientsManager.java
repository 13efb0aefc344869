// Stand-in for the access manager's client data manager (com.iplanet.services.cdm.ClientsManager).
// Client types and their properties are read from clients.properties beside this class;
// the User-Agent patterns there ("userAgent") pick the type of a request.
package com.iplanet.services.cdm;

import java.io.InputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

public class ClientsManager {

    private static final String CLIENT_DATA = "clients.properties";
    private static final String SEPARATOR = "|";
    private static final String USER_AGENT = "userAgent";

    // client type -> Client, in the order that user agents are matched
    private static Map oClients = new LinkedHashMap();
    private static String sDefaultType = null;

    static {
        Properties props = new Properties();
        try {
            InputStream in = ClientsManager.class.getResourceAsStream(CLIENT_DATA);
            try {
                props.load(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            throw new ExceptionInInitializerError("Cannot read client data " + CLIENT_DATA + ": " + e);
        }
        sDefaultType = props.getProperty("defaultClientType");
        StringTokenizer types = new StringTokenizer(props.getProperty("clientTypes", ""), SEPARATOR);
        while (types.hasMoreTokens()) {
            String sType = types.nextToken().trim();
            String sPrefix = sType + ".";
            Map properties = new LinkedHashMap();
            for (Iterator it = props.stringPropertyNames().iterator(); it.hasNext();) {
                String sKey = (String) it.next();
                if (sKey.startsWith(sPrefix)) {
                    Set values = new LinkedHashSet();
                    StringTokenizer st = new StringTokenizer(props.getProperty(sKey), SEPARATOR);
                    while (st.hasMoreTokens()) {
                        values.add(st.nextToken().trim());
                    }
                    properties.put(sKey.substring(sPrefix.length()), values);
                }
            }
            oClients.put(sType, new Client(sType, properties));
        }
    }

    public static Client getInstance(String clientType) throws ClientException {
        Client client = findClient(clientType);
        if (client == null) {
            throw new ClientException("Unknown client type: " + clientType);
        }
        return client;
    }

    // The client of the type, or null for a name that is no client type (such as a markup).
    static Client findClient(String clientType) {
        synchronized (oClients) {
            return (Client) oClients.get(clientType);
        }
    }

    public static Client getDefaultInstance() {
        synchronized (oClients) {
            return (Client) oClients.get(sDefaultType);
        }
    }

    /**
     * The first client type, in the client data's order, one of whose userAgent values is
     * found in the given User-Agent; else the default type.
     */
    public static String getClientTypeByUserAgent(String userAgent) {
        if (userAgent != null) {
            synchronized (oClients) {
                for (Iterator it = oClients.values().iterator(); it.hasNext();) {
                    Client client = (Client) it.next();
                    Set patterns = client.getProperties(USER_AGENT);
                    if (patterns == null) {
                        continue;
                    }
                    for (Iterator p = patterns.iterator(); p.hasNext();) {
                        String sPattern = (String) p.next();
                        if (sPattern.length() > 0 && userAgent.indexOf(sPattern) != -1) {
                            return client.getClientType();
                        }
                    }
                }
            }
        }
        return sDefaultType;
    }

    /**
     * Registers (or replaces) a client type; each property is a Set of values, kept in its
     * iteration order, or a single String.
     */
    public static void addClient(String clientType, Map properties) {
        Map copy = new LinkedHashMap();
        for (Iterator it = properties.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            Set values = new LinkedHashSet();
            if (entry.getValue() instanceof Collection) {
                values.addAll((Collection) entry.getValue());
            } else if (entry.getValue() != null) {
                values.add(entry.getValue());
            }
            copy.put(entry.getKey(), values);
        }
        synchronized (oClients) {
            oClients.put(clientType, new Client(clientType, copy));
        }
    }
}
