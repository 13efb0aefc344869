package com.lorrono.modules.html.handlets;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.handlets.events.HtmlAmlXmlHtmlElementHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Hashtable;
import java.util.Vector;

/**
 * HtmlAmlMapXmlHtmlElementHandlet.java
 *
 *	Maps style Xml elements to Html elements, with one table per Aml path.
 *	A "Set" event stores the event's Html Element for the current style Xml
 *	element, a "Get" event hands the stored one back with the event and an
 *	"UnSet" event removes the mapping.
 *
**/
public class	HtmlAmlMapXmlHtmlElementHandlet
	extends		HtmlAmlStylePathHandlet
{
/**
 * The Aml Style Html Elements table, keyed by Aml path, holding a sub table
 *	of style Xml elements to Html Elements.
**/
protected Hashtable	oAmlStyleTable;


/**
 * The type of Element event that we process
**/
protected String	sType;

/**
 * The high relevance fot this handlet.
**/
protected long	lHighRelevance = 20L;

// Class Methods

	/**
	 * Constructor.
	**/
	public HtmlAmlMapXmlHtmlElementHandlet()
	{
		// The table belongs to this instance, so mappings last as long as the handlet does.
		super();
		// create the table
		oAmlStyleTable = new Hashtable();
	}

/*****************************************************************************
	* Handlet Methods
*****************************************************************************/

	/**
	 * Return the events
	**/
	// public Vector getEvents() inherited
	public Vector getEvents()
	{
		Vector oEvents = new Vector();

		{
			HtmlEventDescriptor oHtmlEventDescriptor = new HtmlEventDescriptor("HtmlAmlXmlHtmlElementHandletEvent");
			oEvents.addElement(oHtmlEventDescriptor);
		}

		return oEvents;
	}


	/**
	 * Return the relevance
	**/
	// public long htmlAmlStylePathRelevance() inherited
	public long	htmlAmlStylePathRelevance()
	{
		long	lCurrentHtmlAmlStylePathRelevance = 0;

		// Fire for this event
		if(oCurrentEvent instanceof HtmlAmlXmlHtmlElementHandletEvent)
		{
			// recreate the event
			HtmlAmlXmlHtmlElementHandletEvent oXmlHtmlElementEvent = (HtmlAmlXmlHtmlElementHandletEvent)oCurrentEvent;

			// Set the var for responding to it
			sType = oXmlHtmlElementEvent.getType();

			// sType is read later by handleStylePathEventNow. A type other than "Set", "Get" or
			// "UnSet" matches no branch, and the event passes through unchanged.
			lCurrentHtmlAmlStylePathRelevance = 20L;
		}

		return lCurrentHtmlAmlStylePathRelevance;
	}





/*****************************************************************************
	* Handlet Methods
*****************************************************************************/

	/**
	 * Get the parent style table reletive to the aml path.
	**/
	private Hashtable	getStyleHtmlTable(AmlPathInterface oAmlPath)
	{
		// get the style table
		Hashtable oStyleHtmlTable = (Hashtable)oAmlStyleTable.get(oAmlPath.toString());

		// if it's not found
		if(oStyleHtmlTable == null)
		{
			// create the sub style table
			oStyleHtmlTable = new Hashtable();

			// store it for style Path walks
			oAmlStyleTable.put(oAmlPath.toString(), oStyleHtmlTable);
		}

		// Tables are keyed by the path's string form, so two path objects with equal strings share
		// one table. The table is created on first access, even for "Get". Hashtable takes no null
		// keys or values: "Set" needs both a style element and an Html element, and "UnSet" with no
		// style element does nothing.
		return oStyleHtmlTable;
	}



	/**
	 * Root Stype Path Handler.
	**/
	// public void handleStylePathEventNow() inherited
	public void	handleStylePathEventNow()
						throws HandlerError
	{
		// Fire for this event
		if(oCurrentEvent instanceof HtmlAmlXmlHtmlElementHandletEvent)
		{
			// recreate the event
			HtmlAmlXmlHtmlElementHandletEvent oXmlHtmlEvent = (HtmlAmlXmlHtmlElementHandletEvent)oCurrentEvent;

			// get the style table
			Hashtable oStyleHtmlTable = getStyleHtmlTable(oCurrentAmlPath);


			// if we are in set mode
			if(sType.equals("Set"))
			{
				// get the HtmlElement
				HtmlElement oHtmlElement = oXmlHtmlEvent.getHtmlElement();

				// store it for style Path walks
				oStyleHtmlTable.put(oStyleXmlElement, oHtmlElement);
			}
			// if we are in get mode
			else if(sType.equals("Get"))
			{
				// Without a style element, the event's Html element is left as it was.
				if(oStyleXmlElement != null)
				{
					// get the HtmlElement
					HtmlElement oHtmlElement = (HtmlElement)oStyleHtmlTable.get(oStyleXmlElement);

					// store it with the event for pickup
					oXmlHtmlEvent.setHtmlElement(oHtmlElement);
				}
			}
			// if we are in unset mode
			else if(sType.equals("UnSet"))
			{
				// get the HtmlElement
				HtmlElement oHtmlElement = oXmlHtmlEvent.getHtmlElement();

				// remove unless a different Html Element is mapped
				boolean bRemove = (oStyleXmlElement != null);

				// With no Html element on the event, the mapping is removed unconditionally.
				if(bRemove && oHtmlElement != null)
				{
					// get the mapped HtmlElement
					HtmlElement oTHtmlElement = (HtmlElement)oStyleHtmlTable.get(oStyleXmlElement);

					// This keeps a newer mapping from being dropped by a stale request. For
					// example, after "Set" A and then "Set" B on the same style element, "UnSet" A
					// leaves B mapped.
					if(!oHtmlElement.equals(oTHtmlElement))
					{
						bRemove = false;
					}
				}

				// remove it from style Path walks
				if(bRemove)
				{
					// Removing a style element that has no mapping changes nothing.
					oStyleHtmlTable.remove(oStyleXmlElement);
				}

			}
		}
	}



}
