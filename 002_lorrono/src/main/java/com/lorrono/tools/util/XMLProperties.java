package com.lorrono.tools.util;

import com.lorrono.tools.interfaces.DOMXMLable;
import com.lorrono.tools.xml.DefaultDOMXMLable;
import com.lorrono.tools.xml.DocumentFactory;
import com.lorrono.tools.xml.XMLUtilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds named XMLProperty objects keyed by name. The map is a TreeMap, so lookups, getProperties()
 * and the saved XML all follow name order. A property with a null name is never stored.
 */
public class XMLProperties extends DefaultDOMXMLable
{
  public static final String PROPERTIES_FILE_TAG = "XMLPropertiesFile";
  private Map propertyMap;
  private String fileLocation;

  public XMLProperties(String fileLocation)
  {
    this(fileLocation,true);
  }

  public XMLProperties(String fileLocation,boolean openDocument)
  {
    super();

    this.fileLocation = fileLocation;
    // If reading fails, the stack trace is printed and the object is left with no properties.
    if (openDocument)
    {
      try
      {
        Document document = DocumentFactory.openDocumentFromFileAsDOM(fileLocation);
        if(document != null)
        {
          fromXMLElement(document.getDocumentElement());
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }

  public XMLProperties(Element element)
  {
    super(element);
  }

  public XMLProperties(File file)
  {
    super(file);
  }
  
  public XMLProperties(InputStream inputStream)
  {
    super(inputStream);
  }

  // A convenence constructor
  public XMLProperties(Map propertyMap)
  {
    super();

    this.setPropertyMap(propertyMap);
  }

  /**
   * a convenence method to enable the XMLProperties to find
   * the location of its properties file
   * @return a String representing the properties file location
   */
  public String getFileLocation()
  {
    return this.fileLocation;
  }

  /**
   * Initialize & get a map of Strings to XMLProperty objects
   * @return a Map containing all the properties objects
   */
  public Map getPropertyMap()
  {
    // Created on first use because only the String and Map constructors set up state. Every reader
    // goes through this getter.
    if (this.propertyMap == null)
    {
      this.propertyMap = new TreeMap();
    }

    return this.propertyMap;
  }

  /**
   * Set the XMLProperties map, use it to fill the properties collection.
   * @param tPropertyMap the properties map
   */
  public void setPropertyMap(Map tPropertyMap)
  {
    // Copies into a fresh TreeMap, so later changes to the caller's map are not seen here. The
    // keys must be non-null and comparable with each other.
    this.propertyMap = new TreeMap();

    if (tPropertyMap != null)
    {
      this.propertyMap.putAll(tPropertyMap);
    }
  }




  /**
   * Fills this properties object from an XML element
   * @param root the element to get data from
   */
  public void fromXMLElement(Element root)
  {
    // Assume the properties object is empty....
    this.getPropertyMap().clear();
    
    // If any step throws, the trace is printed and the properties read before the failure stay in
    // the map.
    try
    {
      if (root != null)
      {
        // If we already have the document element, just use it...
        if(!PROPERTIES_FILE_TAG.equals(root.getTagName()))
        {
          // If not, Try to find the document element
          root = XMLUtilities.getFirstMatch(root,PROPERTIES_FILE_TAG);
        }        
        
        if(root != null && PROPERTIES_FILE_TAG.equals(root.getTagName()))
        {
          NodeList properties = root.getChildNodes();
          if ((properties != null) && (properties.getLength() > 0))
          {
            // Only direct children of XMLPropertiesFile are read. When two children have the same
            // name, the later one replaces the earlier.
            for (int i = 0; i < properties.getLength(); i++)
            {
              Node curNode = properties.item(i);
              if ((curNode != null) && (curNode instanceof Element))
              {
                XMLProperty curProperty = XMLProperty.createProperty((Element)curNode);
                if ((curProperty != null) && (curProperty.getName() != null))
                {
                  this.getPropertyMap().put(curProperty.getName(), curProperty);
                }
              }
            }//for
          }//if there were properties
        }//if we found the properties document element
      }//if the element wasn't null
    }//try to read the properties document
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }//fromXMLElement(Element)


  /**
   * Creates an XMLPropertiesFile element and appends all its properties into the current DOM document
   * @param document the DOCUMENT to serialize into
   * @return the serialized ELEMENT
   */
  public Element toXMLElement(Document document)
  {
    Element createMe = null;

    try
    {
      createMe = document.createElement(PROPERTIES_FILE_TAG);
      // A Document accepts only one document element, so the element becomes it only when the
      // document has none yet.
      if (document.getDocumentElement() == null)
      {
        document.appendChild(createMe);
      }

      Collection properties = this.getPropertyMap().values();
      if (properties != null)
      {
        for (Iterator i = properties.iterator(); i.hasNext();)
        {
          XMLProperty curProperty = (XMLProperty)i.next();
          createMe.appendChild(curProperty.toXMLElement(document));
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    return createMe;
  }//toXMLElement(Document)


  public void setProperty(XMLProperty tXMLProperty)
  {
    if ((tXMLProperty != null) && (tXMLProperty.getName() != null))
    {
      this.getPropertyMap().put(tXMLProperty.getName(), tXMLProperty);
    }
  }

  public void setProperty(String key, String value)
  {
    if (key != null)
    {
      if (value != null)
      {
        setProperty(new StringXMLProperty(key,value));
      }
      else
      {
        // A null value removes the key rather than storing an empty property.
        this.getPropertyMap().remove(key);
      }
    }
  }

  public void setProperty(String key,boolean value)
  {
    if(key != null)
    {
      setProperty(new BooleanXMLProperty(key,value));
    }
  }//setProperty(String,boolean)
  
  public void setProperty(String key,DOMXMLable instance)
  {
    if(key != null)
    {
      setProperty(new InstanceXMLProperty(key,instance));
    }
  }//setProperty(String,DOMXMLable)
  
  public void setProperty(String key,int value)
  {
    // Stored as a StringXMLProperty holding decimal text; for example 42 becomes "42", which
    // getInt parses back.
    setProperty(key,String.valueOf(value));
  }//setProperty(String,int)
  
  public void setProperty(String key,File file)
  {
    setProperty(key,(file != null)?(file.toString()):((String)null));
  }//setProperty(String,File)


  public XMLProperty getProperty(String key)
  {
    // Find out what the property was...
    XMLProperty propertyObject = null;
    if ((key != null) && (this.getPropertyMap() != null))
    {
      propertyObject = (XMLProperty)this.getPropertyMap().get(key);
    }

    return propertyObject;
  }

  /**
   * gets the property value represented by the key
   * @param key the name of the property to search for
   * @return the Object value of the property found
   */
  public Object getPropertyValue(String key)
  {
    // Find out what the property was...
    XMLProperty propertyObject = null;
    Object propertyValue = null;

    if ((key != null) && (this.getPropertyMap() != null))
    {
      propertyObject = (XMLProperty)this.getPropertyMap().get(key);

      if (propertyObject != null)
      {
        propertyValue = propertyObject.getPropertyValue();
      }
    }

    return propertyValue;
  }

  /**
   *  Checks to see if the given key exists
   * @param key the key to search for
   * @return true if it's found otherwise it's a no go
   */
  public boolean contains(String key)
  {
    boolean contains = false;
    // Find out what the property was...
    if ((key != null) && (this.getPropertyMap() != null))
    {
      contains = this.getPropertyMap().containsKey(key);
    }

    return contains;
  }

  public File getFile(String key)
  {
    File fileValue = null;
    Object propertyValue = this.getPropertyValue(key);

    if (propertyValue != null)
    {
      try
      {
        fileValue = new File(propertyValue.toString());
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }

    return fileValue;
  }

  public boolean getBoolean(String key)
  {
    boolean booleanValue = false;
    Object propertyValue = this.getPropertyValue(key);

    if (propertyValue != null)
    {
      try
      {
        // Boolean.valueOf gives true only for "true" in any letter case. Any other text, or a
        // missing key, gives false.
        booleanValue = (Boolean.valueOf(propertyValue.toString())).booleanValue();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }

    return booleanValue;
  }//getBoolean
  
  public DOMXMLable getDOMXMLable(String key)
  {
    DOMXMLable domXMLableValue = null;
    Object propertyValue = this.getPropertyValue(key);

    // A value of any other type gives null rather than an exception.
    if (propertyValue != null && propertyValue instanceof DOMXMLable)
    {
      domXMLableValue = ((DOMXMLable)propertyValue);
    }

    return domXMLableValue;
  }//getDOMXMLable
  
  public int getInt(String key)
  {
    int intValue = 0;
    Object propertyValue = this.getPropertyValue(key);

    if (propertyValue != null)
    {
      try
      {
        // A missing key or non-numeric text such as "12a" gives 0.
        intValue = Integer.parseInt(propertyValue.toString());
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }

    return intValue;
  }

  public String getString(String key)
  {
    String stringValue = null;
    Object propertyValue = this.getPropertyValue(key);

    if (propertyValue != null)
    {
      try
      {
        stringValue = propertyValue.toString();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }

    return stringValue;
  }

  public void saveProperties()
  {
    try
    {
      Document document = DocumentFactory.createDOMDocument();
      this.toXMLElement(document);

      // fileLocation is only set by the String constructors, so an object built any other way has
      // no target file.
      XMLUtilities.printItem(document,new FileOutputStream(this.getFileLocation()));
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public Collection getProperties()
  {
    // Returns a copy, so adding to or removing from it does not change this object.
    Collection properties = new ArrayList(this.getPropertyMap().values());

    return properties;
  }

}//XMLProperties
