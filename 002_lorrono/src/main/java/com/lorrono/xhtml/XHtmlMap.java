/*
 * Describes the XHTML map element as static rule data. The children table has one rule: its key is
 * a Vector of 28 element class names and its value is "+". The attribute table has 18 entries, and
 * id is the only required attribute. getStartTag supplies "map", and every getter returns the same
 * static objects to all instances, so any change to a returned table affects every map.
 */
package com.lorrono.xhtml;

public class XHtmlMap extends com.lorrono.xhtml.XHtmlBaseElement {

    public static final String XHTML_TAG = "map";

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
    public static final String ID =                 "id";
    public static final String CLASS =              "class";
    public static final String STYLE =              "style";
    public static final String TITLE =              "title";
    public static final String NAME =               "name";

    public static final String DIR_LTR="ltr";
    public static final String DIR_RTL="rtl";


    private static String SName = "XHtmlMap";
    private static java.util.Hashtable OChildrenRules = new java.util.Hashtable();
    /**
     * Assigned inside the following static block. Static initializers run in textual order, so an
     * initializer on a declaration placed after that block would overwrite the table.
     */
    private static java.util.Hashtable OAttributeRules;
         static{
//Elements Only...
           java.util.Vector OLocalEnumeration;
           // All 28 names go into one Vector that becomes a single key, paired with one "+"
           // marker; in DTD notation "+" reads as one or more. A Vector key is hashed and compared
           // by its contents, so this list must not change after the put.
           OLocalEnumeration = new java.util.Vector();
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
           OLocalEnumeration.addElement(new String("XHtmlIns"));
           OLocalEnumeration.addElement(new String("XHtmlDel"));
           OLocalEnumeration.addElement(new String("XHtmlScript"));
           OLocalEnumeration.addElement(new String("XHtmlNoscript"));
           OLocalEnumeration.addElement(new String("XHtmlArea"));
// The group is stored as one entry, so the table size is 1 no matter how many names the list
// holds.
OChildrenRules.put(OLocalEnumeration,  new String("+"));
OAttributeRules = new java.util.Hashtable();
OAttributeRules.put( new String(LANG),
    new String("nmtoken")
    );
OAttributeRules.put( new String(XML_LANG),
    new String("nmtoken")
    );
        // A new Vector is built for dir instead of clearing and reusing the child list. Clearing
        // it would change the stored key's hash, and the children rule could then no longer be
        // found.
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
// As in XHtmlLink, id maps to its own name rather than to a type word.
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
OAttributeRules.put( new String(NAME),
    new String("cdata")
    );
    }

    /**
     * Filled by the static block right after it, which runs after this declaration, so the one
     * entry id is kept. getRequiredAttributes then returns this one-element array.
     */
    private static String[] ORequiredAttributes;
          static{
              ORequiredAttributes = new String[1];
        ORequiredAttributes[0]= new String( ID);

        }


       //BaseElement...

      public String getName(){
          return SName;
    }

    /**
     * Returns the shared table whose only key is a Vector. A lookup by a single child-name String
     * will not hit that key directly, because a Vector never equals a String.
     */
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
