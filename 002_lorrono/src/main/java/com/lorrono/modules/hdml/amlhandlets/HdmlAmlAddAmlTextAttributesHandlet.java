package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.AxmlBr;
import com.lorrono.axml.AxmlGroup;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlBr;
import com.lorrono.hdml.HdmlCenter;
import com.lorrono.hdml.HdmlContainer;
import com.lorrono.hdml.HdmlDisplay;
import com.lorrono.hdml.HdmlLine;
import com.lorrono.hdml.HdmlPCData;
import com.lorrono.hdml.HdmlRight;
import com.lorrono.hdml.exceptions.HdmlElementNotFoundException;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlGetPreviousChildIndexHandlerEvent;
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
 * Convert the halign and marquee attributes of an AXML:Text element
 * by reading an attribute and creating new elements (i.e. centre)
 * <p>
 * Used in Text translations only
 * <p>
 * <b>Input Events</b>
 * <ul>
 * <li>HdmlAmlAddAttributeHandletEvent</li>
 * </ul>
 * <p>
 * <b>Output Events</b>
 * <ul>
 * <li>HdmlAmlXmlHdmlElementHandletEvent</li>
 * <li>HdmlAmlGetPreviousChildIndexHandlerEvent</li>
 * <li>HdmlAmlAddAttributeHandledHandletEvent</li>
 * <li>HdmlAmlInsufficientMemoryHandlerEvent</li>
 * </ul>
 *
 */
public class HdmlAmlAddAmlTextAttributesHandlet extends HdmlAmlStylePathHandlet {

	/**
	 * the XmlAttribute associated with this object
	 */
	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
	/**
	 * Set while relevance is computed and read later in handleStylePathEvent. Relevance must run
	 * for the same event first, and one instance cannot serve two events at once.
	 */
	XmlAttributeInterface xmlAttribute;
	HdmlElement hdmlElement;

	/**
	 * All attribute names and values are matched case-sensitively with equals, so "Center" matches
	 * nothing.
	 */
	private static final String CENTER = "center";
	private static final String RIGHT = "right";
	private static final String H_ALIGN = "halign";

	private static final String MARQUEE = "marquee";
	private static final String TRUE = "true";

	private AmlPathInterface saCurrentAmlPath;

	/**
	 * Get default event for this handler
	 */
	public Vector getEvents() {
		Vector events = new Vector();
		events.addElement(new HdmlEventDescriptor("HdmlAmlAddAttributeHandletEvent"));
		return events;
	}

