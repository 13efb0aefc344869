/*
 * Requests removal of all HTML elements for the state at an AML path. It carries only a distinct
 * name and the path.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlRemoveAllHtmlElementsStateHandlerEvent extends HtmlAmlStateHandlerEvent {


	// Class Constants; // ----------------------------------------------------

		public static final String EVENT_NAME = "HtmlAmlRemoveAllHtmlElementsStateHandlerEvent";


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlRemoveAllHtmlElementsStateHandlerEvent() {
			super();
			// Overwrites the parent's name because super() has already completed.
			this.setEventName(HtmlAmlRemoveAllHtmlElementsStateHandlerEvent.EVENT_NAME);
		}


		public HtmlAmlRemoveAllHtmlElementsStateHandlerEvent(AmlPathInterface oCurrentAmlPath) {
			this();
			// The path is attached after this() so the name is already final.
			this.setAmlPath(oCurrentAmlPath);
		}


}
