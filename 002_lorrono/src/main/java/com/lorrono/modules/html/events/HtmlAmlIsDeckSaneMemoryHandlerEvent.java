package com.lorrono.modules.html.events;

/**
 * Asks whether a deck is sane in memory terms. Unlike the path-based memory events, it has only a
 * no-arg constructor and carries no AML path. It holds a single flag that defaults to true, so
 * handlers only need to act to report a problem.
 */
public class HtmlAmlIsDeckSaneMemoryHandlerEvent extends HtmlAmlMemoryHandlerEvent {


	// Class Constants; // ----------------------------------------------------

		public static final String EVENT_NAME = "HtmlAmlIsDeckSaneMemoryHandlerEvent";


	// Attributes; // ---------------------------------------------------------

		private boolean bIsSane;


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlIsDeckSaneMemoryHandlerEvent() {
			super();
			this.setEventName(HtmlAmlIsDeckSaneMemoryHandlerEvent.EVENT_NAME);

			// By default we return true!!!
			this.bIsSane = true;
		}


	// Methods; // ------------------------------------------------------------


		public void setSane(boolean bIsSane) {
			// The only way to lower the flag from its default; a handler that finds nothing wrong
			// can leave it untouched.
			this.bIsSane = bIsSane;
		}


		public boolean isSane() {
			return this.bIsSane;
		}


}
