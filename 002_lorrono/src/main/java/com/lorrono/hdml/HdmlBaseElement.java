package com.lorrono.hdml;

import com.lorrono.hdml.exceptions.HdmlAttributeCannotBeAddedException;
import com.lorrono.hdml.exceptions.HdmlElementCannotBeAddedException;
import com.lorrono.hdml.exceptions.HdmlElementIndexOutOfBoundsException;
import com.lorrono.hdml.exceptions.HdmlElementNotFoundException;
import com.lorrono.hdml.exceptions.HdmlTextCannotBeResetException;
import com.lorrono.hdml.exceptions.HdmlTextCannotBeSetException;
import com.lorrono.hdml.exceptions.HdmlTextNotSetException;
import com.lorrono.hdml.interfaces.HdmlAttributeInterface;
import com.lorrono.hdml.interfaces.HdmlContainerInterface;
import com.lorrono.hdml.interfaces.HdmlElement;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Base for every HDML element. Subclasses supply a name, child rules, attribute rules and required
 * attributes, and this class enforces them on add and renders the markup.
 */
public class HdmlBaseElement implements HdmlElement
{

	// this is what you can "reference" in the rules
	// look like constants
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

	// we need a couple of definitions
        public static final String ONCE = "";
        /**
         * Only ONCE limits how many may be added. ONCE and ONE_OR_MORE are the rules
         * areHdmlChildrenSane requires at least one of. ZERO_OR_ONE and ZERO_OR_MORE are never
         * counted.
         */
        public static final String ZERO_OR_ONE = "?";
        public static final String ZERO_OR_MORE = "*";
        public static final String ONE_OR_MORE = "+";

	// we need a couples of data types
	// this always lowercase
	public static final String HDML_BOOLEAN = "boolean";
	public static final String HDML_CDATA = "cdata";
	public static final String HDML_NUMBER = "number";
	public static final String HDML_PCDATA = "pcdata";
	public static final String HDML_TEXT = "text";

	/**
	 * isCoreDataType searches this array, so a new data type constant must also be listed here.
	 */
	public static final String[] SHdmlDataTypes =
	{
		HDML_BOOLEAN,
		HDML_CDATA,
		HDML_NUMBER,
		HDML_PCDATA,
		HDML_TEXT
	};

	public static final String HDML_HDML = "Hdml";

	// this is a special "insert" index, which translates to add to the end
	public static final int LAST_ELEMENT_ID = -1;

	// set if an container
	protected static boolean bContainerClass = false;

	// if we are using the "sContents" variable, is it the body only?
	// or does it include the head and body
	protected boolean bContentsWithTag = false;

	// our element name, as returned by getName()
	private String SName;

	// contents set explicitly through setContents
	private String sContents = null;

	// the thing that lets us talk to the outside world
	protected Vector listeners;
	// the index list is tied to any name (of the thing to move)
	protected Hashtable listenerMap;

	//
	// things to deal with our elements 
	//

	protected HdmlElementCollection elements;

	//
	// things we need to keep track
	// of the rules of this tag
	//

	// this defines our children rules
	// <vector|name>:<cardinality>
	private Hashtable oChildrenRules;

	// what we have (currently)
	protected HdmlAttributeInterface oAttributes;

	// this defines our attributes rules
	// <name>:<vector of allowed values|data type>
	private Hashtable oAttributeRules;

	// this defines what ine attributes are compulsory
	private String[] requiredAttributes;

	// this is only for the PCData bit
	protected String sText;

	// to keep track of parents
	private HdmlElement oHdmlParentElement;


        // construct
        public HdmlBaseElement()
        {
                // The constructor calls overridable getters before any subclass instance
                // initialiser has run, so subclasses must serve their name and rules from static
                // fields, as the ones below do.
                super();

		// the name is provided by the derived classes
		SName = getName();

		// get a new thing to remember the listeners
		listeners = new Vector();

		// get an index map
		listenerMap = new Hashtable();

		//
		// set up list of elements
		//

		elements = new HdmlElementCollection();

		//
		// Get our static stuff
		//

		oChildrenRules = getChildrenRules();

		// get a set of attributes
		oAttributes = new HdmlAttributes();

		// because we can not go straight from a subclass
		requiredAttributes = getRequiredAttributes();

		// and save them to a map for easy reference
		oAttributeRules = getAttributeRules();

        }


