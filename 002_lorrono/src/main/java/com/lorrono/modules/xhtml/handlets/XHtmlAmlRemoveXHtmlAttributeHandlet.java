/*
 * Removes one attribute from an element in response to XHtmlAmlRemoveXHtmlAttributeHandletEvent.
 * xhtmlAmlRelevance copies the element and attribute name out of the current event into fields and
 * reports relevance 20. handleEventNow reads those fields, so it acts on whatever the last
 * relevance check for the same event stored.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlRemoveXHtmlAttributeHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

public class XHtmlAmlRemoveXHtmlAttributeHandlet extends XHtmlAmlHandlet
{
//members
protected XHtmlElement oXHtmlElement;
protected String sXHtmlName;

// Event accessors
public Vector getEvents()
{
  Vector events = new Vector();

  // Registers interest only in events under this name.
  XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlRemoveXHtmlAttributeHandletEvent");
  events.addElement(eventDescriptor);

  return(events);
}//public Vector getEvents()

// Relevance accessors
public long xhtmlAmlRelevance()
{
  long currentXHtmlAmlRelevance = 0;

  // Any other event leaves the fields untouched and yields relevance 0.
  if(oCurrentEvent instanceof XHtmlAmlRemoveXHtmlAttributeHandletEvent)
  {
    XHtmlAmlRemoveXHtmlAttributeHandletEvent addAttributeEvent = (XHtmlAmlRemoveXHtmlAttributeHandletEvent)oCurrentEvent;

    oXHtmlElement = addAttributeEvent.getXHtmlElement();
    sXHtmlName = addAttributeEvent.getXHtmlName();

    currentXHtmlAmlRelevance = 20;
  }//if(oCurrentEvent instanceof XHtmlAmlRemoveXHtmlAttributeHandletEvent)

  return(currentXHtmlAmlRelevance);
}//public long xhtmlAmlRelevance()

/**
 * Removes the attribute from the element.
 */
public void handleEventNow() throws HandlerError
{
  if(oCurrentEvent instanceof XHtmlAmlRemoveXHtmlAttributeHandletEvent)
  {
    // Uses the element and name captured during the relevance check.
    oXHtmlElement.removeXHtmlAttribute(sXHtmlName);
  }//if(oCurrentEvent instanceof XHtmlAmlRemoveXHtmlAttributeHandletEvent)
}//public void handleEventNow() throws HandlerError
}
