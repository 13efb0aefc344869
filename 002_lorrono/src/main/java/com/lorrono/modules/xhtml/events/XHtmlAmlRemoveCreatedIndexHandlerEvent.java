/*
 * Path event carrying the index of a created item to remove. The two-argument constructor sets the
 * event name via this(), then records the path and the index.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlRemoveCreatedIndexHandlerEvent
                  extends XHtmlAmlPathHandlerEvent {

  public final static String EVENT_NAME = "XHtmlAmlRemoveCreatedIndexHandlerEvent";

  public XHtmlAmlRemoveCreatedIndexHandlerEvent() {

    super();

    // overwrite
    setEventName(EVENT_NAME);

  }

  public XHtmlAmlRemoveCreatedIndexHandlerEvent(AmlPathInterface currentAmlPath, int index) {

    this();

    setAmlPath(currentAmlPath);

    setIndex(index);

  }

  /**
   * Defaults to -1, so an event built without an index reports -1 from getIndex until setIndex is
   * called.
   */
  int iIndex = -1;

  public void setIndex(int index) {

    iIndex = index;

  }
  public int getIndex() {

    return (iIndex);

  }


}
