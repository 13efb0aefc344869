package com.lorrono.tools.util;

import com.lorrono.tools.ToolsUtilities;
import com.lorrono.tools.interfaces.DOMXMLable;
import com.lorrono.tools.xml.XMLUtilities;

import java.lang.reflect.Constructor;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class is extended from the XMLProperty class returning a different value for the getPropertyType method.
 * Used to persist the values of properties that are class derrived from the DOMXMLable interface.
 */
public class
InstanceXMLProperty
extends XMLProperty {
  /**
   * Tag read by the first branch of fromXMLElement, where the class name sits in the "value"
   * attribute.
   */
  public static final String INSTANCE_PROPERTY_TAG = "InstanceXMLProperty";
  public static final String CLASS_NAME_ATTR = "value";
  public static final String CLASS_NAME_TAG = "Class";
  public static final String VALUE_TAG = "Value";


  private DOMXMLable value;
  static Class elementClass;

  /**
  * Constructor taking XML.
  * @param element Element
  */
  public InstanceXMLProperty(Element element) {
    super(element);
  }

  /**
  * Constructor, used to persist an instance of a class derrived from the DOMXMLable interface.
  * @param name String the name of the property.
  * @param value DOMXMLable the instance to persist, MUST have fixed constructor taking a single parameter of type Element.
  */
  public InstanceXMLProperty(String name, DOMXMLable value) {
    super(name);
    this.value = value;
  }

  /**
  * impl from the XMLPropert superclass.
  * @return Object the DOMXMLable store in this property.
  */
  public Object getPropertyValue() {
    return value;
  }

  /**
  * Overridden from the XMLProperty super class indicates that this instance of XMLProperty persists a class implementing the DOMXMLable interface.
  * @return XMLPropertyType should always be XML_INSTANCE.
  */
  public XMLPropertyType getPropertyType() {
    return XMLPropertyType.XML_INSTANCE;
  }

  /**
  * Recreate the persisted item.
  * @param element Element XML containing a previously persisted class!
  */
  public void fromXMLElement(Element element) {
    // Superclass state is restored first, and the instance is read afterwards.
    super.fromXMLElement(element);

    if ( element != null ) {
      //in case passed main prop element:)
      if (! INSTANCE_PROPERTY_TAG.equals(element.getTagName()) ) {
        element = XMLUtilities.getFirstMatch(element, INSTANCE_PROPERTY_TAG);
      }

      if ((element != null) && INSTANCE_PROPERTY_TAG.equals(element.getTagName())) {
        // getAttribute returns an empty string, not null, when the attribute is absent, so such
        // elements fall through to the Class/Value form below.
        String className = element.getAttribute(CLASS_NAME_ATTR);

        if (!ToolsUtilities.isNullOrEmpty(className)) {
          NodeList children = element.getChildNodes();

          if ((children != null) && (children.getLength() > 0)) {
            // Only the first child element is used. Text and other nodes before it are skipped.
            for (int i=0;i < children.getLength();i++) {
              Node dependChild = children.item(i);

              if (dependChild instanceof Element) {
                Element instanceChild = (Element)dependChild;

                // A failed creation stores null here, replacing any earlier value.
                value = createPropertyValue(instanceChild,className);
                //only do one:)
                return;
              }
            }
          }
        } else {
          // The Class/Value form, which is the one toXMLElement writes.
          className = XMLUtilities.getPCData(element, CLASS_NAME_TAG);
          Element valueElement = XMLUtilities.getFirstMatch(element,VALUE_TAG);

          if ((className != null) && (valueElement != null)) {
            valueElement = XMLUtilities.getFirstElement(valueElement);//now the actual instance element!

            if (valueElement != null) {
              value = createPropertyValue(valueElement, className);
            }
          }
        }
      }
    }
  }

  /**
  * Extends the superclass element with the class name of the value and the value's own XML.
  * @param document Document
  * @return Element
  */
  public Element toXMLElement(Document document) {
    // With a null value, only the superclass element is written.
    Element element = super.toXMLElement(document);

    if (value != null) {
      XMLUtilities.createPCData(document, element, CLASS_NAME_TAG, value.getClass().getName());
      Element valueElement = document.createElement(VALUE_TAG);
      element.appendChild(valueElement);
      valueElement.appendChild(value.toXMLElement(document));
    }

    return element;
  }

  /**
  * Create property value based on class type.
  * @param element Element
  * @param className String
  * @return DOMXMLable
  */
  private DOMXMLable createPropertyValue(Element element, String className) {
    DOMXMLable value = null;

    try {
      // Passing false defers the class's static initializers until its constructor runs. The class
      // must be visible to the loader of this class.
      Class classObject = Class.forName(className, false, InstanceXMLProperty.class.getClassLoader());

      // The value class needs a public constructor taking one Element, since getConstructor does
      // not find non-public ones.
      if (DOMXMLable.class.isAssignableFrom(classObject)) {
        // Assumes element constructors
        Constructor constructor = classObject.getConstructor(new Class[] {(elementClass == null ? (elementClass = classForName("org.w3c.dom.Element")) : elementClass)});
        Object temp = constructor.newInstance(new Object[] {element});

        if (temp instanceof DOMXMLable) {
          value = (DOMXMLable) temp;
        }
      }
    }
    catch (Exception e) {
      // Any failure, including a missing class or constructor, is printed and null is returned.
      System.err.println("Error tring to create class of name : " + className);
      e.printStackTrace();
    }

    return value;
  }

  static Class classForName(String className) {
    try {
      return Class.forName ( className );
    } catch ( ClassNotFoundException e ) {
      throw new NoClassDefFoundError ( e.getMessage() );
    }
  }
}