	//
	// get the name of the thing we are
	//

	public String getName()
	{
		return("HdmlBaseElement");
	}



        // get the name of the XML container
        public String getXmlID()
        {
                return(HDML_HDML);
        }


	//
	// non-checking in
	// setting methods
	//

	protected void addNCHdmlElement(HdmlElement oHdmlElementToAdd, int iIndex)
		throws HdmlElementCannotBeAddedException
	{

		// LAST_ELEMENT_ID (-1) appends. Any other value is passed to the collection as a position.
		if (iIndex == LAST_ELEMENT_ID)
		{
			elements.addHdmlElement(oHdmlElementToAdd);
		}
		else
		{
			elements.addHdmlElementAt(oHdmlElementToAdd, iIndex);
		}


		// to keep track of parents
		// tell the element who its parent is
		oHdmlElementToAdd.setHdmlParentElement(this);
	}



	//
	// add/remove methods
	//


	public void addHdmlElementAt(HdmlElement oHdmlElementToAdd, int iIndex)
		throws HdmlElementCannotBeAddedException
	{
		// see if we can find a rule that matches
		// that also meets cardinality requirements

		int iNumberElements = elements.getNumberElements();

		// If either side is a container, the container decides validity. Otherwise the child's
		// getName() must appear in a rule of oChildrenRules, and a ONCE rule must not already be
		// filled.
		boolean bValid = false;
		boolean bHasElementAlready = false;
		
		String sRuleName = oHdmlElementToAdd.getName();

		// check if it is container,
		// it it is, we don't check the rules
		if ((this instanceof HdmlContainerInterface) ||
			(oHdmlElementToAdd instanceof HdmlContainerInterface))
		{

			// add it first, then let the container
			// decide whether the add was valid
			addNCHdmlElement(oHdmlElementToAdd, iIndex);

			// check it
			HdmlContainerInterface oCheckValidElement = null;
			// When both are containers, this element's isAddValid is the one asked.
			if (this instanceof HdmlContainerInterface)
			{
				oCheckValidElement = (HdmlContainerInterface)this;
			}
			else
			{
				oCheckValidElement = (HdmlContainerInterface)oHdmlElementToAdd;
			}

			// The child is already in the list when isAddValid runs. A rejected child is removed
			// again, which also clears its parent, before the exception is thrown.
			bValid = oCheckValidElement.isAddValid();
			if (!bValid)
			{
				// let's remove it first
				try
				{
					removeHdmlElement(oHdmlElementToAdd);
				}
				catch (HdmlElementNotFoundException fe)
				{
					// should not ever get here
				}

				// and then throw an exception
				throw new HdmlElementCannotBeAddedException();
			}
			// else, fall through
			
		}
		else
		{
			// if we are a not a container, check it
	
			Enumeration verifyKeys = oChildrenRules.keys();

			// Hashtable key order is unspecified and the loop stops at the first rule naming the
			// child. If a name appears in two rules, which cardinality applies is not fixed.
			try	
			{
				// for each set(ish)-rule in the collection of rules
				while ((!bValid) && (verifyKeys.hasMoreElements()))
				{
					Object oSet = verifyKeys.nextElement();
					String sMaxSet = (String)oChildrenRules.get(oSet);

					// could be a vector (of element names)
					if (oSet instanceof Vector)
					{
						Vector vSet = (Vector)oSet;

						if (vSet.contains(sRuleName))
						{
							bValid = true;

							// if this is a "once only" rule
							// verify no already exists
							if (sMaxSet.equals(ONCE))
							{
								// For a Vector rule, ONCE applies to the group as a whole. With
								// rule {A, B} ONCE and an A already present, adding B is refused.
								int iNumberVSet = vSet.size();
								for (int iCount = 0; (iCount < iNumberElements) && (!bHasElementAlready); iCount++)
								{
									HdmlElement oReadHdmlElement = elements.hdmlElementAt(iCount);
									for (int iSubCount = 0; (iSubCount < iNumberVSet) && (!bHasElementAlready); iSubCount++)
									{
										String sVName = (String)vSet.elementAt(iSubCount);
										if (oReadHdmlElement.getName().equals(sVName))
										{
											bHasElementAlready = true;
										}
									}
								}

							}
						}
					}
					// or a String
					else if (oSet instanceof String)
					{
						String sSetName = (String)oSet;

						if (sSetName.equals(sRuleName))
						{
							// if this is a "once only" rule
							// verify no already exists
							bValid = true;

							if (sMaxSet.equals(ONCE))
							{
								// Only direct children are counted here, not elements inside
								// containers, unlike areHdmlChildrenSane.
								for (int iCount = 0; (iCount < iNumberElements) && (!bHasElementAlready); iCount++)
								{
									HdmlElement oReadHdmlElement = elements.hdmlElementAt(iCount);
									if (oReadHdmlElement.getName().equals(sSetName))
									{
										bHasElementAlready = true;
									}
								}
							}
						}
					}
				}
			}
			catch (HdmlElementIndexOutOfBoundsException oe)
			{
				// should never get here
                	}

			// if we have no rule, or we are set to once only
			// and there already is one of the same type then 
			// do not add
			if ((!bValid) || (bHasElementAlready))
			{
				throw new HdmlElementCannotBeAddedException();
			}

			// if the set rule is OK
			addNCHdmlElement(oHdmlElementToAdd, iIndex);
		}

	}



