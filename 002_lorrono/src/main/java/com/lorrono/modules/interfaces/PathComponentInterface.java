/*
 * A path piece that stores a settable integer index.
 */
package com.lorrono.modules.interfaces;

//
// PathComponentInterface interface definition.
//
public interface PathComponentInterface {

  public int getPathIndex();

  public void setPathIndex(int iPathIndex);

}
