/*
 * Describes a named context that bundles a name-keyed state store and a handler collection, each
 * reached through a getter and setter pair.
 */
package com.lorrono.modules.interfaces;

//
// ContextInterface interface definition.
//
public
interface ContextInterface {

  public
  String getName();
  
  public
  void setName(String sName);

  public
  ContextStateInterface getState();

  public
  void setState(ContextStateInterface oContextState);

  public
  ContextHandlersInterface getHandlers();

  public
  void setHandlers(ContextHandlersInterface oContextHandlers);
  
}
