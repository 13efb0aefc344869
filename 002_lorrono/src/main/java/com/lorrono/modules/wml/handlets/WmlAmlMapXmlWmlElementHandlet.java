package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.handlets.events.WmlAmlXmlWmlElementHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Keeps one table per AML path, mapping the style XML element to a WmlElement. The event type
 * "Set" stores an entry, "Get" reads it and "UnSet" removes it.
 */
public class WmlAmlMapXmlWmlElementHandlet extends WmlAmlStylePathHandlet
{
    /**
     * Keyed by amlPath.toString(), so path objects with equal strings share one table.
     */
    protected Hashtable oAmlStyleTable;
    protected String sType;

    protected long lHighRelevance = 20L;

    public Vector getEvents()
    {
	Vector events = new Vector();

	WmlEventDescriptor eventDescriptor;

	eventDescriptor = new WmlEventDescriptor("WmlAmlXmlWmlElementHandletEvent");
	events.addElement(eventDescriptor);

	return events;
    }    

    public long wmlAmlStylePathRelevance()
    {
	long currentWmlAmlStylePathRelevance = 0L;

	if (this.oCurrentEvent instanceof WmlAmlXmlWmlElementHandletEvent)
	{
	    // get the event:
	    WmlAmlXmlWmlElementHandletEvent xmlWmlElementEvent = (WmlAmlXmlWmlElementHandletEvent)this.oCurrentEvent;

	    // store the type:
	    this.sType = xmlWmlElementEvent.getType();

	    currentWmlAmlStylePathRelevance = 20L;
	}

	return currentWmlAmlStylePathRelevance;
    }    

    /**
     * Creates and stores an empty table on first lookup, so even a "Get" leaves an entry for the
     * path.
     */
    private Hashtable getStyleWmlTable(AmlPathInterface amlPath)
    {
	// now extract the style table for this path:
	Hashtable styleWmlTable = (Hashtable)this.oAmlStyleTable.get(amlPath.toString());

	// create a new:
	if (styleWmlTable == null)
	{
	    styleWmlTable = new Hashtable();
	    this.oAmlStyleTable.put(amlPath.toString(), styleWmlTable);
	}	

	// return:
	return styleWmlTable;
    }

    /**
     * sType comes from the relevance call; any type other than the three below is ignored.
     */
    public void handleStylePathEventNow() throws HandlerError
    {
	if (this.oCurrentEvent instanceof WmlAmlXmlWmlElementHandletEvent)
	{
	    WmlAmlXmlWmlElementHandletEvent xmlWmlEvent = (WmlAmlXmlWmlElementHandletEvent)this.oCurrentEvent;

	    // get the style table for the current path:
	    Hashtable styleWmlTable = getStyleWmlTable(this.oCurrentAmlPath);

	    // now get the wml element [or add it]:
	    if (this.sType.equals("Set"))
	    {
		// get the wml element:
		WmlElement wmlElement = xmlWmlEvent.getWmlElement();

		// store the wmlElement in styleWmlTable:
		if (this.oStyleXmlElement != null && wmlElement != null)
		{
		    styleWmlTable.put(this.oStyleXmlElement, wmlElement);
		}
	    }
	    else if (this.sType.equals("Get"))
	    {
		// Hashtable rejects null keys, so a "Get" with no style element leaves the event's element
		// unchanged.
		if (this.oStyleXmlElement != null)
		{
		    // extract from styleWmlTable:
		    WmlElement wmlElement = (WmlElement)styleWmlTable.get(this.oStyleXmlElement);

		    // set the element:
		    xmlWmlEvent.setWmlElement(wmlElement);
		}
	    }
	    else if (this.sType.equals("UnSet"))
	    {
		// get the wml element:
		WmlElement wmlElement = xmlWmlEvent.getWmlElement();

		// With no element given, "UnSet" removes whatever is stored. With one given, it removes
		// only when that element is the one stored, so a mapping replaced since is kept.
		boolean remove = true;

		// if the wmlElement is NOT NULL then check to see that we are removing the right element:
		if (wmlElement != null)
		{
		    // extract from styleWmlTable:
		    WmlElement tWmlElement = (WmlElement)styleWmlTable.get(this.oStyleXmlElement);

		    // A missing entry gives null here, which also keeps remove false.
		    if (!wmlElement.equals(tWmlElement))
		    {
			remove = false;
		    }
		}

		// actually now remove the element if the remove flag is true 
		if (remove)
		{
		    // remove the old wmlElement:
		    styleWmlTable.remove(this.oStyleXmlElement);
		}
	    }
	}
    }    

    public WmlAmlMapXmlWmlElementHandlet()
    {
	// create this hashtable:
	this.oAmlStyleTable = new Hashtable();
    }
    
}
