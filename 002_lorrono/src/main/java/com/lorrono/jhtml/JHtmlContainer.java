/*
 * Wraps a group of children without a tag of its own: its start tag and JHTML_TAG are empty and
 * its rule tables are empty. The one attribute it accepts, "text", is kept in sText rather than as
 * a normal attribute, and getText and setText read and write that value. isAddValid decides
 * whether the children may stand where the container stands. It either defers to a container
 * parent's own isAddValid or tries the children directly in a non-container parent and then undoes
 * the trial.
 */
package com.lorrono.jhtml;

import com.lorrono.jhtml.exceptions.JHtmlAttributeCannotBeAddedException;
import com.lorrono.jhtml.exceptions.JHtmlElementCannotBeAddedException;
import com.lorrono.jhtml.exceptions.JHtmlElementIndexOutOfBoundsException;
import com.lorrono.jhtml.exceptions.JHtmlElementNotFoundException;
import com.lorrono.jhtml.exceptions.JHtmlTextCannotBeSetException;
import com.lorrono.jhtml.exceptions.JHtmlTextNotSetException;
import com.lorrono.jhtml.interfaces.JHtmlContainerInterface;
import com.lorrono.jhtml.interfaces.JHtmlElement;

import java.util.Hashtable;


public  class JHtmlContainer
    extends JHtmlBaseElement
    implements JHtmlContainerInterface
{

    public static final String JHTML_TAG = "";

    public static final String  HREF            = "href";
    public static final String  TITLE           = "title";
    public static final String  XML_LANG        = "xml:lang";
	public static final String  ID 				= "id";
    public static final String  CLASS 			= "class";
    /**
     * Same string that addJHtmlAttribute compares against; it is the only attribute name that
     * method accepts.
     */
    public static final String  TEXT 			= "text";

    private  static String SName = "JHtmlContainer";

    private  static Hashtable OChildrenRules = new Hashtable();

    private  static Hashtable   OAttributeRules = new Hashtable();

    /**
     * An empty array instead of null, so callers can loop over it without a null check.
     */
    private  static  String[] ORequiredAttributes   = {};


// CONSTRUCTORS

    public JHtmlContainer()
    {
        super();
    }



// INSTANCE METHODS

    public  String  getName()
    {
        return  SName;
    }


    public  Hashtable  getChildrenRules()
    {
        return  OChildrenRules;
    }


    public  Hashtable  getAttributeRules()
    {
        return  OAttributeRules;
    }


    public  String[]   getRequiredAttributes()
    {
        return  ORequiredAttributes;
    }


    public String getStartTag()
    {
        return  "";
    }


    // Checks whether this container's children could be added to its parent;
    // for a non-container parent the children are added on trial and removed again.
    public boolean isAddValid()
    {
         boolean canAdd = true;

		 JHtmlElement 		 jhtmlParentElement = getJHtmlParentElement();
		 // With no parent there is nothing to test, and the result stays true.
		 if (jhtmlParentElement != null)
		 {
			// Position of this container inside the parent; the trial inserts each child at
			// addIndex+cindex, so children c0 and c1 take the container's place in order and the
			// container is pushed after them.
			int     			 addIndex 			= -1;
			try
			{
				addIndex = jhtmlParentElement.jhtmlElementIndex(this);

				if (jhtmlParentElement instanceof JHtmlContainerInterface)
        		{

					// This recursion could get very ugly.
	            	canAdd = ((JHtmlContainerInterface)jhtmlParentElement).isAddValid();
        		}
           		else
        		{

            		int  	cindex              	= 0;
            		int 	numberElements      	=0;
            		try
            		{
                    	numberElements = elements.getNumberElements();
                    	for (cindex=0; cindex<numberElements; cindex++)
                    	{
							JHtmlElement cJHtmlElement = elements.jhtmlElementAt(cindex);
							if (addIndex != -1)
                        		jhtmlParentElement.addJHtmlElementAt(cJHtmlElement, addIndex+cindex);
							else
								jhtmlParentElement.addJHtmlElement(cJHtmlElement);
                    	}
            		}
           	 		catch (JHtmlElementIndexOutOfBoundsException we)
            		{
                		// nothing - shouldn't get this, 0-valid
            		}
            		catch (JHtmlElementCannotBeAddedException we)
            		{
                		// The failed add ends the loop with cindex at the failing child, so only
                		// children already inserted are removed below; with three children where
                		// the second fails, cindex is 1 and only the first is taken out again.
                		canAdd = false;
            		}

            		// remove elements that were added
            		for (int i = 0; i < cindex; i++)
            		{
                		try
                		{
                    		JHtmlElement cJHtmlElement = elements.jhtmlElementAt(i);
                    		jhtmlParentElement.removeJHtmlElement(cJHtmlElement);
							// Points the child back at this container after removal, whatever the
							// trial add did to its parent link.
							cJHtmlElement.setJHtmlParentElement(this);
						}
                		catch (JHtmlElementIndexOutOfBoundsException we)
                		{
                    		// nothing - we shouldn't get this, 0-valid
                		}
						catch (JHtmlElementNotFoundException je)
						{
						}
            		}

        		}

			}
			catch (JHtmlElementNotFoundException je)
			{
				// If this container is not found in its parent, the trace is printed and canAdd
				// stays true.
				je.printStackTrace();
			}
		 }
         return  canAdd;
    }


	// set text as an attribute so that it does not appear during the serialization
    public void addJHtmlAttribute(String name, String value)
        throws JHtmlAttributeCannotBeAddedException
    {
		// A null name throws NullPointerException here instead of the declared exception.
		if (name.equals("text"))
        {
			sText = value;
		}
		else
        {
            throw new JHtmlAttributeCannotBeAddedException();
        }

    }

    public String getText()
    throws JHtmlTextNotSetException
    {
		if (sText != null)
			return sText;
		else
        	return  super.getText();
    }

    public void setText(String text)
        throws JHtmlTextCannotBeSetException
    {
		try {
			// A subclass that overrides addJHtmlAttribute may reject this call; the catch reports
			// that as the text exception.
			addJHtmlAttribute("text", text);
		} catch (JHtmlAttributeCannotBeAddedException ex) {
		throw new JHtmlTextCannotBeSetException();
		}
    }
}
