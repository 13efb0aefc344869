package com.lorrono.html.interfaces;

import com.lorrono.html.exceptions.HtmlAttributeCannotBeAddedException;
import com.lorrono.html.exceptions.HtmlElementCannotBeAddedException;
import com.lorrono.html.exceptions.HtmlElementCloneFailedException;
import com.lorrono.html.exceptions.HtmlElementIndexOutOfBoundsException;
import com.lorrono.html.exceptions.HtmlElementNotFoundException;
import com.lorrono.html.exceptions.HtmlTextCannotBeResetException;
import com.lorrono.html.exceptions.HtmlTextCannotBeSetException;
import com.lorrono.html.exceptions.HtmlTextNotSetException;

import java.util.Hashtable;

/**
  * The minimum required interface of an HtmlElement.
  */
public interface HtmlElement {

  /**
    * The minimum interface for any element.
    *
    *@return The name of the HTML element
    */

  public String getName ();

  /**
    * Get the Xml ID of the element.
    *
    *@return The Xml ID of the element
    */

  public String getXmlID ();

  /**
    * Adds a child element at the given position.
    */

  public void addHtmlElementAt (HtmlElement eleHtml, int iIndex) throws HtmlElementCannotBeAddedException;

  /**
    * Adds a child element.
    */

  public void addHtmlElement (HtmlElement eleHtml) throws HtmlElementCannotBeAddedException;

  /**
    * Returns true if the element is not empty.
    */

  public boolean hasElements ();

  /**
    * Returns the number of child elements.
    */

  public int getNumberElements ();

  /**
    * Returns the child element at the given position.
    */

  public HtmlElement htmlElementAt (int iIndex) throws HtmlElementIndexOutOfBoundsException;

  /**
    * Returns the position of the given child element.
    */

  public int htmlElementIndex (HtmlElement eleHtml) throws HtmlElementNotFoundException;

  /**
    * Remove the element at position i.
    */

  public void removeHtmlElement (int iIndex) throws HtmlElementIndexOutOfBoundsException;

  /**
    * Remove element.
    */

  public void removeHtmlElement (HtmlElement eleHtml) throws HtmlElementNotFoundException;

  /**
    * Removes all elements.
    */

  public void removeAll ();

  /**
    * Get all the children rules.
    */
  public Hashtable getChildrenRules ();

  /**
    * Check the children rules.
    */
  public boolean areHtmlChildrenSane ();

  /**
    * Adds an attribute.
    *
    *@param strKey A <code>String</code> key
    *@param strValue A <code>String</code> value
    */

  public void addHtmlAttribute (String strKey, String strValue) throws HtmlAttributeCannotBeAddedException;

  /**
    * Returns the value of an attribute.
    *
    *@param strKey A <code>String</code> key
    *
    *@return A <code>String</code> representation of the value.
    */

  public String getHtmlAttributeValue (String strKey);

  /**
    *
    *@param strKey A <code>String</code> key
    *@param strValue A <code>String</code> value
    *
    *@return The old value attached to the key.
    */

  public String changeHtmlAttribute (String strKey, String strValue);

  /**
    *
    *@param strKey A <code>String</code> key
    */
  public void removeHtmlAttribute (String strKey);

  /**
    * Get all the attribute rules.
    *
    *@return <code>Hashtable</code> containing the rules for the attributes
    */
  public Hashtable getAttributeRules ();

  /**
    * Get all the required attributes.
    *
    *@return <code>String[]</code> A <code>String[]</code> containing all the attributes that are required
    */
  public String[] getRequiredAttributes ();

  /**
    * Check the required attributes.
    */
  public boolean areHtmlAttributesSane ();

  /**
    * Gets the number of lines that the string contents of this Html Element will take up.
    *
    *@return The number of lines that the contents of this element will take up
    */
  public int getNumberOfLines ();

  /**
    * Returns the start tag of this HtmlElement.
    */
  public String getStartTag ();

  /**
    * Returns the end tag of this HtmlElement.
    */
  public String getEndTag ();

  /**
    * Returns the start tag of this HtmlElement.
    */
  public String getHead ();

  /**
    * Returns the trailer or end tag of this HtmlElement.
    */
  public String getTail ();

  /**
    * Returns the body of this HtmlElement.
    */
  public String getBody ();

  /**
    * Returns the Contents of this HtmlElement. Start Tag + Body + End Tag + sub-element heads.
    */
  public String getContents ();

  /**
    * Sets the Contents of this HtmlElement. Only the body is modified.
    */
  public void setContents (String strContents);

  /**
    * Sets the Contents of this HtmlElement including tags. Parses HTML and constructs sub elements.
    */
  public void setContentsWithTag (String strContents);

  /**
   * Declared with a checked exception, so an implementation can refuse text, and every caller must
   * catch or rethrow HtmlTextCannotBeSetException.
   */
  public void setText (String strText) throws HtmlTextCannotBeSetException;

  /**
   * Callers reading text that may never have been set must handle the checked
   * HtmlTextNotSetException. The interface gives no separate way to ask whether text exists.
   */
  public String getText () throws HtmlTextNotSetException;

  /**
   * Has its own checked HtmlTextCannotBeResetException, separate from the set failure, so callers
   * can tell a failed reset from a refused setText and handle each one apart.
   */
  public void resetText () throws HtmlTextCannotBeResetException;

  /**
    * Sets the HtmlElement Parent of this HtmlElement.
    */
  public void setHtmlParentElement (HtmlElement eleHTMLParent);

  /**
    * Returns the HtmlElement Parent of this HtmlElement.
    */
  public HtmlElement getHtmlParentElement ();

  /**
    * Returns a complete copy of this HtmlElement.
    */
  public HtmlElement cloneHtmlElement () throws HtmlElementCloneFailedException;
}
