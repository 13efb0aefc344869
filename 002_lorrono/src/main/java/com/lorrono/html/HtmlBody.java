/*
 * Holds the fixed validation data for a body element: its tag text, its element name, the child
 * elements it may contain and the attributes it accepts. A static block fills two shared
 * Hashtables once, when the class is initialized. Every instance then returns those same tables
 * through the getters. The children list repeats the 63 names used by HtmlBlockQuote and adds
 * HtmlIns and HtmlDel. The attribute table adds onload, onunload, background and five colour
 * attributes to the common core and event set.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
*
* HTML body element
* HTML 4.01 loose
* <!ELEMENT BODY \- O (%block;|SCRIPT)+ +(INS|DEL) \-- document body \-->
* <!ATTLIST BODY
* %attrs; \-- %coreattrs, %i18n, %events \-\->
* < !-- use onload and onunload in FRAMESETs --\-->
* onload %Script; #IMPLIED \-- the document has been loaded \-\->
* onunload %Script; #IMPLIED \-- the document has been removed \-\->
*
* background %URI; #IMPLIED \-- texture tile for document
* background \-\->
* bgcolor %Color; #IMPLIED \-- bgcolor for document \-\->
* text %Color; #IMPLIED \-- text color \-\->
* link %Color; #IMPLIED \-- color of links \-\->
* vlink %Color; #IMPLIED \-- color of visited links \-\->
* alink %Color; #IMPLIED \-- color of selected links \-\->
* >
*/

public class HtmlBody
extends HtmlBaseElement
{
    /**
     * getStartTag emits this "body" literal, while getName returns the class-style "HtmlBody"; the
     * two values are not interchangeable.
     */
    public static final String HTML_TAG  = "body";

    /**
     * Attribute-name keys for OAttributeRules; because Hashtable compares keys with equals,
     * looking up "bgcolor" as a literal finds the entry stored under new String(BGCOLOR).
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
     * Body-only attributes: all eight are typed "cdata" in the static block, so the table gives no
     * separate type for a colour or a URI, and background, bgcolor and the link colours are
     * checked like any other character data.
     */
    public static final String ONLOAD              =  "onload";
    public static final String ONUNLOAD        =  "onunload";
    public static final String BACKGROUND        =  "background";
    public static final String BGCOLOR        =  "bgcolor";
    public static final String TEXT        =  "text";
    public static final String LINK        =  "link";
    public static final String VLINK        =  "vlink";
    public static final String ALINK        =  "alink";
    /**
     * The static block does not read these value constants; it writes "name", "ltr" and "rtl"
     * directly, so editing them here has no effect on the stored rules.
     */
    public static final String LANG_NAME        =   "name";
    public static final String DIR_LTR        =  "ltr";
    public static final String DIR_RTL        =  "rtl";


    private static String SName                  = "HtmlBody";
    /**
     * Shared static table, filled once; every HtmlBody instance returns this same object.
     */
    private static Hashtable OChildrenRules      = new Hashtable();
    private static Hashtable OAttributeRules     = null;
    /**
     * Never assigned, so it stays null.
     */
    private static String[] ORequiredAttributes  = null;


  /**
   * Runs after the field initializers above it, in textual order, so OChildrenRules is already a
   * Hashtable when put is called and OAttributeRules is replaced with a new one here.
   */
  static
  {
    // Names 1 to 39 match HtmlBig's inline set and names 40 to 63 match HtmlBlockQuote's block
    // set; in total 65 names.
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
    oVector.addElement(new String("HtmlBlockQuote"));
    oVector.addElement(new String("HtmlForm"));
    oVector.addElement(new String("HtmlIsIndex"));
    oVector.addElement(new String("HtmlHr"));
    oVector.addElement(new String("HtmlTable"));
    oVector.addElement(new String("HtmlFieldSet"));
    oVector.addElement(new String("HtmlAddress"));
    // The comment above the class lists INS and DEL as a separate inclusion clause, but here they
    // are simply added to the same list, so they are stored as ordinary allowed children.
    oVector.addElement(new String("HtmlIns"));
    oVector.addElement(new String("HtmlDel"));
    // A single entry maps the whole Vector to "*"; Vector equality and hashCode follow contents
    // and order, so the list must not be changed after this put.
    OChildrenRules.put(oVector,       new String("*"));

    // A rule value is either a type word ("id", "cdata" or "name") or, for dir, a Vector of
    // allowed values.
    OAttributeRules = new Hashtable();
    OAttributeRules.put(new String(ID)      ,new String("id")     );
    OAttributeRules.put(new String(CLASS)     ,new String("cdata")     );
    OAttributeRules.put(new String(STYLE)    ,new String("cdata")   );
    OAttributeRules.put(new String(TITLE)   ,new String("cdata")   );
    OAttributeRules.put(new String(LANG)    ,new String("name")     );
    // A fresh Vector keeps "ltr" and "rtl" out of the list already stored as a key in
    // OChildrenRules; adding to that list would change its hash after insertion.
    oVector = new Vector();
    oVector.addElement(new String("ltr"));
    oVector.addElement(new String("rtl"));
    OAttributeRules.put(new String(DIR)      ,oVector );
    // The ten event handlers, each "cdata", are the same as in the other elements; together with
    // the core attributes they make 16 entries.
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

    // These eight additions bring the table to 24 entries: 6 core, 10 event and 8 body-specific.
    OAttributeRules.put(new String(ONLOAD)  ,new String("cdata") );
    OAttributeRules.put(new String(ONUNLOAD)  ,new String("cdata") );
    OAttributeRules.put(new String(BACKGROUND)  ,new String("cdata") );
    OAttributeRules.put(new String(BGCOLOR)  ,new String("cdata") );
    OAttributeRules.put(new String(TEXT)  ,new String("cdata") );
    OAttributeRules.put(new String(LINK)  ,new String("cdata") );
    OAttributeRules.put(new String(VLINK)  ,new String("cdata") );
    OAttributeRules.put(new String(ALINK)  ,new String("cdata") );
  }


    /**
     * Constructor for the HtmlBody object
     */
    public HtmlBody()
    {
        // There are no fields to set up; all behaviour comes from the static tables and constant
        // strings.
        super();
    }


    /**
     * Gets the name attribute of the HtmlBody object
     *
     * @return   The name value
     */
    public String getName()
    {
        return SName;
    }


    /**
     * Gets the childrenRules attribute of the HtmlBody object
     *
     * @return   The childrenRules value
     */
    public Hashtable getChildrenRules()
    {
        // Returns the shared table itself rather than a copy; any change a caller makes is seen by
        // every HtmlBody.
        return OChildrenRules;
    }


    /**
     * Gets the attributeRules attribute of the HtmlBody object
     *
     * @return   The attributeRules value
     */
    public Hashtable getAttributeRules()
    {
        // Holds 24 entries; every value is a String type word except dir, which maps to a Vector
        // of "ltr" and "rtl".
        return OAttributeRules;
    }


    /**
     * Gets the requiredAttributes attribute of the HtmlBody object
     *
     * @return   The requiredAttributes value
     */
    public String[] getRequiredAttributes()
    {
        // Always null here, so a caller must check for null before looping over the result.
        return ORequiredAttributes;
    }


    /**
     * Gets the startTag attribute of the HtmlBody object
     *
     * @return   The startTag value
     */
    public String getStartTag()
    {
        // Returns "body"; the element name from getName is a separate value, "HtmlBody".
        return HTML_TAG;
    }

}
