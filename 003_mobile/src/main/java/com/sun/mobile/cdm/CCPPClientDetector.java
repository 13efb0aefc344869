/*
 * Picks a client type for an HTTP request, preferring one built from CC/PP profile headers over
 * the superclass's detection. getClientType gets a profile key from getProfileURI, which caches it
 * as a request attribute, and returns a cached client from the static profileURITable when one
 * exists. Otherwise it asks the superclass, then calls getCCPPClient, which merges the profile
 * through getMergedUAProfile once per key and registers the result via makeAndAddClient. The
 * static statusMap gives out one lock object per key, so concurrent requests for the same key wait
 * on a single merge. Here getMergedUAProfile always returns null, so a subclass must override it
 * to supply merged attributes.
 */
package com.sun.mobile.cdm;

import com.iplanet.am.util.Debug;
import com.iplanet.services.cdm.Client;
import com.iplanet.services.cdm.ClientDetectionException;
import com.iplanet.services.cdm.ClientsManager;
import com.sun.mobile.util.MAPConfigProperties;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/**
 * CCPPClientDetector is a extension of {@see
 * com.sun.mobile.cdm.MAPClientDetector} that is capable of detecting
 * clients on the basis of user-agent profile technologies. It detects
 * the client on the basis of header information related to CC/PP. If
 * the detection based on CC/PP detection fails, the detection will be
 * based on user agent.
 */
