/*
 * Handles XHtmlAmlAddAttributeHandletEvent when its attribute is an XmlAmlAttributeInterface. It
 * follows the attribute's relative path to an AML element and reads the named AML attribute value
 * there. The name and value are then offered to a synchronous
 * XHtmlAmlTransformAttributeHandletEvent, and an XHtmlAmlAddXmlAmlAddAttributeHandletEvent is
 * posted with the result. Last, it posts either XHtmlAmlAddAttributeHandledHandletEvent or, if a
 * wrapped XHtmlAmlInsufficientMemoryException occurred, XHtmlAmlInsufficientMemoryHandlerEvent.
 * Relevance is 20 only when both the event type and the attribute type match, and 0 otherwise.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.paths.interfaces.AmlAttributePathComponentInterface;
import com.lorrono.modules.styles.paths.interfaces.AmlAttributePathInterface;
import com.lorrono.modules.xhtml.events.XHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.xhtml.exceptions.XHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddXmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlTransformAttributeHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.modules.xhtml.util.exceptions.XHtmlAmlGetRootElementFailedException;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

/**
** Assuming that the attribute is a XmlAmlAttributeInterface, it posts an
** event to add the attribute and value to the current XHTML element.
**/


public class XHtmlAmlAddXmlAmlAttributeHandlet extends XHtmlAmlStylePathHandlet
{

  /**
   * Path component names that getRelativeAmlElement recognises: ".." moves to the parent path and
   * "." stays put. Any other name is passed over without changing the path.
   */
  public static final String PREV_COMPONENT_NAME = "..";
  public static final String CURRENT_COMPONENT_NAME = ".";
  
  /**
   * Set inside the try block and read after it, so the handled event posted at the end can carry
   * the attribute.
   */
  private XmlAmlAttributeInterface oXmlAmlAttribute;
  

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
                           new XHtmlEventDescriptor("XHtmlAmlAddAttributeHandletEvent");
    oEvents.addElement(oEventDescriptor);

