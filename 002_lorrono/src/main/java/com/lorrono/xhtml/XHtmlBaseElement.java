package com.lorrono.xhtml;

import com.lorrono.xhtml.exceptions.XHtmlAttributeCannotBeAddedException;
import com.lorrono.xhtml.exceptions.XHtmlElementCannotBeAddedException;
import com.lorrono.xhtml.exceptions.XHtmlElementCloneFailedException;
import com.lorrono.xhtml.exceptions.XHtmlElementIndexOutOfBoundsException;
import com.lorrono.xhtml.exceptions.XHtmlElementNotFoundException;
import com.lorrono.xhtml.exceptions.XHtmlTextCannotBeResetException;
import com.lorrono.xhtml.exceptions.XHtmlTextCannotBeSetException;
import com.lorrono.xhtml.exceptions.XHtmlTextNotSetException;
import com.lorrono.xhtml.interfaces.XHtmlAttributeInterface;
import com.lorrono.xhtml.interfaces.XHtmlContainerInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Implements the basics functionality of the XHTML element.  
 * <p>
 * XHtmlBaseElement wraps up the basic, common functionality of an XHtml element.
 * It stores the element's attributes, content and possible children elements.
 * It provides methods to determine if the attributes and children are valid.  
 * </p>
 * <p>
 * Warning, the element does not check
 * again that the XHTML attributes or children elements 
 * are valid, unless this is explictly stated in the method.
 * </p>
 * 
 */
