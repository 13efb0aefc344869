/*
 * Holds an ordered, unchecked list of child elements behind the JHtmlElement interface, with no
 * tag, attributes, text or parent of its own. Adds, lookups and removals go straight to a Vector,
 * and index failures are turned into the element exceptions. getContents and getNumberOfLines walk
 * the children in order and combine their results. Attribute and text operations are refused or
 * ignored, the rule tables are null, and both sanity checks report true. cloneJHtmlElement
 * rebuilds the same runtime class and copies each child through that child's own clone.
 */
package com.lorrono.jhtml;

import com.lorrono.jhtml.exceptions.JHtmlAttributeCannotBeAddedException;
import com.lorrono.jhtml.exceptions.JHtmlElementCannotBeAddedException;
import com.lorrono.jhtml.exceptions.JHtmlElementCloneFailedException;
import com.lorrono.jhtml.exceptions.JHtmlElementIndexOutOfBoundsException;
import com.lorrono.jhtml.exceptions.JHtmlElementNotFoundException;
import com.lorrono.jhtml.exceptions.JHtmlTextCannotBeResetException;
import com.lorrono.jhtml.exceptions.JHtmlTextCannotBeSetException;
import com.lorrono.jhtml.exceptions.JHtmlTextNotSetException;
import com.lorrono.jhtml.interfaces.JHtmlElement;

import java.util.Hashtable;
import java.util.Vector;

