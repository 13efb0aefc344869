/*
 * Keeps the conversion state for one AML element in three kinds of storage. The first is plain
 * references: the AML element, child container, child position, top element and style data. The
 * second is three IHtmlElementCollection groups (main, end and text), each with its own add, live
 * get, clear and single-remove methods. The third is a Hashtable from each IHtml element to a
 * Vector of attribute names, created on first use. Single removals turn a missing entry into the
 * state package's own exceptions. Attribute reads and removals only succeed after
 * addIHtmlAttribute has registered the element.
 */
package com.lorrono.modules.ihtml.state;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Holds the state that belongs to one AML element while it is converted
 * to IHtml elements: the AxmlElement itself, the IHtml elements created
 * for it, the end and text elements, the attribute names recorded per
 * IHtml element, and the style information.
 */

public class IHtmlAmlStateKeeper implements com.lorrono.modules.ihtml.state.interfaces.IHtmlAmlStateKeeperInterface {

    private AxmlElement oAmlElement;
    private IHtmlElement oIHtmlChildContainerElement;

    /**
     * The three collections are created here and no method reassigns them, so the non-cloning
     * getters hand out the same live objects for the keeper's lifetime.
     */
    private IHtmlElement oIHtmlElements = new com.lorrono.ihtml.IHtmlElementCollection();
    private IHtmlElement oIHtmlTopElement;

    private IHtmlElement oIHtmlEndElements = new com.lorrono.ihtml.IHtmlElementCollection();
    /**
     * Holds -1 until setIHtmlChildPosition stores a value; the keeper neither reads nor checks it.
     */
    private int iIHtmlChildPosition = -1;
    /**
     * Keys are IHtmlElements and values are Vectors of attribute name strings; lookups rely on
     * IHtmlElement's equals and hashCode, and Hashtable rejects a null key with
     * NullPointerException.
     */
    private Hashtable oIHtmlAttrTable = new Hashtable();

    private IHtmlElement oIHtmlTextElements = new com.lorrono.ihtml.IHtmlElementCollection();
    private XmlElementInterface oTopStyleElement;
    
    private StyleIDInterface oStyleID;

    public void setAmlElement(AxmlElement oNewAmlElement) {
        this.oAmlElement = oNewAmlElement;
    }

    public AxmlElement getAmlElement() {
        return this.oAmlElement;
    }

    public void setIHtmlChildContainerElement(IHtmlElement oNewIhtmlChildContainerElement){
        this.oIHtmlChildContainerElement = oNewIhtmlChildContainerElement;
    }
    public IHtmlElement getIHtmlChildContainerElement() {
        return this.oIHtmlChildContainerElement;
    }

    public void setIHtmlChildPosition(int iNewPosition) {
        this.iIHtmlChildPosition = iNewPosition;
    }
    public int getIHtmlChildPosition() {
        return this.iIHtmlChildPosition;
    }

    public void setTopIHtmlElement(IHtmlElement oTopIHtmlElement){
        this.oIHtmlTopElement = oTopIHtmlElement;
    }

    public IHtmlElement getTopIHtmlElement() {
        return this.oIHtmlTopElement;
    }


    public void addEndIHtmlElement(IHtmlElement oNewIhtmlElement) {

        // An IHtmlElementCannotBeAddedException from the collection is caught and dropped, so the
        // caller cannot tell whether the element was stored.
        try {
            this.oIHtmlEndElements.addIHtmlElement(oNewIhtmlElement);
        } catch (com.lorrono.ihtml.exceptions.IHtmlElementCannotBeAddedException oIgnored) {
        } 

    }

    // non cloning   
    public IHtmlElement getEndIHtmlElements() {

        // Returns the field itself, so a caller that adds to or removes from the result changes
        // this keeper's end elements.
        return this.oIHtmlEndElements;

    }

    public void removeAllEndIHtmlElements() {
        this.oIHtmlEndElements.removeAll();
    }

