package com.lorrono.vxml;

import com.lorrono.vxml.contenthandler.VxmlContentListener;
import com.lorrono.vxml.events.VxmlContentEvent;
import com.lorrono.vxml.exceptions.VxmlAttributeCannotBeAddedException;
import com.lorrono.vxml.exceptions.VxmlCannotBeAddedException;
import com.lorrono.vxml.exceptions.VxmlTextCannotBeAddedException;
import com.lorrono.vxml.interfaces.VxmlAttributeInterface;
import com.lorrono.vxml.interfaces.VxmlElement;
import com.lorrono.vxml.interfaces.VxmlListenerState;
import com.lorrono.vxml.interfaces.VxmlRequest;
import com.lorrono.vxml.interfaces.VxmlResponse;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Base for all elements. Subclasses supply the rule tables, the start tag and getName(). Children
 * rules match the name, not the tag.
 */
public class VxmlBaseElement implements VxmlElement
{

	protected static boolean bContainerClass = false;
	protected boolean bContentsWithTag = false;

	private String SName;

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
	 * Occurrence codes used as values in children rule tables. Only ONCE and ONE_OR_MORE are acted
	 * on.
	 */
	public static final String ONCE = "";
	public static final String ZERO_OR_ONE = QUESTION;
	public static final String ZERO_OR_MORE = "*";
	public static final String ONE_OR_MORE = "+";

	public static final String VXML_BOOLEAN = "boolean";
	public static final String VXML_CDATA = "cdata";
	public static final String VXML_EMPH = "emph";
	public static final String VXML_FLOW = "flow";
	public static final String VXML_HREF = "href";
	public static final String VXML_ID = "id";
	public static final String VXML_INLINE = "inline";
	public static final String VXML_LAYOUT = "layout";
	public static final String VXML_LENGTH = "length";
	public static final String VXML_NUMBER = "number";
	public static final String VXML_PASSWORD = "password";
	public static final String VXML_PCDATA = "pcdata";
	public static final String VXML_TEXT = "text";
	public static final String VXML_TOKEN = "nmtoken";
	public static final String VXML_VDATA = "vdata";

	/**
	 * The names isCoreDataType recognises. Attribute rules use these as type names.
	 */
	public static final String[] SVxmlDataTypes =
		{
			VXML_BOOLEAN,
			VXML_CDATA,
			VXML_EMPH,
			VXML_FLOW,
			VXML_HREF,
			VXML_ID,
			VXML_INLINE,
			VXML_LAYOUT,
			VXML_LENGTH,
			VXML_NUMBER,
			VXML_PASSWORD,
			VXML_PCDATA,
			VXML_TEXT,
			VXML_TOKEN,
			VXML_VDATA };

	public static final String VXML_VXML = "Vxml";

	public static final int LAST_ELEMENT_ID = -1;

	protected Vector listeners;
	protected Hashtable listenerMap;
	protected VxmlElementCollection elements;

	private Hashtable oChildrenRules;
	protected VxmlAttributeInterface oAttributes;

	private Hashtable oAttributeRules;
	private String[] requiredAttributes;

	protected String sText;

	private String sContents = null;

	private boolean isEmptyVisible;

	public VxmlBaseElement()
	{

		// getName and the rule getters are overridable calls made before a subclass's instance
		// fields are set, so subclasses serve them from static fields. The base versions return
		// null, and addVxmlElementAt, areVxmlChildrenSane and addVxmlAttribute need a table.
		SName = getName();

		listeners = new Vector();
		listenerMap = new Hashtable();
		elements = new VxmlElementCollection();
		oChildrenRules = getChildrenRules();
		oAttributes = new VxmlAttributes();
		requiredAttributes = getRequiredAttributes();
		oAttributeRules = getAttributeRules();
		isEmptyVisible = false;

	}

	public String getName()
	{
		return "VxmlBaseElement";
	}

	public String getXmlID()
	{
		return VXML_VXML;
	}

