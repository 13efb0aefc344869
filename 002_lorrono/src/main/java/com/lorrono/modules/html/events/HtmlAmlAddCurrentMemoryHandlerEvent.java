/*
 * Builds a path-and-memory handler event whose name is set from EVENT_NAME and which carries one
 * long memory value. The memory field is a primitive, so an event built without the two-argument
 * constructor or setMemory reports 0.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlAddCurrentMemoryHandlerEvent extends HtmlAmlPathMemoryHandlerEvent {
    
    /*
     * CONSTANTS
     *
     */

    public static final String EVENT_NAME = "HtmlAmlAddCurrentMemoryHandlerEvent";


    /*
     *
     * Instance Values
     *
     */

    private long lMemory;

    
    /*
     *
     * Constructors
     *
     */

    public HtmlAmlAddCurrentMemoryHandlerEvent() {
        super();
        setEventName(EVENT_NAME);
    }

    public HtmlAmlAddCurrentMemoryHandlerEvent(AmlPathInterface currentAmlPath, long lMemory) {
        // The no-argument constructor runs first to set the event name, then the path and memory
        // are stored.
        this();
        setAmlPath(currentAmlPath);
        setMemory(lMemory);
    }


    /*
     *
     * Public methods
     *
     */

    public void setMemory(long lMemory) {
        this.lMemory = lMemory;
    }

    public long getMemory() {
        return this.lMemory;
    }

}
