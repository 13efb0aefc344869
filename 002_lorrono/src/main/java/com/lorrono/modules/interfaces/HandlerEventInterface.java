/*
 * Gives a handler event a name that can be set and read back.
 */
package com.lorrono.modules.interfaces;

public
interface HandlerEventInterface {

  // accessor methods
  // ======================================
  public
  void setEventName(String sEventName);

  public
  String getEventName();

}
