/*
 * Describes the XHTML noframes element as static rule data. The children table holds one rule: its
 * key is a Vector of 65 class names, including XHtmlPCData and the block and inline element
 * classes, and its value is "*". The attribute table holds the 17 attributes declared as
 * constants, and no attribute is required. getStartTag supplies "noframes", and the getters return
 * the shared static tables, so all instances see the same rules.
 */
package com.lorrono.xhtml;

public class XHtmlNoframes extends com.lorrono.xhtml.XHtmlBaseElement {

    public static final String XHTML_TAG = "noframes";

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

    public static final String DIR_LTR="ltr";
    public static final String DIR_RTL="rtl";


    /**
     * Label returned by getName. Its form matches the entries in child lists, and this class lists
     * its own label below.
     */
    private static String SName = "XHtmlNoframes";
    private static java.util.Hashtable OChildrenRules = new java.util.Hashtable();
    private static java.util.Hashtable OAttributeRules;
         static{
       // The list mixes XHtmlPCData with element names. It also includes XHtmlNoframes itself, so
       // the rule lists this element as an allowed child of itself.
       java.util.Vector OLocalEnumeration;
       OLocalEnumeration = new java.util.Vector();
       OLocalEnumeration.addElement(new String("XHtmlPCData"));
       OLocalEnumeration.addElement(new String("XHtmlP"));
       OLocalEnumeration.addElement(new String("XHtmlH1"));
       OLocalEnumeration.addElement(new String("XHtmlH2"));
       OLocalEnumeration.addElement(new String("XHtmlH3"));
       OLocalEnumeration.addElement(new String("XHtmlH4"));
       OLocalEnumeration.addElement(new String("XHtmlH5"));
       OLocalEnumeration.addElement(new String("XHtmlH6"));
       OLocalEnumeration.addElement(new String("XHtmlDiv"));
       OLocalEnumeration.addElement(new String("XHtmlUl"));
       OLocalEnumeration.addElement(new String("XHtmlOl"));
       OLocalEnumeration.addElement(new String("XHtmlDl"));
       OLocalEnumeration.addElement(new String("XHtmlMenu"));
       OLocalEnumeration.addElement(new String("XHtmlDir"));
       OLocalEnumeration.addElement(new String("XHtmlPre"));
       OLocalEnumeration.addElement(new String("XHtmlHr"));
       OLocalEnumeration.addElement(new String("XHtmlBlockquote"));
       OLocalEnumeration.addElement(new String("XHtmlAddress"));
       OLocalEnumeration.addElement(new String("XHtmlCenter"));
       OLocalEnumeration.addElement(new String("XHtmlNoframes"));
       OLocalEnumeration.addElement(new String("XHtmlIsindex"));
       OLocalEnumeration.addElement(new String("XHtmlFieldset"));
       OLocalEnumeration.addElement(new String("XHtmlTable"));
       OLocalEnumeration.addElement(new String("XHtmlForm"));
       OLocalEnumeration.addElement(new String("XHtmlA"));
       OLocalEnumeration.addElement(new String("XHtmlBr"));
       OLocalEnumeration.addElement(new String("XHtmlSpan"));
       OLocalEnumeration.addElement(new String("XHtmlBdo"));
       OLocalEnumeration.addElement(new String("XHtmlObject"));
       OLocalEnumeration.addElement(new String("XHtmlApplet"));
       OLocalEnumeration.addElement(new String("XHtmlImg"));
       OLocalEnumeration.addElement(new String("XHtmlMap"));
       OLocalEnumeration.addElement(new String("XHtmlIframe"));
       OLocalEnumeration.addElement(new String("XHtmlTt"));
       OLocalEnumeration.addElement(new String("XHtmlI"));
       OLocalEnumeration.addElement(new String("XHtmlB"));
       OLocalEnumeration.addElement(new String("XHtmlBig"));
       OLocalEnumeration.addElement(new String("XHtmlSmall"));
       OLocalEnumeration.addElement(new String("XHtmlU"));
       OLocalEnumeration.addElement(new String("XHtmlS"));
       OLocalEnumeration.addElement(new String("XHtmlStrike"));
       OLocalEnumeration.addElement(new String("XHtmlFont"));
       OLocalEnumeration.addElement(new String("XHtmlBaseFont"));
       OLocalEnumeration.addElement(new String("XHtmlEm"));
       OLocalEnumeration.addElement(new String("XHtmlStrong"));
       OLocalEnumeration.addElement(new String("XHtmlDfn"));
       OLocalEnumeration.addElement(new String("XHtmlCode"));
       OLocalEnumeration.addElement(new String("XHtmlQ"));
       OLocalEnumeration.addElement(new String("XHtmlSub"));
       OLocalEnumeration.addElement(new String("XHtmlSup"));
       OLocalEnumeration.addElement(new String("XHtmlSamp"));
       OLocalEnumeration.addElement(new String("XHtmlKbd"));
       OLocalEnumeration.addElement(new String("XHtmlVar"));
       OLocalEnumeration.addElement(new String("XHtmlCite"));
       OLocalEnumeration.addElement(new String("XHtmlAbbr"));
       OLocalEnumeration.addElement(new String("XHtmlAcronym"));
       OLocalEnumeration.addElement(new String("XHtmlInput"));
       OLocalEnumeration.addElement(new String("XHtmlSelect"));
       OLocalEnumeration.addElement(new String("XHtmlTextArea"));
       OLocalEnumeration.addElement(new String("XHtmlLabel"));
       OLocalEnumeration.addElement(new String("XHtmlButton"));
       OLocalEnumeration.addElement(new String("XHtmlIns"));
       OLocalEnumeration.addElement(new String("XHtmlDel"));
       OLocalEnumeration.addElement(new String("XHtmlScript"));
       OLocalEnumeration.addElement(new String("XHtmlNoscript"));
// The whole list becomes one Vector key paired with "*", where XHtmlMap uses "+". In DTD notation
// "*" reads as zero or more, so this content may also be empty. The Vector is hashed by its
// contents, so it must not be changed after this put.
OChildrenRules.put(OLocalEnumeration,  new String("*"));
// Created only after the children rule is stored. The field has no initializer, so this assignment
// is the only value it ever gets.
OAttributeRules = new java.util.Hashtable();
// As in the other element classes, id maps to its own name rather than to a type word.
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
        // A fresh Vector is built for dir rather than reusing the child list, which is now a key
        // in OChildrenRules and would lose its hash slot if it were modified.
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
    }

    /**
     * This is null rather than an empty array, so callers of getRequiredAttributes must check for
     * null before looping.
     */
    private static String[] ORequiredAttributes =null;



       //BaseElement...

      public String getName(){
          return SName;
    }

    /**
     * Returns the shared table itself. Because its only key is a Vector, a lookup by a single
     * child-name String finds nothing.
     */
    public java.util.Hashtable getChildrenRules(){
      return OChildrenRules;

    }

    /**
     * Also a shared reference, so an entry added through it changes the rules for every noframes
     * instance.
     */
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
