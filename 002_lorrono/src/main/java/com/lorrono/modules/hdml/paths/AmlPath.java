package com.lorrono.modules.hdml.paths;

import com.lorrono.modules.hdml.paths.exceptions.AmlPathIndexOutOfBoundsException;
import com.lorrono.modules.hdml.paths.interfaces.AmlPathComponentInterface;
import com.lorrono.modules.hdml.paths.interfaces.AmlPathInterface;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Ordered list of path components plus a realm. The canonical form joins component strings with
 * "/", so components 2, 0 and 5 give "/2/0/5".
 */
public class AmlPath implements AmlPathInterface, Cloneable {

  Vector oAmlPathContainer;

  /**
   * Used to indicate whether this is a relative or absolute amlpath.
   * Defaults to 0 ("Parse Tree").
   *
   * Values:
   *  0 - Parse Tree
   *  1 - Layout Tree
   *  2 - Layout List
   *  3 - Output Tree
   *  4 - Output List
   *
   */
  int iRealm;

  public AmlPath() {
    this.oAmlPathContainer = new Vector();
    this.iRealm = 0;
  }

  /**
   * Keeps the caller's Vector itself, so later changes to it show in this path. Realm stays at its
   * default of 0. A null Vector fails on first use.
   */
  public AmlPath(Vector pathContainer) {
    this.setAmlPathContainer(pathContainer);
  }

  public void setAmlPathContainer(Vector pathContainer) {
    this.oAmlPathContainer = pathContainer;
  }

  public void addAmlPathComponent(AmlPathComponentInterface component) {
    this.oAmlPathContainer.addElement(component);
  }

  /**
   * A valid index runs from 0 to size inclusive, and size appends. An out-of-range index surfaces
   * as AmlPathIndexOutOfBoundsException instead of the array exception.
   */
  public void addAmlPathComponentAt(AmlPathComponentInterface component, int index)
      throws AmlPathIndexOutOfBoundsException {
    try {
      this.oAmlPathContainer.insertElementAt(component, index);
    } catch (ArrayIndexOutOfBoundsException ae) {
      throw new AmlPathIndexOutOfBoundsException(ae.toString());
    }
  }

  public Enumeration getAmlPathComponents() {
    return (Enumeration) this.oAmlPathContainer.elements();
  }

  public int getNumberAmlPathComponents() {
    return this.oAmlPathContainer.size();
  }

  /**
   * The path component index is 0-based.
   */
  public AmlPathComponentInterface getAmlPathComponentAt(int i) throws AmlPathIndexOutOfBoundsException {
    try {
      return (AmlPathComponentInterface) this.oAmlPathContainer.elementAt(i);
    } catch (ArrayIndexOutOfBoundsException ae) {
      throw new AmlPathIndexOutOfBoundsException(ae.toString());
    }
  }

  /**
   * Throws AmlPathIndexOutOfBoundsException on an empty path, so check hasMoreAmlPathComponents
   * first.
   */
  public AmlPathComponentInterface getFirstAmlPathComponent() throws AmlPathIndexOutOfBoundsException {
    return getAmlPathComponentAt(0);
  }

  /**
   * Drops the first component: "/2/0/5" gives "/0/5". The result has a new container and realm 0,
   * whatever this path's realm is. A path of 0 or 1 components gives an empty path.
   */
  public AmlPathInterface getNextAmlPath() {
    // populate a new aml path object with all components after the first one.

    AmlPath remainingAmlPath = new AmlPath();

    int numberElements = getNumberAmlPathComponents();

    for (int i = 1; i < numberElements; i++) {
      AmlPathComponentInterface component = (AmlPathComponentInterface) this.oAmlPathContainer.elementAt(i);
      remainingAmlPath.addAmlPathComponent(component);
    }

    return remainingAmlPath;
  }

  /**
   * True while at least one component remains. Callers can walk with getFirstAmlPathComponent and
   * getNextAmlPath until this turns false.
   */
  public boolean hasMoreAmlPathComponents() {
    boolean moreComponents = false;

    int numberElements = oAmlPathContainer.size();

    if (numberElements > 0) {
      moreComponents = true;
    }

    return moreComponents;
  }

  public AmlPathInterface newPath() {
    return new AmlPath();
  }

  /**
   * The clone copies the realm. The catch is never reached because this class implements
   * Cloneable.
   */
  public AmlPathInterface duplicate() {
    AmlPathInterface amlPath = null;
    try {
      // the copy gets its own component container holding the same components
      AmlPath copy = (AmlPath) super.clone();
      copy.oAmlPathContainer = (Vector) this.oAmlPathContainer.clone();
      amlPath = copy;
    } catch (CloneNotSupportedException ce) {
    }
    return amlPath;
  }

  // For checking whether all components are the same.
  public boolean equals(AmlPathInterface amlPath) {
    boolean isEqual = false;

    try {
      int numberGPathComponents = amlPath.getNumberAmlPathComponents();
      int numberPathComponents = getNumberAmlPathComponents();

      if (numberPathComponents == numberGPathComponents) {
        boolean noMatch = false;

        for (int i = 0; i < numberPathComponents && !noMatch; i++) {
          AmlPathComponentInterface amlPathComponent = getAmlPathComponentAt(i);
          AmlPathComponentInterface amlGPathComponent = amlPath.getAmlPathComponentAt(i);

          if (!amlPathComponent.equals(amlGPathComponent)) {
            noMatch = true;
          }
        }

        if (!noMatch) {
          isEqual = true;
        }
      }
    } catch (AmlPathIndexOutOfBoundsException ae) {
    }

    return isEqual;
  }

  public String toString() {
    // return a string of the forward slash characters and the string representations of each path component index
    String string = getCanonicalPath();
    // Appends the realm: "/2/0/5" in realm 1 gives "/2/0/5@1", and an empty path gives "@0".
    string = string + "@" + (new Integer(iRealm)).toString();

    return string;
  }

  /**
   * Used to indicate whether this is a relative or absolute amlpath.
   *
   * Values:
   *  0 - Parse Tree
   *  1 - Layout Tree
   *  2 - Layout List
   *  3 - Output Tree
   *  4 - Output List
   *
   */
  public void setRealm(int realm) {
    iRealm = realm;
  }

  /**
   * Used to indicate whether this is a relative or absolute amlpath.
   *
   * Values:
   *  0 - Parse Tree
   *  1 - Layout Tree
   *  2 - Layout List
   *  3 - Output Tree
   *  4 - Output List
   *
   */
  public int getRealm() {
    return iRealm;
  }

  /**
   * This is the canonical path (used by the toString method).
   * This should be used anywhere a canonical path is required
   * with no optional realm indicator.
   */

  public String getCanonicalPath() {
    // An empty path gives the empty string, not "/".
    String canonicalPath = "";

    try {
      int numberPathComponents = getNumberAmlPathComponents();

      for (int i = 0; i < numberPathComponents; i++) {
        AmlPathComponentInterface amlPathComponent = getAmlPathComponentAt(i);
        canonicalPath = canonicalPath + "/" + amlPathComponent.toString();
      }

    } catch (AmlPathIndexOutOfBoundsException ae) {
      // do nothing
    }

    return canonicalPath;
  }

}
