/*
 * Asks whether a choice form on an AML path is cached. A handler sets the flag through setCached
 * and the caller reads it with isCached. The flag starts false, so no answer means not cached.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlIsCachedChoiceFormHandlerEvent extends HtmlAmlPathHandlerEvent {


	// Class Constants; // ----------------------------------------------------

		public static final String EVENT_NAME = "HtmlAmlIsCachedChoiceFormHandlerEvent";


	// Attributes; // ---------------------------------------------------------

		private boolean bCached;


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlIsCachedChoiceFormHandlerEvent() {
			super();
			this.setEventName(HtmlAmlIsCachedChoiceFormHandlerEvent.EVENT_NAME);
			// Explicit default: the caller sees false unless a handler intervenes.
			this.setCached(false);
		}


		public HtmlAmlIsCachedChoiceFormHandlerEvent(AmlPathInterface oCurrentAmlPath) {
			this();
			// Path set after the name and default flag, both of which this() has already fixed.
			this.setAmlPath(oCurrentAmlPath);
		}


	// Methods; // ------------------------------------------------------------


		public void setCached(boolean bCached) {
			// Repeated calls simply overwrite; the value read is the last one set.
			this.bCached = bCached;
		}


		public boolean isCached() {
			return this.bCached;
		}


}
