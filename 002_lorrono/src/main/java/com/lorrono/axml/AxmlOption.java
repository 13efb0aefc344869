/*
 * Defines the rules for an option element: its child tags, its attribute names with their types,
 * and no required attribute. These sit in static tables built once and shared by every option, and
 * the getters return the shared tables themselves. Every attribute is free text except selected,
 * which is typed boolean. Each new option begins with selected set to false.
 */
package com.lorrono.axml;

import com.lorrono.axml.interfaces.AxmlOptionInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

public class AxmlOption extends AxmlBaseElement implements AxmlOptionInterface {
  public static final String AXML_TAG = "AxmlOption";

  public static final String URL					= "url";
  public static final String VALUE					= "value";
  public static final String SELECTED				= "selected";
  /**
   * The audio_ names come in a pre-select group and a post-select group, each with text, prefix,
   * suffix and pause, plus audio_key and audio_confirmation_text; the static block registers all
   * of them as "cdata".
   */
  public static final String AUDIO_PRESELECT_TEXT   = "audio_preselect_text";
  public static final String AUDIO_PRESELECT_PREFIX = 
  													"audio_preselect_prefix";
  public static final String AUDIO_PRESELECT_SUFFIX = 
  													"audio_preselect_suffix";
  public static final String AUDIO_PRESELECT_PAUSE  = 
  													"audio_preselect_pause";
  public static final String AUDIO_KEY     		   = "audio_key";
  public static final String AUDIO_POSTSELECT_TEXT  = 
  												"audio_postselect_text";
  public static final String AUDIO_POSTSELECT_PREFIX= 
  												"audio_postselect_prefix";
  public static final String	AUDIO_CONFIRMATION_TEXT	=
  												"audio_confirmation_text";  				
  public static final String AUDIO_POSTSELECT_SUFFIX=
  												"audio_postselect_suffix";
  public static final String AUDIO_POSTSELECT_PAUSE =
  												"audio_postselect_pause";

  private static String SName = AXML_TAG;

  private static Hashtable OChildrenRules	= new Hashtable();

  private static Hashtable OAttributeRules	= new Hashtable();

  private static String[] ORequiredAttributes = null;

  static {
    OChildrenRules.put(	new String("AxmlContainer"),
					new String("*"));

		Vector vTemp = new Vector();
		vTemp.addElement(new String("AxmlImage"));
		vTemp.addElement(new String("AxmlText"));

    // This Vector holds AxmlImage before AxmlText, the reverse of the order used in AxmlInput and
    // AxmlLink. Because a Vector key compares by order, this key is not equal to theirs.
    OChildrenRules.put(	vTemp,
					new String("?"));

		OAttributeRules.put(new String(URL),
											new String("cdata"));
		OAttributeRules.put(new String(VALUE),
											new String("cdata"));
		OAttributeRules.put(new String(SELECTED),
											new String("boolean"));

		OAttributeRules.put(new String(AUDIO_PRESELECT_TEXT),
											new String("cdata"));
		OAttributeRules.put(new String(AUDIO_PRESELECT_PREFIX),
											new String("cdata"));
		OAttributeRules.put(new String(AUDIO_PRESELECT_SUFFIX),
											new String("cdata"));
		OAttributeRules.put(new String(AUDIO_PRESELECT_PAUSE),
											new String("cdata"));
		OAttributeRules.put(new String(AUDIO_KEY),
											new String("cdata"));
		OAttributeRules.put(new String(AUDIO_POSTSELECT_TEXT),
											new String("cdata"));
		OAttributeRules.put(new String(AUDIO_POSTSELECT_PREFIX),
											new String("cdata"));
		OAttributeRules.put(new String(AUDIO_CONFIRMATION_TEXT),
											new String("cdata"));
		OAttributeRules.put(new String(AUDIO_POSTSELECT_SUFFIX),
											new String("cdata"));
		OAttributeRules.put(new String(AUDIO_POSTSELECT_PAUSE),
											new String("cdata"));

  }

  public AxmlOption() { 
    super();
		
		try{
			// If this add throws, the exception is ignored and the option has no selected
			// attribute.
			this.addAxmlAttribute(this.SELECTED, "false");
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

  /**
   * Returns null, since no attribute of an option is required.
   */
  public String[] getRequiredAttributes() {
    return ORequiredAttributes;
  }

  public String getStartTag() {
    return AXML_TAG;
  }
}
