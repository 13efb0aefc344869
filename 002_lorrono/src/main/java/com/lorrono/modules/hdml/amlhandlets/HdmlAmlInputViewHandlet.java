package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlChoice;
import com.lorrono.hdml.HdmlEntry;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlSetFormInputNameEvent;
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

//------------------------------------------------------------------------------
// class HdmlAmlInputViewHandlet
//
/**
 *
 * It is possible to set a style property "view" on aml form inputs.
 * In The main part of the handler this module creates forms
 * inputs with either attributes entry or Choice.
 * This is the code that implements this behaviour for HDML.
 * The "view" value can be "hidden", "none" or "show"
 *
 */
//------------------------------------------------------------------------------
public class HdmlAmlInputViewHandlet extends HdmlAmlStylePathHandlet {

	//--------------------------------------------------------------------
	// protected instance member data
	//--------------------------------------------------------------------

	/**
	 * Handle on the attribute in the path where this style is applied.
	 */
	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

	/**
	 * Handle on the attribute in the path where this style is applied.
	 */
	XmlAttributeInterface xmlAttribute;

	/**
	 * Handle on Hdml Element
	 */
	HdmlElement hdmlElement;

	//--------------------------------------------------------------------
	// private instance constants
	//--------------------------------------------------------------------
	private static final String VIEW = "view"; // Attribute
	//
	private static final String HIDDEN = "hidden";
	private static final String NONE = "none";
	private static final String SHOW = "show";

	//--------------------------------------------------------------------
	// private instance data
	//--------------------------------------------------------------------
	private AmlPathInterface saCurrentAmlPath;

	//------------------------------------------------------------------------------
	// HdmlAmlInputViewHandlet()
	//
    /**
     * HdmlAmlInputViewHandlet constructor.
     *
     */
	//------------------------------------------------------------------------------
	public HdmlAmlInputViewHandlet() {

	}

	//------------------------------------------------------------------------------
	// public Vector getEvents()
	//
	//------------------------------------------------------------------------------
    public Vector getEvents() {

		Vector currentEvents = new Vector();
		HdmlEventDescriptor eventDescriptor;

        eventDescriptor =
				new HdmlEventDescriptor("HdmlAmlAddAttributeHandletEvent");
		currentEvents.addElement(eventDescriptor);

		return currentEvents;
	}



	//------------------------------------------------------------------------------
	// public long hdmlAmlStylePathRelevance()
	//
	//------------------------------------------------------------------------------
    public long hdmlAmlStylePathRelevance() {

		long currentHdmlAmlStylePathRelevance = 0;

        // Switch on the event to try and help

        if (oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent) {

			HdmlAmlAddAttributeHandletEvent addAttributeEvent = (HdmlAmlAddAttributeHandletEvent) oCurrentEvent;
			xmlAttribute = addAttributeEvent.getXmlAttribute();

			try {

				// save off the current event
				LorronoEventInterface event = oCurrentEvent;
				// Posting the lookup can overwrite oCurrentEvent, so it is saved first and put
				// back afterwards. handleStylePathEvent tests oCurrentEvent again and needs it to
				// still be the add-attribute event.
				HdmlAmlXmlHdmlElementHandletEvent getHdmlElementEvent = new HdmlAmlXmlHdmlElementHandletEvent("Get", addAttributeEvent.getAmlPath(), addAttributeEvent.getXmlElement());
				oHandlerManager.postEventNow(getHdmlElementEvent);

				// restore the current event
				oCurrentEvent = event;

				// hdmlElement and xmlAttribute stay in fields for handleStylePathEvent, so this
				// relevance check must run before it on the same event.
				hdmlElement = getHdmlElementEvent.getHdmlElement();

				if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface &&			// Checks the attribute
										((hdmlElement instanceof HdmlEntry) ||			// checks the tags
										(hdmlElement instanceof HdmlChoice) )) {

					oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

					if (oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals(VIEW)) {

						// Relevance is 20 only for a "view" attribute (any case) on an entry or
						// choice. Anything else, or an exception during the lookup (which is
						// logged), gives 0.
						currentHdmlAmlStylePathRelevance = 20;
					}

				}

            } catch (Exception ex) {

				oHandlerLogger.logError(ex);
			}
		}

