/*
 * Contract for the mutable state kept while mapping an AML element to HTML: the source AML
 * element, the container and position for HTML children, the top element, grouped generated
 * elements, per-element attribute names and style data. Single values are plain setters and
 * getters with no required call order. Each element group offers add, get-all, remove-all and
 * remove-one, and remove-one throws HtmlAmlStateKeeperElementNotFoundException when the element is
 * absent.
 */
package com.lorrono.modules.html.state.interfaces;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.html.state.exceptions.HtmlAmlStateKeeperAttributeNotFoundException;
import com.lorrono.modules.html.state.exceptions.HtmlAmlStateKeeperElementNotFoundException;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Enumeration;

/**
 * Maintains the state that gets built up parsing an AML file.
 */
public interface HtmlAmlStateKeeperInterface {

	public void setAmlElement(AxmlElement oAmlElement);
	public AxmlElement getAmlElement();	

	public void setHtmlChildContainerElement(HtmlElement oTopHtmlElement);
	public HtmlElement getHtmlChildContainerElement();	

	/**
	 * The child position is a bare int that the contract neither bounds nor checks.
	 */
	public void setHtmlChildPosition(int iHtmlChildPosition);
	public int getHtmlChildPosition();	

	public void setTopHtmlElement(HtmlElement oTopHtmlElement);
	public HtmlElement getTopHtmlElement();	
    
	/** Don't really need to worry about duplicates */
	public void addEndHtmlElement(HtmlElement oHtmlElement);
	public HtmlElement getEndHtmlElements();
	public void removeAllEndHtmlElements();
	public void removeEndHtmlElement(HtmlElement oHtmlElement) throws HtmlAmlStateKeeperElementNotFoundException;

	public void addHtmlElement(HtmlElement oHtmlElement);	
	public HtmlElement getHtmlElements();	
	public void removeAllHtmlElements();	
	public void removeHtmlElement(HtmlElement oHtmlElement) throws HtmlAmlStateKeeperElementNotFoundException;	
	
	/**
	 * Attribute names are recorded per HTML element; per-element lookups and removals throw
	 * element-not-found when that element has no entry, and removing a name the element lacks
	 * throws attribute-not-found.
	 */
	public void addHtmlAttribute(HtmlElement oHtmlElement, String strHtmlAttrName);
	public HtmlElement getHtmlAttributeElements();	
	public Enumeration getHtmlAttributes(HtmlElement oHtmlElement) throws HtmlAmlStateKeeperElementNotFoundException;	
	public void removeAllHtmlAttributes();	
	public void removeHtmlAttributes(HtmlElement oHtmlElement) throws HtmlAmlStateKeeperElementNotFoundException;	
	public void removeHtmlAttribute(HtmlElement oHtmlElement, String strHtmlAttrName) throws HtmlAmlStateKeeperElementNotFoundException, HtmlAmlStateKeeperAttributeNotFoundException;

	/**
	 * Text elements form their own group, kept apart from the general and end element groups.
	 */
	public void addHtmlText(HtmlElement oHtmlElement);	
	public HtmlElement getHtmlTextElements();	
	public void removeAllHtmlTextElements();	
	public void removeHtmlText(HtmlElement oHtmlElement) throws HtmlAmlStateKeeperElementNotFoundException;

	/** Style Stuff */
	public void setTopStyleElement(XmlElementInterface oTopStyleElement);
	public XmlElementInterface getTopStyleElement();

	public void setStyleID(StyleIDInterface oStyleID);
	public StyleIDInterface getStyleID();
}
