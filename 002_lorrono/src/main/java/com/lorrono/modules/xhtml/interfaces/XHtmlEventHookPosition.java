/*
 * Defines two shared hook positions, before and after, as instances of this class that pass the
 * values 0 and 1 up to EventHookPosition.
 */
package com.lorrono.modules.xhtml.interfaces;

import com.lorrono.modules.interfaces.EventHookPosition;

/** XHtmlEventHookPosition
  *
  */

public class XHtmlEventHookPosition extends EventHookPosition {

//////////////////////

  public static final XHtmlEventHookPosition POSITION_BEFORE = new XHtmlEventHookPosition(0);
  /**
   * The constructor is public, so further positions with any int value can be made besides these
   * two.
   */
  public static final XHtmlEventHookPosition POSITION_AFTER = new XHtmlEventHookPosition(1);

//////////////////////

  public XHtmlEventHookPosition(int positionValue) {

    super(positionValue);

  }

//////////////////////

//////////////////////

}
