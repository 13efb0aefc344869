/*
 * Turns an option's selected attribute into a default value for the choice that handles the
 * choice-default event. hdmlAmlStylePathRelevance uses a synchronous Get event to look up the HDML
 * element created for the event's XML element. It bids 20 when that element is an HdmlCe and the
 * handler attribute is named selected, in any letter case. The attribute and element it stores in
 * fields are reused by handleStylePathEvent, which reads the option's value attribute and posts a
 * choice-default event when selected is true. Each handled event ends with either an
 * insufficient-memory event or an add-attribute-handled event.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlCe;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlChoiceDefaultHandletEvent;
import com.lorrono.modules.hdml.events.HdmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class HdmlAmlOptionSelectedHandlet extends HdmlAmlStylePathHandlet
{
   private static final String SELECTED_TRUE = "true";
   private static final String CHOICE_NO  = "no";
   private static final String CHOICE_YES = "yes";

	/**
	 * Reported in the handled event; keeps its previous value when the attribute is not a handler
	 * attribute.
	 */
	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute = null;

   /**
    * Set on every relevance check, matching or not, and read again by handleStylePathEvent.
    */
   private XmlAttributeInterface   xmlAttribute	= null;
   /**
    * HDML element found for the event's XML element during the relevance check.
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
			   // Restores the event being judged after the nested synchronous post, so the checks
			   // below and the later handleStylePathEvent still see the add-attribute event.
			   this.oCurrentEvent = currentEvent;
			    /////////////////////////////////////////////////////////////////////////////////////////////

			   this.hdmlElement = oHdmlAmlXmlHdmlElementHandletEvent.getHdmlElement();

               if (this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface && this.hdmlElement instanceof HdmlCe)
               {
			       this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)this.xmlAttribute;
                  String attributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName();
			       // Case-insensitive: Selected and SELECTED also bid 20; any other name bids 0.
			       if (attributeName.toLowerCase().equals("selected"))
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
		boolean bMemoryError = false;

		if (this.oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent)
		{
			// Get the current aml path.
			this.saCurrentAmlPath = ((HdmlAmlAddAttributeHandletEvent) this.oCurrentEvent).getAmlPath();
            // Cast, get the xml element.
            HdmlAmlAddAttributeHandletEvent oHdmlAmlAddAttributeHandletEvent = (HdmlAmlAddAttributeHandletEvent)this.oCurrentEvent;

			try
			{
               // Repeats the relevance condition against the fields stored there, so this must
               // follow the relevance call for the same event.
               if (this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface && this.hdmlElement instanceof HdmlCe)
               {
			       this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)this.xmlAttribute;

                  // Get the attribute name and value.
                  String attributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName();
                  AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.saCurrentAmlPath);
                  // The value is read from the AML element at the event path, not from the style
                  // attribute; e.g. selected="TRUE" with value="3" posts a default of 3, while
                  // selected="yes" or no selected attribute posts nothing.
                  String selectedAttributeValue = amlElement.getAxmlAttributeValue(attributeName);

					// verify it's selected
			       if (attributeName.toLowerCase().equals("selected") &&
			       		(selectedAttributeValue != null) && (selectedAttributeValue.equals("") == false) &&
			       		selectedAttributeValue.toLowerCase().equals(SELECTED_TRUE))
			       {
                  	// Whatever getAxmlAttributeValue returns for value is set as the default
                  	// without a check.
                  	String optionValue = amlElement.getAxmlAttributeValue("value");

                  	// let the handling choice take this option's value as its default
						HdmlAmlChoiceDefaultHandletEvent hdmlAmlChoiceDefaultHandletEvent =
									new HdmlAmlChoiceDefaultHandletEvent(this.saCurrentAmlPath, this.oStyleXmlElement);

						hdmlAmlChoiceDefaultHandletEvent.setDefaultValue(optionValue);

                  		// Posted synchronously, so the choice default is processed before the
                  		// handled event below is posted.
                  		this.oHandlerManager.postEventNow(hdmlAmlChoiceDefaultHandletEvent);
                  	}

			   }
			}
			catch (HandlerError oHandlerError)
			{
				java.lang.Exception oException = oHandlerError.getException();
				// Only a wrapped memory shortage switches the outcome; other handler errors are
				// dropped and the attribute is still reported as handled.
				if (oException instanceof HdmlAmlInsufficientMemoryException)
				{
					bMemoryError = true;
				}
			}
			catch (Exception e)
			{
				this.oHandlerLogger.logError(e);
			}

			if (bMemoryError)
			{
				HdmlAmlInsufficientMemoryHandlerEvent oHdmlAmlInsufficientMemoryHandlerEvent =
						new HdmlAmlInsufficientMemoryHandlerEvent(this.saCurrentAmlPath);

				this.oHandlerManager.postEvent(oHdmlAmlInsufficientMemoryHandlerEvent);
			}
			else
			{
				HdmlAmlAddAttributeHandledHandletEvent oHdmlAmlAddAttributeHandledHandletEvent =
								new HdmlAmlAddAttributeHandledHandletEvent(this.saCurrentAmlPath,
								this.oStyleXmlElement, this.oXmlAmlHandlerAttribute);

				this.oHandlerManager.postEvent(oHdmlAmlAddAttributeHandledHandletEvent);
			}
		}


	}

}
