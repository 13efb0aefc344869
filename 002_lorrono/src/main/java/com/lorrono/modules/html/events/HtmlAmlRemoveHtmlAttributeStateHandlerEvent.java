/*
 * Requests removal of one named attribute from an HTML element for the state at an AML path. The
 * three-argument constructor fills in the path, the element and the attribute name in that order.
 * Handlers read the element and the attribute name through the getters. Both stay null when only
 * the no-arg constructor is used.
 */
package com.lorrono.modules.html.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlRemoveHtmlAttributeStateHandlerEvent extends HtmlAmlStateHandlerEvent {


	// Class Constants; // ----------------------------------------------------

		public static final String EVENT_NAME = "HtmlAmlRemoveHtmlAttributeStateHandlerEvent";


	// Private Attributes; // -------------------------------------------------

		private HtmlElement oHtmlElement;
		/**
		 * Stored as given with no check, so an empty or null name reaches handlers unchanged.
		 */
		private String sHtmlAttrName;


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlRemoveHtmlAttributeStateHandlerEvent() {
			super();
			this.setEventName(HtmlAmlRemoveHtmlAttributeStateHandlerEvent.EVENT_NAME);
		}


		public HtmlAmlRemoveHtmlAttributeStateHandlerEvent(AmlPathInterface oCurrentAmlPath, HtmlElement oHtmlElement, String sHtmlAttrName) {
			this();
			this.setAmlPath(oCurrentAmlPath);
			this.setHtmlElement(oHtmlElement);
			// Called after the path and element are set; the order has no effect on the result
			// because each setter writes a separate field.
			this.setHtmlAttrName(sHtmlAttrName);
		}


	// Methods; // ------------------------------------------------------------


		 public void setHtmlElement(HtmlElement oHtmlElement) {
			this.oHtmlElement = oHtmlElement;
		 }


		 public HtmlElement getHtmlElement() {
			return this.oHtmlElement;
		 }


		 public void setHtmlAttrName(String sHtmlAttrName) {
			// Overwrites any earlier name; only the last value set is seen by handlers.
			this.sHtmlAttrName = sHtmlAttrName;
		 }


		 public String getHtmlAttrName() {
			return this.sHtmlAttrName;
		 }


}
