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
import com.lorrono.xhtml.XHtmlOption;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

/**
 * For an XHtmlOption whose AML "selected" attribute contains "true", in any case, this adds
 * selected="selected".
 */
public class XHtmlAmlOptionSelectedHandlet
  extends XHtmlAmlStylePathHandlet
{

//Member Vars
protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

/**
 * These fields are filled by the relevance check and reused by the handler, so the handler depends
 * on that check having run for the same event.
 */
XmlAttributeInterface xmlAttribute;
XHtmlElement xhtmlElement;

private static final String  TRUE = "true";
private static final String  FALSE = "false";
private static final String  SELECTED = "selected";

//Construction
public XHtmlAmlOptionSelectedHandlet()
{
}

//Handler
public java.util.Vector getEvents()
{
//Vars
  Vector returnVector = new Vector();
  XHtmlEventDescriptor eventDescriptor;

//create/init
//for the XHtmlAmlAddAttributeHandletEvent event
  eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlAddAttributeHandletEvent");

//add
  returnVector.addElement(eventDescriptor);

//return
  return returnVector;
}

/** Assigns a relevance.
 */
public long xhtmlAmlStylePathRelevance()
{
//vars
  long currentXHtmlAmlStylePathRelevance;

//create/init
  currentXHtmlAmlStylePathRelevance = 0;

//if
  if (oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent)
//then
  {
    XHtmlAmlAddAttributeHandletEvent addAttributeEvent;

//get
    addAttributeEvent = (XHtmlAmlAddAttributeHandletEvent)oCurrentEvent;

//get the xml attribute
    xmlAttribute = addAttributeEvent.getXmlAttribute();

//try
    try
    {
//ask for the xhtml element, restoring the current event afterwards
      LorronoEventInterface localEvent = oCurrentEvent;
      // The Get event is handled before postEventNow returns. The saved event is put back
      // afterwards so later checks here see the add-attribute event and not the Get event.
      XHtmlAmlXmlXHtmlElementHandletEvent getXHtmlElementEvent =
        new XHtmlAmlXmlXHtmlElementHandletEvent("Get", addAttributeEvent.getAmlPath(), addAttributeEvent.getXmlElement());
      oHandlerManager.postEventNow(getXHtmlElementEvent);
      oCurrentEvent = localEvent;

//get the xhtml element
      xhtmlElement = getXHtmlElementEvent.getXHtmlElement();

//if
      if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface
        && xhtmlElement instanceof XHtmlOption)
      {
//set the current xhtml aml handler attribute under consideration.
        oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

//if
        if (oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals(SELECTED))
//then
        {
//we will handle the attribute.
          currentXHtmlAmlStylePathRelevance = 20;
        }
//endif
      }
//endif
    }
//catch
    catch (Exception exception)
    {
      // On any failure the error is logged and the relevance stays 0.
      oHandlerLogger.logError(exception);
    }
//endtry
  }
//endif


//return
  return currentXHtmlAmlStylePathRelevance;
}

/** Handle the style path event.
 */
public void handleStylePathEvent()
{
//memory
  XHtmlAmlAddAttributeHandledHandletEvent xhtmlAmlAddAttributeHandledHandletEvent;

//if
  if (oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent)
//then
  {
    String amlAttributeName;
    boolean memoryError = false;
//try
    try
    {
//if
      if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface
        && xhtmlElement instanceof XHtmlOption)
//then
      {
//set the current xhtml aml handler attribute under consideration.
        oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

//get the aml attribute name
        amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

        xhtmlElement.getXHtmlParentElement();

        int position = -1;
//handle the "selected" attribute
//if
        if (amlAttributeName.toLowerCase().equals(SELECTED))
//then
        {
//Ask for current value of selected

          AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

//The new value of selected is
          String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);

//if selected == true
          if ((amlAttributeValue.toLowerCase().indexOf(TRUE)) != -1)
//then
          {
            // The match is a case-insensitive substring test, so "TRUE" and "untrue" both count. A
            // null value throws, is logged below, and the handled event is still posted.
            XHtmlAmlElementUtils.addXHtmlAttribute(oHandlerManager, oCurrentAmlPath, xhtmlElement, SELECTED, SELECTED);
          }
//else if selected == false
          else if ((amlAttributeValue.toLowerCase().indexOf(FALSE)) != -1)
//then
          {
          }
//endif
        }
//endif
      }
//endif
    }
//catch
    catch (HandlerError handlerError)
    {
      // When memory runs out, the option is removed and an insufficient-memory event is posted.
      // The exception is an option whose parent is an AxmlForm: it is kept and treated as handled.
      Exception exception = handlerError.getException();
//if
      if (exception instanceof XHtmlAmlInsufficientMemoryException)
//then
      {
        memoryError = true;

//get the parent path
        AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);

//if
        if (parentAmlPath != null)
//then
        {
//get it
          AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);

//if
          if (amlElement instanceof AxmlForm)
//then
          {
//always try and put something into the form
            memoryError = false;
          }
//endif
        }
//endif
      }
//endif
    }
//catch
    catch (Exception exception)
    {
      // Other failures are only logged, and the handled event is still posted.
      oHandlerLogger.logError(exception);
    }
//endtry

//if
    if (memoryError)
//then
    {
//remove the xhtml

//try
      try
      {
//remove the option element
        XHtmlAmlElementUtils.removeXHtmlElement(oHandlerManager, oCurrentAmlPath, xhtmlElement.getXHtmlParentElement(), xhtmlElement);
      }
      catch (HandlerError handlerError)
      {
//don't care
      }
//endtry

//create/init
      XHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new XHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);

//posthandled
      oHandlerManager.postEvent(insufficientMemoryEvent);

    }
//else
    else
//then
    {
//create/init
      xhtmlAmlAddAttributeHandledHandletEvent = new XHtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute);

//posthandled
      oHandlerManager.postEvent(xhtmlAmlAddAttributeHandledHandletEvent);
    }
//endif
  }
//endif

}

}
