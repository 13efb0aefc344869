package com.lorrono.axml.interfaces;

import com.lorrono.axml.exceptions.AxmlAttributeCannotBeAddedException;
import com.lorrono.axml.exceptions.AxmlElementCannotBeAddedException;
import com.lorrono.axml.exceptions.AxmlElementNotFoundException;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * The AxmlElement
 *
 */
public  interface  AxmlElement extends Serializable {

    /**
     * getName
     *
     * @return String
     *
     */
    String getName();

    /**
     * addAxmlElementAt
     *
     * @param iIndex
     * @param oElement 
     *
     * @exception AxmlElementCannotBeAddedException 
     *
     */
    public void addAxmlElementAt(AxmlElement oElement, int iIndex) throws AxmlElementCannotBeAddedException;

    /**
     * addAxmlElement
     *
     * @param oElement 
     *
     * @exception AxmlElementCannotBeAddedException 
     *
     */
    public void addAxmlElement(AxmlElement oElement) throws AxmlElementCannotBeAddedException;

    /**
     * hasElements
     *
     * @return boolean
     *
     */
    public boolean hasElements();

    /**
     * getNumberElements
     *
     * @return int
     *
     */
    public int getNumberElements();

    /**
     * axmlElementAt
     *
     * @param iIndex
     * @return AxmlElement
     *
     * @exception ArrayIndexOutOfBoundsException
     *
     */
    public AxmlElement axmlElementAt(int iIndex) throws ArrayIndexOutOfBoundsException;

    /**
     * axmlElementIndex
     *
     * @param oElement
     * @return int
     *
     * @exception AxmlElementNotFoundException
     *
     */
    public int axmlElementIndex(AxmlElement oElement) throws AxmlElementNotFoundException;

    /**
     * removeAxmlElement
     *
     * @param iIndex
     *
     */
    public void removeAxmlElement(int iIndex);

    /**
     * removeAxmlElement
     *
     * @param oElement 
     *
     */
    public void removeAxmlElement(AxmlElement oElement);

    /**
     * removeAll
     *
     */
    public void removeAll();

    /**
     * getChildrenRules
     *
     * @return Hashtable
     *
     */
    public Hashtable getChildrenRules();

    /**
     * areAxmlChildrenSane
     *
     * ensures the all the children existentially inside this tag are valid
     *
     * @param oDebug 
     * @return boolean
     *
     */
    public boolean areAxmlChildrenSane(AxmlDebugInterface oDebug);

    /**
     * addAxmlAttribute
     *
     * @param sKey
     * @param sValue 
     *
     * @exception AxmlAttributeCannotBeAddedException
     *
     */
    public void addAxmlAttribute(String sKey, String sValue) throws AxmlAttributeCannotBeAddedException;

    /**
     * getAxmlAttributeValue
     *
     * @param sKey
     * @return String
     *
     */
    public String getAxmlAttributeValue(String sKey);

    /**
     * doesAxmlAttributeExists
     *
     * @param sKey 
     * @return boolean
     *
     */
    public boolean doesAxmlAttributeExists(String sKey);

    /**
     * getAxmlAttributes
     *
     * @return AxmlAttributeInterface
     *
     */
    public AxmlAttributeInterface getAxmlAttributes();

    /**
     * removeAxmlAttribute
     *
     * @param sKey
     *
     */
    public void removeAxmlAttribute(String sKey);

    /**
     * getAttributeRules
     *
     * @return Hashtable
     *
     */
    public Hashtable getAttributeRules();

    /**
     * getRequiredAttributes
     *
     * @return String[]
     *
     */
    public String[] getRequiredAttributes();

    /**
     * areAxmlAttributesSane
     *
     * @param oDebug 
     * @return boolean
     *
     */
    public boolean areAxmlAttributesSane(AxmlDebugInterface oDebug);

    /**
     * getNumberOfLines
     *
     * useful for debugging the document.. this way the developer will know
     * on what line the error occurred..
     *
     * this method number of lines within this tag..  if you factor in the
     * children this must happen recursively.  the children must provide
     * information about their tags, attributes and the actual contents
     * (their children also)
     *
     * @return int
     *
     */
    public int getNumberOfLines();

    /**
     * getStartTag
     *
     * @return String
     *
     */
    public String getStartTag();

    /**
     * getEndTag
     *
     * @return String
     *
     */
    public String getEndTag();

    /**
     * getHead
     *
     * @return String
     *
     */
    public String getHead();

    /**
     * getTail
     *
     * @return String
     *
     */
    public String getTail();

    /**
     * getContents
     *
     * @return String
     *
     */
    public String getContents();

    /**
     * setContents
     *
     * @param sContents
     *
     */
    public void setContents(String sContents);

    /**
     * setText
     *
     * @param sText 
     *
     * @exception AxmlAttributeCannotBeAddedException
     *
     */
    public void setText(String sText) throws AxmlAttributeCannotBeAddedException;

    /**
     * getText
     *
     * @return String
     *
     */
    public String getText();

    /**
     * setAxmlParentElement
     *
     * @param oElement
     *
     */
    public void setAxmlParentElement(AxmlElement oElement);

    /**
     * getAxmlParentElement
     *
     * @return AxmlElement
     *
     */
    public AxmlElement getAxmlParentElement();

    /**
     * getDebug
     *
     * @return AxmlDebugInterface
     *
     */
    public AxmlDebugInterface getDebug();

    /**
     * addExtension
     *
     * @param oExtension 
     *
     */
    public void addExtension(AxmlExtensionInterface oExtension);
    
    /**
     * getExtensions
     *
     * @return AxmlExtensionCollectionInterface
     *
     */
    public AxmlExtensionCollectionInterface getExtensions();

}
