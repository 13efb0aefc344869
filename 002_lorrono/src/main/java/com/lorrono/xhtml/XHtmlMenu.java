/*
 * Describes the XHTML menu element as static rule data. The children table has a single rule,
 * XHtmlLi mapped to "+". One static block builds an attribute table of 18 entries, and no
 * attribute is required. getStartTag supplies "menu", and the getters return the shared static
 * tables rather than copies.
 */
package com.lorrono.xhtml;

public class XHtmlMenu extends com.lorrono.xhtml.XHtmlBaseElement {

    public static final String XHTML_TAG = "menu";

    public static final String ID =                 "id";
    public static final String CLASS =              "class";
    public static final String STYLE =              "style";
    public static final String TITLE =              "title";
    public static final String LANG =               "lang";
    public static final String XML_LANG =           "xml:lang";
    public static final String DIR =                "dir";

    public static final String ONCLICK =            "onclick";
    public static final String ONDBLCLICK =         "ondblclick";
    public static final String ONMOUSEDOWN =        "onmousedown";
    public static final String ONMOUSEUP =          "onmouseup";
    public static final String ONMOUSEOVER =        "onmouseover";
    public static final String ONMOUSEMOVE =        "onmousemove";
    public static final String ONMOUSEOUT =         "onmouseout";
    public static final String ONKEYPRESS =         "onkeypress";
    public static final String ONKEYDOWN =          "onkeydown";
    public static final String ONKEYUP =            "onkeyup";
    public static final String COMPACT =            "compact";

    public static final String DIR_LTR="ltr";
    public static final String DIR_RTL="rtl";

    public static final String COMPACT_COMPACT ="compact";


    private static String SName = "XHtmlMenu";
    private static java.util.Hashtable OChildrenRules = new java.util.Hashtable();
    private static java.util.Hashtable OAttributeRules;
         static{
//Elements Only...
OChildrenRules.put( new String("XHtmlLi"),
     new String("+")
    );
    // The table is created inside the static block, after the children rule is stored, because the
    // field declaration has no initializer.
    OAttributeRules = new java.util.Hashtable();
        // Declared early but used only for the dir entry, since the children rule here needs no
        // list.
        java.util.Vector OLocalEnumeration;

OAttributeRules.put( new String(ID),
    new String(ID)
    );
OAttributeRules.put( new String(CLASS),
    new String("cdata")
    );
OAttributeRules.put( new String(STYLE),
    new String("cdata")
    );
OAttributeRules.put( new String(TITLE),
    new String("cdata")
    );
OAttributeRules.put( new String(LANG),
    new String("nmtoken")
    );
OAttributeRules.put( new String(XML_LANG),
    new String("nmtoken")
    );
        OLocalEnumeration = new java.util.Vector();
        OLocalEnumeration.addElement(new String("ltr"));
        OLocalEnumeration.addElement(new String("rtl"));
// dir takes a Vector of its allowed literal values, "ltr" and "rtl".
OAttributeRules.put( new String(DIR),
    OLocalEnumeration
    );
OAttributeRules.put( new String(ONCLICK),
    new String("cdata")
    );
OAttributeRules.put( new String(ONDBLCLICK),
    new String("cdata")
    );
OAttributeRules.put( new String(ONMOUSEDOWN),
    new String("cdata")
    );
OAttributeRules.put( new String(ONMOUSEUP),
    new String("cdata")
    );
OAttributeRules.put( new String(ONMOUSEOVER),
    new String("cdata")
    );
OAttributeRules.put( new String(ONMOUSEMOVE),
    new String("cdata")
    );
OAttributeRules.put( new String(ONMOUSEOUT),
    new String("cdata")
    );
OAttributeRules.put( new String(ONKEYPRESS),
    new String("cdata")
    );
OAttributeRules.put( new String(ONKEYDOWN),
    new String("cdata")
    );
OAttributeRules.put( new String(ONKEYUP),
    new String("cdata")
    );
// compact maps to its own name, which is also its single allowed value. The entry is built from
// COMPACT, not COMPACT_COMPACT, so the two constants agree only while both hold "compact".
OAttributeRules.put( new String(COMPACT),
    new String(COMPACT)
    );
    }

    /**
     * This is null rather than an empty array, so callers of getRequiredAttributes must allow for
     * null.
     */
    private static String[] ORequiredAttributes =null;



       //BaseElement...

      public String getName(){
          return SName;
    }

    public java.util.Hashtable getChildrenRules(){
      return OChildrenRules;

    }

    public java.util.Hashtable getAttributeRules(){
      return OAttributeRules;
    }

    public String[] getRequiredAttributes(){
      return ORequiredAttributes;
      }

      public String getStartTag(){
          return XHTML_TAG;
      }



}
