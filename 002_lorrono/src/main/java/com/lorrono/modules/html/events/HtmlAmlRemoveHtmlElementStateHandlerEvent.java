/*
 * Requests removal of one HTML element for the state at an AML path. Callers supply the element
 * through the constructor or setHtmlElement, and handlers read it with getHtmlElement. The element
 * is null until it is set.
 */
package com.lorrono.modules.html.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlRemoveHtmlElementStateHandlerEvent extends HtmlAmlStateHandlerEvent {


	// Class Constants; // ----------------------------------------------------

		public static final String EVENT_NAME = "HtmlAmlRemoveHtmlElementStateHandlerEvent";


	// Private Attributes; // -------------------------------------------------

		private HtmlElement oHtmlElement;


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlRemoveHtmlElementStateHandlerEvent() {
			super();
			// Final name for this event, written after the parent constructor's own assignment.
			this.setEventName(HtmlAmlRemoveHtmlElementStateHandlerEvent.EVENT_NAME);
		}


		public HtmlAmlRemoveHtmlElementStateHandlerEvent(AmlPathInterface oCurrentAmlPath, HtmlElement oHtmlElement) {
			this();
			this.setAmlPath(oCurrentAmlPath);
			// Runs after the path is set; a null argument is stored unchanged.
			this.setHtmlElement(oHtmlElement);
		}


	// Methods; // ------------------------------------------------------------


		 public void setHtmlElement(HtmlElement oHtmlElement) {
			// A later call replaces the stored element; handlers see only the most recent value.
			this.oHtmlElement = oHtmlElement;
		 }


		 public HtmlElement getHtmlElement() {
			return this.oHtmlElement;
		 }


}
