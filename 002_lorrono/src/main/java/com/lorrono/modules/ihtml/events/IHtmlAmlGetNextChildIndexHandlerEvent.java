/*
 * Event object pairing an AML path and a current index as input with a next index as output; it is
 * built with the path and index, and the answer goes in through setNextIndex and is read back with
 * getNextIndex.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * This class represents a request for the AML handler to get
 * the next child index at a particular index location.
 */
public class IHtmlAmlGetNextChildIndexHandlerEvent extends IHtmlAmlPathHandlerEvent {
    final static public String EVENT_NAME = "IHtmlAmlGetNextChildIndexHandlerEvent";

    private int iCurrentIndex;
    /**
     * Defaults to 0, the Java int default, so getNextIndex returns 0 until setNextIndex is called.
     */
    private int iNextIndex;

    public IHtmlAmlGetNextChildIndexHandlerEvent() {
        super();
        setEventName(IHtmlAmlGetNextChildIndexHandlerEvent.EVENT_NAME);
    }

    public IHtmlAmlGetNextChildIndexHandlerEvent(AmlPathInterface currentAmlPath, int currentIndex) {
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

    public void setNextIndex(int nextIndex) {
        iNextIndex = nextIndex;
    }

    public int getNextIndex() {
        return iNextIndex;
    }
}
