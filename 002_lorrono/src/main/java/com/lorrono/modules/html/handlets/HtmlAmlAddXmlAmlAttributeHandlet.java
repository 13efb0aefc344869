package com.lorrono.modules.html.handlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.html.exceptions.HtmlAmlInsufficientMemoryException;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddXmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlXmlHtmlElementHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.html.util.exceptions.HtmlAmlGetRootElementFailedException;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.paths.interfaces.AmlAttributePathComponentInterface;
import com.lorrono.modules.styles.paths.interfaces.AmlAttributePathInterface;

import java.util.Vector;

/**
 * Sets the HTML Attribute for an HTML Element from an AML Element.
 */
public class HtmlAmlAddXmlAmlAttributeHandlet extends HtmlAmlStylePathHandlet
{
  /**
   * Previous Component Name.
   */
  public static final String PREV_COMPONENT_NAME = "..";
  
  /**
   * Current Component Name.
   */
  public static final String CURRENT_COMPONENT_NAME = ".";
  
  /**
   * Aml Xml Attribute Interface.
   */
  private XmlAmlAttributeInterface oXmlAmlAttribute;
  
  /**
    * Method to get a vector of events.
    */
  public Vector getEvents()
  {
    // Set up to return the events.
    Vector oReturnVector = new Vector();
    // This is the generic add-attribute event, which the container attribute handlet also takes.
    // The relevance check picks between them by attribute type.
    HtmlEventDescriptor oEventDescriptor = new HtmlEventDescriptor("HtmlAmlAddAttributeHandletEvent");
    oReturnVector.addElement(oEventDescriptor);
    
    return oReturnVector;
  }

  public long htmlAmlStylePathRelevance()
  {
    long currentHtmlAmlRelevance = 0;

    // Check for an Attribute Event.
    if(oCurrentEvent instanceof HtmlAmlAddAttributeHandletEvent)
    {
      // Relevance is 20 only when the attribute is an AML attribute. Other attribute kinds get 0
      // here.
      HtmlAmlAddAttributeHandletEvent oHtmlAmlAddAttributeHandletEvent = (HtmlAmlAddAttributeHandletEvent)oCurrentEvent;
      
      // Get the Xml Attribute.
      XmlAttributeInterface oXmlAttribute = oHtmlAmlAddAttributeHandletEvent.getXmlAttribute();
      
      // Is the attribute an AML attribute.
      if(oXmlAttribute instanceof XmlAmlAttributeInterface)
      {
        // Expect this event.
        currentHtmlAmlRelevance = 20;
        
      }// End check for an Aml Attribute.
      
    }// End check for an Add Attribute Event.
    
    return currentHtmlAmlRelevance;
  }
  
  /**
   * Gets the relative AML Element for the current AML Path.
   * @param oCurrentAmlPath The absolute AML Path.
   * @param oAmlRelativePathInterface The relative path.
   * @throws HtmlAmlGetRootElementFailedException If the root element is not found.
   * @return AxmlElement The Element.
   */
  private AxmlElement getRelativeAmlElement(AmlPathInterface oCurrentAmlPath, AmlAttributePathInterface oAmlRelativePathInterface) throws HtmlAmlGetRootElementFailedException
  {
    // Each ".." component moves one parent up from the current path. For example, "..", "..", "."
    // climbs two levels. "." and any other name leave the path as it is.
    int iNumberComponents = oAmlRelativePathInterface.getNumberAmlAttributePathComponents();
    AxmlElement oAmlElement = null;
    AmlPathInterface oAmlPath = oCurrentAmlPath;
    
    // If a parent lookup fails, the exception is dropped and the path reached before the failure
    // is used.
    try
    {
      for(int iLoop = 0; iLoop < iNumberComponents; iLoop++)
      {
        AmlAttributePathComponentInterface oAmlAttributePathComponent = oAmlRelativePathInterface.getAmlAttributePathComponentAt(iLoop);

        // Get the name.
        String sPathName = oAmlAttributePathComponent.getPathName();

        // Check for a previous component.
        if(sPathName.equals(PREV_COMPONENT_NAME))
        {
          oAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, oAmlPath);
        }
        // Check for a current component.
        else if(sPathName.equals(CURRENT_COMPONENT_NAME))
        {
          // Do nothing.
        }
        
      }// End the path loop.
    }
    catch(Exception ex)
    {
      // Just don't change the path.
    }
    
