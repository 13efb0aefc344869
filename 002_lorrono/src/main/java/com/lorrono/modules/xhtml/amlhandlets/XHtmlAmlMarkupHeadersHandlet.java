package com.lorrono.modules.xhtml.amlhandlets;

import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.xhtml.handlets.XHtmlAmlStylePathHandlet;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.interfaces.XHtmlElement;
import com.lorrono.xml.interfaces.XmlDocumentInterface;

import java.util.Vector;

/**
 * Copies the "markup_headers" attribute of an AxmlDocument into the header of the XML document
 * built for it.
 */
public class XHtmlAmlMarkupHeadersHandlet
  extends XHtmlAmlStylePathHandlet
{

//Member Vars
private XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
/**
 * Both fields are stored only when the relevance check returns 20, and the handler relies on them.
 * The relevance check must run first for the same event.
 */
private AxmlElement oAmlElement;

//Construction
public XHtmlAmlMarkupHeadersHandlet()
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

//memory
  XmlAttributeInterface xmlAttribute;
  XmlAmlHandlerAttributeInterface xmlAmlHandlerAttribute;

//create/init
  currentXHtmlAmlStylePathRelevance = 0;

//if
  if (oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent)
//then
  {
    XHtmlAmlAddAttributeHandletEvent addAttributeEvent;

//get
    addAttributeEvent = (XHtmlAmlAddAttributeHandletEvent)oCurrentEvent;

//try
    try
    {
      AxmlElement currentAmlElement;
      AmlPathInterface currentAmlPath;

//get the aml path
      currentAmlPath = addAttributeEvent.getAmlPath();

//get the aml element
      currentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, currentAmlPath);

//if
      if (currentAmlElement instanceof AxmlDocument)
//then
      {
//get the xml attribute
        xmlAttribute = addAttributeEvent.getXmlAttribute();

//if
        if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
//then
        {
          String amlAttributeName;

//get the xml aml handler attribute
          xmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

//get the aml attribute name
          amlAttributeName = xmlAmlHandlerAttribute.getAmlAttributeName();

//if
          if (amlAttributeName.equals("markup_headers"))
//then
          {
//memory
            oAmlElement = currentAmlElement;
            oXmlAmlHandlerAttribute = xmlAmlHandlerAttribute;

//we care
            currentXHtmlAmlStylePathRelevance = 20;

          }
//endif
        }
//endif
      }
//endif
    }
//catch
    catch(Exception exception)
    {
//log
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
    boolean memoryError = false;
//try
    try
    {
//get the xhtml element
      XHtmlElement xhtmlElement = XHtmlAmlElementUtils.getXHtmlElement(oHandlerManager, oCurrentAmlPath, oStyleXmlElement);

//get the xml document
//if
      if (xhtmlElement instanceof XmlDocumentInterface)
//then
      {
        XmlDocumentInterface xmlDocument = (XmlDocumentInterface)xhtmlElement;
        // The value is read again from the stored AML element, not from the handler attribute. A
        // null value leaves the header unchanged.
        String header = oAmlElement.getAxmlAttributeValue("markup_headers");
        if (header != null)
        {
          xmlDocument.setHeader(header);
        }
      }
//endif

    }
//catch
    catch (HandlerError handlerError)
    {
      // The error is only logged, and the handled event is still posted below so processing
      // continues.
      oHandlerLogger.logError(handlerError);
    }
//endtry

//create/init
    xhtmlAmlAddAttributeHandledHandletEvent = new XHtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute);

//posthandled
    oHandlerManager.postEvent(xhtmlAmlAddAttributeHandledHandletEvent);

  }
//endif

}


}
