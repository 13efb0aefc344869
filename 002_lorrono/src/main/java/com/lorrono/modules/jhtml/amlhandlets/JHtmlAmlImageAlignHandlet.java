/*
 * Decides whether an add-attribute event concerns an image's align attribute and, if so, copies
 * its value to the HTML image only when the value holds top, middle or bottom. The relevance step
 * looks up the target HTML element with a synchronous Get event and stores it and the attribute in
 * fields. The handle step then reads those fields, so both calls must run for the same event in
 * that order. Afterwards it posts either a handled event or, on an insufficient-memory error
 * outside a form, an insufficient-memory event.
 */
package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.jhtml.JHtmlImg;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.jhtml.exceptions.JHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlStylePathHandlet;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

/**
* Copies an image's align attribute only when its value contains top, middle or bottom.
*/
public class JHtmlAmlImageAlignHandlet
	extends JHtmlAmlStylePathHandlet {

	/**
	 * Holds the attribute cast once it qualifies; it is passed on in the handled event.
	 */
	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

	/**
	 * Filled in by the relevance step and read by the handle step; they describe only the event
	 * last rated.
	 */
	XmlAttributeInterface xmlAttribute;
	JHtmlElement jhtmlElement;


	private static final String ALIGN = "align";

	private static final String LEFT = "left";
	private static final String RIGHT = "right";

	private static final String TOP = "top";
	private static final String MIDDLE = "middle";
	private static final String BOTTOM = "bottom";

	/**
	* Return the event types we should listen for specifically (other than
	* the more general events).
	*/
	public Vector getEvents() {

		Vector events = new Vector();
		JHtmlEventDescriptor eventDescriptor;

		eventDescriptor = new JHtmlEventDescriptor("JHtmlAmlAddAttributeHandletEvent");
		events.addElement(eventDescriptor);

		return events;
	}



	/**
	* Returns a measure of relevance to the current event.
	*/
	public long jhtmlAmlStylePathRelevance() {

		long currentJHtmlAmlStylePathRelevance = 0;

		if ( oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent) {

			JHtmlAmlAddAttributeHandletEvent addAttributeEvent = (JHtmlAmlAddAttributeHandletEvent) oCurrentEvent;

			xmlAttribute = addAttributeEvent.getXmlAttribute();

			// Get the JHtmlElement

			try {

				// The current event is saved before the synchronous Get post and restored after
				// it, so the later checks and the handle step still see the add-attribute event.
				LorronoEventInterface event = oCurrentEvent;

				JHtmlAmlXmlJHtmlElementHandletEvent getJHtmlElementEvent =
					new JHtmlAmlXmlJHtmlElementHandletEvent("Get", addAttributeEvent.getAmlPath(), addAttributeEvent.getXmlElement());

				oHandlerManager.postEventNow(getJHtmlElementEvent);

				oCurrentEvent = event;

				jhtmlElement = getJHtmlElementEvent.getJHtmlElement();

				if ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface &&
						jhtmlElement instanceof JHtmlImg ) {

					oXmlAmlHandlerAttribute =
						(XmlAmlHandlerAttributeInterface) xmlAttribute;

					// The name is compared case-insensitively, so "ALIGN" or "Align" also scores
					// 20; other names, or a non-image element, leave 0.
					if ( oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals(ALIGN) ) {
						currentJHtmlAmlStylePathRelevance = 20;
					}
				}
			} catch (Exception ex) {
				// Any failure here, including from the Get post, is logged and leaves the
				// relevance at 0.
				oHandlerLogger.logError( ex );
			}
		}

		return currentJHtmlAmlStylePathRelevance;
	}



	/**
	* Handle the stylePathEvent when available.
	*/
	public void handleStylePathEvent() {

		if ( oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent) {

			boolean memoryError = false;

			try {

				if ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface &&
						jhtmlElement instanceof JHtmlImg ) {

					oXmlAmlHandlerAttribute =
						(XmlAmlHandlerAttributeInterface) xmlAttribute;

					String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();
					jhtmlElement.getJHtmlParentElement();

					// Check for the align with amlAttribute

					int position = -1;
					if ( amlAttributeName.toLowerCase().equals(ALIGN) ) {

						// The value comes from the AML element at the current path, not from the
						// style attribute.
						AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);
						String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);

						// This is a substring test on the lowercased value: "AbsMiddle" matches
						// via "middle" and is copied unchanged, while "left" matches nothing and
						// nothing is added.
						if (amlAttributeValue.toLowerCase().indexOf(TOP) != -1 ||
							amlAttributeValue.toLowerCase().indexOf(MIDDLE) != -1 ||
							amlAttributeValue.toLowerCase().indexOf(BOTTOM) != -1)
						{
							JHtmlAmlElementUtils.addJHtmlAttribute(oHandlerManager, oCurrentAmlPath, jhtmlElement, amlAttributeName, amlAttributeValue);
						}
					}
				}

	        } catch (HandlerError he) {
				// Only an insufficient-memory cause marks a memory error; any other handler error
				// falls through to the handled event below.
				Exception ex = he.getException();
				if (ex instanceof JHtmlAmlInsufficientMemoryException) {

					memoryError = true;

					// see if we have a form, if so, we can trap it

					AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);

					// With no parent path the memory error stands; inside a form it is cleared and
					// the handled event is posted instead.
					if (parentAmlPath != null) {

						AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);

						if (amlElement instanceof AxmlForm) {
							memoryError = false;
						}
					}
				}
			} catch (Exception ex) {
	            oHandlerLogger.logError( ex );
	        }

	        if (memoryError) {

				// dislodge the element
				try {
					// Removal failures are ignored, so the insufficient-memory event is posted
					// either way.
					JHtmlAmlElementUtils.removeJHtmlElement(oHandlerManager, oCurrentAmlPath, jhtmlElement.getJHtmlParentElement(), jhtmlElement);
				} catch (HandlerError he) {
					// do nothing
				}

				JHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent =
					new JHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);

				oHandlerManager.postEvent(insufficientMemoryEvent);

			} else {

				// Post an event that the attribute has been handled.

				JHtmlAmlAddAttributeHandledHandletEvent jhtmlAmlAddAttributeHandledHandletEvent =
					new JHtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute);

				// This is posted even when the value matched nothing and no attribute was added.
				oHandlerManager.postEvent(jhtmlAmlAddAttributeHandledHandletEvent);
			}
  		}
	}
}
