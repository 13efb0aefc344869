/*
 * Stand-in for com.sun.ccpp.DescriptionManager of the CC/PP reference
 * implementation (JSR-188), which can't be had: it reads the vocabulary
 * files it is given, checked against the vocabulary schema, and answers
 * the description (component, collection type) of each attribute a
 * profile names. Own code, written from FEDIClientDetector's calls.
 */
package com.sun.ccpp;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.ccpp.AttributeDescription;
import javax.ccpp.ComponentDescription;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Holds the vocabularies: namespace URI + component type -> component
 * description, namespace URI + attribute name -> attribute description.
 * A vocabulary file reads:
 * <pre>
 * &lt;vocabulary uri="namespace URI"&gt;
 *   &lt;component type="HardwarePlatform"&gt;
 *     &lt;attribute name="ScreenSize" type="literal|set|sequence"/&gt;
 * </pre>
 */
public class DescriptionManager {

    public static final String LITERAL = "literal";
    public static final String SET = "set";
    public static final String SEQUENCE = "sequence";

    static Logger logger = Logger.getLogger("com.sun.ccpp.logger");

    private static Schema oSchema = null;
    private static DescriptionManager oInstance = null;

    private Map oComponents = new HashMap();
    private Map oAttributes = new HashMap();

    /**
     * Sets the schema the vocabulary files are checked against.
     */
    public static void setSchema(File f) throws Exception {
        oSchema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(f);
    }

    public static synchronized DescriptionManager getInstance() {
        if (oInstance == null) {
            oInstance = new DescriptionManager();
        }
        return oInstance;
    }

    /**
     * Reads a vocabulary file and adds its components and attributes.
     */
    public synchronized void addVocabulary(File f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(f);
        if (oSchema != null) {
            oSchema.newValidator().validate(new DOMSource(doc));
        }
        Element root = doc.getDocumentElement();
        String sURI = root.getAttribute("uri");
        for (Node c = root.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (!"component".equals(c.getLocalName())) {
                continue;
            }
            ComponentDesc oComp = getComponent(sURI, ((Element) c).getAttribute("type"));
            oComp.bDefined = true;
            for (Node a = c.getFirstChild(); a != null; a = a.getNextSibling()) {
                if ("attribute".equals(a.getLocalName())) {
                    Element e = (Element) a;
                    AttributeDesc oAttr = new AttributeDesc(sURI, e.getAttribute("name"),
                        e.getAttribute("type"), oComp, true);
                    oComp.oAttrs.put(oAttr.sName, oAttr);
                    oAttributes.put(sURI + oAttr.sName, oAttr);
                }
            }
        }
        logger.fine("Vocabulary " + sURI + " read from " + f);
    }

    /**
     * Gets the description of a component type; an unknown type gets an
     * undefined description.
     */
    synchronized ComponentDesc getComponent(String sURI, String sType) {
        ComponentDesc oComp = (ComponentDesc) oComponents.get(sURI + sType);
        if (oComp == null) {
            oComp = new ComponentDesc(sURI, sType);
            oComponents.put(sURI + sType, oComp);
        }
        return oComp;
    }

    /**
     * Gets the vocabulary's description of an attribute, or null.
     */
    synchronized AttributeDesc getAttribute(String sURI, String sName) {
        return (AttributeDesc) oAttributes.get(sURI + sName);
    }

    /**
     * A component type of a vocabulary.
     */
    static class ComponentDesc implements ComponentDescription {
        String sURI;
        String sType;
        boolean bDefined = false;
        Map oAttrs = new LinkedHashMap();

        ComponentDesc(String uri, String type) {
            sURI = uri;
            sType = type;
        }

        public AttributeDescription getAttributeDescription(String name) {
            return (AttributeDescription) oAttrs.get(name);
        }

        public Set getAttributeDescriptions() {
            return new LinkedHashSet(oAttrs.values());
        }

        public String getLocalType() {
            return sType;
        }

        public String getURI() {
            return sURI + sType;
        }

        public boolean isDefined() {
            return bDefined;
        }
    }

    /**
     * An attribute of a vocabulary, with its collection type.
     */
    static class AttributeDesc implements AttributeDescription {
        String sURI;
        String sName;
        String sType;
        ComponentDesc oComp;
        boolean bDefined;

        AttributeDesc(String uri, String name, String type, ComponentDesc comp, boolean defined) {
            sURI = uri;
            sName = name;
            sType = type;
            oComp = comp;
            bDefined = defined;
        }

        public ComponentDescription getComponentDescription() {
            return oComp;
        }

        public String getName() {
            return sName;
        }

        public String getURI() {
            return sURI + sName;
        }

        public boolean isDefined() {
            return bDefined;
        }
    }
}
