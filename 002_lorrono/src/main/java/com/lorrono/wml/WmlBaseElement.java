package com.lorrono.wml;

import com.lorrono.wml.exceptions.WmlAttributeCannotBeAddedException;
import com.lorrono.wml.exceptions.WmlElementCannotBeAddedException;
import com.lorrono.wml.exceptions.WmlElementIndexOutOfBoundsException;
import com.lorrono.wml.exceptions.WmlElementNotFoundException;
import com.lorrono.wml.exceptions.WmlTextCannotBeResetException;
import com.lorrono.wml.exceptions.WmlTextCannotBeSetException;
import com.lorrono.wml.exceptions.WmlTextNotSetException;
import com.lorrono.wml.interfaces.WmlAttributeInterface;
import com.lorrono.wml.interfaces.WmlContainerInterface;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/****************************************************************************
 * Base class for WML elements.
 ****************************************************************************
 */
public class WmlBaseElement implements WmlElement {
    
    /**
     * Punctuation used to build tags. The head and tail length methods add up the length() of
     * these same constants, so editing one changes both the output and the computed lengths.
     */
    public static final String AMPERSAND = "&";
    public static final String CLOSEBRACE = ")";
    public static final String COLON = ":";
    public static final String COMMA = ",";
    public static final String DASH = "-";
    public static final String DOLLAR = "$";
    public static final String EQUALS = "=";
    public static final String FORWARDSLASH = "/";
    public static final String GREATERTHAN = ">";
    public static final String HASH = "#";
    public static final String LESSERTHAN = "<";
    public static final String NEWLINE = "\n";
    public static final String OPENBRACE = "(";
    public static final String QUESTION = "?";
    public static final String QUOTE = "\"";
    public static final String SEMICOLON = ";";
    public static final String SPACE = " ";
    public static final String UNDERSCORE = "_";
    
    /**
     * Occurrence markers stored as values in children rules and compared with equals. Only ONCE
     * caps the count when adding. Only ONCE and ONE_OR_MORE require a child in areWmlChildrenSane.
     * Any other value does neither.
     */
    public static final String ONCE = "";
    public static final String ZERO_OR_ONE = "?";
    public static final String ZERO_OR_MORE = "*";
    public static final String ONE_OR_MORE = "+";

    public static final String WML_BOOLEAN = "boolean";
    public static final String WML_CDATA = "cdata";
    public static final String WML_EMPH = "emph";
    public static final String WML_FLOW = "flow";
    public static final String WML_HREF = "href";
    public static final String WML_ID = "id";
    public static final String WML_INLINE = "inline";
    public static final String WML_LAYOUT = "layout";
    public static final String WML_LENGTH = "length";
    public static final String WML_NUMBER = "number";
    public static final String WML_PASSWORD = "password";
    public static final String WML_PCDATA = "pcdata";
    public static final String WML_TEXT = "text";
    public static final String WML_TOKEN = "nmtoken";
    public static final String WML_VDATA = "vdata";
    
    /**
     * Callers can reassign the elements of this array, because getWmlDataTypes hands out this same
     * reference.
     */
    public static final String[] SWmlDataTypes = {
        WML_BOOLEAN, WML_CDATA, WML_EMPH, WML_FLOW, WML_HREF, WML_ID, WML_INLINE, 
        WML_LAYOUT, WML_LENGTH, WML_NUMBER, WML_PASSWORD, WML_PCDATA, WML_TEXT, 
        WML_TOKEN, WML_VDATA
    };
            
    public static final String WML_WML = "Wml";
    
    /**
     * Index sentinel meaning append at the end. Any other value is passed to the collection as a
     * position.
     */
    public static final int LAST_ELEMENT_ID = -1;
    
    protected static boolean bContainerClass = false;
            
    /**
    * Name for this element
    */
    private String SName = getName();
    
    /**
    * Collection to contain elements
    */
    protected WmlElementCollection elements = new WmlElementCollection();
    
    /**
    * Object to contain children validation rules.
    */
    private Hashtable oChildrenRules = getChildrenRules();
    
