/*
 * Holds the fixed validation data for a blockquote element: the tag text, the element name, the
 * allowed children and the accepted attributes. When the class loads, one static block fills
 * shared Hashtables. The getters then return those same objects from every instance, so the
 * constructor has nothing to prepare. The children list combines the inline names used by HtmlBig
 * with block-level ones, and the attribute table adds cite to the common core and event set.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
*
* Default implementation of HtmlBlockQuote This element is
* as follows: 'blockquote' <b>(attributes)</b>
*/

public class HtmlBlockQuote
extends HtmlBaseElement
{
    /**
     * getStartTag writes this literal "blockquote", while getName reports "HtmlBlockQuote"; the
     * two values differ and serve different purposes.
     */
    public static final String HTML_TAG  = "blockquote";

    /**
     * Attribute-name keys for OAttributeRules; lookups go through equals, so a literal such as
     * "cite" matches even though the block stores new String copies.
     */
    public static final String ID    = "id";
    public static final String CLASS               = "class";
    public static final String STYLE                = "style";
    public static final String TITLE             = "title";
    public static final String LANG              = "lang";
    public static final String DIR                = "dir";
    public static final String ONCLICK            = "onclick";
    public static final String ONDBLCLICK   = "ondblclick";
    public static final String ONMOUSEDOWN  = "onmousedown";
    public static final String ONMOUSEUP      = "onmouseup";
    public static final String ONMOUSEOVER   = "onmouseover";
    public static final String ONMOUSEMOVE= "onmousemove";
    public static final String ONMOUSEOUT     =  "onmouseout";
    public static final String ONKEYPRESS        =   "onkeypress";
    public static final String ONKEYDOWN      =  "onkeydown";
    public static final String ONKEYUP             =  "onkeyup";
    /**
     * Cite is the only attribute not shared with HtmlBig, and it is typed "cdata", like the event
     * handlers.
     */
    public static final String CITE             =  "cite";
    /**
     * The three value constants below are not read by the static block, which writes "name", "ltr"
     * and "rtl" as literals; changing a constant here leaves the stored rules as they are.
     */
    public static final String LANG_NAME        =   "name";
    public static final String DIR_LTR        =  "ltr";
    public static final String DIR_RTL        =  "rtl";

    private static String SName                  = "HtmlBlockQuote";
    /**
     * Shared static table, created by its initializer before the static block runs, since Java
     * runs static initializers in textual order.
     */
    private static Hashtable OChildrenRules      = new Hashtable();
    private static Hashtable OAttributeRules     = null;
    /**
     * Never assigned, so it stays null.
     */
    private static String[] ORequiredAttributes  = null;


  /**
   * Runs once, when the class is initialized, and both tables are complete before any getter can
   * be called.
   */
  static
  {
    // The first 39 names match the inline list in HtmlBig. The following 24 add paragraphs,
    // headings, lists, pre, div, forms, tables, fieldsets, address and HtmlBlockQuote itself, for
    // 63 names in total.
    Vector oVector = new Vector();
    oVector.addElement(new String("HtmlPCData"));
    oVector.addElement(new String("HtmlTt"));
    oVector.addElement(new String("HtmlI"));
    oVector.addElement(new String("HtmlB"));
    oVector.addElement(new String("HtmlU"));
    oVector.addElement(new String("HtmlS"));
    oVector.addElement(new String("HtmlStrike"));
    oVector.addElement(new String("HtmlBig"));
    oVector.addElement(new String("HtmlSmall"));
    oVector.addElement(new String("HtmlEm"));
    oVector.addElement(new String("HtmlStrong"));
    oVector.addElement(new String("HtmlDfn"));
    oVector.addElement(new String("HtmlCode"));
    oVector.addElement(new String("HtmlSamp"));
    oVector.addElement(new String("HtmlKbd"));
    oVector.addElement(new String("HtmlVar"));
    oVector.addElement(new String("HtmlCite"));
    oVector.addElement(new String("HtmlAbbr"));
    oVector.addElement(new String("HtmlAcronym"));
    oVector.addElement(new String("HtmlA"));
    oVector.addElement(new String("HtmlImg"));
    oVector.addElement(new String("HtmlApplet"));
    oVector.addElement(new String("HtmlObject"));
    oVector.addElement(new String("HtmlFont"));
    oVector.addElement(new String("HtmlBaseFont"));
    oVector.addElement(new String("HtmlBr"));
    oVector.addElement(new String("HtmlScript"));
    oVector.addElement(new String("HtmlMap"));
    oVector.addElement(new String("HtmlQ"));
    oVector.addElement(new String("HtmlSub"));
    oVector.addElement(new String("HtmlSup"));
    oVector.addElement(new String("HtmlSpan"));
    oVector.addElement(new String("HtmlBdo"));
    oVector.addElement(new String("HtmlIframe"));
    oVector.addElement(new String("HtmlInput"));
    oVector.addElement(new String("HtmlSelect"));
    oVector.addElement(new String("HtmlTextArea"));
    oVector.addElement(new String("HtmlLabel"));
    oVector.addElement(new String("HtmlButton"));
    oVector.addElement(new String("HtmlP"));
    oVector.addElement(new String("HtmlH1"));
    oVector.addElement(new String("HtmlH2"));
    oVector.addElement(new String("HtmlH3"));
    oVector.addElement(new String("HtmlH4"));
    oVector.addElement(new String("HtmlH5"));
    oVector.addElement(new String("HtmlH6"));
    oVector.addElement(new String("HtmlUl"));
    oVector.addElement(new String("HtmlOl"));
    oVector.addElement(new String("HtmlDir"));
    oVector.addElement(new String("HtmlMenu"));
    oVector.addElement(new String("HtmlPre"));
    oVector.addElement(new String("HtmlDl"));
    oVector.addElement(new String("HtmlDiv"));
    oVector.addElement(new String("HtmlCenter"));
    oVector.addElement(new String("HtmlNoScript"));
    oVector.addElement(new String("HtmlNoFrames"));
    // Listing HtmlBlockQuote here lets blockquotes nest inside one another.
    oVector.addElement(new String("HtmlBlockQuote"));
    oVector.addElement(new String("HtmlForm"));
    oVector.addElement(new String("HtmlIsIndex"));
    oVector.addElement(new String("HtmlHr"));
    oVector.addElement(new String("HtmlTable"));
    oVector.addElement(new String("HtmlFieldSet"));
    oVector.addElement(new String("HtmlAddress"));
    // The whole 63-name Vector becomes a single key mapped to "*"; because Vector equality
    // compares contents and order, any lookup by list must supply an equal list in the same order.
    OChildrenRules.put(oVector,       new String("*"));

    OAttributeRules = new Hashtable();
    OAttributeRules.put(new String(ID)      ,new String("id")     );
    OAttributeRules.put(new String(CLASS)     ,new String("cdata")     );
    OAttributeRules.put(new String(STYLE)    ,new String("cdata")   );
    OAttributeRules.put(new String(TITLE)   ,new String("cdata")   );
    // Type words are stored as plain strings, while dir below stores a Vector of the allowed
    // values, so a rule value is one of two different kinds.
    OAttributeRules.put(new String(LANG)    ,new String("name")     );

    // A new Vector is needed: adding to the one already used as a children key would change that
    // key's contents and hash after insertion.
    oVector = new Vector();
    oVector.addElement(new String("ltr"));
    oVector.addElement(new String("rtl"));
    OAttributeRules.put(new String(DIR)      ,oVector );

    // The ten event handlers are each typed "cdata"; together with cite this gives 17 attribute
    // entries.
    OAttributeRules.put(new String(ONCLICK)   ,new String("cdata") );
    OAttributeRules.put(new String(ONDBLCLICK)  ,new String("cdata") );
    OAttributeRules.put(new String(ONMOUSEDOWN) ,new String("cdata") );
    OAttributeRules.put(new String(ONMOUSEUP)  ,new String("cdata") );
    OAttributeRules.put(new String(ONMOUSEOVER) ,new String("cdata") );
    OAttributeRules.put(new String(ONMOUSEMOVE) ,new String("cdata") );
    OAttributeRules.put(new String(ONMOUSEOUT) ,new String("cdata") );
    OAttributeRules.put(new String(ONKEYPRESS) ,new String("cdata") );
    OAttributeRules.put(new String(ONKEYDOWN)  ,new String("cdata") );
      OAttributeRules.put(new String(ONKEYUP)  ,new String("cdata") );
    OAttributeRules.put(new String(CITE)  ,new String("cdata") );

  }


    /**
     * Constructor for the HtmlBlockQuote object
     */
    public HtmlBlockQuote()
    {
        // The constructor sets up nothing, because all rule data is held in static fields shared
        // by every instance.
        super();
    }


    /**
     * Gets the name attribute of the HtmlBlockQuote object
     *
     * @return   The name value
     */
    public String getName()
    {
        return SName;
    }


    /**
     * Gets the childrenRules attribute of the HtmlBlockQuote object
     *
     * @return   The childrenRules value
     */
    public Hashtable getChildrenRules()
    {
        // Returns the live shared table, not a copy; modifying it changes the rules for all
        // HtmlBlockQuote objects.
        return OChildrenRules;
    }


    /**
     * Gets the attributeRules attribute of the HtmlBlockQuote object
     *
     * @return   The attributeRules value
     */
    public Hashtable getAttributeRules()
    {
        // Holds 17 entries: id, class, style, title, lang, dir, ten event handlers and cite.
        return OAttributeRules;
    }


    /**
     * Gets the requiredAttributes attribute of the HtmlBlockQuote object
     *
     * @return   The requiredAttributes value
     */
    public String[] getRequiredAttributes()
    {
        // Returns null rather than an empty array, so a caller must check for null before
        // iterating.
        return ORequiredAttributes;
    }


    /**
     * Gets the startTag attribute of the HtmlBlockQuote object
     *
     * @return   The startTag value
     */
    public String getStartTag()
    {
        return HTML_TAG;
    }

}
