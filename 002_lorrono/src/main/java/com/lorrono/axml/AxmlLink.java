/*
 * Holds the rules for a link element: which child tags it accepts, which attributes it knows, and
 * that url is required. These live in static tables filled once at class initialization and
 * returned by the getters. Every attribute is free text ("cdata") except persist, which is typed
 * boolean. A new link starts with persist set to false.
 */
package com.lorrono.axml;

import com.lorrono.axml.interfaces.AxmlLinkInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

public class AxmlLink extends AxmlBaseElement implements AxmlLinkInterface {

  public static final String AXML_TAG = "AxmlLink";

  public static final String URL = "url";
  public static final String SELECTED_COLOR = "selected_color";
  public static final String WML_SELECT_LABEL = "wml_select_label";
  public static final String AUDIO_PRESELECT_TEXT = "audio_preselect_text";
  public static final String AUDIO_PRESELECT_PREFIX = "audio_preselect_prefix";
  public static final String AUDIO_PRESELECT_SUFFIX = "audio_preselect_suffix";
  public static final String AUDIO_PRESELECT_PAUSE = "audio_preselect_pause";
  public static final String AUDIO_KEY = "audio_key";
  public static final String PERSIST = "persist";

  private static String SName = AXML_TAG;

  /**
   * Has one key for the single tag AxmlContainer and another for a Vector of AxmlText and
   * AxmlImage, which share the "?" marker.
   */
  private static Hashtable OChildrenRules	= new Hashtable();

  private static Hashtable OAttributeRules	= new Hashtable();

  private static String[] ORequiredAttributes = null;

  static {
    OChildrenRules.put(	new String("AxmlContainer"),
					new String("*"));

		Vector vTemp = new Vector();
		vTemp.addElement(new String("AxmlText"));
		vTemp.addElement(new String("AxmlImage"));

    OChildrenRules.put(	vTemp,
					new String("?"));

		OAttributeRules.put(new String(AxmlLink.URL),
											new String("cdata"));
		OAttributeRules.put(new String(AxmlLink.SELECTED_COLOR),
											new String("cdata"));
		OAttributeRules.put(new String(AxmlLink.WML_SELECT_LABEL),
											new String("cdata"));
		OAttributeRules.put(new String(AxmlLink.AUDIO_PRESELECT_TEXT),
											new String("cdata"));
		OAttributeRules.put(new String(AxmlLink.AUDIO_PRESELECT_PREFIX),
											new String("cdata"));
		OAttributeRules.put(new String(AxmlLink.AUDIO_PRESELECT_SUFFIX),
											new String("cdata"));
		OAttributeRules.put(new String(AxmlLink.AUDIO_PRESELECT_PAUSE),
											new String("cdata"));
		OAttributeRules.put(new String(AxmlLink.AUDIO_KEY),
											new String("cdata"));
		OAttributeRules.put(new String(AxmlLink.PERSIST),
											new String("boolean"));

    // Url is the only required attribute, and the constructor gives it no default, so a fresh link
    // lacks it until it is set.
    ORequiredAttributes = new String[1];
    ORequiredAttributes[0] = new String(AxmlLink.URL);

  }

  public AxmlLink() {
    super();
		
		try{
			// The exception is swallowed, so persist stays unset if the add is refused.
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

  /**
   * Returns the same text as getName, because SName is initialized from AXML_TAG.
   */
  public String getStartTag() {
    return AXML_TAG;
  }
}
