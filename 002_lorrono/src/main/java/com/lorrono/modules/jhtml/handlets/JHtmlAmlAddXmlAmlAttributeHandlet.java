package com.lorrono.modules.jhtml.handlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.jhtml.exceptions.JHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddXmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.jhtml.util.exceptions.JHtmlAmlGetRootElementFailedException;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.paths.interfaces.AmlAttributePathComponentInterface;
import com.lorrono.modules.styles.paths.interfaces.AmlAttributePathInterface;

import java.util.Vector;

/**
* JHtmlAmlAddXmlAmlAttributeHandlet
*
* Adds an xml attribute whose value is taken from an attribute of an aml
* element found relative to the current aml path.
*/
public class JHtmlAmlAddXmlAmlAttributeHandlet extends JHtmlAmlStylePathHandlet
{
  /**
   * Relative path components: ".." steps to the parent aml path, "." stays in place.
   */
  public static final String PREV_COMPONENT_NAME = "..";
  public static final String CURRENT_COMPONENT_NAME = ".";

  private XmlAmlAttributeInterface oXmlAmlAttribute = null;

  public JHtmlAmlAddXmlAmlAttributeHandlet()
  {
    super();
  }

  /**
  * Returns the events this handlet listens to.
  */
  public Vector getEvents()
  {
    //add the event
    Vector allEvents = new Vector();

    JHtmlEventDescriptor addAttributeEvent = new JHtmlEventDescriptor("JHtmlAmlAddAttributeHandletEvent");
    allEvents.addElement(addAttributeEvent);

    return allEvents;
  }

  /*
  *A non-zero value identifies the handler as one that can be triggered
  *for this event.
  */
  public long jhtmlAmlStylePathRelevance()
  {
    long currentJHtmlAmlStylePathRelevance = 0;

    // Only XmlAml attributes score 20; other attribute types in the same event are left to other
    // handlets.
    if(oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent)
    {
        JHtmlAmlAddAttributeHandletEvent addNextAttributeHandledEvent = (JHtmlAmlAddAttributeHandletEvent) oCurrentEvent;
        XmlAttributeInterface xmlAttribute = addNextAttributeHandledEvent.getXmlAttribute();

        //is it a xmlAml attribute?
        if (xmlAttribute instanceof XmlAmlAttributeInterface)
        {
          currentJHtmlAmlStylePathRelevance = 20;
        }
    }

    return currentJHtmlAmlStylePathRelevance;
  }

  /**
   * Walks the relative attribute path from the given aml path and returns the aml element at the
   * path reached. Components other than ".." and "." leave the path unchanged, so for example
   * "..", ".", ".." ends two levels up. With no components the element at the starting path is
   * returned. If finding a parent throws, the walk stops and the element at the last path reached
   * is returned.
   */
  private AxmlElement getRelativeAmlElement(AmlPathInterface oCurrentAmlPath, AmlAttributePathInterface amlRelativePath) throws JHtmlAmlGetRootElementFailedException
  {
    //get the number of components...
    int numberComponents = amlRelativePath.getNumberAmlAttributePathComponents();

      //start from the current path...
    AxmlElement amlElement = null;
    AmlPathInterface amlPath = oCurrentAmlPath;

    try
    {
        //process each and every component of the relative path...
        for (int i = 0; i < numberComponents; i++)
        {
              //get the component at this index...
            AmlAttributePathComponentInterface component = amlRelativePath.getAmlAttributePathComponentAt(i);

              //get the pathName from this component...
            String pathName = component.getPathName();

            //move up to the parent path...
            if(pathName.equals(PREV_COMPONENT_NAME))
            {
              // Each ".." resolves the parent through the handler manager, one level per
              // component.
              amlPath = AmlPathUtils.getParentPath(oHandlerManager, amlPath);
            }
            else if (pathName.equals(CURRENT_COMPONENT_NAME))
            {
              //do nothing...
            }
        }
    }
    catch(Exception ex)
    {
      //keep the path reached so far...
    }

    //get the amlElement from the path...
    amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);

    return amlElement;
  }

  /**
  * Method decodes and handles the JHtmlAmlAddAttributeHandletEvent
  */
  public void handleStylePathEvent()
  {

    if(oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent)
    {
        JHtmlAmlAddAttributeHandletEvent addNextAttributeHandledEvent = (JHtmlAmlAddAttributeHandletEvent) oCurrentEvent;
        XmlAttributeInterface xmlAttribute = addNextAttributeHandledEvent.getXmlAttribute();

        boolean memoryError = false;
        JHtmlElement jhtmlElement = null;
        String jhtmlName = null;
        String jhtmlValue = null;

        //is it a xmlAml attribute?
        if (xmlAttribute instanceof XmlAmlAttributeInterface)
        {
            try
              {
                  /*
                  * Handle the event
                  */
                oXmlAmlAttribute = (XmlAmlAttributeInterface) xmlAttribute;

                //get the jhtmlElement...
                JHtmlAmlXmlJHtmlElementHandletEvent getJHtmlElementEvent = new JHtmlAmlXmlJHtmlElementHandletEvent("Get", oCurrentAmlPath, oStyleXmlElement);
                // The jhtml element is read back from the event straight after postEventNow, so
                // the Get must be answered within that call.
                oHandlerManager.postEventNow(getJHtmlElementEvent);

                jhtmlElement = getJHtmlElementEvent.getJHtmlElement();

                  //get the name of the xml attribute...
                jhtmlName = oXmlAmlAttribute.getXmlAttributeName();

                  //get the value of the amlAttribute name which has the value...
                String amlName = oXmlAmlAttribute.getAmlAttributeName();

                  //get the amlAttribute which has the value...
                AmlAttributePathInterface amlRelativePath = oXmlAmlAttribute.getAmlAttributePath();
                AxmlElement amlElement = this.getRelativeAmlElement(oCurrentAmlPath, amlRelativePath);

                jhtmlValue = amlElement.getAxmlAttributeValue(amlName);

                JHtmlAmlAddXmlAmlAddAttributeHandletEvent addXmlAmlAddAttributeEvent = new JHtmlAmlAddXmlAmlAddAttributeHandletEvent(oCurrentAmlPath, oStyleXmlElement, amlElement, amlName, jhtmlName, jhtmlValue);
                // Posted with postEventNow so that an insufficient-memory HandlerError raised
                // while adding the attribute is caught below in this method.
                oHandlerManager.postEventNow(addXmlAmlAddAttributeEvent);

              }
              catch (HandlerError he)
              {
                // Only a HandlerError wrapping JHtmlAmlInsufficientMemoryException sets the flag;
                // a HandlerError for any other cause is dropped and the handled event is still
                // posted.
                Exception ex = he.getException();
                if (ex instanceof JHtmlAmlInsufficientMemoryException)
                {
                  memoryError = true;
                }
              }
              catch(Exception ex)
              {
                // Any other failure, such as the element or value lookup throwing, is logged and
                // the handled event below is still posted.
                oHandlerLogger.logError(ex);
              }

              // On insufficient memory the memory event replaces the handled event, so no handled
              // event is posted for this attribute.
              if (memoryError)
              {
                JHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new JHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
                oHandlerManager.postEvent(insufficientMemoryEvent);
              }
              else
              {
                JHtmlAmlAddAttributeHandledHandletEvent addAttributeHandledHandletEvent = new JHtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAmlAttribute);
                oHandlerManager.postEvent(addAttributeHandledHandletEvent);
              }
        }

    }
  }

}
