package com.lorrono.html;

import com.lorrono.html.interfaces.HtmlAttributeInterface;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Title:   HtmlAttributes
 * <P>
 * Description: Holds the attributes of an element made up of a name value hash
 **/
public class HtmlAttributes implements HtmlAttributeInterface {
	/**
	 * This is null only if the Hashtable constructor was given null. Every method then throws
	 * NullPointerException.
	 */
	Hashtable hAttributes = null;
	// Constructors
	public HtmlAttributes() {
		super();
		hAttributes = new Hashtable();
	}

	/**
	 * Keeps the caller's table itself, not a copy, so later changes on either side are shared. All
	 * values must be Strings, because getValue and getContents cast them to String.
	 */
	public HtmlAttributes(Hashtable pAttributes) {
		super();
		hAttributes = pAttributes;
	}

	// Methods
	public void addAttribute(String pAttributeName, String pAttributeVale) {
		// Hashtable throws NullPointerException for a null name or value. An existing name is
		// overwritten.
		hAttributes.put(pAttributeName, pAttributeVale);
	}

	public String getValue(String pAttributeName) {
		return (String) hAttributes.get(pAttributeName);
	}

	public void remove(String pAttributeName) {
		hAttributes.remove(pAttributeName);
	}

	/**
	 * Replaces only a value that already exists and never adds one. Returns the old value, or null
	 * when nothing was changed.
	 */
	public String change(String pAttributeName, String pAttribute) {
		String strRet = (String) hAttributes.get(pAttributeName);

		if (strRet != null)
			hAttributes.put(pAttributeName, pAttribute);

		return strRet;
	}

	public Enumeration keys(){
		return hAttributes.keys();
	}

	/**
	 * Gets the contents of the receiver.<BR><BR>
	 * @returns java.lang.String Contents of the receiver.
	 */
	public String getContents() {
		// Declare variables
		String strContents = "";
		String strTemp = null;
		Enumeration eKeys = null;
		String strKey = null;
		String strValue = null;

		// Loop through each key
		eKeys = this.hAttributes.keys();

		// Pairs come out in Hashtable enumeration order, not insertion order. An empty table gives
		// "".
		while (eKeys.hasMoreElements()) {
			// Get the key
			strKey = (String)eKeys.nextElement();

			// Get the value belonging to the key
			strValue = (String)this.hAttributes.get(strKey);

			// Get the contents of the element
			strTemp = HtmlAttributes.getContents(strKey, strValue);

			// Add the contents
			strContents += strTemp;
		}

		return strContents;
	}

	/**
	 * Gets the number of elements contained in the receiver where an
	 * element is a key value pair.<BR><BR>
	 * @return int Number of elements contained in the receiver where
	 * an element is a key value pair.
	 */
	public	int	getNumberElements() {
		return	this.hAttributes.size();
	}

	/**
	 * Gets the contents of the receiver for the specified instance name and
	 * value.<BR><BR>
	 * @param pInstanceName java.lang.String Instance name.
	 * @param pInstanceValue java.lang.String Instance value.
	 * @returns java.lang.String Contents of the receiver.
	 */
	public static String getContents(String pInstanceName, String pInstanceValue) {
		// Declare variables
		StringBuffer strContents = new StringBuffer(" ");

		// Append the instance name
		strContents.append(pInstanceName);

		// Append =
		strContents.append("=");

		// Append the quote
		strContents.append("\"");

		// Append the instance value
		strContents.append(pInstanceValue);

		// Append the quote
		strContents.append("\"");

		// Each pair starts with a space, so the result can follow a tag name directly. For
		// example, ("id", "x") gives  id="x".
		return strContents.toString();
	}

}
