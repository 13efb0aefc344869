package com.lorrono.modules.hdml.interfaces;

import com.lorrono.modules.presentation.interfaces.PresentationHandlerInterface;

  /**
   * The Hdml Handler Interface extends the presentation Handler
   * Interface
   */
public interface HdmlHandlerInterface extends PresentationHandlerInterface {
}
