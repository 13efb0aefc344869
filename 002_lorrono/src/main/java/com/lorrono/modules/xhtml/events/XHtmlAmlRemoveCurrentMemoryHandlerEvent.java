/*
 * Memory event for an AML path that carries a long memory value. The two-argument constructor
 * chains to the no-argument one for the event name, then stores the path and value.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlRemoveCurrentMemoryHandlerEvent
                  extends XHtmlAmlPathMemoryHandlerEvent {

  public final static String EVENT_NAME = "XHtmlAmlRemoveCurrentMemoryHandlerEvent";

  public XHtmlAmlRemoveCurrentMemoryHandlerEvent() {

    super();

    // overwrite
    setEventName(EVENT_NAME);

  }

  public XHtmlAmlRemoveCurrentMemoryHandlerEvent(AmlPathInterface currentAmlPath, long memory) {

    this();

    setAmlPath(currentAmlPath);

    setMemory(memory);

  }

  /**
   * A primitive, unlike the path, so it reads 0 when never set.
   */
  private long lMemory;

  public void setMemory(long memory) {

    lMemory = memory;

  }
  public long getMemory() {

    return (lMemory);

  }


}
