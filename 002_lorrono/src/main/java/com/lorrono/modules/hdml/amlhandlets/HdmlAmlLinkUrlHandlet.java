/*
 * Turns aml link urls into HDML anchor attributes by two routes. On a create-link event,
 * handleEventNow builds a new HdmlA from the link's url and returns it through the event. On an
 * add-attribute event, hdmlAmlStylePathRelevance fetches the HDML element mapped to the aml path
 * and claims the event only for a "dest" attribute on an HdmlA or HdmlCe; handleStylePathEvent
 * then adds attributes to that element. Both routes map urls the same way: call prefix to number
 * plus task "call", mail prefix to dest, optional vars and task "gosub", anything else to dest
 * plus task "go". handleStylePathEvent reads the xmlAttribute and hdmlElement fields that only the
 * relevance method sets, so that call must come first for the same event.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.AxmlLink;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlA;
import com.lorrono.hdml.HdmlCe;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlCreateLinkHandletEvent;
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
import com.lorrono.util.hdml.TextUtils;

import java.util.Vector;

//------------------------------------------------------------------------------
// class HdmlAmlLinkUrlHandlet
//
/**
 *
 * Maps aml link urls onto HDML anchor attributes, turning phone call
 * and e-mail service urls into the matching HDML tasks.
 *
 */
//------------------------------------------------------------------------------
public class HdmlAmlLinkUrlHandlet extends HdmlAmlStylePathHandlet {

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
	private static final String WTAI_PREFIX = "wtai://wp/mc;";
	/**
	 * Serves as both the match test and the exact dest value written; whatever follows it in the
	 * url becomes the vars value.
	 */
	private static final String MAIL_SERVICE_PREFIX = "device:home/goto?svc=Email&SUB=sendMsg";
	/**
	 * Only one leading ampersand after the mail prefix is stripped, so "&&a=b" leaves vars as
	 * "&a=b".
	 */
	private static final String AMPERSAND = "&";

	//--------------------------------------------------------------------
	// private instance data
	//--------------------------------------------------------------------
	private AmlPathInterface saCurrentAmlPath;

	//------------------------------------------------------------------------------
	// HdmlAmlLinkUrlHandlet()
	//
    /**
     * HdmlAmlLInkUrlHandlet constructor.
     *
     */
	//------------------------------------------------------------------------------
	public HdmlAmlLinkUrlHandlet() {

	}

	//------------------------------------------------------------------------------
	// public Vector getEvents()
	//
	//------------------------------------------------------------------------------
    public Vector getEvents() {

		// Each descriptor names an event type this handlet is offered: one for building new links
		// and one for adding attributes to existing elements.
		Vector currentEvents = new Vector();
		HdmlEventDescriptor eventDescriptor;

        eventDescriptor =
				new HdmlEventDescriptor("HdmlAmlCreateLinkHandletEvent");
		currentEvents.addElement(eventDescriptor);

        eventDescriptor =
				new HdmlEventDescriptor("HdmlAmlAddAttributeHandletEvent");
		currentEvents.addElement(eventDescriptor);

		return currentEvents;

	}



