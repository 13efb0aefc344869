package com.lorrono.modules.hdml.interfaces;

import com.lorrono.modules.interfaces.ContextHandlerInterface;

  /**
   * An HdmlContextHandlerInterface supplies the
   * separand contexts and a means for handling
   * HdmlCommandEvents with objects that
   * implement the HdmlHandlerInterface
   */
public interface HdmlContextHandlerInterface extends ContextHandlerInterface {
}
