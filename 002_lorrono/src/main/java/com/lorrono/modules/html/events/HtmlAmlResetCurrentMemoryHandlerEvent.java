/*
 * Asks handlers to reset the tracked memory for an AML path. It adds only a distinct name to the
 * path-carrying memory base.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlResetCurrentMemoryHandlerEvent extends HtmlAmlPathMemoryHandlerEvent {


	// Class Constants; // ----------------------------------------------------

		public static final String EVENT_NAME = "HtmlAmlResetCurrentMemoryHandlerEvent";


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlResetCurrentMemoryHandlerEvent() {
			super();
			// The last of four name assignments made during construction, so this constant is the
			// one that sticks.
			this.setEventName(HtmlAmlResetCurrentMemoryHandlerEvent.EVENT_NAME);
		}


		public HtmlAmlResetCurrentMemoryHandlerEvent(AmlPathInterface oCurrentAmlPath) {
			this();
			// The path is stored in HtmlAmlPathMemoryHandlerEvent's field, not in the one held by
			// HtmlAmlPathHandlerEvent.
			this.setAmlPath(oCurrentAmlPath);
		}

}