	//------------------------------------------------------------------------------
	// public long hdmlAmlRelevance()
	//
	//------------------------------------------------------------------------------
    public long hdmlAmlRelevance() {

		long currentHdmlAmlRelevance = 0;

        // Create-link events always claim relevance 20; every other event is rated by the
        // superclass.
        if (oCurrentEvent instanceof HdmlAmlCreateLinkHandletEvent) {

			currentHdmlAmlRelevance = 20;

        } else {

            currentHdmlAmlRelevance = super.hdmlAmlRelevance();

		}

		return currentHdmlAmlRelevance;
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
				// The lookup is dispatched at once so the element is known before relevance is
				// returned; oCurrentEvent is saved and restored around it so the add-attribute
				// event is still current when handleStylePathEvent runs.
				HdmlAmlXmlHdmlElementHandletEvent getHdmlElementEvent = new HdmlAmlXmlHdmlElementHandletEvent("Get", addAttributeEvent.getAmlPath(), addAttributeEvent.getXmlElement());
				oHandlerManager.postEventNow(getHdmlElementEvent);

				// restore the current event
				oCurrentEvent = event;

				hdmlElement = getHdmlElementEvent.getHdmlElement();

				if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface &&			// Checks the attribute
										((hdmlElement instanceof HdmlA) ||				// checks the tags
										(hdmlElement instanceof HdmlCe) )) {

					oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

					// The name match ignores case, so "Dest" and "DEST" both qualify; a null name
					// throws, is logged below, and leaves relevance at 0.
					if (oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals("dest")) {

						currentHdmlAmlStylePathRelevance = 20;
					}

				}

			} catch (Exception ex) {

				// Any failure in the lookup or checks leaves the relevance at 0, so the event is
				// not claimed.
				oHandlerLogger.logError(ex);

			}

		}

		return currentHdmlAmlStylePathRelevance;
	}


	//------------------------------------------------------------------------------
	// public void handleEventNow()
	//
	//------------------------------------------------------------------------------
    public void handleEventNow()
				throws HandlerError {

		// Since this is a combination of a event and style path handlet
		// we first switch on the current event type

		oCurrentEvent = oEvent;

        // Handle the current event

        if (oCurrentEvent instanceof HdmlAmlCreateLinkHandletEvent) {

			// convert the current event into a specific type
			HdmlAmlCreateLinkHandletEvent createLinkEvent = (HdmlAmlCreateLinkHandletEvent) oCurrentEvent;

			try {

				// get the axml link from the event
				AxmlLink axmlLink = createLinkEvent.getAxmlLink();

				// With no link on the event, no HDML element is set on it.
				if (axmlLink != null) {

					// This may be null when the link has no url, and the event then carries that
					// null.
					HdmlElement hdmlLink = createLink(axmlLink);

					createLinkEvent.setHdmlElement(hdmlLink);

				}

			} catch (Exception ex) {

				oHandlerLogger.logError(ex);
			}

        } else {

            super.handleEventNow();

		}

	}


	//------------------------------------------------------------------------------
	// public void handleStylePathEvent()
	//
	//------------------------------------------------------------------------------
    public void handleStylePathEvent() {

		boolean memoryError = false;

        if (oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent) {

            try {

				if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface &&			// Checks the attribute
										((hdmlElement instanceof HdmlA) ||				// checks the tags
										(hdmlElement instanceof HdmlCe) )) {

					// First work out whats going on.

					HdmlElement previousHdmlElement = null;
					// Kept in a field so the follow-up event posted after the try still has the
					// path when a later step throws.
					saCurrentAmlPath = ((HdmlAmlAddAttributeHandletEvent) oCurrentEvent).getAmlPath();
					oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

					// Get the name of the attribute.

					String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

					// Get the url of the aml element
					AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, saCurrentAmlPath);
					// The value mapped is the aml element's "url" attribute, not the value of the
					// "dest" style itself.
					String amlAttributeValue = axmlElement.getAxmlAttributeValue("url");

					if (amlAttributeName.toLowerCase().equals("dest")) {											// aml style is dest

						if (amlAttributeValue != null && amlAttributeValue.startsWith(WTAI_PREFIX)) {

							String number = amlAttributeValue.substring(WTAI_PREFIX.length());

							// An empty remainder, meaning the url is only the prefix, adds neither
							// number nor task, yet the handled event is still posted.
							if (number != null && !(number.equals(""))) {

								try {
									// A memory failure here only sets the flag; the task attribute
									// below is still attempted.
									HdmlAmlElementUtils.addHdmlAttribute(oHandlerManager, saCurrentAmlPath, hdmlElement, "number", number);
								} catch (HandlerError he) {

									Exception ex = he.getException();

									if (ex instanceof HdmlAmlInsufficientMemoryException) {
										memoryError = true;
									}
								}

								// Not wrapped like the call above, so a HandlerError here skips to
								// the outer catch.
								HdmlAmlElementUtils.addHdmlAttribute(oHandlerManager, saCurrentAmlPath, hdmlElement, "task", "call");
							}

						} else if (amlAttributeValue != null && amlAttributeValue.startsWith(MAIL_SERVICE_PREFIX)) {

							// For the mail prefix followed by "&to=x", vars becomes "to=x" after
							// the ampersand is removed below.
							String vars = amlAttributeValue.substring(MAIL_SERVICE_PREFIX.length());

							if (vars.startsWith(AMPERSAND)) {

								vars = vars.substring(AMPERSAND.length());
							}

							try {
								// Dest is set to the bare prefix, with the url's trailing part
								// passed separately as vars.
								HdmlAmlElementUtils.addHdmlAttribute(oHandlerManager, saCurrentAmlPath, hdmlElement, "dest", MAIL_SERVICE_PREFIX);
							} catch (HandlerError he) {

								Exception ex = he.getException();

								if (ex instanceof HdmlAmlInsufficientMemoryException) {
									memoryError = true;
								}
							}

							if (vars != null && !(vars.equals(""))) {

								try {
									HdmlAmlElementUtils.addHdmlAttribute(oHandlerManager, saCurrentAmlPath, hdmlElement, "vars", vars);
								} catch (HandlerError he) {

									Exception ex = he.getException();

									if (ex instanceof HdmlAmlInsufficientMemoryException) {
										memoryError = true;
									}
								}
							}

							// Unguarded like the call task, so a failure here reaches the outer
							// catch.
							HdmlAmlElementUtils.addHdmlAttribute(oHandlerManager, saCurrentAmlPath, hdmlElement, "task", "gosub");

						} else if (amlAttributeValue != null) {

							try {
								// Other urls are passed through TextUtils.transformAttr for the
								// "dest" attribute before being added.
								HdmlAmlElementUtils.addHdmlAttribute(oHandlerManager, saCurrentAmlPath, hdmlElement, "dest", TextUtils.transformAttr("dest", amlAttributeValue));
							} catch (HandlerError he) {

								Exception ex = he.getException();

								if (ex instanceof HdmlAmlInsufficientMemoryException) {
									memoryError = true;
								}
							}

							HdmlAmlElementUtils.addHdmlAttribute(oHandlerManager, saCurrentAmlPath, hdmlElement, "task", "go");

						}
					}
				}

			} catch (HandlerError he) {

				Exception ex = he.getException();

				// A HandlerError that does not wrap a memory exception is dropped without logging,
				// and the handled event is still posted.
				if (ex instanceof HdmlAmlInsufficientMemoryException) {
					memoryError = true;
				}

			} catch (Exception ex) {

				oHandlerLogger.logError(ex);

			}


			// Exactly one follow-up event is queued: the memory event if any add failed for lack
			// of memory, otherwise the handled event carrying the style element and attribute.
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

	//------------------------------------------------------------------------------
	// private HdmlElement createLink(AxmlLink axmlLink)
	//
	//------------------------------------------------------------------------------
    private HdmlElement createLink(AxmlLink axmlLink) {

		HdmlA hdmlLink = null;

		try {

			// Only the link's "url" attribute decides what the anchor becomes.
			String url = axmlLink.getAxmlAttributeValue("url");

			// A missing url returns null rather than an empty anchor.
			if (url != null) {

				hdmlLink = new HdmlA();

				if (url.startsWith(WTAI_PREFIX)) {

					String number = url.substring(WTAI_PREFIX.length());

					// A url that is only the call prefix yields an HdmlA with no attributes.
					if (number != null && !(number.equals(""))) {

						hdmlLink.addHdmlAttribute("number", number);
						hdmlLink.addHdmlAttribute("task", "call");
					}

				} else if (url.startsWith(MAIL_SERVICE_PREFIX)) {

					String vars = url.substring(MAIL_SERVICE_PREFIX.length());

					if (vars.startsWith(AMPERSAND)) {

						vars = vars.substring(AMPERSAND.length());
					}

					hdmlLink.addHdmlAttribute("dest", MAIL_SERVICE_PREFIX);

					if (vars != null && !(vars.equals(""))) {

						hdmlLink.addHdmlAttribute("vars", vars);
					}

					hdmlLink.addHdmlAttribute("task", "gosub");

				} else {

					// Unlike the style path route, the url is added as dest without passing
					// through TextUtils.transformAttr.
					hdmlLink.addHdmlAttribute("dest", url);
					hdmlLink.addHdmlAttribute("task", "go");
				}
			}

		} catch (Exception ex) {
		}

		// An exception while adding attributes is swallowed, so the returned link may be only
		// partly filled.
		return hdmlLink;
	}

} // End of Class
