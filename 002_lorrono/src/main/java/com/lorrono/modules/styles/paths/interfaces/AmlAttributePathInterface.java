/*
 * Contract for an ordered, growable list of named path components that can be read by position or
 * enumerated. It can also be consumed head-first by taking the first component and then the path
 * of the remaining components.
 */
package com.lorrono.modules.styles.paths.interfaces;

import com.lorrono.modules.styles.paths.exceptions.AmlAttributePathIndexOutOfBoundsException;

import java.util.Enumeration;

public interface AmlAttributePathInterface {


  // can be thought of as get parent's Path...
  public AmlAttributePathComponentInterface getFirstAmlAttributePathComponent()
              throws AmlAttributePathIndexOutOfBoundsException;

  // can be thought of as get children's Path...
  public AmlAttributePathInterface getNextAmlAttributePath();


  public void addAmlAttributePathComponent( AmlAttributePathComponentInterface componentObj );

  public void addAmlAttributePathComponentAt( AmlAttributePathComponentInterface componentObj, int index )
              throws AmlAttributePathIndexOutOfBoundsException;

  public Enumeration getAmlAttributePathComponents();

  public AmlAttributePathComponentInterface getAmlAttributePathComponentAt( int index )
                                  throws AmlAttributePathIndexOutOfBoundsException;

  /**
   * In AmlAttributePath, true means getFirstAmlAttributePathComponent will succeed, which makes it
   * the loop test when walking the path first-then-next.
   */
  public boolean hasMoreAmlAttributePathComponents();

  public int getNumberAmlAttributePathComponents();


}
