/*
 * Shared factory for ResourceLoader objects. When no strategy has been set, it falls back to
 * calling getInstance on a default loader class looked up by name.
 */
package com.lorrono.tools.factory;

import com.lorrono.tools.interfaces.ResourceLoader;

public class ResourceLoaderFactory extends DefaultFactoryObjectFactory
{

  private static ResourceLoaderFactory instance;

  static Class defaultResourceLoaderClass;

  public static ResourceLoaderFactory getInstance()
  {
    if (instance == null)
    {
      instance = new ResourceLoaderFactory();
    }
    return instance;
  }

  public ResourceLoader createResourceLoader()
  {
    // The default is installed only when no strategy exists, so one set earlier is kept.
    if (this.getFactoryObject() == null)
    {
      this.setFactoryObject(
          new SingletonFactoryObject(
          	  "getInstance",
              defaultResourceLoaderClass == null ? (defaultResourceLoaderClass =
          	loadClass("com.lorrono.tools.util.DefaultResourceLoader")) : defaultResourceLoaderClass));
    }
    return (ResourceLoader)this.create();
  }

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException x)
    {
      // A missing class surfaces as an Error, which callers catching Exception will not stop.
      throw new NoClassDefFoundError(x.getMessage());
    }
  }

}
