/*
 * Describes the top-level page element: which tags may appear inside it, which attributes it
 * accepts with their types or allowed values, and its defaults. All rules sit in static tables
 * filled once when the class is initialized, every page shares them, and the getters return those
 * same tables. The constructor then fills in eight defaults covering text size, style flags,
 * alignment and caching. No attribute is required, so getRequiredAttributes yields null.
 */
package com.lorrono.axml;

import com.lorrono.axml.interfaces.AxmlPageInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

public class AxmlPage extends AxmlBaseElement implements AxmlPageInterface
{

	public static final String AXML_TAG = "AxmlPage";

	public static final String ID = "id";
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
	public static final String CACHE = "cache";
	public static final String SUMMARY = "summary";
	public static final String SUMMARY_URL = "summary_url";
	public static final String PREV_LABEL = "prev_label";
	public static final String NEXT_LABEL = "next_label";
	public static final String MENU_POS = "menu_pos";
	public static final String CACHE_VIEW = "cache_view";
	public static final String WML_REFRESH = "wml_refresh";
	public static final String WML_REFRESH_TIMEOUT = "wml_refresh_timeout";

	public static final String TEXTSIZE_BIG = "big";
	public static final String TEXTSIZE_NORMAL = "normal";
	public static final String TEXTSIZE_SMALL = "small";
	public static final String HALIGN_LEFT = "left";
	public static final String HALIGN_RIGHT = "right";
	public static final String HALIGN_CENTER = "center";
	public static final String MENU_POS_TOP = "top";
	public static final String MENU_POS_BOTTOM = "bottom";
	public static final String MENU_POS_TOPBOTTOM = "topbottom";
	public static final String CACHE_VIEW_MENU = "menu";
	public static final String CACHE_VIEW_LINK = "link";
	public static final String NONE = "none";

	private static String SName = AXML_TAG;

	private static Hashtable OChildrenRules = new Hashtable();

	private static Hashtable OAttributeRules = new Hashtable();

	private static String[] ORequiredAttributes = null;

