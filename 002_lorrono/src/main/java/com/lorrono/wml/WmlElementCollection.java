package com.lorrono.wml;

import com.lorrono.wml.exceptions.WmlAttributeCannotBeAddedException;
import com.lorrono.wml.exceptions.WmlElementCannotBeAddedException;
import com.lorrono.wml.exceptions.WmlElementIndexOutOfBoundsException;
import com.lorrono.wml.exceptions.WmlElementNotFoundException;
import com.lorrono.wml.exceptions.WmlTextCannotBeResetException;
import com.lorrono.wml.exceptions.WmlTextCannotBeSetException;
import com.lorrono.wml.exceptions.WmlTextNotSetException;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This class implements a collection of <i>WmlElement</i>s that can be added removed or
 * accessed  Use this class whenever more than one <i>WmlElement</i>
 * are required.
 *
 * By design  this class emulates the <i>Vector</i>
 * class with the following calls:
 * <ul>
 *  <li>int getNumberElements()
 *  <li>WmlElement wmlElementAt(int n)
 *  <li>addWmlElementAt(WmlElement element, int index)
 *  <li>removeWmlElement(WmlElement element) or removeWmlElement(int n)
 *  <li>removeAll()
 * </ul>
 */

public class WmlElementCollection implements WmlElement {

	/**
	 * The field is package-private, so classes in com.lorrono.wml can reach it directly. It keeps
	 * insertion order and, being a Vector, accepts duplicates and null.
	 */
	Vector elements = new Vector();


	/**
	 * The unique name of the WML element
	 */
	public String getName() {
		return "WmlElementCollection";
	}


	/**
	 * Provide access to the "id" attribute for
	 * all elements.
	 */
	public String getXmlID() {
		return "";
	}


	/**
	 * Add a wmlElement at a particular location.
	 *
	 * @param element a WmlElement.
	 * @param index the location
	 * @exception WmlElementCannotBeAddedException - if an error occurs.
	 */
	public void addWmlElementAt(WmlElement element, int index) throws WmlElementCannotBeAddedException {

		// The index must be from 0 to size inclusive, and size appends at the end. Outside that
		// range Vector throws ArrayIndexOutOfBoundsException, which passes through unconverted.
		elements.insertElementAt(element, index);

	}

	/**
	 * Add a WmlElement.
	 *
	 * @param element a WmlElement.
	 * @exception WmlElementCannotBeAddedException - if an error occurs.
	 */
	public void addWmlElement(WmlElement element) throws WmlElementCannotBeAddedException {

		// No check is made here. This class never throws the declared exception.
		elements.addElement(element);

	}

	/**
	 * Returns true if any elements are stored by this class.
	 *
	 * @return boolean
	 */
	public boolean hasElements() {
		boolean flag = false;

		if (this.getNumberElements() > 0) {
			flag = true;
		}

		return flag;
	}

	/**
	 * Returns the number of elements stored by this class.
	 *
	 * @return int
	 */
	public int getNumberElements() {
		return elements.size();
	}

	/**
	 * Returns an WmlElement at a particular location.
	 *
	 * @param loc the index of the element.
	 * @return WmlElement
	 */
	public WmlElement wmlElementAt(int loc) throws WmlElementIndexOutOfBoundsException {
		try {
			// Vector's ArrayIndexOutOfBoundsException is rethrown as the checked exception,
			// carrying the bad index.
			return (WmlElement)elements.elementAt(loc);
		} catch(ArrayIndexOutOfBoundsException ae) {
			throw new WmlElementIndexOutOfBoundsException(loc);
		}		
	}

	/**
	 * Returns the index of a particular WmlElement.
	 *
	 * @param wmlElement.
	 * @return int
	 */
	public int wmlElementIndex(WmlElement wmlElement) throws WmlElementNotFoundException {

		// indexOf compares with equals and finds the first match. A miss (-1) becomes an
		// exception, so callers never receive -1 from this method.
		int index = elements.indexOf(wmlElement);
		
		if (index == -1) {
			throw new WmlElementNotFoundException();
		}
	
		return elements.indexOf(wmlElement);
	}
	
	/**
	 * Removes a particular WmlElement.
	 *
	 * @param index.
	 */
	public void removeWmlElement(int index) throws WmlElementIndexOutOfBoundsException {	
		
		try {
			// Removing shifts every later element one slot to the left. A bad index is rethrown as
			// the checked exception.
			elements.remove(index);
		} catch(ArrayIndexOutOfBoundsException ae) {
			throw new WmlElementIndexOutOfBoundsException(index);
		}	
		
	}
	
	/**
	 * Removes a particular WmlElement.
	 *
	 * @param wmlElement.
	 */
	public void removeWmlElement(WmlElement wmlElement) throws WmlElementNotFoundException {	
		// Only the first equal element is removed, so any duplicates stay.
		boolean present = elements.remove(wmlElement);
		
		if (present == false) {
			throw new WmlElementNotFoundException();
		}
	}

	/**
	 * Removes all the wmlElements stored in this class.
	 */
	public void removeAll() {
		elements.removeAllElements();
	}

	/**
	 * Return a hashtable of the allowable subelements
	 * for this element.
	 * The Hashtable keys are always <code>java.util.Vector</code>s
	 * and the corresponding value is a String containing the
	 * expected quantifiers i.e. "*" or "+".
	 */
	public Hashtable getChildrenRules() {
		// This returns null, not an empty table, so callers must test for null.
		return null;
	}

	/**
	 * Return true if the children pass the
	 * create rules implie by the 'static'
	 * variables.
	 */
	public boolean areWmlChildrenSane() {
		return true;
	}

