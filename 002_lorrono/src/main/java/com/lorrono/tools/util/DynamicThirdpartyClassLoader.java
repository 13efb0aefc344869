/*
 * Wraps a DynamicClassLoader and forwards class lookups to its findClassInList, returning null
 * when the name is null or the lookup throws.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.interfaces.ThirdpartyClassLoader;

import java.lang.reflect.Array;

/**
 * This class has responsibility for managing 3rd party sources of classes.
 */
public class DynamicThirdpartyClassLoader
implements ThirdpartyClassLoader {

  /**
   * Leaves the loader null; setLoader must be called before lookups, or findClass(String) prints
   * the resulting exception and returns null.
   */
  public DynamicThirdpartyClassLoader() {
  }

  private DynamicClassLoader loader;

  public DynamicThirdpartyClassLoader(DynamicClassLoader loader) {
   super();
   this.loader = loader;
  }

  public Class findClass(ClassType classType) {

    Class retValue = findClass(classType != null ? classType.getType() : null);

    // An array ClassType gets the one-dimensional array class of the found base class.
    if (retValue != null && classType.isArray() ) {
          Object obj = Array.newInstance(retValue,0);
          retValue = obj.getClass();
    }

    return retValue;
  }

  public Class findClass(String className) {

    Class retValue = null;

    if ( className != null ) {
      try {
        retValue = getLoader().findClassInList(className);
      }
      catch ( Exception e ) {
        e.printStackTrace();
      }
    }

    return retValue;
  }

  public DynamicClassLoader getLoader() {
    return loader;
  }

  public void setLoader(DynamicClassLoader loader) {
    this.loader = loader;
  }

}
