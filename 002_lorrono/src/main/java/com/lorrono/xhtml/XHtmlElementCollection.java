package com.lorrono.xhtml;

import com.lorrono.xhtml.exceptions.XHtmlAttributeCannotBeAddedException;
import com.lorrono.xhtml.exceptions.XHtmlElementCannotBeAddedException;
import com.lorrono.xhtml.exceptions.XHtmlElementCloneFailedException;
import com.lorrono.xhtml.exceptions.XHtmlElementIndexOutOfBoundsException;
import com.lorrono.xhtml.exceptions.XHtmlElementNotFoundException;
import com.lorrono.xhtml.exceptions.XHtmlTextCannotBeResetException;
import com.lorrono.xhtml.exceptions.XHtmlTextCannotBeSetException;
import com.lorrono.xhtml.exceptions.XHtmlTextNotSetException;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Hashtable;
import java.util.Vector;

/** XHTML Element Collection.
 * 
 * 
 */

public class XHtmlElementCollection implements XHtmlElement {
    
    /**
     * Children are kept in insertion order, which is the order getContents and getNumberOfLines
     * walk. Duplicates are allowed.
     */
    Vector elements = new Vector();

    public XHtmlElementCollection() {
        super();
    }

// XHtmlElement methods
    
    
    // identification (name, id, etc...)
    
    /** Getter for property name.
     * @return Value of property name.
     *
     */
    public java.lang.String getName() {

        String className = "XHtmlElementCollection";

        return className;

    }

    public String getXmlID() {

        String id = "";

        return id;

    }

    
    // add elements
    
    public void addXHtmlElementAt(XHtmlElement element,
                                  int index)
    throws XHtmlElementCannotBeAddedException {

        // Valid indexes are 0 to size. Outside that range Vector throws an unchecked
        // ArrayIndexOutOfBoundsException, which is not turned into the declared exception. The
        // child's parent is not set.
        elements.insertElementAt(element, index);

    }

    public void addXHtmlElement(XHtmlElement element)
    throws XHtmlElementCannotBeAddedException {

        elements.addElement(element);

    }

    
    // contained elements
    
    /** Checks for element containment.
     * @return true if it has elements.
     *
     */
    public boolean hasElements() {
        

        boolean hasE = false;

        if (getNumberElements() > 0) {
        
            hasE = true;

        }

        return hasE;

    }

    public int getNumberElements() {
        
        return elements.size();

    }

    public XHtmlElement xhtmlElementAt(int loc)
    throws XHtmlElementIndexOutOfBoundsException {
        
        try {

            // A negative index or one past the end both surface from Vector as
            // ArrayIndexOutOfBoundsException. Here it is mapped to the checked exception carrying
            // the index.
            return (XHtmlElement) elements.elementAt(loc);

        } catch (ArrayIndexOutOfBoundsException ae) {

            throw new XHtmlElementIndexOutOfBoundsException(loc);

        }

    }

    public int xhtmlElementIndex(XHtmlElement xhtmlElement)
    throws XHtmlElementNotFoundException {
        
        // This is the first match by equals.
        int index = elements.indexOf(xhtmlElement);

        if (index == -1) {

            throw new XHtmlElementNotFoundException();

        }

        return elements.indexOf(xhtmlElement);

    }

    public void removeXHtmlElement(int index)
    throws XHtmlElementIndexOutOfBoundsException {
        
        try {

            // Later elements shift down by one.
            elements.remove(index);

        } catch (ArrayIndexOutOfBoundsException ae) {

            throw new XHtmlElementIndexOutOfBoundsException(index);

        }

    }

    public void removeXHtmlElement(XHtmlElement xhtmlElement)
    throws XHtmlElementNotFoundException {
        
        // Matching uses equals and removes only the first match. Further duplicates stay.
        boolean present = elements.remove(xhtmlElement);
        
        if (!present) {

            throw new XHtmlElementNotFoundException();

        }
    
    }

    public void removeAll() {

        elements.removeAllElements();

    }

    /** Getter for element rules.
     * @return always null for a collection.
     */
    public java.util.Hashtable getChildrenRules() {

        // This is null rather than an empty table, so callers must handle null.
        return null;

    }

    /** Checks if the contained elements are legal.
     * @return always true for a collection.
     */
    public boolean areXHtmlChildrenSane() {

        return true;

    }
    
    
    // Attributes
    
    public void addXHtmlAttribute(String attribute,
                                  String value)
    throws XHtmlAttributeCannotBeAddedException {
        
        // A collection never accepts attributes.
        throw new XHtmlAttributeCannotBeAddedException();

    }

    /** A collection has no attributes.
     * @param attribute (the name of the needed attribute)
     * @return always null.
     *
     */
    public String getXHtmlAttributeValue(String attribute) {
        
        return null;

    }

