/*
 * Describes the body element: static tables list the child names it accepts, three free-valued
 * attributes and no required ones, and the IHtmlBaseElement constructor reads them through the
 * overridden getters. Adds and sanity checks in the base class consult these tables by matching
 * each child's getName().
 */
package com.lorrono.ihtml;

import java.util.Hashtable;
import java.util.Vector;

public class IHtmlBody extends IHtmlBaseElement
  {

  public static final String IHTML_TAG = "body";
  
	private static String SName = "IHtmlBody";
	
	private static Hashtable OChildrenRules;
	
	static
    {
		OChildrenRules = new Hashtable();
    // All allowed child names share one Vector key, so a child whose getName() equals any entry is
    // accepted; names are compared as exact strings.
    Vector v = new Vector();
    v.addElement (new String("IHtmlPCData"));
    v.addElement (new String("IHtmlA"));
    v.addElement (new String("IHtmlImg"));
    v.addElement (new String("IHtmlBr"));
    v.addElement (new String("IHtmlBlink"));
    v.addElement (new String("IHtmlMarquee"));
    v.addElement (new String("IHtmlFont"));
    v.addElement (new String("IHtmlPlaintext"));
    v.addElement (new String("IHtmlObject"));
    v.addElement (new String("IHtmlInput"));
    v.addElement (new String("IHtmlSelect"));
    v.addElement (new String("IHtmlTextArea"));
    v.addElement (new String("IHtmlH1"));
    v.addElement (new String("IHtmlH2"));
    v.addElement (new String("IHtmlH3"));
    v.addElement (new String("IHtmlH4"));
    v.addElement (new String("IHtmlH5"));
    v.addElement (new String("IHtmlH6"));
    v.addElement (new String("IHtmlP"));
    v.addElement (new String("IHtmlUl"));
    v.addElement (new String("IHtmlOl"));
    v.addElement (new String("IHtmlDir"));
    v.addElement (new String("IHtmlMenu"));
    v.addElement (new String("IHtmlPre"));
    v.addElement (new String("IHtmlDl"));
    v.addElement (new String("IHtmlDiv"));
    v.addElement (new String("IHtmlCenter"));
    v.addElement (new String("IHtmlBlockquote"));
    v.addElement (new String("IHtmlForm"));
    v.addElement (new String("IHtmlHr"));
    // "*" is neither ONCE nor ONE_OR_MORE, so any number of these children may be added and
    // areIHtmlChildrenSane demands none of them.
    OChildrenRules.put(v, new String("*"));

    }

	private static Hashtable OAttributeRules;
	
	static
    {
    OAttributeRules = new Hashtable();
    // A String rule rather than a Vector makes addIHtmlAttribute accept any value for bgcolor,
    // text and link; any other key throws IHtmlAttributeCannotBeAddedException.
    OAttributeRules.put(new String("bgcolor"), new String("CDATA"));
    OAttributeRules.put(new String("text"), new String("CDATA"));
    OAttributeRules.put(new String("link"), new String("CDATA"));

    }

	private static String[] ORequiredAttributes;
	
	static
    {
    // Null means areIHtmlAttributesSane has nothing to require and returns true.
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

    // This literal equals IHTML_TAG; the inherited getEndTag returns it as well, so the body is
    // wrapped in <body ...> and </body>.
    return "body";

    }




  }
