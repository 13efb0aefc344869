package com.lorrono.ihtml;

import com.lorrono.ihtml.exceptions.IHtmlAttributeCannotBeAddedException;
import com.lorrono.ihtml.exceptions.IHtmlElementCannotBeAddedException;
import com.lorrono.ihtml.exceptions.IHtmlElementCloneFailedException;
import com.lorrono.ihtml.exceptions.IHtmlElementIndexOutOfBoundsException;
import com.lorrono.ihtml.exceptions.IHtmlElementNotFoundException;
import com.lorrono.ihtml.exceptions.IHtmlTextCannotBeResetException;
import com.lorrono.ihtml.exceptions.IHtmlTextCannotBeSetException;
import com.lorrono.ihtml.exceptions.IHtmlTextNotSetException;
import com.lorrono.ihtml.interfaces.IHtmlElement;

import java.util.Hashtable;
import java.util.Vector;

/**
 * IHtmlElementCollection.java
 *
 * This class is used to compose several elements together.
 *
 * There is no tag associated with the class since it is a collection of elements.
 */



public class IHtmlElementCollection
    implements IHtmlElement
{
    
    
    /**
     * Children in document order. No parent is set on elements added here.
     */
    Vector elements = new Vector();
    
    
    /**
     * <p> Gets the name of this element.
     * <p> This is mainly utilized for the rules validator.
     * @return the name that this element should be rules checked against
     */
    public String getName() { return "IHtmlElementCollection"; }
    
    /**
     * <p> Gets a unique ID for the type of IHtml element
     * that this is.
     * @return an empty string, a collection has no id
     */
    public String getXmlID() { return ""; }
    
    
    /**
     * Adds an element to a specific location
     */
    public void addIHtmlElementAt( IHtmlElement ihtmlElement, int loc)
        throws IHtmlElementCannotBeAddedException {
        // loc may range from 0 to the current size. Outside that range Vector throws
        // ArrayIndexOutOfBoundsException, which is not wrapped. No rules are checked, so
        // IHtmlElementCannotBeAddedException is never thrown here.
        elements.insertElementAt( (Object) ihtmlElement, loc);
        }
    
    
    /**
     * Adds one child element to this element
     */
    public void addIHtmlElement( IHtmlElement ihtmlElement)
        throws IHtmlElementCannotBeAddedException {
        // Duplicates are accepted; the same element may be added twice.
        elements.addElement( (Object) ihtmlElement);
        }
    
    
    /**
     * Determines if this element has any elements in it
     */
    public boolean hasElements() {
        boolean returnValue = false;
        if( getNumberElements() > 0) returnValue = true;
        return returnValue;
    }
    
    
    /**
     * Gets the number of elements
     */
    public int getNumberElements() {
        return elements.size();
    }
    
    /**
     * Gets one of the elements.
     *
     * @param loc the index of the element that is desired
     * @exception IHtmlElementIndexOutOfBoundsException if the index is out of the bounds
     */
    public IHtmlElement ihtmlElementAt( int loc)
        throws IHtmlElementIndexOutOfBoundsException {
        try {
            // Vector reports a bad index with ArrayIndexOutOfBoundsException; it is mapped here to
            // the package exception carrying loc.
            return (IHtmlElement) elements.elementAt(loc);
        }
        catch ( ArrayIndexOutOfBoundsException ae ) {
            throw new IHtmlElementIndexOutOfBoundsException(loc);
        }
    }
    
    
    /**
     * Determines the index of a certain element
     */
    public int ihtmlElementIndex ( IHtmlElement ihtmlElement )
        throws IHtmlElementNotFoundException {
        // indexOf uses equals and returns the first match. This method never returns -1; an absent
        // element throws instead.
        int index = elements.indexOf((IHtmlElement)ihtmlElement);
        if( index == -1 )  {
            throw new IHtmlElementNotFoundException();
        }
        return elements.indexOf((IHtmlElement)ihtmlElement);
    }
    

    /**
     * Removes one of the elements from the element collection
     */
    public void removeIHtmlElement(int index )
        throws IHtmlElementIndexOutOfBoundsException {
        try {
            // Later elements shift down by one.
            this.elements.remove(index);
        }
        catch ( ArrayIndexOutOfBoundsException ae ) {
            throw new IHtmlElementIndexOutOfBoundsException(index);
        }
    }
    
    
    /**
     * Removes an element from the collection
     */
    public void removeIHtmlElement(IHtmlElement ihtmlElement)
        throws IHtmlElementNotFoundException {
        // Removes only the first equal occurrence; duplicates remain.
        boolean bPresent = elements.remove((IHtmlElement) ihtmlElement);
        if ( bPresent == false) throw new IHtmlElementNotFoundException();
    }
    
    
    /**
     * Empties the element collection
     */
    public void removeAll() {
        elements.removeAllElements();
    }
    
    
    /**
     * <p>Gets the children rules for this tag
     * <p>A collection has no children rules, so this returns null.
     */
    public Hashtable getChildrenRules() { return null; }
    
    /**
     * Checks to make sure that the children under this element
     * follow all of the rules that are associated with them.
     * <p>
     * A collection has no rules, so this is always true.
     */
    public boolean areIHtmlChildrenSane() { return true; }
    
    
    /**
     * A collection cannot take attributes, so this always throws.
     */
    public void addIHtmlAttribute(String attributeName, String value)
        throws IHtmlAttributeCannotBeAddedException {
        throw new IHtmlAttributeCannotBeAddedException();
        }
    
    /**
     * <p>
     * Gets an attributes value given the attribute name
     * <p>
     * A collection has no attributes, so this returns null
     */
    public String getIHtmlAttributeValue(String attributeName) { return null; }
    
    
    /**
     * <p>
     * Replaces an attribute value.
     * <p>
     * A collection has no attributes, so nothing is changed.
     *
     * @return - always null
     */
    public String changeIHtmlAttribute(String attributeName, String newValue) { return null; }
    
    
    /**
     * <p> Removes an attribute value if present; does nothing here
     * @param attributeName - the name of the attribute
     */
    public void removeIHtmlAttribute(String attributeName) { return; }
    
    
    /**
     * <p>Gets the list of Attributes name, allowed value for this element
     * <p>A collection has no attribute rules, so this returns null.
     */
    public Hashtable getAttributeRules() { return null; }
    
    /**
     * <p>Gets the list of required Attributes
     * <p>this will return 'null' since there are none required
     */
    public String[] getRequiredAttributes() { return null; }
    
    // requires that the attributes be sane
    // doesn't really do anything...
    public boolean areIHtmlAttributesSane() { return true; }
    
    
    /**
     * Gets the number of lines that this element takes up
     * counts up the number of all the lines of its children to return the result
     */
    public int getNumberOfLines() {
        int count = 0;
        IHtmlElement element = null;
        // An empty collection counts 0 lines. The index stays below size, so the lookup does not
        // fail and element is never left from an earlier pass.
        for (int i=0; i< elements.size(); i++ ) {
            try {
                element = this.ihtmlElementAt(i);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            count += element.getNumberOfLines();
        }
        
        return count;
    }
    
    
    /**
     * Gets the start tag to build the contents from.
     */
    public String getStartTag() { return ""; }
    
    /**
     * Gets the end tag to build the contents from.
     */
    public String getEndTag() { return ""; }
    
    /**
     * Gets the tag plus all of its attributes in head location in document
     */
    public String getHead() { return ""; }
    
    /**
     * Gets the tag in tail location in document
     */
    public String getTail() { return ""; }
    
    /**
     * Gets the body, or contents of the tag.
     */
    public String getBody() { return ""; }
    
    
    /**
     * Returns the content plus the html tag for all of its children and content.
     */
    public String getContents() {
        String contents = "";
        IHtmlElement element = null;
        for (int i=0; i< elements.size(); i++) {
            try {
                element = this.ihtmlElementAt(i);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            
            // Children's contents are joined with no separator; an empty collection gives "".
            contents = contents + element.getContents();
            
        }
        return contents;
    }
    
    
    /**
     * Both setters ignore their input; a collection has no content of its own.
     */
    public void setContents(String contents) { ; }
    public void setContentsWithTag(String contents) { ; }
    
    public void setText(String text)
        throws IHtmlTextCannotBeSetException {
        throw new IHtmlTextCannotBeSetException();
    }
    
    public String getText()
        throws IHtmlTextNotSetException {
        throw new IHtmlTextNotSetException();
    }
    
    public void resetText()
        throws IHtmlTextCannotBeResetException {
        throw new IHtmlTextCannotBeResetException();
    }
    
    
    /**
     * Sets the ihtmlElement parent; a collection keeps none.
     */
    public void setIHtmlParentElement( IHtmlElement ihtmlParentElement) { ; }
    
    /**
     * Gets the ihtmlElement parent; a collection has none.
     */
    public IHtmlElement getIHtmlParentElement() { return null; }
    
    
    /**
     * Deep copy for an ihtml element.
     * <p>
     * Creates a new instance of this class and adds
     * a clone of each child to it.
     * <p>
     * The parent element is not copied.
     */
    public IHtmlElement cloneIHtmlElement()
        throws com.lorrono.ihtml.exceptions.IHtmlElementCloneFailedException {
        
        IHtmlElement cIHtmlElement = null ;
        
        
        try {
            // The runtime class needs an accessible no-argument constructor. Otherwise newInstance
            // fails, and the catch below reports it as IHtmlElementCloneFailedException with the
            // cause's message.
            cIHtmlElement = (IHtmlElement) this.getClass().newInstance();
            
            
            
            int iNumberElements = this.getNumberElements();
            
            for ( int i = 0; (i < iNumberElements); i++ ) {
                
                IHtmlElement childIHtmlElement = ihtmlElementAt(i);
                
                // Each child clones its own subtree, giving a deep copy. Only children are copied;
                // any other state a subclass keeps is not.
                IHtmlElement cChildIHtmlElement = childIHtmlElement.cloneIHtmlElement();
                
                    //recurse..
                cIHtmlElement.addIHtmlElement(cChildIHtmlElement);
                
                }
        }
        
        catch ( com.lorrono.ihtml.exceptions.IHtmlElementCloneFailedException je ) {
            // Rethrown unchanged so a child's failure is not wrapped a second time.
            throw je;
            }
        catch ( Exception ex ) {
            throw new com.lorrono.ihtml.exceptions.IHtmlElementCloneFailedException(ex.getMessage());
            }
        
        
        return cIHtmlElement;
        
        }
    
    
} // IHtmlElementCollection
