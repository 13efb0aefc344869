package com.lorrono.ihtml;

import java.util.Hashtable;

/**
 * Accepts any number of IHtmlPCData children and no attributes, since its attribute rule table is
 * empty. The end tag defaults to the start tag, so it renders as <blink>...</blink>.
 */
public class IHtmlBlink extends IHtmlBaseElement
  {

  public static final String IHTML_TAG = "blink";
  
	private static String SName = "IHtmlBlink";
	
	private static Hashtable OChildrenRules;
	
	static
    {
		OChildrenRules = new Hashtable();
		// "*" sets no minimum, so an empty blink still passes areIHtmlChildrenSane.
		OChildrenRules.put (new String("IHtmlPCData"), new String("*"));

    }

	private static Hashtable OAttributeRules;
	
	static
    {
    OAttributeRules = new Hashtable();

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




  }
