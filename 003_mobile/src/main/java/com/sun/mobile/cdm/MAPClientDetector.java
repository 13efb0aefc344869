/*
 * Looks up a request's client type through ClientsManager by its User-Agent header, and gives
 * subclasses helpers to build property values and register new client types. Property values are
 * Sets, and OrderedSet keeps their order. addClient rewrites a type's parentId so that every
 * ancestor follows its descendants before the type is stored. The registered types are held by
 * ClientsManager, shared by all callers, and each is read back through getInstance.
 */
package com.sun.mobile.cdm;

import com.iplanet.services.cdm.Client;
import com.iplanet.services.cdm.ClientDetectionException;
import com.iplanet.services.cdm.ClientsManager;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * MAPClientDetector is the client detector of Mobile Access: it detects
 * the client type of a request from its User-Agent header, and gives
 * its extensions the means to make and register client types of their
 * own with the {@link com.iplanet.services.cdm.ClientsManager}.
 */
public class MAPClientDetector {

    /**
     * The header the client type is detected from.
     */
    public static final String USER_AGENT = "User-Agent";

    /**
     * The client property naming the parents of a client type, the
     * nearest first and the markup last.
     */
    public static final String PARENT_ID = "parentId";

    public MAPClientDetector() {
    }

    /**
     * Gets the client type whose User-Agent pattern matches the request's
     * User-Agent, else the default client type.
     * @param req Http Servlet request to detect the client of.
     */
    public String getClientType(HttpServletRequest req)
            throws ClientDetectionException {
        return ClientsManager.getClientTypeByUserAgent(req.getHeader(USER_AGENT));
    }

    /**
     * Makes the clientType property of the client type of a profile:
     * the profile URI names the type.
     * @param uri the profile URI String.
     */
    protected Set makeClientType(String uri) {
        return createSet(uri);
    }

    /**
     * Creates a property value: an ordered set holding the string.
     */
    protected Set createSet(String s) {
        // A capacity of 1 is enough, because the set is created to hold the single value.
        Set set = new OrderedSet(1);
        set.add(s);
        return set;
    }

    /**
     * Gets the string of a property value that holds one, else null.
     */
    protected String getFirstAndOnlyString(Set s) {
        // A null set, an empty set and a set with several members all give null, and only a
        // one-member set yields its string.
        if ((s == null) || (s.size() != 1)) {
            return null;
        }
        return (String) s.iterator().next();
    }

    /**
     * Registers a client type with the ClientsManager and returns its
     * Client. The parents the properties name are followed by their own
     * parents, so the markup stays last in parentId.
     * @param clientType name of the client type.
     * @param props property name -> Set of values.
     * @param b the callers pass false; the client data is kept in memory
     *          only, so it selects nothing.
     */
    protected Client addClient(String clientType, Map props, boolean b)
            throws Exception {
        // The props map passed in is changed in place: its parentId entry is replaced by the
        // extended chain.
        Set parents = (Set) props.get(PARENT_ID);
        if (parents != null) {
            Set chain = new OrderedSet(parents);
            for (Iterator itr = parents.iterator(); itr.hasNext();) {
                // Each named parent is looked up as an already registered client type, so its own
                // parentId can be appended.
                Client parent = ClientsManager.getInstance((String) itr.next());
                Set grandParents = parent.getProperties(PARENT_ID);
                if (grandParents != null) {
                    // Removing and then re-adding moves grandparents to the end, because a
                    // LinkedHashSet keeps a re-added member in its old place. Example: with
                    // parents [A, B], where A has [WML] and B has [X, WML], the chain goes [A, B,
                    // WML] and then [A, B, X, WML].
                    chain.removeAll(grandParents);
                    chain.addAll(grandParents);
                }
            }
            props.put(PARENT_ID, chain);
        }
        // The type is registered before it is looked up, so that getInstance on the next line
        // finds the Client just added.
        ClientsManager.addClient(clientType, props);
        return ClientsManager.getInstance(clientType);
    }
}
