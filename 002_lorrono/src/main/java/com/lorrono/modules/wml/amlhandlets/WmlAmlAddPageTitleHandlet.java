/*
 * Handles the AML "title" attribute of a page while attributes are being added for WML output.
 * Relevance is 20 only for an add-attribute event whose element is a page and whose handler
 * attribute is named exactly "title". Handling writes nothing itself. A page that has a title
 * posts an add-next-attribute event for the same attribute. A page without one posts a
 * create-next-element event instead.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateNextElementHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

/**
 * <code>WmlAmlAddPageTitleHandlet</code> handles the page title (aml "title" attribute)
 * for wml
 */
public class WmlAmlAddPageTitleHandlet
    extends WmlAmlStylePathHandlet
{
    public Vector getEvents()
    {
        Vector wmlAmlAddAttributeHandlerEvents = new Vector();
        WmlEventDescriptor oWmlEventDescriptor = new WmlEventDescriptor("WmlAmlAddAttributeHandletEvent");
        wmlAmlAddAttributeHandlerEvents.addElement(oWmlEventDescriptor);
        return wmlAmlAddAttributeHandlerEvents;
    }

    /**
     * @return long
     */
    public long wmlAmlStylePathRelevance()
    {
      long currentWmlAmlPathRelevance = 0;

      // Every other event, element type or attribute leaves the relevance at 0.
      if ( this.oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent ) 
      {
          WmlAmlAddAttributeHandletEvent addAttributeHandletEvent = (WmlAmlAddAttributeHandletEvent)this.oCurrentEvent;
          // The page is looked up from the event's own AML path, while the events posted during
          // handling carry oCurrentAmlPath.
          AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, addAttributeHandletEvent.getAmlPath());
          if ((amlElement instanceof AxmlPage) && (addAttributeHandletEvent.getXmlAttribute() instanceof XmlAmlHandlerAttributeInterface)) 
          {
            XmlAmlHandlerAttributeInterface xmlAttribute = (XmlAmlHandlerAttributeInterface)addAttributeHandletEvent.getXmlAttribute();
	        // The name test is case-sensitive, so an attribute named "Title" gets relevance 0.
	        if ("title".equals(xmlAttribute.getAmlAttributeName()))
	        {
              currentWmlAmlPathRelevance = 20;
	        }
	    }
      }
      return currentWmlAmlPathRelevance;
    }

    public void handleStylePathEvent()
    {
      if ( this.oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent )
      {       
          WmlAmlAddAttributeHandletEvent addAttributeHandletEvent = (WmlAmlAddAttributeHandletEvent)this.oCurrentEvent;
          AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, addAttributeHandletEvent.getAmlPath());
          // An element that is not a page posts no event at all.
          if (amlElement instanceof AxmlPage)
          {      
            AxmlPage amlPage = (AxmlPage)amlElement;
            String title = amlPage.getAxmlAttributeValue("title");
          
            // For example, title="Home" leads to the next attribute, while a page with no title
            // attribute reads null and leads to creating the next element.
            if (title != null)
            {
              WmlAmlAddNextAttributeHandletEvent addNextAttributeHandletEvent = new WmlAmlAddNextAttributeHandletEvent(this.oCurrentAmlPath, this.oStyleXmlElement, addAttributeHandletEvent.getXmlAttribute()); 
              this.oHandlerManager.postEvent(addNextAttributeHandletEvent);
            }
            else 
            {
              WmlAmlCreateNextElementHandletEvent createNewElementEvent = new WmlAmlCreateNextElementHandletEvent(this.oCurrentAmlPath, this.oStyleXmlElement);
              this.oHandlerManager.postEvent(createNewElementEvent);
            }
          }
		}
    }
}