	/**
	 * The first rule listing the child's name decides. Hashtable order is unspecified, so a name
	 * should appear in only one rule. Under ONCE, any existing child from the same group blocks
	 * the add, not just one with the same name. Other codes accept with no count check. Index
	 * LAST_ELEMENT_ID appends.
	 */
	public void addVxmlElementAt(VxmlElement vxmlElement, int index) throws VxmlCannotBeAddedException
	{

		int numberElements = elements.getNumberElements();

		VxmlElement containedElement;

		String childName;
		String sChild;
		Vector vChild;
		boolean done = false;
		boolean exception = false;

		String className = vxmlElement.getName();

		int i, j;

		Enumeration keys = oChildrenRules.keys();
		while (!done
			&& keys.hasMoreElements()) // check rules to see if we've allowed the new element yet
		{

			Object child = keys.nextElement();
			String childValue = (String) oChildrenRules.get(child);

			if (child instanceof Vector)
			{
				vChild = (Vector) child;
				if (vChild.contains(className))
				{
					done = true;
					if (childValue.equals(ONCE))
					{
						int numberChild = vChild.size();
						for (i = 0; i < numberElements && !exception; i++)
						{
							containedElement = elements.vxmlElementAt(i);
							for (j = 0; j < numberChild && !exception; j++)
							{
								childName = (String) vChild.elementAt(j);
								if (containedElement.getName().equals(childName))
								{
									exception = true;
								}
							}
						}
					}
				}
			}
			else
			if (child instanceof String)
			{
				sChild = (String) child;
				if (sChild.equals(className))
				{
					done = true;
					if (childValue.equals(ONCE))
					{
						for (i = 0; i < numberElements && !exception; i++)
						{
							containedElement = elements.vxmlElementAt(i);
							if (containedElement.getName().equals(sChild))
							{
								exception = true;
							}
						}
					}
				}
			}
		}

		// If we ran out of children without finding an acceptable element, or we found one but already have one of that type
		// i.e. done=false or exception=true
		if (done && !exception)
		{

			// Add child as either a element or a list element
			if (index == LAST_ELEMENT_ID)
			{
				elements.addVxmlElement(vxmlElement);
			}
			else
			{

				elements.addVxmlElementAt(vxmlElement, index);

			}

		}
		else
		{
			throw new VxmlCannotBeAddedException();
		}

	}

	public void addVxmlElement(VxmlElement vxmlElement) throws VxmlCannotBeAddedException
	{
		addVxmlElementAt(vxmlElement, LAST_ELEMENT_ID);
	}

	/**
	 * Returns true if this element has children elements.
	 *
	 * @return true if there is at least one child element
	 */
	public boolean hasElements()
	{
		boolean flag = false;

		if (elements.getNumberElements() > 0)
		{
			flag = true;
		}

		return flag;
	}

	public int getNumberElements()
	{

		return elements.getNumberElements();

	}

	public VxmlElement vxmlElementAt(int index) throws ArrayIndexOutOfBoundsException
	{

		return elements.vxmlElementAt(index);

	}

	public void removeVxmlElement(int index)
	{

		elements.removeVxmlElement(index);

	}

	public void removeVxmlElement(VxmlElement vxmlElement)
	{

		elements.removeVxmlElement(vxmlElement);

	}

	public void removeAll()
	{
		elements.removeAll();
	}

	public Hashtable getChildrenRules()
	{

		return null;

	}

