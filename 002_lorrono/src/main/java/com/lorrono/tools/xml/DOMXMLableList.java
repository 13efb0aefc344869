/*
 * Holds an ordered list of DOMXMLable objects that share one class and one entry tag, and converts
 * the list to and from a DOM element. toXMLElement names the element after the list and records
 * the list name, entry tag and class name as attributes. fromXMLElement reads those three back,
 * loads the class, and builds one entry for each element carrying the entry tag, using the class's
 * constructor that takes an Element. The recorded entry tag must equal the tag each entry writes,
 * or the entries are not found on reading.
 */
package com.lorrono.tools.xml;

import com.lorrono.tools.interfaces.DOMXMLListable;
import com.lorrono.tools.interfaces.DOMXMLable;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DOMXMLableList
    extends DefaultDOMXMLable
{
    // element attribute names
    private static String             LIST_NAME_ATTR  = "listName";
    private static String             TAG_NAME_ATTR   = "tagName";
    /**
     * Attribute names written by toXMLElement and read back by fromXMLElement; changing one stops
     * previously written XML from loading.
     */
    private static String             CLASS_NAME_ATTR = "className";

    // member variablen
    private String                    listName;
    private String                    tagName;
    /**
     * The class of every entry; fromXMLElement requires it to have a public constructor taking an
     * org.w3c.dom.Element.
     */
    private Class                     xmlableClass;

    /**
     * Changed only through add, remove and removeAll; getList hands out a copy.
     */
    private Collection                list;

    /**
     * Standart Konstruktor
     */
    public DOMXMLableList(DOMXMLListable listable)
    {
        // Takes the name, tag and class from the listable and starts with an empty list.
        this(listable.getDOMXMLListName(),
             listable.getDOMXMLTagName(),
             listable.getDOMXMLClass());
    }

    /**
     * Standart Konstruktor
     */
    public DOMXMLableList(String listName,
                          String tagName,
                          Class xmlableClass)
    {
        super();

        // liste erzeugen
        this.list = new ArrayList();

        this.listName = listName;
        this.tagName = tagName;
        this.xmlableClass = xmlableClass;
    }

    /**
     * Standart Konstruktor
     */
    public DOMXMLableList(Element element)
    {
        // super() is the no-arg constructor, so nothing loads there; the explicit call below loads
        // the element and creates the list.
        super();

        // initialisieren
        this.fromXMLElement(element);
    }

    /**
     * Initialisieren des Objektes mit Daten aus einem XML-Element.
     * 
     * @param element
     */
    public void fromXMLElement(Element element)
    {
        // liste erneuern
        this.list = new ArrayList();

        // These are reset first, so a null element leaves an empty list with name, tag and class
        // all null, and they must be set again before toXMLElement can run.
        this.listName = null;
        this.tagName = null;
        this.xmlableClass = null;

        // ausnahme?
        if (element != null)
        {
            // reading list name
            this.listName = element.getAttribute(LIST_NAME_ATTR);
            this.tagName = element.getAttribute(TAG_NAME_ATTR);

            // reading list class name
            String className = element.getAttribute(CLASS_NAME_ATTR);

            try
            {
                // A className that cannot be loaded stops the whole load with
                // IllegalArgumentException, after the name and tag have already been set.
                this.xmlableClass = Class.forName(className);
            }
            catch (Exception e)
            {
                throw new IllegalArgumentException("Klasse nicht ladbar: " + className, e);
            }

            // getElementsByTagName matches descendants at any depth in document order, not only
            // direct children, so elements with the entry tag nested inside an entry also become
            // entries.
            NodeList nodeList = element.getElementsByTagName(this.tagName);
            if (nodeList != null)
            {
                for (int n = 0; n < nodeList.getLength(); n++)
                {
                    Element next = (Element) nodeList.item(n);

                    // The Element class is looked up once and cached in the static elementClass.
                    // If the constructor lookup or the constructor itself fails, the error is
                    // printed and that element is skipped.
                    try
                    {
                        // instanziieren
                        Constructor constructor = this.xmlableClass
                                .getConstructor(elementClass == null ? (elementClass = classForName("org.w3c.dom.Element"))
                                        : elementClass);
                        DOMXMLable nextDOM = (DOMXMLable) constructor
                                .newInstance(new Object[] { next });

                        // hinzufügen
                        this.add(nextDOM);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Erzeugen eines XML Element Repräsentanz dieses Objektes
     * 
     * @return
     */
    public Element toXMLElement(Document doc)
    {
        // The list name is used as the element's tag as well as an attribute, so it must be a
        // valid XML name; xmlableClass must be non-null here.
        Element ret = doc.createElement(this.listName);

        // pcdata
        ret.setAttribute(this.LIST_NAME_ATTR, this.listName);
        ret.setAttribute(this.TAG_NAME_ATTR, this.tagName);
        ret.setAttribute(this.CLASS_NAME_ATTR, this.xmlableClass.getName());

        // datum für das element
        // datum XML.sieren
        for (Iterator i = list.iterator(); i.hasNext();)
        {
            // Every entry must be a DOMXMLable, and its element is appended in list order.
            DOMXMLable next = (DOMXMLable) i.next();
            ret.appendChild(next.toXMLElement(doc));
        }

        return ret;
    }

    /**
     * Fügt ein Element der DOMXMLableList hinzu.
     * 
     * @param xmlable
     */
    public void add(DOMXMLable xmlable)
    {
        this.list.add(xmlable);
    }

    /**
     * Entfernt ein Element aus der DOMXMLableList.
     * 
     * @param xmlable
     */
    public void remove(DOMXMLable xmlable)
    {
        this.list.remove(xmlable);
    }

    /**
     * Gibt einen Collection Objekt mit DOMXMLableList
     * 
     * @return Collection mit DOMXMLableList
     */
    public Collection getList()
    {
        // Returns a new ArrayList, so changes to it do not reach this list, although the entries
        // themselves are shared.
        return new ArrayList(list);
    }

    /**
     * Entfernt alle Eintrage in einem Collection Objekt
     * 
     */
    public void removeAll()
    {
        this.list.clear();
    }

    /**
     * Filled lazily the first time fromXMLElement builds an entry.
     */
    static Class elementClass;

    /**
     * Hilfsfunktion
     * 
     * @param name
     *            Name der Klasse.
     * @return Klasse.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // Turns a missing class into an unchecked error, so the call can sit inside an
            // expression.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
