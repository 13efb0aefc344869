package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.jhtml.JHtmlInput;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.errors.JHtmlAmlHandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetStyleIDStateHandlerEvent;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlPathHandlet;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlSetFormUrlHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import com.lorrono.util.URLUtils;
import java.util.Vector;

public class JHtmlAmlFormManagerHandlet
	extends JHtmlAmlPathHandlet {

	/**
	 * formPath and formUrl are captured in jhtmlAmlPathRelevance and read in handlePathEvent, so
	 * handling depends on relevance having run for the same event first.
	 */
	private AmlPathInterface formPath;
	private XmlAttributeInterface formXmlAttribute;
	private XmlElementInterface formStyleXmlElement;

	private String formUrl;

	/**
	* Return the event types we should listen for specifically (other than
	* the more general events).
	*/
	public Vector getEvents() {

		Vector events = new Vector();
		JHtmlEventDescriptor eventDescriptor;

		eventDescriptor = new JHtmlEventDescriptor("JHtmlAmlSetFormUrlHandletEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new JHtmlEventDescriptor("JHtmlAmlCreateNextElementNoneHandletEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	/**
	* Returns a measure of relevance to the current event.
	*/
	public long jhtmlAmlPathRelevance() {

		long currentJHtmlAmlPathRelevance = 0;

		if ( oCurrentEvent instanceof JHtmlAmlSetFormUrlHandletEvent) {
			currentJHtmlAmlPathRelevance = 20;
		} else if ( oCurrentEvent instanceof JHtmlAmlCreateNextElementNoneHandletEvent) {
			try {
				JHtmlAmlCreateNextElementNoneHandletEvent formEndEvent =
					(JHtmlAmlCreateNextElementNoneHandletEvent) oCurrentEvent;

				// find out if we have a form we need to deal with

				AmlPathInterface currentAmlPath = formEndEvent.getAmlPath();
				// A lookup failure here leaves relevance at 0, so elements that are not forms are
				// simply passed over.
				AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, currentAmlPath);

				if (amlElement instanceof AxmlForm) {

					formPath = currentAmlPath;
					formUrl = amlElement.getAxmlAttributeValue("url");

					// Scores above the set-URL case (20), so a form's end event is claimed here.
					currentJHtmlAmlPathRelevance = 40;
				}
			} catch (Exception ex) {
				// this just reflects the state of the element we are currently looking at
				// not the containing one we are looking for
			}
		}

		return currentJHtmlAmlPathRelevance;
	}

	/**
	* Handle the pathEvent when available.
	*/
	public void handlePathEvent() {

		if ( oCurrentEvent instanceof JHtmlAmlCreateNextElementNoneHandletEvent) {

			try {
				JHtmlAmlSetFormUrlHandletEvent setUrlHandletEvent = new JHtmlAmlSetFormUrlHandletEvent(formPath, formUrl);
				// A HandlerError from setting the URL is dropped, so the form's first child is
				// still created.
				oHandlerManager.postEventNow(setUrlHandletEvent);
			} catch (HandlerError he) {
				// do nothing
			}

			JHtmlAmlCreateFirstChildHandlerEvent createChildEvent = new JHtmlAmlCreateFirstChildHandlerEvent(formPath);
			oHandlerManager.postEvent(createChildEvent);
		}
	}

	/**
	* Handle the pathEvent when available.
	*/
	public void handlePathEventNow()
		throws HandlerError {

		try {

			if ( oCurrentEvent instanceof JHtmlAmlSetFormUrlHandletEvent) {

				JHtmlAmlSetFormUrlHandletEvent jhtmlAmlSetUrlEvent =
					(JHtmlAmlSetFormUrlHandletEvent) oCurrentEvent;
				AmlPathInterface currentAmlPath = jhtmlAmlSetUrlEvent.getAmlPath();
				String url = jhtmlAmlSetUrlEvent.getUrl();
				boolean considerMemory = jhtmlAmlSetUrlEvent.isConsiderMemory();

				AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, currentAmlPath);

				if (amlElement instanceof AxmlForm) {

					// Get the StyleID of this form

					JHtmlAmlGetStyleIDStateHandlerEvent getStyleIDStateEvent = new JHtmlAmlGetStyleIDStateHandlerEvent(currentAmlPath);
					oHandlerManager.postEventNow(getStyleIDStateEvent);
					StyleIDInterface styleID = getStyleIDStateEvent.getStyleID();


					// If we've got the standard StyleSheet, we can make some assumptions

					String sId = styleID.toString();
					// Only the "JHtml_2" style ID gets the action and hidden-field rewrite; other
					// style IDs leave the form untouched.
					if (sId != null && sId.equals("JHtml_2")) {

						// Get the top XmlElement

						XmlElementInterface xmlElement = JHtmlAmlElementUtils.getTopStyleElement(oHandlerManager, currentAmlPath);

						// Get the form style element

						XmlElementInterface formXmlElement = xmlElement.getXmlElement(0);


						// Set the form action

						int index = url.indexOf('?');
						String baseurl = url;

						// The method must be exactly "post"; any other value, or none, splits the
						// query string into fields, since a GET submission builds its own query
						// from the form fields. Example: "a.jsp?x=1&y" gives action "a.jsp" and
						// hidden inputs x (value "1") and y (no value).
						boolean isPost = "post".equals(amlElement.getAxmlAttributeValue("method"));
						boolean splitParamaters = !isPost && index != -1;

						if (splitParamaters) {
							baseurl = url.substring(0, index);
						}

						JHtmlElement formElement = JHtmlAmlElementUtils.getJHtmlElement(oHandlerManager, currentAmlPath, formXmlElement);

						// With considerMemory set, changes go through JHtmlAmlElementUtils instead
						// of straight onto the element.
						if (considerMemory) {
							JHtmlAmlElementUtils.addJHtmlAttribute(oHandlerManager, currentAmlPath, formElement, "action", baseurl);
						} else {
							formElement.addJHtmlAttribute("action", baseurl);
						}

						// If there are any query parameters, convert them into hidden form fields

						XmlElementInterface hInputXmlElement = formXmlElement.getXmlElement(0);
						JHtmlElement hInputElement = JHtmlAmlElementUtils.getJHtmlElement(oHandlerManager, currentAmlPath, hInputXmlElement);

						// remove existing children
						hInputElement.removeAll();

						if (splitParamaters) {

							try {
								int paramsIndex = index + 1;
								// A URL ending in '?' yields no hidden fields.
								if (paramsIndex < url.length()) {

									// could be paramaters

									String paramsString = url.substring(index + 1);

									boolean done = false;
									while (!done) {

										int paramEndIndex = paramsString.indexOf('&');
										if (paramEndIndex == -1) paramEndIndex = paramsString.length();
										// Names and values are URL-decoded. An empty segment such
										// as in "a&&b" gives an input with an empty name.
										String paramString = paramsString.substring(0, paramEndIndex);
										int separatorIndex = paramString.indexOf('=');


										// parse the name

										int nameEndIndex = separatorIndex;
										if (separatorIndex == -1) nameEndIndex = paramString.length();
										String paramName = URLUtils.decodeQueryPart(paramString.substring(0, nameEndIndex));

										JHtmlInput jhtmlInput = new JHtmlInput();
										jhtmlInput.addJHtmlAttribute("type", "hidden");
										jhtmlInput.addJHtmlAttribute("name", paramName);

										if (considerMemory) {
											JHtmlAmlElementUtils.addJHtmlElement(oHandlerManager, currentAmlPath, hInputElement, jhtmlInput);
										} else {
											hInputElement.addJHtmlElement(jhtmlInput);
										}

										// parse the value, add in the value
										String paramValue = null;
										// "x=" and a bare "x" both give an input with no value
										// attribute.
										if (separatorIndex != -1) {
											int valueIndex = separatorIndex + 1;
											if (valueIndex < paramString.length()) {
												paramValue = URLUtils.decodeQueryPart(paramString.substring(valueIndex));
												if (considerMemory) {
													JHtmlAmlElementUtils.addJHtmlAttribute(oHandlerManager, currentAmlPath, jhtmlInput, "value", paramValue);
												} else {
													jhtmlInput.addJHtmlAttribute("value", paramValue);
												}
											}
										}


										// prepare for the next iteration
										int nextParamIndex = paramEndIndex + 1;
										// A trailing '&' ends the loop and adds no extra empty
										// field.
										if (nextParamIndex < paramsString.length()) {
											paramsString = paramsString.substring(nextParamIndex);
										} else {
											done = true;
										}
									}
								}
							} catch (IndexOutOfBoundsException ie) {
								// Parsing stops here and the error is logged; fields added so far
								// remain.
								oHandlerLogger.logError(ie);
							}
						}
					}
				}
			}
		} catch (HandlerError he) {
			// HandlerErrors pass through unchanged; any other exception is logged and wrapped.
			throw he;
		} catch (Exception ex) {
			oHandlerLogger.logError(ex);
			throw new JHtmlAmlHandlerError(ex);
		}
	}

}
