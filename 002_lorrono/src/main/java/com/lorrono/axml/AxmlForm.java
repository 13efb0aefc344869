/*
 * Declares the rules for a form element. Thirteen permitted child element names are grouped under
 * a single "*" marker. The "url" attribute is required. "method" and "view" each accept a fixed
 * pair of values, "cache" and "reset" are booleans, and the labels and encoding are typed "cdata".
 * The constructor seeds a GET, cached, linked-view form without reset, and leaves url for the
 * caller.
 */
package com.lorrono.axml;

import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

public class AxmlForm extends com.lorrono.axml.AxmlBaseElement implements com.lorrono.axml.interfaces.AxmlFormInterface
{

// Constants
	public static final String AXML_TAG = "AxmlForm";

	public static final String URL = "url";
	public static final String ENCODING = "encoding";
	public static final String METHOD = "method";
	public static final String CACHE = "cache";
	public static final String VIEW = "view";
	public static final String SUBMIT_LABEL = "submit_label";
	public static final String RESET = "reset";
	public static final String RESET_LABEL = "reset_label";

	/**
	 * These are the exact strings in the allowed-value vectors for method and view.
	 */
	public static final String METHOD_GET = "get";
	public static final String METHOD_POST = "post";

	public static final String VIEW_SUMMARY = "summary";
	public static final String VIEW_LINKED = "linked";


// Variables

	private static String SName = "AxmlForm";

	private static Hashtable OChildrenRules;
	private static Hashtable OAttributeRules;

	private static String[] ORequiredAttributes;


// Methods

	static{
		OChildrenRules = new Hashtable();
		// A single Vector key gathers every allowed child so one marker governs the whole set.
		// Because Vector hashes by content, the vector must not be changed after the put, or an
		// equal vector can no longer find the entry. AxmlGroup appears here, and AxmlGroup in turn
		// lists AxmlForm, so the two can nest each other.
		Vector vectorOfChildTypes = new Vector();
		vectorOfChildTypes.addElement(new String("AxmlContainer") );
		vectorOfChildTypes.addElement(new String("AxmlGroup") );
		vectorOfChildTypes.addElement(new String("AxmlInput") );
		vectorOfChildTypes.addElement(new String("AxmlChoice") );
		vectorOfChildTypes.addElement(new String("AxmlTextArea") );
		vectorOfChildTypes.addElement(new String("AxmlCheckBox") );

		vectorOfChildTypes.addElement(new String("AxmlTable") );
		vectorOfChildTypes.addElement(new String("AxmlLink") );
		vectorOfChildTypes.addElement(new String("AxmlImage") );
		vectorOfChildTypes.addElement(new String("AxmlText") );
		vectorOfChildTypes.addElement(new String("AxmlBr") );


		vectorOfChildTypes.addElement(new String("AxmlList"));
		vectorOfChildTypes.addElement(new String("AxmlOrderedList"));

		OChildrenRules.put(vectorOfChildTypes, new String("*"));



		OAttributeRules = new Hashtable();
		OAttributeRules.put( new String(URL), new String("cdata") );
		OAttributeRules.put( new String(ENCODING), new String("cdata") );

		// The method attribute accepts only "get" or "post".
		Vector vectorOfTypes = new Vector();
		vectorOfTypes.addElement(new String(METHOD_GET));
		vectorOfTypes.addElement(new String(METHOD_POST));
		OAttributeRules.put( new String(METHOD), vectorOfTypes );

		OAttributeRules.put( new String(CACHE), new String("boolean") );

		// The view attribute accepts only "summary" or "linked".
		Vector vectorOfViewTypes = new Vector();
		vectorOfViewTypes.addElement(new String(VIEW_SUMMARY));
		vectorOfViewTypes.addElement(new String(VIEW_LINKED));
		OAttributeRules.put( new String(VIEW), vectorOfViewTypes );

		OAttributeRules.put( new String(SUBMIT_LABEL), new String("cdata") );
		OAttributeRules.put( new String(RESET), new String("boolean") );
		OAttributeRules.put( new String(RESET_LABEL), new String("cdata") );


		// "url" is the only required attribute, and the constructor does not set it.
		ORequiredAttributes = new String[1];
		ORequiredAttributes[0] = URL;

	}

	public AxmlForm()
	{
		super();

		try
		{
			// Each default is a value its rule accepts. The four calls share one try block, so a
			// failure skips the later ones; for example, if CACHE throws, VIEW and RESET stay
			// unset.
			addAxmlAttribute(METHOD, METHOD_GET);
			addAxmlAttribute(CACHE, "true");
			addAxmlAttribute(VIEW, VIEW_LINKED);
			addAxmlAttribute(RESET, "false");
		}
		catch (AttributeCannotBeAddedException ae) {}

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
