package com.lorrono.modules.xhtml.state.interfaces;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.xhtml.state.exceptions.XHtmlAmlStateKeeperAttributeNotFoundException;
import com.lorrono.modules.xhtml.state.exceptions.XHtmlAmlStateKeeperElementNotFoundException;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Enumeration;

/**
 * The public interface to the XHtmlAmlStateKeeper, a module that can keep track of state for xhtml handlers
 *
 */
public interface XHtmlAmlStateKeeperInterface {

    /**
     * Set the current aml element being processed
     *
     * @param amlElement the aml element being processed
     */
    public void setAmlElement(AxmlElement amlElement);

    /**
     * Get the current aml element being processed
     *
     * @return the current aml element being processed
     */
    public AxmlElement getAmlElement();

    /**
     * Set the container xhtml element of the matched xhtmlelements
     *
     * @param xhtmlElement the current position that handlers are working on
     */
    public void setXHtmlChildContainerElement(XHtmlElement xhtmlElement);

    /**
     * Get the container xhtml element of the matched xhtmlelements
     *
     * @return the container xhtml element of the matched xhtmlelements
     */
    public XHtmlElement getXHtmlChildContainerElement();

    /**
     * Set the current index position that handlers have been called
     *
     * @param currentChildPosition the current position that handlers have been called
     */
    public void setXHtmlChildPosition(int currentChildPosition);

    /**
     * Get the current index position that handlers have been called
     *
     * @return the current index position that handlers have been called
     */
    public int getXHtmlChildPosition();


    /**
     * Set the top xhtml element from the first aml start tag event being processed
     *
     * @param currentElement the top xhtml element
     */
    public void setTopXHtmlElement(XHtmlElement currentElement);

    /**
     * Get the top xhtml element from the first aml start tag event being processed
     *
     * @return the top xhtml element
     */
    public XHtmlElement getTopXHtmlElement();

    /**
     * Add an xhtml element as an end xhtml element
     *
     * @param element an xhtml element to add to the end xhtml element collection
     */
    public void addEndXHtmlElement(XHtmlElement element);

    /**
     * Get the current collection of end xhtml elements
     *
     * @return the current collection of end xhtml elements
     */
    public XHtmlElement getEndXHtmlElements();

    /**
     * Throw away all end xhtml elements
     * 
     */
    public void removeAllEndXHtmlElements();    

    /**
     * Remove a particular xhtml element from the list of end elements
     * 
     * @param element the xhtml element to remove from the end list
     * @throws com.lorrono.modules.xhtml.state.exceptions.XHtmlAmlStateKeeperElementNotFoundException thrown if the particular element doesn't exist in the list
     */
    public void removeEndXHtmlElement(XHtmlElement element) throws XHtmlAmlStateKeeperElementNotFoundException;

      

    /**
     * Add an xhtml element as an xhtml element
     *
     * @param element an xhtml element to add to the xhtml element collection
     */
    public void addXHtmlElement(XHtmlElement element);

    /**
     * Get the current collection of xhtml elements
     *
     * @return the current collection of xhtml elements
     */
    public XHtmlElement getXHtmlElements();

    /**
     * Throw away all xhtml elements
     * 
     */
    public void removeAllXHtmlElements();    

    /**
     * Remove a particular xhtml element from the list of elements
     * 
     * @param element the xhtml element to remove from the list
     * @throws com.lorrono.modules.xhtml.state.exceptions.XHtmlAmlStateKeeperElementNotFoundException thrown if the particular element doesn't exist in the list
     */
    public void removeXHtmlElement(XHtmlElement element) throws XHtmlAmlStateKeeperElementNotFoundException;

    
    
    /**
     * Add an xhtml attribute to an xhtml element
     *
     * @param element the element that the attribute belongs to
     * @param attribute the attribute name to add to the designated xhtml element
     */
    public void addXHtmlAttribute(XHtmlElement element, String attribute);

    /**
     * Get the current collection of xhtml elements with attributes
     *
     * @return the current collection of xhtml elements
     */
    public XHtmlElement getXHtmlAttributeElements();
    
    /**
     * Get the associated attributes
     * 
     * @param element an xhtml element
     * @return an enumeration of strings
     * @throws XHtmlAmlStateKeeperElementNotFoundException thrown if the particular element doesn't exist in the list
     */
    public Enumeration getXHtmlAttributes(XHtmlElement element) throws XHtmlAmlStateKeeperElementNotFoundException;

    /**
     * Throw away all xhtml elements with attributes
     * 
     */
    public void removeAllXHtmlAttributes();
    
    /**
     * Remove a particular xhtml element from the list of elements with attributes
     * 
     * @param element the xhtml element to remove from the element list
     * @throws com.lorrono.modules.xhtml.state.exceptions.XHtmlAmlStateKeeperElementNotFoundException thrown if the particular element doesn't exist in the list
     */
    public void removeXHtmlAttributes(XHtmlElement element) throws XHtmlAmlStateKeeperElementNotFoundException;
    
    /**
     * Remove a particular attribute of an xhtml element from the list of elements with attributes
     * 
     * @param element the xhtml element whose attribute is removed
     * @param attribute the attribute of the element to remove
     * @throws com.lorrono.modules.xhtml.state.exceptions.XHtmlAmlStateKeeperElementNotFoundException thrown if the particular element doesn't exist in the element list
     * @throws com.lorrono.modules.xhtml.state.exceptions.XHtmlAmlStateKeeperAttributeNotFoundException thrown if the particular attribute doesn't exist for the element
     */
    public void removeXHtmlAttribute(XHtmlElement element, String attribute) throws XHtmlAmlStateKeeperElementNotFoundException, XHtmlAmlStateKeeperAttributeNotFoundException;

    
       
    
    /**
     * Add an element that contains the text data that will be included in an affected xhtml element
     *
     * @param element the xhtml element that contains the text data
     */
    public void addXHtmlText(XHtmlElement element);

    /**
     * Get the current collection of xhtml text elements
     *
     * @return the current collection of xhtml elements
     */
    public XHtmlElement getXHtmlTextElements();

    /**
     * Throw away all xhtml text elements
     * 
     */
    public void removeAllXHtmlTextElements();    

    /**
     * Remove a particular xhtml element from the text list of elements
     * 
     * @param element the xhtml element to remove from the element list
     * @throws com.lorrono.modules.xhtml.state.exceptions.XHtmlAmlStateKeeperElementNotFoundException thrown if the particular element doesn't exist in the list
     */
    public void removeXHtmlText(XHtmlElement element) throws XHtmlAmlStateKeeperElementNotFoundException;    
    
    
    
    
    /**
     * Set the top most of the style element being processed that is common across the event stream
     *
     * @param element the top xml style element
     */
    public void setTopStyleElement(XmlElementInterface element);

    /**
     * Get the top most of the style element being processed that is common across the event stream
     *
     * @return the top xml style element
     */
    public XmlElementInterface getTopStyleElement();


    /**
     * Set the stored style id object that is common across the event stream
     *
     * @param styleID the stored style id
     */
    public void setStyleID(StyleIDInterface styleID);

    /**
     * Get the stored style id object that is common across the event stream
     *
     * @return the style id object
     */
    public StyleIDInterface getStyleID();    

}
