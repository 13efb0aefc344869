/*
 * Describes the HDML action element with the same kind of class-wide tables as HdmlA: a name, an
 * empty children table, attribute rules and a required-attribute list. The static block fills them
 * once at class load, and all instances share them through the getters. The required list holds
 * "type", whose allowed values are the seven TYPE_ constants. getStartTag gives "action" and
 * getEndTag an empty string.
 */
package com.lorrono.hdml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * HdmlActionElement
 *
 * A class representation of the Hdml action element.
 */
public class HdmlAction extends HdmlBaseElement
{
	//
	// Class members
	//
  public static final String HDML_TAG = "action";
	/**
	 * Attribute names, each used as a key in OAttributeRules; type, src and icon appear here but
	 * not in HdmlA, which instead has accesskey.
	 */
	public static final String TYPE = "type";
  public static final String TASK = "task";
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
	public static final String SRC = "src";
	public static final String ICON = "icon";

	/**
	 * Allowed values of the type attribute; TYPE_PREV and TASK_PREV share the text "prev" but sit
	 * in separate Vectors, so each attribute is checked against its own list.
	 */
	public static final String TYPE_ACCEPT = "accept";
	public static final String TYPE_HELP = "help";
	public static final String TYPE_PREV = "prev";
	public static final String TYPE_SOFT1 = "soft1";
	public static final String TYPE_SOFT2 = "soft2";
	public static final String TYPE_SEND = "send";
	public static final String TYPE_DELETE = "delete";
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

  private static String SName;
  private static Hashtable OChildrenRules;
  private static Hashtable OAttributeRules;
  private static String[] ORequiredAttributes;

  static
  {
    // Define the static members..
    SName = "HdmlAction";
    // Left empty, unlike HdmlA's table, so no child names are listed for this element.
    OChildrenRules = new Hashtable();

    OAttributeRules = new Hashtable();

		// type maps to a Vector of its seven allowed values, the same shape that task and method
		// use below.
		Vector vTypeValues = new Vector();
		vTypeValues.addElement(new String(HdmlAction.TYPE_ACCEPT));
		vTypeValues.addElement(new String(HdmlAction.TYPE_HELP));
		vTypeValues.addElement(new String(HdmlAction.TYPE_PREV));
		vTypeValues.addElement(new String(HdmlAction.TYPE_SOFT1));
		vTypeValues.addElement(new String(HdmlAction.TYPE_SOFT2));
		vTypeValues.addElement(new String(HdmlAction.TYPE_SEND));
		vTypeValues.addElement(new String(HdmlAction.TYPE_DELETE));
		OAttributeRules.put(new String(HdmlAction.TYPE), vTypeValues);

    Vector vTaskValues = new Vector();
    vTaskValues.addElement(new String(HdmlAction.TASK_GO));
    vTaskValues.addElement(new String(HdmlAction.TASK_GOSUB));
    vTaskValues.addElement(new String(HdmlAction.TASK_PREV));
    vTaskValues.addElement(new String(HdmlAction.TASK_RETURN));
    vTaskValues.addElement(new String(HdmlAction.TASK_CANCEL));
    vTaskValues.addElement(new String(HdmlAction.TASK_CALL));
    vTaskValues.addElement(new String(HdmlAction.TASK_NOOP));
    OAttributeRules.put(new String(HdmlAction.TASK), vTaskValues);

    // Here label, number, src and icon are plain "cdata", whereas HdmlA gives label "nmtoken" and
    // number the kind "number".
    OAttributeRules.put(new String(HdmlAction.LABEL), new String("cdata"));
    OAttributeRules.put(new String(HdmlAction.REL), new String(HdmlAction.REL_NEXT));
    OAttributeRules.put(new String(HdmlAction.DEST), new String("cdata"));
    OAttributeRules.put(new String(HdmlAction.VARS), new String("cdata"));
    OAttributeRules.put(new String(HdmlAction.RECEIVE), new String("cdata"));
    OAttributeRules.put(new String(HdmlAction.NEXT), new String("cdata"));
    OAttributeRules.put(new String(HdmlAction.CANCEL), new String("cdata"));
    OAttributeRules.put(new String(HdmlAction.FRIEND), new String("boolean"));
    OAttributeRules.put(new String(HdmlAction.SENDREFERER), new String("boolean"));
    OAttributeRules.put(new String(HdmlAction.RETVALS), new String("cdata"));
    OAttributeRules.put(new String(HdmlAction.CLEAR), new String("boolean"));

    Vector vMethodValues = new Vector();
    vMethodValues.addElement(new String(HdmlAction.METHOD_GET));
    vMethodValues.addElement(new String(HdmlAction.METHOD_POST));
    OAttributeRules.put(new String(HdmlAction.METHOD), vMethodValues);

    OAttributeRules.put(new String(HdmlAction.POSTDATA), new String("cdata"));
    OAttributeRules.put(new String(HdmlAction.ACCEPT_CHARSET), new String("cdata"));
    OAttributeRules.put(new String(HdmlAction.NUMBER), new String("cdata"));
    OAttributeRules.put(new String(HdmlAction.SRC), new String("cdata"));
    OAttributeRules.put(new String(HdmlAction.ICON), new String("cdata"));

    // A one-element array naming type; HdmlA returns null here instead, so callers of
    // getRequiredAttributes must handle both.
    ORequiredAttributes = new String[1];
		ORequiredAttributes[0] = new String(HdmlAction.TYPE);
  }

	//
	// Methods
	//

  //
  // com.lorrono.hdml.interfaces.HdmlElementInterface
  //

  public String getName()
  {
    return SName;
  }

  public Hashtable getChildrenRules()
  {
    // Returns the shared empty table itself, so anything put into it would apply to every
    // HdmlAction.
    return OChildrenRules;
  }

  public Hashtable getAttributeRules()
  {
    // Returns the same static Hashtable on every call; its values are either Vectors or Strings,
    // so readers must check the type before casting.
    return OAttributeRules;
  }

  public String[] getRequiredAttributes()
  {
		return ORequiredAttributes;
  }

  // Evaluation Methods
  public String getStartTag()
  {
    return HDML_TAG;
  }

  /**
   * Returns an empty string, while the start tag is "action"; HdmlA defines no getEndTag of its
   * own.
   */
  public String getEndTag()
  {
    return "";
  }
}
