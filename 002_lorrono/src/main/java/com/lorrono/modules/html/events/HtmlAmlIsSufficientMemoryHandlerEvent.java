/*
 * Asks whether there is enough memory for an AML path, with the answer defaulting to true. A
 * handler reports shortage through setSufficient(false), and the caller checks isSufficient. If no
 * handler responds, the caller proceeds as if memory were sufficient.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlIsSufficientMemoryHandlerEvent extends HtmlAmlPathMemoryHandlerEvent {


	// Class Constants; // ----------------------------------------------------

		public static final String EVENT_NAME = "HtmlAmlIsSufficientMemoryHandlerEvent";


	// Attributes; // ---------------------------------------------------------

		private boolean bIsSufficient;


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlIsSufficientMemoryHandlerEvent() {
			super();
			this.setEventName(HtmlAmlIsSufficientMemoryHandlerEvent.EVENT_NAME);

			// By default we return true!!!
			this.bIsSufficient = true;
		}


		public HtmlAmlIsSufficientMemoryHandlerEvent(AmlPathInterface oCurrentAmlPath) {
			this();
			// The path is attached after this(), so the true default is already set and is not
			// disturbed.
			this.setAmlPath(oCurrentAmlPath);
		}


	// Methods; // ------------------------------------------------------------


		public void setSufficient(boolean bIsSufficient) {
			// Passing false is the meaningful case, since true is already the default; the last
			// call made decides the result.
			this.bIsSufficient = bIsSufficient;
		}


		public boolean isSufficient() {
			return this.bIsSufficient;
		}


}
