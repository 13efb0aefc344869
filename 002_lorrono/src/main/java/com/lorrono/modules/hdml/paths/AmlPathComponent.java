/*
 * Holds a single integer index as one step of an aml path; AmlPath strings these steps together,
 * compares them by index and prints them as bare numbers.
 */
package com.lorrono.modules.hdml.paths;

import com.lorrono.modules.hdml.paths.interfaces.AmlPathComponentInterface;

public class AmlPathComponent implements AmlPathComponentInterface, Cloneable {

  int oPathIndex;

  /**
   * The index stays at the int default of 0 until setPathIndex is called.
   */
  public AmlPathComponent() {
    super();
  }

  public AmlPathComponent(int pathIndex) {
    this.setPathIndex(pathIndex);
  }

  public int getPathIndex() {
    return this.oPathIndex;
  }

  public void setPathIndex(int pathIndex) {
    this.oPathIndex = pathIndex;
  }

  public AmlPathComponentInterface newPathComponent() {
    return new AmlPathComponent();
  }

  /**
   * Because the class implements Cloneable, the clone is a field copy carrying the same index.
   */
  public AmlPathComponentInterface duplicate() {
    AmlPathComponentInterface amlPathComponent = null;
    try {
      amlPathComponent = (AmlPathComponentInterface) super.clone();
    } catch (CloneNotSupportedException ce) {
    }
    return amlPathComponent;
  }

  /**
   * Only the indexes are compared, so a null argument throws NullPointerException.
   */
  public boolean equals(AmlPathComponentInterface amlPathComponent) {
    boolean isEqual = false;

    int gIndex = amlPathComponent.getPathIndex();
    int index = this.getPathIndex();

    if (index == gIndex) {
      isEqual = true;
    }

    return isEqual;
  }

  /**
   * An index of 3 gives "3", which AmlPath.getCanonicalPath joins into paths such as "/0/3".
   */
  public String toString() {
    return (new Integer(this.oPathIndex)).toString();
  }
}
