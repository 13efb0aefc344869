/*
 * Contract for an object holding state that links an AXML element with CHTML and style elements.
 * Through set/get pairs it stores single references: the AXML element, a child container
 * CHtmlElement with an int child position, a top CHtmlElement, a top style XmlElementInterface and
 * a StyleIDInterface. It also keeps four groups of CHtmlElements: end elements, plain elements,
 * elements carrying attribute names and text elements. Each group has add, get, remove-all and
 * remove-one operations.
 */
package com.lorrono.modules.chtml.state.interfaces;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.chtml.state.exceptions.CHtmlAmlStateKeeperAttributeNotFoundException;
import com.lorrono.modules.chtml.state.exceptions.CHtmlAmlStateKeeperElementNotFoundException;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Enumeration;

public interface CHtmlAmlStateKeeperInterface
{

  public void setAmlElement(AxmlElement amlElement);

  public AxmlElement getAmlElement();


  public void setCHtmlChildContainerElement(CHtmlElement chtmlElement);

  public CHtmlElement getCHtmlChildContainerElement();

  /**
   * The position is a plain int stored next to the child container set above; the interface puts
   * no range on it.
   */
  public void setCHtmlChildPosition(int childPosition);

  public int getCHtmlChildPosition();


  public void setTopCHtmlElement(CHtmlElement chtmlElement);

  public CHtmlElement getTopCHtmlElement();


  public void addEndCHtmlElement(CHtmlElement chtmlElement);

  public CHtmlElement getEndCHtmlElements();

  public void removeAllEndCHtmlElements();

  /**
   * Removing one element declares CHtmlAmlStateKeeperElementNotFoundException, while the matching
   * remove-all form declares no exception; the later groups follow the same split.
   */
  public void removeEndCHtmlElement(CHtmlElement chtmlElement) throws CHtmlAmlStateKeeperElementNotFoundException;


  public void addCHtmlElement(CHtmlElement chtmlElement);

  public CHtmlElement getCHtmlElements();

  public void removeAllCHtmlElements();

  public void removeCHtmlElement(CHtmlElement chtmlElement) throws CHtmlAmlStateKeeperElementNotFoundException;


  /**
   * Attributes are recorded by name against an element; getCHtmlAttributes hands them back as an
   * Enumeration, and they can be removed one name at a time or all at once for an element.
   */
  public void addCHtmlAttribute(CHtmlElement chtmlElement, String name);

  public CHtmlElement getCHtmlAttributeElements();

  public Enumeration getCHtmlAttributes(CHtmlElement chtmlElement) throws CHtmlAmlStateKeeperElementNotFoundException;

  public void removeAllCHtmlAttributes();

  public void removeCHtmlAttributes(CHtmlElement chtmlElement) throws CHtmlAmlStateKeeperElementNotFoundException;

  /**
   * Declares both not-found exceptions, so a caller can tell an unknown element apart from an
   * unknown attribute name on a known element.
   */
  public void removeCHtmlAttribute(CHtmlElement chtmlElement, String name) throws CHtmlAmlStateKeeperElementNotFoundException, CHtmlAmlStateKeeperAttributeNotFoundException;


  public void addCHtmlText(CHtmlElement chtmlElement);

  public CHtmlElement getCHtmlTextElements();

  public void removeAllCHtmlTextElements();

  public void removeCHtmlText(CHtmlElement chtmlElement) throws CHtmlAmlStateKeeperElementNotFoundException;


  public void setTopStyleElement(XmlElementInterface xmlElement);
  
  public XmlElementInterface getTopStyleElement();

  public void setStyleID(StyleIDInterface styleID);
  
  public StyleIDInterface getStyleID();

}
