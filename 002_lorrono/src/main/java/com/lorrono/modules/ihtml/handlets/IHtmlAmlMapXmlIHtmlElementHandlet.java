package com.lorrono.modules.ihtml.handlets;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlXmlIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Keeps, per AML path string, a table from the current style xml element to an IHtml element. The
 * event type "Set", "Get" or "UnSet" decides whether that entry is written, read back onto the
 * event, or removed.
 */
public class IHtmlAmlMapXmlIHtmlElementHandlet extends IHtmlAmlStylePathHandlet
{
    // Keeps, per AML path, a table mapping style xml elements
    // to their IHtml elements.
    //
    // for now assuming that an object is being passed for style lookup
    // purposes.

    protected String sType;

    /**
     * Keyed by oAmlPath.toString(), so paths with equal strings share one inner table.
     */
    protected Hashtable oAmlStyleTable;

    protected long lHighRelevance = 20;

    public IHtmlAmlMapXmlIHtmlElementHandlet() 
    {
        this.oAmlStyleTable = new Hashtable();

    }

    public Vector getEvents()
    {
        Vector events = new Vector();

        IHtmlEventDescriptor event = new IHtmlEventDescriptor("IHtmlAmlXmlIHtmlElementHandletEvent");

        events.addElement(event);

        return events;
    }

    /**
     * Besides scoring 20 for the map event, this records sType, which handleStylePathEventNow
     * reads. The relevance check must run first for the same event.
     */
    public long ihtmlAmlStylePathRelevance()
    {
        long currentIHtmlAmlStylePathRelevance = 0L;

        if (oCurrentEvent instanceof IHtmlAmlXmlIHtmlElementHandletEvent)
        {
            IHtmlAmlXmlIHtmlElementHandletEvent xmlIHtmlElementEvent = (IHtmlAmlXmlIHtmlElementHandletEvent) oCurrentEvent;

            sType = xmlIHtmlElementEvent.getType();

            currentIHtmlAmlStylePathRelevance = 20L;
        }

        return currentIHtmlAmlStylePathRelevance;

    }

    /**
     * The first lookup for a path creates and stores an empty inner table, so even a "Get" leaves
     * an entry behind for that path.
     */
    private Hashtable getStyleIHtmlTable(AmlPathInterface oAmlPath)
    {
        Hashtable oStyleIHtmlTable = (Hashtable) oAmlStyleTable.get(oAmlPath.toString());

        if (oStyleIHtmlTable == null)
        {
            oStyleIHtmlTable = new Hashtable();
            oAmlStyleTable.put( oAmlPath.toString(), oStyleIHtmlTable);
        }


        return oStyleIHtmlTable;


    }

    public void handleStylePathEventNow()
        throws HandlerError
    {
	// this will set the xml to IHtml mapping in the table
        // for the current element and the current xml element

	// this will also get the xml to IHtml mapping back from the table
        // for a current element and a current xml element - (reverse lookup)

        if (oCurrentEvent instanceof IHtmlAmlXmlIHtmlElementHandletEvent)
        {
            IHtmlAmlXmlIHtmlElementHandletEvent xmlIHtmlEvent = (IHtmlAmlXmlIHtmlElementHandletEvent) oCurrentEvent;


            // The table is fetched before the type is checked, so a type other than the three
            // handled still creates the path's table and changes nothing else.
            Hashtable styleIHtmlTable = this.getStyleIHtmlTable(this.oCurrentAmlPath);

            // process type,
            if (sType.equals("Set"))
            {
                IHtmlElement oIHtmlElement = xmlIHtmlEvent.getIHtmlElement();

                // Hashtable rejects null keys and values, so a "Set" without a style xml element
                // is skipped and one needs an IHtml element.
                if (this.oStyleXmlElement != null)
                {
                    styleIHtmlTable.put(this.oStyleXmlElement, oIHtmlElement);
                }


            }
            else if (sType.equals("Get"))
            {
                if (this.oStyleXmlElement != null)
                {
                    // An unmapped xml element gives null from the table, and that null is set on
                    // the event.
                    IHtmlElement oIHtmlElement = (IHtmlElement) styleIHtmlTable.get(this.oStyleXmlElement);

                    xmlIHtmlEvent.setIHtmlElement(oIHtmlElement);
                }

            }
            else if (sType.equals("UnSet"))
            {
                // only remove the mapping if it still points to the
                // IHtmlElement given with the event

                IHtmlElement oIHtmlElement = xmlIHtmlEvent.getIHtmlElement();
                // A null element in the event removes the mapping unconditionally. Otherwise it is
                // removed only when equals matches the stored element, so a newer mapping
                // survives.
                boolean fremove = (this.oStyleXmlElement != null);

                if (fremove && oIHtmlElement != null)
                {
                    IHtmlElement tIHtmlElement = (IHtmlElement) styleIHtmlTable.get(this.oStyleXmlElement);

                    if (!oIHtmlElement.equals(tIHtmlElement))
                    {
                       fremove = false; 
                    }
                }

                if (fremove == true)
                {
                styleIHtmlTable.remove(this.oStyleXmlElement);
                }
            }

        }
    }
}
