/*
 * Turns an AML selected attribute on an element that maps to an xhtml input into
 * checked="checked". The relevance pass listens for add-attribute events. It fetches the xhtml
 * element for the event's xml element synchronously and stores that element and the attribute in
 * fields, which the handling pass reads, so relevance must run before handling for the same event.
 * A value containing true adds the checked attribute; other values add nothing. An
 * insufficient-memory failure removes the input from its parent and posts a memory event, unless
 * the parent is a form; otherwise an attribute-handled event is posted.
 */
package com.lorrono.modules.xhtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.xhtml.events.XHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.xhtml.exceptions.XHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.xhtml.handlets.XHtmlAmlStylePathHandlet;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlXmlXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.XHtmlInput;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

/**
 * 
 *
 * This class handles the logic on handling a checkbox. This class indicates the "checkbox"
 * is selected.
 *
 **/

public class XHtmlAmlCheckBoxSelectedHandlet extends XHtmlAmlStylePathHandlet
{

  /**
   * Set from the event's attribute when it is a handler attribute and then passed on in the
   * handled event; otherwise it keeps whatever an earlier event left, or null.
   */
  protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute = null;

  /**
   * Shared between the relevance and handling passes: the attribute and xhtml element found for
   * the latest add-attribute event.
   */
  XmlAttributeInterface xmlAttribute;
  XHtmlElement xhtmlElement;
  private static final String TRUE="true";
  private static final String FALSE="false";
  private static final String SELECTED="selected";
  
  //------------------------------------------------------------------------------------------------------------------------------

  public Vector getEvents()
  {
    Vector events = new Vector();

    // the event we wish to listen for - notice we listen for the Event which indicates that the Attribute is being added
    // as opposed to the "Handled" event which indicates it has been added and we can do something with it...
    XHtmlEventDescriptor insertSelectedEvent = new XHtmlEventDescriptor("XHtmlAmlAddAttributeHandletEvent");
    events.addElement(insertSelectedEvent);

    return(events);

  } // getEvents()

  //------------------------------------------------------------------------------------------------------------------------------

  /**
   * Give the event a relevance level
  **/
  public long xhtmlAmlStylePathRelevance()
  {
    long currentXHtmlAmlStylePathRelevance = 0;

    if(oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent)
    {
      XHtmlAmlAddAttributeHandletEvent addAttributeEvent = (XHtmlAmlAddAttributeHandletEvent) oCurrentEvent;
      xmlAttribute = addAttributeEvent.getXmlAttribute();

      try
      {
        // posting an event replaces the current event, so it is restored afterwards
        LorronoEventInterface event = oCurrentEvent;
        // The Get event asks for the xhtml element built for the event's xml element; postEventNow
        // fills it in before returning.
        XHtmlAmlXmlXHtmlElementHandletEvent getXHtmlElementEvent = new XHtmlAmlXmlXHtmlElementHandletEvent("Get",addAttributeEvent.getAmlPath(),addAttributeEvent.getXmlElement());
        oHandlerManager.postEventNow(getXHtmlElementEvent);

        oCurrentEvent = event;

        xhtmlElement = getXHtmlElementEvent.getXHtmlElement();

        if( xmlAttribute instanceof XmlAmlHandlerAttributeInterface && xhtmlElement instanceof XHtmlInput)
        {
          oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;
          // The match ignores case, so Selected and SELECTED also qualify; only then is relevance
          // raised to 20.
          if  ( oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals(SELECTED) )
          {
            currentXHtmlAmlStylePathRelevance = 20;
          }
        }
      }
      catch(Exception e)
      {
        // A failed lookup is logged and relevance stays 0.
        oHandlerLogger.logError(e);
      }

    } // if

    return(currentXHtmlAmlStylePathRelevance);

  } // xhtmlAmlStylePathRelevance()

  //------------------------------------------------------------------------------------------------------------------------------

  public void handleStylePathEvent()
  {
    if(oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent)
    {
      boolean memoryError = false;
      try
      {
        // The relevance test is repeated on the stored fields, so a non-matching event adds
        // nothing and only the handled event is posted.
        if( xmlAttribute instanceof XmlAmlHandlerAttributeInterface && xhtmlElement instanceof XHtmlInput)
        {
          oHandlerLogger.logDebug("called here to check");
          oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

          String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

          xhtmlElement.getXHtmlParentElement();
          int position=-1;
          if  ( amlAttributeName.toLowerCase().equals(SELECTED) )
          {
            AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);
            // The value comes from the AML element at the current path. Contains-true means TRUE
            // or istrue also check the box. A missing value makes toLowerCase throw, which the
            // generic catch logs.
            String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);

            if (amlAttributeValue.toLowerCase().indexOf(TRUE)!=-1) {

              // XHTML writes a boolean attribute with its own name as the value.
              XHtmlAmlElementUtils.addXHtmlAttribute(oHandlerManager, oCurrentAmlPath, xhtmlElement, "checked","checked");
            } else if (amlAttributeValue.toLowerCase().indexOf(FALSE)!=-1) {

            }
          }
        }
      }
      catch(HandlerError he)
      {
        // don't chain
        Exception e = he.getException();

        // Only an insufficient-memory cause is acted on; other HandlerError causes are dropped
        // without logging and count as success.
        if(e instanceof XHtmlAmlInsufficientMemoryException)
        {
          memoryError = true;

          // Inside a form the memory error is ignored, which the existing comment below describes.
          AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
          if(parentAmlPath != null)
          {
            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);
            if(amlElement instanceof AxmlForm)
            {
              // reset the flag so that the handled event below is submitted
              memoryError = false;
            }
          }
        }
      }
      catch(Exception e)
      {
        // Other errors are logged and treated as success, so the handled event is still posted.
        oHandlerLogger.logError(e);
      }

      if(memoryError == true)
      {
        try
        {
          // Rollback removes the whole input element from its parent, not just the checked
          // attribute.
          XHtmlAmlElementUtils.removeXHtmlElement(oHandlerManager, oCurrentAmlPath, xhtmlElement.getXHtmlParentElement(), xhtmlElement);
        }
        catch(HandlerError he)
        {
          // if this fails we can't really do anything about it...
        }

        XHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new XHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
        oHandlerManager.postEvent(insufficientMemoryEvent);
      }
      else
      {
        // Carries the current path, style element and the stored handler attribute.
        XHtmlAmlAddAttributeHandledHandletEvent xhtmlAmlAddAttributeHandledHandletEvent =
        new  XHtmlAmlAddAttributeHandledHandletEvent (oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute);

        oHandlerManager.postEvent(xhtmlAmlAddAttributeHandledHandletEvent);

      } // else

    } // if

  } // handleStylePathEvent()

  //------------------------------------------------------------------------------------------------------------------------------

} // XHtmlAmlCheckBoxSelectedHandlet
