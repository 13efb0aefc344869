/*
 * Event object for the create-state step on an AML path, named by EVENT_NAME.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * The <code>IHtmlAmlCreateStateHandlerEvent</code> class represents
 * AML handler invocation of IHTML create state procedure.
 */

public class IHtmlAmlCreateStateHandlerEvent extends IHtmlAmlPathHandlerEvent {

    final static public String EVENT_NAME = "IHtmlAmlCreateStateHandlerEvent";

    public IHtmlAmlCreateStateHandlerEvent() {
        super();

        // Runs after super(), so this class's constant replaces any name set by the superclass
        // constructor.
        setEventName(IHtmlAmlCreateStateHandlerEvent.EVENT_NAME);
    }

    public IHtmlAmlCreateStateHandlerEvent(AmlPathInterface currentAmlPath) {
        this();

        setAmlPath(currentAmlPath);
    }

}
