package com.lorrono.tools.util;

import com.lorrono.tools.interfaces.Named;
import com.lorrono.tools.xml.DefaultDOMXMLable;
import com.lorrono.tools.xml.XMLUtilities;

import java.lang.reflect.Constructor;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class XMLProperty extends DefaultDOMXMLable implements Named
{
  // Tag names for all the strings in a property:
  public static final String XML_PROPERTY_TAG = "XMLProperty";
  public static final String TYPE_ATTR = "type";
  public static final String NAME_ATTR = "name";
  public static final String NAME_TAG = "Name";

  private String name;

  /**
   * Creates and fills a property from an XMLPropertyElement subelement
   * The caller of this method does not decide what type of XMLProperty is being returned
   * Depending on the <b>type</b> attribute's value, we will search through 
   *  a collection of constants for a matching type. Once a type is found
   *  we can inspect the class associated with this type and use reflection
   *  to create a new instance of it.
   * @param domElement an XMLPropertyElement element that can be parsed to create a property
   * @return an XMLProperty subclass that was made from the DOM element
   */
  public static XMLProperty createProperty(Element domElement)
  {
    XMLProperty createMe = null;
    try
    {
      if(domElement != null && XML_PROPERTY_TAG.equals(domElement.getTagName()))
      {
        // Find out the type of this tag
        Long typeID = Long.valueOf(domElement.getAttribute(TYPE_ATTR));
        XMLPropertyType type = XMLPropertyType.getType(typeID);
    
        // Get its class member
        Class propertyClass = type.getPropertyClass();
        
        // Find its constructor for an element arg
        Constructor elementConstructor = propertyClass.getConstructor(new Class[] {elementClass != null?elementClass:(elementClass = classForName("org.w3c.dom.Element"))});
    
        // Create a new object from that constructor
        createMe = (XMLProperty)elementConstructor.newInstance(new Object[] {domElement});
      }
      else if(domElement != null)
      {
        String tagName = domElement.getTagName();
        Iterator i = XMLPropertyType.getAllTypes().iterator();
        // Stops at the first type whose tag matches, so tag names have to be unique across types.
        while(createMe == null && i.hasNext())
        {
          XMLPropertyType curType = (XMLPropertyType)i.next();
          if(curType.getTagName().equals(tagName))
          {
        
            // Get its class member
            Class propertyClass = curType.getPropertyClass();
            
            // Find its constructor for an element arg
            Constructor elementConstructor = propertyClass.getConstructor(new Class[] {elementClass != null?elementClass:(elementClass = classForName("org.w3c.dom.Element"))});
        
            // Create a new object from that constructor
            createMe = (XMLProperty)elementConstructor.newInstance(new Object[] {domElement});
          }
        }
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }

    return createMe;
  }//createProperty()

  public XMLProperty(Element domElement)
  {
    super( domElement);
  }//XMLProperty( Element)


  /**
   * Convenience constructor for the simple case...
   * @param name the String name of the property
   */
  public XMLProperty(String name)
  {
    super();

    this.name = name;
  }

  /**
   * Gets the name of this property
   * @return the String representing the name of the property
   */
  public String getName()
  {
    return this.name;
  }

  /**
   * This is the POJO value of the property...
   * @return the value read from the DOM
   */
  public abstract Object getPropertyValue();

  /**
   * Gets the type of this property
   * @return one of the XMLPropertyType constants
   */
  public abstract XMLPropertyType getPropertyType();

  /**
   * fills a properties instance from a DOM element
   * @param domElement the element to fill from
   */
  public void fromXMLElement( Element domElement)
  {
    super.fromXMLElement( domElement);
    
    // The XMLProperty form keeps the name in the name attribute, and the tag form keeps it in a
    // Name child element.
    if(domElement != null && XML_PROPERTY_TAG.equals(domElement.getTagName()))
    {
      this.name = domElement.getAttribute(NAME_ATTR);
    }
    else if(domElement != null)
    {
      this.name = XMLUtilities.getPCData( domElement, NAME_TAG);
    }
  }//fromXMLElement( Element)


  /**
   * Creates an XML Element representing the property
   * @param domDoc the DOM document for which to create an XML Element
   * @return a DOM Element representing the property's data
   */
  public Element toXMLElement( Document domDoc)
  {
    // Always writes the tag form, so a file read in the XMLProperty form is saved in the tag form.
    // The element is not appended; the caller must add it.
    Element createMe = domDoc.createElement( this.getPropertyType().getTagName());

    // Save the name
    if( this.getName() != null)
    {
      XMLUtilities.createPCData( domDoc, createMe, NAME_TAG, this.getName());
    }//set the name

    return createMe;
  }//toXMLElement( Document)

  public String toString()
  {
    return getPropertyType().getTagName()+" : "+getPropertyValue().toString();
  }//toString
  
  static Class elementClass;
  
  static Class classForName(String s)
  {
    try
    {
		return Class.forName(s);
    }
	catch(ClassNotFoundException ecf)
    {
		// Turns a missing class into an Error, so a lookup never returns null.
		throw new NoClassDefFoundError(ecf.getMessage());
    }
  }//classForName

}//XMLProperty
