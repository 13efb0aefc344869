/*
 * Mirror of the next-child-index event for the previous direction: the constructor takes an AML
 * path and a current index, and the result is stored with setPreviousIndex.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * This class represents a request for the AML handler to get
 * the previous child index at a particular index location.
 */
public class IHtmlAmlGetPreviousChildIndexHandlerEvent extends IHtmlAmlPathHandlerEvent {
    final static public String EVENT_NAME = "IHtmlAmlGetPreviousChildIndexHandlerEvent";

    private int iCurrentIndex;
    /**
     * Holds 0 until setPreviousIndex is called, since int fields default to 0; this class gives no
     * separate marker for an unset result.
     */
    private int iPreviousIndex;

    public IHtmlAmlGetPreviousChildIndexHandlerEvent() {
        super();
        setEventName(IHtmlAmlGetPreviousChildIndexHandlerEvent.EVENT_NAME);
    }

    public IHtmlAmlGetPreviousChildIndexHandlerEvent(AmlPathInterface currentAmlPath, int currentIndex) {
        this();
        setAmlPath(currentAmlPath);
        setCurrentIndex(currentIndex);
    }

    public void setCurrentIndex(int currentIndex) {
        iCurrentIndex = currentIndex;
    }

    public int getCurrentIndex() {
        return iCurrentIndex;
    }

    public void setPreviousIndex(int previousIndex) {
        iPreviousIndex = previousIndex;
    }

    public int getPreviousIndex() {
        return iPreviousIndex;
    }
}
