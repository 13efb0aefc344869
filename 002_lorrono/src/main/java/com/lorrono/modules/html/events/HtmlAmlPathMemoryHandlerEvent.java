/*
 * Path-carrying base for the memory events. It extends HtmlAmlMemoryHandlerEvent rather than
 * HtmlAmlPathHandlerEvent, so it keeps its own path field and accessors. The memory subclasses
 * shown here call setAmlPath from their path constructors.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlPathMemoryHandlerEvent extends HtmlAmlMemoryHandlerEvent {


	// Class Constants; // ----------------------------------------------------

		public static final String EVENT_NAME = "HtmlAmlPathMemoryHandlerEvent";


	// Attributes; // ---------------------------------------------------------

		private AmlPathInterface oCurrentAmlPath;


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlPathMemoryHandlerEvent() {
			super();
			// Third name written during construction, after the two parent constructors;
			// subclasses overwrite it again.
			this.setEventName(HtmlAmlPathMemoryHandlerEvent.EVENT_NAME);
		}


		public HtmlAmlPathMemoryHandlerEvent(AmlPathInterface oCurrentAmlPath) {
			this();
			// The path stays null if the no-arg constructor is used and setAmlPath is never
			// called.
			this.setAmlPath(oCurrentAmlPath);
		}


	// Methods; // ------------------------------------------------------------


		public void setAmlPath(AmlPathInterface oCurrentAmlPath) {
			// This field is independent of the one in HtmlAmlPathHandlerEvent; the two classes
			// share no state.
			this.oCurrentAmlPath = oCurrentAmlPath;
		}


		public AmlPathInterface getAmlPath() {
			return this.oCurrentAmlPath;
		}


}