	/**
	 * Appends, with the same rule checks as addHdmlElementAt.
	 */
	public void addHdmlElement(HdmlElement oHdmlElementToAdd)
		throws HdmlElementCannotBeAddedException
	{
		addHdmlElementAt(oHdmlElementToAdd, LAST_ELEMENT_ID);
	}



	
	//
	// has it methods
	// to see if we have items inside
	//

	public boolean hasElements()
	{
		boolean bHasHdmls = false;

		if (elements.getNumberElements() > 0)
		{
			bHasHdmls = true;
		}

		return(bHasHdmls);
	}




	//
	// get methods
	//

	public int getNumberElements()
	{
		return(elements.getNumberElements());
	}


	public HdmlElement hdmlElementAt(int iIndex)
		throws HdmlElementIndexOutOfBoundsException
	{
		return(elements.hdmlElementAt(iIndex));
	}


	public int hdmlElementIndex(HdmlElement oHdmlElementToIndex)
		throws HdmlElementNotFoundException
	{
		return(elements.hdmlElementIndex(oHdmlElementToIndex));
	}



	//
	// remove methods
	//

	public void removeHdmlElement(int iIndex)
		throws HdmlElementIndexOutOfBoundsException
	{
		elements.removeHdmlElement(iIndex);
	}



	public void removeHdmlElement(HdmlElement oHdmlElementToRemove)
		throws HdmlElementNotFoundException
	{
		elements.removeHdmlElement(oHdmlElementToRemove);

		// to keep track of parents
		// tell the element we have killed
		// who it's parent is (not)
		oHdmlElementToRemove.setHdmlParentElement(null);

	}


	public void removeAll()
	{
		elements.removeAll();
	}




	//
	// Children checks
	//

	// overridden by the subclasses to supply their rules
	public Hashtable getChildrenRules()
	{
		return(null);
	}



	//
	// checks that every "once" or "one or more" rule
	// is met by at least one (non-container) element
	//

