/*
 * Holds the rendering state of one AML element: the source AxmlElement, the XHTML element that
 * takes its children and its position there, the top XHTML element, separate collections of
 * generated, end and text elements, per-element attribute names, and style references. Setters
 * only store references and getters return the stored objects themselves, so callers share the
 * keeper's collections. Removal methods turn the collection's not-found error into the keeper's
 * own not-found exception. Attribute names sit in a Hashtable keyed by XHTML element, each value a
 * Vector created on first use.
 */
package com.lorrono.modules.xhtml.state;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.xhtml.state.exceptions.XHtmlAmlStateKeeperAttributeNotFoundException;
import com.lorrono.modules.xhtml.state.exceptions.XHtmlAmlStateKeeperElementNotFoundException;
import com.lorrono.modules.xhtml.state.interfaces.XHtmlAmlStateKeeperInterface;
import com.lorrono.xhtml.XHtmlElementCollection;
import com.lorrono.xhtml.exceptions.XHtmlElementCannotBeAddedException;
import com.lorrono.xhtml.exceptions.XHtmlElementNotFoundException;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class XHtmlAmlStateKeeper
	implements XHtmlAmlStateKeeperInterface
{

	private AxmlElement oAmlElement;

	// the element that holds the children
	private XHtmlElement oXHtmlChildContainerElement;

	/**
	 * The getter returns this same collection object, so changes a caller makes through it show up
	 * here.
	 */
	private XHtmlElement oXHtmlElements = new XHtmlElementCollection();

	// the top XHtml element for this AML element
	private XHtmlElement oXHtmlTopElement;

	// all the end elements for this AML element
	// eg: </table>
	private XHtmlElement oXHtmlEndElements = new XHtmlElementCollection();


	/** the position of the child in the parent, -1 if not set
	*/
	private int iXHtmlChildPosition = -1;


	// attribute names kept per XHtmlElement
	private Hashtable oXHtmlAttrTable = new Hashtable();



	/**
	 * Kept apart from the generated elements so text can be cleared or removed without touching
	 * them.
	 */
	private XHtmlElement oXHtmlTextElements = new XHtmlElementCollection();


	// style stuff here

	private XmlElementInterface oTopStyleElement;

	private StyleIDInterface oStyleID;


	public void setAmlElement(AxmlElement axmlElement)
	{

		this.oAmlElement = axmlElement;

	}

	public AxmlElement getAmlElement()
	{

		return
			this.oAmlElement;

	}


	public void setXHtmlChildContainerElement(XHtmlElement xhtmlElement)
	{

		this.oXHtmlChildContainerElement = xhtmlElement;

	}

	public XHtmlElement getXHtmlChildContainerElement()
	{

		return
			this.oXHtmlChildContainerElement;

	}

	/**
	 * Stored as given with no range check; the initial -1 marks the position as unset until this
	 * is called.
	 */
	public void setXHtmlChildPosition(int i)
	{

		this.iXHtmlChildPosition = i;

	}

	public int getXHtmlChildPosition()
	{

		return
			this.iXHtmlChildPosition;

	}



	public void setTopXHtmlElement(XHtmlElement xhtmlElement)
	{

		this.oXHtmlTopElement = xhtmlElement;

	}

	public XHtmlElement getTopXHtmlElement()
	{

		return
			this.oXHtmlTopElement;

	}


	/**
	 * A refusal from the collection is not passed on to the caller.
	 */
	public void addEndXHtmlElement(XHtmlElement xhtmlElement)
	{

		try
		{

			this.oXHtmlEndElements.addXHtmlElement(xhtmlElement);

		}
		catch (XHtmlElementCannotBeAddedException we)
		{

			;

		}

	}

	public XHtmlElement getEndXHtmlElements()
	{

		return
			this.oXHtmlEndElements;

	}

	/**
	 * Empties the existing collection object, so a reference got earlier from getEndXHtmlElements
	 * sees it empty too.
	 */
	public void removeAllEndXHtmlElements()
	{

		this.oXHtmlEndElements.removeAll();

	}

	public void removeEndXHtmlElement(XHtmlElement xhtmlElement)
		throws XHtmlAmlStateKeeperElementNotFoundException
	{

		try
		{

			this.oXHtmlEndElements.removeXHtmlElement(xhtmlElement);

		}
		catch (XHtmlElementNotFoundException we)
		{

			// The original message is dropped; only the keeper's own exception type reaches the
			// caller.
			throw new XHtmlAmlStateKeeperElementNotFoundException();

		}

	}


	public void addXHtmlElement(XHtmlElement xhtmlElement)
	{

		try
		{

			this.oXHtmlElements.addXHtmlElement(xhtmlElement);

		}
		catch (XHtmlElementCannotBeAddedException we)
		{

			;

		}

	}

	public XHtmlElement getXHtmlElements()
	{

		return
			this.oXHtmlElements;

	}

	public void removeAllXHtmlElements()
	{

		this.oXHtmlElements.removeAll();

	}

	public void removeXHtmlElement(XHtmlElement xhtmlElement)
		throws XHtmlAmlStateKeeperElementNotFoundException
	{

		try
		{

			this.oXHtmlElements.removeXHtmlElement(xhtmlElement);

		}
		catch (XHtmlElementNotFoundException we)
		{

			throw new XHtmlAmlStateKeeperElementNotFoundException();

		}

	}


	/**
	 * Registers the empty Vector under the element before returning it, so later lookups of that
	 * element find this same Vector.
	 */
	private Vector createXHtmlAttributeVector(XHtmlElement xhtmlElement)
	{

		Vector attributeVector = new Vector();

		// put it into the table
		this.oXHtmlAttrTable.put(xhtmlElement, attributeVector);

		return
			attributeVector;

	}

	public void addXHtmlAttribute(XHtmlElement xhtmlElement, String attrName)
	{

		Vector attributeVector = (Vector)this.oXHtmlAttrTable.get(xhtmlElement);

		// First call for an element creates its Vector. Names are not de-duplicated: adding
		// "width" twice to one element gives [width, width].
		if (attributeVector == null)
		{

			// create one
			attributeVector = createXHtmlAttributeVector(xhtmlElement);

		}

		attributeVector.addElement(attrName);

	}

	/**
	 * Builds a fresh collection on each call. Hashtable key order is not defined, and an element
	 * stays a key even after all its names are removed, until removeXHtmlAttributes or
	 * removeAllXHtmlAttributes drops it.
	 */
	public XHtmlElement getXHtmlAttributeElements()
	{

		// create a new XHtmlElement collection to return
		XHtmlElement attributeElements = new XHtmlElementCollection();

		// grab them from the table
		Enumeration keys = this.oXHtmlAttrTable.keys();

		while(keys.hasMoreElements())
		{

			try
			{

				XHtmlElement xhtmlElement = (XHtmlElement)keys.nextElement();

				attributeElements.addXHtmlElement(xhtmlElement);

			}
			catch (XHtmlElementCannotBeAddedException we)
			{

				;

			}

		} // while more elements

		return
			attributeElements;

	}

	public Enumeration getXHtmlAttributes(XHtmlElement xhtmlElement)
		throws XHtmlAmlStateKeeperElementNotFoundException
	{

		// Null when the element was never given an attribute, or its entry was removed.
		Vector attributeVector = (Vector)this.oXHtmlAttrTable.get(xhtmlElement);

		// assume that never called so throw exception
		if (attributeVector == null)
		{

			throw new XHtmlAmlStateKeeperElementNotFoundException();

		}

		// The enumeration walks the stored Vector itself, so adding or removing names for this
		// element while enumerating changes what it sees.
		return
			attributeVector.elements();


	}

	public void removeAllXHtmlAttributes()
	{

		this.oXHtmlAttrTable.clear();

	}

	public void removeXHtmlAttributes(XHtmlElement xhtmlElement)
		throws XHtmlAmlStateKeeperElementNotFoundException
	{

		// Drops the element's whole entry, so a later getXHtmlAttributes for it throws.
		Vector attributeVector = (Vector)this.oXHtmlAttrTable.get(xhtmlElement);

		// we were never called with this element so we throw an exception

		if (attributeVector != null)
		{

			this.oXHtmlAttrTable.remove(xhtmlElement);

		}
		else
		{

			throw new XHtmlAmlStateKeeperElementNotFoundException();

		}

	}

	public void removeXHtmlAttribute(XHtmlElement xhtmlElement, String xhtmlAttrName)
		throws XHtmlAmlStateKeeperElementNotFoundException, XHtmlAmlStateKeeperAttributeNotFoundException
	{

		// Vector.remove removes only the first equal name and returns false if none matched; with
		// [width, width], two calls are needed to clear both.
		Vector attributeVector = (Vector)this.oXHtmlAttrTable.get(xhtmlElement);

		// we were never called with this element so we throw an exception

		if (attributeVector != null)
		{

			// get rid of the attr from the vector, throw if it was not there
			boolean present = attributeVector.remove(xhtmlAttrName);

			if (! present)
			{

				throw new XHtmlAmlStateKeeperAttributeNotFoundException();

			}

		}
		else
		{

			throw new XHtmlAmlStateKeeperElementNotFoundException();

		}

	}



	public void addXHtmlText(XHtmlElement xhtmlElement)
	{

		try
		{

			this.oXHtmlTextElements.addXHtmlElement(xhtmlElement);

		}
		catch (XHtmlElementCannotBeAddedException we)
		{

			;

		}

	}

	public XHtmlElement getXHtmlTextElements()
	{

		return
			this.oXHtmlTextElements;

	}

	public void removeAllXHtmlTextElements()
	{

		this.oXHtmlTextElements.removeAll();

	}

	public void removeXHtmlText(XHtmlElement xhtmlElement)
		throws XHtmlAmlStateKeeperElementNotFoundException
	{

		try
		{

			this.oXHtmlTextElements.removeXHtmlElement(xhtmlElement);

		}
		catch (XHtmlElementNotFoundException we)
		{

			throw new XHtmlAmlStateKeeperElementNotFoundException();

		}

	}



	// style stuff here

	public void setTopStyleElement(XmlElementInterface xmlElement)
	{

		// The style element is stored by reference with no copy or check.
		this.oTopStyleElement = xmlElement;

	}

	public XmlElementInterface getTopStyleElement()
	{

		return
			this.oTopStyleElement;

	}


	public void setStyleID(StyleIDInterface styleIDInterface)
	{

		// The style ID is stored as given; null is accepted and returned unchanged by getStyleID.
		this.oStyleID = styleIDInterface;

	}

	public StyleIDInterface getStyleID()
	{

		return
			this.oStyleID;

	}


}
