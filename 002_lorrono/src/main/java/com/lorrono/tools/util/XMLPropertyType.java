package com.lorrono.tools.util;

import java.util.Collection;
import java.util.Iterator;

/** 
 * <p>These types are used to serialize XMLProperty objects. You create an
 * XMLProperty object and then set the type variable correctly with an XMLPropertyType object.
 * When it is serialzed, the correct XML tag must be generated.
 *  
 */
public class XMLPropertyType extends DescribedNamedIdentifier
{
  /**
   * All the types of XML Properties. When adding a type, remember to fill in
   * its information in all other static constructs
   * @link aggregation 
   * @shapeType PatternLink
   * @pattern Aggregation
   * @supplierRole Supplier 
   * @stereotype enumeration 
   * @supplierCardinality 1 */
  public static final XMLPropertyType STRING = new XMLPropertyType(new Long(1), "String", "String", "StringXMLProperty",(XMLPropertyType.stringXMLPropertyClass != null)?(XMLPropertyType.stringXMLPropertyClass):(XMLPropertyType.stringXMLPropertyClass = classForName("com.lorrono.tools.util.StringXMLProperty")));
  /**
   * IDs are what the XMLProperty form stores in its type attribute, so an existing ID must not
   * change or be reused. The IDs in use are 1, 3 and 4.
   */
  public static final XMLPropertyType XML_INSTANCE = new XMLPropertyType(new Long(3), "Xml Instance", "Xml Instance", "InstanceXMLProperty",(XMLPropertyType.instanceXMLPropertyClass != null)?(XMLPropertyType.instanceXMLPropertyClass):(XMLPropertyType.instanceXMLPropertyClass = classForName("com.lorrono.tools.util.InstanceXMLProperty")));
  public static final XMLPropertyType BOOLEAN = new XMLPropertyType(new Long(4), "Boolean", "Boolean", "BooleanXMLProperty",(XMLPropertyType.booleanXMLPropertyClass != null)?(XMLPropertyType.booleanXMLPropertyClass):(XMLPropertyType.booleanXMLPropertyClass = classForName("com.lorrono.tools.util.BooleanXMLProperty")));

  /**
  * A list of all the possible types of XMLProperties and their information
  */
  private static Collection types = ConstantsPopulator.getSelfConstants(((XMLPropertyType.xmlPropertyTypeClass != null)?(XMLPropertyType.xmlPropertyTypeClass):(XMLPropertyType.xmlPropertyTypeClass = classForName("com.lorrono.tools.util.XMLPropertyType"))),true);

  /**
  * @return a collection of all the possible XML Properties Types
  */
  public static Collection getAllTypes()
  {
    return types;
  }
  /**
   * The match is on the tag name, so the first type whose tag equals the argument is returned, or
   * null if none does.
   */
  public static XMLPropertyType getTypeFromAttribute(String tagName)
  {
    XMLPropertyType retType = null;
    Iterator i = getAllTypes().iterator();
    while(i.hasNext())
    {
      XMLPropertyType curType = (XMLPropertyType)i.next();
      if(curType.getTagName().equals(tagName))
      {
        retType = curType;
        break;
      }
    }
    return retType;
  }
  /**
   * Looks up a type by its ID
   * @param id the ID assigned to the XMLPropertyType to find
   * @return an XMLPropertyType object that matches the requested id
   */
  public static XMLPropertyType getType( Long id)
  {
    XMLPropertyType retType = null;

    // If the ID isn't null...
    if( id != null)
    {
      // Search all properties...
      for( Iterator i = getAllTypes().iterator(); i.hasNext();)
      {
        XMLPropertyType curType = (XMLPropertyType)i.next();
        // Compare the id values directly
        if( curType.getID().equals( id) )
        {
          retType = curType;
          break;
        }//found the property
      }//search all the property types
    }//if the id wasn't null

    return retType;
  }//getType(Long)

  public static XMLPropertyType getType( long id)
  {
    return getType( new Long(id));
  }//getType(long)


  /** 
  * Private constructor for the property type.
  */
  private XMLPropertyType( Long id, String name, String description, String tagName, Class knownClass)
  {
    super( id, name, description);

    this.tagName = tagName;
    // The class must be an XMLProperty subclass with a public Element constructor, which
    // createProperty uses to build instances.
    this.propertyClass = knownClass;
  }//XMLPropertyType( Long, String, String, String, Class)

  private String tagName;
  private Class propertyClass;

  /**
   * Gets the name of the XML tag to use for serialization/deserialization
   * @return the tag name to use
   */
  public String getTagName()
  {
    return this.tagName;
  }//getTagName()

  /**
   * Gets the class of XMLProperty that corresponds to this type
   * @return the class described above
   */
  public Class getPropertyClass()
  {
    return this.propertyClass;
  }//getPropertyClass

  // Cached class lookups
  static Class stringXMLPropertyClass;
  static Class instanceXMLPropertyClass;
  static Class booleanXMLPropertyClass;
  static Class xmlPropertyTypeClass;
  static Class classForName(String s)
  {
    try
    {
		return Class.forName(s);
    }
	catch(ClassNotFoundException ecf)
    {
		throw new NoClassDefFoundError(ecf.getMessage());
    }
  }//classForName
}//XMLPropertyType
