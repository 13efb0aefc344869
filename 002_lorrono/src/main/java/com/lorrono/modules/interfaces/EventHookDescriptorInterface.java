/*
 * Event descriptor that also reports which hook position it belongs to.
 */
package com.lorrono.modules.interfaces;

public
interface EventHookDescriptorInterface
extends EventDescriptorInterface {

  // accessor methods
  // ======================================
  public
  EventHookPosition getPosition();

}
