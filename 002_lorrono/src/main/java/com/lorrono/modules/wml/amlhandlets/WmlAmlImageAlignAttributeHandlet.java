/*
 * Maps an AML align attribute onto a WML img element. The relevance step claims an add-attribute
 * event only when the attribute is an XmlAmlHandlerAttributeInterface named align, ignoring case,
 * and the WML element found for the event's path and XML element is a WmlImg. It caches the
 * attribute and element in fields that handleStylePathEvent checks again and reuses. Handling
 * reads the align value from the AML element at the current path and passes top, middle and bottom
 * through unchanged; any other non-null value becomes bottom. It then posts either an
 * insufficient-memory event or an add-next-attribute event.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.wml.events.WmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.WmlImg;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

public class WmlAmlImageAlignAttributeHandlet extends WmlAmlStylePathHandlet 
{
  
  /**
   * These three fields are written by wmlAmlStylePathRelevance and read by handleStylePathEvent,
   * so handling depends on the relevance step having run for the same event.
   */
  protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
  XmlAttributeInterface xmlAttribute;
  WmlElement wmlElement;


  public Vector getEvents()
  {
    Vector oReturnVector = new Vector();

    WmlEventDescriptor oEvent = new WmlEventDescriptor("WmlAmlAddAttributeHandletEvent");
    oReturnVector.addElement(oEvent);

    return oReturnVector;
  }

  
  
  
  public long wmlAmlStylePathRelevance()
  {
    long lCurrentWmlAmlStylePathRelevance = 0;
    
    if (oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent)
    {
      WmlAmlAddAttributeHandletEvent oWmlAmlAddAttributeHandletEvent =
        (WmlAmlAddAttributeHandletEvent) oCurrentEvent;
            
      // The attribute is cached even when it is not an align attribute, so the handle step's type
      // check sees whatever attribute was scored last.
      xmlAttribute  = oWmlAmlAddAttributeHandletEvent.getXmlAttribute();
      
      if ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
      {
        oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

        //
        // Only handle the align attribute...
        //
        String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();
        if ( amlAttributeName.toLowerCase().equals("align"))
        {
          try
          {
            // oCurrentEvent is saved before the element lookup and put back after it, so the event
            // being scored is still current once the lookup returns.
            LorronoEventInterface oHoldEvent = oCurrentEvent;
            wmlElement =  WmlAmlElementUtils.getWmlElement(oHandlerManager,
                                                  oWmlAmlAddAttributeHandletEvent.getAmlPath(),
                                                  oWmlAmlAddAttributeHandletEvent.getXmlElement());
            oCurrentEvent = oHoldEvent;
            
            // Any element other than an image leaves the score at 0, so align on other elements is
            // left to other handlets.
            if ( wmlElement instanceof WmlImg )
            {
              lCurrentWmlAmlStylePathRelevance = 20 ;
            }
          }
          catch (Exception e)
          {
            oHandlerLogger.logError(e);
          }
        }
      }
    }
    
    return lCurrentWmlAmlStylePathRelevance;
  }
  
  


  public void handleStylePathEvent()
  {
    boolean memoryError = false;
    
    if (oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent)
    {
      try
      {
        // Rechecks the cached attribute and element, so nothing is added unless the relevance step
        // found an image for this event.
        if ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface
            && wmlElement instanceof WmlImg) 
        {
          oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;
  

          
          String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();
          if ( amlAttributeName.toLowerCase().equals("align"))
          {

            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);
            // The value is read with the attribute name exactly as given, not lowercased, from the
            // AML element at oCurrentAmlPath.
            String align = amlElement.getAxmlAttributeValue(amlAttributeName);
            

            // top, middle and bottom are passed through,
            // any other value is mapped to bottom
            if ( align != null)
            {
              // Comparisons are case-sensitive: "top" passes through, but "Top" or "center" are
              // written as bottom. A null value adds nothing, yet the add-next-attribute event is
              // still posted.
              if(align.equals("top") || align.equals("middle") ||align.equals("bottom"))
              {
                WmlAmlElementUtils.addWmlAttribute(  oHandlerManager,
                                           oCurrentAmlPath,
                                           wmlElement,
                                           "align",
                                           align );
              }
              else
              {
                WmlAmlElementUtils.addWmlAttribute(  oHandlerManager,
                    oCurrentAmlPath,
                    wmlElement,
                    "align",
                    "bottom" );

              }
            }
          }
        }
      }
      catch (HandlerError he)
      {
        //
        // Flag memory errors so they can be handled below
        //
        Exception oHandlerError = he.getException();
        
        // A HandlerError that does not wrap a memory shortage is swallowed without logging and the
        // next attribute event still goes out.
        if (oHandlerError instanceof WmlAmlInsufficientMemoryException)
        {
          memoryError = true;
        }
      }
      catch (Exception e)
      {
        oHandlerLogger.logError(e);
      }
     
      
      if (memoryError)
      {
        //
        // So we can handle it
        //
        WmlAmlInsufficientMemoryHandlerEvent oWmlAmlInsufficientMemoryHandlerEvent =
          new WmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
            
        oHandlerManager.postEvent(oWmlAmlInsufficientMemoryHandlerEvent);
      }
      else
      {
        //
        // Handle this event
        //
        
        WmlAmlAddNextAttributeHandletEvent wmlAmlAddNextAttributeHandletEvent =
          new WmlAmlAddNextAttributeHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute);
  
        oHandlerManager.postEvent(wmlAmlAddNextAttributeHandletEvent);
      }
    }
  }
}
