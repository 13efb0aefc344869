/*
 * Starts path-based processing for an element. The element this handler is given becomes the root
 * element, kept through the handler manager, that AmlPathUtils resolves later paths against. A
 * HtmlAmlElementPathHandledHandlerEvent is then posted with a newly built AmlPath, and
 * HtmlAmlElementPathHandledHandler picks that event up and continues the chain.
 */
package com.lorrono.modules.html;

import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.html.events.HtmlAmlElementPathHandledHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlElementPathHandlerEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.paths.AmlPath;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**
* HtmlAmlElementPathHandler is the handler that fires for a HtmlAmlElementPathHandlerEvent.
* <p>
* It stores the current AxmlElement as the root element and posts a
* HtmlAmlElementPathHandledHandlerEvent carrying an empty AmlPath.
* <p>
* 
*/
public class HtmlAmlElementPathHandler extends HtmlAmlElementHandler
{
  
  public Vector getEvents()
  {
    Vector events = new Vector();
    HtmlEventDescriptor eventDescriptor;
    //
    eventDescriptor = new HtmlEventDescriptor("HtmlAmlElementPathHandlerEvent");
    events.addElement(eventDescriptor);
    //
    return events;
  }
  
  public long htmlAmlElementRelevance()
  {
    long currentHtmlAmlRelevance = 0;

    if (oCurrentEvent instanceof HtmlAmlElementPathHandlerEvent)
    {
      currentHtmlAmlRelevance = 20;
    }
    
    return currentHtmlAmlRelevance;
  }
  
  public void handleElementEvent()
  {
    HtmlAmlElementPathHandledHandlerEvent elementPathHandledEvent;
    AmlPathInterface path;
    //
    if (oCurrentEvent instanceof HtmlAmlElementPathHandlerEvent)
    {
      try
      {
        // The root is set before the event is posted. Any handler that later resolves an AmlPath
        // through AmlPathUtils with this handler manager, such as the style component lookup, then
        // starts from this element.
        AmlPathUtils.setRootAmlElement(oHandlerManager, oCurrentAmlElement);
        //
        path = new AmlPath();
        elementPathHandledEvent = new HtmlAmlElementPathHandledHandlerEvent(path);
        oHandlerManager.postEvent(elementPathHandledEvent);
      }
      catch (Exception ex)
      {
      }
    }
  }
}
