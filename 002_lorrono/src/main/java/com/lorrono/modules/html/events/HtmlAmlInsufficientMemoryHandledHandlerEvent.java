/*
 * Signals that a low-memory condition on an AML path has been handled. It adds no state of its
 * own, only a distinct name and the path inherited from the memory path base.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlInsufficientMemoryHandledHandlerEvent extends HtmlAmlPathMemoryHandlerEvent {


	// Class Constants; // ----------------------------------------------------

		public static final String EVENT_NAME = "HtmlAmlInsufficientMemoryHandledHandlerEvent";


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlInsufficientMemoryHandledHandlerEvent() {
			super();
			// Fourth write to the name during construction, after HtmlAmlHandlerEvent,
			// HtmlAmlMemoryHandlerEvent and HtmlAmlPathMemoryHandlerEvent, so only this value
			// remains.
			this.setEventName(HtmlAmlInsufficientMemoryHandledHandlerEvent.EVENT_NAME);
		}


		public HtmlAmlInsufficientMemoryHandledHandlerEvent(AmlPathInterface oCurrentAmlPath) {
			this();
			this.setAmlPath(oCurrentAmlPath);
		}

}
