/*
 * Handles XHtmlAmlAddXmlAmlAddAttributeHandletEvent, which XHtmlAmlAddXmlAmlAttributeHandlet
 * posts. It looks up the XHTML element for the current path and style element, runs the attribute
 * value through TextUtils.transformAttr, and posts XHtmlAmlAddXmlXHtmlAttributeHandletEvent with
 * postEventNow. The work runs in handleStylePathEventNow, which may throw HandlerError, not in
 * handleStylePathEvent as in the other style-path handlets here. When the value is null, nothing
 * is posted.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddXmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddXmlXHtmlAttributeHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.util.xhtml.TextUtils;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

/**
** Transforms the attribute value and posts a new
** XHtmlAmlAddXmlXHtmlAttributeHandletEvent event.
**/


public class XHtmlAmlAddXmlAmlAddAttributeHandlet extends XHtmlAmlStylePathHandlet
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
                           new XHtmlEventDescriptor("XHtmlAmlAddXmlAmlAddAttributeHandletEvent");
    oEvents.addElement(oEventDescriptor);

    return(oEvents);

  } //getEvents()





	////////////////////////////////////////////////////////
	// XHtmlAmlHandlet Method(s)
  ////////////////////////////////////////////////////////



  public long xhtmlAmlStylePathRelevance()
  {
  long lCurrentXHtmlAmlStylePathRelevance = 0;


    if (oCurrentEvent instanceof XHtmlAmlAddXmlAmlAddAttributeHandletEvent)
    {
      // This scores 10, whereas the other handlets in this document score 20 for their own events.
      lCurrentXHtmlAmlStylePathRelevance = 10;

    }
    else
    {
      lCurrentXHtmlAmlStylePathRelevance = 0;
    }


    return(lCurrentXHtmlAmlStylePathRelevance);

  } //xhtmlAmlStylePathRelevance()





  public void handleStylePathEventNow()
    throws HandlerError
  {


    // The type is checked again, so a call for any other event does nothing.
    if (oCurrentEvent instanceof XHtmlAmlAddXmlAmlAddAttributeHandletEvent)
    {

      // Necessary information

      XHtmlAmlAddXmlAmlAddAttributeHandletEvent oXHtmlAmlAddXmlAmlAddAttributeHandletEvent =
        (XHtmlAmlAddXmlAmlAddAttributeHandletEvent) oCurrentEvent;

      oXHtmlAmlAddXmlAmlAddAttributeHandletEvent.getAmlElement();

      oXHtmlAmlAddXmlAmlAddAttributeHandletEvent.getAmlName();

      // The element is looked up from the handler manager using this handlet's path and style
      // element, not taken from the event.
      XHtmlElement oXHtmlElement = XHtmlAmlElementUtils.getXHtmlElement(oHandlerManager,
                                                                        oCurrentAmlPath,
                                                                        oStyleXmlElement);

      // The name and value come from the event, and the poster may already have transformed them
      // through XHtmlAmlTransformAttributeHandletEvent.
      String sXHtmlName = oXHtmlAmlAddXmlAmlAddAttributeHandletEvent.getXHtmlName();
      String sXHtmlValue = oXHtmlAmlAddXmlAmlAddAttributeHandletEvent.getXHtmlValue();


      // With a null value the attribute is skipped without any event or log entry, and the name is
      // not checked.
      if (sXHtmlValue != null)
      {

        // It is legal for the XHtml Value to be null.


        // Transform

        String sNewXHtmlValue = TextUtils.transformAttr(sXHtmlName, sXHtmlValue);


        // Post an XHtmlAmlAddXmlXHtmlAttributeHandletEvent.
        XHtmlAmlAddXmlXHtmlAttributeHandletEvent oXHtmlAmlAddXmlXHtmlAttributeHandletEvent =
        new XHtmlAmlAddXmlXHtmlAttributeHandletEvent(oCurrentAmlPath,
                                                     oXHtmlElement,
                                                     sXHtmlName,
                                                     sNewXHtmlValue);
        // The posted event carries the transformed value but the name unchanged, because
        // transformAttr only uses the name as input.
        oHandlerManager.postEventNow(oXHtmlAmlAddXmlXHtmlAttributeHandletEvent);

      }


    }
    else
    {
      // do nothing
    }



  } //handleStylePathEventNow()




} //XHtmlAmlAddXmlAmlAddAttributeHandlet