	/**
	 * This method iterates through the list of children rules, each entry in the
	 * list being a Vxml element ID or a Vector of Vxml element IDs, with a specifier as to the
	 * number of allowable occurrences for that element or set of elements.
	 * For each entry in the list, we determine whether an element of that type
	 * is found in the list of children for this element.
	 * Finally, if any of the entries in the children rules list found no
	 * matching children, then this method returns false.
	 */
	public boolean areVxmlChildrenSane()
	{
		int numberElements = elements.getNumberElements();

		boolean found = false;
		boolean sane = true;

		VxmlElement containedElement;

		String childName;
		Vector vChild;
		String sChild;

		int i, j, numberChildren;

		// Look through the elements for required children...
		Enumeration keys = oChildrenRules.keys();

		// Continue until no more keys and no elements have been found...
		while (sane
			&& keys.hasMoreElements()) // check rules to see if we've allowed the new element yet
		{

			// Get set of children
			Object child0 = keys.nextElement();

			// since we have a key, get its allowed members
			String childValue = (String) oChildrenRules.get(child0);

			// if we are looking for a set of elements
			if (child0 instanceof Vector)
			{

				vChild = (Vector) child0;

				// Only ONCE and ONE_OR_MORE require a child, and a group is satisfied by any one
				// of its names. Counts are not checked here, so two children under ONCE still
				// pass.
				if (childValue.equals(ONCE) || childValue.equals(ONE_OR_MORE)) // have to include one instance
				{

					// Look through all current elements for any required type
					numberChildren = vChild.size();
					found = false;
					for (i = 0; i < numberElements && !found; i++)
					{

						containedElement = elements.vxmlElementAt(i);
						for (j = 0; j < numberChildren && !found; j++)
						{

							childName = (String) vChild.elementAt(j);

							if (containedElement.getName().equals(childName))
							{

								found = true;

							}

						}

					}

					if (!found)
					{

						sane = false;

					}

				}

			}
			else
			// assume its a single child Vxml Element
			if (child0 instanceof String)
			{

				sChild = (String) child0;

				if (childValue.equals(ONCE) || childValue.equals(ONE_OR_MORE)) // have to include one instance
				{

					// Look through all current elements for any required type
					found = false;
					for (i = 0; i < numberElements && !found; i++)
					{

						containedElement = elements.vxmlElementAt(i);
						if (containedElement.getName().equals(sChild))
						{
							found = true;
						}

					}

					if (!found)
					{

						sane = false;

					}

				}

			}
		}

		return sane;

	}

