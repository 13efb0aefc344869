/*
 * Holds working state for one AML element as it is turned into WML: the source element, a child
 * container and child position, a top element, a top style element, three element collections
 * (general, end and text) and a table mapping each WmlElement to the attribute names recorded for
 * it. Add methods swallow WmlElementCannotBeAddedException, so a rejected element is dropped
 * without notice. Remove methods translate the collection's not-found exception into
 * WmlAmlStateKeeperElementNotFoundException. The single-element fields start null and the child
 * position starts at -1 until their setters run.
 */
package com.lorrono.modules.wml.state;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.state.exceptions.WmlAmlStateKeeperAttributeNotFoundException;
import com.lorrono.modules.wml.state.exceptions.WmlAmlStateKeeperElementNotFoundException;
import com.lorrono.modules.wml.state.interfaces.WmlAmlStateKeeperInterface;
import com.lorrono.wml.WmlElementCollection;
import com.lorrono.wml.exceptions.WmlElementCannotBeAddedException;
import com.lorrono.wml.exceptions.WmlElementNotFoundException;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class WmlAmlStateKeeper implements WmlAmlStateKeeperInterface
{
	private AxmlElement oAmlElement;
	private WmlElement oWmlChildContainerElement;
	/**
	 * The collections are created with the object, so their getters never return null; each is a
	 * WmlElementCollection used through the WmlElement type.
	 */
	private WmlElement oWmlElements = new WmlElementCollection();
	private WmlElement oWmlTopElement;
	private WmlElement oWmlEndElements = new WmlElementCollection();
	/**
	 * Starts at -1 and changes only through setWmlChildPosition, which accepts any int.
	 */
	private int iWmlChildPosition = -1;
	/**
	 * Maps a WmlElement key to a Vector of attribute name strings; Hashtable rejects null keys, so
	 * a null element throws NullPointerException in put, get and remove.
	 */
	private Hashtable oWmlAttrTable = new Hashtable();
	private WmlElement oWmlTextElements = new WmlElementCollection();
	private XmlElementInterface oTopStyleElement;

	//##################################################################
	//# AmlElement
	//##################################################################
	public void setAmlElement(
		AxmlElement amlElement
		)
	{		
		this.oAmlElement = amlElement;

		return;
	}

	public AxmlElement getAmlElement()
	{
		return this.oAmlElement;
	}

	//##################################################################
	//# ChildContainerElement
	//##################################################################
	public void setWmlChildContainerElement(
		WmlElement wmlChildContainerElement
		)
	{
		this.oWmlChildContainerElement = wmlChildContainerElement;

		return;
	}

	public WmlElement getWmlChildContainerElement()
	{
		return this.oWmlChildContainerElement;
	}

	//##################################################################
	//# ChildPosition
	//##################################################################
	public void setWmlChildPosition(
		int wmlChildPosition
		)
	{
		this.iWmlChildPosition = wmlChildPosition;

		return;
	}

	public int getWmlChildPosition()
	{
		return this.iWmlChildPosition;
	}

	//##################################################################
	//# TopWmlElement
	//##################################################################
	public void setTopWmlElement(
		WmlElement wmlTopElement
		)
	{
		this.oWmlTopElement = wmlTopElement;

		return;
	}

	public WmlElement getTopWmlElement()
	{
		return this.oWmlTopElement;
	}

	//##################################################################
	//# EndWmlElements
	//##################################################################
	// adds an end WmlElement to the internal store

	public void addEndWmlElement(
		WmlElement wmlEndElement
		)
	{
		try
		{
			oWmlEndElements.addWmlElement(wmlEndElement);
		}
		catch (WmlElementCannotBeAddedException we)
		{
			// an element that cannot be added is ignored
		}
	}

	/**
	 * Returns the live collection, not a copy, so changes made through it reach this keeper's
	 * state.
	 */
	public WmlElement getEndWmlElements()
	{
		return oWmlEndElements;
	}

	public void removeAllEndWmlElements()
	{
		// Empties the collection in place, so anyone holding it from getEndWmlElements sees it
		// empty too.
		oWmlEndElements.removeAll();
	}

	public void removeEndWmlElement(
		WmlElement wmlElement
		)
		throws WmlAmlStateKeeperElementNotFoundException
	{
		try
		{
			oWmlEndElements.removeWmlElement(wmlElement);
		}
		catch (WmlElementNotFoundException we)
		{
			// Callers see only the keeper's own exception type; the collection's exception is not
			// chained.
			throw new WmlAmlStateKeeperElementNotFoundException();
		}
	}

	//##################################################################
	//# WmlElements
	//##################################################################
	// adds a WmlElement to the internal store

	public void addWmlElement(
		WmlElement wmlElement
		)
	{
		try
		{
			oWmlElements.addWmlElement(wmlElement);
		}
		catch (WmlElementCannotBeAddedException we)
		{
			// an element that cannot be added is ignored
		}
	}

	public WmlElement getWmlElements()
	{
		return oWmlElements;
	}

	public void removeAllWmlElements()
	{
		oWmlElements.removeAll();
	}

	public void removeWmlElement(
		WmlElement wmlElement
		)
		throws WmlAmlStateKeeperElementNotFoundException
	{
		try
		{
			oWmlElements.removeWmlElement(wmlElement);
		}
		catch (WmlElementNotFoundException we)
		{
			throw new WmlAmlStateKeeperElementNotFoundException();
		}
	}

	//##################################################################
	//# WmlAttributes
	//##################################################################
	private Vector createWmlAttributeVector(
		WmlElement wmlElement
		)
	{
		// Registers the empty Vector in the table before returning it, so the attribute
		// addWmlAttribute then appends is stored.
		Vector v = new Vector();
		oWmlAttrTable.put(wmlElement, v);
		return v;
	}

	public void addWmlAttribute(
		WmlElement wmlElement,
		String attrName
		)
	{
		// Creates the element's list on its first attribute; duplicates are appended again, so
		// adding "href" twice stores it twice.
		Vector v = (Vector)oWmlAttrTable.get(wmlElement);
		if (v == null)
		{
			v = this.createWmlAttributeVector(wmlElement);
		}

		v.addElement(attrName);
	}

	public WmlElement getWmlAttributeElements()
	{
		// Builds a new collection of the table's keys on each call, so later table changes do not
		// show in it; Hashtable key order is unspecified.
		WmlElement we = new WmlElementCollection();

		Enumeration keys = oWmlAttrTable.keys();

		while (keys.hasMoreElements())
		{
			try
			{
				// Only the add exception is caught, but the cast cannot fail because keys enter
				// the table only through createWmlAttributeVector, which takes a WmlElement.
				WmlElement wmlElement = (WmlElement)keys.nextElement();
				we.addWmlElement(wmlElement);
			}
			catch (WmlElementCannotBeAddedException we1)
			{
				// an element that cannot be added is ignored
			}
		}

		return we;
	}

	public Enumeration getWmlAttributes(WmlElement wmlElement)
		throws WmlAmlStateKeeperElementNotFoundException
	{
		// An element never given an attribute throws, while one whose list was emptied by
		// removeWmlAttribute still returns an empty enumeration.
		Vector attrVector = (Vector)oWmlAttrTable.get(wmlElement);
		if (attrVector == null)
		{
			throw new WmlAmlStateKeeperElementNotFoundException();
		}

		// The enumeration reads the stored Vector directly, not a snapshot.
		return attrVector.elements();
	}

	public void removeAllWmlAttributes()
	{
		oWmlAttrTable.clear();
	}

	public void removeWmlAttributes(
		WmlElement wmlElement
		)
		throws WmlAmlStateKeeperElementNotFoundException
	{
		// Checking first turns a missing element into an exception instead of Hashtable.remove's
		// silent null return.
		Vector v = (Vector)oWmlAttrTable.get(wmlElement);
		if (v == null)
		{
			throw new WmlAmlStateKeeperElementNotFoundException();
		}
		oWmlAttrTable.remove(wmlElement);
	}

	public void removeWmlAttribute(
		WmlElement wmlElement,
		String wmlAttrName
		)
		throws WmlAmlStateKeeperElementNotFoundException, WmlAmlStateKeeperAttributeNotFoundException
	{
		Vector v = (Vector)oWmlAttrTable.get(wmlElement);
		if (v == null)
		{
			throw new WmlAmlStateKeeperElementNotFoundException();
		}
		// Vector.remove(Object) drops only the first equal string, so with "href" stored twice one
		// call leaves one copy; the element's entry stays in the table even when its list becomes
		// empty.
		boolean f = v.remove(wmlAttrName);
		if (!f)
			{
				throw new WmlAmlStateKeeperAttributeNotFoundException();
		}
	}

	//##################################################################
	//# WmlTextElements
	//##################################################################
	// adds a text WmlElement to the internal store

	public void addWmlText(WmlElement wmlElement)
	{
		try
		{
			oWmlTextElements.addWmlElement(wmlElement);
		}
		catch (WmlElementCannotBeAddedException we)
		{
			// an element that cannot be added is ignored
		}
	}

	public WmlElement getWmlTextElements()
	{
		// Returns the live text collection, not a copy.
		return oWmlTextElements;
	}

	public void removeAllWmlTextElements()
	{
		oWmlTextElements.removeAll();
	}

	public void removeWmlText(
		WmlElement wmlElement
		)
		throws WmlAmlStateKeeperElementNotFoundException
	{
		try
		{
			oWmlTextElements.removeWmlElement(wmlElement);
		}
		catch (WmlElementNotFoundException we)
		{
			throw new WmlAmlStateKeeperElementNotFoundException();
		}
	}

	//##################################################################
	//# TopStyleElement
	//##################################################################
	public void setTopStyleElement(
		XmlElementInterface topStyleElement
		)
	{		
		this.oTopStyleElement = topStyleElement;

		return;
	}

	public XmlElementInterface getTopStyleElement()
	{
		return this.oTopStyleElement;
	}

}
