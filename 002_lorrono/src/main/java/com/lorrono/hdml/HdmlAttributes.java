package com.lorrono.hdml;

import com.lorrono.hdml.interfaces.HdmlAttributeInterface;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Class used to encapsulate any number of attributes and allow operations on them.
 * <p>This class can be used to add, change and remove attributes from a HdmlElement.
 * It can also be used to create a string representation of the attributes in the form of
 * <tt> name="value"</tt>.
 * @See HdmlBaseElement
 */
public class HdmlAttributes implements HdmlAttributeInterface
{

  //
  // Members
  //
  Hashtable hAttributes;

  /**
   * Starts empty; Hashtable rejects null names and values.
   */
  public HdmlAttributes()
  {
    hAttributes = new Hashtable();
  }

  /**
   * Keeps the given table itself, so changes on either side show in both; a null table fails on
   * first use.
   */
  public HdmlAttributes(Hashtable attributes)
  {
    hAttributes = attributes;
  }

  /**
   * Method to add an HDML Attribute to a HdmlElement instance.
   * @param name (String - name of attribute)
   * @param value (String - value of attribute)
   * @See [HDML Spec]
   */
  public void addAttribute(String name, String value)
  {
    // A null name or value throws NullPointerException; an existing name is overwritten.
    hAttributes.put(name, value);
  }

  /**
   * Method to obtain the value of a HDML Attribute of a Hdml element
   * @param name (String - name of attribute)
   * @See [HDML Spec]
   */
  public String getValue(String name)
  {
    return (String) hAttributes.get(name);
  }

  /**
   * Method to remove an HDML Attribute of a Hdml element
   * @param name (String - name of the attribute to be removed)
   * @See [HDML Spec]
   */
  public void remove(String name)
  {
    hAttributes.remove(name);
  }

  /**
   * Method to allow the changing of an HDML Attribute of an instance of a Hdml element
   * @param name        (String - name of attribute to be changed)
   * @param value     (String - value of attribute to be updated with)
   * @return          (String - Old value of attribute that was changed)
   * @See [HDML Spec]
   */
  public String change(String name, String value)
  {
    // Returns null when the name was not set before; the new value is stored either way.
    String oldValue = (String) hAttributes.get(name);
    hAttributes.put(name, value);
    return oldValue;
  }

  public Enumeration keys()
  {
    return hAttributes.keys();
  }

  /**
   * Method to give a String representation of the HDML Attributes of the Hdml Element.
   * @return String representing HDML Attributes of the HdmlElement
   * (will be empty string if no attributes have been set)
   * @See [HDML Spec]
   */
  public String getContents()
  {
    // Stays empty when there are no attributes.
    String contents = "";
		// Hashtable key order is unspecified, so attribute order in the output may vary between
		// runs.
		Enumeration attributeKeys = hAttributes.keys();
		while(attributeKeys.hasMoreElements() == true)
		{
			String name = (String) attributeKeys.nextElement();
			String value = (String) hAttributes.get(name);
      contents += getContents(name, value);
    }
    return contents;
  }

  public int getNumberElements()
  {
    return hAttributes.size();
  }

	public static String getContents(String name, String value)
	{
		// Each pair starts with a space, so name dest and value x give ' dest="x"'.
		StringBuffer strContents = new StringBuffer(" ");
		strContents.append(name);
		strContents.append("=");
		strContents.append("\"");
		strContents.append(value);
		strContents.append("\"");

		return strContents.toString();
	}
}
