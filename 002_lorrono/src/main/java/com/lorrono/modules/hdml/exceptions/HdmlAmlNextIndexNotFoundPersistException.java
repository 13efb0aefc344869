/*
 * Exception recording an aml path and an int index. Its only constructor needs both and stores
 * them through the setters, so neither is left unset by construction.
 */
package com.lorrono.modules.hdml.exceptions;

import com.lorrono.exceptions.LorronoException;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlNextIndexNotFoundPersistException extends LorronoException {

  private AmlPathInterface oAmlPath;
  private int iIndex;

  /**
   * The index arrives as given; nothing here checks its range or sign.
   */
  public HdmlAmlNextIndexNotFoundPersistException(AmlPathInterface amlPath, int index) {
    setAmlPath(amlPath);
    setIndex(index);
  }

  public void setAmlPath(AmlPathInterface amlPath) {
    this.oAmlPath = amlPath;
  }

  public AmlPathInterface getAmlPath() {
    return this.oAmlPath;
  }

  public void setIndex(int index) {
    this.iIndex = index;
  }

  public int getIndex() {
    return this.iIndex;
  }

}
