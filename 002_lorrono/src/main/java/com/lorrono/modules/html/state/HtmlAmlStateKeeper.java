/*
 * Holds the state collected while turning an AML element into HTML, as a set of independent slots
 * with no required call order. Single references (AML element, child container, child position,
 * top element, top style element, style ID) are plain fields. End, general and text HTML elements
 * live in three separate collections whose add methods swallow failures and whose remove methods
 * rethrow not-found as HtmlAmlStateKeeperElementNotFoundException. Attribute names are kept per
 * HTML element in a Hashtable of Vectors, which the attribute methods create lazily, query and
 * prune.
 */
package com.lorrono.modules.html.state;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.HtmlElementCollection;
import com.lorrono.html.exceptions.HtmlElementCannotBeAddedException;
import com.lorrono.html.exceptions.HtmlElementNotFoundException;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.html.state.exceptions.HtmlAmlStateKeeperAttributeNotFoundException;
import com.lorrono.modules.html.state.exceptions.HtmlAmlStateKeeperElementNotFoundException;
import com.lorrono.modules.html.state.interfaces.HtmlAmlStateKeeperInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class HtmlAmlStateKeeper implements HtmlAmlStateKeeperInterface {

    // html/aml fields...
    private AxmlElement oAmlElement;
    private HtmlElement oHtmlChildContainerElement;
    /**
     * The three element collections are created eagerly, so their getters never return null and
     * remove-all works before any add.
     */
    private HtmlElement oHtmlElements = new HtmlElementCollection();
    private HtmlElement oHtmlTopElement;
    private HtmlElement oHtmlEndElements = new HtmlElementCollection();;
    /**
     * Starts at -1 and keeps that value until setHtmlChildPosition is called; this class never
     * reads or checks it.
     */
    private int iHtmlChildPosition = -1;
    /**
     * Maps each HtmlElement to a Vector of attribute names; as a Hashtable it rejects null keys,
     * so the attribute methods throw NullPointerException for a null element.
     */
    private Hashtable oHtmlAttrTable = new Hashtable();
    private HtmlElement oHtmlTextElements = new HtmlElementCollection();
    
    // style fields...
    private XmlElementInterface oTopStyleElement;
    private StyleIDInterface oStyleID;
    
	public void setAmlElement(AxmlElement oAmlElement) {
        this.oAmlElement = oAmlElement;
	}
	public AxmlElement getAmlElement() {
        return oAmlElement;
	}

	public void setHtmlChildContainerElement(HtmlElement oChildContainerElement) {
        this.oHtmlChildContainerElement = oChildContainerElement;
	}
	public HtmlElement getHtmlChildContainerElement() {
        return oHtmlChildContainerElement;
	}

	public void setHtmlChildPosition(int iHtmlChildPosition) {
        this.iHtmlChildPosition = iHtmlChildPosition;
	}
	public int getHtmlChildPosition() {
        return iHtmlChildPosition;
	}

	public void setTopHtmlElement(HtmlElement oTopHtmlElement) {
        this.oHtmlTopElement = oTopHtmlElement;
	}
	public HtmlElement getTopHtmlElement() {
        return oHtmlTopElement;
	}
	
	/** Don't really need to worry about duplicates */
	public void addEndHtmlElement(HtmlElement oHtmlElement) {	

        // A rejected add is swallowed, here as in addHtmlElement and addHtmlText, so the caller
        // gets no sign that the element was not stored.
        try {
          
          oHtmlEndElements.addHtmlElement(oHtmlElement);
          
        } catch (HtmlElementCannotBeAddedException we) {
          // eat if fails
        }
	}
	/**
	 * Returns the live collection, not a copy, so changes made through it alter this keeper's
	 * state; the same holds for the other collection getters.
	 */
	public HtmlElement getEndHtmlElements() {
        return oHtmlEndElements;
	}
	public void removeAllEndHtmlElements() {
        oHtmlEndElements.removeAll();
	}
	public void removeEndHtmlElement(HtmlElement oHtmlElement) throws HtmlAmlStateKeeperElementNotFoundException {

        try {
          
          oHtmlEndElements.removeHtmlElement(oHtmlElement);
          
        } catch (HtmlElementNotFoundException we) {
          // The collection's not-found exception is replaced by the keeper's own exception type,
          // so callers depend only on this package's exceptions.
          throw new HtmlAmlStateKeeperElementNotFoundException();
        }
	}

	public void addHtmlElement(HtmlElement oHtmlElement) {

        try {
          
          oHtmlElements.addHtmlElement(oHtmlElement);
          
        } catch (HtmlElementCannotBeAddedException we) {
          // eat if fails!
        }
	}	
	public HtmlElement getHtmlElements() {
        return oHtmlElements;
	}	
	public void removeAllHtmlElements() {
        oHtmlElements.removeAll();
	}	
	public void removeHtmlElement(HtmlElement oHtmlElement) throws HtmlAmlStateKeeperElementNotFoundException {


        try {

          oHtmlElements.removeHtmlElement(oHtmlElement);
          
        } catch (HtmlElementNotFoundException we) {
          throw new HtmlAmlStateKeeperElementNotFoundException();
        }
	}	
	

	/**
	 * Registers an empty Vector for the element and returns it, so the caller fills it in place
	 * and the table sees the additions.
	 */
	private Vector createHtmlAttributeVector(HtmlElement oHtmlElement) {
      Vector oAttributeVector = new Vector();
      oHtmlAttrTable.put(oHtmlElement, oAttributeVector);
      
      return oAttributeVector;
	}

	public void addHtmlAttribute(HtmlElement oHtmlElement, String strHtmlAttrName) {
      // make sure the attribute vector exists!
      Vector oAttributeVector = (Vector) oHtmlAttrTable.get(oHtmlElement);
      
      // The first attribute for an element creates its Vector and later ones reuse it; names are
      // not deduplicated, so adding "href" twice to element E stores it twice.
      if (oAttributeVector == null) {
        oAttributeVector = createHtmlAttributeVector(oHtmlElement);
      }
      
      oAttributeVector.addElement ( strHtmlAttrName );
	}

	/**
	 * Builds a fresh collection on each call from the table keys, so the order follows Hashtable
	 * key order rather than insertion order; an element whose names were all removed one by one is
	 * still listed.
	 */
	public HtmlElement getHtmlAttributeElements() {
      HtmlElement oAttributeElements = new HtmlElementCollection();
      
      Enumeration oAttrElements = oHtmlAttrTable.keys();
      while (oAttrElements.hasMoreElements()) {
        try {
          
          HtmlElement oHtmlElement = (HtmlElement) oAttrElements.nextElement();
          
          oAttributeElements.addHtmlElement( oHtmlElement);
          
        } catch (HtmlElementCannotBeAddedException we) {
          // eat if fails
        }
      }

      return oAttributeElements;
	}

	public Enumeration getHtmlAttributes(HtmlElement oHtmlElement) throws HtmlAmlStateKeeperElementNotFoundException {

      Vector oAttributeVector = (Vector) oHtmlAttrTable.get(oHtmlElement);
      
      // An element never given an attribute, or one cleared by removeHtmlAttributes, throws here,
      // whereas one whose Vector became empty returns an empty enumeration.
      if (oAttributeVector == null) {
        throw new HtmlAmlStateKeeperElementNotFoundException();
      }
      
      return oAttributeVector.elements();
	}	
	public void removeAllHtmlAttributes() {
      oHtmlAttrTable.clear();
	}	
	public void removeHtmlAttributes(HtmlElement oHtmlElement) throws HtmlAmlStateKeeperElementNotFoundException {

      Vector oAttributeVector = (Vector) oHtmlAttrTable.get(oHtmlElement);
      
      if (oAttributeVector == null) {
        throw new HtmlAmlStateKeeperElementNotFoundException();
      }
      
      // Drops the whole entry, so a later getHtmlAttributes on this element throws until
      // addHtmlAttribute is called again.
      oHtmlAttrTable.remove ( oHtmlElement );
      
	}	
	public void removeHtmlAttribute(HtmlElement oHtmlElement, String strHtmlAttrName) throws HtmlAmlStateKeeperElementNotFoundException, HtmlAmlStateKeeperAttributeNotFoundException {

      Vector oAttributeVector = (Vector) oHtmlAttrTable.get(oHtmlElement);
      
      if (oAttributeVector == null) {
        throw new HtmlAmlStateKeeperElementNotFoundException();
      }
      
      // Vector.remove(Object) deletes only the first equal name: with "href" stored twice, two
      // calls succeed and a third throws attribute-not-found.
      boolean bRemoved = oAttributeVector.remove(strHtmlAttrName);
      
      if (bRemoved == false) {
        throw new HtmlAmlStateKeeperAttributeNotFoundException();
      }
	}

	public void addHtmlText(HtmlElement oHtmlElement) {

        try {
          
          oHtmlTextElements.addHtmlElement(oHtmlElement);
          
        } catch (HtmlElementCannotBeAddedException we) {
          // eat if fails!
        }
	}	
	public HtmlElement getHtmlTextElements() {
        return oHtmlTextElements;
	}	
	public void removeAllHtmlTextElements() {
        oHtmlTextElements.removeAll();
	}	
	public void removeHtmlText(HtmlElement oHtmlElement) throws HtmlAmlStateKeeperElementNotFoundException {

        try {
          
          oHtmlTextElements.removeHtmlElement(oHtmlElement);
          
        } catch (HtmlElementNotFoundException we) {
          throw new HtmlAmlStateKeeperElementNotFoundException();
        }
	}

	/**
	 * Style state is stored exactly as given; nothing in this class links it to the HTML
	 * collections.
	 */
	public void setTopStyleElement(XmlElementInterface oTopStyleElement) {
        this.oTopStyleElement = oTopStyleElement;
	}
	public XmlElementInterface getTopStyleElement() {
        return oTopStyleElement;
	}

	public void setStyleID(StyleIDInterface oStyleID) {
        this.oStyleID = oStyleID;
	}
	public StyleIDInterface getStyleID() {
        return oStyleID;
	}	
}
