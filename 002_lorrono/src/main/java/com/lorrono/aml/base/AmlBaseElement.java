package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlAttributeInterface;
import com.lorrono.aml.base.interfaces.AmlCheckBoxElementInterface;
import com.lorrono.aml.base.interfaces.AmlChoiceElementInterface;
import com.lorrono.aml.base.interfaces.AmlDocumentElementInterface;
import com.lorrono.aml.base.interfaces.AmlElement;
import com.lorrono.aml.base.interfaces.AmlExtensionInterface;
import com.lorrono.aml.base.interfaces.AmlFormElementInterface;
import com.lorrono.aml.base.interfaces.AmlInputElementInterface;
import com.lorrono.aml.base.interfaces.AmlTextAreaElementInterface;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;
import com.lorrono.exceptions.ElementNotFoundException;
import com.lorrono.util.aml.TextUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *  Base class for all AML objects.
 *  All other AML classes should derive from this class and implement
 *  the appropriate interface.
 */
public class AmlBaseElement implements AmlElement
{
	static public final String AXML_BOOLEAN = "boolean";
	static public final String AXML_CDATA = "cdata";
	static public final String AXML_EMPH = "emph";
	static public final String AXML_FLOW = "flow";
	static public final String AXML_HREF = "href";
	static public final String AXML_ID = "id";
	static public final String AXML_INLINE = "inline";
	static public final String AXML_LAYOUT = "layout";
	static public final String AXML_LENGTH = "length";
	static public final String AXML_NUMBER = "number";
	static public final String AXML_PASSWORD = "password";
	static public final String AXML_PCDATA = "pcdata";
	static public final String AXML_TEXT = "text";
	static public final String AXML_TOKEN = "nmtoken";
	static public final String AXML_VDATA = "vdata";

	static public final String AMPERSAND = "&amp;";
	static public final String CLOSEBRACE = ")";
	static public final String COLON = ":";
	static public final String DASH = "-";
	static public final String DOLLAR = "$";
	static public final String EQUALS = "=";
	static public final String FORWARDSLASH = "/";
	static public final String GREATERTHAN = ">";
	static public final String HASH = "#";
	static public final String LESSERTHAN = "<";
	static public final String NEWLINE = "\n";
	static public final String OPENBRACE = "(";
	static public final String QUESTION = "?";
	static public final String QUOTE = "\"";
	static public final String SPACE = " ";

	static public final String ANY = "*";
	/**
	 * Rule tables use this marker for a child allowed once. addAmlElementAt and areAmlChildrenSane
	 * compare rule values against it with equals.
	 */
	static public final String ONCE = "";
	static public final String ZERO_OR_ONE = "?";
	static public final String ZERO_OR_MORE = "*";
	static public final String ONE_OR_MORE = "+";

	static public final String[] SAmlDataTypes =
	{
		AXML_BOOLEAN, AXML_CDATA, AXML_EMPH, AXML_FLOW, AXML_HREF, AXML_ID,
		AXML_INLINE, AXML_LAYOUT, AXML_LENGTH, AXML_NUMBER, AXML_PASSWORD,
		AXML_PCDATA, AXML_TEXT, AXML_TOKEN, AXML_VDATA
	}
	;

	static public final String amlHeader = "" +
		"<?xml version=\"1.0\"?>\r\n" +
		"<!DOCTYPE AmlDocument SYSTEM \"aml.dtd\">\r\n";

	/**
	 * Passed as the index to addAmlElementAt to append at the end.
	 */
	static public final int LAST_ELEMENT_INDEX = -1;

	/**
	 * These initializers call overridable methods before any subclass constructor body runs.
	 * Overrides must therefore return static data, as AmlBrElement does.
	 */
	private String sName = getName();

	protected AmlElementCollection elements = new AmlElementCollection();

	protected AmlExtensionCollection extensions_ = new AmlExtensionCollection();
	/**
	 * Subclasses must return a non-null table here, because addAmlElementAt and areAmlChildrenSane
	 * call keys() on it.
	 */
	private Hashtable oChildrenRules = getChildrenRules();
	protected AmlAttributeInterface oAttributes = new AmlAttributes();
	private Hashtable oAttributeRules;
	private String[] requiredAttributes = getRequiredAttributes();
	protected String sText;
	private AmlElement oAmlParentElement;

	public AmlBaseElement()
	{
		// Subclasses must return a non-null table here, because addAmlAttribute calls get() on it.
		oAttributeRules = getAttributeRules();
	}


	public String getName()
	{
		return "AmlBaseElement";
	}


	public void addAmlElement(AmlElement amlElement) throws ElementCannotBeAddedException
	{
		addAmlElementAt(amlElement, LAST_ELEMENT_INDEX);
	}


