/*
 * Delegates object creation to a pluggable FactoryObject strategy. The strategy can be set
 * directly, by class for a fresh instance per call, or by static method name and class for a
 * cached singleton. create then asks that strategy for an object.
 */
package com.lorrono.tools.factory;

public class DefaultFactoryObjectFactory
{

  //
  // 
  //  iVars
  //
  private FactoryObject factoryObject;


  //
  // 
  //  Ctor/Cloning/Init
  //
  public DefaultFactoryObjectFactory()
  {
  }

  public DefaultFactoryObjectFactory(FactoryObject factoryObject)
  {
    this.factoryObject = factoryObject;
  }


  //
  // 
  //  Accessors
  //
  public FactoryObject getFactoryObject()
  {
    return factoryObject;
  }

  public void setFactoryObject(FactoryObject factoryObject)
  {
    this.factoryObject = factoryObject;
  }

  public void setFactoryObject(Class newInstanceClass)
  {
    setFactoryObject(new NewInstanceFactoryObject(newInstanceClass));
  }

  public void setFactoryObject(String method, Class singletonClass)
  {
    setFactoryObject(new SingletonFactoryObject(method, singletonClass));
  }


  public Object create()
  {
    Object obj = null;
    // With no strategy set, create returns null rather than throwing; isDefined lets callers check
    // this first.
    if (factoryObject != null)
    {
      obj = factoryObject.getFactoryObject();
    }
    return obj;
  }

  public boolean isDefined()
  {
    return factoryObject != null;
  }
}