public class    JHtmlElementCollection
    implements JHtmlElement
{

    /**
     * Package-private, so code in the same package can read or change the list directly; order is
     * insertion order, and the same element may appear twice.
     */
    Vector elements = new Vector();



    public String getName()
    {
        return "JHtmlElementCollection";
    }


    public String getXmlID()
    {

        return"";

    }


    public void addJHtmlElementAt( JHtmlElement  oElementToAdd,
                                    int loc )
        throws JHtmlElementCannotBeAddedException
    {

        // No rule check is made here; a loc outside 0..size makes the Vector throw
        // ArrayIndexOutOfBoundsException, which is not converted.
        elements.insertElementAt( oElementToAdd, loc );
    }


    public void addJHtmlElement( JHtmlElement  oElementToAdd )
        throws JHtmlElementCannotBeAddedException
    {

        elements.addElement( oElementToAdd  );
    }


    public  boolean hasElements()
    {
        boolean flag = false;
        if (getNumberElements() > 0)
            flag = true;

        return flag;
    }


    public  int getNumberElements()
    {

        return  elements.size();
    }


    public JHtmlElement jhtmlElementAt( int loc )
        throws JHtmlElementIndexOutOfBoundsException
    {

        try
        {
            return (JHtmlElement)elements.elementAt( loc );

        }
        catch( ArrayIndexOutOfBoundsException ae )
        {
            throw new JHtmlElementIndexOutOfBoundsException( loc );
	    }

    }

    public int jhtmlElementIndex( JHtmlElement jhtmlElement )
    throws JHtmlElementNotFoundException
    {
		// indexOf compares with equals and finds the first match, so when a child appears twice
		// the first position is returned.
		int index = elements.indexOf(jhtmlElement);
		if (index == -1)
			throw new JHtmlElementNotFoundException();

		return elements.indexOf(jhtmlElement);
    }

    public void removeJHtmlElement( int index )
        throws JHtmlElementIndexOutOfBoundsException
    {

		try
		{
            elements.remove(index);
        }
       	catch( ArrayIndexOutOfBoundsException ae )
       	{
            throw new JHtmlElementIndexOutOfBoundsException( index );
       	}

	    }


    public void removeJHtmlElement( JHtmlElement jhtmlElement )
    throws JHtmlElementNotFoundException
    {
		// Removes only the first equal entry; a second copy of the same child stays.
		boolean present = elements.remove(jhtmlElement);
		if (!present)
			throw new JHtmlElementNotFoundException();

    }

	public void removeAll()
	{
        elements.removeAllElements();

	}


    public Hashtable    getChildrenRules()
    {

        return  null;

    }


    public boolean areJHtmlChildrenSane()
    {

        return true;

    }


    public void addJHtmlAttribute( String   sName,
                                    String   sValue )
        throws JHtmlAttributeCannotBeAddedException
    {

        throw new JHtmlAttributeCannotBeAddedException();

    }

    public String getJHtmlAttributeValue( String   sName )
    {
        return  null;
    }

	public String changeJHtmlAttribute( String   sName, String   sNewValue )
    {
        return  null;
    }

	public void removeJHtmlAttribute( String   sName)
    {
    }

    public Hashtable    getAttributeRules()
    {

        return null;

    }


    public String[] getRequiredAttributes()
    {
        return null;
    }

    public boolean areJHtmlAttributesSane()
    {

        return true;

    }

    public int getNumberOfLines()
    {
		int count=0;
		JHtmlElement element = null;
        // Adds up each child's count; an empty collection gives 0.
        for (int i=0; i<elements.size(); i++)
        {
		    try
            {
                element = jhtmlElementAt(i);
            }
			catch (Exception e)
			{
			   	e.printStackTrace();
			}
			count += element.getNumberOfLines();

		}
		return count;
    }


    public  String  getStartTag()
    {

        return "";

    }

    public String getEndTag()
    {
        return "";
    }


    public String getHead()
    {
        return  "";
    }

 public String getTail()
    {
           return  "";
    }

 public String getBody()
    {
         return  "";
    }



 /**
  * Joins child contents in order with nothing between them; for example, children producing "x"
  * and "y" give "xy". The collection adds no tag of its own.
  */
 public    String  getContents()
    {
		String  contents          = "";
		JHtmlElement   element           = null;

        for (int i=0; i<elements.size(); i++)
        {
		    try
			{
                element = jhtmlElementAt(i);
            }
			catch (Exception e)
			{
			    e.printStackTrace();
			}
            contents += element.getContents();
		}

        return  contents;
    }


	public void setContents(String contents)
    {
    }

	public void setContentsWithTag(String contentsWithTag)
    {
    }


    public void setText(String text)
		throws JHtmlTextCannotBeSetException
    {
       	throw new JHtmlTextCannotBeSetException();
    }

    public String getText()
		throws JHtmlTextNotSetException
    {
        throw new JHtmlTextNotSetException();

    }

    public void resetText()
		throws JHtmlTextCannotBeResetException
    {
        throw new JHtmlTextCannotBeResetException();
    }

    /**
     * The argument is ignored and getJHtmlParentElement always returns null, so a collection never
     * reports a parent.
     */
    public void setJHtmlParentElement(JHtmlElement jhtmlParentElement)
    {
    }


    public JHtmlElement getJHtmlParentElement()
    {
        return null;
    }


	public JHtmlElement cloneJHtmlElement()
    	throws JHtmlElementCloneFailedException
    {
		JHtmlElement cJHtmlElement = null;

		try
        {
	    	// Creates the copy through the runtime class's no-argument constructor; a subclass
	    	// without an accessible one fails here, and that is reported as a clone failure.
	    	cJHtmlElement = (JHtmlElement) this.getClass().newInstance();

            int numberElements = getNumberElements();
        	for (int i=0; i<numberElements; i++)
			{
            	JHtmlElement childJHtmlElement = jhtmlElementAt(i);
				// Each child clones itself, so the copy goes as deep as the children's own clone
				// methods go.
				JHtmlElement cChildJHtmlElement = childJHtmlElement.cloneJHtmlElement();
                cJHtmlElement.addJHtmlElement(cChildJHtmlElement);
          	}
        	return cJHtmlElement;
		}
		catch (JHtmlElementCloneFailedException je)
		{
			// Clone failures from children pass through unchanged; any other exception is wrapped
			// with its message.
			throw je;
		}
		catch (Exception ex)
		{
			throw new JHtmlElementCloneFailedException(ex.getMessage());
		}

	}

}
