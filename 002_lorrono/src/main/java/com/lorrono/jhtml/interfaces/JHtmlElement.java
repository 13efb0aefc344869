/*
 * Contract for a node in a tree of markup elements, each with a name, an ID, an ordered list of
 * child elements, string attributes, optional text and a parent link. Children are addressed by
 * zero-based index or by reference, and each add, lookup and remove names its own exception for
 * the failure case instead of returning a flag. getChildrenRules, getAttributeRules and
 * getRequiredAttributes expose rule data, while two boolean checks report whether children and
 * attributes are sane. Output is exposed as start tag, end tag, head, body and tail strings, and
 * cloneJHtmlElement copies an element or throws.
 */
package com.lorrono.jhtml.interfaces;

import com.lorrono.jhtml.exceptions.JHtmlAttributeCannotBeAddedException;
import com.lorrono.jhtml.exceptions.JHtmlElementCannotBeAddedException;
import com.lorrono.jhtml.exceptions.JHtmlElementCloneFailedException;
import com.lorrono.jhtml.exceptions.JHtmlElementIndexOutOfBoundsException;
import com.lorrono.jhtml.exceptions.JHtmlElementNotFoundException;
import com.lorrono.jhtml.exceptions.JHtmlTextCannotBeResetException;
import com.lorrono.jhtml.exceptions.JHtmlTextCannotBeSetException;
import com.lorrono.jhtml.exceptions.JHtmlTextNotSetException;

import java.util.Hashtable;

/*******
 * JHtmlElement is an interface which defines the methods required for a
 * class to implement for serializing text as XML data.
 */

public interface JHtmlElement {

	public abstract String getName ();
	
	public abstract String getXmlID ();
	
	/**
	 * Inserts at a chosen position, unlike addJHtmlElement which takes no index; a refused insert
	 * is reported only through JHtmlElementCannotBeAddedException.
	 */
	public abstract void addJHtmlElementAt (
		JHtmlElement jhtmlElement, int index)		
		throws JHtmlElementCannotBeAddedException;
	
	public abstract void addJHtmlElement (
		JHtmlElement jhtmlElement)
		throws JHtmlElementCannotBeAddedException;
		
	public abstract boolean hasElements ();
	
	public abstract int getNumberElements ();
	
	// first element is zero
	public abstract JHtmlElement jhtmlElementAt (int index)
		throws JHtmlElementIndexOutOfBoundsException;
	
	public abstract int jhtmlElementIndex (JHtmlElement jhtmlElement)
		throws JHtmlElementNotFoundException;
	
	/**
	 * Two removal overloads: by position, throwing on a bad index, or by reference, throwing when
	 * that element is not a child.
	 */
	public abstract void removeJHtmlElement (int index)
		throws JHtmlElementIndexOutOfBoundsException;
	
	public abstract void removeJHtmlElement (JHtmlElement jhtmlElement)
		throws JHtmlElementNotFoundException;
	
	public abstract void removeAll ();
	
	public Hashtable getChildrenRules ();
	
	public abstract boolean areJHtmlChildrenSane ();
	
	/**
	 * Attribute failures are split: only adding declares an exception, while lookup, change and
	 * removal declare none.
	 */
	public abstract void addJHtmlAttribute (String key, String value)
		throws JHtmlAttributeCannotBeAddedException;
	
	public abstract String getJHtmlAttributeValue (String key);
	
	public abstract String changeJHtmlAttribute (String key, String value);
	
	public abstract void removeJHtmlAttribute (String key);
	
	public Hashtable getAttributeRules ();
	
	public String[] getRequiredAttributes ();
	
	public abstract boolean areJHtmlAttributesSane ();
	
	public int getNumberOfLines ();
	
	public abstract String getStartTag ();
	
	public abstract String getEndTag ();
	
	public abstract String getHead ();
		
	public abstract String getTail ();
	
	public abstract String getBody ();
	
	public abstract String getContents ();
	
	public abstract void setContents (String body);
	
	public abstract void setContentsWithTag (String body);
    
    public abstract void setText (String text)
		throws JHtmlTextCannotBeSetException;

    public abstract String getText ()
		throws JHtmlTextNotSetException;

    public abstract void resetText ()
		throws JHtmlTextCannotBeResetException;
	
	public abstract void setJHtmlParentElement (JHtmlElement jhtmlParentElement);
	
	public abstract JHtmlElement getJHtmlParentElement ();
	
	public abstract JHtmlElement cloneJHtmlElement ()
		throws JHtmlElementCloneFailedException;
	
}
