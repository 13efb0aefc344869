/*
 * Describes the meta element: two CDATA attributes, http-equiv and content, which are both
 * required. Its children table is never filled. Unlike most elements, it overrides getEndTag to
 * return an empty string. The public constants give callers the attribute names without repeating
 * the literals.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;

public class IHtmlMeta extends IHtmlBaseElement
{
  public static final String IHTML_TAG = "meta";
  /**
   * These constants match the keys put into OAttributeRules and ORequiredAttributes below, so
   * renaming one means renaming all three places.
   */
  public static final String                    HTTP_EQUIV = "http-equiv";
  public static final String                    CONTENT ="content";
  private static String                    SName = "IHtmlMeta";
  /**
   * Never filled, so meta's own rules permit no child elements.
   */
  private static Hashtable                 OChildrenRules = new Hashtable();
  private static Hashtable                 OAttributeRules = new Hashtable();
  private static String[]                  ORequiredAttributes = null;
  // static  
  static
  {
    OAttributeRules.put( 
		       new String("http-equiv"), 
		       new String("CDATA") );
    OAttributeRules.put( 
		       new String("content"), 
		       new String("CDATA") );
    
    // The array holds exactly two names. Its length must match the number of entries assigned
    // after it.
    ORequiredAttributes = new String[2];
    ORequiredAttributes[0] = new String("http-equiv");
    ORequiredAttributes[1] = new String("content");
  }
  
  public String getName()
  {
    return( this.SName );
  }
  
  
  public Hashtable getChildrenRules()
  {
    return( this.OChildrenRules );
  }
  
  
  public Hashtable getAttributeRules()
  {
    return( this.OAttributeRules );
  }
  

  public String[] getRequiredAttributes()
  {
    return( this.ORequiredAttributes );
  }
  
  
  public String getStartTag()
  {
    return( this.IHTML_TAG );
  }
  
  /**
   * meta has no end tag.
   */
  public String getEndTag()
  {
    // An empty string rather than null, matching the empty tag form used by IHtmlPCData.
    return "";
  }
  
}
