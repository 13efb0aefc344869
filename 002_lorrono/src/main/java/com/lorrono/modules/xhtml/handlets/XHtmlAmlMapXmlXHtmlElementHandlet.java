package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlXmlXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Keeps one table per AML path string. Each table maps a style XML element to the XHtml element
 * currently mapped to it.
 */
public class XHtmlAmlMapXmlXHtmlElementHandlet extends XHtmlAmlStylePathHandlet
{
//members
protected Hashtable oAmlStyleTable;
protected String sType;

protected long lHighRelevance = 20;

public XHtmlAmlMapXmlXHtmlElementHandlet()
{
  super();

  // The outer table is keyed by oAmlPath.toString(), so two paths with equal string forms share
  // one inner table.
  oAmlStyleTable = new Hashtable();
}//public XHtmlAmlMapXmlXHtmlElementHandlet()

public Vector getEvents()
{
  Vector events = new Vector();

  XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlXmlXHtmlElementHandletEvent");
  events.addElement(eventDescriptor);

  return(events);
}//public Vector getEvents()

public long xhtmlAmlStylePathRelevance()
{
  long currentXHtmlAmlStylePathRelevance = 0;

  // sType is assigned only here, so handleStylePathEventNow relies on this having run for the same
  // event. Any other event scores 0.
  if(oCurrentEvent instanceof XHtmlAmlXmlXHtmlElementHandletEvent)
  {
    XHtmlAmlXmlXHtmlElementHandletEvent xmlXHtmlElementEvent = (XHtmlAmlXmlXHtmlElementHandletEvent)oCurrentEvent;

    sType = xmlXHtmlElementEvent.getType();

    currentXHtmlAmlStylePathRelevance = 20;
  }//if(oCurrentEvent instanceof XHtmlAmlXmlXHtmlElementHandletEvent)

  return(currentXHtmlAmlStylePathRelevance);
}//public long xhtmlAmlStylePathRelevance()

/**
 * Returns the style element to xhtml element table for the given path,
 * creating and storing an empty one if none exists yet.
 */
private Hashtable getStyleXHtmlTable(AmlPathInterface oAmlPath)
{
  // If no table exists yet, an empty one is stored, so later calls for the same path string see
  // the same table.
  Hashtable oStyleXHtmlTable = (Hashtable)oAmlStyleTable.get(oAmlPath.toString());
  if(oStyleXHtmlTable == null)
  {
    oStyleXHtmlTable = new Hashtable();
    oAmlStyleTable.put(oAmlPath.toString(), oStyleXHtmlTable);
  }//if(oStyleXHtmlTable == null)

  return(oStyleXHtmlTable);
}//private Hashtable getStyleXHtmlTable()

/**
 * Sets, gets or unsets the xhtml element mapped to the current style element,
 * depending on the event type.
 */
public void handleStylePathEventNow() throws HandlerError
{
  if(oCurrentEvent instanceof XHtmlAmlXmlXHtmlElementHandletEvent)
  {
    XHtmlAmlXmlXHtmlElementHandletEvent xmlXHtmlEvent = (XHtmlAmlXmlXHtmlElementHandletEvent)oCurrentEvent;

    Hashtable oStyleXHtmlTable = getStyleXHtmlTable(oCurrentAmlPath);

    // sType selects the action. Any value other than Set, Get or UnSet leaves the table and the
    // event unchanged.
    if(sType.equals("Set"))
    {
      XHtmlElement xhtmlElement = xmlXHtmlEvent.getXHtmlElement();

      // Set replaces any earlier mapping for this style element. Hashtable rejects null keys and
      // values, so both oStyleXmlElement and the event's element must be non-null here.
      oStyleXHtmlTable.put(oStyleXmlElement, xhtmlElement);
    }//if(sType.equals("Set"))
    else if(sType.equals("Get"))
    {
      // Get with no style element leaves the event's element untouched.
      if(oStyleXmlElement != null)
      {
        // If nothing is mapped, null is written back to the event.
        XHtmlElement xhtmlElement = (XHtmlElement)oStyleXHtmlTable.get(oStyleXmlElement);

	xmlXHtmlEvent.setXHtmlElement(xhtmlElement);
      }//if(oStyleXmlElement != null)
    }//else if(sType.equals("Get"))
    else if(sType.equals("UnSet"))
    {
      XHtmlElement xhtmlElement = xmlXHtmlEvent.getXHtmlElement();
      // A null element on the event removes whatever is mapped to the style element, without
      // comparing.
      boolean bRemoveElement = (oStyleXmlElement != null);

      if(bRemoveElement && xhtmlElement != null)
      {
        XHtmlElement tXHtmlElement = (XHtmlElement)oStyleXHtmlTable.get(oStyleXmlElement);

	// only remove the mapping if it points to the given element
	if(!xhtmlElement.equals(tXHtmlElement))
	{
          bRemoveElement = false;
	}//if(!xhtmlElement.equals(tXHtmlElement))
      }//if(xhtmlElement != null)

      if(bRemoveElement)
      {
        oStyleXHtmlTable.remove(oStyleXmlElement);
      }//if(bRemoveElement)
    }//if(sType.equals("UnSet"))
  }//if(oCurrentEvent instanceof XHtmlAmlXmlXHtmlElementHandletEvent)
}//public void handleStylePathEventNow()
}
