/*
 * Describes the map element for HtmlBaseElement: tag text, attribute rules, one required attribute
 * and one children rule, all set up in the static initializer. The children rule keys a whole
 * Vector of element class names to the marker +, so the group is a single table entry rather than
 * one entry per name. The getters hand out these static tables directly. The same class-name
 * strings appear in other element classes, for example HtmlNoFrames listing HtmlMap among its
 * children.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlMap extends HtmlBaseElement
{
    // Statics for the attributes
    public final static String HTML_TAG = "map";
    public final static String ID = "id";
    public final static String CLASS = "class";
    public final static String STYLE = "style";
    public final static String TITLE = "title";
    public final static String LANG = "lang";
    public final static String DIR = "dir";
    public final static String ONCLICK = "onclick";
    public final static String ONDBLCLICK = "ondblclick";
    public final static String ONMOUSEDOWN = "onmousedown";
    public final static String ONMOUSEUP = "onmouseup";
    public final static String ONMOUSEOVER = "onmouseover";
    public final static String ONMOUSEMOVE = "onmousemove";
    public final static String ONMOUSEOUT = "onmouseout";
    public final static String ONKEYPRESS = "onkeypress";
    public final static String ONKEYDOWN = "onkeydown";
    public final static String ONKEYUP = "onkeyup";
    public final static String NAME = "name";
    public final static String LANG_NAME = "name";
    public final static String DIR_LTR = "ltr";
    public final static String DIR_RTL = "rtl";

    /**
     * Equal to the string HtmlNoFrames puts in its children list, so renaming one without the
     * other leaves them out of step.
     */
    private static String SName = "HtmlMap";
    private static Hashtable OChildrenRules = new Hashtable();
    /**
     * Declared without a value and assigned in the static block; static code that read it before
     * that point would see null.
     */
    private static Hashtable OAttributeRules;
    private static String[] ORequiredAttributes;

    static
    {
        // Holds the same 24 block names that HtmlNoFrames lists, plus HtmlArea, 25 in all.
        Vector VBlock = new Vector();
        VBlock.addElement(new String("HtmlP"));
        VBlock.addElement(new String("HtmlH1"));
        VBlock.addElement(new String("HtmlH2"));
        VBlock.addElement(new String("HtmlH3"));
        VBlock.addElement(new String("HtmlH4"));
        VBlock.addElement(new String("HtmlH5"));
        VBlock.addElement(new String("HtmlH6"));
        VBlock.addElement(new String("HtmlUl"));
        VBlock.addElement(new String("HtmlOl"));
        VBlock.addElement(new String("HtmlDir"));
        VBlock.addElement(new String("HtmlMenu"));
        VBlock.addElement(new String("HtmlPre"));
        VBlock.addElement(new String("HtmlDl"));
        VBlock.addElement(new String("HtmlDiv"));
        VBlock.addElement(new String("HtmlCenter"));
        VBlock.addElement(new String("HtmlNoScript"));
        VBlock.addElement(new String("HtmlNoFrames"));
        VBlock.addElement(new String("HtmlBlockQuote"));
        VBlock.addElement(new String("HtmlForm"));
        VBlock.addElement(new String("HtmlIsIndex"));
        VBlock.addElement(new String("HtmlHr"));
        VBlock.addElement(new String("HtmlTable"));
        VBlock.addElement(new String("HtmlFieldSet"));
        VBlock.addElement(new String("HtmlAddress"));
        VBlock.addElement(new String("HtmlArea"));
        // A Vector key is hashed by its contents, so adding to VBlock after this put would leave
        // the entry under a stale hash, out of reach of an equal Vector. In DTD notation + reads
        // as one or more.
        OChildrenRules.put(VBlock, new String("+"));

        OAttributeRules = new Hashtable();

        // Don't forget to include the core attributes
        OAttributeRules.put(new String(ID), new String("id"));
        OAttributeRules.put(new String(CLASS), new String("cdata"));
        OAttributeRules.put(new String(STYLE), new String("cdata"));
        OAttributeRules.put(new String(TITLE), new String("cdata"));

        // Don't forget to include the i18n attributes
        OAttributeRules.put(new String(LANG), new String(LANG_NAME));
        Vector VDir = new Vector();
        VDir.addElement(new String(DIR_LTR));
        VDir.addElement(new String(DIR_RTL));
        OAttributeRules.put(new String(DIR), VDir);

        // Don't forget to include the event handling stuff
        OAttributeRules.put(new String(ONCLICK), new String("cdata"));
        OAttributeRules.put(new String(ONDBLCLICK), new String("cdata"));
        OAttributeRules.put(new String(ONMOUSEDOWN), new String("cdata"));
        OAttributeRules.put(new String(ONMOUSEUP), new String("cdata"));
        OAttributeRules.put(new String(ONMOUSEOVER), new String("cdata"));
        OAttributeRules.put(new String(ONMOUSEMOVE), new String("cdata"));
        OAttributeRules.put(new String(ONMOUSEOUT), new String("cdata"));
        OAttributeRules.put(new String(ONKEYPRESS), new String("cdata"));
        OAttributeRules.put(new String(ONKEYDOWN), new String("cdata"));
        OAttributeRules.put(new String(ONKEYUP), new String("cdata"));

        // specific attributes
        OAttributeRules.put(new String(NAME), new String("cdata"));

        // A one-element array, so unlike HtmlLink, getRequiredAttributes never returns null for
        // map.
        ORequiredAttributes = new String[1];
        ORequiredAttributes[0] = new String(NAME);
    }

	// Constructor
    public HtmlMap() {};

    public String getName()
	{
		return SName;
	}

    public Hashtable getChildrenRules()
	{
		// Returns the static table itself, shared by every HtmlMap instance.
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
        return HTML_TAG;
    }
}
