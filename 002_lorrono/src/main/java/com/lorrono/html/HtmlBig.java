/*
 * Holds the fixed validation data for a big element: its tag text, its element name, the child
 * elements it may contain and the attributes it accepts with their value types. A static
 * initializer fills two shared Hashtables once, when the class is loaded. Every instance then
 * returns those same tables through the getter methods, so an instance carries no state of its
 * own. Child names are stored in the same "HtmlXxx" form that getName returns, and the list
 * includes "HtmlBig" itself.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
*
* Default implementation of Big. This element is
* as follows: 'big' <b>(attributes)</b>
*/

public class HtmlBig
extends HtmlBaseElement
{
    /**
     * Returned by getStartTag as the markup tag "big", while getName returns "HtmlBig"; the two
     * strings are different values and cannot be swapped for each other.
     */
    public static final String HTML_TAG  = "big";

    /**
     * These names are the keys of OAttributeRules; each is wrapped in new String, but Hashtable
     * matches keys with equals, so a plain literal such as "onclick" still finds its entry.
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
     * These hold attribute values, not attribute names; the static block writes its own literals
     * "name", "ltr" and "rtl" instead of reading these constants, so editing one of them here
     * leaves the rules unchanged.
     */
    public static final String LANG_NAME        =   "name";
    public static final String DIR_LTR        =  "ltr";
    public static final String DIR_RTL        =  "rtl";

    private static String SName                  = "HtmlBig";
    /**
     * Static, so one table is shared by all HtmlBig instances and is filled exactly once, at class
     * initialization.
     */
    private static Hashtable OChildrenRules      = new Hashtable();
    private static Hashtable OAttributeRules     = null;
    /**
     * Nothing assigns this field, so it stays null rather than becoming an empty array.
     */
    private static String[] ORequiredAttributes  = null;


  /**
   * Java runs static field initializers and static blocks in textual order, so OChildrenRules
   * already holds an empty Hashtable when this block calls put on it.
   */
  static
  {
    // Holds 39 class-style names of elements allowed inside big, including HtmlBig itself, so big
    // may nest within big.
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
    // The entire Vector is the key and "*" is its value; Vector hashing and equality depend on
    // contents and order, so changing the list after this put would leave the entry filed under a
    // stale hash.
    OChildrenRules.put(oVector,       new String("*"));

    OAttributeRules = new Hashtable();
    OAttributeRules.put(new String(ID)      ,new String("id")     );
    OAttributeRules.put(new String(CLASS)     ,new String("cdata")     );
    OAttributeRules.put(new String(STYLE)    ,new String("cdata")   );
    OAttributeRules.put(new String(TITLE)   ,new String("cdata")   );
    // A rule value is either a type word ("id", "cdata" or "name") or, for dir, a Vector of
    // allowed values, so a reader must test which of the two it has received.
    OAttributeRules.put(new String(LANG)    ,new String("name")     );
   
    // A new Vector is required here, because adding "ltr" and "rtl" to the old one would alter the
    // key already stored in OChildrenRules.
    oVector = new Vector();
    oVector.addElement(new String("ltr"));
    oVector.addElement(new String("rtl"));
    OAttributeRules.put(new String(DIR)      ,oVector );

    // All ten event handlers take the "cdata" type, which brings the table to 16 attribute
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

  }


    /**
     * Constructor for the HtmlBig object
     */
    public HtmlBig()
    {
        // There are no instance fields to set up, because every rule lives in the static tables.
        super();
    }


    /**
     * Gets the name attribute of the HtmlBig object
     *
     * @return   The name value
     */
    public String getName()
    {
        return SName;
    }


    /**
     * Gets the childrenRules attribute of the HtmlBig object
     *
     * @return   The childrenRules value
     */
    public Hashtable getChildrenRules()
    {
        // Returns the shared table itself rather than a copy, so a caller that modifies it changes
        // the rules for every HtmlBig.
        return OChildrenRules;
    }


    /**
     * Gets the attributeRules attribute of the HtmlBig object
     *
     * @return   The attributeRules value
     */
    public Hashtable getAttributeRules()
    {
        return OAttributeRules;
    }


    /**
     * Gets the requiredAttributes attribute of the HtmlBig object
     *
     * @return   The requiredAttributes value
     */
    public String[] getRequiredAttributes()
    {
        // Always returns null here, so a caller must check for null before iterating over the
        // result.
        return ORequiredAttributes;
    }


    /**
     * Gets the startTag attribute of the HtmlBig object
     *
     * @return   The startTag value
     */
    public String getStartTag()
    {
        return HTML_TAG;
    }

}
