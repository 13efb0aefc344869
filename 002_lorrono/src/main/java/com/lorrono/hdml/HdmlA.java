/*
 * Describes the HDML a element through class-wide tables: its display name, the child element
 * names it allows, the attributes it accepts with their allowed values or value kinds, and its
 * required attributes. The tables are built once in the static block, and every instance returns
 * the same objects from its getters, so changing a table affects all instances. getStartTag
 * supplies the tag text "a".
 */
package com.lorrono.hdml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * HdmlA
 *
 * A class representation of the Hdml a element.
 */
public class HdmlA extends HdmlBaseElement
{
  //
  // Class members
  //
  
  public static final String HDML_TAG = "a";
  /**
   * Attribute names accepted by the a element; each is used below as a key in OAttributeRules.
   */
  public static final String TASK = "task";
  public static final String LABEL = "label";
  public static final String ACCESSKEY = "accesskey";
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
  /**
   * Allowed values for the task attribute, collected into a Vector in the static block.
   */
  public static final String TASK_GO = "go";
  public static final String TASK_GOSUB = "gosub";
  public static final String TASK_PREV = "prev";
  public static final String TASK_RETURN = "return";
  public static final String TASK_CANCEL = "cancel";
  public static final String TASK_CALL = "call";
  public static final String TASK_NOOP = "noop";
  public static final String LABEL_NMTOKEN = "nmtoken";
  public static final String REL_NEXT = "next";
  public static final String METHOD_GET = "get";
  public static final String METHOD_POST = "post";

  private static String SName;
  private static Hashtable OChildrenRules;
  private static Hashtable OAttributeRules;
  private static String[] ORequiredAttributes;

  /**
   * Runs once when the class loads, so the rule tables exist before any getter is called.
   */
  static
  {
    // Define the static members..
    SName = "HdmlA";
    OChildrenRules = new Hashtable();
    Vector vChildrenRules;
		
    // All allowed child names go into one Vector, which becomes the key of OChildrenRules with "*"
    // as its value; Vector hashes by content, so changing this list after the put would leave the
    // entry unreachable by an equal key.
    vChildrenRules = new Vector();
    vChildrenRules.addElement(new String("HdmlPCData"));
    vChildrenRules.addElement(new String("HdmlBr"));
    vChildrenRules.addElement(new String("HdmlWrap"));
    vChildrenRules.addElement(new String("HdmlCenter"));
    vChildrenRules.addElement(new String("HdmlRight"));
    vChildrenRules.addElement(new String("HdmlLine"));
    vChildrenRules.addElement(new String("HdmlTab"));
    vChildrenRules.addElement(new String("HdmlImg"));
    // Zero or more of these children
    OChildrenRules.put(vChildrenRules, new String("*"));

    OAttributeRules = new Hashtable();

    // Each attribute name maps either to a Vector of permitted values, as here for task, or to a
    // single string naming a value kind such as "cdata", "boolean" or "number".
    Vector vTaskValues = new Vector();
    vTaskValues.addElement(new String(HdmlA.TASK_GO));
    vTaskValues.addElement(new String(HdmlA.TASK_GOSUB));
    vTaskValues.addElement(new String(HdmlA.TASK_PREV));
    vTaskValues.addElement(new String(HdmlA.TASK_RETURN));
    vTaskValues.addElement(new String(HdmlA.TASK_CANCEL));
    vTaskValues.addElement(new String(HdmlA.TASK_CALL));
    vTaskValues.addElement(new String(HdmlA.TASK_NOOP));
    OAttributeRules.put(new String(HdmlA.TASK), vTaskValues);

    OAttributeRules.put(new String(HdmlA.LABEL), new String(HdmlA.LABEL_NMTOKEN));
    // accesskey and number both map to the string "number", while label maps to "nmtoken".
    OAttributeRules.put(new String(HdmlA.ACCESSKEY), new String(HdmlA.NUMBER));
    // rel gets the one string "next" rather than a Vector, unlike task and method.
    OAttributeRules.put(new String(HdmlA.REL), new String(HdmlA.REL_NEXT));
    OAttributeRules.put(new String(HdmlA.DEST), new String("cdata"));
    OAttributeRules.put(new String(HdmlA.VARS), new String("cdata"));
    OAttributeRules.put(new String(HdmlA.RECEIVE), new String("cdata"));
    OAttributeRules.put(new String(HdmlA.NEXT), new String("cdata"));
    OAttributeRules.put(new String(HdmlA.CANCEL), new String("cdata"));
    OAttributeRules.put(new String(HdmlA.FRIEND), new String("boolean"));
    OAttributeRules.put(new String(HdmlA.SENDREFERER), new String("boolean"));
    OAttributeRules.put(new String(HdmlA.RETVALS), new String("cdata"));
    OAttributeRules.put(new String(HdmlA.CLEAR), new String("boolean"));

    Vector vMethodValues = new Vector();
    vMethodValues.addElement(new String(HdmlA.METHOD_GET));
    vMethodValues.addElement(new String(HdmlA.METHOD_POST));
    OAttributeRules.put(new String(HdmlA.METHOD), vMethodValues);

    OAttributeRules.put(new String(HdmlA.POSTDATA), new String("cdata"));
    OAttributeRules.put(new String(HdmlA.ACCEPT_CHARSET), new String("cdata"));
    OAttributeRules.put(new String(HdmlA.NUMBER), new String(HdmlA.NUMBER));

    // No attribute is required; getRequiredAttributes returns null rather than an empty array, so
    // callers must test for null.
    ORequiredAttributes = null;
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

  /**
   * Returns the shared static table itself, not a copy.
   */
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

  // Evaluation Methods
  public String getStartTag()
  {
    return HDML_TAG;
  }
}
