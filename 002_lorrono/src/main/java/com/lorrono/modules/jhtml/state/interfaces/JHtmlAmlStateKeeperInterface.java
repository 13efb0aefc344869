/*
 * Declares the state a JHtml builder keeps while turning an Axml element into JHtml elements. That
 * state is the source Axml element, a child container element with an int position, a top element,
 * and four groups of JHtml elements (end, ordinary, attribute and text). It also holds a top style
 * element and a style ID. Each group is filled through an add method and emptied through a
 * remove-one or a remove-all method. Only the remove-one methods and getJHtmlAttributes declare
 * the element-not-found exception, and only removeJHtmlAttribute adds the attribute-not-found one.
 */
package com.lorrono.modules.jhtml.state.interfaces;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.jhtml.state.exceptions.JHtmlAmlStateKeeperAttributeNotFoundException;
import com.lorrono.modules.jhtml.state.exceptions.JHtmlAmlStateKeeperElementNotFoundException;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Enumeration;

public interface JHtmlAmlStateKeeperInterface
{
//////////////////
//  Public Methods
//

  ////////////////////////////////////////////////////////////////////////////
  // Public AmlElement Methods
  //

     public void setAmlElement(com.lorrono.axml.interfaces.AxmlElement pAxmlElement);

     public AxmlElement getAmlElement();

  ////////////////////////////////////////////////////////////////////////////
  // Public ChildContainer methods
  //
     public void setJHtmlChildContainerElement(JHtmlElement pJHtmlElement);

     public JHtmlElement getJHtmlChildContainerElement();

     /**
      * The position is set apart from the container element, so a caller changing the container
      * must also set the position it wants with it.
      */
     public void setJHtmlChildPosition(int pPosition);

     public int getJHtmlChildPosition();

  ////////////////////////////////////////////////////////////////////////////
  // Public Top JHtmlElement Methods
  //

     public void setTopJHtmlElement(JHtmlElement pJHtmlElement);

     public JHtmlElement getTopJHtmlElement();

  ////////////////////////////////////////////////////////////////////////////
  // Public End JHtmlElement Methods
  //

     public void addEndJHtmlElement(JHtmlElement pJHtmlElement);

     /**
      * Returns one JHtmlElement rather than a collection, though end elements are added one at a
      * time through addEndJHtmlElement.
      */
     public JHtmlElement getEndJHtmlElements();

     public void removeAllEndJHtmlElements();

     /**
      * Declares the element-not-found exception, while removeAllEndJHtmlElements declares nothing,
      * so clearing an empty group is not reported as an error.
      */
     public void removeEndJHtmlElement(JHtmlElement pJHtmlElement) throws JHtmlAmlStateKeeperElementNotFoundException;

  ////////////////////////////////////////////////////////////////////////////
  // Public JHtmlElement Methods
  //
     public void addJHtmlElement(JHtmlElement pJHtmlElement);

     public JHtmlElement getJHtmlElements();

     public void removeAllJHtmlElements();

     public void removeJHtmlElement(JHtmlElement pJHtmlElement) throws JHtmlAmlStateKeeperElementNotFoundException;

  ////////////////////////////////////////////////////////////////////////////
  // Public JHtmlAttribute Methods
  //
     public void addJHtmlAttribute(JHtmlElement pJHtmlElement, String pAttributeName);

     public JHtmlElement getJHtmlAttributeElements();

     /**
      * Attribute names are recorded against an element, so this lookup takes the element and can
      * fail with the element-not-found exception.
      */
     public Enumeration getJHtmlAttributes(JHtmlElement pJHtmlElement) throws JHtmlAmlStateKeeperElementNotFoundException;

     public void removeAllJHtmlAttributes();

     public void removeJHtmlAttributes(JHtmlElement pJHtmlElement)  throws JHtmlAmlStateKeeperElementNotFoundException;

     /**
      * Can fail in two separate ways, each with its own exception type: the element is unknown, or
      * the element is known but the name is not recorded under it.
      */
     public void removeJHtmlAttribute(JHtmlElement pJHtmlElement, String pAttributeName)
       throws JHtmlAmlStateKeeperElementNotFoundException, JHtmlAmlStateKeeperAttributeNotFoundException;

  ////////////////////////////////////////////////////////////////////////////
  // Public JHtmlText Methods
  //
     public void addJHtmlText(JHtmlElement pJHtmlElement);

     public JHtmlElement getJHtmlTextElements();

     public void removeAllJHtmlTextElements();

     public void removeJHtmlText(JHtmlElement pJHtmlElement) throws JHtmlAmlStateKeeperElementNotFoundException;

  ////////////////////////////////////////////////////////////////////////////
  // Public Style Methods
  //
     public void setTopStyleElement(XmlElementInterface pXmlElementInterface);
     public XmlElementInterface getTopStyleElement();

     /**
      * Style state has only a setter and getter for each value, with no add or remove methods like
      * the element groups above.
      */
     public void setStyleID(StyleIDInterface pStyleIDInterface);
     public StyleIDInterface getStyleID();

} // End of Public Interface JHtmlAmlStateKeeperInterface Declaration.
