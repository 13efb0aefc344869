/*
 * Asks handlers to remove an amount of memory from the current total for an AML path. The amount
 * is a long that the caller fixes through the two-argument constructor or setMemory. Handlers read
 * the amount with getMemory.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlRemoveCurrentMemoryHandlerEvent extends HtmlAmlPathMemoryHandlerEvent {


	// Class Constants; // ----------------------------------------------------

		public static final String EVENT_NAME = "HtmlAmlRemoveCurrentMemoryHandlerEvent";


	// Instance Attributes; // ------------------------------------------------

		private long lMemory;


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlRemoveCurrentMemoryHandlerEvent() {
			super();
			// With this no-arg constructor the memory amount stays at the long default of 0 until
			// setMemory is called.
			this.setEventName(HtmlAmlRemoveCurrentMemoryHandlerEvent.EVENT_NAME);
		}


		public HtmlAmlRemoveCurrentMemoryHandlerEvent(AmlPathInterface oCurrentAmlPath, long lMemory) {
			this();
			this.setAmlPath(oCurrentAmlPath);
			// The value is stored unchecked, so negative or zero amounts pass through as given.
			this.setMemory(lMemory);
		}


	// Methods; // ------------------------------------------------------------


		public void setMemory(long lMemory) {
			this.lMemory = lMemory;
		}


		public long getMemory() {
			return this.lMemory;
		}


}
