package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlImg;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

/**
 * This Handlet handles the src attribute of the AML Img element.
 * The src is either a local icon or a URL to an image.
 * Icons are encoded as a string with an icon:// protocol
 * type.  The img src is used normally for URL images.
*/
public class HdmlAmlImageSrcHandlet extends HdmlAmlStylePathHandlet
{
    /**
     * Compared against the lowercased value, so the prefix test ignores case; its length also sets
     * how much is cut off before the icon name.
     */
    private final String ICON_REFERENCE = "icon://";

    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

    /**
     * Written by hdmlAmlStylePathRelevance and read back by handleStylePathEvent, so both calls
     * must concern the same event.
     */
    private XmlAttributeInterface xmlAttribute;
    private HdmlElement hdmlElement;
    private AmlPathInterface saCurrentAmlPath;

	/**
	 * Construct a HdmlAmlImageSrcHandlet.
	 */
    public HdmlAmlImageSrcHandlet()
    {
    }

    /**
     * Subscribes only to add-attribute events; the relevance check then narrows them to src on an
     * image.
     */
    public Vector getEvents()
    {
        Vector events = new Vector();
        HdmlEventDescriptor eventDescriptor = new HdmlEventDescriptor("HdmlAmlAddAttributeHandletEvent");
        events.addElement(eventDescriptor);
        return (events);
    }

    public long hdmlAmlStylePathRelevance()
    {
        long currentHdmlAmlStylePathRelevance = 0;

        if ( oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent )
        {
            HdmlAmlAddAttributeHandletEvent addAttributeEvent = 
                (HdmlAmlAddAttributeHandletEvent) oCurrentEvent;

            this.xmlAttribute = 
                addAttributeEvent.getXmlAttribute();

			//
			//	Get XML attribute and corresponding HDML element
			//
            try
            {
                LorronoEventInterface event = this.oCurrentEvent;

                // Requests the HDML element built for this AML path and XML element; the element
                // is read from the same event object right after postEventNow returns.
                HdmlAmlXmlHdmlElementHandletEvent getHdmlElementEvent = 
                    new HdmlAmlXmlHdmlElementHandletEvent(
                                "Get",
                                addAttributeEvent.getAmlPath(),
                                addAttributeEvent.getXmlElement());

                this.oHandlerManager.postEventNow(getHdmlElementEvent);

                // Puts back the add-attribute event saved before the nested post, so later checks
                // and handleStylePathEvent still see it as the current event.
                this.oCurrentEvent = event;

                this.hdmlElement = getHdmlElementEvent.getHdmlElement();

				//
				//	Is the attribute & element the correct ones?
				//
                if (     (this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface) &&
                            (this.hdmlElement instanceof HdmlImg)  )
                {
                    this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) this.xmlAttribute;

					//
					//	Is the AML attribute name this elements' specific name?
					//
                    if (this.oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals("src"))
                    {
                        currentHdmlAmlStylePathRelevance = 20;
                    }

                }
            }
            catch (Exception ex)
            {
                this.oHandlerLogger.logError(ex);
            }

        }

        return (currentHdmlAmlStylePathRelevance);
    }


    public void handleStylePathEvent()
    {
        boolean memoryError = false;

        if ( this.oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent )
        {
            try
            {

                this.saCurrentAmlPath = ((HdmlAmlAddAttributeHandletEvent) this.oCurrentEvent).getAmlPath();

				//
				//	Is the attribute & element the correct ones?
				//
                if (     (this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface) &&
                            (this.hdmlElement instanceof HdmlImg)  )
                {
					this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) this.xmlAttribute;

					//
					//	Is the AML attribute name this elements' specific name?
					//
					String amlAttributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName();
                    if (amlAttributeName.toLowerCase().equals("src"))
                    {

						//
						//	Get AML attribute value
						//
						AxmlElement axmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.saCurrentAmlPath);
						// The value is read from the AML source element at the current path, using
						// the attribute name as written.
						String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);

						// A null value, or one without the prefix, is copied as src unchanged.
						if ( (amlAttributeValue == null) ||
							 (!amlAttributeValue.toLowerCase().startsWith(ICON_REFERENCE) ) )
						{
							HdmlAmlElementUtils.addHdmlAttribute(
								this.oHandlerManager,
								this.saCurrentAmlPath,
								hdmlElement,
								"src",
								amlAttributeValue);
						}
						else
						{
							String iconStr = amlAttributeValue.substring(ICON_REFERENCE.length());

							if ( (iconStr != null) && (!iconStr.equals("")) )
							{
								HdmlAmlElementUtils.addHdmlAttribute(
									this.oHandlerManager,
									this.saCurrentAmlPath,
									hdmlElement,
									"icon",
									iconStr);
							}
						}
                    }
                }

            }
            catch (HandlerError he)
            {
				// Only a HandlerError wrapping an insufficient-memory exception changes the
				// outcome; any other cause falls through to the handled event without logging.
				Exception ex = he.getException();
				if (ex instanceof HdmlAmlInsufficientMemoryException)
				{
					memoryError = true;
				}
            }
			catch (Exception ex)
			{
                this.oHandlerLogger.logError(ex);
			}


			// One of the two events is posted per call: memory trouble is reported against the AML
			// path, otherwise the attribute is marked handled with the style element and cached
			// attribute.
			if (memoryError)
			{
				HdmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent =
					new HdmlAmlInsufficientMemoryHandlerEvent (this.saCurrentAmlPath);

				this.oHandlerManager.postEvent(insufficientMemoryEvent);
			}
			else
			{
				HdmlAmlAddAttributeHandledHandletEvent hdmlAmlAddAttributeHandledHandletEvent =
					new HdmlAmlAddAttributeHandledHandletEvent(
							this.saCurrentAmlPath,
							this.oStyleXmlElement,
							this.oXmlAmlHandlerAttribute);


				this.oHandlerManager.postEvent(hdmlAmlAddAttributeHandledHandletEvent);

			}


		}
	}

}