    // Get the current AML element.
    oAmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, oAmlPath);

    // The element lookup sits outside the try, so its failure goes to the caller and is logged by
    // the generic catch there.
    return oAmlElement;
  }

  public void handleStylePathEvent()
  {
    if(oCurrentEvent instanceof HtmlAmlAddAttributeHandletEvent)
    {
      HtmlAmlAddAttributeHandletEvent oHtmlAmlAddAttributeHandletEvent = (HtmlAmlAddAttributeHandletEvent)oCurrentEvent;
      
      // Get the Xml Attribute.
      XmlAttributeInterface oXmlAttribute = oHtmlAmlAddAttributeHandletEvent.getXmlAttribute();
      
      // Set only when a HandlerError wraps an insufficient memory exception.
      boolean lInsufficientMemoryError = false;
      
      // Check for an AML attribute.
      if(oXmlAttribute instanceof XmlAmlAttributeInterface)
      {
        try
        {
          // Get the event.
          oXmlAmlAttribute = (XmlAmlAttributeInterface)oXmlAttribute;
          
          // Get the HTML element.
          HtmlAmlXmlHtmlElementHandletEvent oHtmlAmlGetXmlHtmlElementHandletEvent =
            new HtmlAmlXmlHtmlElementHandletEvent("Get", this.oCurrentAmlPath, this.oStyleXmlElement);

          // Posted immediately so the element the Get event carries can be read straight after.
          this.oHandlerManager.postEventNow(oHtmlAmlGetXmlHtmlElementHandletEvent);
          
          HtmlElement oHtmlElement = oHtmlAmlGetXmlHtmlElementHandletEvent.getHtmlElement();
          
          // Get the Xml name.
          String sHtmlName = oXmlAmlAttribute.getXmlAttributeName();
          
          // Get the AML name.
          String sAmlName = oXmlAmlAttribute.getAmlAttributeName();
          
          // Get the AML relative path.
          AmlAttributePathInterface oAmlRelativePathInterface = oXmlAmlAttribute.getAmlAttributePath();

          // Find the relative AML Element.
          AxmlElement oAmlElement = this.getRelativeAmlElement(this.oCurrentAmlPath, oAmlRelativePathInterface);

          // Get the Xml Value.
          String sHtmlValue = oAmlElement.getAxmlAttributeValue(sAmlName);

          // Send off an event.
          HtmlAmlAddXmlAmlAddAttributeHandletEvent oHtmlAmlAddXmlAmlAddAttributeHandletEvent = new HtmlAmlAddXmlAmlAddAttributeHandletEvent(this.oCurrentAmlPath, this.oStyleXmlElement, oAmlElement, sAmlName, sHtmlName, sHtmlValue);
          // Posted immediately so that a memory error thrown further down arrives here as a
          // HandlerError. A null value is passed on, and the next handlet then adds nothing.
          this.oHandlerManager.postEventNow(oHtmlAmlAddXmlAmlAddAttributeHandletEvent);
        }
        catch(HandlerError ex)
        {
          // Get the Exception.
          Exception oException = ex.getException();
          
          // Check for Memory errors.
          if(oException instanceof HtmlAmlInsufficientMemoryException)
          {
            // A HandlerError that wraps anything else is dropped without logging, and the handled
            // event is still posted.
            lInsufficientMemoryError = true;
          }
          
        }
        catch(Exception ex)
        {
          // Other failures are logged, but the handled event is still posted so the walk moves on.
          this.oHandlerLogger.logError(ex);
        }
        
        // Set Insufficient Memory if required.
        if(lInsufficientMemoryError)
        {
          // On a memory error the handled event is not posted, so the walk of this element's
          // attributes stops here. The memory event is queued, not posted immediately.
          HtmlAmlInsufficientMemoryHandlerEvent oInsufficientMemoryEvent = new HtmlAmlInsufficientMemoryHandlerEvent(this.oCurrentAmlPath);
          this.oHandlerManager.postEvent(oInsufficientMemoryEvent);
        }
        else
        {
          // Repost events to show the attribute was processed.
          HtmlAmlAddAttributeHandledHandletEvent addAttributeHandledEvent = new HtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAmlAttribute);
          // Carries this attribute so the next step can find the one after it.
          oHandlerManager.postEvent(addAttributeHandledEvent);
        }
        

      }// End check for an AML attribute.

    }// End check for an XML attribute event.

  }// End method.
  
}// End class.