	public boolean areHdmlChildrenSane()
	{
		// Returns false if any ONCE or ONE_OR_MORE rule has no matching element among the
		// children, looking through containers. Upper bounds are not checked here. An empty rule
		// table always gives true.
		int iNumberElements = elements.getNumberElements();

		boolean bValid = false;
		boolean bSane = true;
		
		// has to be proven false not proven true
		Enumeration verifyKeys = oChildrenRules.keys();

		try	
		{
			// for each set(ish)-rule in the collection of rules
			while ((bSane) && (verifyKeys.hasMoreElements()))
			{
				Object oSet = verifyKeys.nextElement();
				String sMaxSet = (String)oChildrenRules.get(oSet);

				// could be a vector (of element names)
				if (oSet instanceof Vector)
				{
					Vector vSet = (Vector)oSet;

					// check if we have suitable sets
					if ((sMaxSet.equals(ONCE)) || (sMaxSet.equals(ONE_OR_MORE)))
					{
						int iNumberVSet = vSet.size();
						bValid = false;
						for (int iCount = 0; (iCount < iNumberElements) && (!bValid); iCount++)
						{
							// we have to check the containers here
							HdmlElement oReadHdmlElement = elements.hdmlElementAt(iCount);
							// A child that is a container is replaced by the non-container
							// elements found inside it, at any depth.
							Vector vContainer = getNonContainerElements(oReadHdmlElement);
							int iNumberVContainer = vContainer.size();
							for (int iContainerCount = 0; iContainerCount < iNumberVContainer; iContainerCount++)
							{
								HdmlElement oContainedElement = (HdmlElement)vContainer.elementAt(iContainerCount);
								for (int iSubCount = 0; (iSubCount < iNumberVSet) && (!bValid); iSubCount++)
								{
									String sVName = (String)vSet.elementAt(iSubCount);
									if (oContainedElement.getName().equals(sVName))
									{
										bValid = true;
									}
								}
							}
						}

						// if we can't find a match
						// tell em to shut up
						if (!bValid)
						{
							bSane = false;
						}
					}


				}
				// or a String
				else if (oSet instanceof String)
				{
					String sSetName = (String)oSet;

					// check if we have suitable sets
					if ((sMaxSet.equals(ONCE)) || (sMaxSet.equals(ONE_OR_MORE)))
					{
						bValid = false;

						for (int iCount = 0; (iCount < iNumberElements) && (!bValid); iCount++)
						{
							// we have to check the containers here
							HdmlElement oReadHdmlElement = elements.hdmlElementAt(iCount);
							Vector vContainer = getNonContainerElements(oReadHdmlElement);
							int iNumberVContainer = vContainer.size();
							for (int iContainerCount = 0; iContainerCount < iNumberVContainer; iContainerCount++)
							{
								HdmlElement oContainedElement = (HdmlElement)vContainer.elementAt(iContainerCount);
								if (oContainedElement.getName().equals(sSetName))
								{
									bValid = true;
								}
							}
						}

						// if we can't find
						// tell em to shut up
						if (!bValid)
						{
							bSane = false;
						}
					}


				}
			}
		}
		catch (HdmlElementIndexOutOfBoundsException oe)
		{
			// should never get here
		}

		return(bSane);
	}








	//
	// straight access methods
	//

	//
	// add or replace attribute
	//

	public void addHdmlAttribute(String sHdmlAttributeNameToAdd, String sHdmlAttributeValueToAdd)
		throws HdmlAttributeCannotBeAddedException
	{
		//
		// sanity check the name & values
		//

		boolean bValid = false;
		boolean bException = false;

		// first check that the attribute exists
		Object oAttributeCheck = null;
		// The attribute name must be a key of the attribute rules. An element with an empty rule
		// table, such as HdmlBr, accepts no attributes.
		oAttributeCheck = oAttributeRules.get(sHdmlAttributeNameToAdd);
		if (oAttributeCheck != null)
		{

			// might be an Enumerated Type (a Vector)
			if (oAttributeCheck instanceof Vector)
			{
				Vector vAttributeCheck = (Vector)oAttributeCheck;
				int iNumberVAttributes = vAttributeCheck.size();

				for (int iCount = 0; (iCount < iNumberVAttributes) && (!bValid); iCount++)
				{
					String sAttributeValue = (String)vAttributeCheck.elementAt(iCount);

					// An enumerated rule needs an exact, case-sensitive match. A String rule (a
					// data type name) does not check the value at all.
					if (sAttributeValue.equals(sHdmlAttributeValueToAdd))
					{
						bValid = true;
					}
				}

				// invalid as it is an Enumerated Type (and thus can not be "anything")
				// and we couldn't find a match above
				if (!bValid)
				{
					bException = true;
				}
			}
			// any other rule (a plain data type) accepts any value

		}
		else
		{
			bException = true;
		}


		if (bException)
		{
			throw new HdmlAttributeCannotBeAddedException();
		}

		//
		// add it if OK
		//


		// add "it" to the map
		oAttributes.addAttribute(sHdmlAttributeNameToAdd, sHdmlAttributeValueToAdd);

	}



