package com.lorrono.wml;

import com.lorrono.wml.exceptions.WmlAttributeCannotBeAddedException;
import com.lorrono.wml.exceptions.WmlElementCannotBeAddedException;
import com.lorrono.wml.exceptions.WmlElementIndexOutOfBoundsException;
import com.lorrono.wml.exceptions.WmlElementNotFoundException;
import com.lorrono.wml.exceptions.WmlTextCannotBeSetException;
import com.lorrono.wml.exceptions.WmlTextNotSetException;
import com.lorrono.wml.interfaces.WmlContainerInterface;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Hashtable;

/**
 * Element: Container
 * A grouping element that keeps several children together
 * without producing a tag of its own.
 */
public class WmlContainer extends WmlBaseElement implements WmlContainerInterface {

	// Tags
	public static final String WML_TAG = "";

	// Attributes
	public static final String HREF = "href";
	public static final String TITLE = "title";
	public static final String XML_LANG = "xml:lang";
	public static final String ID = "id";
	public static final String CLASS = "class";
	public static final String TEXT = "text";

	/**
	 * This name is what getName returns. The children-rule lists of other elements hold names of
	 * this same form, such as "WmlGo".
	 */
	private static String SName = "WmlContainer";
	/**
	 * No static block fills this table, so getChildrenRules returns an empty table rather than
	 * null.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = new Hashtable();
	/**
	 * This is a zero-length array, not null, so no attribute is required.
	 */
	private static String[] ORequiredAttributes = new String[0];


	/**
	 * The unique name of the WML element
	 */
	public String getName() {
		return SName ;
	}
	
	/**
	 * Return a hashtable of the allowable subelements
	 * for this element.
	 * The Hashtable keys are always <code>java.util.Vector</code>s
	 * and the corresponding value is a String containing the
	 * expected quantifiers i.e. "*" or "+".
	 */
	public Hashtable getChildrenRules() {
		return OChildrenRules;
	}
	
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
		return OAttributeRules;
	}
	
	/**
	 * Return a String array containing the required
	 * attributes <b>values</b> for this element.
	 */
	public String[] getRequiredAttributes() {
		return ORequiredAttributes;
	}
		
	/**
	 * Return the string that precedes the attribute list
	 * for the element.
	 * E.g. '<b>wml</b>'
	 */
	public String getStartTag() {
		return WML_TAG;
	}

	/**
	 * Returns true if it is valid to add all the children of this
	 * element into the current parent otherwise returns false.
	 * <br>
	 * If the parent is itself a container the question is passed on
	 * to it. Otherwise the children are added to the parent at the
	 * position of this element and then removed again, the result
	 * telling whether the parent accepted them.
	 */
	public boolean isAddValid() {
		// canAdd starts as true. With no parent, or when the parent does not hold this element,
		// the answer stays true.
		boolean canAdd = true;
		
		WmlElement wmlParentElement = this.getWmlParentElement();
		if (wmlParentElement != null) {
		
			try {
				// The children are inserted at addIndex, addIndex+1 and so on. For example, with
				// addIndex 2 and three children, they take slots 2, 3 and 4, and this container
				// moves to slot 5.
				int addIndex = wmlParentElement.wmlElementIndex(this);
				
				if (wmlParentElement instanceof WmlContainerInterface) {
				
					// A container has no tag of its own, so the question is passed up through
					// nested containers until a parent that is not a container decides.
					canAdd =((WmlContainerInterface)wmlParentElement).isAddValid();
				
				} else {
				
					// else as this is the end of the road
					
					// attempt to add all to the current location
					int cindex = 0;
					
					try { 
	
						// The count is read once, before any child is moved into the parent.
						int numberElements = this.elements.getNumberElements();
						for (cindex = 0; cindex < numberElements; cindex++) {
							WmlElement cWmlElement = this.elements.wmlElementAt(cindex);
				
							if (addIndex != -1) {
								wmlParentElement.addWmlElementAt(cWmlElement, (addIndex + cindex));
							} else {
								wmlParentElement.addWmlElement(cWmlElement);
							}
					
						}
					} catch (WmlElementIndexOutOfBoundsException ie) {

					// leave immediatly
					
					} catch (WmlElementCannotBeAddedException ae) {
				
						// If the parent refuses any child, the answer is false.
						canAdd = false;
					}
					
					// remove added items here
					
					for (int i = 0; i < cindex; i++) {
						// cindex is the number of children that were actually added. It is the
						// full count after a clean loop, or the index of the child that threw. The
						// undo loop therefore removes only those children.
						try {
							WmlElement cWmlElement = this.elements.wmlElementAt(i);
							wmlParentElement.removeWmlElement(cWmlElement);
							// Once each child is taken out of the parent again, its parent is set
							// back to this container.
							cWmlElement.setWmlParentElement(this);
							
						} catch (WmlElementIndexOutOfBoundsException ie) {
						  
						} catch (WmlElementNotFoundException je) {
						
						// this should not happen as long as the code is not multi-threaded
						}
					}
					
				}
			
			} catch (WmlElementNotFoundException ee) {
		
				//
				// leave with canAdd == true;
				//
				ee.printStackTrace();
			
			}
		
		}
		
		return canAdd;
	}

	/**
	 * Only the "text" attribute is supported for this element.
	 */
	public void addWmlAttribute(String name, String value) throws WmlAttributeCannotBeAddedException {
	
		// Only "text" is accepted and any other name throws. A null name throws
		// NullPointerException.
		if (name.equals(TEXT)) {
			this.sText = value;	
			// The value -1 marks the cached byte length as stale, so getTextLength recomputes it.
			this.iTextLen = -1;
		} else {
			throw new WmlAttributeCannotBeAddedException();
		}
	}


	/**
	 * Returns the current text stored in this node.
	 * @return contained string 
	 */
	public String getText() throws WmlTextNotSetException {
	
		String rString = null;
		
		// Text set on this container takes precedence over the text held by the base class.
		if (this.sText != null) {
			rString = this.sText;
		} else {
			rString = super.getText();
		}	
				
		return rString;
	}

	
	/**
	 * Returns the length in bytes of the text inside this node.
	 * @return int
	 */
	public int getTextLength() throws WmlTextNotSetException {
		
		// The length is computed lazily. If no text is found it stays -1, and -1 is returned.
		if (this.iTextLen == -1) {
			String text = this.getText();
			if (text != null) {
				// getBytes uses the platform default charset, so the count depends on it. For
				// example, "abc" gives 3, and under UTF-8 "é" gives 2.
				this.iTextLen = text.getBytes().length;
			}
		}
		
		return this.iTextLen;
	}
	
	
	/**
	 * Returns the length of the named attribute, or -1
	 * if it is not the "text" attribute.
	 * @return int
	 */
	public int getWmlAttributeLength(String name){
		int length = -1;
		
		if (name.equals(WmlContainer.TEXT)) {
			// A missing text is swallowed here, so the result stays -1.
			try {
				length = this.getTextLength();
			}catch(WmlTextNotSetException we) {
			}
		
		}
		
		return length;
		
	}
	
	/**
	 * Sets the text inside this node
	 * @param text the text which is put inside the node.
	 * @exception WmlTextCannotBeSetException if the text cannot be set.
	 */
	public void setText(String text) throws WmlTextCannotBeSetException {

		try {
			// setText goes through addWmlAttribute, so it also resets the cached length.
			this.addWmlAttribute(WmlContainer.TEXT, text);
		} catch (WmlAttributeCannotBeAddedException aae) {
			throw new WmlTextCannotBeSetException();
		}

	}


}
