/*
 * Declares the rules for the top-level document element. Its children rules allow containers under
 * "*" and pages under "+". Text size and horizontal alignment each accept a fixed set of values,
 * the style flags are booleans, and the colour, label, refresh, header and encoding attributes are
 * all typed "cdata". No attribute is required. The constructor seeds default styling, so a new
 * document starts with normal size, centred alignment and every style flag false.
 */
package com.lorrono.axml;

import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

public class AxmlDocument extends com.lorrono.axml.AxmlBaseElement implements com.lorrono.axml.interfaces.AxmlDocumentInterface
{

// Constants
	public static final String AXML_TAG = "AxmlDocument";

	public static final String ENCODING = "encoding";
	public static final String TITLE = "title";
	public static final String TITLECOLOR = "titlecolor";
	public static final String TEXTSIZE = "textsize";
	public static final String ITALICS = "italics";
	public static final String BOLD = "bold";
	public static final String UNDERLINE = "underline";
	public static final String HALIGN = "halign";
	public static final String FONT = "font";
	public static final String BLINK = "blink";
	public static final String MARQUEE = "marquee";
	public static final String AUDIO_TEXT = "audio_text";
	public static final String AUDIO_TEXT_SRC = "audio_text_src";
	public static final String BGCOLOR = "bgcolor";
	public static final String TEXTCOLOR = "textcolor";
	public static final String LINKCOLOR = "linkcolor";

	/**
	 * These strings are placed verbatim into the allowed-value vectors below. Callers should use
	 * them when setting textsize or halign so the values match exactly.
	 */
	public static final String TEXTSIZE_BIG = "big";
	public static final String TEXTSIZE_NORMAL = "normal";
	public static final String TEXTSIZE_SMALL = "small";

	public static final String HALIGN_LEFT = "left";
	public static final String HALIGN_RIGHT = "right";
	public static final String HALIGN_CENTER = "center";

	public static final String PREV_LABEL = "prev_label";
	public static final String NEXT_LABEL = "next_label";
	public static final String REFRESH = "refresh";
	public static final String REFRESH_TIMEOUT = "refresh_timeout";
	public static final String MARKUP_HEADERS = "markup_headers";

	public static final String NONE = "none";

// Variables

	private static String SName = "AxmlDocument";

	/**
	 * Keyed by child element name, with an occurrence marker as the value. Both tables are static
	 * and handed out by the getters, so changing a returned table changes the rules for every
	 * AxmlDocument.
	 */
	private static Hashtable OChildrenRules;
	private static Hashtable OAttributeRules;

	private static String[] ORequiredAttributes;


// Methods

	static{
		OChildrenRules = new Hashtable();
		OChildrenRules.put( new String("AxmlContainer"), new String("*") );
		OChildrenRules.put( new String("AxmlPage"), new String("+") );


		OAttributeRules = new Hashtable();
		OAttributeRules.put( new String(ENCODING), new String("cdata") );
		OAttributeRules.put( new String(TITLE), new String("cdata") );
		OAttributeRules.put( new String(TITLECOLOR), new String("cdata") );

		// A Vector value lists the only accepted strings for textsize: big, normal or small.
		Vector vectorTextSize = new Vector();
		vectorTextSize.addElement(new String(TEXTSIZE_BIG));
		vectorTextSize.addElement(new String(TEXTSIZE_NORMAL));
		vectorTextSize.addElement(new String(TEXTSIZE_SMALL));
		OAttributeRules.put( new String(TEXTSIZE), vectorTextSize );

		OAttributeRules.put( new String(ITALICS), new String("boolean") );
		OAttributeRules.put( new String(BOLD), new String("boolean") );
		OAttributeRules.put( new String(UNDERLINE), new String("boolean") );

		// The same three alignment strings appear in AxmlGroup, each in its own separate Vector.
		Vector vectorOfHAlignTypes = new Vector();
		vectorOfHAlignTypes.addElement(new String(HALIGN_LEFT));
		vectorOfHAlignTypes.addElement(new String(HALIGN_RIGHT));
		vectorOfHAlignTypes.addElement(new String(HALIGN_CENTER));
		OAttributeRules.put( new String(HALIGN), vectorOfHAlignTypes );

		OAttributeRules.put( new String(FONT), new String("cdata") );

		OAttributeRules.put( new String(BLINK), new String("boolean") );
		OAttributeRules.put( new String(MARQUEE), new String("boolean") );

		OAttributeRules.put( new String(AUDIO_TEXT), new String("cdata") );
		OAttributeRules.put( new String(AUDIO_TEXT_SRC), new String("cdata") );

		OAttributeRules.put( new String(BGCOLOR), new String("cdata") );
		OAttributeRules.put( new String(TEXTCOLOR), new String("cdata") );
		OAttributeRules.put( new String(LINKCOLOR), new String("cdata") );

		OAttributeRules.put( new String(PREV_LABEL), new String("cdata") );
		OAttributeRules.put( new String(NEXT_LABEL), new String("cdata") );

		OAttributeRules.put( new String(REFRESH), new String("cdata") );
		OAttributeRules.put( new String(REFRESH_TIMEOUT), new String("cdata") );
		OAttributeRules.put( new String(MARKUP_HEADERS), new String("cdata") );


		// Null here, not an empty array, signals that a document needs no attributes.
		ORequiredAttributes = null;

	}

	public AxmlDocument()
	{
		super();

		try
		{
			// Each default is drawn from its own rule: "normal" is in the textsize vector,
			// "center" is in the halign vector, and "false" suits the boolean flags. All seven
			// calls share one try block. If one throws, the rest are skipped; for example, if
			// ITALICS failed, BOLD through MARQUEE would stay unset.
			addAxmlAttribute(TEXTSIZE, TEXTSIZE_NORMAL);
			addAxmlAttribute(ITALICS, "false");
			addAxmlAttribute(BOLD, "false");
			addAxmlAttribute(UNDERLINE, "false");
			addAxmlAttribute(HALIGN, HALIGN_CENTER);
			addAxmlAttribute(BLINK, "false");
			addAxmlAttribute(MARQUEE, "false");
		}
		catch (AttributeCannotBeAddedException ae) {}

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

}
