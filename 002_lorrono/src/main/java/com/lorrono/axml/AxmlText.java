/*
 * Defines the AxmlText element: its attribute names and allowed value words, static rule tables
 * that every instance shares, and constructor defaults. The static block maps each attribute to
 * "cdata", to "boolean" or to a Vector of allowed words, and the getters return these same tables.
 * Each new instance then gets nine defaults, covering every boolean attribute plus textsize, so
 * only the cdata attributes and the two alignments start unset.
 */
package com.lorrono.axml;

import com.lorrono.axml.interfaces.AxmlTextInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

public class AxmlText extends AxmlBaseElement
	implements AxmlTextInterface
{
	// the tag...
	public static final String AXML_TAG = "AxmlText";

	// the text attribute
	public static final String TEXT = "text";

	// the string constants for text attributes
	public static final String TEXTSIZE = "textsize";
	public static final String HALIGN = "halign";
	public static final String VALIGN = "valign";
	public static final String FONT = "font";
	public static final String ITALICS = "italics";
	public static final String BOLD = "bold";
	public static final String UNDERLINE = "underline";
	public static final String AUDIO_TEXT = "audio_text";
	public static final String AUDIO_TEXT_SRC = "audio_text_src";
	public static final String COLOR = "color";
	public static final String BLINK = "blink";
	public static final String MARQUEE = "marquee";
	public static final String CACHE = "cache";
	public static final String PERSIST = "persist";
	public static final String ENCODE = "encode";

	// the value strings.
	public static final String TEXTSIZE_BIG = "big";
	public static final String TEXTSIZE_NORMAL = "normal";
	public static final String TEXTSIZE_SMALL = "small";

	public static final String HALIGN_LEFT = "left";
	public static final String HALIGN_RIGHT = "right";
	public static final String HALIGN_CENTER = "center";

	public static final String VALIGN_TOP = "top";
	public static final String VALIGN_MIDDLE = "middle";
	public static final String VALIGN_BOTTOM = "bottom";


	// the rules...
	private static String SName = "AxmlText";

	private static Hashtable OChildrenRules;
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;

	static {
		OChildrenRules = new Hashtable();
		OChildrenRules.put( new String( "AxmlContainer" ), new String( "*" ) );

		OAttributeRules = new Hashtable();
		OAttributeRules.put( new String( TEXT ), new String( "cdata" ));
		Vector oVector = new Vector();
		oVector.addElement(new String( TEXTSIZE_BIG));
		oVector.addElement(new String( TEXTSIZE_NORMAL));
		oVector.addElement(new String( TEXTSIZE_SMALL));
		OAttributeRules.put( new String( TEXTSIZE ), oVector );
		// This is a new Vector, so the textsize list already stored as a rule value keeps its
		// three entries.
		oVector = new Vector();
		oVector.addElement(new String( HALIGN_LEFT ));
		oVector.addElement(new String( HALIGN_RIGHT ));
		oVector.addElement(new String( HALIGN_CENTER ));
		OAttributeRules.put(new String( HALIGN ), oVector);
		oVector = new Vector();
		oVector.addElement(new String( VALIGN_TOP ));
		oVector.addElement(new String( VALIGN_MIDDLE ));
		oVector.addElement(new String( VALIGN_BOTTOM ));
		OAttributeRules.put(new String( VALIGN ), oVector);
		OAttributeRules.put(new String( FONT ), new String( "cdata" ));
		OAttributeRules.put(new String( ITALICS ), new String( "boolean" ));
		OAttributeRules.put(new String( BOLD ), new String( "boolean" ));
		OAttributeRules.put(new String( UNDERLINE ), new String( "boolean" ));
		OAttributeRules.put(new String( AUDIO_TEXT ), new String( "cdata" ));
		OAttributeRules.put(new String( AUDIO_TEXT_SRC ), new String( "cdata" ));
		OAttributeRules.put(new String( COLOR ), new String( "cdata" ));
		OAttributeRules.put(new String( BLINK ), new String( "boolean" ));
		OAttributeRules.put(new String( MARQUEE ), new String( "boolean" ));
		OAttributeRules.put(new String( CACHE ), new String( "boolean" ));
		OAttributeRules.put(new String( PERSIST ), new String( "boolean" ));
		OAttributeRules.put(new String( ENCODE ), new String( "boolean" ));

		// null means this table lists no required attribute, not even text.
		ORequiredAttributes = null;
	}

	public AxmlText()
	{
		try
		{
			// The adds run in order, and the first exception jumps to the empty catch. For
			// example, a failure at bold leaves underline through encode unset, while textsize and
			// italics stay set.
			addAxmlAttribute(TEXTSIZE, TEXTSIZE_NORMAL);
			addAxmlAttribute(ITALICS, "false");
			addAxmlAttribute(BOLD, "false");
			addAxmlAttribute(UNDERLINE, "false");
			addAxmlAttribute(BLINK, "false");
			addAxmlAttribute(MARQUEE, "false");
			// cache here and encode below default to "true", unlike the other booleans, which
			// default to "false".
			addAxmlAttribute(CACHE, "true");
			addAxmlAttribute(PERSIST, "false");
			addAxmlAttribute(ENCODE, "true");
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

	/**
	 * Returns the public constant, while getName returns the private SName; both hold "AxmlText".
	 */
	public String getStartTag()
	{
		return AXML_TAG;
	}


}
