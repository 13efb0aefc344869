/*
 * Holds the rules for a numbered list element. It is built like AxmlList, but its type attribute
 * is limited to five numbering styles and its start attribute is kept as free text. Static tables
 * filled once at class initialization are shared by all instances. Each new list gets type
 * numeric, cache true and persist false, and no attribute is required.
 */
package com.lorrono.axml;

import com.lorrono.axml.interfaces.AxmlOrderedListInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

public class AxmlOrderedList extends AxmlBaseElement implements AxmlOrderedListInterface {
  public static final String AXML_TAG = "AxmlOrderedList";

	public static final String TYPE 				= "type";
	public static final String INDENT 			= "indent";
	public static final String START 				= "start";
	public static final String CACHE			 	= "cache";
	public static final String PERSIST	 			= "persist";

	public static final String TYPE_NUMERIC 			= "numeric";
	public static final String TYPE_UPPERCASE_ROMAN 	= "uppercase_roman";
	public static final String TYPE_LOWERCASE_ROMAN 	= "lowercase_roman";
	public static final String TYPE_LOWERCASE_ALPHA 	= "lowercase_alpha";
	public static final String TYPE_UPPERCASE_ALPHA 	= "uppercase_alpha";

  private static String SName = AXML_TAG;

  private static Hashtable OChildrenRules	= new Hashtable();

  private static Hashtable OAttributeRules	= new Hashtable();

  private static String[] ORequiredAttributes = null;

  static {
    OChildrenRules.put(	new String("AxmlContainer"),
					new String("*"));

    OChildrenRules.put(	new String("AxmlText"),
					new String("?"));

    // Uses the AxmlListItem constant, which the compiler inlines, so this line does not trigger
    // that class's initialization.
    OChildrenRules.put(	new String(AxmlListItem.AXML_TAG),
					new String("+"));

		Vector vTemp = new Vector();
		vTemp.addElement(new String(AxmlOrderedList.TYPE_NUMERIC));
		vTemp.addElement(new String(AxmlOrderedList.TYPE_UPPERCASE_ROMAN));
		vTemp.addElement(new String(AxmlOrderedList.TYPE_LOWERCASE_ROMAN));
		vTemp.addElement(new String(AxmlOrderedList.TYPE_LOWERCASE_ALPHA));
		vTemp.addElement(new String(AxmlOrderedList.TYPE_UPPERCASE_ALPHA));

		// Type uses the Vector form, listing only numeric, uppercase_roman, lowercase_roman,
		// lowercase_alpha and uppercase_alpha.
		OAttributeRules.put(new String(TYPE), vTemp);
		OAttributeRules.put(new String(INDENT),
											new String("cdata"));
		// Start is "cdata", so the rule table itself puts no numeric limit on it.
		OAttributeRules.put(new String(START),
											new String("cdata"));
		OAttributeRules.put(new String(CACHE),
											new String("boolean"));
		OAttributeRules.put(new String(PERSIST),
											new String("boolean"));

  }

  public AxmlOrderedList() {
    super();
		
		try{
			// The three defaults run in order inside one try block. A refusal at type would skip
			// both cache and persist, and the exception is discarded.
			this.addAxmlAttribute(this.TYPE, this.TYPE_NUMERIC);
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
    return ORequiredAttributes;
  }

  public String getStartTag() {
    return AXML_TAG;
  }
}
