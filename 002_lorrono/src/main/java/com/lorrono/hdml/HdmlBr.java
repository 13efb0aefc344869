/*
 * Describes a br element that allows no children or attributes. Its empty static rule tables make
 * every non-container child add and every attribute add throw.
 */
package com.lorrono.hdml;

import java.util.Hashtable;

public class HdmlBr
	extends HdmlBaseElement
{

	// make it real
	public static final String HDML_TAG = "br";

        // get our parts
	private static String SName = "HdmlBr";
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
		// An empty end tag makes getTail return nothing, so only the start tag is written.
		return ("");
	}


}
