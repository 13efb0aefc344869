package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlAttributeInterface;
import com.lorrono.aml.base.interfaces.AmlElement;
import com.lorrono.aml.base.interfaces.AmlExtensionInterface;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;
import com.lorrono.exceptions.ElementNotFoundException;

import java.util.Hashtable;
import java.util.Vector;

/**
 *
 * Container for an array of AmlElements.
 *
 */

public class AmlElementCollection implements AmlElement {

	/**
	 * Children kept in insertion order; nothing here rejects duplicates or nulls. The collection
	 * has no tags, attributes or parent of its own, so only its children's contents and line
	 * counts show through.
	 */
	Vector elements = new Vector();


//Interface methods

	//
	// General Element Methods
	//

	/**
	 * Returns the name "AmlElementCollection".
	 * @return String
	 */
	public String getName() {return "AmlElementCollection";}


	//
	// Child Element Methods
	//


	/**
	 * Adds an element to the collection
	 * @param element AmlElement
	 */
	public void addAmlElement(AmlElement element)throws ElementCannotBeAddedException {
	    elements.addElement(element);
	}

	/**
	 * Adds an element to the collection at a specific location.
	 * @param element AmlElement
	 * @param index int
	 */
	public void addAmlElementAt(AmlElement element, int index)throws ElementCannotBeAddedException {

	    try {

    	    // Valid indexes run from 0 to the current size, and inserting at the size appends:
    	    // with 3 elements, index 3 appends and index 4 fails.
    	    elements.insertElementAt(element, index);

	    }

	    catch (ArrayIndexOutOfBoundsException ae) {

    	    // An index past the size surfaces as ElementCannotBeAddedException carrying the
    	    // original message.
    	    throw new ElementCannotBeAddedException(ae.getMessage());

	    }

	}

	/**
	 * Checks if the collection has children.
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
	 * Returns the number of elements in the collection.
	 * @return int
	 */
	public int getNumberElements() {
		return elements.size();
	}

	/**
	 * Returns the element at a specific location.
	 * @param loc int
	 * @return AmlElement
	 * @exception ArrayIndexOutOfBoundsException
	 */
	public AmlElement amlElementAt(int loc)throws ArrayIndexOutOfBoundsException {
		// A bad index throws ArrayIndexOutOfBoundsException rather than returning null.
		return (AmlElement) elements.elementAt(loc);
	}

	/**
	 * Returns the index of a specific element in the collection.
	 * @param amlElement AmlElement
	 * @return int
	 * @exception ElementNotFoundException
	 */
	public int amlElementIndex(AmlElement amlElement)throws ElementNotFoundException{

			// Matching uses equals and gives the first match, so later duplicates are never
			// reported.
			if(elements.indexOf(amlElement)==-1){

				throw new ElementNotFoundException();

			}

			return elements.indexOf(amlElement);

	}

	/**
	 * Removes  a specific location in the collection.
	 * @param index int
	 */
	public void removeAmlElement(int index){

		try{

			// An index outside 0..size-1 is swallowed and leaves the collection unchanged; on
			// success later elements shift down by one.
			elements.remove(index);

		}

		catch(Exception ex){

			//expect array index out of bounds

		}


	}

	/**
	 * Removes  a specific element from the collection.
	 * @param amlElement AmlElement
	 */
	public void removeAmlElement(AmlElement amlElement){

		try{

			// Removes only the first element equal to the argument; an absent element is silently
			// ignored.
			elements.remove(amlElement);

		}

		catch(Exception ex){

		}


	}

	/**
	 * Removes all the elements in the collection.
	 */
	public void removeAll(){

		elements.removeAllElements();

	}



	/**
	 * Returns null
	 * @return Hashtable
	 */
	public Hashtable getChildrenRules(){

		return null;

	}

	/**
	 * Returns true
	 * @return boolean
	 */
	public boolean areAmlChildrenSane(){

		return true;

	}



	//
	// Attribute Methods
	//

	/**
	 * Throws AttributeCannotBeAddedException
	 * @param name String
	 * @param value String
	 * @exception AttributeCannotBeAddedException
	 */
	public void addAmlAttribute(String name, String value)throws AttributeCannotBeAddedException {

		throw new AttributeCannotBeAddedException();

	}

	/**
	 * Returns null
	 * @param name String
	 * @return String
	 */
	public String getAmlAttributeValue(String name){

		return null;

	}

	/**
	 * Returns null
	 * @return AmlAttributeInterface
	 */
	public AmlAttributeInterface getAmlAttributes(){

		return null;

	}

	/**
	 * Returns false
	 * @param name String
	 * @return boolean
	 */
	public boolean doesAmlAttributeExists(String name){

		return false;

	}

	/**
	 * Does nothing
	 * @param name String
	 */
	public void removeAmlAttribute(String name){}

	/**
	 * Returns null
	 * @return Hashtable
	 */
	public Hashtable getAttributeRules(){

		return null;

	}

	/**
	 * Returns null
	 * @return String[]
	 */
	public String[] getRequiredAttributes(){

		return null;

	}

	/**
	 * Returns true
	 * @return true
	 */
	public boolean areAmlAttributesSane(){

		return true;

	}

	//
	// Data Element Methods
	//

	/**
	 * Returns the sum of the number of lines of the elements in the collection
	 * @return int
	 */
	public int getNumberOfLines(){

		int count = 0;
		AmlElement element=null;

		// Sums the children in order; an empty collection gives 0, and children of 2, 3 and 1
		// lines give 6.
		for (int i=0; i < elements.size(); i++){

			try{

				element = this.amlElementAt(i);

			}

			catch (Exception e){

				e.printStackTrace();

			}

			count = count + element.getNumberOfLines();

		}

		return count;

	}

	/**
	 * Returns an empty string.
	 * @return String
	 */
	public String getStartTag(){

		return "";

	}

	/**
	 * Returns an empty string.
	 * @return String
	 */
	public String getEndTag(){

		return "";

	}

	/**
	 * Returns an empty string.
	 * @return String
	 */
	public String getHead(){

		return "";

	}

	/**
	 * Returns an empty string.
	 * @return String
	 */
	public String getTail() {

		return "";

	}

	/**
	 * Returns the concatenated values of all  the getContent().
	 * @return String
	 */
	public String getContents(){

		String contents = "";
		AmlElement element=null;

		// Joins child contents in index order with no separator; an empty collection gives "".
		for (int i=0; i < elements.size(); i++){

			try{

				element = this.amlElementAt(i);

			}

			catch (Exception e){

				e.printStackTrace();

			}

			contents = contents + element.getContents();

		}

		return contents;

	}


	/**
	 * Does nothing.
	 * @param contents String
	 */
	public void setContents(String contents){}


	/**
	 * Throws AttributeCannotBeAddedException.
	 * @param text String
	 * @exception AttributeCannotBeAddedException
	 */
	public void setText(String text)throws AttributeCannotBeAddedException{

		throw new AttributeCannotBeAddedException();

	}


	/**
	 * Returns null.
	 * @return String
	 */
	public String getText(){

		return null;

	}

	/**
	 * Does nothing.
	 * @param amlParentElement AmlElement
	 */
	public void setAmlParentElement(AmlElement amlParentElement){}

	/**
	 * Returns null.
	 * @return AmlElement
	 */
	public AmlElement getAmlParentElement(){

		return null;

	}

	/**
	 * Does nothing.
	 * @param extension AmlExtensionInterface
	 */
	public void addExtension(AmlExtensionInterface extension){}



	/**
	 * Returns null
	 * @return AxmlElement
	 */
	public AxmlElement getAxmlElement(){

		return null;

	}


}
