/*
 * Sets out the static rules for the AxmlTableCol element: which children a column may hold, which
 * attributes it accepts and which values they allow, and that no attribute is required. A static
 * block builds the tables once, and every instance returns the same objects from its getters, so a
 * change made through one getter shows in every column. There is no constructor, so a new column
 * starts with no default attributes.
 */
package com.lorrono.axml;

import com.lorrono.axml.interfaces.AxmlTableColInterface;

import java.util.Hashtable;
import java.util.Vector;

public class AxmlTableCol extends AxmlBaseElement
	implements AxmlTableColInterface
{
	// the tag...
	public static final String AXML_TAG = "AxmlTableCol";

	// Attribute strings.
	public static final String MAXCOLWIDTH = "maxcolwidth";
    public static final String PRIORITY = "priority";
	public static final String HALIGN = "halign";
	public static final String VALIGN = "valign";
	public static final String BGCOLOR = "bgcolor";

	// the value strings.
	public static final String HALIGN_LEFT = "left";
	public static final String HALIGN_RIGHT = "right";
	public static final String HALIGN_CENTER = "center";

	public static final String VALIGN_TOP = "top";
	public static final String VALIGN_MIDDLE = "middle";
	public static final String VALIGN_BOTTOM = "bottom";

	// the rules...
	private static String SName = "AxmlTableCol";

	private static Hashtable OChildrenRules;
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;

	static {
		OChildrenRules = new Hashtable();
		Vector oVector = new Vector();
		oVector.addElement(new String( "AxmlContainer" ));
		oVector.addElement(new String( "AxmlText" ));
		oVector.addElement(new String( "AxmlGroup" ));
		oVector.addElement(new String( "AxmlLink" ));
		oVector.addElement(new String( "AxmlChoice" ));
		oVector.addElement(new String( "AxmlInput" ));
		oVector.addElement(new String( "AxmlTextArea" ));
		oVector.addElement(new String( "AxmlCheckBox" ));
		oVector.addElement(new String( "AxmlImage" ));
		oVector.addElement(new String( "AxmlBr" ));
		oVector.addElement(new String( "AxmlList" ));
		oVector.addElement(new String( "AxmlOrderedList" ));
		// All twelve allowed child names share one Vector key with one "*" marker, so a single
		// entry covers each of them.
		OChildrenRules.put(oVector, new String( "*" ));

		OAttributeRules = new Hashtable();
		OAttributeRules.put(new String( MAXCOLWIDTH), new String( "cdata"));
        OAttributeRules.put(new String( PRIORITY), new String( "cdata"));
		// A new Vector is created instead of clearing the old one, because the old one is already
		// a key in OChildrenRules, and changing it would change its hash after insertion.
		oVector = new Vector();
		oVector.addElement(new String( HALIGN_LEFT ));
		oVector.addElement(new String( HALIGN_RIGHT ));
		oVector.addElement(new String( HALIGN_CENTER ));
		OAttributeRules.put(new String( HALIGN), oVector);
		// A fresh Vector is needed again, because the halign list is stored as a rule value and
		// must keep its three entries.
		oVector = new Vector();
		oVector.addElement(new String( VALIGN_TOP ));
		oVector.addElement(new String( VALIGN_MIDDLE ));
		oVector.addElement(new String( VALIGN_BOTTOM ));
		OAttributeRules.put(new String( VALIGN), oVector);
		OAttributeRules.put(new String( BGCOLOR), new String( "cdata" ));


		ORequiredAttributes = null;
	}

	public String getName()
	{
		return SName;
	}

	public Hashtable getChildrenRules()
	{
		return OChildrenRules;
	}

	public Hashtable getAttributeRules()
	{
		return OAttributeRules;
	}

	public String[] getRequiredAttributes()
	{
		return ORequiredAttributes;
	}

	public String getStartTag()
	{
		return AXML_TAG;
	}

}
