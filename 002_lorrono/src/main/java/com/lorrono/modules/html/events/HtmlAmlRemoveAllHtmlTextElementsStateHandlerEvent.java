/*
 * Requests removal of all HTML text elements for the state at an AML path. It carries only its
 * name and the path.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlRemoveAllHtmlTextElementsStateHandlerEvent extends HtmlAmlStateHandlerEvent {


	// Class Constants; // ----------------------------------------------------

		public static final String EVENT_NAME = "HtmlAmlRemoveAllHtmlTextElementsStateHandlerEvent";


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlRemoveAllHtmlTextElementsStateHandlerEvent() {
			super();
			// Replaces the name written by the parent constructor; the last setEventName call
			// wins.
			this.setEventName(HtmlAmlRemoveAllHtmlTextElementsStateHandlerEvent.EVENT_NAME);
		}


		public HtmlAmlRemoveAllHtmlTextElementsStateHandlerEvent(AmlPathInterface oCurrentAmlPath) {
			this();
			// Attached after this(), which has already set the event name.
			this.setAmlPath(oCurrentAmlPath);
		}


}
