/*
 * Asks whether the element at an AML path is itself persistent. Handlers answer through
 * setPersistent and the caller reads isPersistent. The flag starts false, so an unanswered event
 * reads as not persistent.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlIsPersistentHandlerEvent extends HtmlAmlPathHandlerEvent {


	// Class Constants; // ----------------------------------------------------

		public static final String EVENT_NAME = "HtmlAmlIsPersistentHandlerEvent";


	// Attributes; // ---------------------------------------------------------

		private boolean bPersistent;


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlIsPersistentHandlerEvent() {
			super();
			this.setEventName(HtmlAmlIsPersistentHandlerEvent.EVENT_NAME);
			// False is the default answer; handlers must set true explicitly.
			this.setPersistent(false);
		}


		public HtmlAmlIsPersistentHandlerEvent(AmlPathInterface oCurrentAmlPath) {
			this();
			// By the time the path is attached, this() has already fixed both the name and the
			// false default.
			this.setAmlPath(oCurrentAmlPath);
		}


	// Methods; // ------------------------------------------------------------


		public void setPersistent(boolean bPersistent) {
			// Each call overwrites the previous value, so the last handler to answer wins.
			this.bPersistent = bPersistent;
		}


		public boolean isPersistent() {
			return this.bPersistent;
		}


}
