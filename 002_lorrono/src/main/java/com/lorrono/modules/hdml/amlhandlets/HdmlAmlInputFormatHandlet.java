/*
 * Turns the AML format attribute of an input into a format code on the matching HDML entry
 * element. hdmlAmlStylePathRelevance resolves the HDML element with a nested Get event, caches it
 * with the XML attribute, and bids 20 only for a format attribute on an HdmlEntry;
 * handleStylePathEvent relies on those cached fields, so it has to follow the relevance call for
 * the same event. Known format names map to the FORMAT_ codes, with the localized case depending
 * on the root document's encoding, and unknown values pass through. Each call ends by posting
 * either an insufficient-memory event or an attribute-handled event.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlEntry;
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
 * This class handles format events and corresponding HDML entry element.
*/
public class HdmlAmlInputFormatHandlet extends HdmlAmlStylePathHandlet
{
    /**
     * Cast from xmlAttribute only when the type checks pass, then carried into the handled event;
     * before any match it is null.
     */
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

    //
	//	XML document data objects.
	//
        XmlAttributeInterface xmlAttribute;
        /**
         * Both fields are written by hdmlAmlStylePathRelevance and only read by
         * handleStylePathEvent, which takes no arguments and depends on them.
         */
        HdmlElement hdmlElement;

	private static final String FORMAT = "format";
	/**
	 * Matched as a substring of the uppercased root encoding, so Shift_JIS or any name containing
	 * it selects the Japanese code.
	 */
	private static final String JAPANESE_ENCODING = "SHIFT_JIS";

	/**
	 * Codes written as the value of the HDML format attribute; each is chosen by one AML format
	 * name in handleStylePathEvent.
	 */
	public static final String FORMAT_NUMERIC = "*N";
	public static final String FORMAT_JAPANESE_ALPHABETIC = "*M";
	public static final String FORMAT_ENGLISH_ALPHABETIC = "*m";
	public static final String FORMAT_ALPHA_NUMERIC_UPPER_CASE = "*X";
	public static final String FORMAT_ALPHA_NUMERIC_LOWER_CASE = "*x";
	public static final String FORMAT_ALPHA_ONLY_UPPER_CASE = "*A";
	public static final String FORMAT_ALPHA_ONLY_LOWER_CASE = "*a";


    /**
     * Set only inside the type check of handleStylePathEvent, then used for the element lookup and
     * for whichever event is posted.
     */
    private AmlPathInterface saCurrentAmlPath;


    public HdmlAmlInputFormatHandlet()
    {
    }

    public Vector getEvents()
    {
		//
		//	Get a list of the Events this class is listening for.
		//
        Vector events = new Vector();
        HdmlEventDescriptor eventDescriptor = new HdmlEventDescriptor("HdmlAmlAddAttributeHandletEvent");
        events.addElement(eventDescriptor);
        return (events);
    }

    //
    // This is called after an event is posted to evaluate
    // the class which can best handle the event.
    //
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

                HdmlAmlXmlHdmlElementHandletEvent getHdmlElementEvent = 
                    new HdmlAmlXmlHdmlElementHandletEvent(
                                "Get",
                                addAttributeEvent.getAmlPath(),
                                addAttributeEvent.getXmlElement());

                // The element is read from the same event object once postEventNow returns; the
                // saved current event is put back right after, because the checks that follow and
                // handleStylePathEvent read oCurrentEvent.
                this.oHandlerManager.postEventNow(getHdmlElementEvent);

                this.oCurrentEvent = event;

                this.hdmlElement = getHdmlElementEvent.getHdmlElement();

				//
				//	Is the attribute & element the correct ones?
				//

                if (     (this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface) &&
                            (this.hdmlElement instanceof HdmlEntry)  )
                {
					this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) this.xmlAttribute;

					//
					//	Is the AML attribute name this elements' specific name?
					//
					if (this.oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals(FORMAT))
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

