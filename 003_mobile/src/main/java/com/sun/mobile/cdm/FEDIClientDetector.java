/*
 * Provides the merged-profile step for CCPPClientDetector through the javax.ccpp API. At class
 * load it routes the CC/PP library's logger into this class's Debug, installs factory
 * implementations and loads the schema and vocabulary files under the configured root.
 * profileFactory is kept only if all of that succeeds. getMergedUAProfile builds a Profile from
 * the request and flattens each attribute into a name-to-Set map via getPropertiesFromUAProf,
 * which the parent turns into a registered client. If initialization failed, every merge throws,
 * and the parent catches it and falls back to user-agent detection.
 */
package com.sun.mobile.cdm;

import com.iplanet.services.cdm.Client;
import com.iplanet.services.cdm.ClientDetectionException;
import com.sun.ccpp.DescriptionManager;
import com.sun.ccpp.ProfileFactoryImpl;
import com.sun.ccpp.ProfileFragmentFactoryImpl;
import com.sun.mobile.util.MAPConfigProperties;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ccpp.Attribute;
import javax.ccpp.Profile;
import javax.ccpp.ProfileFactory;
import javax.ccpp.ProfileFragmentFactory;
import javax.ccpp.SequenceAttribute;
import javax.ccpp.SetAttribute;
import javax.servlet.http.HttpServletRequest;

/**
 * FEDIClientDetector is a W3C CCPP capable client detector that uses
 * FEDI binding for CCPP API.
 */
public class FEDIClientDetector extends CCPPClientDetector {
    /**
     * String for the name of this class.
     */
    private String thisClassName = null;
    /**
     * String for default root for config files.
     */
    public static final String DEF_CONFIG_ROOT =
        "/etc/opt/SUNWps/MAP/fedi";
    /**
     * String for default vocabulary schema file.
     */
    public static final String DEF_SCHEMA_FILE =
        "/vocabularies/vocabulary.xsd";
     /**
     * String for default vocabulary definitions files.
     */
    public static final String DEF_VOCAB_DEFNS =
        "/vocabularies/uaprof20000405a.xml " +
        "/vocabularies/uaprof20000405b.xml " +
        "/vocabularies/uaprof20010330a.xml " +
        "/vocabularies/uaprof20010330b.xml " +
        "/vocabularies/uaprof20010430.xml " +
        "/vocabularies/uaprof20020710.xml";

    /**
     * Configuration is read once at class load, so later changes to these properties are not seen.
     */
    private static final String CONFIG_ROOT =
        MAPConfigProperties.get("fediConfigRoot", DEF_CONFIG_ROOT);


    private static final String SCHEMA_FILE =
        MAPConfigProperties.get("schemaFile", DEF_SCHEMA_FILE);
    private static final String VOCAB_DEFNS =
        MAPConfigProperties.get("vocabularyDefinitions", DEF_VOCAB_DEFNS);
    /**
     * Null turns off storing the whole Profile in the merged map.
     */
    private static final String STORE_PROFILE_IN =
        MAPConfigProperties.get("storeProfileInClient", null);

    private static ProfileFactory profileFactory = null;

    /**
     * Initializer
     */
    static {
        Logger logger = Logger.getLogger("com.sun.ccpp.logger");
        // Level.ALL keeps the logger from dropping records before they reach DebugHandler.
        logger.setLevel(Level.ALL);
        DebugHandler dh = new DebugHandler(debug);
        logger.addHandler(dh);

        // Factories are installed before the vocabulary setup, so ProfileFactory.getInstance below
        // returns the implementation set here.
        ProfileFactory pf = ProfileFactoryImpl.getInstance();
        ProfileFactory.setInstance(pf);

        ProfileFragmentFactory pff =
            ProfileFragmentFactoryImpl.getInstance();
        ProfileFragmentFactory.setInstance(pff);
        try {
            // The root and the relative path are joined directly, so configured relative paths
            // must begin with a separator.
            String schemaFile = CONFIG_ROOT + SCHEMA_FILE;
            File schema = new File(schemaFile);
            DescriptionManager.setSchema(schema);

            DescriptionManager dm =
                DescriptionManager.getInstance();
            String[] vocabFiles = parseString(VOCAB_DEFNS);
            for (int i = 0; i < vocabFiles.length; i++) {
                File vocab = new File(vocabFiles[i]);
                dm.addVocabulary(vocab);
            }
            // Assigned last, so any failure above leaves profileFactory null and makes
            // getMergedUAProfile throw.
            profileFactory = ProfileFactory.getInstance();
        } catch (Throwable e) {
            debug.warning("Could not create Profile Object", e);
			e.printStackTrace();
        }
    }

