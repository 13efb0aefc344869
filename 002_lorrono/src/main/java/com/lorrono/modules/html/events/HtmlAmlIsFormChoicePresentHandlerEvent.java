/*
 * Adapts the generic AML form-choice-present query to the HTML module, adding only a constructor
 * that takes the path.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.aml.events.AmlIsFormChoicePresentEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlIsFormChoicePresentHandlerEvent extends AmlIsFormChoicePresentEvent {


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlIsFormChoicePresentHandlerEvent() {
			// No event name is set here, so the name from the parent constructor stands.
			super();
		}


		public HtmlAmlIsFormChoicePresentHandlerEvent(AmlPathInterface oCurrentAmlPath) {
			this();
			this.setAmlPath(oCurrentAmlPath);
		}

}
