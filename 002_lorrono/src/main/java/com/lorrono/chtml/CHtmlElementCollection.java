package com.lorrono.chtml;

import com.lorrono.chtml.exceptions.CHtmlAttributeCannotBeAddedException;
import com.lorrono.chtml.exceptions.CHtmlElementCannotBeAddedException;
import com.lorrono.chtml.exceptions.CHtmlElementCloneFailedException;
import com.lorrono.chtml.exceptions.CHtmlElementIndexOutOfBoundsException;
import com.lorrono.chtml.exceptions.CHtmlElementNotFoundException;
import com.lorrono.chtml.exceptions.CHtmlTextCannotBeResetException;
import com.lorrono.chtml.exceptions.CHtmlTextCannotBeSetException;
import com.lorrono.chtml.exceptions.CHtmlTextNotSetException;
import com.lorrono.chtml.interfaces.CHtmlElement;

import java.util.Hashtable;
import java.util.Vector;

// Class CHtmlElementCollection
public class CHtmlElementCollection
    implements CHtmlElement
{
    // Members
    Vector elements;   // Actual Collection

    // Members
    CHtmlElement oCHtmlParentElement;

    /**
     * A container with no tag of its own. Start and end tags, head, tail and body are all "".
     * Attributes are refused or ignored and text calls throw, so its output is only its children's
     * contents joined together. A new collection starts empty.
     */
    public CHtmlElementCollection()
    {
        elements = new Vector();
    }

    /** Return Name
     */
    public String getName()
    {
        return "CHtmlElementCollection";
    }

    /** Return XML ID
     */
    public String getXmlID()
    {
        return "";
    }

    /** Adds a CHtmlElement to the collection at the specified position
     */
    public void addCHtmlElementAt(CHtmlElement chtmlElement, int position)
        throws CHtmlElementCannotBeAddedException
    {
        // Position must be between 0 and the current size. Outside that range Vector throws
        // ArrayIndexOutOfBoundsException, which is not wrapped here. The child's parent link is
        // not set here.
        elements.insertElementAt(chtmlElement, position);
    }

    /** Adds a CHtmlElement to the collection.
     */
    public void addCHtmlElement(CHtmlElement chtmlElement)
        throws CHtmlElementCannotBeAddedException
    {
        // Appends at the end. Duplicates are allowed, and the child's parent link is not set here.
        elements.addElement(chtmlElement);
    }

    /** Returns true if has elements in collection, false otherise
     */
    public boolean hasElements()
    {
        boolean booResult = false;

        if (this.getNumberElements() > 0)
        {
            booResult = true;
        }

        return booResult;
    }

    /** Returns the number of elements in the collection
     */
    public int getNumberElements()
    {
        return elements.size();
    }

    /** Returns the CHtmlElement at the Nth Element in collection
     */
    public CHtmlElement chtmlElementAt(int loc)
        throws CHtmlElementIndexOutOfBoundsException
    {
        try
        {
            return (CHtmlElement) elements.elementAt(loc);
        }
        catch (ArrayIndexOutOfBoundsException ae)
        {
            // Negative and too-large indexes both end up here, as the package exception carrying
            // the bad index.
            throw new CHtmlElementIndexOutOfBoundsException(loc);
        }
    }

    /** Returns the index of this CHtmlElement
     */
    public int chtmlElementIndex(CHtmlElement chtmlElement)
        throws CHtmlElementNotFoundException
    {
        // indexOf compares with equals() and finds only the first match.
        int index = this.elements.indexOf(chtmlElement);

        if (index == -1)
        {
            // not found
            throw new CHtmlElementNotFoundException();
        }

        // return the good index
        return this.elements.indexOf(chtmlElement);
    }

    /** Removes nth CHtmlElement from collection
     */
    public void removeCHtmlElement(int position)
        throws CHtmlElementIndexOutOfBoundsException
    {
        try
        {
            // Later elements shift down one place.
            elements.remove(position);
        }
        catch (ArrayIndexOutOfBoundsException ae)
        {
            throw new CHtmlElementIndexOutOfBoundsException(position);
        }
    }

    /** Removes CHtmlElement from collection
     */
    public void removeCHtmlElement(CHtmlElement chtmlElement)
        throws CHtmlElementNotFoundException
    {
        // Removes only the first equal element; further duplicates stay.
        boolean wasRemoved = elements.remove(chtmlElement);

        if (!wasRemoved)
        {
            throw new CHtmlElementNotFoundException();
        }
    }

    /** Removes all elements
     */
    public void removeAll()
    {
        elements.removeAllElements();
    }

    // Get Children Rules
    public java.util.Hashtable getChildrenRules()
    {
        return null;
    }

    /** Checks if the sub CHtml Elements is valid
     * A collection is always considered valid
     */
    public boolean areCHtmlChildrenSane()
    {
        return true;
    }

    // Add an Attribute
    public void addCHtmlAttribute(String attributeType, String value)
        throws CHtmlAttributeCannotBeAddedException
    {
        // Cannot add attribute to a collection
        throw new CHtmlAttributeCannotBeAddedException();
    }

    // Get an Attribute
    public String getCHtmlAttributeValue(String attributeType)
    {
        // There are not attributes to a collection
        return null;
    }

    // Change an Attribute
    public String changeCHtmlAttribute(String attributeType, String newValue)
    {
        // There are not attributes to a collection
        return null;
    }

    // Remove an Attribute
    public void removeCHtmlAttribute(String attributeType)
    {
        // There are not attributes to a collection
        // Do Nothing
    }

    // Get Attributes Rules
    public java.util.Hashtable getAttributeRules()
    {
        return null;
    }

    // Get Required Attributes
    public String[] getRequiredAttributes()
    {
        return null;
    }

    /** Checks if the attributes are valid
     * A collection has no attributes, so always true
     */
    public boolean areCHtmlAttributesSane()
    {
        return true;
    }

    /** Returns the Number of Lines this outputs
     * which is the sum of the lines of all elements in the collection
     */
    public int getNumberOfLines()
    {
        // An empty collection counts 0 lines.
        int count = 0;
        CHtmlElement chtmlElement = null;

        for(int x = 0; x < this.elements.size(); x++)
        {
            try
            {
                chtmlElement = this.chtmlElementAt(x);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }

            count = count + chtmlElement.getNumberOfLines();
        }

        return count;
    }

    /** Returns the start tag for this object.
     * if this object outputs without a tag, then return ""
     */
    public String getStartTag()
    {
        return "";
    }

    /** Returns the end tag for this object
     * if this object outputs without a tag, then return ""
     */
    public String getEndTag()
    {
        return "";
    }

    /** Returns the head for this object.
     * Parent objects tell the children object to output for that line
     * Children objects output the header for that line
     */
    public String getHead()
    {
        return "";
    }

    /** Returns the tail for this object.
     * Parent objects tell the children object to output for that line
     * Children objects output the tail for that line
     */
    public String getTail()
    {
        return "";
    }

    /** Returns the body for this object.
     * This includes all of the attribute contents
     */
    public String getBody()
    {
        return "";
    }

    private boolean isParentElementBeginNewLine()
    {
        // False when no parent is set, so no leading newline is written.
        return ((oCHtmlParentElement != null) && oCHtmlParentElement.isElementBeginNewLine());
    }
    private boolean isParentElementEndNewLine()
    {
        // False when no parent is set, so no trailing newline is written.
        return ((oCHtmlParentElement != null) && oCHtmlParentElement.isElementEndNewLine());
    }

    private void formatContents(StringBuffer output, boolean isBeginNewLine)
    {
        // if we are begining a new line
        if(isBeginNewLine)
        {
            // Writes at most one newline per call.
            output.append("\n");
        }
    }

    /** Returns the contents for this object
     * Parent objects tell the children object to output for that line
     * Children objects output the header for that line
     */
    public String getContents()
    {
        StringBuffer output = new StringBuffer("");
        int numberChildren = 0;
        numberChildren = this.elements.size();

        boolean isBeginNewLine = false;

        CHtmlElement chtmlElement = null;

        // The first child can start on a new line only if the parent begins one. After that, a
        // child's leading newline depends on the previous child ending on a new line.
        isBeginNewLine = this.isParentElementBeginNewLine();

        for(int x = 0; x < numberChildren; x++)
        {
            try
            {
                chtmlElement = this.chtmlElementAt(x);
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }

            // Both flags must hold. Example: a parent that begins and ends new lines, with two
            // children that begin and end them, gives "\n" + c1 + "\n" + c2 + "\n". If c1 does not
            // end a line, the middle "\n" is dropped.
            isBeginNewLine = isBeginNewLine && chtmlElement.isContentsBeginNewLine();
            this.formatContents(output, isBeginNewLine);

            isBeginNewLine = chtmlElement.isContentsEndNewLine();
            output.append(chtmlElement.getContents());
        }

        // An empty collection writes nothing, not even a newline. The closing newline also needs
        // the last child to end a line.
        if((numberChildren > 0) && this.isParentElementEndNewLine())
        {
            this.formatContents(output, isBeginNewLine);
        }

        return output.toString();
    }

    /** Text cannot be set on a collection, always throws.
     */
    public void setText(String text)
        throws CHtmlTextCannotBeSetException
    {
        throw new CHtmlTextCannotBeSetException();
    }

    /** A collection has no text, always throws.
     */
    public String getText()
        throws CHtmlTextNotSetException
    {
        throw new CHtmlTextNotSetException();
    }

    /** Text cannot be reset on a collection, always throws.
     */
    public void resetText()
        throws CHtmlTextCannotBeResetException
    {
        throw new CHtmlTextCannotBeResetException();
    }

    /** Stores the Parent Element of this ChtmlElement
     */
    public void setCHtmlParentElement(CHtmlElement chtmlParentElement)
    {
        // getContents() reads only the parent's begin and end newline flags.
        this.oCHtmlParentElement = chtmlParentElement;
    }

    /** Returns the Parent Element of this ChtmlElement
     */
    public CHtmlElement getCHtmlParentElement()
    {
        return this.oCHtmlParentElement;
    }

    /** Returns True if the Element begins contents on a new line
     * Returns False otherwise
     */
    public boolean isElementBeginNewLine()
    {
        // By Default a CHtmlElementCollection does not begin a line.
        return false;
    }

    /** Returns True if the Element ends contents on a new line.
     * Returns False otherwise
     */
    public boolean isElementEndNewLine()
    {
        // By Default a CHtmlElementCollection does not end a line.
        return false;
    }

    /** Returns True if the Element begins contents on a new line
     * Returns False otherwise
     */
    public boolean isContentsBeginNewLine()
    {
        // By Default a CHtmlElementCollection does not begin a line.
        return false;
    }

    /** Returns True if the Element ends contents on a new line.
     * Returns False otherwise
     */
    public boolean isContentsEndNewLine()
    {
        // By Default a CHtmlElementCollection does not end a line.
        return false;
    }

    // Clone Implementation
    public CHtmlElement cloneCHtmlElement()
        throws CHtmlElementCloneFailedException
    {
        CHtmlElement cCHtmlElement = null;

        // Catch any java Exceptions and throw a CHtmlElementCloneFailedException based on them
        try
        {
            // Create new instance of object
            cCHtmlElement = (CHtmlElement) this.getClass().newInstance();

            // Clone CHTML Children
            int numberElements = this.getNumberElements();
            CHtmlElement childCHtmlElement;
            CHtmlElement cChildCHtmlElement;

            for (int i = 0; i < numberElements; i++)
            {
                // Create Child Elements
                childCHtmlElement = this.chtmlElementAt(i);
                // Deep copy: each child clones itself recursively. The clone's own parent link is
                // left unset.
                cChildCHtmlElement = childCHtmlElement.cloneCHtmlElement();

                // Add Child Elements to clone object
                cCHtmlElement.addCHtmlElement(cChildCHtmlElement);
            }
        }
        catch(CHtmlElementCloneFailedException je)
        {
            // A child's clone failure passes through unchanged; any other exception is wrapped
            // with its message.
            throw je;
        }
        catch(Exception ex)
        {
            throw new CHtmlElementCloneFailedException(ex.getMessage());
        }

        return cCHtmlElement;
    }
}