	/**
	 * Insert an attribute into the attribute list (if possible)
	 */
	public void addWmlAttribute(String name, String value) throws WmlAttributeCannotBeAddedException {
		throw new WmlAttributeCannotBeAddedException();
	}

	/**
	 * Returns the value of the attribute requested.
	 * If it is not found then null is returned.
	 */
	public String getWmlAttributeValue(String name) {
		return null;
	}


	/**
	 * Change (if possible) an attribute in the attribute list.
	 */
	public String changeWmlAttribute(String name, String value) {
		return null;
	}

	/**
	 * Remove an attribute from the attribute list (if possible)
	 */
	public void removeWmlAttribute(String name) {}


	/**
	 * Return a Hashtable of the allowable attributes
	 * for this element.
	 * The Hashtable keys are always <code>java.lang.String</code>s
	 * and the corresponding value is a String containing the
	 * expected values. This values fall into three categories:
	 * <ul>
	 *   <li>enum - this is a list of all allowed values
	 *   <li>CDATA - any text is allowed
	 *   <li>class - the value is an instance of a Class.
	 * </ul>
	 * <br>
	 * Currently only the first two are supported.
	 */
	public Hashtable getAttributeRules() {
		return null;
	}


	/**
	 * Return a String array containing the required
	 * attributes <b>values</b> for this element.
	 */
	public String[] getRequiredAttributes() {
		// This returns null, not an empty array as WmlContainer does.
		return null;
	}


	/**
	 * Return true if the attributes pass the
	 * create rules implied by the static variables.
	 */
	public boolean areWmlAttributesSane() {
		return true;
	}


	/**
	 * Return the total number of lines of all stored elements.
	 */
	public int getNumberOfLines() {
		// The total is the sum of each child's line count. An empty collection gives 0.
		int count = 0;

		WmlElement el = null;

		// The index stays below size, so wmlElementAt does not throw while the list is unchanged.
		for (int i = 0; i < this.elements.size(); i++ ) {

			try {		
				el = wmlElementAt(i);
			} catch(Exception e) {
				e.printStackTrace();
			}
			
			count += el.getNumberOfLines();
		}

		return count;
	}


	/**
	 * Return the string that precedes the attribute list
	 * for the element.
	 * E.g. '<b>wml</b>'
	 */
	public String getStartTag() {
		// The start tag, end tag and head are all empty, so the output consists only of the
		// children's contents.
		return "";

	}


	/**
	 * Return the string that follows after the element content.
	 * E.g. '<b>/wml</b>'
	 */
	public String getEndTag() {
		return "";
	}


	/**
	 * get the tag and all attributes for this element.
	 */
	public String getHead() {
		return "";
	}

	/**
	 * get the length of the tag and all attributes for this element.
	 */
	public int getHeadLength() {
		return 0;
	}

	/**
	 * Return a string containing the generated XML
	 * for this element.
	 */
	public String getTail() {
		return "";
	}

	/**
	 * Return the length of the string containing
	 * the generated XML for this element.
	 */
	public int getTailLength() {
		return 0;
	}

	/**
	 * Return a string containing the generated Value
	 * for this element.
	 */
	public String getBody() {
		return "";
	}

	/**
	 * Return the length of the string containing
	 * the generated value for this element.
	 */
	public int getBodyLength() {
		return 0;
	}

	/**
	 * Return a string containing the generated XML
	 * for all this element's children.
	 */
	public String getContents() {

		// The children's contents are concatenated in stored order with nothing between them.
		StringBuffer contentsBuf = new StringBuffer("");

		WmlElement el = null;

		for (int i = 0; i < this.elements.size(); i++ ) {

			try {		
				el = wmlElementAt(i);
			} catch(Exception e) {
				e.printStackTrace();
			}
			
			contentsBuf.append(el.getContents());
		}

		return contentsBuf.toString();

	}

	/**
	 * Return the length of the string containing
	 * the generated XML for this element.
	 */
	public int getContentsLength() {
		
		int length = 0;
		
		WmlElement el = null;

		for (int i = 0; i < this.elements.size(); i++ ) {

			try {		
				el = wmlElementAt(i);
			} catch(Exception e) {
				e.printStackTrace();
			}
			
			// The length is the sum of the children's contents lengths and matches the string
			// built by getContents.
			length += el.getContentsLength();
			
		}

		return length;
	}

	/**
	 * Text cannot be set on a collection.
	 * @exception WmlTextCannotBeSetException always.
	 */
	public void setText(String text) throws WmlTextCannotBeSetException {
		throw new WmlTextCannotBeSetException();
	}


	/**
	 * A collection holds no text.
	 * @return null
	 */
	public String getText() throws WmlTextNotSetException {
	
		return null;
	}


	/**
	 * A collection holds no text.
	 * @return -1
	 */
	public int getTextLength() throws WmlTextNotSetException {
		// The value -1 signals "no text", the same value WmlContainer uses for an unknown length.
		return -1;
	}

	/**
	 * A collection has no attributes.
	 * @return -1
	 */
	public int getWmlAttributeLength(String sName){
		return -1;
	}

	/**
	 * Text cannot be reset on a collection.
	 * @exception WmlTextCannotBeResetException always.
	 */
	public void resetText() throws WmlTextCannotBeResetException {
	
		throw new WmlTextCannotBeResetException();
	}


	/**
	 * Ignored; a collection keeps no parent element.
	 */
	public void setWmlParentElement(WmlElement wmlParentElement) {}


	/**
	 * A collection keeps no parent element.
	 *
	 * @return null
	 */
	public WmlElement getWmlParentElement() {
		// This always returns null, so a walk up through parents stops at a collection.
		return null;	
	}




}