public class CCPPClientDetector
    extends MAPClientDetector
{
    /**
     * String for the name of this class.
     */
    private String thisClassName = null;

    /**
     * Alternative(s) for the x-wap-profile HTTP Header.
     * The header used for the cc/pp profile information.
     */
    public static final String[] CPI_PROFILE_HEADERS = new String[] { "x-wap-profile", "Profile" };

    /**
     * The property specifying the headers of interest, used in the
     * detection process.
     */
    public static final String PROPS_HEADERS = "ps.uaprof.http.headers";

    /**
     * String that represents the Request Attribute for profileURI.
     */
    public static final String REQ_PROF_ATTR = "com.sun.profile.uri";

    /**
     * This class's debugging module
     */
    protected static Debug debug = Debug.getInstance("CCPPClientDetector");

    /**
     * Hashtable mapping ccpp-profile-uri-> corresponding client obj.
     */
    private static Hashtable profileURITable = new Hashtable();

    /**
     * Map used to lock on the first time a particular profile is
     * encountered. We use this to ensure that only one merge profile
     * request is done at a time.
     */
    private static Map statusMap = new HashMap();

    /**
     * Names of the headers carrying the profile information.
     */
    private static String[] headerNames = null;

    static {
        // Reads the header list once at class load and splits the property value on whitespace;
        // for example "x-wap-profile Profile Opt" gives three names in that order. When the
        // property is unset, the two built-in headers are used.
        String value = MAPConfigProperties.get(PROPS_HEADERS, null);
        if (value == null) {
            headerNames = CPI_PROFILE_HEADERS;
        } else {
            StringTokenizer st = new StringTokenizer(value);
            headerNames = new String[st.countTokens()];
            for (int i = 0; st.hasMoreTokens(); i++) {
                headerNames[i] = st.nextToken();
            }
        }
    }

    public CCPPClientDetector() {
        // Uses the runtime class, so a subclass's log lines carry the subclass name.
        thisClassName = getClass().getName();
    }

    /**
     * Helper method for returning the CCPPClient.
     * @param uri the profile URI String.
     * @param client the client.
     */
    public Client getCCPPClient(String uri, Client client, HttpServletRequest req) {
        if (debug.messageEnabled()) {
            debug.message(thisClassName + " :getCCPPClient(uri) = " + uri);
        }

        Client ccppClient = null;
        Object mergeIndicator = null;

        // We will insert a special object to indicate that merge
        // profile is in progress
        synchronized (statusMap) {
            // Checked under the statusMap lock because makeAndAddClient stores into the table
            // before the indicator is removed. A thread that finds no indicator therefore either
            // sees the finished client here or starts a fresh merge after a failed one.
            if ((ccppClient = (Client) profileURITable.get(uri)) != null) {
                return ccppClient;
            }
            mergeIndicator = statusMap.get(uri);
            // The first thread for a key installs a new lock object. Later threads reuse it and
            // block on it below until that merge ends.
            if (mergeIndicator == null) {
                mergeIndicator = new Object();
                statusMap.put(uri, mergeIndicator);
                if (debug.messageEnabled()) {
                    debug.message("*** Adding to MonitorList: " + uri);
                }
            }
        }
        // Once out of the cs (synchronized) block, we will have to
        // do one of the following based on the fact that we got
        // Client object or not. If we got a null object, then we
        // will have to merge the profile and make a new Client
        // Object and return that. Otherwise we will just use the
        // client objec that we got.
        synchronized (mergeIndicator) {
            //check to see if a different thread has already got a client
            //when we were waiting for mergeIndicator

            if ((ccppClient = (Client) profileURITable.get(uri)) != null) {
                // A waiting thread ends here when the thread that held the indicator finished a
                // successful merge.
                return ccppClient;
            }

            if (debug.messageEnabled()) {
                debug.message("*** Merging profiles for: " + uri);
            }

            // at this point we will try to merge the profile else
            // thr w/ clientType the argument.
            try {
                // Any failure, including a null map or an exception from makeAndAddClient, leaves
                // ccppClient null, and the caller then falls back to the user-agent type.
                Map map = getMergedUAProfile(client, req);
                if (map != null) {
                    ccppClient = makeAndAddClient(uri, client, map);
                }
            } catch(Throwable e){
                debug.warning(thisClassName + " :: Merge profile failed.", e);
            }
            // The indicator is removed even when the merge failed, so a later request for this key
            // retries with a new lock object.
            synchronized (statusMap) {
                statusMap.remove(uri);
            }
            return ccppClient;
        }
    }

    /**
     * Creates a new Client Obj and adds it to the Client Manager.
     */
    private Client makeAndAddClient(String uri, Client localClient, Map cMap) {
        // A null map means the merge produced nothing, so no client is made or cached.
        if ((uri == null) || (cMap == null)) {
            return null;
        }

        Set ctSet = makeClientType(uri);
        cMap.put("clientType", ctSet);
        // The client detected from the user agent becomes the parent, so the new client type is
        // linked to that type through "parentId".
        String parentCT = localClient.getClientType();

        // Adding parentId
        Set parentSet = createSet(parentCT);
        cMap.put("parentId", parentSet);
        String clientType = getFirstAndOnlyString(ctSet);

        if (debug.messageEnabled()) {
            debug.message(thisClassName + " : makeClient() = " +
                    uri + " :: ClientType = " + clientType + " : Parent : " + parentSet);
        }
        Client c = null;
        try {
            // The client is cached only when addClient succeeds. On failure null is returned and
            // nothing is cached, so the next request for this key merges again.
            c = addClient(clientType, cMap, false);
            profileURITable.put(uri, c);
        } catch(Exception e) {
            debug.warning(thisClassName + " :: Failed to add clientType to Manager : " + clientType, e);
        }
        return c;
    }

    /**
     * Gets the Profile URI from the request if speicified in the header.
     * @param req HttpServeltRequest for getting the profile info.
     */
    protected String getProfileURI(HttpServletRequest req) {
        // An earlier call on the same request stored the key as an attribute, which skips the
        // header scan.
        String profileURI = null;
        if ( (profileURI = (String) req.getAttribute(REQ_PROF_ATTR))
                != null) {
            return profileURI;
        }
        StringBuffer sb = null;

        // Joins every value of every configured header, in header order, with '_' after trimming.
        // For example, values " A " and "B" give "A_B".
        for (int i = 0; i < headerNames.length;  i++) {
            Enumeration e = req.getHeaders(headerNames[i]);
            while (e.hasMoreElements()) {
                String header = (String) e.nextElement();
                header = header.trim();
                if (sb == null) {
                    sb = new StringBuffer();
                } else {
                    sb.append('_');
                }
                sb.append(header);
            }
        }

        // Stays null when none of the headers is present, which getClientType treats as a device
        // without a profile.
        if (sb != null) {
            profileURI = sb.toString();
            req.setAttribute(REQ_PROF_ATTR, profileURI);
        }
        return profileURI;
    }

    /**
     * Gets the Client Type String from the Request. The Client Type
     * information is retrieved from the request based on the CC/PP
     * information present in the Request HTTP Header.  If no CC/PP
     * client header is present, the client type detection will be
     * based on regular user-agent.
     * @param req Http Servelet request for getting the profile info.
     * @return client type for this request, or the user-agent based
     *         client type if no profile is found.
     */
    public String getClientType(HttpServletRequest req)
            throws ClientDetectionException{

        String profileURI = getProfileURI(req);
        Client client = null;
        // If profileURI is not null and we alrady have a match in the
        // table, we go with that.
        if (profileURI != null &&
                (client = (Client) profileURITable.get(profileURI)) != null) {
            String ct = client.getClientType();
            if (debug.messageEnabled()) {
                debug.message(thisClassName +
                    ": ====== getClientType(perf) Returning: " + ct);
            }
            return ct;
        }

        // Otherwise, we fall through to the superclass's method
        String uaMatchedClientType = super.getClientType(req);
        if (debug.messageEnabled()) {
            debug.message(thisClassName + ":: UA Match = " +
                uaMatchedClientType + " :: Profile URI = " + profileURI);
        }

        // We will return UA client type, if there is no CC/PP profile
        // URI found in the request.
        if (profileURI == null) {
            if (debug.messageEnabled()) {
                debug.message(thisClassName + " :: Legacy device = " + uaMatchedClientType);
            }
            return uaMatchedClientType;
        }

        try {
            // If the lookup fails, client stays null and the merge below still runs with that null
            // parent.
            client = ClientsManager.getInstance(uaMatchedClientType);
        } catch(Exception e) {
            debug.warning("GOT Excptn: ", e);
        }

        Client ccppClient = getCCPPClient(profileURI, client, req);
        String clientType = null;
        if (ccppClient != null) {
            clientType = ccppClient.getClientType();
        }

        // If clientType is still not set we set it with UA client
        // type.
        if (clientType == null) {
            // Covers a failed merge or a merged client without a type, so a non-null superclass
            // result is always preferred to null.
            clientType = uaMatchedClientType;
        }
        if (debug.messageEnabled()) {
            debug.message(thisClassName +
                ": ====== getClientType() Returning: "+clientType);
        }
        return clientType;
    }

    /**
     * Base behaviour logs an error and returns null, so getCCPPClient never creates a client here.
     */
    protected Map getMergedUAProfile(Client client, HttpServletRequest req)
            throws ClientDetectionException {
        debug.error(thisClassName +
            " : Cannot support cc/pp without an RI");
        return null;
    }
}
