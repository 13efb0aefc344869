/*
 * Describes a center element that, like br, has empty static rule tables. Any non-container child
 * or attribute add throws, and no required attributes are checked.
 */
package com.lorrono.hdml;

import java.util.Hashtable;

public class HdmlCenter
	extends HdmlBaseElement
{

	// make it real
	public static final String HDML_TAG = "center";

        // get our parts
	private static String SName = "HdmlCenter";
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = new Hashtable();
	private static String[] ORequiredAttributes = null;




	//
	// overloaded methods
	//


        public String getName()
        {
                return(SName);
        }


	public Hashtable getChildrenRules()
	{
		return(OChildrenRules);
	}


	public Hashtable getAttributeRules()
	{
		return(OAttributeRules);
	}


	public String[] getRequiredAttributes()
	{
		return(ORequiredAttributes);
	}


	public String getStartTag()
	{
		return(HDML_TAG);
	}


// no end tag
	public String getEndTag()
	{
		// With an empty end tag, getTail returns nothing, so only the start tag is written and
		// there is no closing tag.
		return ("");
	}

}
