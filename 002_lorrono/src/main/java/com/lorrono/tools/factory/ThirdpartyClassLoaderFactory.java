/*
 * Shared factory that holds the ThirdpartyClassLoader passed to setClassLoader and returns that
 * same object from createClassLoader. Before one is set, it returns null.
 */
package com.lorrono.tools.factory;

import com.lorrono.tools.interfaces.ThirdpartyClassLoader;

public class ThirdpartyClassLoaderFactory extends DefaultFactoryObjectFactory
{

  private static ThirdpartyClassLoaderFactory instance;

  static Class thirdpartyClassLoaderClass;

  public static synchronized ThirdpartyClassLoaderFactory getInstance()
  {
    if (instance == null)
    {
      instance = new ThirdpartyClassLoaderFactory();
    }
    return instance;
  }

  //
  //
  //  private ctor to stop instanciations
  //
  private ThirdpartyClassLoaderFactory()
  {
  }

  public ThirdpartyClassLoader createClassLoader()
  {
    return (ThirdpartyClassLoader)this.create();
  }

  public void setClassLoader(ThirdpartyClassLoader loader)
  {
    // The interface class is looked up by name once and cached in the static field. It serves only
    // as the defining class of the holder wrapping the given loader.
    this.setFactoryObject(new InstanceFactoryObject(
            thirdpartyClassLoaderClass == null ? (thirdpartyClassLoaderClass =
          	loadClass("com.lorrono.tools.interfaces.ThirdpartyClassLoader")) : thirdpartyClassLoaderClass, loader));

  }

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException x)
    {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }

}
