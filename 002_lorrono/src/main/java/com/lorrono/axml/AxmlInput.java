/*
 * Describes the input-field element of the Axml tree as data. Static tables record which child
 * tags and which attributes it accepts, and that name must be present. The getters hand these
 * tables out so other code can check an element against them. The tables are built once in the
 * static block when the class is first initialized, and every instance shares them, so a change
 * made through a getter's result is seen by all inputs. Each new instance starts with view set to
 * show and persist set to false.
 */
package com.lorrono.axml;

import com.lorrono.axml.interfaces.AxmlInputInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

public class AxmlInput extends AxmlBaseElement implements AxmlInputInterface {
  public static final String AXML_TAG = "AxmlInput";

  public static final String NAME = "name";
  public static final String TYPE = "type";
  public static final String VALUE = "value";
  public static final String VIEW = "view";
  public static final String FORMAT = "format";
  public static final String MAXCHARS = "maxchars";
  public static final String WIDTH = "width";
  public static final String AUDIO_GRAMMAR_SRC = "audio_grammar_src";
  public static final String PERSIST = "persist";

  public static final String VIEW_SHOW = "show";
  public static final String VIEW_HIDDEN = "hidden";
  public static final String VIEW_NONE = "none";

  private static String SName = AXML_TAG;

  /**
   * Keys are either a single tag name or a Vector of tag names, and values are the strings "*" or
   * "?". A Vector key compares by its contents and their order, so looking it up needs an equal
   * Vector built in the same order.
   */
  private static Hashtable OChildrenRules	= new Hashtable();

  /**
   * Maps each attribute name either to a type word ("cdata" or "boolean") or to a Vector holding
   * the only values listed for it, as with view.
   */
  private static Hashtable OAttributeRules	= new Hashtable();

  /**
   * Stays null until the static block replaces it with a one-element array holding name.
   */
  private static String[] ORequiredAttributes = null;

  static {
    OChildrenRules.put(	new String("AxmlContainer"),
					new String("*"));

		Vector vTemp = new Vector();
		vTemp.addElement(new String("AxmlText"));
		vTemp.addElement(new String("AxmlImage"));

    OChildrenRules.put(	vTemp,
					new String("?"));

		OAttributeRules.put(new String(NAME),
											new String("cdata"));
		OAttributeRules.put(new String(TYPE),
											new String("cdata"));
		OAttributeRules.put(new String(VALUE),
											new String("cdata"));

		vTemp = new Vector();
		vTemp.addElement(new String(AxmlInput.VIEW_SHOW));
		vTemp.addElement(new String(AxmlInput.VIEW_HIDDEN));
		vTemp.addElement(new String(AxmlInput.VIEW_NONE));
		
		// View is the one enumerated attribute here: only show, hidden and none are listed.
		OAttributeRules.put(new String(VIEW), vTemp);

		OAttributeRules.put(new String(FORMAT),
											new String("cdata"));
		OAttributeRules.put(new String(MAXCHARS),
											new String("cdata"));
		OAttributeRules.put(new String(WIDTH),
											new String("cdata"));
		OAttributeRules.put(new String(AUDIO_GRAMMAR_SRC),
											new String("cdata"));
		OAttributeRules.put(new String(PERSIST),
											new String("boolean"));

    ORequiredAttributes = new String[1];
    ORequiredAttributes[0] = new String(AxmlInput.NAME);

  }

// Various Types
	public static final String TYPE_TEXT								= "text";
	public static final String TYPE_PASSWORD							= "password";

// Various Formats
	public static final String FORMAT_NUMERIC 							= "numeric";
	public static final String FORMAT_ALPHA_NUMERIC 					= "alphanumeric";
	public static final String FORMAT_LOCALIZED_ALPHA_NUMERIC			= "localizedalphanumeric";
	public static final String FORMAT_ALPHA_NUMERIC_UPPER_CASE			= "alphanumericuppercase";
	public static final String FORMAT_ALPHA_NUMERIC_LOWER_CASE			= "alphanumericlowercase";
	public static final String FORMAT_ALPHA_ONLY_UPPER_CASE				= "alphaonlyuppercase";
	public static final String FORMAT_ALPHA_ONLY_LOWER_CASE				= "alphaonlylowercase";

  public AxmlInput() {
    super();
		
		try{
			// Both defaults are added inside one try block, so if the view add throws, persist is
			// never set and the caught exception is dropped.
			this.addAxmlAttribute(this.VIEW, this.VIEW_SHOW);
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
