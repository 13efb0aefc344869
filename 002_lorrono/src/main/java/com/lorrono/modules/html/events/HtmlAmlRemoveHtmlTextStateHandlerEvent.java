/*
 * Requests removal of the text of one HTML element for the state at an AML path. The element comes
 * from the constructor or setHtmlElement, and handlers read it with getHtmlElement. The element is
 * null until a caller sets it.
 */
package com.lorrono.modules.html.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlRemoveHtmlTextStateHandlerEvent extends HtmlAmlStateHandlerEvent {


	// Class Constants; // ----------------------------------------------------

		public static final String EVENT_NAME = "HtmlAmlRemoveHtmlTextStateHandlerEvent";


	// Private Attributes; // -------------------------------------------------

		private HtmlElement oHtmlElement;


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlRemoveHtmlTextStateHandlerEvent() {
			super();
			// Runs after super(), so this value replaces the parent's event name.
			this.setEventName(HtmlAmlRemoveHtmlTextStateHandlerEvent.EVENT_NAME);
		}


		public HtmlAmlRemoveHtmlTextStateHandlerEvent(AmlPathInterface oCurrentAmlPath, HtmlElement oHtmlElement) {
			this();
			this.setAmlPath(oCurrentAmlPath);
			// Set after the path, once this() has fixed the name; null is accepted as is.
			this.setHtmlElement(oHtmlElement);
		}


	// Methods; // ------------------------------------------------------------


		 public void setHtmlElement(HtmlElement oHtmlElement) {
			// Each call replaces the previous element reference.
			this.oHtmlElement = oHtmlElement;
		 }


		 public HtmlElement getHtmlElement() {
			return this.oHtmlElement;
		 }


}
