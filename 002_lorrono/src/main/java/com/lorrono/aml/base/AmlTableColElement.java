package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlTableColElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Table column element. It holds mixed content and carries alignment, color and text style
 * attributes.
 */
public class AmlTableColElement extends AmlBaseElement implements AmlTableColElementInterface
{
	//All the XML tags needed
	public static final String AML_TAG = "AmlTableCol";
	public static final String MAXCOLWIDTH = "maxcolwidth";
	public static final String PRIORITY = "priority";
	public static final String HALIGN = "halign";
	public static final String VALIGN = "valign";
	public static final String BGCOLOR = "bgcolor";
	public static final String ITALICS = "italics";
	public static final String BOLD = "bold";
	public static final String UNDERLINE = "underline";
	public static final String TEXT = "text";
	public static final String TEXTSIZE = "textsize";
	public static final String AUDIO_TEXT = "audio_text";
	public static final String AUDIO_TEXT_SRC = "audio_text_src";
	
	//All the possible values of the attributes
	public static final String HALIGN_LEFT = "left";
	public static final String HALIGN_RIGHT = "right";
	public static final String HALIGN_CENTER = "center";
	public static final String VALIGN_TOP = "top";
	public static final String VALIGN_MIDDLE = "middle";
	public static final String VALIGN_BOTTOM = "bottom";
	public static final String TEXTSIZE_BIG = "big";
	public static final String TEXTSIZE_NORMAL = "normal";
	public static final String TEXTSIZE_SMALL = "small";
	
	/**
	* SName holds the name of the element.
	*/
	private static String SName = "AmlTableColElement";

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
	static {
		// These twelve child tags share one "*" rule through a single Vector key. Change the
		// Vector only before the put, because the Hashtable finds it by its content-based hash.
		Vector vector = new Vector();
		vector.addElement(new String("AmlContainer"));
		vector.addElement(new String("AmlText"));
		vector.addElement(new String("AmlGroup"));
		vector.addElement(new String("AmlLink"));
		vector.addElement(new String("AmlChoice"));
		vector.addElement(new String("AmlInput"));
		vector.addElement(new String("AmlTextArea"));
		vector.addElement(new String("AmlCheckBox"));
		vector.addElement(new String("AmlImage"));
		vector.addElement(new String("AmlBr"));
		vector.addElement(new String("AmlList"));
		vector.addElement(new String("AmlOrderedList"));
		OChildrenRules.put(vector, new String("*"));
	
		//Style and layout children
		OChildrenRules.put(new String("AmlStyle"), new String("?"));
		// This element pairs AmlGridBagLayout with AmlOrderedConstraints, where the page uses
		// AmlGridBagConstraints.
		OChildrenRules.put(new String("AmlGridBagLayout"), new String("?"));
		OChildrenRules.put(new String("AmlOrderedConstraints"), new String("?") );
	}
	
	/**
	* The OAttributeRules Hashtable contains a list of
	* all the attributes that this element has and the
	* type of the element, whether cdata, string, boolean
	* or a list of values
	*/
	private static Hashtable OAttributeRules = new Hashtable();
	static {
		// maxcolwidth and priority are cdata, so the table gives them no numeric range.
		OAttributeRules.put(new String(MAXCOLWIDTH), new String("cdata"));
		OAttributeRules.put(new String(PRIORITY), new String("cdata"));
		
		// A fresh Vector is used for halign, valign and textsize, because each earlier one stays
		// stored in the table.
		Vector vector = new Vector();
		vector.addElement(new String(HALIGN_LEFT));
		vector.addElement(new String(HALIGN_RIGHT));
		vector.addElement(new String(HALIGN_CENTER));
		OAttributeRules.put(new String(HALIGN), vector);
		
		vector = new Vector();
		vector.addElement(new String(VALIGN_TOP));
		vector.addElement(new String(VALIGN_MIDDLE));
		vector.addElement(new String(VALIGN_BOTTOM));
		OAttributeRules.put(new String(VALIGN), vector);
		
		OAttributeRules.put(new String(BGCOLOR), new String("cdata"));
		OAttributeRules.put(new String(ITALICS), new String("boolean"));
		OAttributeRules.put(new String(BOLD), new String("boolean"));
		OAttributeRules.put(new String(UNDERLINE), new String("boolean"));
		OAttributeRules.put(new String(TEXT), new String("cdata"));
		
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
	
	/**
	* Default Constructor
	*/
	public AmlTableColElement()
	{
		super();
		try {
			// The text style defaults are flags "false" and textsize "normal", while halign and
			// valign get none. A rejected default stops those after it and is not reported.
			this.addAmlAttribute(ITALICS,"false");
			this.addAmlAttribute(BOLD,"false");
			this.addAmlAttribute(UNDERLINE,"false");
			this.addAmlAttribute(TEXTSIZE,TEXTSIZE_NORMAL);
		} catch (AttributeCannotBeAddedException ae) {
		}
	}

	public String getName()
	{
		return SName;
	}

	public Hashtable getChildrenRules()
	{
		return OChildrenRules;
	}

	/**
	 * Returns the shared static table, not a copy, so changes reach every column.
	 */
	public Hashtable getAttributeRules()
	{
		return OAttributeRules;
	}

	public String[] getRequiredAttributes()
	{
		// Returns null, not an empty array. Callers must check for null.
		return ORequiredAttributes;
	}

	public String getStartTag()
	{
		return AML_TAG;
	}
}
