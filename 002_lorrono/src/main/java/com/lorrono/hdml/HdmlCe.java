/*
 * Describes a ce element whose static tables tell the inherited checks which children and
 * attribute values it accepts. The base constructor reads these tables through the overridden
 * getters, and because they are static they are already filled in by then. Attributes are checked
 * against a Vector of allowed values or, for a String rule, accept any value. getEndTag is not
 * overridden, so the inherited one repeats the start tag and output closes with "</ce>".
 */
package com.lorrono.hdml;

import java.util.Hashtable;
import java.util.Vector;

public class HdmlCe
	extends HdmlBaseElement
{

	// make it real
	public static final String HDML_TAG = "ce";

	public static final String VALUE = "value";
	public static final String TASK	= "task";
	public static final String LABEL = "label";
	public static final String REL = "rel";
	public static final String DEST = "dest";
	public static final String VARS = "vars";
	public static final String RECEIVE = "receive";
	public static final String NEXT = "next";
	public static final String CANCEL = "cancel";
	public static final String FRIEND = "friend";
	public static final String SENDREFERER = "sendreferer";
	public static final String RETVALS = "retvals";
	public static final String CLEAR = "clear";
	public static final String METHOD = "method";
	public static final String POSTDATA = "postdata";
	public static final String ACCEPT_CHARSET = "accept-charset";
	public static final String NUMBER = "number";

	public static final String TASK_GO = "go";
	public static final String TASK_GOSUB = "gosub";
	public static final String TASK_PREV = "prev";
	public static final String TASK_RETURN = "return";
	public static final String TASK_CANCEL = "cancel";
	public static final String TASK_CALL = "call";
	public static final String TASK_NOOP = "noop";

	public static final String REL_NEXT = "next";

	public static final String METHOD_GET = "get";
	public static final String METHOD_POST = "post";


        // get our parts
	private static String SName = "HdmlCe";
	/**
	 * Keys are a Vector of element names or a single name, and values are a cardinality string;
	 * the base class matches children by their getName().
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	/**
	 * Maps an attribute name either to a Vector of the only accepted values, or to a String naming
	 * a data type, which accepts any value.
	 */
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;

	//
	// set up our children
	// this element can have BAG data in it
	//

	static
	{
	    //set up ruleset
	    Vector vPCData = new Vector();
            vPCData.addElement(new String("HdmlPCData"));
            vPCData.addElement(new String("HdmlBr"));
            vPCData.addElement(new String("HdmlWrap"));
            vPCData.addElement(new String("HdmlCenter"));
            vPCData.addElement(new String("HdmlRight"));
            vPCData.addElement(new String("HdmlLine"));
            vPCData.addElement(new String("HdmlTab"));
            vPCData.addElement(new String("HdmlImg"));
            // ZERO_OR_MORE skips the once-only check when adding, and areHdmlChildrenSane ignores
            // it, so a ce with no children is still sane; for example, adding an HdmlBr passes but
            // adding an HdmlCe throws.
            OChildrenRules.put(vPCData, ZERO_OR_MORE);



		//
		// set up the attributes
		//

		OAttributeRules = new Hashtable();

		OAttributeRules.put(new String(VALUE), new String(HDML_CDATA));

		// A new Vector is needed because the earlier one is now a key in OChildrenRules; adding to
		// it would change that key's contents and hash code.
		vPCData = new Vector();
		vPCData.addElement(new String(TASK_GO));
		vPCData.addElement(new String(TASK_GOSUB));
		vPCData.addElement(new String(TASK_PREV));
		vPCData.addElement(new String(TASK_RETURN));
		vPCData.addElement(new String(TASK_CANCEL));
		vPCData.addElement(new String(TASK_CALL));
		vPCData.addElement(new String(TASK_NOOP));
		// task is enumerated: "go" is accepted, and any value outside these seven makes
		// addHdmlAttribute throw.
		OAttributeRules.put(new String(TASK), vPCData);

		OAttributeRules.put(new String(LABEL), new String(HDML_CDATA));
		// REL_NEXT is stored as a plain String, so rel accepts any value, like the data-type
		// entries.
		OAttributeRules.put(new String(REL), new String(REL_NEXT));
		OAttributeRules.put(new String(DEST), new String(HDML_CDATA));
		OAttributeRules.put(new String(VARS), new String(HDML_CDATA));
		OAttributeRules.put(new String(RECEIVE), new String(HDML_CDATA));
		OAttributeRules.put(new String(NEXT), new String(HDML_CDATA));
		OAttributeRules.put(new String(CANCEL), new String(HDML_CDATA));
		OAttributeRules.put(new String(FRIEND), new String(HDML_BOOLEAN));
		OAttributeRules.put(new String(SENDREFERER), new String(HDML_CDATA));
		OAttributeRules.put(new String(RETVALS), new String(HDML_CDATA));
		OAttributeRules.put(new String(CLEAR), new String(HDML_BOOLEAN));

		vPCData = new Vector();
		vPCData.addElement(new String(METHOD_GET));
		vPCData.addElement(new String(METHOD_POST));
		OAttributeRules.put(new String(METHOD), vPCData);

		OAttributeRules.put(new String(POSTDATA), new String(HDML_CDATA));
		OAttributeRules.put(new String(ACCEPT_CHARSET), new String(HDML_CDATA));
		OAttributeRules.put(new String(NUMBER), new String(HDML_CDATA));


		// null lets areHdmlAttributesSane return true without checking any attribute.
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
