/*
 * A single named step of an attribute path, holding one name string; the no-argument constructor
 * leaves the name null until setPathName is called.
 */
package com.lorrono.modules.styles.paths;

import com.lorrono.modules.styles.paths.interfaces.AmlAttributePathComponentInterface;

public class AmlAttributePathComponent implements AmlAttributePathComponentInterface {
  String sPathName;

  public AmlAttributePathComponent() {
  }

  public AmlAttributePathComponent( String path_name ) {
    this.setPathName( path_name );
  }


  public void setPathName( String path_name ) {
    this.sPathName = path_name;
  }

  public String getPathName() {
    return this.sPathName;
  }
}
