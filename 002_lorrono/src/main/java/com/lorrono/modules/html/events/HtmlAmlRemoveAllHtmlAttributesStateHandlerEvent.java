/*
 * Requests removal of all HTML attributes for the state at an AML path. It carries only its name
 * and the path.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlRemoveAllHtmlAttributesStateHandlerEvent extends HtmlAmlStateHandlerEvent {


	// Class Constants; // ----------------------------------------------------

		public static final String EVENT_NAME = "HtmlAmlRemoveAllHtmlAttributesStateHandlerEvent";


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlRemoveAllHtmlAttributesStateHandlerEvent() {
			super();
			// Executes after the parent constructor, so this constant is the name the event ends
			// with.
			this.setEventName(HtmlAmlRemoveAllHtmlAttributesStateHandlerEvent.EVENT_NAME);
		}


		public HtmlAmlRemoveAllHtmlAttributesStateHandlerEvent(AmlPathInterface oCurrentAmlPath) {
			this();
			// Path handling comes from the parent class; here it is only set after the name is
			// fixed.
			this.setAmlPath(oCurrentAmlPath);
		}


}
