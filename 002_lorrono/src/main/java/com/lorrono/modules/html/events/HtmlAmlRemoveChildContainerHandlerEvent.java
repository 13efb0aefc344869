/*
 * Requests removal of a child container for an AML path and names the HTML element involved. The
 * caller can pass the path and element through the constructor or set them afterwards. Handlers
 * read the element through getHtmlElement.
 */
package com.lorrono.modules.html.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlRemoveChildContainerHandlerEvent extends HtmlAmlPathHandlerEvent {


	// Class Constants; // ----------------------------------------------------

		public static final String EVENT_NAME = "HtmlAmlRemoveChildContainerHandlerEvent";


	// Instance Attributes; // ------------------------------------------------

		HtmlElement oHtmlElement = null;


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlRemoveChildContainerHandlerEvent() {
			super();
			this.setEventName(HtmlAmlRemoveChildContainerHandlerEvent.EVENT_NAME);
		}


		public HtmlAmlRemoveChildContainerHandlerEvent(AmlPathInterface oCurrentAmlPath, HtmlElement oHtmlElement) {
			// Field initializers such as the null above run inside the no-arg constructor, right
			// after super(), so they finish before the setters below and never erase the element
			// passed in.
			this();
			this.setAmlPath(oCurrentAmlPath);
			// A null element is stored as is; getHtmlElement then returns null.
			this.setHtmlElement(oHtmlElement);
		}


	// Methods; // ------------------------------------------------------------


		public void setHtmlElement(HtmlElement oHtmlElement) {
			this.oHtmlElement = oHtmlElement;
		}


		public HtmlElement getHtmlElement() {
			return this.oHtmlElement;
		}


}
