/*
 * Mirrors any DOM element as a plain tree: tag name, text content, an attribute map sorted by
 * name, and a list of child nodes of the same kind. fromXMLElement copies an element recursively,
 * creating one DefaultDOMElement per child element. toXMLElement rebuilds an element from that
 * state, so any XML can be held and written back without knowing its schema. Only element children
 * are kept, and the element's text is whatever XMLUtilities.getPCData returns for it.
 */
package com.lorrono.tools.xml;

import com.lorrono.tools.interfaces.DefaultDOMElementInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeMap;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Default implementation of a DOMXML representation of a XML data view. <BR>
 * It's assummed that all XML data will be represented trough this structure, so
 * it contains:<BR>
 * 
 * - The tagname <BR>
 * - The #PCDATA as a String object (that's space consuming) <BR>
 * - A collection of child DefaultDOMElementView <BR>
 * - A collection of attributes (map) <BR>
 */
public class DefaultDOMElement extends DefaultDOMXMLable implements DefaultDOMElementInterface
{
    // Members
    private String              tagName;

    private String              pcData;

    /**
     * Set to a new list by fromXMLElement; setChildren replaces it with the caller's collection
     * itself, not a copy.
     */
    private Collection childList;

    /**
     * A TreeMap keeps attributes sorted by name, so toXMLElement writes them in alphabetical order
     * whatever their order in the source.
     */
    private TreeMap      attributeMap;

    /**
     * Standard ctor.
     */
    public DefaultDOMElement(Element element)
    {
        // The superclass constructor runs fromXMLElement, which creates the list and map; since
        // these fields have no initializers, the loaded values survive.
        super(element);
    }

    /**
     * Setzt Tagnamen dieses Objektes
     * 
     * @param tagName
     */
    public void setTagName(String tagName)
    {
        this.tagName = tagName;

    }

    /**
     * Gibt Tagnamen dieses Objektes
     * 
     * @return Tagname
     */
    public String getTagName()
    {
        return this.tagName;
    }

    /**
     * Setzt PCDATA dieses Objektes.
     * 
     * @param PCDATA
     */
    public void setPCData(String pcData)
    {
        this.pcData = pcData;
    }

    /**
     * Gibt PCDATA mit diesem Objekt
     * 
     * @return PCDATA
     */
    public String getPCData()
    {
        return this.pcData;
    }

    /**
     * Setzt Child Knoten dieses Objektes
     * 
     * @param children
     */
    public void setChildren(Collection children)
    {
        this.childList = children;
    }

    /**
     * Gibt Child Knoten dieses Objektes
     * 
     * @return Child Knoten
     */
    public Collection getChildren()
    {
        return this.childList;
    }

    /**
     * Gibt Childs mit diesem Objekt
     * 
     * @return Childs
     */
    public int getChildCount()
    {
        // Requires a non-null child collection; fromXMLElement always creates one.
        return this.getChildren().size();
    }

    /**
     * Setzt Attribute für dieses Objekt
     * 
     */
    public void setAttributeMap(TreeMap attributeMap)
    {
        this.attributeMap = attributeMap;
    }

    /**
     * Gibt Attribute mit diesem Objekt
     * 
     * @return Attribute
     */
    public TreeMap getAttributeMap()
    {
        return this.attributeMap;
    }

    /**
     * Fügt ein Datenobjekt der Child Liste bei.
     * 
     * @param child
     */
    public void addChild(DefaultDOMElementInterface child)
    {
        // Appends to the current collection, so children added this way are written after the
        // existing ones.
        this.getChildren().add(child);
    }

    /**
     * Initialisieren dieses Objektes mit Daten aus einem XML-Element.
     * 
     * @param element
     */
    public void fromXMLElement(Element element)
    {
        // Everything is reset first, so a null element gives a node with null tag and text and an
        // empty list and map.
        this.tagName = null;
        this.pcData = null;
        this.attributeMap = new TreeMap();
        this.childList = new ArrayList();

        // ausnahme?
        if(element != null)
        {
            // tag name
            this.tagName = element.getTagName();
            this.pcData = XMLUtilities.getPCData(element);

            // children?
            // rekursive erzeugen
            {
                NodeList nodeList = element.getChildNodes();
                if (nodeList != null && nodeList.getLength() > 0)
                {
                    for (int n = 0; n < nodeList.getLength();
                        n++)
                    {
                        Node next = nodeList.item(n);
                        // Only Element nodes become children; text, comments and other node kinds
                        // are dropped. Each child's constructor loads it recursively, so the whole
                        // subtree is copied in one call.
                        if(!(next instanceof Text) &&
                           next instanceof Element)
                        {
                            // hinzufügen
                            addChild(new DefaultDOMElement((Element) next));
                        }
                    }
                }
            }

            // attribute
            {
                NamedNodeMap attrList = element.getAttributes();
                if (attrList != null && attrList.getLength() > 0)
                {
                    for (int n = 0; n < attrList.getLength(); n++)
                    {
                        Node next = attrList.item(n);
                        if(next instanceof Attr)
                        {
                            // Stores attribute names and values as Strings, which toXMLElement
                            // casts back when writing.
                            this.attributeMap.put(((Attr) next).getName(), ((Attr) next).getValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Erzeugt ein XML Element Repräsentanz dieses Objektes.
     * 
     * @return XML Element, aus diesem Objekt
     */
    public Element toXMLElement(Document doc)
    {
        // Writes the text first, then the attributes, then the children, so the text always comes
        // before the first child element.
        Element ret = doc.createElement(this.getTagName());

        // PCDATA dieses Objekten
        ret.appendChild(doc.createTextNode(this.getPCData()));

        // attributes
        for(Iterator i = this.attributeMap.keySet().iterator(); i.hasNext();)
        {
            String name = (String) i.next();

            ret.setAttribute(name, (String) this.attributeMap.get(name));
        }

        // children
        for(Iterator i = this.getChildren().iterator(); i.hasNext();)
        {
            DefaultDOMElementInterface next = (DefaultDOMElementInterface) i.next();

            // A child that returns null is skipped instead of being appended.
            Element nextElement = next.toXMLElement(doc);
            if(nextElement != null)
            {
                ret.appendChild(nextElement);
            }
        }

        return ret;
    }

}
