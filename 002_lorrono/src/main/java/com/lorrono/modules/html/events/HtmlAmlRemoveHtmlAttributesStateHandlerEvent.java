/*
 * Requests removal of the attributes of one HTML element for the state at an AML path. The element
 * is passed through the two-argument constructor or setHtmlElement, and handlers read it back with
 * getHtmlElement. If it is never set, it stays null.
 */
package com.lorrono.modules.html.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlRemoveHtmlAttributesStateHandlerEvent extends HtmlAmlStateHandlerEvent {


	// Class Constants; // ----------------------------------------------------

		public static final String EVENT_NAME = "HtmlAmlRemoveHtmlAttributesStateHandlerEvent";


	// Attributes; // ---------------------------------------------------------

		HtmlElement oHtmlElement;


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlRemoveHtmlAttributesStateHandlerEvent() {
			super();
			// Replaces the parent's name, since super() ran first.
			this.setEventName(HtmlAmlRemoveHtmlAttributesStateHandlerEvent.EVENT_NAME);
		}


		public HtmlAmlRemoveHtmlAttributesStateHandlerEvent(AmlPathInterface oCurrentAmlPath, HtmlElement oHtmlElement) {
			this();
			this.setAmlPath(oCurrentAmlPath);
			// The element is stored after the path; both setters run only once this() has
			// finished.
			this.setHtmlElement(oHtmlElement);
		}


	// Methods; // ------------------------------------------------------------


		 public void setHtmlElement(HtmlElement oHtmlElement) {
			// Stores the reference directly, replacing any previous element.
			this.oHtmlElement = oHtmlElement;
		 }


		 public HtmlElement getHtmlElement() {
			return this.oHtmlElement;
		 }


}