	static
	{
		// Twelve tag names share one "*" entry, which is the only children entry for a page. Link,
		// list, select list and ordered list are named through their AXML_TAG compile-time
		// constants, which do not trigger those classes' initialization; the other tags are plain
		// literals.
		Vector vChildren = new Vector();

		vChildren.addElement( new String( "AxmlContainer" ) );
		vChildren.addElement( new String( "AxmlGroup" ) );
		vChildren.addElement( new String( "AxmlForm" ) );
		vChildren.addElement( new String( AxmlLink.AXML_TAG ) );
		vChildren.addElement( new String( "AxmlTable" ) );
		vChildren.addElement( new String( "AxmlControlMenu" ) );

		vChildren.addElement( new String( "AxmlText" ) );
		vChildren.addElement( new String( "AxmlBr" ) );
		vChildren.addElement( new String( "AxmlImage" ) );
		vChildren.addElement( new String( AxmlList.AXML_TAG ) );
		vChildren.addElement( new String( AxmlSelectList.AXML_TAG ) );
		vChildren.addElement( new String( AxmlOrderedList.AXML_TAG ) );

		OChildrenRules.put( vChildren,
			new String( "*" ) );

		OAttributeRules.put( new String( ID ),
			new String( "cdata" ) );
		OAttributeRules.put( new String( TITLE ),
			new String( "cdata" ) );
		OAttributeRules.put( new String( TITLECOLOR ),
			new String( "cdata" ) );

		// vTemp is reused for each enumerated attribute, but a new Vector is created each time
		// before filling, so the rules stored earlier keep their own lists.
		Vector vTemp = new Vector();

		vTemp.addElement( new String( AxmlPage.TEXTSIZE_BIG ) );
		vTemp.addElement( new String( AxmlPage.TEXTSIZE_NORMAL ) );
		vTemp.addElement( new String( AxmlPage.TEXTSIZE_SMALL ) );

		// Textsize allows big, normal or small, and the constructor starts every page at normal.
		OAttributeRules.put( new String( TEXTSIZE ), vTemp );
		OAttributeRules.put( new String( ITALICS ),
			new String( "boolean" ) );
		OAttributeRules.put( new String( BOLD ),
			new String( "boolean" ) );
		OAttributeRules.put( new String( UNDERLINE ),
			new String( "boolean" ) );

		vTemp = new Vector();

		vTemp.addElement( new String( AxmlPage.HALIGN_LEFT ) );
		vTemp.addElement( new String( AxmlPage.HALIGN_RIGHT ) );
		vTemp.addElement( new String( AxmlPage.HALIGN_CENTER ) );

		// Halign allows left, right or center, and the constructor's default is center.
		OAttributeRules.put( new String( HALIGN ), vTemp );
		OAttributeRules.put( new String( FONT ),
			new String( "cdata" ) );
		OAttributeRules.put( new String( BLINK ),
			new String( "boolean" ) );
		OAttributeRules.put( new String( MARQUEE ),
			new String( "boolean" ) );
		OAttributeRules.put( new String( AUDIO_TEXT ),
			new String( "cdata" ) );
		OAttributeRules.put( new String( AUDIO_TEXT_SRC ),
			new String( "cdata" ) );
		// Cache is a boolean rule that the constructor sets to true, unlike the other boolean
		// flags, which default to false.
		OAttributeRules.put( new String( CACHE ),
			new String( "boolean" ) );
		OAttributeRules.put( new String( SUMMARY ),
			new String( "cdata" ) );
		OAttributeRules.put( new String( SUMMARY_URL ),
			new String( "cdata" ) );
		OAttributeRules.put( new String( PREV_LABEL ),
			new String( "cdata" ) );
		OAttributeRules.put( new String( NEXT_LABEL ),
			new String( "cdata" ) );

		vTemp = new Vector();

		vTemp.addElement( new String( AxmlPage.MENU_POS_TOP ) );
		vTemp.addElement( new String( AxmlPage.MENU_POS_BOTTOM ) );
		vTemp.addElement( new String( AxmlPage.MENU_POS_TOPBOTTOM ) );

		// Menu_pos and cache_view get no default in the constructor, so a new page lacks them
		// until they are set.
		OAttributeRules.put( new String( MENU_POS ), vTemp );

		vTemp = new Vector();

		vTemp.addElement( new String( AxmlPage.CACHE_VIEW_MENU ) );
		vTemp.addElement( new String( AxmlPage.CACHE_VIEW_LINK ) );

		OAttributeRules.put( new String( CACHE_VIEW ), vTemp );
		// The refresh settings are free text, so the rule table does not check their form,
		// including the timeout.
		OAttributeRules.put( new String( WML_REFRESH ),
			new String( "cdata" ) );
		OAttributeRules.put( new String( WML_REFRESH_TIMEOUT ),
			new String( "cdata" ) );

	}

	public AxmlPage()
	{
		super();

		try
		{
			// Defaults are added one at a time inside a single try. If any add throws, the
			// remaining ones are skipped and the exception is dropped, so the page may hold only
			// some defaults. Id, title, font and the audio, summary and label attributes are left
			// unset.
			this.addAxmlAttribute( this.TEXTSIZE, this.TEXTSIZE_NORMAL );
			this.addAxmlAttribute( this.ITALICS, "false" );
			this.addAxmlAttribute( this.BOLD, "false" );
			this.addAxmlAttribute( this.UNDERLINE, "false" );
			this.addAxmlAttribute( this.HALIGN, this.HALIGN_CENTER );
			this.addAxmlAttribute( this.BLINK, "false" );
			this.addAxmlAttribute( this.MARQUEE, "false" );
			this.addAxmlAttribute( this.CACHE, "true" );
		}
		catch( AttributeCannotBeAddedException ae )
		{}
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
	 * Returns the same text as getName, because SName is initialized from AXML_TAG.
	 */
	public String getStartTag()
	{
		return AXML_TAG;
	}
}
