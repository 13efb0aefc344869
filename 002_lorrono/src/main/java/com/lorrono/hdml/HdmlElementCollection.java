/*
 * Holds a flat, ordered list of child elements without producing any markup of its own.
 * getContents and getNumberOfLines add up the children's results in list order. Add, look-up and
 * remove work on a Vector, and index or not-found errors are turned into HDML exceptions. The
 * collection refuses text and attributes, keeps no parent, reports no rules, and always reports
 * itself as valid. HdmlContainer relies on these operations when it tests adding its children to
 * another parent.
 */
package com.lorrono.hdml;

import com.lorrono.hdml.exceptions.HdmlAttributeCannotBeAddedException;
import com.lorrono.hdml.exceptions.HdmlElementCannotBeAddedException;
import com.lorrono.hdml.exceptions.HdmlElementIndexOutOfBoundsException;
import com.lorrono.hdml.exceptions.HdmlElementNotFoundException;
import com.lorrono.hdml.exceptions.HdmlTextCannotBeResetException;
import com.lorrono.hdml.exceptions.HdmlTextCannotBeSetException;
import com.lorrono.hdml.exceptions.HdmlTextNotSetException;
import com.lorrono.hdml.interfaces.HdmlElement;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This represents a collection of HDML elements
 * 
 */
public class HdmlElementCollection implements HdmlElement
{

    /**
     * Vector of the sub elements of this element.
     */
    Vector elements;

    /**
     * Starts with an empty list, so a new collection reports 0 elements and hasElements returns
     * false.
     */
    public HdmlElementCollection()
    {
        elements = new Vector();
    }

    public java.lang.String getName()
    {
        return "HdmlElementCollection";
    }

    /**
     * The id attribute isn't applicable to HDML, so this is empty.
     */
    public String getXmlID()
    {
        // Always empty, whatever the children hold.
        return "";
    }

    /***********************************************************/

    public void addHdmlElementAt(HdmlElement element, int location) throws HdmlElementCannotBeAddedException
    {
        // Valid locations run from 0 to the current size. Inserting at the size appends, and later
        // elements shift up by one.
        elements.insertElementAt(element, location);
    }

    /***********************************************************/

    public void addHdmlElement(HdmlElement element) throws HdmlElementCannotBeAddedException
    {
        // Appends without any rule check, and allows duplicates.
        elements.addElement(element);
    }

    /***********************************************************/
    public boolean hasElements()
    {
        boolean flag = false;

        // Derived from the element count, so it is true exactly when at least one child is held.
        if (getNumberElements() > 0)
        {
            flag = true;
        }
        return flag;
    }

    /***********************************************************/

    public int getNumberElements()
    {
        return (elements.size());
    }

    /***********************************************************/

    public HdmlElement hdmlElementAt(int loc) throws HdmlElementIndexOutOfBoundsException
    {
        try
        {
            // The Vector's ArrayIndexOutOfBoundsException, which also covers negative indexes, is
            // rethrown as the HDML index exception carrying the index that failed.
            return (HdmlElement) elements.elementAt(loc);
        }
        catch (ArrayIndexOutOfBoundsException ex)
        {
            throw new HdmlElementIndexOutOfBoundsException(loc);
        }
    }

    /***********************************************************/

    public int hdmlElementIndex(HdmlElement hdmlElement) throws HdmlElementNotFoundException
    {
        // indexOf compares with equals and returns the first match, so when an element appears
        // twice its earlier position is reported.
        int index = elements.indexOf(hdmlElement);
        if (index != -1)
        {
            // Runs the same search again, so the result matches index.
            return (elements.indexOf(hdmlElement));
        }
        else
        {
            throw new HdmlElementNotFoundException();
        }
    }

    /***********************************************************/

    public void removeHdmlElement(int index) throws HdmlElementIndexOutOfBoundsException
    {
        try
        {
            // Later elements shift down by one, so their indexes shrink after a removal.
            elements.remove(index);
        }
        catch (Exception ex)
        {
            // Every failure, whatever its cause, is reported as out of bounds for the given index.
            throw new HdmlElementIndexOutOfBoundsException(index);
        }
    }

