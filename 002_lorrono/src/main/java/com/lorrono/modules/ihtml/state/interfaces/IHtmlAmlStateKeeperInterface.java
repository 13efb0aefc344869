/*
 * Declares the per-AML-element state used while producing IHtml output. It covers references to
 * the AML element, a child container, a child position and a top element, plus three element
 * groups (end, main, text), each with add, live get, clear and single remove. It also covers a
 * per-element list of attribute names and style references. Single-item removals report a missing
 * entry through the state package's not-found exceptions rather than returning a flag.
 */
package com.lorrono.modules.ihtml.state.interfaces;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Enumeration;

public interface IHtmlAmlStateKeeperInterface {

    public void setAmlElement(AxmlElement oNewAmlElement);
    public AxmlElement getAmlElement();

    public void setIHtmlChildContainerElement(IHtmlElement oNewIhtmlChildContainerElement);
    public IHtmlElement getIHtmlChildContainerElement();

    public void setIHtmlChildPosition(int iNewPosition) ;
    public int getIHtmlChildPosition() ;

    public void setTopIHtmlElement(IHtmlElement oTopIHtmlElement);
    public IHtmlElement getTopIHtmlElement();



    // Children

    public void addEndIHtmlElement(IHtmlElement oNewIhtmlElement);

    // non cloning   
    public IHtmlElement getEndIHtmlElements();
    public void removeAllEndIHtmlElements();
    public void removeEndIHtmlElement(IHtmlElement oIHtmlElement) throws com.lorrono.modules.ihtml.state.exceptions.IHtmlAmlStateKeeperElementNotFoundException;


    /**
     * The add methods declare no exception, so an implementation that cannot store an element has
     * no way to report it through this contract.
     */
    public void addIHtmlElement(IHtmlElement oNewIhtmlElement);
    // non cloning   
    public IHtmlElement getIHtmlElements();
    public void removeAllIHtmlElements();
    public void removeIHtmlElement(IHtmlElement oIHtmlElement) throws com.lorrono.modules.ihtml.state.exceptions.IHtmlAmlStateKeeperElementNotFoundException;


    /** 
     * @param oIHtmlElement        an IHtmlElement that can have attrs.
     */
    public void addIHtmlAttribute(IHtmlElement oIHtmlElement, String strAttrName);

    /**
     * Builds an IHtmlElementCollection on the fly that holds every IHtmlElement
     * with recorded attributes.
     */
    public IHtmlElement getIHtmlAttributeElements();


    /**
     *  @return an Enumeration of the attribute names recorded for the element
     */
    public Enumeration getIHtmlAttributes(IHtmlElement oIHtmlElement) throws com.lorrono.modules.ihtml.state.exceptions.IHtmlAmlStateKeeperElementNotFoundException;
    public void removeAllIHtmlAttributes();
    /**
     * Removes an element's whole attribute list, whereas removeIHtmlAttribute takes out one name.
     */
    public void removeIHtmlAttributes(IHtmlElement oIHtmlElement) throws com.lorrono.modules.ihtml.state.exceptions.IHtmlAmlStateKeeperElementNotFoundException;
    /**
     * The two exceptions let a caller tell an element with no attribute list from a name missing
     * in an existing list.
     */
    public void removeIHtmlAttribute(IHtmlElement oIHtmlElement, String strIHtmlAttrName) throws com.lorrono.modules.ihtml.state.exceptions.IHtmlAmlStateKeeperElementNotFoundException, com.lorrono.modules.ihtml.state.exceptions.IHtmlAmlStateKeeperAttributeNotFoundException;

    /**
     * @param oNewIHtmlText    an IHtmlTextElement	 
     */
    public void addIHtmlText(IHtmlElement oNewIHtmlText);

    // non cloning
    public IHtmlElement getIHtmlTextElements();
    public void removeAllIHtmlTextElements();
    /**
     * Text elements form their own group apart from addIHtmlElement's, so removing one needs this
     * method.
     */
    public void removeIHtmlText(IHtmlElement oIHtmlText) throws com.lorrono.modules.ihtml.state.exceptions.IHtmlAmlStateKeeperElementNotFoundException;

    // Style Information

    public void setTopStyleElement(XmlElementInterface oTopStyleElement);
    public XmlElementInterface getTopStyleElement();

    public void setStyleID(StyleIDInterface oStyleID);
    /**
     * The style ID and the top style element are set and read independently, and nothing here ties
     * one to the other.
     */
    public StyleIDInterface getStyleID();


}
