package com.lorrono.chtml;

import java.util.Hashtable;

/**
 * A basefont element. It accepts only the size attribute and, because its children rules are
 * empty, no non-container child. It has no required attributes and, with the default end tag,
 * renders a closing "</basefont>".
 */
public class CHtmlBaseFont extends CHtmlBaseElement
{


	public static final String CHTML_TAG = "basefont";

// constants for attributes

	public static final String SIZE = "size";


	private static String SName = "CHtmlBaseFont";


	private static Hashtable OChildrenRules = new Hashtable();




	private static Hashtable OAttributeRules = new Hashtable();


	/**
	 * A String rule value accepts any value for size; only a Vector value would restrict it.
	 */
	static
		{
		// Note no default values defined in Rules

		OAttributeRules.put(new String(SIZE), new String(CHTML_CDATA));


		} // static


	private static String[] ORequiredAttributes = null;


	public String getName()
		{
		return SName;
		}
	
	public Hashtable getChildrenRules()
		{
		return OChildrenRules;
		}
	
	/**
	 * Gets the attributeRules attribute of the CHtmlBaseFont object
	 *
	 * @return   The attributeRules value
	 */
	public Hashtable getAttributeRules()
		{
		return OAttributeRules;
		}
	
	/**
	 * Gets the requiredAttributes attribute of the CHtmlBaseFont object
	 *
	 * @return   The requiredAttributes value
	 */
	public String[] getRequiredAttributes()
		{

		return ORequiredAttributes;

		}
	
	/**
	 * Gets the startTag attribute of the CHtmlBaseFont object
	 *
	 * @return   The startTag value
	 */
	public String getStartTag()
		{
		return CHTML_TAG;
		}
	
	}
