/*
 * Declares one accessor that returns a context handler's events as an untyped Vector.
 */
package com.lorrono.modules.interfaces;

import java.util.Vector;

public
interface ContextHandlerInterface {

  // accessor methods
  // ======================================
  public
  Vector getEvents();

}
