/*
 * Requires an event description to be given as text; toString redeclares the Object method.
 */
package com.lorrono.modules.interfaces;

public
interface EventDescriptorInterface {

  // calculation methods
  // ======================================
  public
  String toString();

}