	/**
	 * The rules table maps a child name, ANY, or a Vector of names to a count marker. The first
	 * key matching the child's getName decides, and with several matching keys Hashtable order
	 * makes the winner unspecified. Under a ONCE key, the add is refused if a current child
	 * already has one of that key's names. Other markers are not counted here. If no key matches,
	 * ElementCannotBeAddedException is thrown.
	 */
	public void addAmlElementAt(AmlElement amlElement, int index) throws ElementCannotBeAddedException
	{
		int numberElements = elements.getNumberElements();
		boolean done = false;
		boolean exception = false;
		String className = amlElement.getName();
		String sChild; //element name from the rules table
		String childValue; //from table - how many allowed
		Vector vChild; //group of element names from the rules table
		AmlElement containedElement; //current child
		Object child;
		int numberChild;
		int i, j;
		String childName; //current element type
		Enumeration keys = oChildrenRules.keys();

		while ( (!done) && (keys.hasMoreElements()))
		{
			//outer loop - go through types in rules table
			child = keys.nextElement();
			childValue = (String) oChildrenRules.get(child);

			if (child instanceof Vector)
			{
				vChild = (Vector)child;

				if (vChild.contains(className))
				{
					done = true;

					if (childValue.equals(ONCE))
					{
						numberChild = vChild.size();

						for (i = 0; (i < numberElements) && (!exception); i++)
						{
							containedElement = elements.amlElementAt(i);

							for (j = 0; (j < numberChild) && (!exception); j++)
							{
								childName = (String) vChild.elementAt(j);

								if (containedElement.getName().equals(childName))
								{
									exception = true;
								}
							}
						}
					}
				}
			}
			else if (child instanceof String)
			{
				sChild = (String)child;

				// The ONCE check compares existing children against the key itself, so under an
				// ANY key it matches only children named "*".
				if (sChild.equals(className) || sChild.equals(ANY))
				{

					done = true;

					if (childValue.equals(ONCE))
					{
						for (i = 0; (i < numberElements) && (!exception); i++)
						{
							containedElement = elements.amlElementAt(i);

							if (containedElement.getName().equals(sChild))
							{
								exception = true;
							}
						}
					}
				}
			}
		}

		if (done && !exception)
		{
			// Any other index is handed unchanged to the collection.
			if (index == LAST_ELEMENT_INDEX)
			{
				elements.addAmlElement(amlElement);
			}
			else
			{
				elements.addAmlElementAt(amlElement, index);
			}

			// The parent link is set only after the child has been stored.
			amlElement.setAmlParentElement(this);
		}
		else
		{
			throw new ElementCannotBeAddedException();
		}
	}


	public boolean hasElements()
	{
		boolean flag = false;

		if (elements.getNumberElements() > 0)
		{
			flag = true;
		}

		return flag;
	}

	public int getNumberElements()
	{
		return elements.getNumberElements();
	}


	public AmlElement amlElementAt(int index) throws ArrayIndexOutOfBoundsException
	{
		return elements.amlElementAt(index);
	}

	public int amlElementIndex(AmlElement amlElement) throws ElementNotFoundException
	{
		return elements.amlElementIndex(amlElement);
	}

	/**
	 * Goes through removeAmlElement(AmlElement), so the child's parent link is cleared too.
	 */
	public void removeAmlElement(int index)
	{
		AmlElement amlElement = amlElementAt(index);

		removeAmlElement(amlElement);
	}

	public void removeAmlElement(AmlElement amlElement)
	{
		amlElement.setAmlParentElement(null);

		elements.removeAmlElement(amlElement);
	}

	/**
	 * Unlike removeAmlElement, this leaves each removed child's parent reference unchanged.
	 */
	public void removeAll()
	{
		elements.removeAll();
	}


	public Hashtable getChildrenRules()
	{
		return null;
	}

