/*
 * Describes the blockquote element: static tables hold the child names it accepts, no attribute
 * rules and no required attributes, and the IHtmlBaseElement constructor reads them through the
 * overridden getters. addIHtmlElementAt checks each child's getName() against this one name group.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;
import java.util.Vector;

public class IHtmlBlockquote extends IHtmlBaseElement
  {

  public static final String IHTML_TAG = "blockquote";
  
	private static String SName = "IHtmlBlockquote";
	
	private static Hashtable OChildrenRules;
	
	static
    {
		// One Vector key holds every allowed name, so a child is accepted if any entry equals its
		// getName() exactly; a misspelt entry silently rejects that class.
		OChildrenRules = new Hashtable();
    Vector vector = new Vector();
    vector.addElement (new String("IHtmlPCData"));
    vector.addElement (new String("IHtmlA"));
    vector.addElement (new String("IHtmlImg"));
    vector.addElement (new String("IHtmlBr"));
    vector.addElement (new String("IHtmlBlink"));
    vector.addElement (new String("IHtmlMarquee"));
    vector.addElement (new String("IHtmlFont"));
    vector.addElement (new String("IHtmlPlaintext"));
    vector.addElement (new String("IHtmlObject"));
    vector.addElement (new String("IHtmlInput"));
    vector.addElement (new String("IHtmlSelect"));
    vector.addElement (new String("IHtmlTextArea"));
    vector.addElement (new String("IHtmlH1"));
    vector.addElement (new String("IHtmlH2"));
    vector.addElement (new String("IHtmlH3"));
    vector.addElement (new String("IHtmlH4"));
    vector.addElement (new String("IHtmlH5"));
    vector.addElement (new String("IHtmlH6"));
    vector.addElement (new String("IHtmlP"));
    vector.addElement (new String("IHtmlUl"));
    vector.addElement (new String("IHtmlOl"));
    vector.addElement (new String("IHtmlDir"));
    vector.addElement (new String("IHtmlMenu"));
    vector.addElement (new String("IHtmlPre"));
    vector.addElement (new String("IHtmlDl"));
    vector.addElement (new String("IHtmlDiv"));
    vector.addElement (new String("IHtmlCenter"));
    // Listing its own name lets blockquotes nest.
    vector.addElement (new String("IHtmlBlockquote"));
    vector.addElement (new String("IHtmlForm"));
    vector.addElement (new String("IHtmlHr"));
		// "*" is neither ONCE nor ONE_OR_MORE, so adds skip the duplicate check and
		// areIHtmlChildrenSane requires none of these children.
		OChildrenRules.put (vector, new String("*"));
    }

	private static Hashtable OAttributeRules;
	
	static
    {
    // Left empty, so addIHtmlAttribute finds no rule for any key and throws
    // IHtmlAttributeCannotBeAddedException.
    OAttributeRules = new Hashtable();

    }

	private static String[] ORequiredAttributes;
	
	static
    {
    // Null makes areIHtmlAttributesSane skip its required check and return true.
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

    // getEndTag is inherited and returns this too, so getContents() gives <blockquote>, a newline,
    // the body, then </blockquote>.
    return IHTML_TAG;

    }




  }
