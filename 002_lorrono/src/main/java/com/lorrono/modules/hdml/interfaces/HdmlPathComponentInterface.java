package com.lorrono.modules.hdml.interfaces;

import com.lorrono.modules.interfaces.PathComponentInterface;

  /**
   * This Interface guarantees the implementing module that these are the
   * features that they can count on when an HdmlPathComponentInterface is
   * included in an HdmlPathInterfance.<br>
   * <br>
   *
   * HdmlElement's or elements of combinations thereof can be made to
   * implement the HdmlPathComponentInterface.
   */
public interface HdmlPathComponentInterface extends PathComponentInterface {
}