    public void removeEndIHtmlElement(IHtmlElement oIHtmlElement) throws com.lorrono.modules.ihtml.state.exceptions.IHtmlAmlStateKeeperElementNotFoundException {

        // The collection's IHtmlElementNotFoundException is rethrown as
        // IHtmlAmlStateKeeperElementNotFoundException, with no message or cause attached.
        try {
            this.oIHtmlEndElements.removeIHtmlElement(oIHtmlElement);
        } catch (com.lorrono.ihtml.exceptions.IHtmlElementNotFoundException oIgnored) {
            throw new com.lorrono.modules.ihtml.state.exceptions.IHtmlAmlStateKeeperElementNotFoundException();
        }

    }


    public void addIHtmlElement(IHtmlElement oNewIhtmlElement) {

        // A failure to add is dropped here as in addEndIHtmlElement.
        try {
            this.oIHtmlElements.addIHtmlElement(oNewIhtmlElement);
        } catch (com.lorrono.ihtml.exceptions.IHtmlElementCannotBeAddedException oIgnored) {
        } 
    
    }

    // non cloning   
    public IHtmlElement getIHtmlElements() {
        return this.oIHtmlElements;
    }

    public void removeAllIHtmlElements() {
        this.oIHtmlElements.removeAll();
    }

    public void removeIHtmlElement(IHtmlElement oIHtmlElement) throws com.lorrono.modules.ihtml.state.exceptions.IHtmlAmlStateKeeperElementNotFoundException {

        try {
            this.oIHtmlElements.removeIHtmlElement(oIHtmlElement);
        } catch (com.lorrono.ihtml.exceptions.IHtmlElementNotFoundException oIgnored) {
            throw new com.lorrono.modules.ihtml.state.exceptions.IHtmlAmlStateKeeperElementNotFoundException();
        }

    }


    /**
     * Registers an empty Vector for the element and returns it, replacing any list already stored
     * under that key; addIHtmlAttribute calls it only when none exists.
     */
    private Vector createIHtmlAttributeVector(IHtmlElement oIHtmlElement) {

        Vector oIHtmlAttributeVector = new Vector();

        oIHtmlAttrTable.put(oIHtmlElement, oIHtmlAttributeVector);  

        return oIHtmlAttributeVector;          

    }


    /**
     * Appends without a duplicate check, so adding "href" twice to one element records it twice,
     * and removeIHtmlAttribute then needs two calls to clear it.
     */
    public void addIHtmlAttribute(IHtmlElement oIHtmlElement, String strAttrName) {

        Vector oIHtmlAttributeVector = (Vector) oIHtmlAttrTable.get(oIHtmlElement);

        if (oIHtmlAttributeVector == null) {
            oIHtmlAttributeVector = createIHtmlAttributeVector(oIHtmlElement);
        }

        oIHtmlAttributeVector.addElement(strAttrName);

    }

    /**
     * Builds an IHtmlElementCollection on the fly that holds every IHtmlElement
     * with recorded attributes.
     */
    public IHtmlElement getIHtmlAttributeElements() {

        // A fresh collection is built on each call, so changes to it do not touch the table;
        // element order follows Hashtable key enumeration, which is unspecified.
        IHtmlElement oIHtmlAttributeElements = new com.lorrono.ihtml.IHtmlElementCollection();

        // Elements whose lists were emptied by removeIHtmlAttribute are still keys and are still
        // included; only removeIHtmlAttributes or removeAllIHtmlAttributes drops them.
        for (Enumeration oKeys = this.oIHtmlAttrTable.keys(); oKeys.hasMoreElements();) {

            try {
                IHtmlElement oIHtmlElement = (IHtmlElement) oKeys.nextElement();

                oIHtmlAttributeElements.addIHtmlElement(oIHtmlElement);
            } catch (com.lorrono.ihtml.exceptions.IHtmlElementCannotBeAddedException oIgnored) {
            }

        }

        return oIHtmlAttributeElements;

    }


