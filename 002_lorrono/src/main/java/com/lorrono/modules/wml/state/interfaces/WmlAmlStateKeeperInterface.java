/*
 * Declares a holder of per-step state that ties one AML element to the WML elements built from it.
 * It holds single references: the AML element, the WML container that takes new children with an
 * int child position, the top WML element and the top style element. It also holds four groups:
 * end elements, WML elements, attributes and text elements. Each group is filled with an add
 * method and cleared with a remove-all method, and per-item removals declare the not-found
 * exceptions from the state exceptions package.
 */
package com.lorrono.modules.wml.state.interfaces;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.state.exceptions.WmlAmlStateKeeperAttributeNotFoundException;
import com.lorrono.modules.wml.state.exceptions.WmlAmlStateKeeperElementNotFoundException;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Enumeration;

public interface WmlAmlStateKeeperInterface
{
    public void setAmlElement(AxmlElement amlElement);
    public AxmlElement getAmlElement();
    
    public void setWmlChildContainerElement(WmlElement wmlElement);
    public WmlElement getWmlChildContainerElement();
    
    /**
     * The position is kept apart from the container, so callers that change the container must set
     * the position to match it.
     */
    public void setWmlChildPosition(int wmlChildPosition);
    public int getWmlChildPosition();

    public void setTopWmlElement(WmlElement wmlElement);
    public WmlElement getTopWmlElement();

    public void addEndWmlElement(WmlElement wmlElement);
    public WmlElement getEndWmlElements();
    public void removeAllEndWmlElements();
    public void removeEndWmlElement(WmlElement elementWmlElement) throws WmlAmlStateKeeperElementNotFoundException;

    public void addWmlElement(WmlElement wmlElement);
    public WmlElement getWmlElements();
    public void removeAllWmlElements();
    public void removeWmlElement(WmlElement elementWmlElement) throws WmlAmlStateKeeperElementNotFoundException;

    /**
     * Attributes are grouped by their parent element, with one name per add. getWmlAttributes
     * enumerates the names of one element. removeWmlAttributes drops every name of that element,
     * while removeWmlAttribute drops a single name and also declares the attribute-not-found
     * exception.
     */
    public void addWmlAttribute(WmlElement parentWmlElement, String name);
    public WmlElement getWmlAttributeElements();
    public Enumeration getWmlAttributes(WmlElement wmlElement) throws WmlAmlStateKeeperElementNotFoundException;
    public void removeAllWmlAttributes();
    public void removeWmlAttributes(WmlElement elementWmlElement) throws WmlAmlStateKeeperElementNotFoundException;
    public void removeWmlAttribute(WmlElement elementWmlElement, String name) throws WmlAmlStateKeeperElementNotFoundException, WmlAmlStateKeeperAttributeNotFoundException;

    public void addWmlText(WmlElement wmlElement);
    public WmlElement getWmlTextElements();
    public void removeAllWmlTextElements();
    public void removeWmlText(WmlElement elementWmlElement) throws WmlAmlStateKeeperElementNotFoundException;


    /**
     * The style element is an XmlElementInterface from the styles module, not a WmlElement, so it
     * is tracked separately from the WML references above.
     */
    public void setTopStyleElement(XmlElementInterface xmlElement);
    public XmlElementInterface getTopStyleElement();
}
