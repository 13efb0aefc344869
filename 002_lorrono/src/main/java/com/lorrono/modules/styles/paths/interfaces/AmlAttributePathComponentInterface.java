/*
 * Contract for one named step in an attribute path: a name that can be set and read.
 */
package com.lorrono.modules.styles.paths.interfaces;

public interface AmlAttributePathComponentInterface {

  public void setPathName( String sPathName );

  public String getPathName();

}