    /**
     * Splits on whitespace and prefixes each token with CONFIG_ROOT; "/a.xml /b.xml" becomes
     * CONFIG_ROOT+"/a.xml" and CONFIG_ROOT+"/b.xml".
     */
    private static String[] parseString(String data) {
        StringTokenizer st = new StringTokenizer(data);
        String[] arr = new String[st.countTokens()];
        for (int i = 0; st.hasMoreTokens(); i++) {
             arr[i] = CONFIG_ROOT + st.nextToken();
        }
        return arr;
    }

    public FEDIClientDetector() {
        thisClassName = getClass().getName();
    }
    protected Map getMergedUAProfile(Client client, HttpServletRequest req)
            throws ClientDetectionException {
        if (profileFactory == null) {
            throw new ClientDetectionException(
                thisClassName + " :: ProfileFactory Object not Initialized.");
        }
        Profile profile = null;
        try {
            // An exception here is only logged; profile stays null and the method returns null
            // below.
            profile = profileFactory.newProfile(req);
        } catch (Exception e) {
            debug.warning(thisClassName + ": Merge Profile failed: ", e);
        }
        Set attrs = null;
        if ((profile == null) ||
            (attrs = profile.getAttributes()) == null) {
            debug.warning(
                thisClassName + ": Merge failed: Profile object is empty");
            return null;
        }
        // FOR DEBUG PURPOSES ***
        if (debug.messageEnabled()) {
            debug.message("PROFILE STR:" + profile.toString());
        }

        Map profMap = new HashMap();
        for (Iterator itr = attrs.iterator(); itr.hasNext();) {
            Attribute attr = (Attribute) itr.next();
            String propertyName = attr.getName();
            Set values = getPropertiesFromUAProf(attr, propertyName);
            if (values != null) {
                // When two attributes share a name, the later one is keyed by its description URI
                // instead. A later attribute with the same URI would overwrite that entry.
                if (profMap.containsKey(propertyName)) {
                    propertyName = attr.getDescription().getURI();
                }
                profMap.put(propertyName, values);
            }
        }

        // Store the whole Profile object, preceded by the property
        // name, in an OrderedSet in case some other component needs it.
        if (STORE_PROFILE_IN != null) {
            // The set holds two entries: first the configured property name, then the Profile
            // object.
            Set prop = new OrderedSet(2);
            prop.add(STORE_PROFILE_IN);
            prop.add(profile);
            profMap.put(STORE_PROFILE_IN, prop);
        }
        return profMap;
    }

    private Set getPropertiesFromUAProf(Attribute p, String name) {
        if ((p == null) || (name == null)) {
            return null;
        }
        Set properties =  null;
        try {
            // Set members become their toString values in a HashSet, while sequence members keep
            // their original objects in an OrderedSet. Any other attribute contributes the
            // attribute's own toString, not its value. Any exception is swallowed, leaving
            // whatever was built so far; a null result makes the caller skip the attribute.
            if (p instanceof SetAttribute) {
                // we can get all the members of this collection
                // directly. The collection is unordered.
                Collection c = (Collection) p.getValue();
                    if (c != null) {
                        Iterator itr = c.iterator();
                        properties = new HashSet(c.size());
                        while(itr.hasNext()) {
                            String s = itr.next().toString();
                            properties.add(s);
                        }
                    }
            } else if (p instanceof SequenceAttribute) {
                // we can get all the members of this collection
                // dirctly. The collection is ordered.
                Collection c = (Collection) p.getValue();
                    if (c != null) {
                        properties = new OrderedSet(c);
                    }
            } else {
                String s = p.toString();
                if (s != null) {
                    properties = new HashSet(1);
                    properties.add(s);
                }
            }
        } catch (Exception e) {
            // nothing
        }
        return properties;
    }
}
