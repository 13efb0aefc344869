/*
 * Base for non-memory HTML AML events that need the current AML path. It stores one path reference
 * that subclasses set through setAmlPath from their constructors.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlPathHandlerEvent extends HtmlAmlHandlerEvent {


	// Class Constants; // ----------------------------------------------------

		public static final String EVENT_NAME = "HtmlAmlPathHandlerEvent";


	// Attributes; // ---------------------------------------------------------

		private AmlPathInterface oCurrentAmlPath;


	// Cons + Des; // ---------------------------------------------------------

		public HtmlAmlPathHandlerEvent() {
			super();
			// Runs after super(), so this name replaces the base one; subclasses replace it in
			// turn.
			this.setEventName(HtmlAmlPathHandlerEvent.EVENT_NAME);
		}


		public HtmlAmlPathHandlerEvent(AmlPathInterface oCurrentAmlPath) {
			this();
			// The path stays null when the no-arg constructor is used, until setAmlPath is called.
			this.setAmlPath(oCurrentAmlPath);
		}


	// Methods; // ------------------------------------------------------------


		public void setAmlPath(AmlPathInterface oCurrentAmlPath) {
			// The reference is stored as given with no check, so null is accepted and later
			// returned by getAmlPath.
			this.oCurrentAmlPath = oCurrentAmlPath;
		}


		public AmlPathInterface getAmlPath() {
			return this.oCurrentAmlPath;
		}


}
