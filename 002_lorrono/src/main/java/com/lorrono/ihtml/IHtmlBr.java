package com.lorrono.ihtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Empty element with no end tag. No non-container child can be added, since the children rule
 * table is empty.
 */
public class IHtmlBr extends IHtmlBaseElement
  {

  public static final String IHTML_TAG = "br";
  
	private static String SName = "IHtmlBr";
	
	private static Hashtable OChildrenRules;
	
	static
    {
		OChildrenRules = new Hashtable();

    }

	private static Hashtable OAttributeRules;
	
	static
    {
    OAttributeRules = new Hashtable();
    // clear accepts only these four values, matched case-sensitively; e.g. "all" is accepted,
    // "ALL" rejected.
    Vector v = new Vector();
    v.addElement (new String("left"));
    v.addElement (new String("all"));
    v.addElement (new String("right"));
    v.addElement (new String("none"));
    OAttributeRules.put(new String("clear"), v);
    }

	private static String[] ORequiredAttributes;
	
	static
    {
    ORequiredAttributes = null;

    }
	


  public String getName()
    {
    return SName;
    }




  /**
   * This method will return all the children of this IHtml
   * It checks for String[] or String Combinations of IHtml Children.
   */
  public Hashtable getChildrenRules()
    { 
    return OChildrenRules;
    }




  /**
   * This method will return all the attributes of this IHtml
   */
  public Hashtable getAttributeRules()
    {
    return OAttributeRules;
    }




  /**
   * This method will return all the required attributes of this IHtml
   */
  public String[] getRequiredAttributes()
    {
    return ORequiredAttributes;
    }
	

  /**
   * This method will get the start tag.
   */
  public String getStartTag()
    {

    return IHTML_TAG;

    }




  /**
   * This method will get the end tag; br has none.
   */
  public String getEndTag()
    {

    // An empty end tag makes getTail output nothing, giving "<br" plus attributes and ">\n".
    return "";

    }




  }
