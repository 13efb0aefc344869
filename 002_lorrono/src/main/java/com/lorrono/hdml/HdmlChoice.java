/*
 * Describes a choice element that may hold any number of actions, ce entries and the listed inline
 * elements, and checks attribute values through the inherited addHdmlAttribute. Its tables are
 * static, so they exist before the base constructor reads them through the overridden getters.
 * Only method is limited to fixed values; every other attribute accepts any value.
 */
package com.lorrono.hdml;

import java.util.Hashtable;
import java.util.Vector;

public class HdmlChoice
	extends HdmlBaseElement
{

	// make it real
	public static final String HDML_TAG = "choice";

	public static final String NAME	= "name";
	public static final String MARKABLE = "markable";
	public static final String TITLE = "title";
	public static final String BOOKMARK = "bookmark";
	public static final String KEY = "key";
	public static final String IKEY	= "ikey";
	public static final String METHOD = "method";
	public static final String DEFAULT = "default";
	public static final String IDEFAULT = "idefault";

	public static final String NAME_NMTOKEN = "nmtoken";
	public static final String KEY_NMTOKEN = "nmtoken";
	public static final String IKEY_NMTOKEN = "nmtoken";

	public static final String METHOD_ALPHA = "alpha";


        // get our parts
	private static String SName = "HdmlChoice";
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;

	//
	// set up our children
	//

	static
	{
		// just pcdata, action, & choices
		OChildrenRules.put(new String("HdmlAction"), ZERO_OR_MORE);

	    // All three rules are ZERO_OR_MORE, so a child only needs its getName() to match one of
	    // them; a name matching none makes addHdmlElementAt throw unless a container is involved.
	    Vector vPCData = new Vector();
            vPCData.addElement(new String("HdmlPCData"));
            vPCData.addElement(new String("HdmlBr"));
            vPCData.addElement(new String("HdmlWrap"));
            vPCData.addElement(new String("HdmlCenter"));
            vPCData.addElement(new String("HdmlRight"));
            vPCData.addElement(new String("HdmlLine"));
            vPCData.addElement(new String("HdmlTab"));
            vPCData.addElement(new String("HdmlImg"));
	    OChildrenRules.put(vPCData, ZERO_OR_MORE);

		OChildrenRules.put(new String("HdmlCe"), ZERO_OR_MORE);

		//
		// set up the attributes
		//

		OAttributeRules = new Hashtable();

		// nmtoken is not one of SHdmlDataTypes, but since the rule is a String and not a Vector,
		// any name value is accepted.
		OAttributeRules.put(new String(NAME), new String(NAME_NMTOKEN));
		OAttributeRules.put(new String(MARKABLE), new String(HDML_BOOLEAN));
		OAttributeRules.put(new String(TITLE), new String(HDML_CDATA));
		OAttributeRules.put(new String(BOOKMARK), new String(HDML_CDATA));
		OAttributeRules.put(new String(KEY), new String(KEY_NMTOKEN));
		OAttributeRules.put(new String(IKEY), new String(IKEY_NMTOKEN));

		vPCData = new Vector();
		vPCData.addElement(new String(HDML_NUMBER));
		vPCData.addElement(new String(METHOD_ALPHA));
		// Accepts only "number" or "alpha"; for example, method="number" passes and method="date"
		// throws HdmlAttributeCannotBeAddedException.
		OAttributeRules.put(new String(METHOD), vPCData);

		OAttributeRules.put(new String(DEFAULT), new String(HDML_CDATA));
		OAttributeRules.put(new String(IDEFAULT), new String(HDML_CDATA));

		// With no required attributes, areHdmlAttributesSane always returns true.
		ORequiredAttributes = null;

	} // static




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


}
