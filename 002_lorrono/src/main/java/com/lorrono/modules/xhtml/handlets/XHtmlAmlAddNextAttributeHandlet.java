package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddNextAttributeHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddNextAttributeNoneHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

/**
** This handlet finds the next attribute of the oStyleXmlElement after the
** one provided in the event XHtmlAmlAddNextAttributeHandletEvent (which can
** be null, to find the first attribute), and posts a
** XHtmlAmlAddNextAttributeHandledHandletEvent event with the attribute
** back on to the oHandlerManager. If there is no next attribute, a
** XHtmlAmlAddNextAttributeNoneHandletEvent event is posted instead.
**/


public class XHtmlAmlAddNextAttributeHandlet extends XHtmlAmlStylePathHandlet
{

  /**
   * Holds the attribute from the current event, or null when the first attribute is wanted.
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
                           new XHtmlEventDescriptor("XHtmlAmlAddNextAttributeHandletEvent");
    oEvents.addElement(oEventDescriptor);

    return(oEvents);

  } //getEvents()





	////////////////////////////////////////////////////////
	// XHtmlAmlHandlet Method(s)
  ////////////////////////////////////////////////////////




  public long xhtmlAmlStylePathRelevance()
  {
  long lCurrentXHtmlAmlStylePathRelevance = 0;


    // Relevance is 20 for its own event and 0 for any other.
    if (oCurrentEvent instanceof XHtmlAmlAddNextAttributeHandletEvent)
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


    if (oCurrentEvent instanceof XHtmlAmlAddNextAttributeHandletEvent)
    {
      try
      {

      // Necessary information

      XHtmlAmlAddNextAttributeHandletEvent oXHtmlAmlAddNextAttributeHandletEvent =
        (XHtmlAmlAddNextAttributeHandletEvent) oCurrentEvent;

      oXmlAttribute = oXHtmlAmlAddNextAttributeHandletEvent.getXmlAttribute();


      // Find next attribute

      int ixXmlAttributeIndex = ((oXmlAttribute != null)? oStyleXmlElement.getXmlAttributeIndex(oXmlAttribute) : -1);

      int ixXmlAttributeNextIndex = (ixXmlAttributeIndex + 1);

      int ixNumberXmlAttributes = oStyleXmlElement.getNumberXmlAttributes();


        // An element with no attributes posts the none event straight away, since 0 is not below
        // 0.
        if (ixXmlAttributeNextIndex < ixNumberXmlAttributes)
        {
          // then post the next attribute

          XmlAttributeInterface oNextXmlAttribute = oStyleXmlElement.getXmlAttribute(ixXmlAttributeNextIndex);

          // Post

          XHtmlAmlAddNextAttributeHandledHandletEvent oXHtmlAmlAddNextAttributeHandledHandletEvent =
            new XHtmlAmlAddNextAttributeHandledHandletEvent(oCurrentAmlPath,oStyleXmlElement, oNextXmlAttribute);
          oHandlerManager.postEvent(oXHtmlAmlAddNextAttributeHandledHandletEvent);


        }
        else
        {
          // then post a none event

          XHtmlAmlAddNextAttributeNoneHandletEvent oXHtmlAmlAddNextAttributeNoneHandletEvent =
            new XHtmlAmlAddNextAttributeNoneHandletEvent(oCurrentAmlPath,oStyleXmlElement);
          oHandlerManager.postEvent(oXHtmlAmlAddNextAttributeNoneHandletEvent);

        }


      }
      catch(Exception oException)
      {
        // On any failure the error is only logged and neither event is posted, so the attribute
        // sequence for this element stops here.
        oHandlerLogger.logError(oException);
      }

    }
    else
    {
      // do nothing
    }



  } //handleStylePathEvent()




} //XHtmlAmlAddNextAttributeHandlet
