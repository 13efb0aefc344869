/*
 * Describes the AxmlTextArea element: its static child and attribute rules, its one required
 * attribute, and defaults for view and persist. A static block builds the rule tables once, and
 * every instance shares them through the getters. It requires the name attribute and puts AxmlText
 * and AxmlImage children under a single "?" marker held by one Vector key.
 */
package com.lorrono.axml;

import com.lorrono.axml.interfaces.AxmlTextAreaInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

public class AxmlTextArea extends AxmlBaseElement
	implements AxmlTextAreaInterface
{
	// the tag...
	public static final String AXML_TAG = "AxmlTextArea";

	// Attribute strings.
	public static final String NAME = "name";
	public static final String VALUE = "value";
	public static final String VIEW = "view";
	public static final String HEIGHT = "height";
	public static final String WIDTH = "width";
	public static final String FORMAT = "format";
	public static final String MAXCHARS = "maxchars";
	public static final String AUDIO_GRAMMAR_SRC = "audio_grammar_src";
	public static final String PERSIST = "persist";

	// the 3 values for VIEW
	public static final String VIEW_SHOW = "show";
	public static final String VIEW_HIDDEN = "hidden";
	public static final String VIEW_NONE = "none";


	// the rules...
	private static String SName = "AxmlTextArea";

	private static Hashtable OChildrenRules;
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;

	static {
		OChildrenRules = new Hashtable();
		OChildrenRules.put( new String( "AxmlContainer" ), new String( "*" ) );

		Vector oVector = new Vector();
		oVector.addElement( new String( "AxmlText" ) );
		oVector.addElement( new String( "AxmlImage" ) );
		// The Vector key groups AxmlText and AxmlImage under one "?" marker, and Hashtable finds
		// this entry only with an equal Vector, not with either name alone.
		OChildrenRules.put( oVector, new String( "?" ) );


		OAttributeRules = new Hashtable();
		OAttributeRules.put( new String( NAME ), new String( "cdata" ));
		OAttributeRules.put( new String( VALUE ), new String( "cdata" ));
		// A new Vector is created because the previous one is now a key in OChildrenRules, and
		// refilling it would change that key's hash.
		oVector = new Vector();
		oVector.addElement(new String( VIEW_SHOW));
		oVector.addElement(new String( VIEW_HIDDEN));
		oVector.addElement(new String( VIEW_NONE));
		OAttributeRules.put( new String( VIEW ), oVector );
		OAttributeRules.put( new String( HEIGHT ), new String( "cdata" ));
		OAttributeRules.put( new String( WIDTH ), new String( "cdata" ));
		// format is plain cdata, so this table does not check the FORMAT_ values declared at the
		// end of the class.
		OAttributeRules.put( new String( FORMAT ), new String( "cdata" ));
		OAttributeRules.put( new String( MAXCHARS ), new String( "cdata" ));
		OAttributeRules.put( new String( AUDIO_GRAMMAR_SRC ), new String( "cdata" ));
		OAttributeRules.put( new String( PERSIST ), new String( "boolean" ));

		// Unlike the null used when nothing is required, this one-element array lists name as the
		// single required attribute.
		ORequiredAttributes = new String[1];
		ORequiredAttributes[0] = new String( NAME );
	}

	public AxmlTextArea()
	{
		try
		{
			// view starts as show and persist as "false"; if the first add throws, persist is not
			// set.
			addAxmlAttribute( VIEW, VIEW_SHOW );
			addAxmlAttribute( PERSIST, "false" );
		}
		catch (AttributeCannotBeAddedException ae)
		{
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

	public Hashtable getAttributeRules()
	{
		return OAttributeRules;
	}


	public String[] getRequiredAttributes()
	{
		return ORequiredAttributes;
	}

	public String getStartTag()
	{
		return AXML_TAG;
	}


	// the values for FORMAT
	public static final String FORMAT_NUMERIC = "numeric";
	public static final String FORMAT_ALPHA_NUMERIC = "alphanumeric";
	public static final String FORMAT_LOCALIZED_ALPHA_NUMERIC = "localizedalphanumeric";
    public static final String FORMAT_ALPHA_NUMERIC_UPPER_CASE = "alphanumericuppercase";
    public static final String FORMAT_ALPHA_NUMERIC_LOWER_CASE = "alphanumericlowercase";
    public static final String FORMAT_ALPHA_ONLY_UPPER_CASE = "alphaonlyuppercase";
    public static final String FORMAT_ALPHA_ONLY_LOWER_CASE = "alphaonlylowercase";


}
