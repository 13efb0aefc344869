/*
 * Registers an element's id attribute with the page allocator when the generated HDML element is
 * an HdmlNodisplay. hdmlAmlStylePathRelevance fetches that element with a synchronous Get event,
 * keeping the current event across the call, and bids 20 when the handler attribute is named id in
 * any letter case. handleStylePathEvent repeats that check on the stored fields and reads the id
 * from the AML element at the event path. It passes any non-empty value to assignPageID, then
 * posts an add-attribute-handled event.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlNodisplay;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class HdmlAmlPageIdHandlet extends HdmlAmlStylePathHandlet
{

    /**
     * Passed on in the handled event; null until a handler attribute has matched.
     */
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute = null;

   // for later pass...get the element we are attaching to
    private XmlAttributeInterface   xmlAttribute	= null;
    /**
     * Stored by the relevance check; handleStylePathEvent relies on it belonging to the same
     * event.
     */
    private HdmlElement 					hdmlElement 	= null;
    private AmlPathInterface				saCurrentAmlPath = null;

	public Vector getEvents()
	{
		Vector events = new Vector();

		HdmlEventDescriptor oDescriptor = new HdmlEventDescriptor("HdmlAmlAddAttributeHandletEvent");
        events.addElement(oDescriptor);

		return events;
	}

	public long hdmlAmlStylePathRelevance()
	{
		long currentHdmlAmlStylePathRelevance = 0L;


		if (this.oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent)
		{
            HdmlAmlAddAttributeHandletEvent oHdmlAmlAddAttributeHandletEvent = (HdmlAmlAddAttributeHandletEvent)this.oCurrentEvent;
            this.xmlAttribute = oHdmlAmlAddAttributeHandletEvent.getXmlAttribute();

            try
            {
                // for later pass...get the element we are attaching to
			    /////////////////////////////////////////////////////////////////////////////////////////////
			   LorronoEventInterface currentEvent = this.oCurrentEvent;
			   HdmlAmlXmlHdmlElementHandletEvent oHdmlAmlXmlHdmlElementHandletEvent =
		            new HdmlAmlXmlHdmlElementHandletEvent("Get",oHdmlAmlAddAttributeHandletEvent.getAmlPath(),oHdmlAmlAddAttributeHandletEvent.getXmlElement());
			   this.oHandlerManager.postEventNow(oHdmlAmlXmlHdmlElementHandletEvent);
			   // Restores the judged event after the nested post, so the checks that follow and
			   // the later handling see this add-attribute event.
			   this.oCurrentEvent = currentEvent;
			    /////////////////////////////////////////////////////////////////////////////////////////////

			   this.hdmlElement = oHdmlAmlXmlHdmlElementHandletEvent.getHdmlElement();

               if (this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface && this.hdmlElement instanceof HdmlNodisplay)
               {
			       this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)this.xmlAttribute;
                   String attributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName();
			       // Case-insensitive, so ID or Id also bid 20; other attribute names on an
			       // HdmlNodisplay bid 0.
			       if (attributeName.toLowerCase().equals("id"))
			       {
			       	currentHdmlAmlStylePathRelevance = 20L;
			       }
               }
			}
			catch (Exception e)
			{
            	this.oHandlerLogger.logError(e);
			}
		}

		return currentHdmlAmlStylePathRelevance;
	}

	public void handleStylePathEvent()
	{
		if (this.oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent)
		{
            try
            {
			   // Get the current aml path.
               this.saCurrentAmlPath = ((HdmlAmlAddAttributeHandletEvent) this.oCurrentEvent).getAmlPath();
               // The match uses fields filled by hdmlAmlStylePathRelevance, so that call must come
               // first for the same event.
               if (this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface && this.hdmlElement instanceof HdmlNodisplay)
               {
			       this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)this.xmlAttribute;

                   String attributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName();
                   AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.saCurrentAmlPath);
                   // The id comes from the AML element at the event path; e.g. id="home" is
                   // assigned, while id="" or a missing id skips the allocator but still reports
                   // the attribute as handled.
                   String attributeValue = amlElement.getAxmlAttributeValue(attributeName);

                   // Handle the id.
                   if (attributeName.toLowerCase().equals("id") && (attributeValue != null) &&
                                                         (attributeValue.equals("") == false))
                   {
                       // Get page allocator.
                       PageAllocatorInterface pageAllocator = HdmlAmlElementUtils.getPageAllocator(this.oHandlerManager);
                       // Make it known to the page allocator..
                       pageAllocator.assignPageID(attributeValue);
                   }
               }
                // Handled event.
                HdmlAmlAddAttributeHandledHandletEvent oHdmlAmlAddAttributeHandledHandletEvent =
                                    new HdmlAmlAddAttributeHandledHandletEvent(this.saCurrentAmlPath,
                                    this.oStyleXmlElement, this.oXmlAmlHandlerAttribute);

                // The handled event is posted inside the try, so an exception from the lookup or
                // assignPageID skips it and is only logged; this handlet posts no
                // insufficient-memory event.
                this.oHandlerManager.postEvent(oHdmlAmlAddAttributeHandledHandletEvent);
            }
            catch (Exception e)
            {
               this.oHandlerLogger.logError(e);
            }


		}


	}
}
