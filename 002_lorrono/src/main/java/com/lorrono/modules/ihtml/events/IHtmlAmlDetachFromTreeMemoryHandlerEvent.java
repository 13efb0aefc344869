package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * The <code>IHtmlAmlDetachFromTreeMemoryHandlerEvent</code> class indicates
 * an IHTML element is being detached (deleted) from the AML path tree.
 */

public class IHtmlAmlDetachFromTreeMemoryHandlerEvent extends IHtmlAmlPathMemoryHandlerEvent {

    final static public String EVENT_NAME = "IHtmlAmlDetachFromTreeMemoryHandlerEvent";

    /**
     * Constructs a handler event indicating a visual element is being
     * detached from the tree.
     */
    public IHtmlAmlDetachFromTreeMemoryHandlerEvent() {
        super();

        // Set after super() so this class's name replaces any name the parent constructor set.
        setEventName(IHtmlAmlDetachFromTreeMemoryHandlerEvent.EVENT_NAME);
    }

    /**
     * Constructs a handler event indicating a visual element is being
     * detached from the tree.
     *
     * @param currentAmlPath AML path.
     */
    public IHtmlAmlDetachFromTreeMemoryHandlerEvent(AmlPathInterface currentAmlPath) {
        // Chains to this() so the event name is set first; the path is the only extra data this
        // event carries.
        this();

        setAmlPath(currentAmlPath);
    }

}
