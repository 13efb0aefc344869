/*
 * Groups any number of HtmlElement objects into an ordered list that stands in for one element.
 * Its own start tag, end tag, head, tail and body are empty strings, so its output is only its
 * children's contents joined in insertion order. Adding and removing go straight to a Vector with
 * no child-rule checks. The attribute, text and parent methods return null, do nothing or throw.
 * cloneHtmlElement makes a deep copy by asking each child to clone itself.
 */
package com.lorrono.html;

import com.lorrono.html.exceptions.HtmlAttributeCannotBeAddedException;
import com.lorrono.html.exceptions.HtmlElementCannotBeAddedException;
import com.lorrono.html.exceptions.HtmlElementCloneFailedException;
import com.lorrono.html.exceptions.HtmlElementIndexOutOfBoundsException;
import com.lorrono.html.exceptions.HtmlElementNotFoundException;
import com.lorrono.html.exceptions.HtmlTextCannotBeResetException;
import com.lorrono.html.exceptions.HtmlTextCannotBeSetException;
import com.lorrono.html.exceptions.HtmlTextNotSetException;
import com.lorrono.html.interfaces.HtmlElement;

import java.util.Hashtable;
import java.util.Vector;

/** HtmlElementCollection is a collection of elements
  *
  */

public class HtmlElementCollection implements com.lorrono.html.interfaces.HtmlElement{
	/**
	 * Children are held in insertion order; duplicates are accepted.
	 */
	Vector elements = new Vector();

	public String getName(){
		return "HtmlElementCollection";
	}

	public String getXmlID(){
		return "";
	}

	// Index-related methods

	public void addHtmlElementAt( HtmlElement htmlElement, int loc ) throws HtmlElementCannotBeAddedException {
		// loc may equal the current size to append at the end. A negative or larger loc makes
		// Vector throw its own ArrayIndexOutOfBoundsException, which is not converted here.
		elements.insertElementAt( htmlElement, loc );
	}

	public void addHtmlElement( HtmlElement htmlElement ) throws HtmlElementCannotBeAddedException {
		elements.addElement( htmlElement );
	}

	public boolean hasElements() {
		boolean lvalue = false;
		if( getNumberElements() > 0 ) {
			lvalue = true;
		}
		return lvalue;
	}

	public int getNumberElements(){
		return elements.size();
	}

	public HtmlElement htmlElementAt(int loc) throws HtmlElementIndexOutOfBoundsException {
		try {
			// Vector reports a bad index with ArrayIndexOutOfBoundsException, which is turned into
			// the library's exception carrying loc.
			return (HtmlElement) elements.elementAt( loc );
		} catch( ArrayIndexOutOfBoundsException ae ) {
			throw new HtmlElementIndexOutOfBoundsException ( loc );
		}
	}

	public int htmlElementIndex( com.lorrono.html.interfaces.HtmlElement htmlElement ) throws HtmlElementNotFoundException {
		// indexOf compares with equals and returns the first match. For example, the same element
		// stored at 1 and 3 gives 1, and -1 means absent.
		int lint = elements.indexOf( htmlElement );
		if( lint == -1 ) {
			throw new HtmlElementNotFoundException ();
		}
		return elements.indexOf( htmlElement );
	}

	public void removeHtmlElement( int loc ) throws HtmlElementIndexOutOfBoundsException {
		try {
			elements.remove( loc );
		} catch( ArrayIndexOutOfBoundsException ae ) {
			throw new HtmlElementIndexOutOfBoundsException ( loc );
		}
	}

	public void removeHtmlElement( com.lorrono.html.interfaces.HtmlElement htmlElement ) throws HtmlElementNotFoundException {
		// Removes only the first equal occurrence; a false result for a missing element becomes an
		// exception.
		boolean lvalue = elements.remove( htmlElement );
		if( lvalue == false ) {
			throw new HtmlElementNotFoundException ();
		}
	}

	public void removeAll(){
		elements.removeAllElements();
	}

