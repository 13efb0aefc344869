/*
 * Adapts the generic AML cacheable query to the HTML module and only adds a constructor that takes
 * the path.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.aml.events.AmlIsCacheableEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlIsCacheableHandlerEvent extends AmlIsCacheableEvent {


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlIsCacheableHandlerEvent() {
			// Sets no name of its own, so the event keeps whatever name the parent constructor
			// assigns.
			super();
		}


		public HtmlAmlIsCacheableHandlerEvent(AmlPathInterface oCurrentAmlPath) {
			this();
			this.setAmlPath(oCurrentAmlPath);
		}

}
