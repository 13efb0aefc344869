package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * The <code>IHtmlAmlGetAddChildIndexHandlerEvent</code> class represents
 * a request for the AML handler to get an IHTML child (and container)
 * page index within the AML 'state' attribute for newly added elements.
 */

public class IHtmlAmlGetAddChildIndexHandlerEvent extends IHtmlAmlPathHandlerEvent {

    final static public String EVENT_NAME = "IHtmlAmlGetAddChildIndexHandlerEvent";

    /** Child index */
    int iChildIndex = -1;

    /** Index for the added child */
    int iAddChildIndex = iChildIndex;

    /**
     * Both indexes start at -1, because the add-child index copies the child index while fields
     * are initialized.
     */
    public IHtmlAmlGetAddChildIndexHandlerEvent() {
        super();
        setEventName(IHtmlAmlGetAddChildIndexHandlerEvent.EVENT_NAME);
    }

    public IHtmlAmlGetAddChildIndexHandlerEvent(AmlPathInterface currentAmlPath) {
        // Passes -1, the same value as the field default, so the child index is unchanged.
        this(currentAmlPath, -1);
    }

    public IHtmlAmlGetAddChildIndexHandlerEvent(
        AmlPathInterface currentAmlPath, int childIndex) {

        this();
        setAmlPath(currentAmlPath);
        // Only the child index changes here; the add-child index keeps its -1 start until
        // setAddChildIndex is called.
        setChildIndex(childIndex);
    }

    public void setChildIndex(int childIndex) {
        iChildIndex = childIndex;
    }

    public int getChildIndex() {
        return iChildIndex;
    }

    /**
     * Stored with no range check; the value is returned as given.
     */
    public void setAddChildIndex(int addChildIndex) {
        iAddChildIndex = addChildIndex;
    }

    public int getAddChildIndex() {
        return iAddChildIndex;
    }

}
