/*
 * Reports that memory is insufficient for an AML path. It adds only its own name on top of the
 * path-carrying memory base and has no extra fields.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlInsufficientMemoryHandlerEvent extends HtmlAmlPathMemoryHandlerEvent {


	// Class Constants; // ----------------------------------------------------

		public static final String EVENT_NAME = "HtmlAmlInsufficientMemoryHandlerEvent";


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlInsufficientMemoryHandlerEvent() {
			super();
			// Runs after the three parent constructors have each set a name, so this class's
			// constant replaces them all.
			this.setEventName(HtmlAmlInsufficientMemoryHandlerEvent.EVENT_NAME);
		}


		public HtmlAmlInsufficientMemoryHandlerEvent(AmlPathInterface oCurrentAmlPath) {
			this();
			this.setAmlPath(oCurrentAmlPath);
		}

}
