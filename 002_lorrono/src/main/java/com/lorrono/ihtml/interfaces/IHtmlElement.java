package com.lorrono.ihtml.interfaces;

import com.lorrono.ihtml.exceptions.IHtmlAttributeCannotBeAddedException;
import com.lorrono.ihtml.exceptions.IHtmlElementCannotBeAddedException;
import com.lorrono.ihtml.exceptions.IHtmlElementCloneFailedException;
import com.lorrono.ihtml.exceptions.IHtmlElementIndexOutOfBoundsException;
import com.lorrono.ihtml.exceptions.IHtmlElementNotFoundException;
import com.lorrono.ihtml.exceptions.IHtmlTextCannotBeResetException;
import com.lorrono.ihtml.exceptions.IHtmlTextCannotBeSetException;
import com.lorrono.ihtml.exceptions.IHtmlTextNotSetException;

import java.util.Hashtable;

/**
 * Contract for one element in a tree: child list, attributes, validation rules and text.
 */
public interface IHtmlElement {


	public String getName();
		//Get the name of the IHTML element.

	public String getXmlID();
		//Get the XML ID for the IHTML element.

	public void addIHtmlElementAt(IHtmlElement oIHtmlElement, int iIndex) throws IHtmlElementCannotBeAddedException;
	/**
	 * The element is added without a position, unlike addIHtmlElementAt.
	 */
	public void addIHtmlElement(IHtmlElement oIHtmlElement) throws IHtmlElementCannotBeAddedException;
	
	public boolean hasElements();
	public int getNumberElements();

	public IHtmlElement ihtmlElementAt(int iIndex) throws IHtmlElementIndexOutOfBoundsException;
		//Get the IHTML element at the specified index

	public int ihtmlElementIndex(IHtmlElement oIHtmlElement) throws IHtmlElementNotFoundException;

	/**
	 * Removes by position; the overload below removes by reference and reports a missing child
	 * instead.
	 */
	public void removeIHtmlElement(int iIndex) throws IHtmlElementIndexOutOfBoundsException;
	public void removeIHtmlElement(IHtmlElement oIHtmlElement) throws IHtmlElementNotFoundException;
	public void removeAll();

	/**
	 * For example, JHtmlA maps one Vector of child names to "*", so any number of each may occur.
	 */
	public Hashtable getChildrenRules();
		//Get the rules that specify allowable children elements.  Return value is as follows:
		//Hashtable for key: Vector, value: String.
		//Each vector will indicate a list of tag names that may occur.
		//Each string will indicate the min and max number of the specified elements that can occur.
		//	For example, #(x,y) means x to y must occur, #(x,0) means 0 must occur.
		//	PLUS, a single "*" can be used to indicate don't care.
		//	NOTE: an 'element' is always assumed to occur at least 0 times at a minimum.
		//Also, each element's start tag must be specified as in getName.  (i.e. 'pcdata', 'form', and 'table' -- anything that is either local or valid HTML).

	public boolean areIHtmlChildrenSane();

	/**
	 * The key/value methods mirror IHtmlAttributeInterface on this element.
	 */
	public void addIHtmlAttribute(String key, String value) throws IHtmlAttributeCannotBeAddedException;
	public String getIHtmlAttributeValue(String key);
	public String changeIHtmlAttribute(String key, String value);
	public void removeIHtmlAttribute(String key);

	/**
	 * JHtmlA also uses a literal such as "nonumber" or "number" as a rule value, beside the kinds
	 * listed below.
	 */
	public Hashtable getAttributeRules();
		//Get the rules that specify allowable attributes.  Return value is as follows:
		//Hashtable for key: String, value: String or Vector (of String).
			//key is the name of the attribute.
			//value may be a vector and may be of the following values:
				//cdata: a reasonable string of characters (e.g. alphanumeric plus parentheses).
				//cmaction: a string value representing a valid command
				//cclass: a string value referencing a class
				//cid: a string value denoting an identifier. Must start with a letter.

	public String[] getRequiredAttributes();
		//Get the required attributes names.  Return value is an array of Strings representing the names of required attributes.

	public boolean areIHtmlAttributesSane();

	/**
	 * The start and end tag, head, tail and body give the element's markup in parts.
	 */
	public int getNumberOfLines();
		//Get the number of lines for this IHtml Element.

	public String getStartTag();
	public String getEndTag();
	public String getHead();
	public String getTail();
	public String getBody();
	public String getContents();
	public void setContents(String contents);
	public void setContentsWithTag(String contents);

	/**
	 * setText, getText and resetText each throw their own exception type when they fail.
	 */
	public void setText(String text) throws IHtmlTextCannotBeSetException;
	public String getText() throws IHtmlTextNotSetException;
	public void resetText() throws IHtmlTextCannotBeResetException;

	/**
	 * The parent link is separate from the child list.
	 */
	public void setIHtmlParentElement(IHtmlElement oIHtmlElement);
	public com.lorrono.ihtml.interfaces.IHtmlElement getIHtmlParentElement();

	/**
	 * Fails with IHtmlElementCloneFailedException when a copy can't be produced.
	 */
	public com.lorrono.ihtml.interfaces.IHtmlElement cloneIHtmlElement() throws IHtmlElementCloneFailedException;

}
