/*
 * Declares what a path component supplies: a settable index, fresh and duplicated instances,
 * comparison with another component, and a string form.
 */
package com.lorrono.modules.paths.interfaces;

/**
 * Interface for the components of an AmlPath.
 */
public interface AmlPathComponentInterface {

  public void setPathIndex(int iPathIndex);
  public int getPathIndex();

  public AmlPathComponentInterface newPathComponent();
  public AmlPathComponentInterface duplicate();

  public boolean equals(AmlPathComponentInterface childDifferenceInterface);

  public String toString();
}
