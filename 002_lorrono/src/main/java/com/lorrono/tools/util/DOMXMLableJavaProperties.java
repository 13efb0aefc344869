/*
 * Converts a Map of properties to and from a DOM element: a base element, named "Properties"
 * unless another tag is given, holding one Property child per entry with Key and Value children.
 * Reading clears the held map, locates the base element and fills a new Properties object from its
 * Property children. Writing builds the base element from whatever map is held. The static helpers
 * wrap a throwaway instance for one-off reads and writes.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.xml.DefaultDOMXMLable;
import com.lorrono.tools.xml.XMLUtilities;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DOMXMLableJavaProperties extends DefaultDOMXMLable {

    public static final String DOMABLE_JAVA_PROPERTIES_TAG = "Properties";
    public static final String PROPERTY_TAG = "Property";
    public static final String KEY_TAG = "Key";
    public static final String VALUE_TAG = "Value";

    // static methods
    // these first two are simply for convenience...
    public static Map getProperties(Element parentContext) {
        return getProperties(parentContext, DOMABLE_JAVA_PROPERTIES_TAG);
    }
    /**
     * Returns null both when parentContext is null and when no element with the tag is found,
     * since fromXMLElement leaves the map null in that case.
     */
    public static Map getProperties(Element parentContext, String propertiesTag) {
        Map retProperties = null;
        if (parentContext != null) {
            DOMXMLableJavaProperties domableJavaProperties = new DOMXMLableJavaProperties(parentContext, propertiesTag);
            retProperties = domableJavaProperties.getProperties();
        }
        return retProperties;
    }

    public static Node getPropertiesElement(Map properties, Document document) {
        return getPropertiesElement(properties, document, DOMABLE_JAVA_PROPERTIES_TAG);
    }
    public static Node getPropertiesElement(Map properties, Document document, String propertiesTag) {
        DOMXMLableJavaProperties domableJavaProperties = new DOMXMLableJavaProperties(properties, propertiesTag);
        return domableJavaProperties.toXMLElement(document);
    }

    private Map properties = null;
    private String baseTag = null;

    public DOMXMLableJavaProperties() {
        this(DOMABLE_JAVA_PROPERTIES_TAG);
    }
    public DOMXMLableJavaProperties(String baseTag) {
        this((Map) null, baseTag);
    }
    public DOMXMLableJavaProperties(Map properties) {
        this(properties, DOMABLE_JAVA_PROPERTIES_TAG);
    }
    public DOMXMLableJavaProperties(Map properties, String baseTag) {
        this.properties = properties;
        this.baseTag = baseTag;
    }

    public DOMXMLableJavaProperties(Element element) {
        this(element, DOMABLE_JAVA_PROPERTIES_TAG);
    }
    /**
     * The delegated constructor must set baseTag before fromXMLElement runs, because the lookup
     * compares tag names against it.
     */
    public DOMXMLableJavaProperties(Element element, String baseTag) {
        this((Map) null, baseTag);
        this.fromXMLElement(element);
    }

    public String getBaseTag() {
        return this.baseTag;
    }

    public Map getProperties() {
        return this.properties;
    }
    public void setProperties(Map properties) {
        this.properties = properties;
    }

    public void fromXMLElement(Element element) {
        Element baseElement = null;

        // Clearing first means a null or failed read leaves no stale map from an earlier call.
        this.properties = null;
        if (element != null) {
            if (this.getBaseTag().equals(element.getTagName())) {
                baseElement = element;
            } else {
                // When the given element is not the base itself, XMLUtilities.getFirstMatch is
                // asked for one; the tag check below guards whatever it returns.
                baseElement = XMLUtilities.getFirstMatch(element, this.getBaseTag());
            }
            
            if (baseElement != null && this.getBaseTag().equals(baseElement.getTagName())) {
                // The map is only created once a base element is found, so an empty base element
                // yields an empty Properties rather than null.
                this.properties = new Properties();

                List propertyElementList = null;
                propertyElementList = XMLUtilities.getMatchingChildren(baseElement, PROPERTY_TAG);
                if (propertyElementList != null) {
                    Iterator matchingChildIterator = propertyElementList.iterator();
                    while (matchingChildIterator.hasNext()) {
                        Element propertyElement = (Element) matchingChildIterator.next();
                        if (propertyElement != null) {
                            String key = XMLUtilities.getPCData(propertyElement, KEY_TAG);
                            String value = XMLUtilities.getPCData(propertyElement, VALUE_TAG);
                            // Properties is a Hashtable, which rejects null keys and values, so
                            // entries missing a Key or Value are skipped rather than stored.
                            if (key != null && value != null) {
                                this.properties.put(key, value);
                            }
                        }
                    }
                }
            }
        }
    }

    public Element toXMLElement(Document document) {
        Element element = null;
        // The base element is always created, so an empty or null map gives an element with no
        // children.
        element = document.createElement(this.getBaseTag());

        if (this.properties != null && this.properties.size() > 0) {
            // Children follow the map's key iteration order. Keys and values are written with
            // toString, so non-string entries come back as strings when read again.
            Iterator propertyIterator = this.properties.keySet().iterator();
            while (propertyIterator.hasNext()) {
                Object nextKey = propertyIterator.next();
                Object nextValue = this.properties.get(nextKey);
                
                Element propertyElement = document.createElement(PROPERTY_TAG);
                element.appendChild(propertyElement);
                
                XMLUtilities.createPCData(document, propertyElement, KEY_TAG, (nextKey != null) ? nextKey.toString() : null);
                XMLUtilities.createPCData(document, propertyElement, VALUE_TAG, (nextValue != null) ? nextValue.toString() : null);
            }
        }

        return element;
    }

}
