/*
 * Name-keyed store of arbitrary objects that a context reads and writes.
 */
package com.lorrono.modules.interfaces;

//
// ContextStateInterface interface definition.
//
public
interface ContextStateInterface {

  public
  Object getValue(String sName);

  public
  void setValue(String sName, Object oValue);

}
