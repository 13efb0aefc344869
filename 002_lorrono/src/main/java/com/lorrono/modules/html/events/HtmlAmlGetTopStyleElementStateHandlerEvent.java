/*
 * Carries a request for the top style element, held as an XmlElementInterface, at an AML path. The
 * caller creates it with or without a path and passes it to handlers. A handler answers with
 * setXmlElement, and the caller reads that answer with getXmlElement. If no handler answers, the
 * getter returns null.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlGetTopStyleElementStateHandlerEvent extends HtmlAmlStateHandlerEvent {


	// Class Constants; // ----------------------------------------------------

		public static final String EVENT_NAME = "HtmlAmlGetTopStyleElementStateHandlerEvent";


	// Attributes; // ---------------------------------------------------------

		XmlElementInterface oStyleXmlElement;


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlGetTopStyleElementStateHandlerEvent() {
			super();
			// Overwrites the name set by the parent constructor, because super() has already run
			// when this line executes.
			this.setEventName(HtmlAmlGetTopStyleElementStateHandlerEvent.EVENT_NAME);
		}


		public HtmlAmlGetTopStyleElementStateHandlerEvent(AmlPathInterface oCurrentAmlPath) {
			this();
			// The path is set after this() returns, so the event already carries its final name
			// when the path is attached.
			this.setAmlPath(oCurrentAmlPath);
		}


	// Methods; // ------------------------------------------------------------


		 public void setXmlElement(XmlElementInterface oStyleXmlElement) {
			this.oStyleXmlElement = oStyleXmlElement;
		 }


		 public XmlElementInterface getXmlElement() {
			return this.oStyleXmlElement;
		 }


}