    /**
    * Object to contain attributes
    */
    protected WmlAttributeInterface oAttributes = new WmlAttributes();
    
    /**
    * Object to contain attribute validation rules.
    */
    private Hashtable oAttributeRules;

    /**
    * Names of the required attributes.
    */
    private String[] requiredAttributes = getRequiredAttributes();
    
    /**
     * text for element 
     */
    protected String sText;
    
    /**
     * Length of the text
     */
    protected int iTextLen;
        
    /** 
     * Parent Element 
     */
    private WmlElement oWmlParentElement;
             
    /************************************************************************
     * Creates a new WmlElement.
     ************************************************************************
     */
    public WmlBaseElement() {
        // Set validation variables
        oAttributeRules = getAttributeRules();
    }
    
    /************************************************************************
     * Returns the name of the element
     ************************************************************************
     */
    public String getName() {
        // Overrides of this method and of the three rules getters are called from this class's
        // field initializers and constructor. That happens while the base part is being built,
        // before any subclass instance field is assigned, so the overrides must return static
        // data. The rules tables are held by reference, so all instances of a subclass share them.
        return (String)"WmlBaseElement";
    }
    
    /************************************************************************
     * Returns the XML id of the element
     ************************************************************************
     */
    public String getXmlID() {
        return (String)WML_WML;
    }

    /************************************************************************
     * Add an element into the list without validation, at the end if the
     * index is LAST_ELEMENT_ID, otherwise at the given index.
     * It uses Element Collection Routines
     ************************************************************************
     */
    protected void addNCWmlElement(WmlElement wmlElement, int index)
            throws WmlElementCannotBeAddedException {
        // The element is placed first and linked second. If the collection call throws, the
        // element's parent link is left unchanged.
        if (index == LAST_ELEMENT_ID)
            elements.addWmlElement(wmlElement);
        else
            elements.addWmlElementAt(wmlElement, index);
        wmlElement.setWmlParentElement(this);
    }
    
