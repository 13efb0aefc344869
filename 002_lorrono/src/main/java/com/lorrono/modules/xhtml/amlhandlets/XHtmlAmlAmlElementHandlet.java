package com.lorrono.modules.xhtml.amlhandlets;

import com.lorrono.modules.styles.interfaces.AmlElementInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.xhtml.handlets.XHtmlAmlStylePathHandlet;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateElementHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

/**
 * 
 * This handlet is given the identity of Style tags and copies the xhtml identity of the
 * parent's xhtml element.  This results in style tags telling themselves to be equivalent
 * to the parent as far as any style path/handlets are concerned.
 *
 **/
public class XHtmlAmlAmlElementHandlet extends XHtmlAmlStylePathHandlet
{
  //------------------------------------------------------------------------------------------------------------------------------
  //
  // Class Constants:
  //
  
  private static final String STYLE = "Style";
  
  
  //------------------------------------------------------------------------------------------------------------------------------

  public XHtmlAmlAmlElementHandlet()
  {
  }

  //------------------------------------------------------------------------------------------------------------------------------

  public Vector getEvents()
  {
    // Subscribes to every create-element event. The relevance check then narrows this to Style
    // elements.
    Vector events = new Vector();

    // subscribe to the fact that Style tags/elments are becoming available...
    XHtmlEventDescriptor createElementEvent = new XHtmlEventDescriptor("XHtmlAmlCreateElementHandletEvent");
    events.addElement(createElementEvent);

    return(events);

  } // getEvents()

  //------------------------------------------------------------------------------------------------------------------------------

  /**
   * Give the event a relevance level
  **/
  public long xhtmlAmlStylePathRelevance()
  {
    long currentXHtmlStylePathRelevance = 0;

    if(oCurrentEvent instanceof XHtmlAmlCreateElementHandletEvent)
    {
      XHtmlAmlCreateElementHandletEvent createEvent = (XHtmlAmlCreateElementHandletEvent) oCurrentEvent;
      XmlElementInterface xmlElement = createEvent.getXmlElement();

      if(xmlElement instanceof AmlElementInterface)
      {
        AmlElementInterface styleAmlElement = (AmlElementInterface) xmlElement;
        String amlName = styleAmlElement.getAmlElementName();
        // The name comparison is case-sensitive, so only exactly "Style" scores 30. That is above
        // the 20 the other handlets here return.
        if(amlName.equals(this.STYLE))
        {
          currentXHtmlStylePathRelevance = 30;
        }

      } // if

    } // if

    return(currentXHtmlStylePathRelevance);

  } // xhtmlAmlStylePathRelevance()

  //------------------------------------------------------------------------------------------------------------------------------

  public void handleStylePathEvent()
  {
    if(oCurrentEvent instanceof XHtmlAmlCreateElementHandletEvent)
    {
      try
      {
        // The Style test is repeated because handling reads oStyleXmlElement, not the element
        // carried by the event.
        if(oStyleXmlElement instanceof AmlElementInterface)
        {
          AmlElementInterface styleAmlElement = (AmlElementInterface) oStyleXmlElement;
          String amlName = styleAmlElement.getAmlElementName();
          if(amlName.equals(this.STYLE))
          {
            XmlElementInterface parentXmlElement = styleAmlElement.getParentXmlElement();
            // The parent's xhtml element is looked up, not created. Style then shares that one
            // element with its parent.
            XHtmlElement parentXHtmlElement = XHtmlAmlElementUtils.getXHtmlElement(oHandlerManager, oCurrentAmlPath, parentXmlElement);
            
            // stuff the parentXHtmlElement in the styleXmlElement - so that styles
            // will be added/removed to the parent:

            XHtmlAmlElementUtils.setXHtmlElement(oHandlerManager, oCurrentAmlPath, oStyleXmlElement, parentXHtmlElement);

          } // if

        } // if
      }
      catch(Exception e)
      {
        oHandlerLogger.logError(e);
      }

      // Posted whether or not the copy succeeded. An exception from the block above is only
      // logged.
      XHtmlAmlAddElementHandledHandletEvent addElementHandledEvent = new XHtmlAmlAddElementHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement);
      oHandlerManager.postEvent(addElementHandledEvent);
    
    } // if

  } // handleStylePathEvent()

  //------------------------------------------------------------------------------------------------------------------------------

} // XHtmlAmlAmlElementHandlet