	/**
	 * Returns false if any ONCE or ONE_OR_MORE key has no matching child. Counts above one are not
	 * checked, and ZERO_OR_ONE and ANY keys are ignored.
	 */
	public boolean areAmlChildrenSane()
	{
		int numberElements = elements.getNumberElements();
		boolean done = false;
		boolean sane = true;
		Vector vChild;
		String childValue2;
		AmlElement containedElement = null;
		Object child;
		int numberChild;
		int i, j;
		String childName;
		String sChild;
		Enumeration keys = oChildrenRules.keys();

		while (keys.hasMoreElements())
		{
			child = keys.nextElement();
			childValue2 = (String) oChildrenRules.get(child);

			if (child instanceof Vector)
			{
				vChild = (Vector)child;

				if (childValue2.equals(ONCE) || childValue2.equals(ONE_OR_MORE))
				{
					numberChild = vChild.size();
					done = false;

					for (i = 0; (i < numberElements) && (!done); i++)
					{
						containedElement = elements.amlElementAt(i);

						for (j = 0; (j < numberChild) && (!done); j++)
						{
							childName = (String) vChild.elementAt(j);

							if (containedElement.getName().equals(childName))
							{
								done = true;
							}
						}
					}

					if ((!done) && (sane))
					{
						sane = false;
					}

				}
			}
			else if (child instanceof String)
			{
				sChild = (String)child;

				if (childValue2.equals(ONCE) || childValue2.equals(ONE_OR_MORE))
				{
					done = false;

					for (i = 0; (i < numberElements) && (!done); i++)
					{
						containedElement = elements.amlElementAt(i);

						if (containedElement.getName().equals(sChild))
						{
							done = true;
						}
					}

					if (!done)
					{
						sane = false;
					}

				}
			}
		}

		return sane;
	}


	/**
	 * The name must be a key in the attribute rules. A Vector rule limits the value to the strings
	 * it lists, while a String rule accepts any value. An unknown name or an unlisted value
	 * throws. A null value passes a String rule but is not stored, so any earlier value stays.
	 */
	public void addAmlAttribute(String name, String value) throws AttributeCannotBeAddedException
	{
		boolean exception = false;
		boolean flag = false;

		Object attributeValues = null;
		attributeValues = oAttributeRules.get(name);

		if (attributeValues != null)
		{
			if (attributeValues instanceof Vector)
			{
				Vector vAttributeValues = (Vector)attributeValues;

				String strAttributeValue;

				int numberValues = vAttributeValues.size();

				for (int i = 0; (i < numberValues) && (!flag); i++)
				{
					strAttributeValue = (String) vAttributeValues.elementAt(i);

					if (strAttributeValue.equals(value))
					{
						flag = true;
					}
				}

				if (!flag)
				{
					exception = true;
				}
			}
			else if (attributeValues instanceof String)
			{
				//any value is accepted
			}
		}
		else
		{
			exception = true;
		}

		if (exception)
		{
			throw new AttributeCannotBeAddedException();
		}

		if (value != null)
		{
			oAttributes.addAttribute(name,value);
		}
	}


	public String getAmlAttributeValue(String name)
	{
		return oAttributes.getValue(name);
	}

	public boolean doesAmlAttributeExists(String name)
	{
		String attrValue = null;
		attrValue = oAttributes.getValue(name);

		if (attrValue != null)
		{
			return true;
		}

		return false;
	}

	public AmlAttributeInterface getAmlAttributes()
	{
		return oAttributes;
	}


	public void removeAmlAttribute(String name)
	{
		oAttributes.remove(name);
	}


	public Hashtable getAttributeRules()
	{
		return null;
	}

	public String[] getRequiredAttributes()
	{
		return null;
	}

	/**
	 * True when there are no required attributes or each one has a non-null value.
	 */
	public boolean areAmlAttributesSane()
	{
		boolean sane = true;
		String value = null;

		if (requiredAttributes != null)
		{
			for (int i = 0; i < requiredAttributes.length; i++)
			{
				value = oAttributes.getValue(requiredAttributes[i]);

				if ( (value == null) && (sane))
				{
					sane = false;
				}
			}
			return sane;
		}
		return sane;
	}


	public int getNumberOfLines()
	{
		return elements.getNumberOfLines();
	}

	/**
     * Default start AML Tag for this Element<br>
     * All derived classes should return the tag for the start of the Element<br>
     * This method is used to build the contents of the Element ready for translation to an AXML Element
     */
	public String getStartTag()
	{
		//return AML Tag for this Element
		return "";
	}

	/**
     * Default end AML Tag for this Element.<br>
     * All derived classes should return the tag for the end of the Element. <br>
     * Defaults to the <i>Default start AML Tag</i><br>
     * This method is used to build the contents of the Element ready for translation to an AXML Element
     */
	public String getEndTag()
	{
		//default
		return getStartTag();
	}

	/**
     * Obtain the start tag and the attributes for the Element and return them as a String
     * This is a helper method for <i>getContents</i>
     */
	public String getHead()
	{
		// An empty start tag gives no head, so attributes are not written either. Tag "AmlBr" with
		// one attribute gives `<AmlBr name="x">`.
		String startTag = getStartTag();
		String head = "";

		if (!startTag.equals(""))
		{
			head = LESSERTHAN + startTag + oAttributes.getContents();
			head = head + GREATERTHAN;
		}
		return head;
	}

