/*
 * Ends an attribute pass. When XHtmlAmlAddNextAttributeNoneHandletEvent arrives, it posts an
 * XHtmlAmlSetTextHandletEvent for the same AML path and style element. Relevance is 20 only for
 * that event and 0 otherwise, and the class keeps no fields of its own.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddNextAttributeNoneHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetTextHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

/**
** No attributes left to add, just posts a XHtmlAmlSetTextHandletEvent
** event.
**/


public class XHtmlAmlAddNextAttributeNoneHandlet extends XHtmlAmlStylePathHandlet
{



  /////////////////////////////////////////////////////////////////////////////
  // Public Methods
  /////////////////////////////////////////////////////////////////////////////

	////////////////////////////////////////////////////////
	// AmlHandlet Method(s)
  ////////////////////////////////////////////////////////




  public Vector getEvents()
  {
  Vector oEvents = new Vector();

    // Events

    XHtmlEventDescriptor oEventDescriptor =
                           new XHtmlEventDescriptor("XHtmlAmlAddNextAttributeNoneHandletEvent");
    oEvents.addElement(oEventDescriptor);

    return(oEvents);

  } //getEvents()





	////////////////////////////////////////////////////////
	// XHtmlAmlHandlet Method(s)
  ////////////////////////////////////////////////////////




  public long xhtmlAmlStylePathRelevance()
  {
  long lCurrentXHtmlAmlStylePathRelevance = 0;


    // Only the none event scores above 0, and a null current event fails instanceof and scores 0.
    if (oCurrentEvent instanceof XHtmlAmlAddNextAttributeNoneHandletEvent)
    {
      lCurrentXHtmlAmlStylePathRelevance = 20;

    }
    else
    {
      lCurrentXHtmlAmlStylePathRelevance = 0;
    }


    return(lCurrentXHtmlAmlStylePathRelevance);

  } //xhtmlAmlStylePathRelevance()





  public void handleStylePathEvent()
  {


    // The type is checked again, so a call for any other event posts nothing.
    if (oCurrentEvent instanceof XHtmlAmlAddNextAttributeNoneHandletEvent)
    {


      // Post

      XHtmlAmlSetTextHandletEvent oXHtmlAmlSetTextHandletEvent =
        new XHtmlAmlSetTextHandletEvent(oCurrentAmlPath, oStyleXmlElement);
      // The set-text event is built only from inherited state, and nothing from the none event
      // itself is read.
      oHandlerManager.postEvent(oXHtmlAmlSetTextHandletEvent);


    }
    else
    {
      // do nothing
    }



  } //handleStylePathEvent()




} //XHtmlAmlAddNextAttributeNoneHandlet