    /** A collection has no attributes.
     * @param attribute the attribute
     * @param value the new value
     * @return always null.
     *
     */
    public String changeXHtmlAttribute(String attribute,
                                       String value) {
        
        return null;

    }

    public void removeXHtmlAttribute(String attribute) {}

    /** Getter for attribute rules.
     * @return always null for a collection.
     */
    public java.util.Hashtable getAttributeRules() {

        return null;

    }

    /** Getter for Required Attributes.
     * @return always null for a collection.
     */
    public String[] getRequiredAttributes() {

        return null;

    }

    /** Checks if the present attributes are legal.
     * @return always true for a collection.
     */
    public boolean areXHtmlAttributesSane() {

        return true;

    }

    
/** 
 * get the number of lines, summed over the contained elements
 */
    public int getNumberOfLines() {
    
        int count = 0;

        XHtmlElement element = null;
        // With no elements the sum stays 0.
        for (int i=0;i<elements.size();i++) {

            try {

                element = xhtmlElementAt(i);

            } catch (Exception e) {

                e.printStackTrace();

            }

            count = count + element.getNumberOfLines();

        }

        return count;

    }
    
    
    // text etc...
    
    /** Getter for property startTag.
     * @return Value of property startTag.
     *
     */
    public java.lang.String getStartTag() {
        return "";
    }

    /** Getter for property endTag.
     * @return Value of property endTag.
     *
     */
    public java.lang.String getEndTag() {
        return "";
    }

    /** A collection has no head.
     * @return always an empty string.
     *
     */
    public String getHead() {

        return "";

    }

    /** A collection has no tail.
     * @return always an empty string.
     *
     */
    public String getTail() {

        return "";

    }

    /** A collection has no body of its own.
     * @return always an empty string.
     *
     */
    public String getBody() {

        return "";

    }

    /** the contents of all contained elements, concatenated in order.
     * @return Value of property contents.
     *
     */
    public String getContents() {

        String contents = "";

        XHtmlElement element = null;
        // With no elements the result is an empty string.
        for (int i=0;i<elements.size();i++) {

            try {

                element = xhtmlElementAt(i);

            } catch (Exception e) {

                e.printStackTrace();

            }

            contents = contents + element.getContents();

        }

        return contents;

    }

    /** Does nothing for a collection.
     * @param contents ignored.
     *
     */
    public void setContents(java.lang.String contents) {
        
    }

    /** Does nothing for a collection.
     * @param contents ignored.
     *
     */
    public void setContentsWithTag(java.lang.String contents) {}

    /** A collection cannot hold text.
     * @param text ignored.
     *
     */
    public void setText(String text)
    throws XHtmlTextCannotBeSetException {

        throw new XHtmlTextCannotBeSetException();

    }

    public String getText()
    throws XHtmlTextNotSetException {

        throw new XHtmlTextNotSetException();

    }

    public void resetText()
    throws XHtmlTextCannotBeResetException {

        throw new XHtmlTextCannotBeResetException();

    }

    
    // parent and clone
    
    /** A collection keeps no parent.
     * @param xhtmlParentElement ignored.
     *
     */
    public void setXHtmlParentElement(XHtmlElement xhtmlParentElement) {}

    /** Getter for parent.
     * @return always null.
     *
     */
    public XHtmlElement getXHtmlParentElement() {

        return null;

    }

    /** Clones this collection and all contained elements.
     * @return The element cloned.
     *
     */
    public XHtmlElement cloneXHtmlElement()
    throws XHtmlElementCloneFailedException {

        XHtmlElement cXHtmlElement = null;

        try {

            // A subclass needs an accessible no-argument constructor. Otherwise the reflective
            // call fails and the failure is wrapped by the last catch below.
            cXHtmlElement = (XHtmlElement) this.getClass().newInstance();

            int numberElements = this.getNumberElements();

            // loop through the elements!
            for (int i=0;i<numberElements;i++) {
                
                XHtmlElement childXHtmlElement =
                this.xhtmlElementAt(i);

                // This is a deep clone: each child clones itself, so the copy shares no elements
                // with this collection.
                XHtmlElement cChildXHtmlElement = childXHtmlElement.cloneXHtmlElement();
                cXHtmlElement.addXHtmlElement(cChildXHtmlElement);

            }

            return cXHtmlElement;

        } catch (XHtmlElementCloneFailedException je) {
            // just throw it up
            throw je;
        } catch (Exception je) {

            // Any other failure, including an add refused on the copy, is rewrapped with only its
            // message. The original exception is not kept.
            String message = je.getMessage();

            throw new XHtmlElementCloneFailedException(message);

        }

    }
}
