package com.lorrono.jhtml;

import com.lorrono.jhtml.interfaces.JHtmlAttributeInterface;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * <p>JHtmlAttribute are name / value pairs that occur after the element name in an JHTML
 * element. Examples of attributes include base, compact, and noshade. These can occur
 * without a name (as in 'compact'), optionally have an assignment (as in 'name="foobar"'),
 * or require an assignment (as in 'size=13'). If the attribute is 'empty', then just the
 * name is used as the value.</p>
 */
public class JHtmlAttributes implements JHtmlAttributeInterface {

	/**
	 * Hashtable refuses null keys and values, so addAttribute or change with a null throws
	 * NullPointerException.
	 */
	Hashtable hAttributes;


	/**
     * <p>The default constructor for JHtmlAttributes.
	 */
	public JHtmlAttributes() {
		//Create the attributes hashtable
		this.hAttributes = new Hashtable();
	} // default constructor
	

	/**
     * <p>This constructor will create JHtmlAttributes that corresponds to a given Hashtable.
	 *
     * @param attributes The Hashtable that corresponds to this JHtmlAttributes' "value" property.
	 */
	public JHtmlAttributes(Hashtable attributes) {
		//Use the given attributes hashtable
		this.hAttributes = attributes;
	} // constructor
	

	/**
     * <p>Adds an attribute to this JHtmlAttributes, mapping the "key" property to the "value" property</p>
     * @param key The String property that represents the "key" for this JHtmlAttributes' value Hashtable.
	 * @param value The String value that corresponds to the "key" property under this JHtmlAttributes.
	 */
	public void addAttribute(String key, String value) {
	
		//Add this key and value
		this.hAttributes.put(key, value);
	
	} // addAttribute method




	/**
     * <p>Gets the value for a given "key" property.</p>
     * @param key The String property that represents the "key" for this JHtmlAttributes' value Hashtable
	 * @return <code>String</code> A String representing the value to the "key" property.
	 */
	public String getValue(String key) {

		//Get the value for this key
		return (String)this.hAttributes.get(key);
	
	} // getValue method




	/**
     * <p>Removes the attribute for a given "key" property.</p>
     * @param key The String property that represents the "key" for this JHtmlAttributes' value Hashtable.
	 */
	public void remove(String key) {

		//Remove this attribute
		this.hAttributes.remove(key);
	
	} // remove method
	
	
	
	
	/**
     * <p>Changes the value for a given "key" property.</p>
     * @param key The String property that represents the "key" for this JHtmlAttributes' value Hashtable.
	 * @param value The String value that corresponds to the new value of the specified "key" property.
	 * @return <code>String</code> A String representing the old value of the "key" property  before the change was made. <code>null</code> if an old "key" was not found.
	 */
	public String change(String key, String value) {
	
		//Get this key's value
		String strKey;
		// Only an existing key is changed; a missing key isn't added and gives null.
		if ((strKey = (String)this.hAttributes.get(key)) != null) {

			// With a null value this put throws after the old value was read, and the entry is
			// left as it was.
			this.hAttributes.put(key, value);
		}
		
		// The old value, not the key, despite the name.
		return strKey;
	
	} // change method
	
	
	
	
	/**
     * <p>Enumerates all "key" properties registered under this JHtmlAttributes' value Hashtable.</p>
	 * @return Enumeration an Enumeration representing all registered "key" values under this JHtmlAttributes' value Hashtable.
	 */
	public Enumeration keys() {
		//Get the enumeration of keys
		return this.hAttributes.keys();
	}
	

	
	
	/**
     * <p>Gets the contents of this JHtmlAttributes, enumerating all registered "key" properties and their values.</p>
	 * @return <code>String</code> A String representing "key" / value pairs of this JHtmlAttributes.
	 */
	public String getContents() {
	
		//Declare local vars
		String strContents = "";
		// Attributes come out in Hashtable order, not the order they were added.
		Enumeration oKeys = this.hAttributes.keys();
		String strKey;
		String strValue;
		
		//Iterate through the keys, getting (and concatenating) the contents for each attribute
		while (oKeys.hasMoreElements() == true) {
		
			//Get this key
			strKey = (String)oKeys.nextElement();
			
			//Get this key's value
			strValue = (String)this.hAttributes.get(strKey);
			
			//Append the contents for this attribute
			strContents += getContents(strKey, strValue);
		
		} // loop
				
		// An empty table gives "", so appending this after a tag name changes nothing.
		return strContents;
		
	} // getContents method
	

	
	
	/**
     * <p>Gets a count of the number of "key" properties registered with this JHtmlAttributes.</p>
	 * @return <code>int</code> The number of keys under this JHtmlAttributes' value Hashtable.
	 */
	public int getNumberElements() {
		// The Hashtable from the second constructor is used directly, so entries put there by
		// others are counted too.
		return this.hAttributes.size();
	} // getNumberElements method
	
	
	
	
	/**
	 * getContents("href", "x") gives ` href="x"`; the leading space separates it from the tag name
	 * or the pair before it.
	 */
	public static String getContents(String attribute, String value) {
	
		//Declare local vars
		StringBuffer strContents = new StringBuffer();
		
		//Append the space
		strContents.append(" ");

		//Append attribute
		strContents.append(attribute);
		
		//Append equals
		strContents.append("=");
		
		//Append value
		strContents.append("\"");
		// The value is appended as given, so a quote inside it ends the quoted value early.
		strContents.append(value);
		strContents.append("\"");
		
		return strContents.toString();
	
	} // getContents method




	
} // JHtmlAttributes class
