package com.lorrono.tools.xml;

import com.lorrono.tools.interfaces.DOMXMLable;

import java.util.Iterator;

/**
 * An element whose attributes and children can be read, changed and listed, covering both present
 * and possible ones.
 */
public interface XMLElement
    extends DOMXMLable
{

    /**
     * Attributes are addressed by their TypedXMLAttribute definition, not by raw attribute name.
     */
    public Object getAttribute( TypedXMLAttribute attribute );

    public void setAttribute( TypedXMLAttribute attribute, Object value );
    
    //---
    
    public void addElement(XMLElement newElement);
    
    public void removeElement(XMLElement theElement);

    //---

    /**
    *  This element tag will be different based on the class.  This is part of what helps
    *  differenatiate the instance from one instance to the next.  In many cases it is also
    *  the classname as a tag.
    */
    public String getElementTagName();
    
    public boolean canHaveChildren();
    
    public int getChildCount();
    
    
    /** 
     * This can be used to get all acutal children of this element ie if an element could contain zero or more childX's,
     * then they would all be present in this collection.
    */
    public Iterator getChildren();    

    //---
    
    /** 
     * This can be used to get all possible set of attributes from this element, even if there are no current
     *  values for these attributes.
     */
    public Iterator getAvailableAttributes();
    
    /**
     * This can be used to get all possible set of childen from this element, even if there are no current
     *  values for these elements.
     */
    public Iterator getValidChildren();

}