	// Children stuff.
	public Hashtable getChildrenRules(){
		// Returns null instead of a rule table, and areHtmlChildrenSane always returns true, so
		// any element may be placed in a collection.
		return null;
	}

	public boolean areHtmlChildrenSane(){
		return true;
	}

	// Attribute-related Methods.
	public void addHtmlAttribute( String key, String value ) throws HtmlAttributeCannotBeAddedException {
		throw new HtmlAttributeCannotBeAddedException ();
	}
	public String getHtmlAttributeValue( String key ) {
		return null;
	}
	public String changeHtmlAttribute( String key, String value ) {
		return null;
	}

	public void removeHtmlAttribute( String key ) {
		// Do nothing!
		return;
	}

	public Hashtable getAttributeRules () {
		return null;
	}

	public String[] getRequiredAttributes () {
		return null;
	}

	public boolean areHtmlAttributesSane() {
		return true;
	}

	// HTML Stuff
	public int getNumberOfLines() {
		// Sums each child's line count; an empty collection gives 0, and a child that is itself a
		// collection adds its own sum.
		int x = 0;
		HtmlElement cElement = null;
		for( int i = 0 ; i < elements.size() ; i ++ ) {
			try {
				cElement = htmlElementAt( i );
			}catch( Exception e ) {
				e.printStackTrace();
			}
			x = x + cElement.getNumberOfLines();
		}
		return x;
	}

	public String getStartTag(){
		return "";
	}
	public String getEndTag(){
		return "";
	}
	public String getHead(){
		return "";
	}
	public String getTail(){
		return "";
	}
	public String getBody(){
		return "";
	}
	public String getContents(){
		// Concatenates each child's getContents in index order. For example, children yielding "A"
		// then "B" give "AB", and an empty collection gives "".
		String lstring = "";
		HtmlElement cElement = null;
		for( int x = 0 ; x < elements.size() ; x ++ ){
			try{
				cElement = htmlElementAt( x );
			}catch( Exception e ){
				e.printStackTrace();
			}
			lstring = lstring + cElement.getContents();
		}
		return lstring;
	}
	public void setContents( String contents ) {
		return;
	}
	public void setContentsWithTag( String contents ) {
		return;
	}

	public void setText( String text ) throws HtmlTextCannotBeSetException {
		throw new HtmlTextCannotBeSetException();
	}
	public String getText() throws HtmlTextNotSetException {
		throw new HtmlTextNotSetException();
	}
	public void resetText() throws HtmlTextCannotBeResetException {
		throw new HtmlTextCannotBeResetException();
	}

	public void setHtmlParentElement( HtmlElement htmlElement ) {
		return;
	}

	public HtmlElement getHtmlParentElement(){
		return null;
	}

	/**
	 * Clone this collection, cloning each child element in turn.
	 */
	public HtmlElement cloneHtmlElement()
		throws HtmlElementCloneFailedException {

		HtmlElement cHtmlElement;
		cHtmlElement = null;
		try {
			// The new object has the runtime class, so a subclass gets a copy of its own type.
			// That class needs a no-argument constructor that newInstance can reach, or the
			// failure is wrapped below.
			cHtmlElement = (HtmlElement)getClass().newInstance();
			int numberElements = this.getNumberElements();
			int i;
			for ( i = 0; i < numberElements; i++ ) {
				HtmlElement childHtmlElement = this.htmlElementAt(i);
				// Each child is copied by its own cloneHtmlElement, so the copy holds new child
				// objects rather than the original ones.
				HtmlElement cChildHtmlElement = (HtmlElement)childHtmlElement.cloneHtmlElement();
				cHtmlElement.addHtmlElement( cChildHtmlElement );
			}
		} catch ( HtmlElementCloneFailedException je ) {
			// A clone failure from a child is rethrown unchanged; any other exception, such as one
			// from instantiation, is wrapped with its message.
			throw( je );
		} catch( Exception ex ) {
			throw ( new HtmlElementCloneFailedException(ex.getMessage()) );
		}

		return( cHtmlElement );
	}


}
