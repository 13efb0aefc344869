/*
 * Holds string-valued properties as StringXMLProperty objects in a map sorted by name, and moves
 * them between an XML properties file, DOM elements and java.util.Properties. Loading goes through
 * fromXMLElement, which rebuilds the map from an element and keeps only properties whose type is
 * STRING. saveProperties and toXMLElement write the map back out under an XMLPropertiesFile root
 * element. fileLocation is shared by the file constructor and saveProperties, so an object built
 * another way needs setFileLocation before saving. Lookups return null or 0 for missing keys
 * rather than throwing.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.xml.DOMWriter;
import com.lorrono.tools.xml.DefaultDOMXMLable;
import com.lorrono.tools.xml.DocumentFactory;
import com.lorrono.tools.xml.XMLUtilities;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLStringProperties extends DefaultDOMXMLable
{
  /**
   * Same root tag name that XMLProperties uses for its files.
   */
  public static final String PROPERTIES_FILE_TAG = "XMLPropertiesFile";
  /**
   * Keys are property names and values are StringXMLProperty objects; the TreeMap keeps iteration,
   * and so the saved order, sorted by name.
   */
  private Map propertyMap;
  private String fileLocation;

  public XMLStringProperties()
  {
    super();

    this.propertyMap = new TreeMap();

  }
  public XMLStringProperties(Properties properties)
  {
    super();

    this.setProperties(properties);
  }
  public XMLStringProperties(Element element)
  {
    super(element);
  }

  public XMLStringProperties(String fileLocation)
  {
    this(fileLocation,true);
  }
  /**
   * When openDocument is false only the location is recorded, for a later save; a file that fails
   * to open or parse leaves the object unloaded, with the error printed.
   */
  public XMLStringProperties(String fileLocation,boolean openDocument)
  {
    super();

    this.fileLocation = fileLocation;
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


  public void setProperty(StringXMLProperty tStringXMLProperty)
  {
    if ((tStringXMLProperty != null) && (tStringXMLProperty.getName() != null))
    {
      // A property with the same name replaces the earlier one.
      this.propertyMap.put(tStringXMLProperty.getName(), tStringXMLProperty);
    }
  }

  public StringXMLProperty getProperty(String key)
  {
    // Find out what the property was...
    StringXMLProperty propertyObject = null;
    // A stored value of another class makes the cast throw, which is caught here, so the method
    // then returns null.
    try
    {
      if (key != null && this.propertyMap != null)
      {
        propertyObject = (StringXMLProperty)this.propertyMap.get(key);
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    return propertyObject;
  }

  public String getPropertyValue(String key)
  {
    // Find out what the property was...
    XMLProperty propertyObject = null;
    String propertyValue = null;

    if ((key != null) && (this.propertyMap != null))
    {
      propertyObject = (XMLProperty)this.propertyMap.get(key);

      if (propertyObject != null)
      {
        // The cast relies on the map holding only STRING-type properties, which both loading
        // passes and setProperty(StringXMLProperty) keep.
        propertyValue = (String)propertyObject.getPropertyValue();
      }
    }

    return propertyValue;
  }


  public int getPropertyIntValue(String key)
  {
    // Find out what the property was...
    XMLProperty propertyObject = null;
    String propertyValue = null;
    int retVal = 0;

    if ((key != null) && (this.propertyMap != null))
    {
      propertyObject = (XMLProperty)this.propertyMap.get(key);

      if (propertyObject != null)
      {
        propertyValue = (String)propertyObject.getPropertyValue();
        // A missing key, a null value or text such as "4x" all give 0; "42" yields 42.
        try //integer parsing...
        {
          retVal = Integer.parseInt(propertyValue);
        }
        catch(Exception ee)
        {
          ee.printStackTrace();
        }
      }//if the object wasn't null
    }//if the search string and map were ok...


    return retVal;
  }



  public void saveProperties()
  {
    try
    {
      // A fresh document with its own root is written, not the document the properties were loaded
      // from.
      Document document = DocumentFactory.createDOMDocument();
      Element rootNode = document.createElement(PROPERTIES_FILE_TAG);
      document.appendChild(rootNode);

      Collection properties = this.propertyMap.values();
      if (properties != null)
      {
        for (Iterator i = properties.iterator(); i.hasNext();)
        {
          XMLProperty curProperty = (XMLProperty)i.next();
          rootNode.appendChild(curProperty.toXMLElement(document));
        }
        // Output goes to fileLocation; any failure, including an unset location, surfaces as a
        // RuntimeException rather than being printed as load errors are.
        FileOutputStream fout = new FileOutputStream(this.fileLocation);
        DOMWriter writer = new DOMWriter(fout,false);
        writer.print(document);
      }
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  public String getFileLocation()
  {
    return this.fileLocation;
  }
  public void setFileLocation(String tFileLocation)
  {
    this.fileLocation = tFileLocation;
  }

  public Element toXMLElement(Document tDom)
  {
    Element domElement = null;
    try
    {
      domElement = tDom.createElement(PROPERTIES_FILE_TAG);

      // A Document holds only one document element, so the new element becomes it only when none
      // exists; otherwise the caller must attach the returned element itself.
      if (tDom.getDocumentElement() == null)
      {
        tDom.appendChild(domElement);
      }
      Collection properties = this.propertyMap.values();
      if (properties != null)
      {
        for (Iterator i = properties.iterator(); i.hasNext();)
        {
          XMLProperty curProperty = (XMLProperty)i.next();
          domElement.appendChild(curProperty.toXMLElement(tDom));
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    return domElement;
  }


  public void fromXMLElement(Element tDomElement)
  {
    // A new map replaces the old one, so loading never merges with earlier contents; an exception
    // part way through leaves whatever was read so far.
    this.propertyMap = new TreeMap();
    try
    {
      if (tDomElement != null)
      {
        // First pass: every descendant tagged XMLProperty, at any depth, is built from its type
        // attribute, and non-string types are dropped.
        NodeList properties = tDomElement.getElementsByTagName(XMLProperty.XML_PROPERTY_TAG);

        if ((properties != null) && (properties.getLength() > 0))
        {

          for (int i = 0; i < properties.getLength(); i++)
          {
            Element curElement = (Element)properties.item(i);
            XMLProperty curProperty = XMLProperty.createProperty(curElement);

            if( curProperty != null && XMLPropertyType.STRING.equals( curProperty.getPropertyType()))
            {
              this.propertyMap.put(curProperty.getName(), curProperty);
            }
          }
        }
      }

       //we're using element passed into us instead of checking immediate children for property file root
       //to be correct we should search for all element that are property file
       //but still we need to check the name of them
        if (tDomElement != null)
        {
                // Second pass: the element itself when it is the root tag, otherwise a match found
                // by getFirstMatch; its direct children may use per-type tag names such as
                // StringXMLProperty.
                if(!PROPERTIES_FILE_TAG.equals(tDomElement.getTagName()))
                {
                        //uses only 1st immediate children that is of this type
                        tDomElement = XMLUtilities.getFirstMatch(tDomElement,PROPERTIES_FILE_TAG, true);
                }
                if(tDomElement != null && PROPERTIES_FILE_TAG.equals(tDomElement.getTagName()))
                {
                        NodeList nList = tDomElement.getChildNodes();
                        if((nList !=null) && (nList.getLength()>0))
                        {
                                for(int i = 0; i < nList.getLength();i++)
                                {
                                        Node node = nList.item(i);
                                        if((node != null) && (node instanceof Element))
                                        {
                                                XMLProperty curProperty = XMLProperty.createProperty((Element)node);
                                                // Entries from this pass overwrite first-pass
                                                // entries with the same name.
                                                if((curProperty != null) && (curProperty.getName() != null) && (XMLPropertyType.STRING.equals( curProperty.getPropertyType())))
                                                {
                                                        this.propertyMap.put(curProperty.getName(), curProperty);
                                                }
                                        }

                                }
                        }
                }
        }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public Collection getProperties()
  {
    // Returns a copy, so callers can change the list without touching the map.
    Collection properties = new ArrayList(this.propertyMap.values());

    return properties;
  }
  public  Properties getAsProperties()
  {
    Properties properties = new Properties();
    this.fillProperties( properties);
    return properties;
  }//getAsProperties

  public void fillProperties( Properties properties)
  {
    if( properties != null)
    {
      for( Iterator i = getProperties().iterator(); i.hasNext();)
      {
        StringXMLProperty curProperty = (StringXMLProperty)i.next();
        // Properties is a Hashtable and rejects null keys and values, so such entries are skipped.
        if( curProperty.getName() != null && curProperty.getPropertyValue() != null)
        {
          properties.setProperty( curProperty.getName(), (String)curProperty.getPropertyValue());
        }
      }// loop through all the properties
    }// if there was a destination
  }//fillProperties

  /**
   * add java properties to this object, might replace existing properties...
   * @param properties the java properties object to merge values from
   */
  public void addProperties( Properties properties)
  {
    if( properties != null)
    {
      // propertyNames also lists keys from the Properties defaults, and getProperty resolves them,
      // so defaults are copied too.
      for( Enumeration e = properties.propertyNames(); e.hasMoreElements();)
      {
        String key = (String)e.nextElement();
        String value = properties.getProperty( key);

        this.setProperty( new StringXMLProperty( key, value));
      }
    }//if there were properties to add
  }// add properties


  public void setProperties( Properties properties)
  {
    // Replaces rather than merges: afterwards only the given properties remain, and a null
    // argument leaves an empty map.
    if( propertyMap == null)
    {
      this.propertyMap = new TreeMap();
    }
    else
    {
      propertyMap.clear();
    }
    this.addProperties( properties);
  }//setProperties
}