    return(oEvents);

  } //getEvents()





	////////////////////////////////////////////////////////
	// XHtmlAmlHandlet Method(s)
  ////////////////////////////////////////////////////////




  public long xhtmlAmlStylePathRelevance()
  {
  long lCurrentXHtmlAmlStylePathRelevance = 0;


    if (oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent)
    {

      // . bit decides if this is the right kind of attribute.
      
      XHtmlAmlAddAttributeHandletEvent oXHtmlAmlAddNextAttributeHandledEvent =
      (XHtmlAmlAddAttributeHandletEvent) oCurrentEvent;

      // The attribute may be null, in which case instanceof is false and the score is 0.
      XmlAttributeInterface oXmlAttribute = oXHtmlAmlAddNextAttributeHandledEvent.getXmlAttribute();


            
      if (oXmlAttribute instanceof XmlAmlAttributeInterface)
      {
        
        lCurrentXHtmlAmlStylePathRelevance = 20;
        
      }
      else
      {
        lCurrentXHtmlAmlStylePathRelevance = 0;
        // This is not the right XML attribute.
      }
      

    }
    else
    {
      lCurrentXHtmlAmlStylePathRelevance = 0;
    }


    return(lCurrentXHtmlAmlStylePathRelevance);

  } //xhtmlAmlStylePathRelevance()



  
  /**
   * Walks the relative path's components from left to right, starting at the current AML path. For
   * example, "..", "..", "." from path P ends at P's grandparent. With zero components it stays at
   * P. If any step throws (a parent lookup, or a null component name), the loop stops and the path
   * reached so far is used. For instance, a failure on the second ".." leaves P's parent.
   */
  private AxmlElement getRelativeAmlElement(AmlPathInterface oCurrentAmlPath,
                                            AmlAttributePathInterface oAmlRelativePath)
    throws XHtmlAmlGetRootElementFailedException
  {
  int ixNumberAmlAttributePathComponents = oAmlRelativePath.getNumberAmlAttributePathComponents();

  AxmlElement oAmlElement = null;

  AmlPathInterface oAmlPath = oCurrentAmlPath;


    try
    {

      for(int ii = 0; ii < ixNumberAmlAttributePathComponents; ii++)
      {
         AmlAttributePathComponentInterface oAmlAttributePathComponentInterface = oAmlRelativePath.getAmlAttributePathComponentAt(ii);
         
         String sPathName = oAmlAttributePathComponentInterface.getPathName();
         
         if (sPathName.equals(PREV_COMPONENT_NAME))
         {
           
            oAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oAmlPath);
            
         }
         else if (sPathName.equals(CURRENT_COMPONENT_NAME))
         {
           // do nothing
         }
        
      }
      
    }
    catch(Exception e)
    {
    // Ignored, the path reached so far is used.
    }
    
    // This lookup sits outside the try, so its failures propagate to the caller's catch blocks.
    oAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oAmlPath);
    
    return(oAmlElement);
    
  } //getRelativeAmlElement()




  public void handleStylePathEvent()
  {

    
    if (oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent)
    {
    // Decides which completion event is posted once the try block is done.
    boolean bMemoryError = false;


      XHtmlAmlAddAttributeHandletEvent oXHtmlAmlAddNextAttributeHandledEvent =
      (XHtmlAmlAddAttributeHandletEvent) oCurrentEvent;

      XmlAttributeInterface oXmlAttribute = oXHtmlAmlAddNextAttributeHandledEvent.getXmlAttribute();


      XHtmlElement oXHtmlElement = null;


      String sXHtmlName = null;
      String sXHtmlValue = null;

      
      if (oXmlAttribute instanceof XmlAmlAttributeInterface)
      {
        try
        {
  
  
        // . bit decides if this is the right kind of attribute.
        oXmlAmlAttribute = (XmlAmlAttributeInterface) oXmlAttribute;
  
        oXHtmlElement = XHtmlAmlElementUtils.getXHtmlElement(oHandlerManager, oCurrentAmlPath, oStyleXmlElement);

        sXHtmlName = oXmlAmlAttribute.getXmlAttributeName();
        
        // The AML attribute name is read from the resolved AML element, while the XML attribute
        // name is the name used for the XHTML attribute.
        String sAmlName = oXmlAmlAttribute.getAmlAttributeName();
        
        AmlAttributePathInterface oAmlRelativePath = oXmlAmlAttribute.getAmlAttributePath();

        
        AxmlElement oAmlElement = getRelativeAmlElement(oCurrentAmlPath, oAmlRelativePath);
        
        // If this value is null, XHtmlAmlAddXmlAmlAddAttributeHandlet later posts nothing for it.
        sXHtmlValue = oAmlElement.getAxmlAttributeValue(sAmlName);

       
        // Failures here are contained, so the add event below is still posted with the
        // untransformed name and value.
        try
        {
        XHtmlAmlTransformAttributeHandletEvent oXHtmlAmlTransformAttributeHandletEvent =
          new XHtmlAmlTransformAttributeHandletEvent(oCurrentAmlPath, oStyleXmlElement, sXHtmlName, sXHtmlValue);
        oHandlerManager.postEventNow(oXHtmlAmlTransformAttributeHandletEvent);

          // Both values are read back from the same event object after postEventNow returns.
          // Because they are assigned in order, a failure on the second read keeps the new name
          // with the old value.
          sXHtmlName = oXHtmlAmlTransformAttributeHandletEvent.getNewName();
          sXHtmlValue = oXHtmlAmlTransformAttributeHandletEvent.getNewValue();
          
        }
        catch(Exception e)
        {
        // Ignored, the untransformed name and value are used.
        }
        
        
        // Post an XHtmlAmlAddXmlAmlAddAttributeHandletEvent.
        XHtmlAmlAddXmlAmlAddAttributeHandletEvent oXHtmlAmlAddXmlAmlAddAttributeHandletEvent =
        new XHtmlAmlAddXmlAmlAddAttributeHandletEvent(oCurrentAmlPath,
                                                      oStyleXmlElement,
                                                      oAmlElement,
                                                      sAmlName,
                                                      sXHtmlName,
                                                      sXHtmlValue);
        // Any HandlerError from this post or from any earlier step in the try is caught just
        // below.
        oHandlerManager.postEventNow(oXHtmlAmlAddXmlAmlAddAttributeHandletEvent);

        
        }
        catch(HandlerError oHandlerError)
        {
        // Only a wrapped XHtmlAmlInsufficientMemoryException sets the flag. Any other HandlerError
        // is dropped without logging, and the handled event is still posted.
        Exception oException = oHandlerError.getException();
  
  
          if (oException instanceof XHtmlAmlInsufficientMemoryException)
          {
            bMemoryError = true;

          }
  
    
        }
        catch(Exception oException)
        {
          // Other exceptions are logged, and the flow still reaches the handled event below, so
          // the pass moves on after a failed attribute.
          oHandlerLogger.logError(oException);

    
        }

        
        
      if (bMemoryError)
      {
          XHtmlAmlInsufficientMemoryHandlerEvent oInsufficientMemoryHandlerEvent =
            new XHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
          // On a memory error no handled event is posted for this attribute.
          oHandlerManager.postEvent(oInsufficientMemoryHandlerEvent);

      } // bMemoryError
      else
      {


       // Post an XHtmlAmlAddAttributeHandledHandletEvent.

       XHtmlAmlAddAttributeHandledHandletEvent oXHtmlAmlAddAttributeHandledHandletEvent =
         new XHtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath,
                                                     oStyleXmlElement,
                                                     oXmlAmlAttribute);
       // This carries the attribute cast at the start of the try, which is the same one the
       // incoming event carried.
       oHandlerManager.postEvent(oXHtmlAmlAddAttributeHandledHandletEvent);


       }// not bMemoryError
      
      
      }// instanceof XmlAmlAttributeInterface
      else
      {
      // do nothing
      }
      
    }
    else
    {
      // do nothing
    }



  } //handleStylePathEvent()




} //XHtmlAmlAddXmlAmlAttributeHandlet
