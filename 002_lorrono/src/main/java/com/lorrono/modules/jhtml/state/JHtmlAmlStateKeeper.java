package com.lorrono.modules.jhtml.state;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.jhtml.JHtmlElementCollection;
import com.lorrono.jhtml.exceptions.JHtmlElementCannotBeAddedException;
import com.lorrono.jhtml.exceptions.JHtmlElementNotFoundException;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.jhtml.state.exceptions.JHtmlAmlStateKeeperAttributeNotFoundException;
import com.lorrono.modules.jhtml.state.exceptions.JHtmlAmlStateKeeperElementNotFoundException;
import com.lorrono.modules.jhtml.state.interfaces.JHtmlAmlStateKeeperInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The class to cache and store state information from a custom AML element handler
 * about the AML and JHTML state of AML being parsed and corresponding JHTML being
 * inserted into the JHTML tree
**/
public class JHtmlAmlStateKeeper
implements JHtmlAmlStateKeeperInterface
{
	/* AML Element state */
	private AxmlElement oAmlElement;

	/* JHTML state */
	private JHtmlElement oJHtmlChildContainerElement;

	/**
	 * The element collections are JHtmlElementCollection instances typed as JHtmlElement, so one
	 * field holds many elements.
	 */
	private JHtmlElement oJHtmlElements = new JHtmlElementCollection();

	private JHtmlElement oJHtmlTopElement;

	private JHtmlElement oJHtmlEndElements = new JHtmlElementCollection();

	/**
	 * Starts at -1 until setJHtmlChildPosition is called.
	 */
	private int iJHtmlChildPosition = -1;

	/**
	 * Maps each JHTML element to a Vector of attribute names added for it; keys match by the
	 * element's equals and hashCode.
	 */
	private Hashtable oJHtmlAttrTable = new Hashtable();

	private JHtmlElement oJHtmlTextElements = new JHtmlElementCollection();
	
        /**
         * Style state is stored only; nothing in this class reads, resets or checks it.
         */
        private XmlElementInterface oTopStyleElement;
        private StyleIDInterface oStyleID;

	/**
	* Sets the current AML element being processed
	*/
	public void setAmlElement(AxmlElement amlElement)
	{
		oAmlElement = amlElement;
	}

	/**
	* Returns the AML element being processed
	*/
	public AxmlElement getAmlElement()
	{
		return oAmlElement;
	}

	/*
	*	JHTML state methods
	*/

	/**
	* Sets the JHTML container tag for the AML element
	* currently being processed
	*/
	public void setJHtmlChildContainerElement(JHtmlElement jhtmlChildContainerElement)
	{
		oJHtmlChildContainerElement = jhtmlChildContainerElement;
	}

	/**
	* Returns the JHTML child container tag for the current AML
	* element being processed
	*/
	public JHtmlElement getJHtmlChildContainerElement()
	{
		return oJHtmlChildContainerElement;
	}

	/**
	* Sets the current JHTML position in the JHTML container
	* for the AML element currently being processed
	*/
	public void setJHtmlChildPosition(int jhtmlChildPosition)
	{
		iJHtmlChildPosition = jhtmlChildPosition;
	}

	/**
	* Returns the current JHTML position in the JHTML container
	* for the AML element currently being processed
	*/
	public int getJHtmlChildPosition()
	{
		return iJHtmlChildPosition;
	}

	/**
	* Sets the top JHTML tag for the AML element tag being processed
	*/
	public void setTopJHtmlElement(JHtmlElement jhtmlTopElement)
	{
		oJHtmlTopElement = jhtmlTopElement;
	}

	/**
	* Returns the JHTML top element tag set for the AML element
	* currently being processed
	*/
	public JHtmlElement getTopJHtmlElement()
	{
		return oJHtmlTopElement;
	}

	/**
	* Adds an end JHTML tag to the collection of end tags
	* for the current AML element
	*/
	public void addEndJHtmlElement(JHtmlElement jhtmlEndElement)
	{
		try
		{
			// An element the collection refuses is dropped with no signal to the caller.
			oJHtmlEndElements.addJHtmlElement(jhtmlEndElement);
		}
		catch (JHtmlElementCannotBeAddedException e) {}
	}

	/**
	* Returns the collection of end JHTML tags added so far
	* for the AML element being processed
	*/
	public JHtmlElement getEndJHtmlElements()
	{
		// Returns the field itself, not a copy, so caller changes alter this keeper's state.
		return oJHtmlEndElements;
	}

	/**
	* Resets the end JHTML collection for the AML element being processed
	*/
	public void removeAllEndJHtmlElements()
	{
		// Clears in place, so a reference earlier taken from getEndJHtmlElements is empty
		// afterwards too.
		oJHtmlEndElements.removeAll();
	}

	/**
	* Removes the passed end JHTML tag from the collection of end tags
	*/
	public void removeEndJHtmlElement(JHtmlElement jhtmlElement)
	throws JHtmlAmlStateKeeperElementNotFoundException
	{
		try
		{
			oJHtmlEndElements.removeJHtmlElement(jhtmlElement);
		}
		catch (JHtmlElementNotFoundException e)
		{
			throw new JHtmlAmlStateKeeperElementNotFoundException();
		}
	}

	/**
	* Adds a JHTML tag to the collection of JHTML element tags
	* for the AML element being processed
	*/
	public void addJHtmlElement(JHtmlElement jhtmlElement)
	{
		try
		{
			// As with end elements, a refused add is dropped without telling the caller.
			oJHtmlElements.addJHtmlElement(jhtmlElement);
		}
		catch (JHtmlElementCannotBeAddedException e) {}
	}

	/**
	* Returns the collection of all the JHTML tags inserted
	* for the AML element being processed
	*/
	public JHtmlElement getJHtmlElements()
	{
		return oJHtmlElements;
	}

	/**
	* Resets the JHTML collection for the AML element being processed
	*/
	public void removeAllJHtmlElements()
	{
		oJHtmlElements.removeAll();
	}

	/**
	* Removes the reference to a JHTML element tag from the JHTML collection
	*/
	public void removeJHtmlElement(JHtmlElement jhtmlElement)
	throws JHtmlAmlStateKeeperElementNotFoundException
	{
		try
		{
			oJHtmlElements.removeJHtmlElement(jhtmlElement);
		}
		catch (JHtmlElementNotFoundException e)
		{
			throw new JHtmlAmlStateKeeperElementNotFoundException();
		}
	}

	/**
	* Method to create an initial Vector for the
	* set of JHTML attributes of a JHTML element
	* and store it in the attribute table
	*/
	private Vector createJHtmlAttributeVector(JHtmlElement jhtmlElement)
	{
		Vector vecJHtmlAttr = new Vector();

		// The Vector is put in the table before it is returned, so names the caller adds are kept.
		oJHtmlAttrTable.put(jhtmlElement, vecJHtmlAttr);

		return vecJHtmlAttr;
	}

	/**
	* Adds a JHTML element tag attribute name to the cached set
	* of inserted attributes for the JHTML element.
	* This method will create a new Vector for the first call to this
	* method for each JHTML element tag.
	*/
	public void addJHtmlAttribute(JHtmlElement jhtmlElement, String attrName)
	{
		Vector vecJHtmlAttr = (Vector)oJHtmlAttrTable.get(jhtmlElement);

		if (vecJHtmlAttr == null)
		{
			vecJHtmlAttr = createJHtmlAttributeVector(jhtmlElement);
		}

		// Duplicates are kept: the same name added twice is stored twice, and removeJHtmlAttribute
		// takes out one occurrence.
		vecJHtmlAttr.addElement(attrName);
	}

	/**
	* Returns a collection of all the JHTML element tag references
	* that have cached attributes
	*/
	public JHtmlElement getJHtmlAttributeElements()
	{
		// Built fresh on each call; order follows Hashtable key enumeration, which is unspecified.
		JHtmlElement jhtmlAttrElements = new JHtmlElementCollection();

		Enumeration keys = oJHtmlAttrTable.keys();

		while (keys.hasMoreElements())
		{
			try
			{
				JHtmlElement jhtmlElement = (JHtmlElement)keys.nextElement();
				jhtmlAttrElements.addJHtmlElement(jhtmlElement);
			}
			catch (JHtmlElementCannotBeAddedException e) {}
		}

		return jhtmlAttrElements;
	}

	/**
	* Returns an Enumeration of all the JHTML tag
	* attribute names cached for the JHTML element
	*/
	public Enumeration getJHtmlAttributes(JHtmlElement jhtmlElement)
	throws JHtmlAmlStateKeeperElementNotFoundException
	{
		Vector vecJHtmlAttr = (Vector)oJHtmlAttrTable.get(jhtmlElement);

		if (vecJHtmlAttr == null)
		{
			throw new JHtmlAmlStateKeeperElementNotFoundException();
		}

		// An element never given an attribute throws, while one whose names were all removed gives
		// an empty enumeration, because its Vector stays in the table.
		return vecJHtmlAttr.elements();
	}

	/**
	* Resets all the JHTML attribute Vectors associated with
	* the set of JHTML elements, releasing the Vectors held to
	* allow garbage collection of the Vector objects
	*/
	public void removeAllJHtmlAttributes()
	{
		oJHtmlAttrTable.clear();
	}

	/**
	* Removes the JHTML attribute Vector associated with
	* the JHTML element
	*/
	public void removeJHtmlAttributes(JHtmlElement jhtmlElement)
	throws JHtmlAmlStateKeeperElementNotFoundException
	{
		Vector vecJHtmlAttr = (Vector)oJHtmlAttrTable.get(jhtmlElement);

		if (vecJHtmlAttr == null)
		{
			throw new JHtmlAmlStateKeeperElementNotFoundException();
		}
		else
		{
			oJHtmlAttrTable.remove(jhtmlElement);
		}
	}

	/**
	* Removes an attribute name from the JHTML attribute
	* Vector associated with the JHTML element
	*/
	public void removeJHtmlAttribute(JHtmlElement jhtmlElement, String jhtmlAttrName)
	throws JHtmlAmlStateKeeperElementNotFoundException, JHtmlAmlStateKeeperAttributeNotFoundException
	{
		Vector vecJHtmlAttr = (Vector)oJHtmlAttrTable.get(jhtmlElement);

		if (vecJHtmlAttr == null)
		{
			throw new JHtmlAmlStateKeeperElementNotFoundException();
		}
		else
		{
			// Removes only the first equal name.
			boolean bAttrRemoved = vecJHtmlAttr.remove(jhtmlAttrName);

			if (!bAttrRemoved)
			{
				throw new JHtmlAmlStateKeeperAttributeNotFoundException();
			}
		}
	}

	/**
	* Adds a reference to a JHTML text element tag
	* for the AML element being processed
	*/
	public void addJHtmlText(JHtmlElement jhtmlElement)
	{
		try
		{
			// A refused add is dropped here as well, with no signal.
			oJHtmlTextElements.addJHtmlElement(jhtmlElement);
		}
		catch (JHtmlElementCannotBeAddedException e) {}
	}

	/**
	* Returns the collection of references to all the JHTML text
	* element tags added for the AML element
	*/
	public JHtmlElement getJHtmlTextElements()
	{
		return oJHtmlTextElements;
	}

	/**
	* Resets the list of JHTML text element tags
	*/
	public void removeAllJHtmlTextElements()
	{
		oJHtmlTextElements.removeAll();
	}

	/**
	* Removes a reference to a particular JHTML text element
	*/
	public void removeJHtmlText(JHtmlElement jhtmlElement)
	throws JHtmlAmlStateKeeperElementNotFoundException
	{
		try
		{
			oJHtmlTextElements.removeJHtmlElement(jhtmlElement);
		}
		catch (JHtmlElementNotFoundException e)
		{
			throw new JHtmlAmlStateKeeperElementNotFoundException();
		}
	}
	
        /*
	*	Style processing methods
	*/
        public void setTopStyleElement(XmlElementInterface topStyleElement)
	{
		oTopStyleElement = topStyleElement;
	}

	public XmlElementInterface getTopStyleElement()
	{
		return oTopStyleElement;
	}
	
	public void setStyleID(StyleIDInterface styleID)
	{
		oStyleID = styleID;
	}

	public StyleIDInterface getStyleID()
	{
		return oStyleID;
	}
}