    /***********************************************************/

    public void removeHdmlElement(HdmlElement hdmlElement) throws HdmlElementNotFoundException
    {
        // Removes only the first equal occurrence; a duplicate further on stays in the list.
        boolean present = elements.remove(hdmlElement);
        if (!present)
        {
            throw new HdmlElementNotFoundException();
        }
    }

    /***********************************************************/

    public void removeAll()
    {
        // Empties the list but sets no parent on the removed children.
        elements.removeAllElements();
    }

    /************************************************************/
    /************************************************************/
    /************************************************************/
    /************************************************************/

    public java.util.Hashtable getChildrenRules()
    {
        // Null rather than an empty table, so callers must handle a missing rule set.
        return null;
    }

    /************************************************************/

    public boolean areHdmlChildrenSane()
    {
        // Reports itself as valid because it imposes no rules on its children.
        return true;
    }

    /***********************************************************/

    public void addHdmlAttribute(java.lang.String hdmlAttributeName, java.lang.String hdmlAttributeValue)
        throws HdmlAttributeCannotBeAddedException
    {
        // Attributes are always refused, whatever the name or value.
        throw new HdmlAttributeCannotBeAddedException();
    }

    /***********************************************************/

    public String getHdmlAttributeValue(java.lang.String hdmlAttributeName)
    {
        // No attributes are stored, so every lookup returns null.
        return null;
    }

    /***********************************************************/

    public String changeHdmlAttribute(String hdmlAttributeName, String hdmlAttributeValue)
    {
        return null;
    }

    /***********************************************************/

    public void removeHdmlAttribute(String attributeName)
    {
        return;
    }

    /***********************************************************/

    public Hashtable getAttributeRules()
    {
        return null;
    }

    /***********************************************************/

    public String[] getRequiredAttributes()
    {
        return null;
    }

    /***********************************************************/

    public boolean areHdmlAttributesSane()
    {
        return true;
    }

    /***********************************************************/

    public int getNumberOfLines()
    {
        // Adds up the children's line counts. For example, two PCData children, each reporting 1,
        // give 2, and an empty collection gives 0.
        int count = 0;
        HdmlElement element = null;
        for (int i = 0; i < elements.size(); i++)
        {
            try
            {
                element = hdmlElementAt(i);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // Nested collections add their own children in turn, so the total counts every leaf.
            count = count + element.getNumberOfLines();
        }
        return count;
    }

    /************************************************************/

    public String getStartTag()
    {
        // No start or end tag is written, so only the children's output appears.
        return "";
    }

    /************************************************************/

    public String getEndTag()
    {
        return "";
    }

    /************************************************************/

    public String getHead()
    {
        return "";
    }

    /************************************************************/

    public String getTail()
    {
        return "";
    }

    /***********************************************************/

    public String getBody()
    {
        return "";
    }

    /***********************************************************/

    public String getContents()
    {
        // Joins the children's output in list order with nothing between them. For example,
        // children producing "a" and "b" give "ab".
        String contents = "";
        HdmlElement element = null;
        for (int i = 0; i < elements.size(); i++)
        {
            try
            {
                element = hdmlElementAt(i);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            contents = contents + element.getContents();
        }
        return contents;
    }

    /***********************************************************/

    public void setContents(String contents)
    {}

    /***********************************************************/

    public void setContentsWithTag(String contents)
    {}

    /***********************************************************/

    public void setText(String text) throws HdmlTextCannotBeSetException
    {
        // A collection never holds text, so setText, getText and resetText all throw.
        throw new HdmlTextCannotBeSetException();
    }

    public String getText() throws HdmlTextNotSetException
    {
        throw new HdmlTextNotSetException();
    }

    public void resetText() throws HdmlTextCannotBeResetException
    {
        throw new HdmlTextCannotBeResetException();
    }

    /************************************************************/

    public void setHdmlParentElement(HdmlElement hdmlParentElement)
    {}

    /************************************************************/

    public HdmlElement getHdmlParentElement()
    {
        // The collection keeps no parent, and setHdmlParentElement ignores its argument, so this
        // is always null.
        return null;
    }
}
