/*
 * Strategy that gets an object by reflectively calling a public static no-argument method on the
 * defining class (getInstance by default) and caches the result. The method name is saved in XML
 * beside the class name, so the strategy can be rebuilt from a document.
 */
package com.lorrono.tools.factory;

import com.lorrono.tools.xml.XMLUtilities;

import java.lang.reflect.Method;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SingletonFactoryObject extends FactoryObject
{
  //
  // 
  //  Constants
  // 
  public final static String TAG_NAME_TAG = "SingletonFactoryObject";
  private final static String METHOD_TAG = "Method";


  //
  // 
  //  iVars
  // 
  private String method;
  private Object factoryObject;


  //
  // 
  //  Ctor/Cloning/Init
  //
  public SingletonFactoryObject(Class definingClass)
  {
    this("getInstance", definingClass);
  }

  public SingletonFactoryObject(String method, Class definingClass)
  {
    super(definingClass);
    this.method = method;
  }

  public SingletonFactoryObject(Element element)
  {
    super(element);
  }


  //
  // 
  //  Accessors
  // 
  public String getMethod()
  {
    return method;
  }

  public void setMethod(String method)
  {
    this.method = method;
  }


  //
  // 
  //  FactoryObject Methods
  // 

  public Object getFactoryObject()
  {
    // A null result or a failed call leaves the cache empty, so the next call tries the method
    // again.
    if (factoryObject == null)
    {
      //  create and cache new instance
      try
      {
        // A null parameter-type array selects the method with no parameters. getMethod finds only
        // public methods, and invoking with a null target works only for a static method.
        Method m = this.getDefiningClass().getMethod(method, null);

        factoryObject = m.invoke(null, null);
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
  //  DefaultXMLable Methods
  //

  public String getTagName()
  {
    return TAG_NAME_TAG;
  }

  public void fromXMLElement(Element element)
  {
    // The cached object and the method name are both cleared first. Reloading from an element
    // without a matching tag therefore leaves them null and forces a fresh lookup.
    factoryObject = null;
    method = null;


    if (element != null)
    {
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

          method = XMLUtilities.getPCData(element, METHOD_TAG);
        }
      }
    }
  }

  public Element toXMLElement(Document document)
  {
    Element element = super.toXMLElement(document);

    if (this.getMethod() != null)
    {
      XMLUtilities.createPCData(
          document,
          element,
          METHOD_TAG,
          this.getMethod());
    }


    return element;
  }

}
