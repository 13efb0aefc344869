package com.lorrono.hdml.interfaces;

import com.lorrono.hdml.exceptions.HdmlAttributeCannotBeAddedException;
import com.lorrono.hdml.exceptions.HdmlElementCannotBeAddedException;
import com.lorrono.hdml.exceptions.HdmlElementIndexOutOfBoundsException;
import com.lorrono.hdml.exceptions.HdmlElementNotFoundException;
import com.lorrono.hdml.exceptions.HdmlTextCannotBeResetException;
import com.lorrono.hdml.exceptions.HdmlTextCannotBeSetException;
import com.lorrono.hdml.exceptions.HdmlTextNotSetException;

import java.util.Hashtable;

/**
 * This defines the Hdml interface which must be supported by all Hdml elements.
 */
public interface HdmlElement
{
	/**
	 * Gets the name of this Hdml element.
	 * @return The name of the Hdml element.
	 */
	public String getName();

	/**
	 * Gets the XML element ID of this Hdml element.
	 * @return The XML id.
	 */
	public String getXmlID();

	//// Children methods.
	/**
	 * Add a Hdml Element child to this Hdml element at an index
	 *
	 * @param hdmlElement content (single) of generic or hdml element
	 * @param iIndex 0-base index to be added at
	 *
   * @exception HdmlElementCannotBeAddedException
	 */
	public void addHdmlElementAt(HdmlElement hdmlElement, int iIndex) throws HdmlElementCannotBeAddedException;

	/**
	 * Add a Hdml Element child to this Hdml element
	 *
	 * @param hdmlElement content (single) of generic or hdml element
   *
   * @exception HdmlElementCannotBeAddedException
	 */
	public void addHdmlElement(HdmlElement hdmlElement) throws HdmlElementCannotBeAddedException;

	/**
	 * returns true if there is any hdml-element children at this level
	 *
	 * @return true - does have children, false - no children
	 */
	public boolean hasElements();

	/**
	 * @return number of hdml elements
	 */
	public int getNumberElements();

	/**
	 * Get the element at the following position
	 *
	 * @param iPosition the offset of the child in the list of children
   *
   * @exception HdmlElementIndexOutOfBoundsException
	 */
	public HdmlElement hdmlElementAt(int iPosition) throws HdmlElementIndexOutOfBoundsException;

	/**
	 * Get the index of the following element
	 *
	 * @param hdmlElement the child to look for
   *
   * @exception HdmlElementNotFoundException
	 */
	public int hdmlElementIndex(HdmlElement hdmlElement) throws HdmlElementNotFoundException;

	/**
	 * removes an element at a given position
	 *
   * @exception HdmlElementIndexOutOfBoundsException
	 */
	public void removeHdmlElement(int iIndex) throws HdmlElementIndexOutOfBoundsException;

	/**
	 * removes a given element.
	 *
   * @exception HdmlElementNotFoundException
	 */
	public void removeHdmlElement(HdmlElement hdmlElement) throws HdmlElementNotFoundException;

	/**
	 * removes all the children associated with this element.
	 */
	public void removeAll();

	/**
	 * Gets the rules for the children of this Hdml Element.
	 * @return A Hashtable whose keys are Vectors of element names and whose values
	 * are the rules that apply to those elements.
	 */
	public Hashtable getChildrenRules();

	/**
	 * Used to confirm that the children of this HdmlElement are sane.
	 */
	public boolean areHdmlChildrenSane();

	//// Attribute methods
	/**
	 * Adds an attribute and its corresponding value to this Hdml element.
	 */
	public void addHdmlAttribute(String strName, String strValue) throws HdmlAttributeCannotBeAddedException;

	/**
	 * get an attribute's value by name
	 */
	public String getHdmlAttributeValue(String strName);

	/**
	 * Allows a new value for an attribute to be supplied.
	 */
	public String changeHdmlAttribute(String strName, String strValue);

	/**
	 * Removes an attribute
	 */
	public void removeHdmlAttribute(String strName);

	/**
	 * Gets the attribute rules for this Hdml element.
	 */
	public Hashtable getAttributeRules();

	/**
	 * Gets the required attributes for this Hdml element.
	 * @return A String[] of the required attributes: null if there are no required attributes for this Hdml element.
	 */
	public String[] getRequiredAttributes();

	/**
	 * Confirms the attribute choices are sane.
	 * Returns false if the Hdml element is not properly formed according to its attribute rules.
	 */
	public boolean areHdmlAttributesSane();

	/**
	 * Gets the number of lines that this element uses up, not counting the children.
	 */
	public int getNumberOfLines();

	/**
	 * Gets the Hdml start tag for this Hdml element (e.g. &lt;Timer&gt;).
	 * @return The Hdml start tag name for this Hdml element.
	 */
	public String getStartTag();

	/**
	 * Gets the Hdml end tag for this Hdml element (e.g. &lt;/Timer&gt;).
	 * @return The Hdml end tag name for this Hdml element.
	 */
	public String getEndTag();

	/**
	 * Gets the part of this Hdml Element that comes before the first child.
	 * @return The "head" String of this Hdml element.
	 */
	public String getHead();

	/**
	 * Gets the part of this Hdml Element that comes after the last child.
	 * @return The "tail" String of this Hdml element.
	 */
	public String getTail();

	/**
	 * Gets the body of this Hdml Element.
	 * @return The "body" String of this Hdml element.
	 */
	public String getBody();

	/**
	 * Gets the Contents of this Hdml element.
	 * @return The contents of this Hdml element (combination of head, body and tail).
	 */
	public String getContents();

	/**
	 * Sets the contents of this HdmlElement.
	 */
	public void setContents(String contents);

	/**
	 * Sets the contents of this HdmlElement INCLUDING the tag.
	 */
	public void setContentsWithTag(String contents);

	/**
	 * Sets the text of this HdmlElement.
	 * @param text Text of the Hdml Element
	 */
	public void setText(String text) throws HdmlTextCannotBeSetException;

	/**
	 * Gets the text of this HdmlElement.
	 * @return The text of the Hdml Element
	 */
	public String getText() throws HdmlTextNotSetException;

	/**
	 * Resets the text of this HdmlElement.
	 */
	public void resetText() throws HdmlTextCannotBeResetException;

	/**
	 * Sets the HdmlElement that is the parent of this Hdml element
	 * @param parent The parent HdmlElement of this Hdml element.
	 */
	public void setHdmlParentElement (HdmlElement parent);

	/**
	 * Gets the HdmlElement that is the parent of this one
	 * @return The parent HdmlElement of this Hdml element
	 */
	public HdmlElement getHdmlParentElement ();

}
