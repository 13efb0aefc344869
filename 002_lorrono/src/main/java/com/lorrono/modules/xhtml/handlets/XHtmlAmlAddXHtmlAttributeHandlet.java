/*
 * Adds one name and value pair as an attribute of an XHTML element, with all three taken from
 * XHtmlAmlAddXHtmlAttributeHandletEvent. The work is split across two calls that share fields.
 * xhtmlAmlRelevance copies the element, name and value out of the event and scores 20, and
 * handleEventNow then uses those fields. handleEventNow therefore depends on xhtmlAmlRelevance
 * having run for the same event first; otherwise it uses whatever an earlier event left behind. A
 * failed add surfaces as a HandlerError.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddXHtmlAttributeHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.exceptions.XHtmlAttributeCannotBeAddedException;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

/**
** Adds the name and value carried by the event
** XHtmlAmlAddXHtmlAttributeHandletEvent as an attribute of its XHtmlElement.
**/


public class XHtmlAmlAddXHtmlAttributeHandlet extends XHtmlAmlHandlet
{


  /**
   * These three fields are set only in xhtmlAmlRelevance and stay null until a matching event has
   * been scored.
   */
  protected XHtmlElement oXHtmlElement;
  protected String sXHtmlName;
  protected String sXHtmlValue;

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
                           new XHtmlEventDescriptor("XHtmlAmlAddXHtmlAttributeHandletEvent");
    oEvents.addElement(oEventDescriptor);

    return(oEvents);

  } //getEvents()





	////////////////////////////////////////////////////////
	// XHtmlAmlHandlet Method(s)
  ////////////////////////////////////////////////////////




  public long xhtmlAmlRelevance()
  {
  long lCurrentXHtmlAmlRelevance = 0;


    if (oCurrentEvent instanceof XHtmlAmlAddXHtmlAttributeHandletEvent)
    {
      // Scoring has a side effect: the event's data is cached in fields here rather than read
      // again in handleEventNow.
      XHtmlAmlAddXHtmlAttributeHandletEvent oXHtmlAmlAddXHtmlAttributeHandletEvent =
        (XHtmlAmlAddXHtmlAttributeHandletEvent) oCurrentEvent;

      // Necessary information

      oXHtmlElement = oXHtmlAmlAddXHtmlAttributeHandletEvent.getXHtmlElement();
      sXHtmlName = oXHtmlAmlAddXHtmlAttributeHandletEvent.getXHtmlName();
      sXHtmlValue = oXHtmlAmlAddXHtmlAttributeHandletEvent.getXHtmlValue();

      lCurrentXHtmlAmlRelevance = 20;

    }
    else
    {
      // For a non-matching event the cached fields keep their previous values.
      lCurrentXHtmlAmlRelevance = 0;
    }


    return(lCurrentXHtmlAmlRelevance);

  } //xhtmlAmlRelevance()





  public void handleEventNow()
    throws HandlerError
  {


    if (oCurrentEvent instanceof XHtmlAmlAddXHtmlAttributeHandletEvent)
    {


      try
      {
        // The name and value are passed exactly as cached, and this code does not check either for
        // null.
        oXHtmlElement.addXHtmlAttribute(sXHtmlName, sXHtmlValue);

      }
      catch(XHtmlAttributeCannotBeAddedException oXHtmlAttributeCannotBeAddedException)
      {



        // The checked exception is wrapped so that callers see only the declared HandlerError.
        throw new HandlerError(oXHtmlAttributeCannotBeAddedException);

      }



    }
    else
    {
      // do nothing
    }



  } //handleEventNow()




} //XHtmlAmlAddXHtmlAttributeHandlet
