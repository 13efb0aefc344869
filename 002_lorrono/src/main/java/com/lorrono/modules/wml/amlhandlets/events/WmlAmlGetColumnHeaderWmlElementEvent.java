/*
 * Event that carries a column path and a slot for its header WML elements. The slot is null until
 * setHeaderWmlElements is called.
 */
package com.lorrono.modules.wml.amlhandlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.handlets.events.WmlAmlPathHandletEvent;

import java.util.Vector;

public class WmlAmlGetColumnHeaderWmlElementEvent
  extends WmlAmlPathHandletEvent {

  /**
   * Raw Vector; the setter stores the given reference as is.
   */
  private Vector wmlElements_;
  private AmlPathInterface columnPath_;

  public static final String EVENT_NAME =
    "WmlAmlGetColumnHeaderWmlElementEvent";

  public WmlAmlGetColumnHeaderWmlElementEvent()  {
    super();
    setEventName(EVENT_NAME);
  }

  /**
   * Keeps the column path in its own field; the inherited AML path is left unset.
   */
  public WmlAmlGetColumnHeaderWmlElementEvent
    (
     AmlPathInterface columnPath
     ) {
    this();
    columnPath_ = columnPath;
  }

  public Vector getHeaderWmlElements() {
    return wmlElements_;
  }

  public void setHeaderWmlElements(Vector wmlElements) {
    wmlElements_ = wmlElements;
  }

  public AmlPathInterface getColumnPath() {
    return columnPath_;
  }

  public void setColumnPath(AmlPathInterface columnPath) {
    columnPath_ = columnPath;
  }

  
}