	/**
	 * Return the relevance of this handler to the current event
	 */
	public long hdmlAmlStylePathRelevance() {

		long currentHdmlAmlStylePathRelevance = 0L;

			if (oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent) {
				HdmlAmlAddAttributeHandletEvent addAttributeEvent = (HdmlAmlAddAttributeHandletEvent)oCurrentEvent;
				// Relevance computation has side effects: it caches the attribute here and the
				// HDML element below for the handle step.
				xmlAttribute = addAttributeEvent.getXmlAttribute();
				if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface) {
					try {
						//	Save event
						LorronoEventInterface event = oCurrentEvent;

						//	make call to HdmlXMLelementHandletEvent
						HdmlAmlXmlHdmlElementHandletEvent getHdmlElementEvent =
							new HdmlAmlXmlHdmlElementHandletEvent(
								"Get", addAttributeEvent.getAmlPath(), addAttributeEvent.getXmlElement());
						// postEventNow dispatches synchronously and replaces oCurrentEvent, which
						// is why it is saved before and restored after.
						oHandlerManager.postEventNow(getHdmlElementEvent);

						//	Restore event;
						oCurrentEvent = event;

						hdmlElement = getHdmlElementEvent.getHdmlElement();

						oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;
						//	get name of attribute
						String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

						// Only a PCData element with a halign or marquee attribute scores 20.
						// Everything else scores 0.
						if ( hdmlElement instanceof HdmlPCData &&
								amlAttributeName.equals(H_ALIGN)) {
							currentHdmlAmlStylePathRelevance = 20L;
						}

						else if ( hdmlElement instanceof HdmlPCData &&
								amlAttributeName.equals(MARQUEE)) {
							currentHdmlAmlStylePathRelevance = 20L;
						}

					} catch (Exception ex) {
						// Any failure here leaves the relevance at 0, so the handlet is not
						// chosen.
						ex.printStackTrace();
					}

				}
			}
		return currentHdmlAmlStylePathRelevance;
	}

	/**
	 * Handle the event
	 */
	public void handleStylePathEvent() {

		boolean memoryError = false;

			//	Handle event
			if (oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent) {

				try {
					// Relies on the fields cached by hdmlAmlStylePathRelevance, not on values
					// re-read from the event.
					if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface &&
								hdmlElement instanceof HdmlPCData) {
						// saCurrentAmlPath is assigned only when this check passes. Otherwise it
						// keeps whatever value it had before, which is then used in the events
						// posted below.
						saCurrentAmlPath = ((HdmlAmlAddAttributeHandletEvent)oCurrentEvent).getAmlPath();
						//	convert xmlAttrbute - we now know it was correct class
						oXmlAmlHandlerAttribute =(XmlAmlHandlerAttributeInterface)xmlAttribute;
						//	get name of attribute
						String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

						HdmlElement hdmlParentElement = hdmlElement.getHdmlParentElement();
						// to hold the position of the element within its parent
						int position = -1;

						//	Note attribute name should be either halign/marquee here
						if ( amlAttributeName.equals(H_ALIGN) ) {
							//	determine the value
							//  We have to make a call to axml to get the value for the attribute

							// get axml
							AxmlElement axmlElement = AmlPathUtils.getAmlElement(
										oHandlerManager, saCurrentAmlPath);
							//	get the value
							String amlAttributeValue = axmlElement.getAxmlAttributeValue(
									amlAttributeName);
							// if the attribute has a null value, then we don't include it
							if (amlAttributeValue != null &&
										(hdmlParentElement instanceof HdmlContainer
													|| hdmlParentElement instanceof HdmlDisplay) ) {

								// Find out the position of the element within its parent
								try {
									// If the element is not found, position stays -1 and is still
									// passed to the inserts below.
									position = hdmlParentElement.hdmlElementIndex(hdmlElement);
								} catch (HdmlElementNotFoundException ce) {
									ce.printStackTrace();
								}

								//	if center then add center
								if (amlAttributeValue.equals(CENTER)) {
									//	create center
									HdmlCenter hdmlCenter = new HdmlCenter();

									//	Insert it at the element's position
									HdmlAmlElementUtils.addHdmlElement(oHandlerManager, saCurrentAmlPath, hdmlParentElement, hdmlCenter, position);

								} else
									//	if right then add right
									if (amlAttributeValue.equals(RIGHT)) {
										// A halign value other than center or right adds no
										// alignment element, but the br handling below still runs.
										HdmlRight hdmlRight = new HdmlRight();

										//	Insert it at the element's position
										HdmlAmlElementUtils.addHdmlElement(oHandlerManager, saCurrentAmlPath, hdmlParentElement, hdmlRight, position);

									}

								//	check that there are no br's before me if not, then add one

								// Get previous Aml Path
								AmlPathInterface previousPath = getPreviousPath(saCurrentAmlPath);

								// See if we have one
								if (previousPath != null){

									// See if we need to add an hdml:br
									// Get element corresponding to the above path
									AxmlElement previousElement = AmlPathUtils.getAmlElement(
										oHandlerManager, previousPath);

									// A br goes before the text unless the previous sibling is a
									// group, a br or text. A previous text gets one only when it
									// has no halign, because an aligned text already gets a
									// trailing br from the rule further down.
									if ( !(previousElement instanceof AxmlGroup)
											&& !(previousElement instanceof AxmlText)
											&& !(previousElement instanceof AxmlBr)) {
										// Add the br to the hdmlElement only if the Previous Path
										// is not a group element or an aml:text or an aml:br elements
										HdmlAmlElementUtils.addHdmlElement(
												oHandlerManager,
												saCurrentAmlPath,
												hdmlParentElement,
												new HdmlBr(),
												position);

									}
									if ( previousElement instanceof AxmlText) {
										// Aml:Text elements without halign attribute or value
										if(previousElement.getAxmlAttributeValue(H_ALIGN)==null) {
											HdmlAmlElementUtils.addHdmlElement(
												oHandlerManager,
												saCurrentAmlPath,
												hdmlParentElement,
												new HdmlBr(),
												position);
										}
									}
								}


								// Get the Aml path for the parent of the Aml element
								AmlPathInterface parentPath = AmlPathUtils.getParentPath(
										oHandlerManager, saCurrentAmlPath);

								// Get element corresponding to the above path
								AxmlElement parentElement = AmlPathUtils.getAmlElement(
										oHandlerManager, parentPath);

								// nextElement stays null when this is the last child. Null is not
								// an AxmlBr, so a trailing br is still added unless the parent is
								// a group.
								AxmlElement nextElement = null;
								try{
									// Get the next element of this Aml element
									nextElement =
										parentElement.axmlElementAt(parentElement.axmlElementIndex(axmlElement)+1);
								}catch(ArrayIndexOutOfBoundsException ae){
								}

								// Add the br to the HdmlElement only if the next Aml Element is not an Aml Br
								// and this is not the last element of an aml:group
								if (!(nextElement instanceof AxmlBr) &&
									!(parentElement instanceof AxmlGroup && parentElement.axmlElementIndex(axmlElement) == parentElement.getNumberElements()-1)) {
									//	Add a hdml:br to all Aml * elements
									HdmlAmlElementUtils.addHdmlElement(oHandlerManager, saCurrentAmlPath, hdmlParentElement, new HdmlBr());

								}



							}

						} else
							//	marquee
							if ( amlAttributeName.equals(MARQUEE) ) {

								// Determine the value
								// We have to make a call to axml to get the value for the attribute

								// Get axml
								AxmlElement axmlElement = AmlPathUtils.getAmlElement(
										oHandlerManager, saCurrentAmlPath);
								//	get the value
								String amlAttributeValue = axmlElement.getAxmlAttributeValue(
										amlAttributeName);

								// If the attribute has a null value, then we don't include it
								if (amlAttributeValue != null &&
											(hdmlParentElement instanceof HdmlContainer
														|| hdmlParentElement instanceof HdmlDisplay) ) {

									// Find out the position of the element within its parent
									try {
										// If the element is not found, position stays -1 and is
										// still passed to both inserts.
										position = hdmlParentElement.hdmlElementIndex(hdmlElement);
									} catch (HdmlElementNotFoundException ce) {
										ce.printStackTrace();
									}

									//	if true then add hdml:line and hdml:br (in that order)
									if (amlAttributeValue.equals(TRUE)) {
										//	create hdml:line
										HdmlLine hdmlLine = new HdmlLine();

										//	add an hdml:br
										HdmlAmlElementUtils.addHdmlElement(oHandlerManager,
													saCurrentAmlPath, hdmlParentElement,
													new HdmlBr(), position);

										//	Add the hdml:line
										HdmlAmlElementUtils.addHdmlElement(oHandlerManager,
													saCurrentAmlPath, hdmlParentElement,
													hdmlLine, position);
									}


								}
							}
					}
				} catch (HandlerError he) {
					// Only an insufficient memory cause is singled out. Any other HandlerError or
					// exception still ends with the handled event.
					Exception ex = he.getException();
					if (ex instanceof HdmlAmlInsufficientMemoryException) {
						memoryError = true;
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}

				// Exactly one of the two events is posted for each AddAttribute event, even when
				// nothing was added or an exception was caught.
				if (memoryError) {
					//post insufficient memory event
					HdmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent =
						new HdmlAmlInsufficientMemoryHandlerEvent(saCurrentAmlPath);

					oHandlerManager.postEvent(insufficientMemoryEvent);
				} else {

					HdmlAmlAddAttributeHandledHandletEvent hdmlAmlAddAttributeHandledHandletEvent =
						new HdmlAmlAddAttributeHandledHandletEvent(saCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute);

					oHandlerManager.postEvent(hdmlAmlAddAttributeHandledHandletEvent);
				}
			}
		}

		/**
		 * Returns the path of the preceding sibling, or null for the first child. The previous
		 * index is supplied by a handler, not computed as index - 1.
		 */
		private AmlPathInterface getPreviousPath(AmlPathInterface currentAmlPath) throws HandlerError
		{
			AmlPathInterface previousPath = null;

			// Get the child index
			int currentChildIndex = AmlPathUtils.getChildIndex(
									oHandlerManager, currentAmlPath);

			// Build event to hold previous child index
			HdmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent =
				new HdmlAmlGetPreviousChildIndexHandlerEvent(currentAmlPath, currentChildIndex);

			oHandlerManager.postEventNow(getPreviousChildIndexEvent);

			// A negative value means there is no earlier sibling.
			int previousChildIndex = getPreviousChildIndexEvent.getPreviousIndex();

			// Get the parent Aml Path
			AmlPathInterface parentAmlPath  = AmlPathUtils.getParentPath(
										oHandlerManager, currentAmlPath);

			// See if we have a previous index
			if (previousChildIndex < 0) {
				// Set previous Aml Path to null since we have a child with negative index
				// i.e. we are on the first child of an Aml path
				previousPath = null;
			} else {
				// Get the path to this child
				previousPath = AmlPathUtils.getChildPath(
														   oHandlerManager,
														   parentAmlPath,
														   previousChildIndex);
			}

			return previousPath;
		}

}
