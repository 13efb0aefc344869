/*
 * Base for creation strategies that produce objects from a defining class. It saves that class to
 * XML and loads it back. Subclasses supply the element tag name and how an object is produced.
 * This class writes the class name as a Class child element and, when reading, resolves it with
 * Class.forName.
 */
package com.lorrono.tools.factory;

import com.lorrono.tools.ToolsUtilities;
import com.lorrono.tools.xml.DefaultDOMXMLable;
import com.lorrono.tools.xml.XMLUtilities;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class FactoryObject extends DefaultDOMXMLable
{
  //
  // 
  //  Constants
  // 
  private final static String CLASS_TAG = "Class";


  //
  // 
  //  iVars
  // 
  private Class definingClass;


  //
  // 
  //  Ctor/Cloning/Init
  //

  public FactoryObject(Class definingClass)
  {
    this.definingClass = definingClass;
  }

  public FactoryObject(Element element)
  {
    super(element);
  }


  //
  // 
  //  Accessors
  // 
  public Class getDefiningClass()
  {
    return definingClass;
  }

  public void setDefiningClass(Class definingClass)
  {
    this.definingClass = definingClass;
  }


  public abstract String getTagName();

  //
  // 
  //  FactoryObject Methods
  //
  public abstract Object getFactoryObject();


  //
  // 
  //  DefaultXMLable Methods
  // 
  public void fromXMLElement(Element element)
  {
      super.fromXMLElement(element);


    // Cleared first, so an element with no class name, or one that cannot be loaded, leaves null
    // here rather than a stale class.
    definingClass = null;
    if (element != null)
    {
      String className = XMLUtilities.getPCData(element, CLASS_TAG);
      if (!ToolsUtilities.isNullOrEmpty(className))
      {
        // A class that cannot be found or loaded is only printed, not rethrown.
        try
        {
          definingClass = Class.forName(className);
        }
        catch (Exception exception)
        {
          //  TODO: Must log these errors
          exception.printStackTrace();
        }
      }
    }
  }

  public Element toXMLElement(Document document)
  {
    Element element = document.createElement(getTagName());

    if (getDefiningClass() != null)
    {
      XMLUtilities.createPCData(
          document,
          element,
          CLASS_TAG,
          getDefiningClass().getName());
    }

    return element;
  }

}
