/*
 * Answers XHtmlAmlAddFirstAttributeHandletEvent by posting an
 * XHtmlAmlAddFirstAttributeHandledHandletEvent with a null attribute, for the AML path and style
 * element held in inherited fields. getEvents registers the one event name,
 * xhtmlAmlStylePathRelevance scores 20 for that event and 0 for anything else, and
 * handleStylePathEvent posts the follow-up event. The class keeps no state of its own and reads
 * only the inherited current event, path, element and handler manager.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddFirstAttributeHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddFirstAttributeHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

/**
** Posts a XHtmlAmlAddFirstAttributeHandledHandletEvent event with no
** attribute for the oStyleXmlElement within the current style node on to
** the oHandlerManager.
**/


public class XHtmlAmlAddFirstAttributeHandlet extends XHtmlAmlStylePathHandlet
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
                           new XHtmlEventDescriptor("XHtmlAmlAddFirstAttributeHandletEvent");
    // Only one descriptor is added, so this handlet registers for a single event type.
    oEvents.addElement(oEventDescriptor);

    return(oEvents);

  } //getEvents()





	////////////////////////////////////////////////////////
	// XHtmlAmlHandlet Method(s)
  ////////////////////////////////////////////////////////




  public long xhtmlAmlStylePathRelevance()
  {
  long lCurrentXHtmlAmlStylePathRelevance = 0;


    // The instanceof test is false for null, so a missing current event also scores 0.
    if (oCurrentEvent instanceof XHtmlAmlAddFirstAttributeHandletEvent)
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


    // The type is checked again here, so a call made for any other event posts nothing.
    if (oCurrentEvent instanceof XHtmlAmlAddFirstAttributeHandletEvent)
    {

      // Necessary information

      XHtmlAmlAddFirstAttributeHandledHandletEvent oXHtmlAmlAddFirstAttributeHandledHandletEvent =
        new XHtmlAmlAddFirstAttributeHandledHandletEvent(oCurrentAmlPath,oStyleXmlElement, null);


      // Post
      oHandlerManager.postEvent(oXHtmlAmlAddFirstAttributeHandledHandletEvent);


    }
    else
    {
      // do nothing
    }



  } //handleStylePathEvent()




} //XHtmlAmlAddFirstAttributeHandlet
