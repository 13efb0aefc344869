/*
 * Builds a path-based handler event whose name is set from EVENT_NAME and which carries two
 * integer child indexes. The constructor sets only the child index. The offset index keeps its
 * default unless setOffsetChildIndex is called.
 */
package com.lorrono.modules.html.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlControlMenuOffsetHandlerEvent extends HtmlAmlPathHandlerEvent {
    
    /*
     * CONSTANTS
     *
     */

    public static final String EVENT_NAME = "HtmlAmlControlMenuOffsetHandlerEvent";


    /*
     *
     * Instance Values
     *
     */

    HtmlElement oHtmlElement;
    /**
     * Starts at -1, and no constructor assigns it, so only setOffsetChildIndex changes it.
     */
    int iOffsetChildIndex = -1;
    /**
     * Starts at -1, which is what the no-argument constructor leaves in place, and the
     * two-argument constructor overwrites it.
     */
    int iChildIndex = -1;
    
    /*
     *
     * Constructors
     *
     */

    public HtmlAmlControlMenuOffsetHandlerEvent() {
        super();
        setEventName(EVENT_NAME);
    }


    /**
     * Sets the name through this(), then stores the path and the index, leaving the offset index
     * at -1.
     */
    public HtmlAmlControlMenuOffsetHandlerEvent(AmlPathInterface currentAmlPath, int iChildIndex) {
        this();
        setAmlPath(currentAmlPath);
        setChildIndex(iChildIndex);
    }



    /*
     *
     * Public methods
     *
     */

    public void setChildIndex(int iChildIndex) {
        this.iChildIndex = iChildIndex;   
    }

    public int getChildIndex() {
        return this.iChildIndex;   
    }

    public void setOffsetChildIndex(int iOffsetChildIndex) {
        this.iOffsetChildIndex = iOffsetChildIndex;   
    }

    public int getOffsetChildIndex() {
        return this.iOffsetChildIndex;   
    }

}
