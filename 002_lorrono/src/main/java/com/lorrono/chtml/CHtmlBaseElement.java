/*
 * Provides the shared tree node for the CHtml element classes: each instance holds its ordered
 * child elements, a parent link and an attribute set, and renders itself as head, body and tail.
 * Subclasses supply the name, tag, children rules, attribute rules and required attributes through
 * overridable getters, which the constructor reads once. Adding a child goes through
 * addCHtmlElementAt, which either defers to a container's isAddValid after a trial add or checks
 * the children rules itself, and only then links the child back to this parent.
 * areCHtmlChildrenSane and areCHtmlAttributesSane check the finished tree against the same rules,
 * and cloneCHtmlElement rebuilds a copy through the same checked add methods.
 */
package com.lorrono.chtml;

import com.lorrono.chtml.exceptions.CHtmlAttributeCannotBeAddedException;
import com.lorrono.chtml.exceptions.CHtmlElementCannotBeAddedException;
import com.lorrono.chtml.exceptions.CHtmlElementCloneFailedException;
import com.lorrono.chtml.exceptions.CHtmlElementIndexOutOfBoundsException;
import com.lorrono.chtml.exceptions.CHtmlElementNotFoundException;
import com.lorrono.chtml.exceptions.CHtmlTextCannotBeResetException;
import com.lorrono.chtml.exceptions.CHtmlTextCannotBeSetException;
import com.lorrono.chtml.exceptions.CHtmlTextNotSetException;
import com.lorrono.chtml.interfaces.CHtmlAttributeInterface;
import com.lorrono.chtml.interfaces.CHtmlContainerInterface;
import com.lorrono.chtml.interfaces.CHtmlElement;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class CHtmlBaseElement implements CHtmlElement
{

// String constants

	public static final String AMPERSAND = "&";
	public static final String CLOSEBRACE = ")";
	public static final String COLON = ":";
	public static final String COMMA = ",";
	public static final String DASH = "-";
	public static final String DOLLAR = "$";
	public static final String EQUALS = "=";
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
	 * Occurrence suffixes stored as the values of a children rules table; ONCE and ONE_OR_MORE are
	 * the two that areCHtmlChildrenSane treats as requiring a match, and ONCE is also the only one
	 * addCHtmlElementAt enforces as a limit.
	 */
	public static final String ONCE = "";					// no suffix
	public static final String ZERO_OR_ONE = "?";
	public static final String ZERO_OR_MORE = "*";
	public static final String ONE_OR_MORE = "+";

//
// contents
//
	protected CHtmlElementCollection elements = new CHtmlElementCollection();
	

//
// parent Element
//
	private CHtmlElement oCHtmlParentElement;

//
// child CHtmlElements
//
	private Hashtable oChildrenRules;

//
// attribute collection
//
// a CHtmlAttributes could be created onDemand
// but most Element have at least one attribute
	protected CHtmlAttributeInterface oAttributes;

//
// attribute rules
//
	private Hashtable oAttributeRules;

//
// required Attributes
//
	private String[] requiredAttributes;

	protected String sText;

//
// static list of all CHtml data types
//
	public final static String CHTML_BOOLEAN = "boolean";
	public final static String CHTML_CDATA = "cdata";
	public final static String CHTML_EMPH = "emph";
	public final static String CHTML_FLOW = "flow";
	public final static String CHTML_HREF = "href";
	public final static String CHTML_ID = "id";
	public final static String CHTML_INLINE = "inline";
	public final static String CHTML_LAYOUT = "layout";
	public final static String CHTML_LENGTH = "length";
	public final static String CHTML_NUMBER = "number";
	public final static String CHTML_PASSWORD = "password";
	public final static String CHTML_PCDATA = "pcdata";
	public final static String CHTML_TEXT = "text";
	public final static String CHTML_TOKEN = "nmtoken";
	public final static String CHTML_VDATA = "vdata";
	/**
	 * isCoreDataType scans this array in order, so a name counts as a core data type only if it
	 * appears here.
	 */
	public final static String [] SCHtmlDataTypes = {
		CHTML_BOOLEAN,
		CHTML_CDATA,
		CHTML_EMPH,
		CHTML_FLOW,
		CHTML_HREF,
		CHTML_ID,
		CHTML_INLINE,
		CHTML_LAYOUT,
		CHTML_LENGTH,
		CHTML_NUMBER,
		CHTML_PASSWORD,
		CHTML_PCDATA,
		CHTML_TEXT,
		CHTML_TOKEN,
		CHTML_VDATA
	};

	// special to access class not Element
	public static final String CHTML_CHTML = "CHtml";


//
	// index to add to end of collection
	public static final int LAST_ELEMENT_ID = -1;


	protected static boolean bContainerClass = false;

	/**
	 * Filled by calling getName while the base part is being built, so it takes the subclass's
	 * value when a subclass overrides getName to return a static name.
	 */
	private String SName = getName();

	//
	// name needs implementation here
	//
	public String getName()
	{
		return "CHtmlBaseElement";
		}


	/**
	 * The rule getters are called once here and their results kept for the object's lifetime;
	 * because the overrides run before any subclass instance field is set, they can only return
	 * static data, as the subclasses do.
	 */
	public CHtmlBaseElement()
	{

//
// create collection
//

// connect back to Parent
	elements.setCHtmlParentElement(this);

// will never changes
	oChildrenRules = getChildrenRules();

// always has at least one
	oAttributes  = new CHtmlAttributes();
	
	// A null array means no attribute is required, which areCHtmlAttributesSane treats as sane.
	requiredAttributes = getRequiredAttributes();

	oAttributeRules = getAttributeRules();
	
	}



	public String getXmlID()
	{
		return CHTML_CHTML;
	}
	
	
	
	// adds without checking the children rules
	protected void addNCCHtmlElement(CHtmlElement oCHtmlElement, int nIndex) throws CHtmlElementCannotBeAddedException
	{
		
		//
		// add to collection
		//
		if (nIndex == LAST_ELEMENT_ID)
			{
			// LAST_ELEMENT_ID (-1) appends; any other index is passed to the collection unchanged,
			// which decides how an out-of-range value is handled.
			elements.addCHtmlElement(oCHtmlElement);
			}
		else
			{
			elements.addCHtmlElementAt(oCHtmlElement, nIndex);
			}

			
//
// set parent association back to collection
//
	oCHtmlElement.setCHtmlParentElement(this);
	
	}

	


	/**
	 * Adds a child only if the rules allow it. When either side is a container, the container's
	 * isAddValid decides after a trial add. Otherwise the children rules are scanned, and the
	 * first rule naming the element decides. The parent link is set only on success.
	 */
	public void addCHtmlElementAt(CHtmlElement oCHtmlElement, int nIndex) throws CHtmlElementCannotBeAddedException
	{

	int nNumberElements = elements.getNumberElements();

//
// lookup existence of element against Children Rules
//

	boolean bFound = false;
	boolean bException = false;
	String thisElementName = oCHtmlElement.getName();

		// The container check takes priority over the rules table: a container parent is asked
		// first, and otherwise a container child is asked.
		if ( (this instanceof CHtmlContainerInterface) || (oCHtmlElement instanceof CHtmlContainerInterface) )
			{
			
			// Added before the check so isAddValid sees the new child in place; if the check
			// fails, the child is removed again and the previous state is restored.
			addNCCHtmlElement(oCHtmlElement, nIndex);
			
			//
			// any element Container can do the check
			// 
			CHtmlContainerInterface oCHtmlContainerInterface = null;
			if (this instanceof CHtmlContainerInterface)
				{
				oCHtmlContainerInterface = (CHtmlContainerInterface)this;
				}
			else if (oCHtmlElement instanceof CHtmlContainerInterface)
				{
				oCHtmlContainerInterface = (CHtmlContainerInterface)oCHtmlElement;
				}
			bFound = oCHtmlContainerInterface.isAddValid();

			if ( (!bFound)
			  )
				{
				// return to previous state
				try 
					{
					removeCHtmlElement(oCHtmlElement);
					}
				catch (CHtmlElementNotFoundException je) {}

				throw new CHtmlElementCannotBeAddedException();
				}
			
			}
		else
			{
			//
			// now check Children rules
			//
			try
				{
				// Each key is either a single element name or a Vector of names, and its value is
				// the occurrence suffix; the loop stops as soon as a key names the element.
				Enumeration keys = oChildrenRules.keys();
					while (!bFound && (keys.hasMoreElements()))
					{
					Object key = keys.nextElement();
					
					String thisObjectName = (String)oChildrenRules.get(key);

					Vector elementNames = null;
					String elementName = null;
					
					// A group key matches when any of its names equals the new element's name.
					if (key instanceof Vector)	// Hashtable allowed data types
						{
						elementNames = (Vector)key;
//
// quick Quasi-containerInterface implementation
//
						if (elementNames.contains(thisElementName))
							{
							bFound = true;
							
									// a rule allowing the element only once
									if (thisObjectName.equals(ONCE))
									{
									// A ONCE group counts as one slot, so any existing child whose
									// name is in the group blocks the add. Example: with group [A,
									// B] marked ONCE and an existing child B, adding A sets
									// bException.
									int nElements = elementNames.size();
									
									CHtmlElement oCHtmlElementToCheck = null;
									
									String elementNameToCheck = null;
									
									// have we reached an exception
									bException = false;

										
										
									// loop through all keys and sub elements do
									for (int count1 = 0; (count1 < nNumberElements) && (!bException) ; count1++)
										{
										oCHtmlElementToCheck = elements.chtmlElementAt(count1);
											for (int count0 = 0; (count0 < nElements) && (!bException) ; count0++)
											{

											elementNameToCheck = 
												(String)elementNames.elementAt(count0);

											// test
											if (oCHtmlElementToCheck.getName().equals(elementNameToCheck))
												{
												// this is one too many
												// error condition
												bException = true;
												}
												
											}
										}
									}
							}
						
						}
					else if (key instanceof String)
						{
						elementName = (String)key;
						if (elementName.equals(thisElementName))
							{
							bFound = true;
							// A ONCE rule for a single name fails if any existing child already
							// has that name; other suffixes allow any count at add time.
							if (thisObjectName.equals(ONCE))
								{
								// loop through all keys and sub elements do
								for (int count1 = 0; (count1 < nNumberElements) && (!bException) ; count1++)
									{
									// declared for every loop
									CHtmlElement oCHtmlElementToCheck = 
										elements.chtmlElementAt(count1);
										
									if (oCHtmlElementToCheck.getName().equals(elementName))
										{
										// this is one too many
										// error condition
										bException = true;
										}
									}
								}
							}
						
						}
					
					//
					// break out of loop?
					if (bFound || bException)
						{
						// The first matching key decides, and keys come in Hashtable order, so an
						// element named by two rules is checked against only one of them.
						break;
						}
					
					}
				
				}
			catch (CHtmlElementIndexOutOfBoundsException we) 
				{
				}

				//
				// not allowed by the rules or already present
				//
				if ( (!bFound) || bException)
					{
					// Reached when no rule names the element or a ONCE slot is already taken;
					// nothing is added and the child's parent link is left as it was.
					throw new CHtmlElementCannotBeAddedException();
					}

//
// valid so add to list
//
				addNCCHtmlElement(oCHtmlElement, nIndex);
			
			}
		

	}
	
	
	/**
	 * Appends at the end under the same rule checks as addCHtmlElementAt.
	 */
	public void addCHtmlElement(CHtmlElement oCHtmlElement) throws CHtmlElementCannotBeAddedException
	{
	
	addCHtmlElementAt(oCHtmlElement, LAST_ELEMENT_ID);
	
	}

	
	public boolean hasElements()
	{
	
	boolean bResult = false;
	
	if (elements.getNumberElements() > 0)
		{	
		bResult = true;
		}
		
	return bResult;
	
	}

	
	public int getNumberElements()
	{

	return elements.getNumberElements();

	}


	public CHtmlElement chtmlElementAt(int nIndex) throws CHtmlElementIndexOutOfBoundsException
	{

	return elements.chtmlElementAt(nIndex);

	}

	
	public int chtmlElementIndex(CHtmlElement oCHtmlElement) throws CHtmlElementNotFoundException
	{

	return elements.chtmlElementIndex(oCHtmlElement);

	}


	/**
	 * Looks the child up by index and then removes it by identity; if the identity lookup fails,
	 * the error is reported as an index error that carries nIndex.
	 */
	public void removeCHtmlElement(int nIndex) throws CHtmlElementIndexOutOfBoundsException
	{

	CHtmlElement oCHtmlElement = chtmlElementAt(nIndex);
	
	try 
		{
		removeCHtmlElement(oCHtmlElement);
		}
	catch (CHtmlElementNotFoundException we) 
		{
		// report as an index problem
		throw new CHtmlElementIndexOutOfBoundsException(nIndex);
		}

	}
	
	
	/**
	 * The parent link is cleared only after the collection removal succeeds; if the element is
	 * absent, the exception propagates and the link is unchanged.
	 */
	public void removeCHtmlElement(CHtmlElement oCHtmlElement) throws CHtmlElementNotFoundException
	{

	elements.removeCHtmlElement(oCHtmlElement);

//
// remove parent association
//
	
	oCHtmlElement.setCHtmlParentElement(null);
  	
  	}

	
	public void removeAll()
	{

	// The count is taken once before the loop; an index error on any step is ignored, so the loop
	// always runs its full count.
	int nNumberElements = getNumberElements();
	
	
	for (int count = 0; count < nNumberElements ; count++)
	{
	
	try 
		{
			// removing from the end keeps the remaining indexes stable
		removeCHtmlElement(nNumberElements - 1 - count);
		}
		catch (CHtmlElementIndexOutOfBoundsException we) 
			{
			}
	}
	
	
		
	}
	

// keys are element names or Vectors of element names,
// values are the occurrence suffixes

	public Hashtable getChildrenRules()
		{

		// to be implemented in subclasses

		return null;

		}
	
	
	/**
	 * Checks only the rules whose suffix is ONE_OR_MORE or ONCE, and each must be met by at least
	 * one leaf element found by flattening the children through containers. It returns false at
	 * the first rule that is not met. With no children every such rule fails, while ZERO_OR_ONE
	 * and ZERO_OR_MORE rules never fail. Counts are not checked here, so two matches for a ONCE
	 * rule still pass.
	 */
	public boolean areCHtmlChildrenSane()
	{

	int nNumberElements = elements.getNumberElements();

//
// lookup existence of element against Children Rules
//
	
	boolean bFound = false;
	boolean bResult = true;

		try
			{
			
			Enumeration keys = oChildrenRules.keys();
				while (bResult && (keys.hasMoreElements()))
				{
				Object key = keys.nextElement();
				String thisObjectName = (String)oChildrenRules.get(key);

				Vector elementNames = null;
				String elementName = null;

				if (key instanceof Vector)
					{
					elementNames = (Vector)key;

//					
// quick Quasi-containerInterface implementation
//

					// run if ONE_OR_MORE or ONCE
					if ( (thisObjectName.equals(ONE_OR_MORE)) || (thisObjectName.equals(ONCE)) )
						{
						int nElements = elementNames.size();

						CHtmlElement thisCHtmlElement = null;

						String elementNameToCheck = null;


							bFound = false;
							
						// loop through all keys and sub elements do
						for (int count1 = 0; (count1 < nNumberElements) && (!bFound) ; count1++)
							{
							// A child that is a container is replaced by its leaf descendants, so
							// a required name can be met deep inside it; a child that is not a
							// container yields a list with just itself.
							Vector vNonContainerElements = getNonContainerElements(elements.chtmlElementAt(count1));
							int nLenNonContainerElements = vNonContainerElements.size();
							for (int count0 = 0; (count0 < nLenNonContainerElements) ; count0++)
								{
								thisCHtmlElement = 
									(CHtmlElement)vNonContainerElements.elementAt(count0);
								for (int count2 = 0; (count2 < nElements) && (!bFound) ; count2++)
									{
									elementNameToCheck = 
										(String)elementNames.elementAt(count2);

									// test
									if (thisCHtmlElement.getName().equals(elementNameToCheck))
										{
										bFound = true;
										}
									
									}
								}
							}

						if (!bFound)
							{
							bResult = false;
							}
						
						}
					
					}
				else if (key instanceof String)
					{
					elementName = (String)key;

					// run if ONE_OR_MORE or ONCE
					if ( (thisObjectName.equals(ONE_OR_MORE)) || (thisObjectName.equals(ONCE)) )
						{

							bFound = false;
							
						// loop through all keys and sub elements 
						// if can find one valid is enough to be OK
						for (int count2 = 0; (count2 < nNumberElements) && (!bFound) ; count2++)
							{
							Vector vNonContainerElements = getNonContainerElements(elements.chtmlElementAt(count2));
							int nLenNonContainerElements = vNonContainerElements.size();
							for (int count0 = 0; (count0 < nLenNonContainerElements) ; count0++)
								{
								CHtmlElement thisCHtmlElement = 
									(CHtmlElement)vNonContainerElements.elementAt(count0);
								if (thisCHtmlElement.getName().equals(elementName))
									{
									bFound = true;
									}

								}
							}

						if (!bFound)
							{
							bResult = false;
							}
						
						}
					
					}
				}
			}
		catch (CHtmlElementIndexOutOfBoundsException we) {}
		

	return bResult;


	}
	
	
	/**
	 * An attribute is accepted only if the rules have an entry for its name. A Vector entry lists
	 * the only allowed values, compared with equals, and a String entry, such as a data type name,
	 * accepts any value. Example: with size mapped to cdata, any size value passes.
	 */
	public void addCHtmlAttribute(String sName, String sValue) throws CHtmlAttributeCannotBeAddedException
	{

	boolean bException = false;
	boolean bFound = false;

	// the rules are null until a subclass overrides getAttributeRules
	Object attributeRuleValues = null;

                attributeRuleValues = oAttributeRules.get(sName);

                if (attributeRuleValues != null)  {
			
			// test appropriate values
			
			if (attributeRuleValues instanceof Vector)
				{
				Vector vAttributeRuleValues = (Vector)attributeRuleValues;
				
				
					int nNumberValues = vAttributeRuleValues.size();
				
					for (int counter = 0; (counter < nNumberValues) && (!bFound); counter++)
						{
						String strAttributeRuleValue = (String)vAttributeRuleValues.elementAt(counter);
				
						if (strAttributeRuleValue.equals(sValue))	{
								bFound = true;
								}
						}
				
				if (!bFound)	{
					bException = true;
					}
				
				}
			
			else
			if (attributeRuleValues instanceof String)
					{
					}


		}
                else  {
                // A name with no rule is rejected, so an element whose rules table is empty
                // accepts no attributes at all.
                bException = true;
                }
	
		if (bException)	{
			throw new CHtmlAttributeCannotBeAddedException();
			}

	// Reached only when the name has a rule and, for a value list, the value is in it.
	oAttributes.addAttribute(sName, sValue);

	}


	public String getCHtmlAttributeValue(String sName)
	{

	return oAttributes.getValue(sName);

	}


	/**
	 * Returns what the attribute set's change reports as the previous value; this path does not
	 * consult the attribute rules.
	 */
	public String changeCHtmlAttribute(String sName, String sValue)
	{

	String sOldAttributeValue = oAttributes.change(sName, sValue);

	return sOldAttributeValue;

	}


	public void removeCHtmlAttribute(String sName)
	{

	String sAttributeValue = getCHtmlAttributeValue(sName);

	oAttributes.remove(sName);

	}


	public Hashtable getAttributeRules()
		{

		return null;

		}


	public String[] getRequiredAttributes()
		{

		return null;

		}

	/**
	 * Passes when every required name has a non-null value and stops at the first missing one; the
	 * stored values are not rechecked against the rules.
	 */
	public boolean areCHtmlAttributesSane()
	{

		boolean bResult = true;  // assume OK

		String sValue = null;

		if (requiredAttributes != null) {
	
			int nNumberRequiredAttributes = requiredAttributes.length;
	
			for (int counter = 0; (counter < nNumberRequiredAttributes) && bResult; counter++)	{
				sValue = oAttributes.getValue(requiredAttributes[counter]);
				if (sValue == null)	{
					bResult = false;
					}
				}


			}

		return bResult;

	}

	
	
	
// pass the buck down
// means that only containers need to look at these

	public int getNumberOfLines()
	{

	// Line counting is delegated to the children collection.
	return elements.getNumberOfLines();

	}


//
// implementation methods
//
	public String getStartTag()
	{
	// An empty start tag means the element has no markup of its own: getHead and getTail then
	// return empty strings, and the new-line tests report false.
	return "";
	}


	/**
	 * Defaults to the start tag, so a subclass that only overrides getStartTag gets a matching
	 * closing tag.
	 */
	public String getEndTag()
	{
		// default
	return getStartTag();

	}

	
// common to entire class
	public String getHead()
	{

	// Example: start tag big gives "<big", then whatever the attribute set's getContents returns,
	// then ">"; any separator before the attributes must come from that output.
	String sStartTag = getStartTag();
	
	String head = "";

	if (!sStartTag.equals(""))	{
		head = LESSERTHAN + sStartTag;
		head = head + oAttributes.getContents();
		head = head + GREATERTHAN;
		}
		
	return head;

	}
		

// common to entire class
	public String getTail()
	{

	String sEndTag = getEndTag();

	String tail = "";

	if (!sEndTag.equals(""))	{
		// Example: end tag big gives "</big>".
		tail = LESSERTHAN + FORWARDSLASH + sEndTag + GREATERTHAN;
		}
		
	return tail;

	}
		


// common to entire class
	public String getBody()
	{

	String body = "";
	String sText = null;


	try
		{
		// Text, when an element provides it, replaces the children. The base getText always
		// throws, so a plain element renders its children's contents instead, and a null text
		// renders as empty.
		sText = getText();
		if (sText != null)	{
			body = sText;
			}
		}
	catch (CHtmlTextNotSetException we)
		{
		body = elements.getContents();
		}


	return body;


	}
		


// common to entire class
// override to add elements

	public String getContents()
	{

	// Head, body and tail are concatenated in that order, and the body recursively includes the
	// children's own contents.
	StringBuffer oStringBuffer = new StringBuffer("");

	oStringBuffer.append(getHead());
	
	oStringBuffer.append(getBody());

	oStringBuffer.append(getTail());
	
	return oStringBuffer.toString();

	}


	/**
	 * The base class rejects setting, reading and resetting text; getBody and cloneCHtmlElement
	 * rely on the getText exception to fall back to the children.
	 */
	public void setText(String sText) throws CHtmlTextCannotBeSetException
	{

	
	throw new CHtmlTextCannotBeSetException();

	}

	
	public String getText() throws CHtmlTextNotSetException
	{

		throw new CHtmlTextNotSetException();

	}

	
	public void resetText() throws CHtmlTextCannotBeResetException
	{

	
	throw new CHtmlTextCannotBeResetException();

	}

				

	
	/**
	 * Set by addNCCHtmlElement and cleared by removeCHtmlElement; nothing here checks that the
	 * parent really holds this element.
	 */
	public void setCHtmlParentElement(CHtmlElement oParentCHtmlElement)
	{

	oCHtmlParentElement = oParentCHtmlElement;
	
	}


	
	public CHtmlElement getCHtmlParentElement()
	{
	
	return oCHtmlParentElement;
	
	}


	/**
	 * True exactly when the element has a non-empty start tag.
	 */
	public boolean isElementBeginNewLine()
	{

	boolean bResult = true;
	
	String sStartTag = getStartTag();
	
		if (sStartTag.equals(""))	{
			bResult = false;
			}
			
	return bResult;
	
	}
	

	/**
	 * True exactly when getEndTag is non-empty, which by default means the start tag is non-empty
	 * too.
	 */
	public boolean isElementEndNewLine()
	{

	boolean bResult = true;
	
	String sEndTag = getEndTag();
	
		if (sEndTag.equals(""))	{
			bResult = false;
			}
			
	return bResult;
	
	}




	public boolean isElementNewLine()
	{

	return isElementBeginNewLine() || isElementEndNewLine();

	}
	
	

	
// containers may override to pass the buck down	
	public boolean isContentsBeginNewLine()
		{

		return isElementNewLine();
		}
		
	public boolean isContentsEndNewLine()
		{

		return isElementNewLine();
		}
		

	//
	// may aggregate checked exceptions
	//
	public CHtmlElement cloneCHtmlElement() throws CHtmlElementCloneFailedException
	{

	CHtmlElement cCHtmlElement = null;

	try
		{

	// Needs a public no-argument constructor on the runtime class; the copy gets its rules from
	// that constructor, not from this object.
	cCHtmlElement = (CHtmlElement)getClass().newInstance();

//
// add attributes
//
	Enumeration keys = oAttributes.keys();
		while (keys.hasMoreElements())
			{
			String sName = (String)keys.nextElement();
			String sValue = oAttributes.getValue(sName);

			// Attributes are re-added through addCHtmlAttribute, so a stored value that the rules
			// reject makes the whole clone fail.
			cCHtmlElement.addCHtmlAttribute(sName, sValue);

			}

//
// add Text
//
			try
				{
				String sText = getText();
				// Text is copied only when getText succeeds; if setText then fails on the copy,
				// the clone fails through the generic wrapper below.
				cCHtmlElement.setText(sText);
				}
			catch (CHtmlTextNotSetException je) {}



//
// add sub elements by fully dup
//
		int nNumberElements = getNumberElements();

		for (int count = 0; count < nNumberElements; count++)	{

			CHtmlElement childCHtmlElement = chtmlElementAt(count);

			// perform recursive copying
			CHtmlElement cChildCHtmlElement = childCHtmlElement.cloneCHtmlElement();

			// Each child copy goes through the checked add, so the clone is rebuilt under the same
			// children rules and each child copy gets the clone as its parent.
			cCHtmlElement.addCHtmlElement(cChildCHtmlElement);

		}
	
		} 
		
	catch (CHtmlElementCloneFailedException je)
		{
		// Clone failures from deeper in the tree are passed on unchanged rather than wrapped
		// again.
		throw je;
		}
	
	catch (Exception ex)
		{
		// Any other failure, including reflection errors and rejected adds, is wrapped, and only
		// its message is kept.
		throw new CHtmlElementCloneFailedException(ex.getMessage());
		}

		return cCHtmlElement;
		
		}

	
	
	public static String[] getCHtmlDataTypes()
	{
	return SCHtmlDataTypes;
	}
	


	/**
	 * Exact, case-sensitive match against the list; for example "nmtoken" matches CHTML_TOKEN,
	 * while "token" or "CDATA" returns false.
	 */
	public static boolean isCoreDataType(String sDataType)
		{
		// sweep through CHtml CDATA sub types looking for matches

			boolean bResult = false;
			for (int count = 0; (count < SCHtmlDataTypes.length) && (!bResult) ; count++)	{
	
				if (sDataType.equals(SCHtmlDataTypes[count]))	{
					bResult = true;
					}
	
				}
	
			return bResult;
		}


	public String getPCDataTag()
		{

		return CHTML_PCDATA;
		
		}


	//
	// extract non-container elements from a container (or not)
	//
	private Vector getNonContainerElements(CHtmlElement oCHtmlElement)
	{

	Vector oNonContainerElements = new Vector();

	getNonContainerElements(oCHtmlElement, oNonContainerElements);

	return oNonContainerElements;

	}


	/**
	 * Walks depth-first and appends leaves in document order. A null input adds nothing, and so
	 * does a container with no children. Only CHtmlContainer instances are descended into; every
	 * other element is treated as a leaf.
	 */
	private void getNonContainerElements(CHtmlElement oCHtmlElement, Vector oNonContainerElements)
	{

	if (oCHtmlElement != null)
		{
	
		if (oCHtmlElement instanceof CHtmlContainer)
			{
	
			// recurse until we get a non-container element
	
			int nNumberChildren = oCHtmlElement.getNumberElements();
	
			for (int count = 0; count < nNumberChildren; count++)
				{
	
				try 
					{
	
					CHtmlElement oCHtmlChildElement = oCHtmlElement.chtmlElementAt(count);
	
					// recurse till contained non-container elements are reached
					getNonContainerElements(oCHtmlChildElement, oNonContainerElements);
	
					}
	
				catch (CHtmlElementIndexOutOfBoundsException he)
					{
					// cannot happen this way
					}
	
				}
	
			}

		else
			{


//
// we have successfully reached a non-container
//
			oNonContainerElements.addElement(oCHtmlElement);
	
			}

		}


	} // getNonContainerElements(CHtmlElement)





}