		return(currentHdmlAmlStylePathRelevance);
    }


    //
    // If this event handler is asked to handle the current event (see hdmlAmlStylePathRelevance() above)
    // then this method will be called to handle the event
    //
    public void handleStylePathEvent()
    {

		boolean memoryError = false;

        if ( this.oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent )
        {
			try
			{
				//
				//	Is the attribute & element the correct ones?
				//
				if (     (this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface) &&
							(this.hdmlElement instanceof HdmlEntry)  )
				{

					this.saCurrentAmlPath = ((HdmlAmlAddAttributeHandletEvent) this.oCurrentEvent).getAmlPath();

					this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) this.xmlAttribute;

					//
					//	Is the AML attribute name this elements' specific name?
					//
					String amlAttributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName();
					if (amlAttributeName.toLowerCase().equals(FORMAT))
					{
						//
						//	Get AML attribute value
						//
						AxmlElement axmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.saCurrentAmlPath);
						// The value comes from the AML source element at the current path; a null
						// value adds nothing but still leads to the handled event.
						String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);

						if ( amlAttributeValue != null)
						{
							// Get the encoding which could be supplied on the AML element.
							AxmlElement amlDocument = AmlPathUtils.getRootAmlElement(this.oHandlerManager);
							// Read from the root AML element and may be null, in which case
							// localized input falls back to the English code.
							String encoding = amlDocument.getAxmlAttributeValue("encoding");

							// Format names are compared exactly and case-sensitively, unlike the
							// attribute name.
							if ( amlAttributeValue.equals("numeric") )
							{
								HdmlAmlElementUtils.addHdmlAttribute(
									this.oHandlerManager,
									this.saCurrentAmlPath,
									hdmlElement,
									FORMAT,
									FORMAT_NUMERIC);
							}
							else
							if ( amlAttributeValue.equals("localizedalphanumeric") )
							{
								// Does the encoding support japanese?
								if ( (encoding != null) && (encoding.toUpperCase().indexOf(JAPANESE_ENCODING) != -1) )
								{
									// With encoding Shift_JIS, localizedalphanumeric becomes *M;
									// with UTF-8 or no encoding it becomes *m, the same code plain
									// alphanumeric gets.
									HdmlAmlElementUtils.addHdmlAttribute(
										this.oHandlerManager,
										this.saCurrentAmlPath,
										hdmlElement,
										FORMAT,
										FORMAT_JAPANESE_ALPHABETIC);
								}
								else
								{
									HdmlAmlElementUtils.addHdmlAttribute(
										this.oHandlerManager,
										this.saCurrentAmlPath,
										hdmlElement,
										FORMAT,
										FORMAT_ENGLISH_ALPHABETIC);
								}
							}
							else
							if ( amlAttributeValue.equals("alphanumeric") )
							{
								HdmlAmlElementUtils.addHdmlAttribute(
									this.oHandlerManager,
									this.saCurrentAmlPath,
									hdmlElement,
									FORMAT,
									FORMAT_ENGLISH_ALPHABETIC);
							}
							else
							if ( amlAttributeValue.equals("alphanumericuppercase") )
							{
								HdmlAmlElementUtils.addHdmlAttribute(
									this.oHandlerManager,
									this.saCurrentAmlPath,
									hdmlElement,
									FORMAT,
									FORMAT_ALPHA_NUMERIC_UPPER_CASE);
							}
							else
							if ( amlAttributeValue.equals("alphanumericlowercase") )
							{
								HdmlAmlElementUtils.addHdmlAttribute(
									this.oHandlerManager,
									this.saCurrentAmlPath,
									hdmlElement,
									FORMAT,
									FORMAT_ALPHA_NUMERIC_LOWER_CASE);
							}
							else
							if ( amlAttributeValue.equals("alphaonlyuppercase") )
							{
								HdmlAmlElementUtils.addHdmlAttribute(
									this.oHandlerManager,
									this.saCurrentAmlPath,
									hdmlElement,
									FORMAT,
									FORMAT_ALPHA_ONLY_UPPER_CASE);
							}
							else
							if ( amlAttributeValue.equals("alphaonlylowercase") )
							{
								HdmlAmlElementUtils.addHdmlAttribute(
									this.oHandlerManager,
									this.saCurrentAmlPath,
									hdmlElement,
									FORMAT,
									FORMAT_ALPHA_ONLY_LOWER_CASE);
							}
							else
							{
								// Any other value, such as a ready-made code like *N, is copied
								// into the format attribute unchanged.
								HdmlAmlElementUtils.addHdmlAttribute(
									this.oHandlerManager,
									this.saCurrentAmlPath,
									hdmlElement,
									FORMAT,
									amlAttributeValue);
							}
						}
					}
				}
			}
            catch (HandlerError he)
            {
				// Only a wrapped insufficient-memory exception sets the flag; other HandlerError
				// causes are dropped without logging, and the handled event is posted as usual.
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


			// Each call on an add-attribute event posts one of two events: the memory event
			// carries only the AML path, while the handled event carries the path, style element
			// and cached attribute.
			if (memoryError)
			{
				//
				//	Memory Exception, post event to inform the AML source.
				//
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
