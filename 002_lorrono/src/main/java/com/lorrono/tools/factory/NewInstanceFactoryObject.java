/*
 * Strategy that builds a fresh object with the defining class's no-argument constructor on every
 * call, with no caching. It stores only that class in XML.
 */
package com.lorrono.tools.factory;

import com.lorrono.tools.xml.XMLUtilities;

import org.w3c.dom.Element;

public class NewInstanceFactoryObject extends FactoryObject
{
  //
  // 
  //  Constants
  //
  public final static String TAG_NAME_TAG = "NewInstanceFactoryObject";


  //
  // 
  //  Ctor/Cloning/Init
  //

  public NewInstanceFactoryObject(Class definingClass)
  {
    super(definingClass);
  }

  public NewInstanceFactoryObject(Element element)
  {
    super(element);
  }


  //
  // 
  //  FactoryObject Methods
  // 
  public Object getFactoryObject()
  {
    Object factoryObject = null;
    // If no defining class is set or construction fails, the exception is caught and printed, and
    // null is returned.
    try
    {
      factoryObject = this.getDefiningClass().newInstance();
    }
    catch (Exception exception)
    {
      //  TODO: Must log these errors
      exception.printStackTrace();
    }
    return factoryObject;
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
      // A non-matching element is searched for a matching child; if neither matches, nothing is
      // read.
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