public class XHtmlBaseElement implements
	XHtmlElement
{
	//--- Static Constants ---//
	
	/**
	 * Common string characters
	 */
	public static final String AMPERSAND = "&";
	public static final String CLOSEBRACE = ")"; 
	public static final String COLON = ":";
	public static final String COMMA = ",";
	public static final String DASH = "-";
	public static final String DOLLAR = "$";
	public static final String EQUALS = "="; 
	// Forward slash
	public static final String FORWARDSLASH = "/"; 
	public static final String GREATERTHAN = ">";
	public static final String HASH = "#";
	public static final String LESSERTHAN = "<";	
	public static final String NEWLINE = "\n";	
	public static final String OPENBRACE = "(";
    public static final String QUESTION = "?";   
	public static final String QUOTE = "\"";
	public static final String SEMICOLON = ";";
	public static final String SPACE = " ";
	public static final String UNDERSCORE = "_";
	/**
	 * Tokens that signfiy element occurance
	 */
    public static final String ONCE = "";
    /**
     * These are the values of a children rules table. Only ONCE and ONE_OR_MORE are acted on: ONCE
     * blocks a second add, and both make the child required in areXHtmlChildrenSane.
     */
    public static final String ZERO_OR_ONE = "?";
    public static final String ZERO_OR_MORE = "*";
    public static final String ONE_OR_MORE = "+";	
	/**
	 * Data types
	 */
	public static final String XHTML_BOOLEAN = "boolean";
	/**
	 * These are the values of an attribute rules table; addXHtmlAttribute accepts any value for a
	 * name whose rule is one of these strings.
	 */
	public static final String XHTML_CDATA = "cdata";
	public static final String XHTML_EMPH = "emph";
	public static final String XHTML_FLOW = "flow";
	public static final String XHTML_HREF = "href";
	public static final String XHTML_ID = "id";
	public static final String XHTML_INLINE = "inline";
	public static final String XHTML_LAYOUT = "layout";
	public static final String XHTML_LENGTH = "length";
	public static final String XHTML_NUMBER = "number";
	public static final String XHTML_PASSWORD = "password";
	public static final String XHTML_PCDATA = "pcdata";
	public static final String XHTML_TEXT = "text";
	public static final String XHTML_TOKEN = "nmtoken";
	public static final String XHTML_VDATA = "vdata";
	/**
	 * All possible XHTML data types 
	 */
	public static final String[] SXHtmlDataTypes = {
	    XHTML_BOOLEAN,
	    XHTML_CDATA,
	    XHTML_EMPH,
	    XHTML_FLOW,
	    XHTML_HREF,
	    XHTML_ID,
	    XHTML_INLINE,
	    XHTML_LAYOUT,
	    XHTML_LENGTH,
	    XHTML_NUMBER,
	    XHTML_PASSWORD,
	    XHTML_PCDATA,
	    XHTML_TEXT,
	    XHTML_TOKEN,
	    XHTML_VDATA
	    };
	/**
	 * The base ID for generic XML
	 */
	public static final String XHTML_XHTML = "XHtml";
	// Index meaning "append at the end"
	public static final int LAST_ELEMENT_ID = -1;
	
	//--- Instance Variables ---//
	
	/**
	 * Whether this class is a XHtmlContainer or not.
	 */
	protected static boolean bContainerClass = false;
	/**
	 * Read only while sContents is non-null; it chooses whether getContents wraps the explicit
	 * contents in this element's tags.
	 */
	protected boolean bContentsWithTag = false;
	/** 
	 * An element's properies
	 */
	private String SName;
	/**
	 * A non-null value replaces the rendered body and also stops getHead from self-closing the
	 * tag.
	 */
	private String sContents = null;
    /**
     * The array of element's contained children
     */
    protected XHtmlElementCollection elements;
    /** 
 	 * The hashtable of acceptable rules for children.
 	 */
 	private Hashtable oChildrenRules;
    /** 
     * The hashtable of the element's attributes
     */
    protected XHtmlAttributeInterface oAttributes;
	/** 
	 * The hashtable of acceptable rules for the attributes.
	 */
	private Hashtable oAttributeRules;
	/** 
	 * An array of pointers to the attributes that are required.
	 */
	private String[] requiredAttributes;
	/**
	 * The text in an elment (only for elements which have text).
	 */
	protected String sText;
	/**
	 * The parent elment where an element is used.
	 */
	private XHtmlElement oXHtmlParentElement;
		
	//--- Constructor ---//
	/**
	 * Contructor for use be inherited classes.
	 * 
	 */
	public XHtmlBaseElement()
	{
		super();
		// These calls reach the subclass overrides before the subclass constructor body runs, so
		// overrides must return static data, not instance fields. The tables are kept by
		// reference; the subclasses shown return static tables shared by every instance.
		SName = getName();
		// Each instance gets its own child and attribute stores; only the rule tables may be
		// shared between instances.
		elements = new XHtmlElementCollection();
		// Set the children rules
		oChildrenRules = getChildrenRules();
		// Set attributes
		oAttributes = new XHtmlAttributes();
		// Set the required attributes
		requiredAttributes = getRequiredAttributes();
		// Set the attribute rules
		oAttributeRules = getAttributeRules();
	}
	//--- Element Identifcation Methods ---//
	/**
	 * Defines the element
	 * @return The self identifying name of the element.
	 */
	public String getName()
	{
		return("XHtmlBaseElement");
	}
	
	/** 
	 * Defines the element
	 * 
	 * @return The XML Element ID. Eg HTML, XHTML.
	 */
	public String getXmlID()
	{
		return(XHTML_XHTML);
	}
	
	//--- Child Element Methods ---//
	/**
	 * Adds a child element at a particular location in an Element without
	 * checking any rules.
	 * 
	 * @param xhtmlElement The child to be added
	 * @param index That's where to add it.
	 */
	protected void addNCXHtmlElement(XHtmlElement xhtmlElement, int index) throws
		XHtmlElementCannotBeAddedException
	{
		// No checks for rules.
		if (index == LAST_ELEMENT_ID)
		{
			// LAST_ELEMENT_ID appends; any other value is an insert position handed to the
			// collection. The parent link is set only after the collection accepts the child, so a
			// failed insert leaves the child's parent unchanged.
			elements.addXHtmlElement(xhtmlElement);
		}
		else
		{
			elements.addXHtmlElementAt(xhtmlElement, index);
		}
		// Set up the parent
		xhtmlElement.setXHtmlParentElement(this);
	}
	/**
	 * Adds an element at a particular location in an Element.  Checks the rules
	 * to ensure that this element can be added.
	 * 
	 * @param xhtmlElement Adds this element
	 * @param index At this location
	 */
	public void addXHtmlElementAt(XHtmlElement xhtmlElement, int index) throws
		XHtmlElementCannotBeAddedException
	{	
		// How many elements?
		int numberElements = elements.getNumberElements();
		// The return flag
		boolean done = false;
		// done means some rule key matched the child's name; exception means a ONCE rule found a
		// child of that name or group already present. numberElements is counted before the add,
		// so only existing children are checked.
		boolean exception = false;
		// Children are matched by getName(), not by class or start tag.
		String className = xhtmlElement.getName();
		// Is this class a container of any sort?
		if ((this instanceof XHtmlContainerInterface) || (xhtmlElement instanceof XHtmlContainerInterface))
		{
			// Just add them, but call this methods Valdiation as well.
			addNCXHtmlElement(xhtmlElement, index);
			// Cast to a Container
			XHtmlContainerInterface checkValidElement = null;
			// When both are containers, this element's isAddValid decides, not the child's.
			if (this instanceof XHtmlContainerInterface)
			{
			    checkValidElement = (XHtmlContainerInterface)this;
			}
			else
			{
			    checkValidElement = (XHtmlContainerInterface)xhtmlElement;
			}
			// Does it want to validate?
			done = checkValidElement.isAddValid();
			// Validation runs after the insert, so isAddValid sees the new child in place.
			if (done)
			{
				// All done.
			}
			else
			{
				// Remove the element and then toss an exception.
				try
				{
					// Rolls back the insert; removal also clears the child's parent link before
					// the exception is thrown.
					removeXHtmlElement(xhtmlElement);
				}
				catch (XHtmlElementNotFoundException we)
				{
				    // it shouldn't happen
				}
				throw (new XHtmlElementCannotBeAddedException());
			}
		}
		else
		{
		    // Go through the list of children rules.
		    try
		    {
		        // Get the enumeration of keys that represent the children rules
		        Enumeration keys = oChildrenRules.keys();
		        // Go through the keys
		        while((!done) && (keys.hasMoreElements()))
		        {
		        	// Get the next key
		        	Object child = keys.nextElement();
		            // Get the name of the associated child
		            String childValue = (String)oChildrenRules.get(child);
		            // Does the child match the element?
		            if (child instanceof Vector)
		            {
		                // A Vector key is a name group: a match on any member applies the group's
		                // occurrence token. The first matching key ends the loop, and Hashtable
		                // order is unspecified, so a name listed under two keys may get either
		                // rule.
		                Vector vChild = (Vector)child;	
		                if (vChild.contains(className))
		                {
		                    done = true;
	                    	// Does this element check for already occurances
		                    if (childValue.equals(ONCE))
		                    {
		                		// Get the number of children necessary
		                		int numberChild = vChild.size();
		                    	// Loop through elements and check if any are equal to this one.
		                		for (int i = 0; (i < numberElements) && (!exception); i++)
		                		{
		                			// What's at this position?
		                			XHtmlElement containedElement = elements.xhtmlElementAt(i);
		                			// Compare against each of the child names
		                		    for (int j = 0; (j < numberChild) && (!exception); j++)
		                		    {
		                		    	// What's the current child name?
		                		    	String childName = (String)vChild.elementAt(j);
		                		    	// ONCE on a group counts every member: with key {"a","b"}
		                		    	// and a child "a" already present, adding "b" is rejected.
		                		    	if (containedElement.getName().equals(childName))
		                		    	{
		                		    		exception = true;
		                		    	}
		                		    }
		                		}
		                    }
		                    else
		                    {
		                    	// Otherwise these would check for a maximum
		                        // occurance rule, e.g. "*", "+" etc. 
		                    }
		                }
		            }
		            else if (child instanceof String)
		            {
		                // A String key names a single child; its ONCE check counts only children
		                // with exactly that name.
		                String sChild = (String)child;
		                // Does the child name match the element name?
		                if (sChild.equals(className))
		                {
		                    done = true;
		                	// Does this element check for already occurances
		                    if (childValue.equals(ONCE))
		                    {
		                    	// Loop through elements and check if any are equal to this one.
		                		for (int i = 0; (i < numberElements) && (!exception); i++)
		                		{
		                			// What's at this position?
		                			XHtmlElement containedElement = elements.xhtmlElementAt(i);
		                			// Does this match
		                			if (containedElement.getName().equals(sChild))
		                			{
		                				exception = true;
		                			}
		                		}
		                    	// All done, e.g. (HR)
		                    }
		                    else
		                    {
		                        // Otherwise these would check for a maximum
		                        // occurance rule, e.g. "*", "+" etc. 
		                    }
		                }
		            }
		        }
		    }
		    catch (XHtmlElementIndexOutOfBoundsException we)
		    {
		    	// Should never happen
		    }
		    // No matching key leaves done false, so a name absent from the rules is rejected as
		    // well.
		    if ((done) && (!exception))
		    {
		    	// We've got an element that is children approved
		    	// Add the element to this element
		    	addNCXHtmlElement(xhtmlElement, index);
		    }
		    else
		    {
		        throw(new XHtmlElementCannotBeAddedException());
		    }
		}
	}
	/**
	 * Adds an element to a particular xhtml element.  Checks the rules
	 * to ensure that this element can be added.
	 * 
	 * @param xhtmlElement Add this element
	 */
	public void addXHtmlElement(XHtmlElement xhtmlElement) throws
		XHtmlElementCannotBeAddedException
	{
		addXHtmlElementAt(xhtmlElement, LAST_ELEMENT_ID);
	}
	public boolean hasElements()
	{
		boolean flag = false;
		if (elements.getNumberElements() > 0)
		{
			flag = true;
		}
		return (flag);
	}
	/**
	 * Returns the current number of elements.
	 * 
	 * @return the number of elements
	 */
	public int getNumberElements()
	{
		return (elements.getNumberElements());
	}
	/**
	 * Returns the element at a particular position.
	 * 
	 * @param index The index
	 * 
	 * @return an XHtmlElement
	 */
	public XHtmlElement xhtmlElementAt(int index) throws
		XHtmlElementIndexOutOfBoundsException
	{
		return (elements.xhtmlElementAt(index));
	}	
	/**
	 * Reports where a particular element is in the collecion of elements.
	 * 
	 * @return The index of the element.
	 */
	public int xhtmlElementIndex(XHtmlElement xhtmlElement) throws
		XHtmlElementNotFoundException
	{
		return (elements.xhtmlElementIndex(xhtmlElement));
	}
	/**
	 * Removes an element through it's index position
	 * 
	 * @param index The location to delete.
	 * 
	 */
	public void removeXHtmlElement(int index) throws
		XHtmlElementIndexOutOfBoundsException
	{
		// Let's remove the element
		XHtmlElement xhtmlElement = xhtmlElementAt(index);
		
		try
		{
			// The child is found by index and then removed by identity; a not-found result is
			// reported as an index error for this index.
			removeXHtmlElement(xhtmlElement);
		}
		catch (XHtmlElementNotFoundException we)
		{
			throw(new XHtmlElementIndexOutOfBoundsException(index));
		}
	}
	/**
	 * Removes a child element
	 * 
	 * @param xhtmlElement The element to remove
	 * 
	 */
	public void removeXHtmlElement(XHtmlElement xhtmlElement) throws
		XHtmlElementNotFoundException
	{
		// Remove the element from the array
		elements.removeXHtmlElement(xhtmlElement);
		// The parent is cleared only after the collection removes the child; if removal throws,
		// the link stays.
		xhtmlElement.setXHtmlParentElement(null);
	}
	/**
	 * Removes all the children elements
	 */
	public void removeAll()
	{
		// How many children
		int numberElements = getNumberElements();
		// Keep removing at the first position
		for (int i = 0; i < numberElements; i++)
		{
			try
			{
				// The count is taken once and index 0 is removed each time because later children
				// shift down: three children mean three removals at 0.
				removeXHtmlElement(0);
			}
			catch (XHtmlElementIndexOutOfBoundsException we)
			{
				// Shouldn't happen, but who cares if it does.
			}
		}
	}
	
	//--- Rules Methods ---//
	public Hashtable getChildrenRules()
	{
		// Returning null makes areXHtmlChildrenSane, and addXHtmlElementAt for non-container
		// children, throw NullPointerException at keys(); subclasses return a table, possibly
		// empty.
		return(null);
	}
	/**
	 * Checks whether the element's children meet their defined rules.  Rules which
	 * hold are:
	 * 
	 * <ol>
	 * <li>all required children exist at least once</li>
	 * </ol>
	 * 
	 * @return boolean True if they are.
	 */
	public boolean areXHtmlChildrenSane()
	{
		// Get the number of child elements
		int numberElements = elements.getNumberElements();
		// The return flag
		boolean done = false;
		// Only rules marked ONCE or ONE_OR_MORE are checked, and only for presence; duplicates are
		// not counted here. Checking stops at the first unmet rule.
		boolean sane = true;
	    try
	    {
	    	// Get the enumeration of keys that represent the children rules
			Enumeration keys = oChildrenRules.keys();
			// Go through them
			while((sane) && (keys.hasMoreElements()))
			{
				// Get the next key
				Object child = keys.nextElement();
				// Get the name of the associated child
				String childValue = (String)oChildrenRules.get(child);
				// Is this a Vector of Children Names?
				if (child instanceof Vector)
				{
				    // Yes it is, cast it as such
				    Vector vChild = (Vector)child;
				    // Is the child required?
				    if ((childValue.equals(ONCE)) || (childValue.equals(ONE_OR_MORE)))
				    {
				    	// Get the number of children necessary
				    	int numberChild = vChild.size();
					    // done is reset for each rule so one satisfied rule cannot stand in for
					    // another.
					    done = false;
				    	// Loop through elements and check if any are equal to this one.
				    	for (int i = 0; (i < numberElements) && (!done); i++)
				    	{
				    		// What's at this position?
				    		XHtmlElement childElement = elements.xhtmlElementAt(i);
				    		// Containers are flattened: a required child nested at any depth
				    		// inside XHtmlContainer elements counts as present, while the
				    		// container itself never matches a name.
				    		Vector vContainer = getNonContainerElements(childElement);
				    		int numberContainer = vContainer.size();
				    		for (int k = 0; (k < numberContainer); k++)
				    		{
				    			XHtmlElement containedElement = (XHtmlElement)vContainer.elementAt(k);
				    			// Compare against each of the child names
					    		for (int j = 0; (j < numberChild) && (!done); j++)
					    		{
					    			// What's the current child name?
					    			String childName = (String)vChild.elementAt(j);
					    			if (containedElement.getName().equals(childName))
					    			{
					    				done = true;
					    			}
					    		}
				    		}
				    	}
					    if (!done)
					    {
					            sane = false;
					    }
				    }
				    else
				    {
				        // Optional children are not checked.
				    }
				}
				// Is this a single child name?
				else if (child instanceof String)
				{
				    // Yes it is, cast it as such
				    String sChild = (String)child;
				    // Is the child required?
				    if ((childValue.equals(ONCE)) || (childValue.equals(ONE_OR_MORE)))
				    {
					    done = false;
				    	// Loop through elements and check if any are equal to this one.
				    	for (int i = 0; (i < numberElements) && (!done); i++)
				    	{
				    		// What's at this position?
				    		XHtmlElement childElement = elements.xhtmlElementAt(i);
				    		Vector vContainer = getNonContainerElements(childElement);
				    		int numberContainer = vContainer.size();
				    		for (int j = 0; j < numberContainer; j++)
				    		{
				    			XHtmlElement containedElement = (XHtmlElement)vContainer.elementAt(j);
				    			if (containedElement.getName().equals(sChild))
				    			{
				    				done = true;
				    			}
				    		}
				    	}
					    if (!done)
					    {
					    	sane = false;
					    }
				    }
				    else
				    {
				        // Optional children are not checked.
		    		}
				}
			}
	    }
	    catch (XHtmlElementIndexOutOfBoundsException we)
	    {
	    	// Shouldn't happen
	    }
		
		return(sane);
	}
	//--- Attribute Methods ---//
	public void addXHtmlAttribute(String name, String value) throws
		XHtmlAttributeCannotBeAddedException
	{
	    boolean exception = false;
	    boolean flag = false;
		Object attributeValues = null;
		// A name without a rule is rejected. A Vector rule lists the allowed values, matched
		// exactly and case-sensitively: with {"left","right"}, "left" passes and "Left" throws. A
		// String rule is a data type and any value passes.
		attributeValues = oAttributeRules.get(name);
		// Did we get one?
		if (attributeValues != null)
		{
			// Okay, we've got a value
			if (attributeValues instanceof Vector)
			{
				Vector vAttributeValues = (Vector)attributeValues;
				// Get the number
				int numberValues = vAttributeValues.size();
				for(int i = 0; (i < numberValues) && (!flag); i++)
				{
					String strAttributeValue = (String)vAttributeValues.elementAt(i);
					if (strAttributeValue.equals(value))
					{
						flag = true;
					}
				}
				if (!flag)
				{
					exception = true;
				}
			}
			else if (attributeValues instanceof String)
			{
				// The value is not checked against the data type
			}
			else
			{
				// Unknown rule type, the value is accepted
			}
		}
		else
		{
			exception = true;
		}
		if (exception)
		{
			throw (new XHtmlAttributeCannotBeAddedException());
		}
		else
		{
			// Reached only after the rule check, so a rejected attribute leaves the stored
			// attributes unchanged.
			oAttributes.addAttribute(name, value);
		}
	}	
	/**
	 * Returns the value of an attribute 
	 * 
	 * @param name Name of the attribute to find
	 * @return The value of the attribute
	 */
	public String getXHtmlAttributeValue(String name)
	{
		return(oAttributes.getValue(name));
	}
	/**
	 * Updates an attribute with a new value
	 * 
	 * @param name The name of the attribute
	 * @param value The value of the attribute
	 * 
	 * @return String The old value of the atttribute, if it existed
	 */
	public String changeXHtmlAttribute(String name, String value)
	{
		// Unlike addXHtmlAttribute, no rule is consulted here, so any name or value is stored.
		String oldAttributeValue = oAttributes.change(name, value);;
		
		return(oldAttributeValue);
	}
	/**
	 * Removes the attribute named name
	 * 
	 * @param name name of the attribute to find
	 */
	public void removeXHtmlAttribute(String name)
	{
		getXHtmlAttributeValue(name);
		
		// Finally remove the attribute
		oAttributes.remove(name);
	}
	public Hashtable getAttributeRules()
	{
		return(null);
	}
	/**
	 * Returns the names of the the attributes that must exist in this
	 * XHTML element
	 * 
	 * @return The list of required attributes
	 */
	public String[] getRequiredAttributes()
	{
		// Null means no attribute is required, and areXHtmlAttributesSane then returns true.
		return(null);
	}
	/**
	 * Returns flag to see eif all the required attributes were set
	 * 
	 * @return True if all required attributes have a value
	 */
	public boolean areXHtmlAttributesSane()
	{
		// Flag
		boolean sane = true;
		// Attribute value
		String value = null;
		// Are there required attributes
		if (requiredAttributes != null)
		{
			// Get the attribute name
			for (int i = 0; (i < requiredAttributes.length) && (sane); i++)
			{
				// Only presence is tested; any stored value counts, whatever it holds.
				value = oAttributes.getValue(requiredAttributes[i]);
				// Is it missing?
				if (value == null)
				{
					sane = false;
				}
			}
		}
		
		return(sane);
	}
		
	//--- Returns the number of whole lines, ie additional enter keys.
	public int getNumberOfLines()
	{
		return(elements.getNumberOfLines());
	}
		
	//--- Content Methods ---//
	/**
	 * Returns the tag name for this element, or an empty string
	 * if the element has no tag.
	 */
	public String getStartTag()
	{
	    // Get the inside of the tag name for this element, eg <IMG blah blag /> returns img
		return("");
	}
	
	/**
	 * Returns the name to be placed at the end of an
	 * element, e.g. TR, for table rows.
	 * 
	 * @return The name of the end tag
	 */
	public String getEndTag()
	{
	    // By default elements have the same start and end tag
	    return(getStartTag());
	}
	
	/**
	 * Returns the resulting XHTML data that needs to be
	 * placed in front of this element, which is the
	 * element's tag and the element's attributes.  The tag is
	 * closed directly if the element has no children and no contents.
	 * 
	 *  @return The HTML data
	 */
 	public String getHead()
 	{
 	    // Tag Name
 	    String startTag = getStartTag();
 	    // Initialize the Head to show the tag
 	    String head = "";
		// Are there any HTML tags, or are we just user defined
		if (!startTag.equals(""))
		{
		    // Setup the html starting tag
		    head = LESSERTHAN + startTag + oAttributes.getContents();
			// Are we going to start a new container, ie a closed
			// container, with no elements between the opening and closing tag
			if ((elements.getNumberElements() == 0) && (sContents == null))
			{
				// The tag self-closes only with no children and no explicit contents, giving "<"
				// plus tag plus attributes plus "/>". getTail applies the same test, so a closed
				// tag never gets an end tag; both conditions must change together.
				head = head + FORWARDSLASH;
			}	
			// Finally chunk in the last brace of the tag.
			head = head + GREATERTHAN;
		}
 	    // Return the completed string
 	    return(head);
 	}
 	
	/**
	 * Returns the XHTML data that needs to be
	 * placed at the end of this element, which is the
	 * element's end tag.
	 * 
	 *  @return The XHTML tail
	 */
 	public String getTail()
 	{
 	    // Tag Name
 	    String endTag = getEndTag();
 	    // Initialize the Tail
 	    String tail = "";
		// If there was a tag, are there elements to be contained in between
 	    // an open and closing tag: <tag>content here</tag>.  If there are child
 	    // elements.
		if ((!endTag.equals("")) && ((elements.getNumberElements() != 0) || (sContents != null)))
		{
		    // The end tag is written only when getHead left the tag open; with an empty end tag
		    // nothing is written.
		    tail = LESSERTHAN + FORWARDSLASH + endTag + GREATERTHAN;
		}
		
		return(tail);
 	}
 	
	/**
	 * Gets all the body elements between the opening and closing
	 * tag: the element's text if it has one, otherwise the
	 * contents of the child elements.
	 * 
	 * @return String The body data of an element
	 */
 	public String getBody()
 	{
 	    String body = "";
 	    String text = null;
 	    // The base getText always throws, so the body is the children's output unless a subclass
 	    // supplies text.
 	    try
 	    {
 	        // Try to get the text
 	        text = getText();
 	        // Returned text replaces the children's output; null text gives an empty body, and the
 	        // children are not rendered.
 	        if (text != null)
 	        {
 	            body = text;
 	        }
 	    }
 	    catch (XHtmlTextNotSetException we)
 	    {
			// ok, no problem, just keep looking to get the content of child elements
			body = elements.getContents();
 	    }
 	    
 	    return(body);
 	}
	/**
	 * Gets the resulting XHTML data for this element and subelements,
	 * including the tags.  If contents were set explicitly, those are
	 * returned instead, with the tags only if set with the tag.
	 * 
	 * @return The HTML Data
	 */
	public String getContents()
	{
	    String contents = "";
		// Were contents set explicitly?
		if (sContents == null)
		{
		   
		    String body = getBody();
		    
		    // Okay, chunk in the rest of them all together.
		    contents = getHead() + body + getTail();
		}
		else if (bContentsWithTag)
		{
		    // Explicit contents stand in for the body only. The head is not self-closed because
		    // sContents is non-null.
		    contents = getHead() + sContents + getTail();
		}
		else
		{
		    // Raw contents: no tags, no text and no children are written.
		    contents = sContents;
		}
			
		return(contents);
	}
	/**
	 * Passing null returns the element to rendering from its text and children.
	 */
	public void setContents(String contents)
	{
	    sContents = contents;
	    bContentsWithTag = false;
	}
	/**
	 * Sets the contents, to be placed between the element's tags.
	 * 
	 * @param sContents String
	 */
	public void setContentsWithTag(String sContents)
	{
	    // setContents clears the flag, so it must run before the flag is set to true.
	    setContents(sContents);
	    bContentsWithTag = true;
	}
	
	/**
	 * Sets the actual text element
	 * 
	 * @param text The text
	 */
	public void setText(String text) throws
		XHtmlTextCannotBeSetException
	{
		// Elements without text refuse it; cloneXHtmlElement calls setText only after getText has
		// succeeded.
		throw (new XHtmlTextCannotBeSetException());
	}
	/**
	 * Reads the actual text element
	 * 
	 * @return The text
	 */
	public String getText() throws
		XHtmlTextNotSetException
	{
		// getBody and cloneXHtmlElement rely on this exception to fall back to the children or to
		// skip copying text.
		throw (new XHtmlTextNotSetException());
	}
	/**
	 * Nulls the current text value.
	 */
	public void resetText() throws
		XHtmlTextCannotBeResetException
	{
	    throw(new XHtmlTextCannotBeResetException());
	}
	//--- Parent Element Method ---//
	public void setXHtmlParentElement(XHtmlElement xhtmlParentElement)
	{
		// Set by addNCXHtmlElement and cleared by removeXHtmlElement; a direct call changes only
		// this link, not the parent's children.
		oXHtmlParentElement = xhtmlParentElement;
	}

	public XHtmlElement getXHtmlParentElement()
	{
		return(oXHtmlParentElement);
	}
	
	/**
	 * Clones an element
	 * 
	 * @return The cloned version of the element
	 */
	public XHtmlElement cloneXHtmlElement() throws
		XHtmlElementCloneFailedException
	{
	    XHtmlElement cXHtmlElement = null;
	    // newInstance needs a public no-argument constructor. Attributes and children are re-added
	    // through the rule-checked add methods, so anything stored without passing those rules,
	    // such as by changeXHtmlAttribute, makes the clone fail. Explicit contents are not copied,
	    // and the clone has no parent.
	    try
	    {
		    // Get an basic instance of the same class
			cXHtmlElement = (XHtmlElement)getClass().newInstance();
			// Add in the exisitng attributes
			Enumeration keys = oAttributes.keys();
			while (keys.hasMoreElements())
			{
			    String name = (String)keys.nextElement();
			    String value = (String)oAttributes.getValue(name);
			    cXHtmlElement.addXHtmlAttribute(name, value);
			}
			// Any text
		    try
		    {
		        String text = getText();
				cXHtmlElement.setText(text);
		    }
		    catch (XHtmlTextNotSetException we)
		    {
		        // There wasn't one anyway, not a problem
		    }
			// Get the stated number of child elements
			int numberElements = getNumberElements();
			// Each child is deep-cloned before it is added, so the copy shares no children with
			// the original.
			for (int i = 0; i < numberElements; i++)
			{
				XHtmlElement childXHtmlElement = xhtmlElementAt(i);
				// Clone that baby
				XHtmlElement cChildXHtmlElement = childXHtmlElement.cloneXHtmlElement();
				// Add it to the new element
				cXHtmlElement.addXHtmlElement(cChildXHtmlElement);
			}
	    }
	    // Pass clone failures on, wrap everything else
		catch (XHtmlElementCloneFailedException je)
        {
		    // Caught first so that a child's clone failure passes up unchanged instead of being
		    // wrapped again.
		    throw (je);
        }
	    catch (Exception ex)
	    {
		    // Any other failure, including a rejected attribute or child, becomes a clone failure
		    // carrying the original message.
		    throw(new XHtmlElementCloneFailedException(ex.getMessage()));
	    }
	    
	    return(cXHtmlElement);
	}
	//--- Static Methods ---//
	/**
	 * Returns a list of all the possible data types
	 * 
	 * @return string array of data types
	 */
	public static String[] getXHtmlDataTypes()
	{
	    // The static array itself is returned, so a caller's changes affect every later call and
	    // isCoreDataType.
	    return(SXHtmlDataTypes);
	}
	/**
	 * Returns whether the data type is one of the core XHTML data types.
	 * 
	 */
	public static boolean isCoreDataType(String dataType)
	{
	    boolean found = false;
		int len = SXHtmlDataTypes.length;
		// Go through the array and see if there is one with the provided name
		for (int i = 0; (i < len) && (!found); i++)
		{
			// This is an exact, case-sensitive match, and a null dataType throws
			// NullPointerException.
			if (dataType.equals(SXHtmlDataTypes[i]))
			{
				found = true;
			}
		}
		// Return whether it's a core one
		return(found);
	}
	/**
	 * Returns the string tag used for PCDATA
	 * 
	 * @return the tag name for PCDATA
	 */
	public String getPCDataTag()
	{
	    return(XHTML_PCDATA);
	}
	//--- Private Methods ---//
	/**
	 * Returns all the non-container elements contained by an element
	 * 
	 * @param xhtmlElement The element to search through
	 */
	private Vector getNonContainerElements(XHtmlElement xhtmlElement)
	{
		Vector nonContainerElements = new Vector();
		
		getNonContainerElements(xhtmlElement, nonContainerElements);
		
		return(nonContainerElements);
	}
	/**
	 * Walks depth-first in child order and skips null elements.
	 */
	private void getNonContainerElements(XHtmlElement xhtmlElement, Vector nonContainerElements)
	{
		// Okay, are we a deadend
		if (xhtmlElement != null)
		{
			// Only XHtmlContainer instances are descended into; any other element is collected as
			// a leaf, whatever children it has.
			if (xhtmlElement instanceof XHtmlContainer)
			{
				// Collect from the container's children
				int numberChildren = xhtmlElement.getNumberElements();
				for (int i = 0; i < numberChildren; i++)
				{
					try
					{
						XHtmlElement childXHtmlElement = xhtmlElement.xhtmlElementAt(i);
						getNonContainerElements(childXHtmlElement, nonContainerElements);
					}
					catch (XHtmlElementIndexOutOfBoundsException he)
					{
						// Shouldn't happen
					}
				}
			}
			else
			{
				nonContainerElements.addElement(xhtmlElement);
			}
		}
	}
}
