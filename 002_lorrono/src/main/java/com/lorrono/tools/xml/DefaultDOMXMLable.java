/*
 * Serves as a base for objects that load themselves from XML and write themselves back: every load
 * variant ends in fromXMLElement. toXMLElement() creates a fresh document through DocumentFactory
 * and delegates to toXMLElement(Document). Both conversion methods do nothing here and return
 * nothing useful, so subclasses override them.
 */
package com.lorrono.tools.xml;

import com.lorrono.tools.interfaces.DOMXMLable;

import java.io.File;
import java.io.InputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Implementierung der Klasse DOMXMLable.
 */
public class DefaultDOMXMLable implements DOMXMLable
{
    /**
     * Standard Konstruktor
     */
    public DefaultDOMXMLable()
    {

    }

    /**
     * Konstruktor mit Laden es Objektes aus einem Pfad.
     * 
     * @param path
     */
    public DefaultDOMXMLable(String path)
    {
        // Loading from a constructor runs the subclass's fromXMLElement before the subclass's own
        // field initializers and constructor body, so subclass fields set this way must not have
        // initializers.
        this.load(path);
    }

    /**
     * Konstruktor mit Laden es Objektes aus einem File.
     * 
     * @param file
     */
    public DefaultDOMXMLable(File file)
    {
        this.load(file);
    }

    /**
     * Konstruktor mit Laden es Objektes aus einem Inputstream.
     * 
     * @param io
     */
    public DefaultDOMXMLable(InputStream io)
    {
        this.load(io);
    }

    /**
     * Konstruktor mit Laden dieses Objektes aus einem XML-Element.
     * 
     * @param element
     */
    public DefaultDOMXMLable(Element element)
    {
        this.load(element);
    }

    /**
     * Laden dieses Objektes aus einem Pfad.
     * 
     * @param path
     */
    public void load(String path)
    {
        // The path is not checked here and is passed straight to DocumentFactory.
        this.load(DocumentFactory.getDocumentElement(path));
    }

    /**
     * Laden dieses Objektes aus einem XML file.
     * 
     * @param file
     */
    public void load(File file)
    {
        // ausnahme?
        if(file != null && file.exists())
        {
            // daten importieren
            this.fromXMLElement(DocumentFactory.getDocumentElement(file));
        }
    }

    /**
     * Laden dieses Objektes aus einem Stream.
     * 
     * @param io
     */
    public void load(InputStream io)
    {
        // ausnahme?
        if(io != null)
        {
            // laden
            this.fromXMLElement(DocumentFactory.getDocumentElement(io));
        }
    }

    /**
     * Initialisieren dieses Objektes mit Daten aus einem XML-Element
     * 
     * @param element
     */
    public void load(Element element)
    {
        // Elements go straight to fromXMLElement, while a missing file or a null stream is ignored
        // and leaves the object unchanged.
        this.fromXMLElement(element);
    }

    /**
     * Konverstion des XML-Element.
     * 
     * @param element
     */
    public void fromXMLElement(Element element)
    {
        // ***ACHTUNG *** hier muessen evt die Daten aus dem XML Element
        // konvertiert werden.
    }

    /**
     * Erzeugt die XML Element Repraesentanz in einem neuen Dokument.
     */
    public Element toXMLElement()
    {
        // Each call makes a new document, so elements from separate calls belong to different
        // documents and must be imported before they are combined.
        return this.toXMLElement(DocumentFactory.createDOMDocument());
    }

    /**
     * Erzeugen eines XML Element Repraesentanz dieses Objektes
     * 
     * @return
     */
    public Element toXMLElement(Document doc)
    {
        // ***ACHTUNG *** hier muessen evt die Daten XML.sieert werden;

        return null;
    }

}
