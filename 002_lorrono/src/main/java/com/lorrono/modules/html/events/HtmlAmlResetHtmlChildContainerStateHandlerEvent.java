/*
 * Requests a reset of the HTML child container for the state at an AML path. It carries only its
 * name and the path.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlResetHtmlChildContainerStateHandlerEvent extends HtmlAmlStateHandlerEvent {


	// Class Constants; // ----------------------------------------------------

		public static final String EVENT_NAME = "HtmlAmlResetHtmlChildContainerStateHandlerEvent";


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlResetHtmlChildContainerStateHandlerEvent() {
			super();
			// Runs after the parent constructor, so this constant replaces the parent's name.
			this.setEventName(HtmlAmlResetHtmlChildContainerStateHandlerEvent.EVENT_NAME);
		}


		public HtmlAmlResetHtmlChildContainerStateHandlerEvent(AmlPathInterface oCurrentAmlPath) {
			this();
			// The path is set only once this() has returned with the event's final name.
			this.setAmlPath(oCurrentAmlPath);
		}


}
