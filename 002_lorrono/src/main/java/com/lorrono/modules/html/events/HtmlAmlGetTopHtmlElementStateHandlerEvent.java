/*
 * Carries a request for the top HTML element at an AML path. A caller builds it, optionally with
 * the path, and a handler stores its answer through setHtmlElement. The caller then reads that
 * answer back with getHtmlElement. The element stays null until some handler sets it.
 */
package com.lorrono.modules.html.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlGetTopHtmlElementStateHandlerEvent extends HtmlAmlStateHandlerEvent {


	// Class Constants; // ----------------------------------------------------

		public static final String EVENT_NAME = "HtmlAmlGetTopHtmlElementStateHandlerEvent";


	// Attributes; // ---------------------------------------------------------

		HtmlElement oHtmlElement;


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlGetTopHtmlElementStateHandlerEvent() {
			super();
			// This runs after super(), so this class's name replaces whatever name the parent
			// constructor set; the most derived constructor always has the last word.
			this.setEventName(HtmlAmlGetTopHtmlElementStateHandlerEvent.EVENT_NAME);
		}


		public HtmlAmlGetTopHtmlElementStateHandlerEvent(AmlPathInterface oCurrentAmlPath) {
			this();
			// Chaining through this() first fixes the event name, then records the path, so the
			// path constructor never skips the name step.
			this.setAmlPath(oCurrentAmlPath);
		}


	// Methods; // ------------------------------------------------------------


		 public void setHtmlElement(HtmlElement oHtmlElement) {
			this.oHtmlElement = oHtmlElement;
		 }


		 public HtmlElement getHtmlElement() {
			return this.oHtmlElement;
		 }


}
