/*
 * Intermediate base for memory-related events that only renames the event; path and flag fields
 * come from subclasses.
 */
package com.lorrono.modules.html.events;

public class HtmlAmlMemoryHandlerEvent extends HtmlAmlHandlerEvent {


	// Class Constants; // ----------------------------------------------------

		public static final String EVENT_NAME = "HtmlAmlMemoryHandlerEvent";


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlMemoryHandlerEvent() {
			super();
			// Replaces the name that HtmlAmlHandlerEvent set during super().
			this.setEventName(HtmlAmlMemoryHandlerEvent.EVENT_NAME);
		}


}