	public String getHdmlAttributeValue(String sHdmlAttributeNameToRemove)
	{
		return(oAttributes.getValue(sHdmlAttributeNameToRemove));
	}



	public String changeHdmlAttribute(String sHdmlAttributeNameToChange, String sHdmlAttributeValueToChange)
	{
		// This goes straight to oAttributes, without the rule check done in addHdmlAttribute.
		String sReturned = oAttributes.change(sHdmlAttributeNameToChange, sHdmlAttributeValueToChange);

		return (sReturned);
	}



	public void removeHdmlAttribute(String sHdmlAttributeNameToRemove)
	{
		// straightforward
		// if it exists
		oAttributes.remove(sHdmlAttributeNameToRemove);

	}



	//
	// Attribute checks
	//


	public Hashtable getAttributeRules()
	{
		return(null);
	}


	//
	// things the sub thing must do
	// to get the rules correct
	//

	public String[] getRequiredAttributes()
	{
		return(null);
	}


	//
	// are the attributes sane
	//

	public boolean areHdmlAttributesSane()
	{
		// this checks that all required attributes are set

		boolean bSane = true;
		String sAttributeValue = null;

		if (requiredAttributes != null)
		{
			// has to be proven false not proven true
			// so
			for (int iCount = 0; (iCount < requiredAttributes.length) && (bSane); iCount++)
			{
				// A required attribute counts as set when getValue returns non-null, so an empty
				// string value passes.
				sAttributeValue = oAttributes.getValue(requiredAttributes[iCount]);

				if (sAttributeValue == null)
				{
					bSane = false;
				}
			}
		}

		return(bSane);
	}



	//
	// get methods
	//


	// not the length of the XML out
	// but how many lines the elements would have
	public int getNumberOfLines()
	{
		return (elements.getNumberOfLines());
	}


	// these are per content NOT per class
	public String getStartTag()
	{
		return ("");
	}


	public String getEndTag()
	{
		// By default the end tag repeats the start tag. Void elements override this with "" so
		// getTail writes nothing.
		return (getStartTag());
	}



	public String getHead()
	{
		String sStartTag = getStartTag();

		String sReturnString = "";

		// if nothing to do nothing
		// (this will stop <PCDATA> adding a </PCDATA> tag very ugly)
		if (!sStartTag.equals(""))
		{
			// With an empty start tag no head is written at all, so text-only elements render
			// their body bare.
			sReturnString = "<" + sStartTag + oAttributes.getContents();
			sReturnString = sReturnString + ">";
		}

		return (sReturnString);
	}

	public String getTail()
	{
		String sEndTag = getEndTag();

		String sReturnString = "";

		// if nothing to do, do nothing
		if (!sEndTag.equals(""))
		{
			// Only the closing tag is followed by NEWLINE, not the head.
			sReturnString = "</" + sEndTag + ">" + NEWLINE;
		}

		return (sReturnString);
	}

	// we prefer the text
	// if we do not get an exception
	public String getBody()
	{
		String sResult = "";

		String sText = null;

		try
		{
			// The base getText always throws, so by default the body comes from the child
			// elements.
			sText = getText();
			if (sText != null)
			{
				// Text that is set but null gives an empty body, and the children are not used.
				sResult = sText;
			}
		}

		// no text, so use the elements
		catch (HdmlTextNotSetException ne)
		{
			sResult = elements.getContents();

		}

		return(sResult);
	}


