/*
 * Root of the HTML AML event classes shown here, which only stamps a name that each subclass
 * constructor later overwrites with its own.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.events.HandlerEvent;
import com.lorrono.modules.html.interfaces.HtmlAmlHandlerEventInterface;

public class HtmlAmlHandlerEvent extends HandlerEvent implements HtmlAmlHandlerEventInterface {

	public static final String EVENT_NAME = "HtmlAmlHandlerEvent";


	public HtmlAmlHandlerEvent()
    {
        // Sets the name after the implicit HandlerEvent constructor, so subclasses that set their
        // names later still win.
        this.setEventName(HtmlAmlHandlerEvent.EVENT_NAME);
    }


}