    /************************************************************************
     * Checks to see if the specified element can be added
     * to this one and adds it at the given index.
     ************************************************************************
     */
    public void addWmlElementAt(WmlElement wmlElement, int index)
            throws WmlElementCannotBeAddedException {
        // The count is taken before the add, so the ONCE scan below sees only the existing
        // children.
        int numberElements = elements.getNumberElements();
        boolean done = false;
        boolean exception = false;
        String className = wmlElement.getName();
        // If either side is a container, the element is added first and the container's isAddValid
        // decides afterwards, with the element already in place. An invalid add is undone by
        // removing the element, which also clears its parent link, and then the exception is
        // thrown. Children rules are not consulted on this path.
        if (this instanceof WmlContainerInterface || wmlElement instanceof WmlContainerInterface) {
            addNCWmlElement(wmlElement, index);
            WmlContainerInterface  checkValidElement = null;
            // When both are containers, this element's isAddValid decides.
            if (this instanceof WmlContainerInterface)
                checkValidElement = (WmlContainerInterface)this;
            else if (wmlElement instanceof WmlContainerInterface)
                checkValidElement = (WmlContainerInterface) wmlElement;
            done = checkValidElement.isAddValid();
            if (!done) {
                try {
                    // A not-found here is ignored, so the caller still gets
                    // WmlElementCannotBeAddedException.
                    removeWmlElement(wmlElement);
                } catch (WmlElementNotFoundException je) {
                    /* skip it */
                }
                throw new WmlElementCannotBeAddedException();
            }
        } else {
            try {
                // oChildrenRules must be non-null here. The base getChildrenRules returns null, so
                // only subclasses that supply rules can take non-container children.
                Enumeration keys = oChildrenRules.keys();
                // The loop stops at the first rule key naming the class. Hashtable key order is
                // unspecified, so a name listed under two keys would be judged by whichever key
                // comes first. Keep each name under one key.
                while (!done && keys.hasMoreElements()) {
                    Object child = keys.nextElement();
                    String childValue  = (String) oChildrenRules.get(child);
                    if (child instanceof Vector) {
                        Vector vChild = (Vector) child;
                        if (vChild.contains(className)) {
                            done = true;
                            // A ONCE group allows at most one element from the whole group. With a
                            // rule {"A","B"} -> ONCE and an existing B child, adding A is
                            // rejected.
                            if (childValue.equals(ONCE)) {
                                int numberChild = vChild.size();
                                for (int i = 0; i < numberElements && !exception; i++) {
                                    WmlElement containedElement = elements.wmlElementAt(i);
                                    for (int j = 0; j < numberChild && !exception; j++) {
                                        String childName = (String) vChild.elementAt(j);
                                        if (containedElement.getName().equals(childName)) {
                                            exception = true;
                                        }
                                    }
                                }
                            }
                        }
                    } else if (child instanceof String) {
                        String sChild = (String) child;
                        if (sChild.equals(className)) {
                            done = true;
                            if (childValue.equals(ONCE)) {
                                for (int i = 0; i < numberElements && !exception; i++) {
                                    WmlElement containedElement = elements.wmlElementAt(i);
                                    if (containedElement.getName().equals(sChild)) {
                                        exception = true;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (WmlElementIndexOutOfBoundsException we) {
            }
            // The add is rejected when no rule names the class or a ONCE limit is already reached.
            // Nothing has been added yet, so no rollback is needed.
            if (!done || exception) {
                throw new WmlElementCannotBeAddedException();
            }
            addNCWmlElement(wmlElement, index);            
        }
    }
    
    /************************************************************************
     * Add an element onto the end of the list
     * This calls addWmlElementAt with LAST_ELEMENT_ID
     ************************************************************************
     */  
     public void addWmlElement(WmlElement wmlElement)
                throws WmlElementCannotBeAddedException {
        addWmlElementAt(wmlElement, LAST_ELEMENT_ID);        
    }
     
    /************************************************************************
     * Return TRUE if there are any elements (from collection)
     ************************************************************************
     */        
    public boolean hasElements() {
        boolean flag = false;
        if (elements.getNumberElements() > 0 ) flag = true;
        return flag;
    }
    
    /************************************************************************
    * Return the number of elements (from Collection)
    ************************************************************************
    */
    public int getNumberElements() {
        return elements.getNumberElements();
    }

    
    /************************************************************************
    * Return the Element at the n'th position - using collection routines
    ************************************************************************
    */
    public WmlElement wmlElementAt(int index)
                throws WmlElementIndexOutOfBoundsException {
        return elements.wmlElementAt(index);
    } 
    
    /************************************************************************
    * Searches for the first occurence of the given element
    * If Not Found - it throws an exception.
    * Returns index
    ************************************************************************
    */
    public int wmlElementIndex(WmlElement wmlElement)
                throws WmlElementNotFoundException {
        return elements.wmlElementIndex(wmlElement);
    }
    
    /************************************************************************
    * Removes the element at the specified position.
    ************************************************************************
    */    
    public void removeWmlElement(int index)
                throws WmlElementIndexOutOfBoundsException {
        // An out-of-range index throws here, before anything is removed.
        WmlElement wmlElement = wmlElementAt(index);
        try {
            // Removal is by element, so a not-found is reported as an out-of-range index to keep
            // this overload's contract.
            removeWmlElement(wmlElement);
        } catch (WmlElementNotFoundException we) {
            throw new WmlElementIndexOutOfBoundsException(index);
        }
    }
    
    /************************************************************************
     * Removes the element specified.
     * If Not Found - it throws an exception.
     ************************************************************************
     */
    public void removeWmlElement(WmlElement wmlElement)
                throws WmlElementNotFoundException {
        // The parent link is cleared only after the collection removal returns. A not-found leaves
        // the element's parent unchanged.
        elements.removeWmlElement(wmlElement);
        wmlElement.setWmlParentElement(null);   
    }

    /************************************************************************
     * Removes all elements from this container.
     ************************************************************************
     */
    public void removeAll() {
        int numberElements = getNumberElements();
        // Remove from the end so the remaining indexes stay valid
        for (int i = numberElements - 1; i >= 0; i--) {
            try {
                removeWmlElement(i);
            } catch (WmlElementIndexOutOfBoundsException we) {
            	/* skip it */
            }
        }
    }

    /************************************************************************
     * Children Methods
     ************************************************************************
     */
    /**
     * Return a hashtable with children rules.</BR>
     * Each key is a child name or a vector of child names,
     * each value the allowed occurrence.
     *
     * @return a Hashtable containing the children rules.
     */
    public Hashtable getChildrenRules() {
        // Subclasses return a table keyed by an element name or a Vector of names, with an
        // occurrence marker as the value. This base version returns null, which neither the
        // non-container add path nor areWmlChildrenSane can iterate.
        return (Hashtable)null;
    }


    /**
     * Check children Rules for Sanity.
     * Every rule whose occurrence is once or one-or-more must be
     * matched by at least one non-container element.
     *
     * @return TRUE if OK, false otherwise
     */
    public boolean areWmlChildrenSane() {
        // Only lower bounds are checked here; upper bounds are left to addWmlElementAt. For each
        // ONCE or ONE_OR_MORE rule, at least one non-container descendant must match. Returns
        // false at the first unmet rule, and true when no rule demands a child.
        int numberElements = elements.getNumberElements();
        boolean found = false;
        boolean flag = true;
        try {
            Enumeration keys = oChildrenRules.keys();
            while (flag && keys.hasMoreElements()) {
                Object child = keys.nextElement();
                String childValue  = (String) oChildrenRules.get(child);
                if (child instanceof Vector) {
                    Vector vChild = (Vector) child;
                    if (childValue.equals(ONCE)
                     || childValue.equals(ONE_OR_MORE)) {
                        int numberChild = vChild.size();
                        found = false;
                        for (int i = 0; i < numberElements && !found; i++) {
                            // We cant look at the contents of a container
                            // unless we break it up first
                            WmlElement containedContainer = elements.wmlElementAt(i);
                            // Container children are flattened into their non-container
                            // descendants before names are matched. A non-container child yields
                            // just itself.
                            Vector vContainer = getNonContainerElements(containedContainer);
                            int numberContainer = vContainer.size();
                            for (int k = 0; k < numberContainer; k++) {
                                WmlElement containedElement = (WmlElement)vContainer.elementAt(k);
                                for (int j = 0; j < numberChild && !found; j++) {
                                    String childName = (String) vChild.elementAt(j);
                                    if (containedElement.getName().equals(childName)) {
                                        found = true;
                                    }
                                }
                            }
                        }
                        if (!found) {
                            flag = false;
                        }
                    }
                } else if (child instanceof String) {
                    String sChild = (String) child;
                    if (childValue.equals(ONCE) || childValue.equals(ONE_OR_MORE)) {
                        found = false;
                        for (int i = 0; i < numberElements && !found; i++) {
                            WmlElement containedContainer = elements.wmlElementAt(i);
                            Vector vContainer = getNonContainerElements(containedContainer);
                            int numberContainer = vContainer.size();
                            for (int k = 0; k < numberContainer; k++) {
                                WmlElement containedElement = (WmlElement)vContainer.elementAt(k);
                                if (containedElement.getName().equals(sChild)) {
                                    found = true;
                                }
                            }
                        }
                        if (!found) {
                            flag = false;
                        }
                    }
                }
            }
        } catch (WmlElementIndexOutOfBoundsException we) {
        }
        return flag;
    }
    
    /************************************************************************
     * Attribute Methods
     ************************************************************************
     */
    
    /**
     * Adds the specified name/value pair to
     * this WmlElement.
     *
     * @param    name        attribute name
     * @param    value        attribute value
     *
     * @exception    WmlAttributeCannotBeAddedException
     */
    public void addWmlAttribute(String name, String value)
        throws WmlAttributeCannotBeAddedException {
        // The name must be a key in the attribute rules or the add is rejected. If the rule value
        // is a Vector, the value must equal one of its entries exactly, and a null value never
        // matches. If the rule value is a data type name, any value is accepted.
        boolean exception = false;
        boolean flag = false;
        Object attributeValues = (Object)null;
        // Needs non-null oAttributeRules, which the base getAttributeRules does not supply.
        // Hashtable.get throws NullPointerException for a null name.
        attributeValues = oAttributeRules.get(name);
        if (attributeValues != (Object)null) {
            if (attributeValues instanceof Vector) {
                Vector vAttributeValues = (Vector) attributeValues;
                int numberValues = vAttributeValues.size();
                for (int i = 0; i < numberValues && !flag; i++) {
                    String strAttributeValue = (String)vAttributeValues.elementAt(i);
                    if (strAttributeValue.equals(value)) {
                        flag = true;
                    }
                }
                if (!flag) {
                    exception = true;
                }
                // If the attribute name is present in the
                // element's attribute rules without a Vector
                // of values, the add is OK.
            } else if (attributeValues instanceof String) {
            }   
        } else {
            // Name not Found
            exception = true;
        }
        if (exception) {
            throw new WmlAttributeCannotBeAddedException();
        }
        oAttributes.addAttribute(name,value);
    }   

    /**
     * Get the attribute value
     *
     * @param    name        the attribute name
     *
     * @return    the attribute value
     */
    public String getWmlAttributeValue(String name) {
        return oAttributes.getValue(name);
    }

    /**
     * Change a name value pair of this WmlElement.
     *
     * @param    name        the attribute name
     * @param    value        the attribute value
     *
     * @return    the value changed (old one)
     */
    public String changeWmlAttribute(String name, String value) {
        String oldAttributeValue = oAttributes.change(name, value);
        return oldAttributeValue;
    }

    /**
     * Remove the specified attribute from
     * this Wml Element.
     *
     * @param    name        the name of the attribute
     */
    public void removeWmlAttribute(String name) {
        getWmlAttributeValue(name);
        oAttributes.remove(name);
    }

    /**
     * Returns the length of the specified attribute of this element.
     *
     * @param    name        the name of the attribute
     * @return    the length of the attribute
     */
    public int getWmlAttributeLength(String name) {
        return oAttributes.getAttrLength(name);
    }
    
    public Hashtable getAttributeRules() {
        // Subclasses map each allowed attribute name either to a data type name or to a Vector of
        // allowed values. The base returns null.
        return (Hashtable)null;
    }
    
    /**
     * Return the String Array of required attributes for the element.
     *
     * @return    The String Array containing names of required attributes
     */
    public String[] getRequiredAttributes() {
        // Null means no attribute is required.
        return (String[])null;
    }

    /**
     * Check that all required attributes are present.
     *
     * @return True for success, False otherwise
     */
      public boolean areWmlAttributesSane() {
          // An absent attribute reads as null. The check stops at the first required name without
          // a value, and returns true when the list is null.
          boolean flag = true;
          String value = (String)null;
          if (requiredAttributes != (String[])null) {
              for (int i = 0; i < requiredAttributes.length && flag; i++) {
                  value = (String)oAttributes.getValue(requiredAttributes[i]);
                  if (value == null) {
                      flag = false;
                  }
              }
          }
          return flag;
    }
    
    /************************************************************************
     * Returns the number of lines of all the elements
     ************************************************************************
     */    
    public int getNumberOfLines() {
        return elements.getNumberOfLines();
    }


    /**
     * Return the start tag for this element.
     * 
     * <P>A suitable implementation might be,</br><br>
     * <code>
     * public String getStartTag() {</br>
     * <blockquote>return "br";</blockquote>
     * }</code><br>
     *
     * @return just the start tag
     */
    public String getStartTag() {
        return "";
    }


    /**
     * Return the end tag for this tag
     *
     * @return just the end tag
     */
    public String getEndTag() {
        // Defaults to the start tag, so "<big>" closes with "</big>".
        return getStartTag();
    }

    /**
     * Determine the Head(start tag) of this Tag.
     *
     * @return the head of the element (start tag)
     */
    public String getHead() {
        // An empty start tag writes no head at all, leaving only the body. With no child elements
        // the head self-closes, so "br" with no attributes gives "<br/>".
        String startTag = getStartTag();
        StringBuffer headBuf = new StringBuffer("");
        if (!startTag.equals("")) {
            headBuf.append(LESSERTHAN);
            headBuf.append(startTag);
            headBuf.append(oAttributes.getContents());
            if (elements.getNumberElements() == 0)
                headBuf.append(FORWARDSLASH);
            headBuf.append(GREATERTHAN);
        }
        return headBuf.toString();
    }

    /**
     * Returns the length of its start tag including the attributes.
     *
     * @return the length of the Head or start tag
     */
    public int getHeadLength() {
        // Must match getHead character for character so that getContentsLength equals
        // getContents().length(). For "<br/>" the count is 1+2+0+1+1 = 5.
        String startTag = getStartTag();
        int length = 0;
        if (!startTag.equals("")) {
            length += LESSERTHAN.length();
            length += startTag.length();
            length += oAttributes.getContentsLength();
            //  Add space for forward slash
            // if no elements for self-closing tag
            if (elements.getNumberElements() == 0) {
                length += FORWARDSLASH.length();
            }
            length += GREATERTHAN.length();
        }
        return length;
    }

    /**
     * Determine the tail (end tag) of this Tag.
     *
     * @return the tail of this element
     */
    public String getTail() {
        String endTag = getEndTag();
        StringBuffer tailBuf = new StringBuffer("");
        // A tail is written only when there are children, matching a head that self-closes
        // otherwise. For "big" the tail is "</big>\n", 7 characters.
        if (!endTag.equals("") && elements.getNumberElements() != 0) {
            tailBuf.append(LESSERTHAN);
            tailBuf.append(FORWARDSLASH);
            tailBuf.append(endTag);
            tailBuf.append(GREATERTHAN);
            tailBuf.append(NEWLINE);
        }
        return tailBuf.toString();
    }

    /**
     * Determine the length of the its end tag
     * 
     * @return the length of the tail
     */
    public int getTailLength() {
        String endTag = getEndTag();
        int length = 0;
        // Mirrors getTail: 1+1+3+1+1 = 7 for "big".
        if (!endTag.equals("") && elements.getNumberElements() != 0) {
            length += LESSERTHAN.length();
            length += FORWARDSLASH.length();
            length += endTag.length();
            length += GREATERTHAN.length();
            length += NEWLINE.length();
        }
        return length;
    }
        
    /**
     * Returns the body of this WmlElement: its text if set,
     * otherwise the contents of its child elements.
     *
     * @return    the body of this WmlElement
     */
    public String getBody() {
        String body ="";
        try {
            // Text takes priority over child elements. If getText throws WmlTextNotSetException,
            // the body is empty even when children exist.
            String text = getText();
            if (text != (String)null) {
                body = text;
            } else {
                body = elements.getContents();
            }
        } catch (WmlTextNotSetException we) {
            // Do nothing.
        }
        return body;
    }

    /**
     * Returns the length of this WmlElement's body.
     * @return    the length
     */
    public int getBodyLength() {
        int length = 0;
        try {
            int tlength = getTextLength();
            // -1 means no text, matching a null from getText. Overriding one of the two needs the
            // matching override of the other, or the length stops matching getBody().
            if (tlength != -1) {
                length = tlength;
            } else {
                length = elements.getContentsLength();
            }
        } catch (WmlTextNotSetException we) {
            // Do nothing.
        }
        return length;
    }
    
    /**
     * Get the text and/or elements of this element 
     * 
     * @return the contents of this element
     */
    public String getContents() {
        StringBuffer contentsBuf = new StringBuffer(getHead());
        contentsBuf.append(getBody());
        contentsBuf.append(getTail());
        return contentsBuf.toString();
    }

    /**
     * Get the length of the contents of this element
     * 
     * @return the length of this element
     */
    public int getContentsLength() {
        // Equals getContents().length() only while each length method matches its string
        // counterpart.
        int length = 0;
        length += getHeadLength();
        length += getBodyLength();
        length += getTailLength();
        return length;
    }
    
    /**
     * Sets the text of this element.
     * Not supported here; always throws.
     */
    public void setText(String text) throws WmlTextCannotBeSetException {
        throw new WmlTextCannotBeSetException();
    }

    /**
     * Gets the text of this element.
     * Text Routines are needed in the Body()
     *
     * @return the text
     */
    public String getText() throws WmlTextNotSetException {
        return (String)null;
    }

    /**
     * Gets the length of the text of this element.
     * 
     * @return the length of textual body
     */
    public int getTextLength() throws WmlTextNotSetException {
        return -1;
    }

    /**
     * Resets the text of this element.
     * Not supported here; always throws.
     */
    public void resetText() throws WmlTextCannotBeResetException {
        throw new WmlTextCannotBeResetException();
    }
    
    /************************************************************************
     * Set Parent Element - for use by addWmlElement..
     ************************************************************************
     */
    public void setWmlParentElement(WmlElement wmlParentElement) {
        // Only this side's link is set here. addNCWmlElement and removeWmlElement keep the child's
        // link in step with the collection.
        oWmlParentElement = wmlParentElement;
    }
    
    /************************************************************************
     * Get Parent Element - Return the ParentElement - if any, null otherswise
     * i.e. if at Top.
     ************************************************************************
     */
    public WmlElement getWmlParentElement() {
        return oWmlParentElement;
    }
    
    /************************************************************************
     * Return the String Array of all WML Data Types
     ************************************************************************
     */
    public static String[] getWmlDataTypes() {
        return SWmlDataTypes;
    }
    
    /************************************************************************
     * Return true if the given data type is one of the WML Data Types
     ************************************************************************
     */
    public static boolean isCoreDataType(String dataType) {
        boolean found = false;
        // Exact, case-sensitive match. A null dataType throws NullPointerException.
        for (int i = 0; i < SWmlDataTypes.length && !found; i++) {
            if (dataType.equals(SWmlDataTypes[i])) {
                found = true;
            }
        }
        return found;
    }
    
    /************************************************************************
     * get the Tag for the Element to be used for getAttributeRules if you
     * have a PCDATA element
     ************************************************************************
     */
    public String getPCDataTag() {
        return WML_PCDATA;
    }
    
    /************************************************************************
     * Return a vector containing the non-container elements contained by a
     * container element.  If a container element contains another container
     * element a recursive call will be made.
     * 
     * Parameters:
     *     wmlElement - the element to find the non-container elements in
     ***********************************************************************
     */
    private Vector getNonContainerElements(WmlElement wmlElement) {
        Vector nonContainerElements = new Vector();
        getNonContainerElements(wmlElement, nonContainerElements);
        return nonContainerElements;
    }

    /************************************************************************
     * Stuff the non-container elements contained by a container element into a
     * vector.  If a container element contains another container element a
     * recursive call will be made.
     * 
     * Parameters:
     *     wmlElement - the element to find the non-container elements in
     *     nonContainerElements - the Vector to stuff the non-container
     *         elements into
     ************************************************************************
     */     
    private void getNonContainerElements(WmlElement wmlElement, Vector nonContainerElements) {
        // Null elements are skipped, and recursion depth grows with container nesting.
        if (wmlElement != null) {
            // Only WmlContainer instances are expanded. Any other element is collected as itself.
            // An index error while walking a container's children is ignored and that child is
            // skipped.
            if (wmlElement instanceof WmlContainer) {
                int numberChildren = wmlElement.getNumberElements();
                for (int i = 0; i < numberChildren; i++) {
                    try {
                        WmlElement childWmlElement = wmlElement.wmlElementAt(i);
                        getNonContainerElements(childWmlElement, nonContainerElements);
                    } catch (WmlElementIndexOutOfBoundsException he) {
                        // do nothing
                    }
                }
            } else {
                nonContainerElements.addElement(wmlElement);
            }
        }
    }
}
