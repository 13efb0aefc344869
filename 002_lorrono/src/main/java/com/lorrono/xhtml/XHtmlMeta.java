/*
 * Describes the XHTML meta element as static rule data: an empty children table, seven attributes,
 * and content as the one required attribute. Unlike the other element classes here, it also
 * overrides getEndTag to return an empty string.
 */
package com.lorrono.xhtml;

public class XHtmlMeta extends com.lorrono.xhtml.XHtmlBaseElement {

    public static final String XHTML_TAG = "meta";

    public static final String LANG =               "lang";
    public static final String XML_LANG =           "xml:lang";
    public static final String DIR =                "dir";
    public static final String HTTP_EQUIV =         "http-equiv";
    public static final String NAME =               "name";
    public static final String CONTENT =            "content";
    public static final String SCHEME =             "scheme";

    public static final String DIR_LTR="ltr";
    public static final String DIR_RTL="rtl";


    private static String SName = "XHtmlMeta";
    /**
     * Never filled, matching the empty end tag that getEndTag returns.
     */
    private static java.util.Hashtable OChildrenRules = new java.util.Hashtable();
    private static java.util.Hashtable OAttributeRules = new java.util.Hashtable();
         static{
OAttributeRules.put( new String(LANG),
    new String("nmtoken")
    );
OAttributeRules.put( new String(XML_LANG),
    new String("nmtoken")
    );
        java.util.Vector OLocalEnumeration;

        // A fresh Vector holds the two literal dir values; DIR_LTR and DIR_RTL are not used to
        // build it.
        OLocalEnumeration = new java.util.Vector();
        OLocalEnumeration.addElement(new String("ltr"));
        OLocalEnumeration.addElement(new String("rtl"));
OAttributeRules.put( new String(DIR),
    OLocalEnumeration
    );
OAttributeRules.put( new String(HTTP_EQUIV),
    new String("cdata")
    );
OAttributeRules.put( new String(NAME),
    new String("cdata")
    );
OAttributeRules.put( new String(CONTENT),
    new String("cdata")
    );
OAttributeRules.put( new String(SCHEME),
    new String("cdata")
    );

    }

    private static String[] ORequiredAttributes;
          static{
              // A one-element array, so getRequiredAttributes reports content and nothing else.
              ORequiredAttributes = new String[1];
        ORequiredAttributes[0]= new String( CONTENT);

        }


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


    /**
     * Gives an empty end tag. It is the only class in this group to override getEndTag; the others
     * keep the inherited one.
     */
    public String getEndTag(){ return "";}

}
