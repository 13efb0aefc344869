package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
*
* Default implementation of Br. This element is
* as follows: 'Br' <b>(attributes)</b>
*/

public class HtmlBr
extends HtmlBaseElement
{
    public static final String HTML_TAG  = "br";

    public static final String ID    = "id";
    public static final String CLASS               = "class";
    public static final String STYLE                = "style";
    public static final String TITLE             = "title";
    /**
     * The CLEAR_* constants are not used by the static block, which repeats the same four
     * literals.
     */
    public static final String CLEAR          =  "clear";
    public static final String CLEAR_LEFT     =  "left";
    public static final String CLEAR_ALL      =  "all";
    public static final String CLEAR_RIGHT    =  "right";
    public static final String CLEAR_NONE     =   "none";

    private static String SName                  = "HtmlBr";
    /**
     * No child names are registered, so this table stays empty rather than null.
     */
    private static Hashtable OChildrenRules      = new Hashtable();
    /**
     * The static block puts into this table, so this declaration must stay above it. Static
     * initializers run in textual order, and a null table here would fail class initialization.
     */
    private static Hashtable OAttributeRules     = new Hashtable();
    private static String[] ORequiredAttributes  = null;


  static
  {
    OAttributeRules.put(new String(ID)      ,new String("id")     );
    OAttributeRules.put(new String(CLASS)     ,new String("cdata")     );
    OAttributeRules.put(new String(STYLE)    ,new String("cdata")   );
    OAttributeRules.put(new String(TITLE)   ,new String("cdata")   );
    // clear accepts only these four values.
    Vector oVector = new Vector();
    oVector.addElement(new String("left"));
    oVector.addElement(new String("all"));
    oVector.addElement(new String("right"));
    oVector.addElement(new String("none"));
    OAttributeRules.put(new String(CLEAR)   ,oVector );
  }


    /**
     * Constructor for the HtmlBr object
     */
    public HtmlBr()
    {
        super();
    }


    /**
     * Gets the name attribute of the HtmlBr object
     *
     * @return   The name value
     */
    public String getName()
    {
        return SName;
    }


    /**
     * Gets the childrenRules attribute of the HtmlBr object
     *
     * @return   The childrenRules value
     */
    public Hashtable getChildrenRules()
    {
        return OChildrenRules;
    }


    /**
     * Gets the attributeRules attribute of the HtmlBr object
     *
     * @return   The attributeRules value
     */
    public Hashtable getAttributeRules()
    {
        return OAttributeRules;
    }


    /**
     * Gets the requiredAttributes attribute of the HtmlBr object
     *
     * @return   The requiredAttributes value
     */
    public String[] getRequiredAttributes()
    {
        // Always null; no attribute is required.
        return ORequiredAttributes;
    }


    /**
     * Gets the startTag attribute of the HtmlBr object
     *
     * @return   The startTag value
     */
    public String getStartTag()
    {
        return HTML_TAG;
    }

}
