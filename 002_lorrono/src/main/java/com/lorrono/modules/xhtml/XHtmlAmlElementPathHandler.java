/*
 * Starts element processing: for an XHtmlAmlElementPathHandlerEvent it registers the event's
 * element as the root through AmlPathUtils and then posts an
 * XHtmlAmlElementPathHandledHandlerEvent holding the root path. XHtmlAmlElementPathHandledHandler
 * answers that event by posting a create-element event, so the chain runs element event, then
 * path-handled event, then create-element request.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.paths.AmlPath;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.xhtml.events.XHtmlAmlElementPathHandledHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlElementPathHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

public class XHtmlAmlElementPathHandler
extends XHtmlAmlElementHandler
{
	
  public XHtmlAmlElementPathHandler ()
  {
  }

  /* begin - XHtmlHandlerInterface */
  public Vector getEvents ()
  {
    Vector events = new Vector();

    XHtmlEventDescriptor eventDescriptor;

    eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlElementPathHandlerEvent");
    events.addElement(eventDescriptor);

    return events;
  }
  /* end - XHtmlHandlerInterface */

  /* begin - XHtmlAmlElementHandler */
  public long xhtmlAmlElementRelevance ()
  {
    long currentXHtmlAmlRelevance = 0;
    if (oCurrentEvent instanceof XHtmlAmlElementPathHandlerEvent)
    {
      currentXHtmlAmlRelevance = 20;
    }
    return currentXHtmlAmlRelevance;
  }
  /* end - XHtmlAmlElementHandler */

  public void handleElementEvent ()
  {
    if (oCurrentEvent instanceof XHtmlAmlElementPathHandlerEvent)
    {
      try
      {
			  // The root has to be registered before the path event is posted, because later
			  // handlers such as XHtmlAmlGetStyleComponentHandler resolve paths against the stored
			  // root.
			  AmlPathUtils.setRootAmlElement (oHandlerManager, oCurrentAmlElement);

        // A path with no components addresses the root element itself; if any step here throws,
        // nothing is posted.
        AmlPathInterface path = new AmlPath(/* root path */);

        XHtmlAmlElementPathHandledHandlerEvent elementPathHandledEvent;
        elementPathHandledEvent = new XHtmlAmlElementPathHandledHandlerEvent(path);      
        oHandlerManager.postEvent(elementPathHandledEvent);

      }
      catch (Exception ex)
      {
      }
    }
  }

}