	/**
     * Obtain the end tag for the Element and return as a String
     * This is a helper method for <i>getContents</i>
     */
	public String getTail()
	{
		String endTag = getEndTag();
		String tail = "";

		if (!endTag.equals(""))
		{
			// The tail ends with a newline, e.g. "</AmlBr>\n"; the head does not.
			tail = LESSERTHAN + FORWARDSLASH + endTag + GREATERTHAN + NEWLINE;
		}
		return tail;
	}

	/**
     * Obtain all of the contents of the Element and return them as a String
     */
	public String getContents()
	{
		String body = null;
		String xmlDecl = "";

		//is this the document element?
		if (this instanceof AmlDocumentElementInterface)
		{
			xmlDecl = amlHeader;
		}

		//create the body or contents of the Element
		if (sText == null)
		{
			body = elements.getContents();
		}
		else
		{
			// The element's own text is transformed and placed before the children.
			body = TextUtils.transformText(sText) + elements.getContents();
		}

		//specific extra handling for some Elements
		if (this instanceof AmlFormElementInterface)
		{
			body += formUrlHack();
		}

		return xmlDecl + getHead() + body + getTail();
	}


	/**
	 * getXmlContents will return the xml content of an element without the xml header.
	 */
	public String getXmlContents()
	{
		// Same body as getContents, but without the XML header or form parameters.
		String body = null;

		//create the body or contents of the Element
		if (sText == null)
		{
			body = elements.getContents();
		}
		else
		{
			body = TextUtils.transformText(sText) + elements.getContents();
		}

		return getHead() + body + getTail();

	}


	/**
     * Sets the content of the AML element
     * @param contents The content of the AML element as a String
     */
	public void setContents(String contents)
	{
		//does nothing
	}

	/**
     * method to specify any text for the body of the Element.
     * @param text The text that the body of the AML element should contain
     * @exception AttributeCannotBeAddedException
     * Thrown if this class does not have text or pcdata children
     */
	public void setText(String text) throws AttributeCannotBeAddedException
	{
		// The default refuses text; subclasses that accept text override this.
		throw new AttributeCannotBeAddedException();
	}

	public String getText()
	{
		return sText;
	}

	public void setAmlParentElement(AmlElement amlParentElement)
	{
		oAmlParentElement = amlParentElement;
	}

	public AmlElement getAmlParentElement()
	{
		return oAmlParentElement;
	}


	/**
     * A utility method to allow within classes to know what <br> valid datatypes exist
     * @return SAmlDataTypes
     */
	public static String[] getAmlDataTypes()
	{
		// Returns the shared static array itself.
		return SAmlDataTypes;
	}


	/**
     * Utility method to determine if a value is one of the core data types
     * @param  dataType The value being checked
     * @return boolean
     */
	public static boolean isCoreDataType(String dataType)
	{
		boolean found = false;

		for (int i = 0; ( (i < SAmlDataTypes.length) && (!found)); i++)
		{
			if (dataType.equals(SAmlDataTypes[i]))
			{
				found = true;
			}
		}
		return found;
	}


	/**
     * Utility method to return a constant string
     * @return AXML_PCDATA
     */
	public String getPCDataTag()
	{
		return AXML_PCDATA;
	}


	/**
	    Adds an extension object to this element
	*/
	public void addExtension(AmlExtensionInterface extension)
	{
		extensions_.addExtension(extension);

	}


	/**
	 * Adds one formParam per direct input, textarea, checkbox or choice child; nested children are
	 * not visited. A child named q gives <formParam>q=$(q)</formParam>. A child with no name gives
	 * null=$(null).
	 */
	private String formUrlHack()
	{
		StringBuffer retVal = new StringBuffer("<formParams>");
		AmlElement nextAml;

		int elementCount = elements.getNumberElements();

		String delim = "?";

		for (int i=0;i<elementCount;i++)
		{
			nextAml = amlElementAt(i);

			if ((nextAml instanceof AmlInputElementInterface) ||
			(nextAml instanceof AmlTextAreaElementInterface) ||
			(nextAml instanceof AmlCheckBoxElementInterface) ||
			(nextAml instanceof AmlChoiceElementInterface))
			{
				retVal.append("<formParam>");
				retVal.append(nextAml.getAmlAttributeValue("name"));
				retVal.append("=$(");
				retVal.append(nextAml.getAmlAttributeValue("name"));
				retVal.append(")");
				retVal.append("</formParam>");
			}
		}

		retVal.append("</formParams>");

		return retVal.toString();
	}

	public AxmlElement getAxmlElement()
	{
		// The default has no AXML form; subclasses that map to one override this.
		return null;
	}

}
