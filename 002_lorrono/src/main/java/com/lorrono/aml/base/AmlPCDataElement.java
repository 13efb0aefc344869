package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlPCDataElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

/**
 * PCData element. It has no child rules and gives defaults only for the text style flags and text
 * size.
 */
public class AmlPCDataElement extends AmlBaseElement implements AmlPCDataElementInterface
{
	//All the XML tags needed
	public static final String AML_TAG = "AmlPCData";
	public static final String ALIGN = "align";
	public static final String TEXT = "text";
	public static final String ITALICS = "italics";
	public static final String BOLD = "bold";
	public static final String UNDERLINE = "underline";
	public static final String TEXTSIZE = "textsize";
	public static final String AUDIO_TEXT = "audio_text";
	public static final String AUDIO_TEXT_SRC = "audio_text_src";
	
	//All the possible values of the attributes
	public static final String ALIGN_LEFT = "left";
	public static final String ALIGN_RIGHT = "right";
	public static final String ALIGN_CENTER = "center";
	public static final String TEXTSIZE_BIG = "big";
	public static final String TEXTSIZE_NORMAL = "normal";
	public static final String TEXTSIZE_SMALL = "small";
	
	/**
	* SName holds the name of the element.
	*/
	private static String SName = "AmlPCDataElement";

	/**
	* The Hashtable OChildrenRules holds the rules on Children.
	* The allowed children elements are the key and the number allowed is the value.
	* They values are used as follows:
	*      I			  - 1
	*      ?              - 0 or 1
	*      *              - anywhere from 0 to infinity
	*      +              - 1 to infinity
	*/
	private static Hashtable OChildrenRules = new Hashtable();

	/**
	* The OAttributeRules Hashtable contains a list of
	* all the attributes that this element has and the
	* type of the element, whether cdata, string, boolean
	* or a list of values
	*/
	private static Hashtable OAttributeRules = new Hashtable();
	static {
		// These are the allowed align values. Align gets no constructor default, so it stays unset
		// until given.
		Vector vector = new Vector();
		vector.addElement(new String(ALIGN_LEFT));
		vector.addElement(new String(ALIGN_RIGHT));
		vector.addElement(new String(ALIGN_CENTER));
		OAttributeRules.put(new String(ALIGN), vector);
		OAttributeRules.put(new String(TEXT), new String("cdata"));
		OAttributeRules.put(new String(ITALICS), new String("boolean"));
		OAttributeRules.put(new String(BOLD), new String("boolean"));
		OAttributeRules.put(new String(UNDERLINE), new String("boolean"));
		// A fresh Vector is needed here. Clearing and refilling the first one would change the
		// align values already stored in the table.
		vector = new Vector();
		vector.addElement(new String(TEXTSIZE_BIG));
		vector.addElement(new String(TEXTSIZE_NORMAL));
		vector.addElement(new String(TEXTSIZE_SMALL));
		OAttributeRules.put(new String(TEXTSIZE), vector);
		OAttributeRules.put(new String(AUDIO_TEXT), new String("cdata"));
		OAttributeRules.put(new String(AUDIO_TEXT_SRC), new String("cdata"));
	}
	
	/**
	* The array ORequiredAttributes contains the list of
	* the required attributes for this element
	*/
	private static String[] ORequiredAttributes = null;

	//Default Constructor
	public AmlPCDataElement()
	{
		super();
		try
		{
			// The flags default to the string "false" and textsize to "normal", one of its listed
			// values. If one is rejected, those after it are skipped.
			this.addAmlAttribute(ITALICS, "false");
			this.addAmlAttribute(BOLD, "false");
			this.addAmlAttribute(UNDERLINE, "false");
			this.addAmlAttribute(TEXTSIZE, TEXTSIZE_NORMAL);
		}
		catch (AttributeCannotBeAddedException ae) {}
	}

	public String getName()
	{
		return SName;
	}

	/**
	 * Returns an empty shared table, because no child rules are listed for this element.
	 */
	public Hashtable getChildrenRules()
	{
		return OChildrenRules;
	}

	public Hashtable getAttributeRules()
	{
		return OAttributeRules;
	}

	/**
	 * Returns null, not an empty array. Callers must check for null.
	 */
	public String[] getRequiredAttributes()
	{
		return ORequiredAttributes;
	}

	public String getStartTag()
	{
		return AML_TAG;
	}
}
