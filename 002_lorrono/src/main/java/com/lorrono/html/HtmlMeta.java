/*
 * Describes the meta element for HtmlBaseElement: no child rules, only the i18n attributes plus
 * http-equiv, name, content and scheme, and content as the one required attribute. Unlike the
 * other elements here it registers no core or event attributes, so id, class and onclick get no
 * rule.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlMeta extends HtmlBaseElement
{
    // Statics for the attributes
    public final static String HTML_TAG = "meta";
    public final static String LANG = "lang";
    public final static String DIR = "dir";
    public final static String HTTP_EQUIV = "http-equiv";
    public final static String NAME = "name";
    public final static String CONTENT = "content";
    public final static String SCHEME = "scheme";
    public final static String LANG_NAME = "name";
    public final static String DIR_LTR = "ltr";
    public final static String DIR_RTL = "rtl";
    /**
     * Both http-equiv and name use the type string name, while content and scheme use cdata.
     */
    public final static String HTTP_EQUIV_NAME = "name";
    public final static String NAME_NAME = "name";

    private static String SName = "HtmlMeta";
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = new Hashtable();
    /**
     * Sized to one slot at declaration and filled in the static block; until that slot is set it
     * holds null.
     */
    private static String[] ORequiredAttributes = new String[1];

    static
    {
        // Don't forget to include the i18n attributes
        OAttributeRules.put(new String(LANG), new String(LANG_NAME));
        Vector VDir = new Vector();
        VDir.addElement(new String(DIR_LTR));
        VDir.addElement(new String(DIR_RTL));
        OAttributeRules.put(new String(DIR), VDir);

        // meta specific attributes
        OAttributeRules.put(new String(HTTP_EQUIV), new String(HTTP_EQUIV_NAME));
        OAttributeRules.put(new String(NAME), new String(NAME_NAME));
        OAttributeRules.put(new String(CONTENT), new String("cdata"));
        OAttributeRules.put(new String(SCHEME), new String("cdata"));

        // content is required but has no allowed-value list, only the cdata type registered above.
        ORequiredAttributes[0] = new String(CONTENT);
    }

	// Constructor
    public HtmlMeta() {};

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
        return HTML_TAG;
    }
}