    /**
     *  @return an Enumeration of the attribute names recorded for the element
     */
    public Enumeration getIHtmlAttributes(IHtmlElement oIHtmlElement) throws com.lorrono.modules.ihtml.state.exceptions.IHtmlAmlStateKeeperElementNotFoundException {

        Vector oIHtmlAttributeVector = (Vector) oIHtmlAttrTable.get(oIHtmlElement);

        // Only a missing key throws; an element whose names were all removed yields an empty
        // enumeration instead.
        if (oIHtmlAttributeVector == null) {
            throw new com.lorrono.modules.ihtml.state.exceptions.IHtmlAmlStateKeeperElementNotFoundException();
        }

        // Vector.elements enumerates the stored list itself in insertion order rather than a copy.
        return oIHtmlAttributeVector.elements();

    }

    public void removeAllIHtmlAttributes() {

        this.oIHtmlAttrTable.clear();

    }

    public void removeIHtmlAttributes(IHtmlElement oIHtmlElement) throws com.lorrono.modules.ihtml.state.exceptions.IHtmlAmlStateKeeperElementNotFoundException {

        Vector oIHtmlAttributeVector = (Vector) this.oIHtmlAttrTable.get(oIHtmlElement);

        // The lookup before remove makes an unknown element throw, where Hashtable.remove alone
        // would return quietly.
        if (oIHtmlAttributeVector == null) {
            throw new com.lorrono.modules.ihtml.state.exceptions.IHtmlAmlStateKeeperElementNotFoundException();
        }

        this.oIHtmlAttrTable.remove(oIHtmlElement);    
    }

    public void removeIHtmlAttribute(IHtmlElement oIHtmlElement, String strIHtmlAttrName) throws com.lorrono.modules.ihtml.state.exceptions.IHtmlAmlStateKeeperElementNotFoundException, com.lorrono.modules.ihtml.state.exceptions.IHtmlAmlStateKeeperAttributeNotFoundException {

        Vector oIHtmlAttributeVector = (Vector) this.oIHtmlAttrTable.get(oIHtmlElement);

        if (oIHtmlAttributeVector == null) {

            throw new com.lorrono.modules.ihtml.state.exceptions.IHtmlAmlStateKeeperElementNotFoundException();

        } else {

            // Vector.remove(Object) drops only the first equal name and returns false when none
            // matches, which becomes the attribute-not-found exception; an emptied list stays in
            // the table.
            boolean bSuccess = oIHtmlAttributeVector.remove(strIHtmlAttrName);

            if (bSuccess == false) {
                throw new com.lorrono.modules.ihtml.state.exceptions.IHtmlAmlStateKeeperAttributeNotFoundException();
            }

        }

    }

    /**
     * @param oNewIHtmlText    an IHtmlTextElement	 
     */
    public void addIHtmlText(IHtmlElement oNewIHtmlText) {

        // A failure to add is dropped here as in the other add methods.
        try {
            this.oIHtmlTextElements.addIHtmlElement(oNewIHtmlText);
        } catch (com.lorrono.ihtml.exceptions.IHtmlElementCannotBeAddedException oIgnored) {
        } 

    }

    // non cloning
    public IHtmlElement getIHtmlTextElements() {
        return this.oIHtmlTextElements;
    }

    public void removeAllIHtmlTextElements() {
        this.oIHtmlTextElements.removeAll();
    }

    public void removeIHtmlText(IHtmlElement oIHtmlText) throws com.lorrono.modules.ihtml.state.exceptions.IHtmlAmlStateKeeperElementNotFoundException {

        try {
            this.oIHtmlTextElements.removeIHtmlElement(oIHtmlText);
        } catch (com.lorrono.ihtml.exceptions.IHtmlElementNotFoundException oIgnored) {
            throw new com.lorrono.modules.ihtml.state.exceptions.IHtmlAmlStateKeeperElementNotFoundException();
        }

    }

    /////////////////////
    // Style Information
    /////////////////////

    public void setTopStyleElement(XmlElementInterface oTopStyleElement) {
        // The style fields are plain references with no checks, and the keeper never reads them
        // itself.
        this.oTopStyleElement = oTopStyleElement;
    }
    public XmlElementInterface getTopStyleElement(){
        return this.oTopStyleElement;
    }

    public void setStyleID(StyleIDInterface oStyleID) {
        this.oStyleID = oStyleID;
    }
    public StyleIDInterface getStyleID() {
        return this.oStyleID;
    }

}
