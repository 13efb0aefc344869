package com.lorrono.modules.html.handlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddXmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddXmlHtmlAttributeHandletEvent;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.util.html.TextUtils;

import java.util.Vector;

/**
 * Turns a value taken from an AML element into an HTML attribute on the existing HTML element. Its
 * relevance is 10, where the other attribute handlets give 20.
 */
public class HtmlAmlAddXmlAmlAddAttributeHandlet extends HtmlAmlStylePathHandlet
{
  /**
    * Method to get a vector of events.
    */
  public Vector getEvents()
  {
    Vector oReturnVector = new Vector();
    HtmlEventDescriptor oEventDescriptor = new HtmlEventDescriptor("HtmlAmlAddXmlAmlAddAttributeHandletEvent");
    oReturnVector.addElement(oEventDescriptor);
    return oReturnVector;
  }
  
  public long htmlAmlStylePathRelevance()
  {
    long lCurrentHtmlAmlStylePathRelevance = 0; // Default given.
    
    if(oCurrentEvent instanceof HtmlAmlAddXmlAmlAddAttributeHandletEvent)
    {
      // Relevance is 10 only for this event and 0 otherwise.
      lCurrentHtmlAmlStylePathRelevance = 10;
    }
  
    return lCurrentHtmlAmlStylePathRelevance;
  }
  
  /**
   * Runs through immediate posting and declares HandlerError, so an error from the HTML attribute
   * step can reach the handlet that posted this event.
   */
  public void handleStylePathEventNow() throws HandlerError
  {
    if(oCurrentEvent instanceof HtmlAmlAddXmlAmlAddAttributeHandletEvent)
    {
      // A null value adds nothing and posts no event. A non-null value is transformed by TextUtils
      // against its attribute name before it is passed on.
      HtmlAmlAddXmlAmlAddAttributeHandletEvent oHtmlAmlAddXmlAmlAddAttributeHandletEvent = (HtmlAmlAddXmlAmlAddAttributeHandletEvent)oCurrentEvent;
      
      // The AML Element.
      AxmlElement oAmlElement = oHtmlAmlAddXmlAmlAddAttributeHandletEvent.getAmlElement();
      
      // The Aml Name.
      String sAmlName = oHtmlAmlAddXmlAmlAddAttributeHandletEvent.getAmlName();
      
      // The HTML element - Already exists.
      HtmlElement oHtmlElement = HtmlAmlElementUtils.getHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, this.oStyleXmlElement);
      
      // The HTML attribute name.
      String sHtmlName = oHtmlAmlAddXmlAmlAddAttributeHandletEvent.getHtmlName();

      // The HTML attribute value.
      String sHtmlValue = oHtmlAmlAddXmlAmlAddAttributeHandletEvent.getHtmlValue();

      // Add the attribute if not null.
      if(sHtmlValue != null)
      {
        // Run the full attribute and value translation.
        sHtmlValue = TextUtils.transformAttr(sHtmlName, sHtmlValue);
        
        
        // Set up to post this event.
        HtmlAmlAddXmlHtmlAttributeHandletEvent oHtmlAmlAddXmlHtmlAttributeHandletEvent = new HtmlAmlAddXmlHtmlAttributeHandletEvent(this.oCurrentAmlPath, oHtmlElement, sHtmlName, sHtmlValue);
        
        // Post the attribute Event.
        this.oHandlerManager.postEventNow(oHtmlAmlAddXmlHtmlAttributeHandletEvent);
      }
    }
  }
}
