package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.CHtmlInput;
import com.lorrono.chtml.CHtmlPCData;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.events.CHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.chtml.exceptions.CHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.chtml.handlets.CHtmlAmlStylePathHandlet;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlXmlCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

/**
 * This will set the attributes that change the type of the input field
 */
public class CHtmlAmlAddAmlInputTypeHandlet extends CHtmlAmlStylePathHandlet
{

  protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
  /**
   * xmlAttribute and chtmlElement are filled in by chtmlAmlStylePathRelevance and read back by
   * handleStylePathEvent. Relevance must therefore run first for the same event, because
   * handleStylePathEvent does not fetch them again.
   */
  XmlAttributeInterface xmlAttribute;
  CHtmlElement chtmlElement;

  private static final String VIEW = "view";

  private static final String HIDDEN = "hidden";
  private static final String NONE = "none";
  private static final String SHOW = "show";

  /**
   * Default constructor
   *
   */
  public CHtmlAmlAddAmlInputTypeHandlet()
  {
  }

  /**
   * retuns the events this handlet cares about
   */
  public Vector getEvents()
  {
    Vector events = new Vector();

    CHtmlEventDescriptor eventDescriptor = null;

    eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlAddAttributeHandletEvent");
    events.addElement(eventDescriptor);

    return events;
  }

  /**
   * chtmlAmlStylePathRelevance
   */
  public long chtmlAmlStylePathRelevance()
  {
    long currentCHtmlAmlStylePathRelevance = 0L;

    if(oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent)
    {

      //Get the type under which the amlElement needs to be handled from the styles file
      CHtmlAmlAddAttributeHandletEvent addAttributeEvent = (CHtmlAmlAddAttributeHandletEvent)oCurrentEvent;

      xmlAttribute = addAttributeEvent.getXmlAttribute();

      //Get the chtmlelement associated with this event
      try
      {
        //keep the current event, posting replaces it
        LorronoEventInterface event = oCurrentEvent;

        //use the other data from the add attribute event tho
        CHtmlAmlXmlCHtmlElementHandletEvent getCHtmlElementEvent =
          new CHtmlAmlXmlCHtmlElementHandletEvent("Get",
          addAttributeEvent.getAmlPath(),addAttributeEvent.getXmlElement());

        //post and wait
        oHandlerManager.postEventNow(getCHtmlElementEvent);

        //now set it back
        oCurrentEvent = event;

        // postEventNow has returned by now, so the Get event already carries the element found for
        // this path.
        chtmlElement = getCHtmlElementEvent.getCHtmlElement();

        if((xmlAttribute instanceof XmlAmlHandlerAttributeInterface)&&
          (chtmlElement instanceof CHtmlInput))
        {
          oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

          // The attribute name is matched case-insensitively, so "VIEW" or "View" also claims the
          // event.
          if((oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals(VIEW)))
          {
            // 20 is returned only for a "view" attribute on a CHtmlInput. Every other combination
            // leaves the relevance at 0, and so does any exception while fetching the element.
            currentCHtmlAmlStylePathRelevance = 20L;
          }
        }//fi
      }
      catch(Exception ex)
      {
        oHandlerLogger.logError(ex);
      }
    }//fi Event instanceof CHtmlAmlAddAttributeHandletEvent

    return currentCHtmlAmlStylePathRelevance;
  }

  /**
   * handle event method
   * gets called if all the listeners agree that I need to get started
   */
  public void handleStylePathEvent()
  {
    if(oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent)
    {
      boolean memoryError = false;

      try
      {
        if((xmlAttribute instanceof XmlAmlHandlerAttributeInterface)&&
          (chtmlElement instanceof CHtmlInput))
        {
          oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

          String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

          CHtmlElement previousCHtmlElement = null;

          AxmlElement axmlElement =
            (AxmlElement)AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

          String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);

          if(amlAttributeName.toLowerCase().equals(VIEW))
          {
            // "hidden" must match the whole value, while "none" and "show" match anywhere in it.
            // Because none is tested before show, a value such as "noneshow" removes the input.
            if(amlAttributeValue.toLowerCase().equals(HIDDEN))
            {
              CHtmlAmlElementUtils.addCHtmlAttribute(oHandlerManager, oCurrentAmlPath,
                  chtmlElement, "type", "hidden");
            }
            else if(amlAttributeValue.toLowerCase().indexOf(NONE) != -1)
            {
              // The input is removed from its parent, and the handled event is still posted
              // afterwards.
              CHtmlAmlElementUtils.removeCHtmlElement(oHandlerManager, oCurrentAmlPath,
                  chtmlElement.getCHtmlParentElement(),chtmlElement);
            }
            else if(amlAttributeValue.toLowerCase().indexOf(SHOW) != -1)
            {
              //nothing to do
            }
          }                
        }//fi
      }
      catch(HandlerError he)
      {
        Exception ex = he.getException();

        if(ex instanceof CHtmlAmlInsufficientMemoryException)
        {
          // The flag only decides which event is posted below. It is cleared again when the AML
          // parent is a form.
          memoryError = true;

          //inside a form the memory shortage is not reported
          AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);

          if(parentAmlPath != null)
          {
            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);

            if(amlElement instanceof AxmlForm)
            {
              memoryError = false;
            }
          }
        }
      }
      catch(Exception ex)
      {
        oHandlerLogger.logError(ex);
      }

      // On a reported shortage the input is removed and the shortage event is posted instead of
      // the handled event. A failure to remove is ignored so that the shortage is still reported.
      if(memoryError == true)
      {
        try
        {
          CHtmlAmlElementUtils.removeCHtmlElement(oHandlerManager, oCurrentAmlPath, chtmlElement.getCHtmlParentElement(),chtmlElement);
        }
        catch(HandlerError he)
        {
        }

        CHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent =
          new CHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);

        //post the event on to the handler manager
        oHandlerManager.postEvent(insufficientMemoryEvent);
      }
      else
      {
        //send the verbatim amlelement on
        CHtmlAmlAddAttributeHandledHandletEvent chtmlAmlAddAttributeHandledHandletEvent =
          new CHtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement,oXmlAmlHandlerAttribute);

        //post the event on to the handler manager
        oHandlerManager.postEvent(chtmlAmlAddAttributeHandledHandletEvent);
      }

    }//fi Event instanceof CHtmlAmlAddAttributeHandletEvent
  }

  /**
   * getItsCHtmlTextElement
   * Returns the first text element found under the element preceding the given one,
   * descending through first children, or null if there is none
   */
  public CHtmlElement getItsCHtmlTextElement(CHtmlElement currentElement)
  {
    // Any exception, such as a missing parent, ends in null.
    try
    {      
      CHtmlElement currentParentElement = currentElement.getCHtmlParentElement();

      int index = currentParentElement.chtmlElementIndex(currentElement);

      oHandlerLogger.logDebug("Index " + index);
      // Index 0 means there is no preceding sibling, so null is returned. Otherwise the walk
      // follows first children of the preceding sibling until it reaches a PCData node or a null
      // child.
      if (index > 0) 
      {
        CHtmlElement currentPreviousElement = currentParentElement.chtmlElementAt(index-1);
        while(currentPreviousElement != null)
        {
          oHandlerLogger.logDebug("current element " + currentPreviousElement);
          if(currentPreviousElement instanceof CHtmlPCData)
          {
            return currentPreviousElement;
          }
          currentPreviousElement = currentPreviousElement.chtmlElementAt(0);
        }
      }
    }
    catch(Exception ce)
    {
    }
    return null;
  }

}