		return currentHdmlAmlStylePathRelevance;
	}


	//------------------------------------------------------------------------------
	// public void handleStylePathEvent()
	//
	//------------------------------------------------------------------------------
    public void handleStylePathEvent() {

		boolean memoryError = false;

        if (oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent) {

            try {

				// Same test as in the relevance check, made on the fields it stored.
				if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface &&			// Checks the attribute
										((hdmlElement instanceof HdmlEntry) ||			// checks the tags
										(hdmlElement instanceof HdmlChoice) )) {

					// First work out whats going on.

					HdmlElement previousHdmlElement = null;
					saCurrentAmlPath = ((HdmlAmlAddAttributeHandletEvent) oCurrentEvent).getAmlPath();
					oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

					// Having used this event to find the attributue and test its an input
					// Next get its name and value

					String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

					// Get the value of our style property
					AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, saCurrentAmlPath);
					// The style value is read from the AML element under the attribute's own name.
					String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);

					// some entry / choice attributes we may need

					String inputName = null;
					String inputValue = null;

					// Read the HDML input name and default value
					if (hdmlElement instanceof HdmlEntry) {
							// Either attribute may be null. A null or empty key means no input
							// name is registered further down.
							inputName = ((HdmlEntry)hdmlElement).getHdmlAttributeValue("key");
							inputValue = ((HdmlEntry)hdmlElement).getHdmlAttributeValue("default");
					} else {
							inputName = ((HdmlChoice)hdmlElement).getHdmlAttributeValue("key");
							inputValue = ((HdmlChoice)hdmlElement).getHdmlAttributeValue("default");
					}

					// Based on the styles decide what to do

					// Hidden means we don't want it either, but we need to indicate its value
					if (amlAttributeName.toLowerCase().equals(VIEW)) {																				// aml style is view
						// "hidden" must match the whole value, ignoring case. "none" and "show"
						// only need to appear inside it, so "shown" counts as show. A value
						// containing both is treated as none, because that branch is tested first.
						if (amlAttributeValue.toLowerCase().equals(HIDDEN)) {														// aml vaule is hidden
							
							// Remove the hdml element
							try{
									// Removal failures other than insufficient memory are ignored,
									// so a hidden input is still registered. A memory failure is
									// rethrown to the outer catch.
									HdmlAmlElementUtils.removeHdmlElement(oHandlerManager, saCurrentAmlPath, hdmlElement.getHdmlParentElement(), hdmlElement);
							} catch (HandlerError he) {
								
								Exception ex = he.getException();

								if (ex instanceof HdmlAmlInsufficientMemoryException) {
									throw he;
								}
							}
							// Register the input name and value of the removed input
							if (!((inputName==null)||(inputName.equals("")))) {
								HdmlAmlSetFormInputNameEvent setFormInputNameEvent = new HdmlAmlSetFormInputNameEvent();
								setFormInputNameEvent.setInputName(inputName);						// The hdml input name
								setFormInputNameEvent.setInputValue(inputValue);					// The hdml input value
								setFormInputNameEvent.setAmlPath(saCurrentAmlPath);					// The path of the aml element
								oHandlerManager.postEventNow(setFormInputNameEvent);
							}

						} else if (amlAttributeValue.toLowerCase().indexOf(NONE) != -1) {						// aml vale is "none"
							
							// Remove the hdml element
							try{
									// "none" drops the element and registers nothing.
									HdmlAmlElementUtils.removeHdmlElement(oHandlerManager, saCurrentAmlPath, hdmlElement.getHdmlParentElement(), hdmlElement);
							} catch (HandlerError he) {
								
								Exception ex = he.getException();

								if (ex instanceof HdmlAmlInsufficientMemoryException) {
									throw he;
								}
							}

						} else if (amlAttributeValue.toLowerCase().indexOf(SHOW) != -1) {						// aml value is "show"
							// "show" leaves the element in place and registers only its name, not
							// its default value.
							if (!((inputName==null)||(inputName.equals("")))) {
								// Register the input name
								HdmlAmlSetFormInputNameEvent setFormInputNameEvent = new HdmlAmlSetFormInputNameEvent();
								setFormInputNameEvent.setInputName(inputName);						// The hdml input name
								setFormInputNameEvent.setAmlPath(saCurrentAmlPath);					// The path of the aml element
								oHandlerManager.postEventNow(setFormInputNameEvent);
							}
						}
					}
				}

			} catch (HandlerError he) {
				
				Exception ex = he.getException();

				if (ex instanceof HdmlAmlInsufficientMemoryException) {
					// Setting this flag makes the method post an insufficient-memory event instead
					// of the handled event.
					memoryError = true;
				}

			} catch (Exception ex) {

				oHandlerLogger.logError(ex);

			}

			// Exactly one follow-up event is posted for every add-attribute event. This also
			// happens when the attribute was not "view" or when another exception was only logged.
			if (memoryError) {

				HdmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new HdmlAmlInsufficientMemoryHandlerEvent(saCurrentAmlPath);
				oHandlerManager.postEvent(insufficientMemoryEvent);

			} else {

				HdmlAmlAddAttributeHandledHandletEvent hdmlAmlAddAttributeHandledHandletEvent =
					new HdmlAmlAddAttributeHandledHandletEvent(saCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute);
				oHandlerManager.postEvent(hdmlAmlAddAttributeHandledHandletEvent);
			}

		}

	}

} // End of Class
