package com.lorrono.modules.html.handlets;

import com.lorrono.html.HtmlAttributes;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlAddHtmlAttributeStateHandlerEvent;
import com.lorrono.modules.html.exceptions.HtmlAmlInsufficientMemoryException;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddHtmlAttributeHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddXmlHtmlAttributeHandletEvent;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

/**
 * Adds an HTML attribute to the current HTML element and updates the memory used.
 */
public class HtmlAmlAddXmlHtmlAttributeHandlet extends HtmlAmlElementPathHandlet
{
  // Attribute name and value taken from the event.
  protected String sHtmlName;
  /**
   * Both fields are filled in the relevance check and read in handleElementPathEventNow, so the
   * relevance check must run first for the same event.
   */
  protected String sHtmlValue;

  /**
   * Method to get a vector of Events.
   */
  public Vector getEvents()
  {
    // Set up to return the events.
    Vector oReturnVector = new Vector();
    HtmlEventDescriptor oEventDescriptor = new HtmlEventDescriptor("HtmlAmlAddXmlHtmlAttributeHandletEvent");
    oReturnVector.addElement(oEventDescriptor);
    
    // Return the vector.
    return oReturnVector;
  }

  public long htmlAmlElementPathRelevance()
  {
    long currentHtmlAmlRelevance = 0;

    // Check for an Attribute Event.
    if(oCurrentEvent instanceof HtmlAmlAddXmlHtmlAttributeHandletEvent)
    {
      // The name and value are copied as the event gives them. The value arriving here was
      // transformed by TextUtils and is never null, because null values are not posted.
      HtmlAmlAddXmlHtmlAttributeHandletEvent oHtmlAmlAddXmlHtmlAttributeHandletEvent = (HtmlAmlAddXmlHtmlAttributeHandletEvent)oCurrentEvent;
      
      // Get the name.
      this.sHtmlName = oHtmlAmlAddXmlHtmlAttributeHandletEvent.getHtmlName();
      
      // Get the value.
      this.sHtmlValue = oHtmlAmlAddXmlHtmlAttributeHandletEvent.getHtmlValue();
      
      // Expect this event.
      currentHtmlAmlRelevance = 20;
    }
    
    return currentHtmlAmlRelevance;
  }
  
  /**
   * The order is: add the attribute, record its state, count its memory, then check the memory.
   * When the error is thrown, the attribute has already been added.
   */
  public void handleElementPathEventNow() throws HandlerError
  {
    if(oCurrentEvent instanceof HtmlAmlAddXmlHtmlAttributeHandletEvent)
    {
      // Set the HTML attribute.
      HtmlAmlAddHtmlAttributeHandletEvent oHtmlAmlAddHtmlAttributeHandletEvent = new HtmlAmlAddHtmlAttributeHandletEvent(this.oHtmlElement, this.sHtmlName, this.sHtmlValue);
      // Posted immediately so the attribute exists before its state is recorded.
      this.oHandlerManager.postEventNow(oHtmlAmlAddHtmlAttributeHandletEvent);
      
      // Set the attribute state.
      HtmlAmlAddHtmlAttributeStateHandlerEvent oHtmlAmlAddHtmlAttributeStateHandlerEvent = new HtmlAmlAddHtmlAttributeStateHandlerEvent(this.oCurrentAmlPath, this.oHtmlElement, this.sHtmlName);
      this.oHandlerManager.postEventNow(oHtmlAmlAddHtmlAttributeStateHandlerEvent);
      
      // Update the size if a presentation element.
      if(HtmlAmlElementUtils.isPresentationElement(this.oHandlerManager, this.oHtmlElement))
      {
        // The total memory added.
        long lMemoryAdd = 0;
        
        // Get the attribute contents.
        String sAttributeContents = HtmlAttributes.getContents(this.sHtmlName, this.sHtmlValue);
        
        // Update the memory.
        lMemoryAdd += sAttributeContents.getBytes().length;
        
        // Check that we have something to add.
        if(!(lMemoryAdd == 0))
        {
          // Add the memory used by the attribute.
          HtmlAmlAddCurrentMemoryHandlerEvent oHtmlAmlAddCurrentMemoryHandlerEvent = new HtmlAmlAddCurrentMemoryHandlerEvent(this.oCurrentAmlPath, lMemoryAdd);
          // Only presentation elements add memory. The amount is the byte length of the attribute
          // contents in the platform default charset, so contents of 12 bytes add 12. Empty
          // contents post nothing. The check below runs for every element.
          this.oHandlerManager.postEventNow(oHtmlAmlAddCurrentMemoryHandlerEvent);
        }
      }

      // Check the memory.
      if(!(HtmlAmlElementUtils.isSufficientMemory(this.oHandlerManager, this.oCurrentAmlPath)))
      {
        // Throw an error.
        throw new HandlerError(new HtmlAmlInsufficientMemoryException());
      }
    }
  }
}