	// this calls all the other stuff together
	public String getContents()
	{
		String sReturnString = "";
		String sContentsLocal = sContents;



		// Three modes. With no fixed contents, head + generated body + tail. With
		// setContentsWithTag, head + fixed contents + tail. With setContents, the fixed string
		// replaces the whole element, e.g. setContents("x") on a br gives just "x".
		if (sContentsLocal == null)
		{
			String sMyBody = null;

			// we need the element contents
			sMyBody = getBody();

			sReturnString = getHead() + sMyBody + getTail();
		}
		else if (bContentsWithTag)
		{
			sReturnString = getHead() + sContentsLocal + getTail();
		}
		else
		{
			sReturnString = sContentsLocal;
		}

		return(sReturnString);
	}


	//
	// sets fixed contents that replace
	// the generated body (or the entire element)
	//
	public void setContents(String sContentsToSet)
	{
		// basically this
		sContents = sContentsToSet;
	}


	public void setContentsWithTag(String sContentsToSet)
	{
		// basically this
		setContents(sContentsToSet);
		// The flag is never cleared, so a later setContents call is still wrapped in head and
		// tail.
		bContentsWithTag = true;
	}


	public void setText(String sText)
		throws HdmlTextCannotBeSetException
	{
		throw (new HdmlTextCannotBeSetException());
	}



	public String getText()
		throws HdmlTextNotSetException
	{
		throw (new HdmlTextNotSetException());
	}



	public void resetText()
		throws HdmlTextCannotBeResetException
	{
		throw (new HdmlTextCannotBeResetException());
	}



	//
	// to keep track of parents
	//

	public void setHdmlParentElement(HdmlElement oHdmlParentElement) 
	{
		this.oHdmlParentElement = oHdmlParentElement;
	}

	public HdmlElement getHdmlParentElement() 
	{
		return (oHdmlParentElement);
	}


	//
	// properties to do with data types
	//

	public static String[] getHdmlDataTypes() 
	{
		return (SHdmlDataTypes);
	}



	public boolean isCoreDataType(String sDataType) 
	{
		boolean bHaveCorrect = false;

		// A null sDataType throws NullPointerException from equals.
		for (int iCount = 0; (iCount < SHdmlDataTypes.length) && (!bHaveCorrect); iCount++)
		{
			if (sDataType.equals(SHdmlDataTypes[iCount]))
			{
				bHaveCorrect = true;
			}
		}

		return(bHaveCorrect);
	}


	public String getPCDataTag() 
	{
		return(HDML_PCDATA);
	}



	//
	// helpers to collect the non-container elements,
	// looking inside containers
	//

	private Vector getNonContainerElements(HdmlElement oHdmlElement) 
	{
		Vector vNonContainerElements = new Vector();

		getNonContainerElements(oHdmlElement, vNonContainerElements);

		return(vNonContainerElements);
	}


	private void getNonContainerElements(HdmlElement oHdmlElement, Vector vNonContainerElements) 
	{
		// Null children are skipped rather than collected.
		if (oHdmlElement != null)
		{
			// containers can be inside containers, so recurse
			if (oHdmlElement instanceof HdmlContainer)
			{
				// Only HdmlContainer instances are descended into. Any other element, with or
				// without children, is collected as a single leaf.
				int iNumberChildren = oHdmlElement.getNumberElements();
				for (int iCount = 0; iCount < iNumberChildren; iCount++)
				{
					try
					{
						HdmlElement oChildHdmlElement = oHdmlElement.hdmlElementAt(iCount);

						getNonContainerElements(oChildHdmlElement, vNonContainerElements);
					}
					catch (HdmlElementIndexOutOfBoundsException he)
					{
						// should never get this
						// as the loop construct
					}
				}
			}
			// anything else is a non-container
			else
			{
				vNonContainerElements.addElement(oHdmlElement);
			}
		}
	}


}
