/*
 * Declares the rules for an unordered list element. AxmlContainer, AxmlText and AxmlListItem each
 * get their own children entry, and bullet is limited to three listed shapes. The tables are
 * static and shared by every instance. Each new list starts with cache true and persist false, and
 * no attribute is required.
 */
package com.lorrono.axml;

import com.lorrono.axml.interfaces.AxmlListInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

public class AxmlList extends AxmlBaseElement implements AxmlListInterface {
  public static final String AXML_TAG = "AxmlList";

  public static final String BULLET					= "bullet";
  public static final String INDENT					= "indent";
  public static final String CACHE     				= "cache";
  public static final String PERSIST    			= "persist";

  public static final String BULLET_DISC				= "disc";
  public static final String BULLET_SQUARE				= "square";
  public static final String BULLET_CIRCLE				= "circle";

  private static String SName = AXML_TAG;

  private static Hashtable OChildrenRules	= new Hashtable();

  private static Hashtable OAttributeRules	= new Hashtable();

  private static String[] ORequiredAttributes = null;

  static {
    OChildrenRules.put(	new String("AxmlContainer"),
					new String("*"));

    OChildrenRules.put(	new String("AxmlText"),
					new String("?"));

    // AxmlListItem.AXML_TAG is a compile-time constant, so reading it here does not force
    // AxmlListItem to initialize first.
    OChildrenRules.put(	new String(AxmlListItem.AXML_TAG),
					new String("+"));

		Vector vTemp = new Vector();
		vTemp.addElement(new String(AxmlList.BULLET_DISC));
		vTemp.addElement(new String(AxmlList.BULLET_SQUARE));
		vTemp.addElement(new String(AxmlList.BULLET_CIRCLE));

		// This value is a Vector rather than "cdata" or "boolean", so it lists disc, square and
		// circle as the permitted bullet values.
		OAttributeRules.put(new String(BULLET), vTemp);
		OAttributeRules.put(new String(INDENT),
											new String("cdata"));
		OAttributeRules.put(new String(CACHE),
											new String("boolean"));
		OAttributeRules.put(new String(PERSIST),
											new String("boolean"));

  }

  public AxmlList() {
    super();
		
		try{
			// Both defaults share one try block; if the cache add throws, persist is skipped and
			// the exception is dropped.
			this.addAxmlAttribute(this.CACHE, "true");
			this.addAxmlAttribute(this.PERSIST, "false");
		}catch(AttributeCannotBeAddedException ae){
		}
  }

  public String getName() {
    return SName;
  }

  public Hashtable getChildrenRules() {
    return OChildrenRules;
  }

  public Hashtable getAttributeRules() {
    return OAttributeRules;
  }

  public String[] getRequiredAttributes() {
    // Returns null rather than an empty array, because the static block never assigns
    // ORequiredAttributes, so callers must handle null.
    return ORequiredAttributes;
  }

  public String getStartTag() {
    return AXML_TAG;
  }

}
