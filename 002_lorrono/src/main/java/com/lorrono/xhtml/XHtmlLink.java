/*
 * Describes the XHTML link element as static rule data for the shared XHtmlBaseElement machinery.
 * getStartTag gives the tag text "link" and getName gives the class label, while the other getters
 * hand out tables that are built once when the class loads. The attribute table holds one entry
 * for each of the 25 attribute name constants, the children table stays empty, and no attribute is
 * required. Every instance returns the same table objects, so a change made through one getter's
 * result is seen by all instances.
 */
package com.lorrono.xhtml;

public class XHtmlLink extends com.lorrono.xhtml.XHtmlBaseElement {

    public static final String XHTML_TAG = "link";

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
    public static final String CHARSET =            "charset";
    public static final String HREF =               "href";
    public static final String HREFLANG =           "hreflang";
    public static final String TYPE =               "type";
    public static final String REL =                "rel";
    public static final String REV =                "rev";
    public static final String MEDIA =              "media";
    public static final String TARGET =             "target";

    public static final String DIR_LTR="ltr";
    public static final String DIR_RTL="rtl";


    /**
     * Label returned by getName; it has the same class-name form as the child names listed in
     * other elements' children tables, such as XHtmlLi in XHtmlMenu.
     */
    private static String SName = "XHtmlLink";
    /**
     * Nothing is ever put here, so getChildrenRules returns an empty table rather than null.
     */
    private static java.util.Hashtable OChildrenRules = new java.util.Hashtable();
    private static java.util.Hashtable OAttributeRules = new java.util.Hashtable();
         static{
// id is mapped to its own name rather than to a type word.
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
        java.util.Vector OLocalEnumeration;

        // The allowed dir values are written as literals, not as DIR_LTR and DIR_RTL, so editing
        // those constants does not change what this table lists.
        OLocalEnumeration = new java.util.Vector();
        OLocalEnumeration.addElement(new String("ltr"));
        OLocalEnumeration.addElement(new String("rtl"));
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
OAttributeRules.put( new String(CHARSET),
    new String("cdata")
    );
OAttributeRules.put( new String(HREF),
    new String("cdata")
    );
OAttributeRules.put( new String(HREFLANG),
    new String("nmtoken")
    );
OAttributeRules.put( new String(TYPE),
    new String("cdata")
    );
OAttributeRules.put( new String(REL),
    new String("cdata")
    );
OAttributeRules.put( new String(REV),
    new String("cdata")
    );
OAttributeRules.put( new String(MEDIA),
    new String("cdata")
    );
OAttributeRules.put( new String(TARGET),
    new String("nmtoken")
    );

    }

    /**
     * This is null rather than an empty array, so a caller of getRequiredAttributes has to test
     * for null before looping over the result.
     */
    private static String[] ORequiredAttributes =null;



       //BaseElement...

      public String getName(){
          return SName;
    }

    /**
     * Returns the shared static table itself, not a copy; getAttributeRules behaves the same way.
     */
    @Override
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