	/**
	 * Names absent from the rules are rejected. A Vector rule accepts only an exact match from its
	 * list. A String rule is a type name, and any value is accepted.
	 */
	public void addVxmlAttribute(String name, String value) throws VxmlAttributeCannotBeAddedException
	{
		boolean exception = false;
		boolean flag = false;
		Object attributeValues = null;

		attributeValues = oAttributeRules.get(name);
		if (attributeValues != null)
		{

			if (attributeValues instanceof Vector)
			{

				Vector vAttributeValues = (Vector) attributeValues;
				int numberValues = vAttributeValues.size();
				for (int i = 0; i < numberValues && !flag; i++)
				{

					String strAttributeValue = (String) vAttributeValues.elementAt(i);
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
			else
			if (attributeValues instanceof String)
			{

				// We will do some type testing here...

				// For the moment, we don't...

			}

		}
		else
		{
			exception = true;
		}

		if (exception)
		{
			throw new VxmlAttributeCannotBeAddedException();
		}
		else
		{
			oAttributes.addAttribute(name, value);
		}

	}

	public String getVxmlAttributeValue(String name)
	{

		return oAttributes.getValue(name);

	}

	/**
	 * Unlike addVxmlAttribute, this checks no rule, so any name or value is stored.
	 */
	public String changeVxmlAttribute(String name, String value)
	{

		String oldAttributeValue = oAttributes.change(name, value);

		return oldAttributeValue;

	}

	public void removeVxmlAttribute(String name)
	{

		oAttributes.remove(name);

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
	 * Stops at the first required name that has no value.
	 */
	public boolean areVxmlAttributesSane()
	{

		boolean sane = true;
		String value = null;

		// A null list means no attributes are required
		for (int i = 0; requiredAttributes != null && i < requiredAttributes.length && sane; i++)
		{
			value = oAttributes.getValue(requiredAttributes[i]);
			if (value == null)
			{
				sane = false;
			}
		}

		return sane;

	}

	public int getNumberOfLines()
	{

		return elements.getNumberOfLines();

	}

	public String getStartTag()
	{

		return "";
	}

	/**
	 * Defaults to the start tag, so overriding getStartTag sets both.
	 */
	public String getEndTag()
	{

		return getStartTag();

	}

	/**
	 * An empty start tag gives no markup, only the body. Example: an assign with name x, expr 1
	 * and no children gives `<assign name="x" expr="1"/>`; attribute order follows the Hashtable.
	 */
	public String getHead()
	{

		String startTag = getStartTag();

		String head = "";

		if (!startTag.equals(""))
		{

			head = LESSERTHAN + startTag + oAttributes.getContents();
			// Self-closes only with no children, no direct contents and no text. getTail tests the same
			// condition, so a closing tag appears exactly when this one is not self-closed.
			if (elements.getNumberElements() == 0 && sContents == null && getText() == null)
			{
				head += FORWARDSLASH;
			}

			head += GREATERTHAN;

		}

		return head;

	}

	public String getTail()
	{

		String endTag = getEndTag();

		String tail = "";

		if (
			!endTag.equals("")
				&& (elements.getNumberElements() != 0 || sContents != null || getText() != null))
		{

			tail = LESSERTHAN + FORWARDSLASH + endTag + GREATERTHAN + NEWLINE;

		}

		return tail;

	}

	/**
	 * Text wins over children. Children are rendered only while text is null.
	 */
	public String getBody()
	{

		String body = null;
		String text = getText();

		if (text == null)
		{
			body = elements.getContents();
		}
		else
		{
			body = text;
		}

		return body;
	}

	/**
	 * Returns the character data as a string..
	 *
	 * @return String containing the contents.
	 */
	public String getContents()
	{

		// empty string
		String contents = "";

		// Without direct contents, an element with an empty body and no attributes renders
		// nothing, unless setEmptyVisible(true) was called.
		if (sContents == null)
		{

			String body = getBody();

			if (isEmptyVisible
				|| !body.equals("")
				|| oAttributes.getNumberElements() != 0)
			{

				contents = getHead() + body + getTail();

			}

		}
		else
		{

			// With direct contents, children and text are ignored. The contents are wrapped in
			// this element's tags only after setContentsWithTag.
			if (bContentsWithTag)
			{

				contents = getHead() + sContents + getTail();

			}
			else
			{

				contents = sContents;

			}

		}

		return contents;

	}

	/**
	 * Set's the contents directly in this Vxml element withnout the element tag
	 * enclosing.
	 *
	 * @param contents
	 *
	 * @see setContentsWithTag
	 *
	 */
	public void setContents(String contents)
	{

		sContents = contents;

	}

	/**
	 * Set's the contents directly in this Vxml element withnout the element tag
	 * enclosing but indicate that the element tag should surround if present.
	 *
	 * @param contents
	 */
	public void setContentsWithTag(String contents)
	{

		setContents(contents);
		// Once set, the flag stays set, so a later setContents still wraps its contents in tags.
		bContentsWithTag = true;

	}

	/**
	 * Text is not allowed by default.
	 */
	public void setText(String text) throws VxmlTextCannotBeAddedException
	{
		// Default is to throw an exception.

		throw new VxmlTextCannotBeAddedException();

	}

	public String getText()
	{

		return sText;

	}

	/**
	* When a significant event occurs for a particular <code>VxmlElement</code>
	* a call to this method should be made.
	*
	* By default this method call is simply dispatched to each listener as a
	* <code>VxmlContentListener</code>.
	*/
	public synchronized void processVxmlContentEvent(VxmlContentEvent event)
	{

		VxmlContentListener l;

		// If any listeners are registered...
		Enumeration enumeration = listeners.elements();
		// Listeners are notified in registration order while this element's lock is held.
		while (enumeration.hasMoreElements())
		{

			l = (VxmlContentListener) enumeration.nextElement();
			l.notifyListener(event);

		}

	}

	/**
	* Adds the specified vxml content listener to this element.
	*
	* @param l	The Vxml content listener.
	*/
	public void addVxmlContentListener(VxmlContentListener l)
	{
		// Duplicates are not checked. A listener added twice is notified twice, and
		// removeVxmlContentListener drops only one entry.
		listeners.addElement(l);
	}

	/**
	* Adds the specified vxml content listener recursively to this element and
	* all of its children.
	*
	* @param l	The Vxml content listener.
	*/
	public void addVxmlContentListenerRecursively(VxmlContentListener l)
	{
		VxmlElement child;
		int numChildren = elements.getNumberElements();
		addVxmlContentListener(l);

		// Any exception from a child ends the walk quietly, so later children do not get the
		// listener.
		try
		{

			for (int i = 0; i < numChildren; i++)
			{

				child = elements.vxmlElementAt(i);
				child.addVxmlContentListenerRecursively(l);

			}

		}
		catch (Exception ex)
		{
		}

	}

	/**
	* Removes the vxml content listener.
	*
	* @param l	The Vxml content listener.
	*/
	public void removeVxmlContentListener(VxmlContentListener l)
	{

		listeners.removeElement(l);

		// Also drops any state stored for this listener by setListenerState.
		listenerMap.remove(l);

	}

	/**
	* Removes the specified vxml content listener recursively from this element and
	* all of its children.
	*
	* @param l	The Vxml content listener.
	*/
	public void removeVxmlContentListenerRecursively(VxmlContentListener l)
	{
		VxmlElement child;
		int numChildren = elements.getNumberElements();
		removeVxmlContentListener(l);

		for (int i = 0; i < numChildren; i++)
		{

			child = elements.vxmlElementAt(i);
			child.removeVxmlContentListenerRecursively(l);
		}

	}

	/**
	* This method allows the environment to notify a particular
	* <code>VxmlElement</code> that is needs to reply to the request.
	*/
	public synchronized void handleRequest(
		VxmlRequest vxmlRequest,
		VxmlResponse vxmlResponse)
	{

		VxmlContentEvent event = null;

		// Create the event and dispatch it.
		event = new VxmlContentEvent(this, vxmlRequest, vxmlResponse);

		processVxmlContentEvent(event);

	}

	public VxmlListenerState getListenerState(VxmlContentListener vxmlListener)
	{

		return (VxmlListenerState) listenerMap.get(vxmlListener);

	}

	public void setListenerState(
		VxmlContentListener vxmlListener,
		VxmlListenerState vxmlListenerState)
	{

		// Hashtable throws NullPointerException on a null key or value. It is caught here, so a
		// null state leaves any earlier state in place.
		try
		{
			listenerMap.put(vxmlListener, vxmlListenerState);
		}
		catch (Exception e)
		{
		}

	}

	public static String[] getVxmlDataTypes()
	{
		return SVxmlDataTypes;
	}

	/**
	 * dataType must not be null. Matching is exact and case-sensitive.
	 */
	public static boolean isCoreDataType(String dataType)
	{

		boolean found = false;

		for (int i = 0; i < SVxmlDataTypes.length && !found; i++)
		{

			if (dataType.equals(SVxmlDataTypes[i]))
			{
				found = true;
			}

		}

		return found;

	}

	/**
	 * Returns a unique identifier for the element to be used as a Vxml tag without LESSERTHAN or GREATERTHAN characters.
	 *
	 * @return tag
	 */
	public String getPCDataTag()
	{

		return VXML_PCDATA;

	}

	/**
	 * Resolves a space separated path of child indexes. The first character of
	 * each segment is skipped before the index is read.
	 *
	 * @param path
	 * @return the element at the path, or null if it cannot be resolved
	 */
	public VxmlElement vxmlElementAt(String path)
	{

		VxmlElement elementAtPath = null;
		path = path.trim();

		// Example: "c0 c2 x" picks child 0, then that child's child 2. The last segment, with no
		// space after it, is never read, and that element is returned. A path with no space
		// returns this element.
		int spaceIndex = path.indexOf(SPACE);

		if (spaceIndex != -1)
		{

			String sIndex = path.substring(1, spaceIndex);
			try
			{

				Integer sInteger = Integer.valueOf(sIndex);

				//index only if no exception
				int index = sInteger.intValue();

				// check for array out of bounds and ignore if too big
				int numberElements = getNumberElements();
				// An index at or past the child count, or a segment that is not a number, gives
				// null.
				if (index < numberElements)
				{

					VxmlElement childElement = vxmlElementAt(index);

					String subPathString = path.substring(spaceIndex + 1);

					elementAtPath = childElement.vxmlElementAt(subPathString);

				}

			}
			catch (NumberFormatException nex)
			{
			} // do nothing on exception

		}
		else
		{
			elementAtPath = this;
		}

		return elementAtPath;

	}

	/**
	 * Lets an element with no body and no attributes still render its tags, e.g. `<block/>`.
	 */
	public void setEmptyVisible(boolean visibility)
	{
		isEmptyVisible = visibility;
	}

}
