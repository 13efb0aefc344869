/*
 * Strategy that hands out one held object. That object is given at construction or set later;
 * otherwise it is built lazily with the defining class's no-argument constructor and cached, so
 * later calls return the same object. Its XML form carries only the defining class, never the held
 * object.
 */
package com.lorrono.tools.factory;

import com.lorrono.tools.xml.XMLUtilities;

import org.w3c.dom.Element;

public class InstanceFactoryObject extends FactoryObject
{
  //
  // 
  //  Constants
  // 
  public final static String TAG_NAME_TAG = "InstanceFactoryObject";


  //
  // 
  //  iVars
  // 
  private Object factoryObject;


  //
  // 
  //  Ctor/Cloning/Init
  // 
  public InstanceFactoryObject(Class definingClass)
  {
    super(definingClass);
  }

  public InstanceFactoryObject(Class definingClass, Object factoryObject)
  {
    super(definingClass);
    this.factoryObject = factoryObject;
  }

  public InstanceFactoryObject(Element element)
  {
    super(element);
  }


  //
  // 
  //  FactoryObject Methods
  // 

  public Object getFactoryObject()
  {
    // If construction fails, the exception is printed and the field stays null. Each later call
    // tries again.
    if (factoryObject == null)
    {
      //  create and cache new instance
      try
      {
        factoryObject = this.getDefiningClass().newInstance();
      }
      catch (Exception exception)
      {
        //  TODO: Must log these errors
        exception.printStackTrace();
      }
    }

    return factoryObject;
  }

  //
  // 
  //  Accessors
  // 
  public void setFactoryObject(Object factoryObject)
  {
    this.factoryObject = factoryObject;
  }

  //
  // 
  //  DefaultXMLable Methods
  //

  public String getTagName()
  {
    return TAG_NAME_TAG;
  }

  public void fromXMLElement(Element element)
  {
    if (element != null)
    {
      // Accepts either the InstanceFactoryObject element itself or a parent holding one; any other
      // element changes nothing.
      if (!TAG_NAME_TAG.equals(element.getTagName()))
      {
        //  look for the child
        element = XMLUtilities.getFirstMatch(element, TAG_NAME_TAG);
      }

      //  now ensure this is the right tag!
      if (element != null)
      {
        if (TAG_NAME_TAG.equals(element.getTagName()))
        {
          super.fromXMLElement(element);
        }
      }
    }
  }
}
