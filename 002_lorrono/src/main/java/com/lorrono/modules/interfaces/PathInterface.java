/*
 * Ordered sequence of path components with both indexed and enumerated access.
 * getFirstPathComponent and getPathComponentAt throw PathIndexOutOfBoundsException on a bad index,
 * and getNextPath returns a further path.
 */
package com.lorrono.modules.interfaces;

import com.lorrono.modules.exceptions.PathIndexOutOfBoundsException;

import java.util.Enumeration;

//
// PathInterface interface definition.
//
public interface PathInterface {

  public PathComponentInterface getFirstPathComponent()
  throws PathIndexOutOfBoundsException;

  public PathInterface getNextPath();

  public void addPathComponent(PathComponentInterface oPathComponent);

  public Enumeration getPathComponents();

  public PathComponentInterface getPathComponentAt(int iIndex)
  throws PathIndexOutOfBoundsException;

  boolean hasMoreComponents();

}
