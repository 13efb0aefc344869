/*
 * Relays each XHtmlAmlAddNextAttributeHandledHandletEvent as an XHtmlAmlAddAttributeHandletEvent
 * with the same attribute, tied to the current AML path and style element. That new event is the
 * one XHtmlAmlAddXmlAmlAttributeHandlet registers for. Relevance is 20 only for the handled event,
 * and handleStylePathEvent casts the event, reads its attribute into a field and posts the new
 * event.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddNextAttributeHandledHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

/**
** Posts a XHtmlAmlAddAttributeHandletEvent for the attribute that came
** along with the event XHtmlAmlAddNextAttributeHandledHandletEvent.
**/


public class XHtmlAmlAddNextAttributeHandledHandlet extends XHtmlAmlStylePathHandlet
{

  /**
   * Overwritten on every matching event and never cleared, so between events it still holds the
   * attribute from the last one.
   */
  protected XmlAttributeInterface oXmlAttribute;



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
                           new XHtmlEventDescriptor("XHtmlAmlAddNextAttributeHandledHandletEvent");
    oEvents.addElement(oEventDescriptor);

    return(oEvents);

  } //getEvents()





	////////////////////////////////////////////////////////
	// XHtmlAmlHandlet Method(s)
  ////////////////////////////////////////////////////////



  public long xhtmlAmlStylePathRelevance()
  {
  long lCurrentXHtmlAmlStylePathRelevance = 0;


    // Any other event type, or a null current event, scores 0.
    if (oCurrentEvent instanceof XHtmlAmlAddNextAttributeHandledHandletEvent)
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


    if (oCurrentEvent instanceof XHtmlAmlAddNextAttributeHandledHandletEvent)
    {

      // Necessary information

      XHtmlAmlAddNextAttributeHandledHandletEvent oXHtmlAmlAddNextAttributeHandledHandletEvent =
        (XHtmlAmlAddNextAttributeHandledHandletEvent) oCurrentEvent;

      // The attribute goes through unchanged, and a null value is not checked here.
      oXmlAttribute = oXHtmlAmlAddNextAttributeHandledHandletEvent.getXmlAttribute();


      // Post

     XHtmlAmlAddAttributeHandletEvent oXHtmlAmlAddAttributeHandletEvent =
       new XHtmlAmlAddAttributeHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAttribute);
      // The new event carries this handlet's current path and style element, not values read from
      // the incoming event.
      oHandlerManager.postEvent(oXHtmlAmlAddAttributeHandletEvent);



    }
    else
    {
      // do nothing
    }



  } //handleStylePathEvent()




} //XHtmlAmlAddNextAttributeHandledHandlet
