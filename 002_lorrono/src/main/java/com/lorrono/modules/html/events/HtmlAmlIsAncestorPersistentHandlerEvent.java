/*
 * Asks whether an ancestor on an AML path is persistent. Handlers answer through setPersistent and
 * the caller reads isPersistent. The flag starts false, so an event that no handler touches reads
 * as not persistent.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlIsAncestorPersistentHandlerEvent extends HtmlAmlPathHandlerEvent {


	// Class Constants; // ----------------------------------------------------

		public static final String EVENT_NAME = "HtmlAmlIsAncestorPersistentHandlerEvent";


	// Attributes; // ---------------------------------------------------------

		private boolean bPersistent;


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlIsAncestorPersistentHandlerEvent() {
			super();
			this.setEventName(HtmlAmlIsAncestorPersistentHandlerEvent.EVENT_NAME);
			// Sets false explicitly so the default answer is visible here rather than left to
			// field initialization.
			this.setPersistent(false);
		}


		public HtmlAmlIsAncestorPersistentHandlerEvent(AmlPathInterface oCurrentAmlPath) {
			this();
			// The default of false is already in place when the path is attached, because this()
			// completes first.
			this.setAmlPath(oCurrentAmlPath);
		}


	// Methods; // ------------------------------------------------------------


		public void setPersistent(boolean bPersistent) {
			// Handlers call this to answer; a later call overwrites an earlier one, so the last
			// handler to set it decides.
			this.bPersistent = bPersistent;
		}


		public boolean isPersistent() {
			return this.bPersistent;
		}


}
