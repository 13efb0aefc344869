package com.lorrono.axml;

import com.lorrono.axml.debug.AxmlDebug;
import com.lorrono.axml.exceptions.AxmlAttributeCannotBeAddedException;
import com.lorrono.axml.exceptions.AxmlElementCannotBeAddedException;
import com.lorrono.axml.exceptions.AxmlElementNotFoundException;
import com.lorrono.axml.interfaces.AxmlAttributeInterface;
import com.lorrono.axml.interfaces.AxmlCheckBoxInterface;
import com.lorrono.axml.interfaces.AxmlChoiceInterface;
import com.lorrono.axml.interfaces.AxmlDebugInterface;
import com.lorrono.axml.interfaces.AxmlDocumentInterface;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.axml.interfaces.AxmlExtensionCollectionInterface;
import com.lorrono.axml.interfaces.AxmlExtensionInterface;
import com.lorrono.axml.interfaces.AxmlFormInterface;
import com.lorrono.axml.interfaces.AxmlInputInterface;
import com.lorrono.axml.interfaces.AxmlTextAreaInterface;
import com.lorrono.util.axml.TextUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Base of all Axml elements. Subclasses supply the name, start tag, children rules, attribute
 * rules and required attributes through the overridden getters.
 */
public class AxmlBaseElement implements AxmlElement {

	// Magic values
	public static final String AMPERSAND = "&amp;";
	public static final String CLOSEBRACE = ")";
	public static final String COLON = ":";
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
	public static final String SPACE = " ";

	// Some things have special meaning in cardinality
	public static final String ANY = "*"; // same as zero or more

	// Cardinality
	public static final String ONCE = "";
	public static final String ZERO_OR_ONE = "?";
	public static final String ZERO_OR_MORE = ANY;
	public static final String ONE_OR_MORE = "+";

	// AxmlDataTypes
	public static final String AXML_BOOLEAN = "boolean";
	public static final String AXML_CDATA = "cdata"; // any thing; not parsed
	public static final String AXML_EMPH = "emph";
	public static final String AXML_FLOW = "flow";
	public static final String AXML_HREF = "href"; // hyperlink format
	public static final String AXML_ID = "id"; // named
	public static final String AXML_INLINE = "inline";
	public static final String AXML_LAYOUT = "layout";
	public static final String AXML_LENGTH = "length";
	public static final String AXML_NUMBER = "number";
	public static final String AXML_PASSWORD = "password";
	public static final String AXML_PCDATA = "pcdata"; // parsed;( XML variant )
	public static final String AXML_TEXT = "text";
	public static final String AXML_TOKEN = "nmtoken";
	public static final String AXML_VDATA = "vdata";

	/** 
	 * The Core Data types are a collection of Axml Data Types
	 * that are the only valid types for AxmlElement attributes.
	 * They are basically, space deliminted character strings
	 * which get their meaning from the context of their use.
	 */
	public static final String[] SAxmlDataTypes = {
		AXML_BOOLEAN,
			AXML_CDATA,
			AXML_EMPH,
			AXML_FLOW,
			AXML_HREF,
			AXML_ID,
			AXML_INLINE,
			AXML_LAYOUT,
			AXML_LENGTH,
			AXML_NUMBER,
			AXML_PASSWORD,
			AXML_PCDATA,
			AXML_TEXT,
			AXML_TOKEN,
			AXML_VDATA };


	/** 
	 * Some constants
	 */
	public static final String axmlHeader =
	"<?xml version=\"1.0\"?>"
		+ "\r\n"
		+ "<!DOCTYPE AxmlDocument SYSTEM \"axml.dtd\">"
		+ "\r\n";

	/** 
	 * The name of this element
	 */
	private String sName;

	/**
	 * Elements is a collection of all of the children elements
	 * the parent created using addAxmlElementAt();
	 */
	protected AxmlElementCollection elements;

	/**
	 * Extensions is a collection of all the extension tag elements
	 * associated with this node.
	 */
	protected AxmlExtensionCollection extensions_;

	/** 
	 * A list of all the valid combinations of Axml children elements
	 * they have two different forms, a String of the Element TypeName
	 * and a Vector of the possible Element TypeNames. 
	 * And a String denoting the cardinality of the children.
	 * * ( 0 or more ); + (1 or more); ? (0 or 1); no special character is
	 * used when exactly 1 occurance of a set of children is required.
	 */
	private Hashtable oChildrenRules;

	/** 
	 * A collection of attributes which this AxmlElement has assigned to it.
	 */
	protected AxmlAttributeInterface oAttributes;

	/**
	 * A hastable of possible allowable values for the attributes.
	 */
	private Hashtable oAttributeRules;

	/**
	 * Cmpulsory Attributes
	 */
	private String[] requiredAttributes;

	/**
	 * A String containing text which is associated with this
	 * AxmlElement
	 */
	protected String sText;

	/**
	 * The parent element of this element, set with addAxmlElementAt();
	 */
	private AxmlElement oAxmlParentElement;


	/**
	 * These overridable getters run before any subclass constructor body, so overrides may rely
	 * only on static state. Children and attribute rules must be non-null before children or
	 * attributes are added, since both are used without a null check.
	 */
	public AxmlBaseElement() {
		sName = getName();
		elements = new AxmlElementCollection();
		oChildrenRules = getChildrenRules();
		oAttributes = new AxmlAttributes();
		oAttributeRules = getAttributeRules();
		requiredAttributes = getRequiredAttributes();
		extensions_ = new AxmlExtensionCollection();
	}


	/** 
	 * @returns the name of this AxmlBaseElement, "AxmlBaseElement"
	 */
	public String getName() {
		return "AxmlBaseElement";
	}


	public void addAxmlElement(AxmlElement axmlElement)
		throws AxmlElementCannotBeAddedException {
		// Appends after the current last child.
		addAxmlElementAt(axmlElement, elements.getNumberElements());
	}


	/**
	 * The first rule whose key matches the child's name, or is ANY, decides. If several rules
	 * match, Hashtable order picks one. Only ONCE limits the count here; other cardinalities
	 * accept any number.
	 */
	public void addAxmlElementAt(AxmlElement axmlElement, int index)
		throws AxmlElementCannotBeAddedException {
		int numberElements = 0;
		boolean done = false;
		boolean exception = false;
		AxmlElement containedElement = null;
		String childValue;
		String childName;
		String sChild;
		String className = null;
		Vector vChild = null;
		int numberChild = 0;
		Object child = null;
		Enumeration keys = null;

		numberElements = elements.getNumberElements();
		className = axmlElement.getName();

		// check for prohibited duplicates
		keys = oChildrenRules.keys();
		while (done == false && keys.hasMoreElements() == true) {
			child = keys.nextElement();
			childValue = (String) oChildrenRules.get(child);

			if (child instanceof Vector) {
				vChild = (Vector) child;
				// A Vector key is a group, and matching any member name matches the rule.
				if (vChild.contains(className) == true) {
					done = true;

					// if there can be only one
					if (childValue.equals(ONCE)) {
						// ONCE on a group allows one member of the whole group. With group {A, B}
						// and an A already present, adding B is rejected too.
						numberChild = vChild.size();
						for (int i = 0; i < numberElements && exception == false; i++) {
							containedElement = elements.axmlElementAt(i);
							for (int j = 0;
								j < numberChild && exception == false;
								j++) {
								childName = (String) vChild.elementAt(j);
								if (containedElement
									.getName()
									.equals(childName)
									== true) {
									exception = true;
								}
							}
						}
					}
				}
			} else if (child instanceof String == true) {
				sChild = (String) child;

				if (sChild.equals(className)
					|| sChild.equals(ANY) == true) {
					done = true;

					// if there can be only one
					if (childValue.equals(ONCE)) {
						for (int i = 0;
							i < numberElements && exception == false;
							i++) {
							containedElement = elements.axmlElementAt(i);
							if (containedElement
								.getName()
								.equals(sChild)
								== true) {
								exception = true;
							}
						}
					}
				}
			}
		}

		// Rejected when no rule matched or ONCE was already used. The child is then neither added
		// nor re-parented.
		if (done == false || exception == true) {
			throw(new AxmlElementCannotBeAddedException());
		}

		// The child is not removed from any earlier parent here, so callers must do that first.
		elements.addAxmlElementAt(axmlElement, index);
		axmlElement.setAxmlParentElement(this);

	}


	public boolean hasElements() {
	    boolean flag = false;

	    if(	elements.getNumberElements() > 0 ){
	        flag = true;
	    }

	    return flag;
	}


	public int getNumberElements() {
		return elements.getNumberElements();
	}


	public AxmlElement axmlElementAt(int index)
		throws ArrayIndexOutOfBoundsException {
		return elements.axmlElementAt(index);
	}


	public int axmlElementIndex(AxmlElement axmlElement)
		throws AxmlElementNotFoundException {
		return elements.axmlElementIndex(axmlElement);
	}


	/**
	 * An index out of range fails in axmlElementAt before anything is changed.
	 */
	public void removeAxmlElement(int index) {
		AxmlElement axmlElement = null;

		axmlElement = axmlElementAt(index);
		removeAxmlElement(axmlElement);
	}


	/**
	 * Removes the given element from this AxmlBaseElement
	 */
	public void removeAxmlElement(AxmlElement axmlElement) {
		// Clears the child's parent link before removing it.
		axmlElement.setAxmlParentElement(null);
		elements.removeAxmlElement(axmlElement);
	}


	/**
	 * Removes all the child elements from this AxmlBaseElement
	 */
	public void removeAll() {
		// Children keep their parent reference. Only removeAxmlElement clears it.
		elements.removeAll();
	}


	/**
	 * Keys are either an element name String or a Vector of names. Values are cardinality strings
	 * (ONCE, ZERO_OR_ONE, ZERO_OR_MORE, ONE_OR_MORE). The base supplies none.
	 */
	public Hashtable getChildrenRules() {
		Hashtable oMap = null;

		return oMap;
	}


	/**
	 * Checks that the children elements that this AxmlBaseElement contains
	 * live up to the rules for the types of elements that this AxmlBaseElement is 
	 * allowed to contain.
	 */
	public boolean areAxmlChildrenSane(AxmlDebugInterface axmlDebug) {
		int numberElements = 0;
		boolean done = false;
		boolean sane = true;
		AxmlElement containedElement = null;
		String childValue;
		String childName;
		String sChild;
		Vector vChild = null;
		int numberChild = 0;
		Object child = null;
		Enumeration keys = null;
		AxmlError axmlError = null;

		numberElements = elements.getNumberElements();

		keys = oChildrenRules.keys();
		while (keys.hasMoreElements() == true) {
			child = keys.nextElement();
			childValue = (String) oChildrenRules.get(child);

			if (child instanceof Vector) {
				vChild = (Vector) child;

				// if at least one is required
				if ((childValue.equals(ONCE) == true)
					|| (childValue.equals(ONE_OR_MORE))) {

					numberChild = vChild.size();
					done = false;
					for (int i = 0; i < numberElements && done == false; i++) {
						containedElement = elements.axmlElementAt(i);
						for (int j = 0; j < numberChild && done == false;
							j++) {
							childName = (String) vChild.elementAt(j);
							if (containedElement
								.getName()
								.equals(childName)
								== true) {
								done = true;
							}
						}
					}

					// report an error if necessary
					if (done == false) {
						axmlError =
							new AxmlError(
								getName()
									+ ":"
									+ "Child missing "
									+ child);
						axmlDebug.addError(axmlError);
						if (sane == true) {
							sane = false;
						}
					}
				}
			} else if (child instanceof String == true) {
				sChild = (String) child;

				// if at least one is required
				if ((childValue.equals(ONCE) == true)
					|| (childValue.equals(ONE_OR_MORE))) {

					done = false;
					for (int i = 0; i < numberElements && done == false; i++) {
						containedElement = elements.axmlElementAt(i);
						if (containedElement
							.getName()
							.equals(sChild)
							== true) {
							done = true;
						}
					}

					// report an error if necessary
					if (done == false) {
						axmlError =
							new AxmlError(
								getName()
									+ ":"
									+ "Child missing "
									+ child);
						axmlDebug.addError(axmlError);
						sane = false;
					}
				}
			}
		}

		return sane;
	}


	/**
	 * The name must have a rule, or the attribute is rejected. A Vector rule requires an exact,
	 * case-sensitive match with one listed value, so null always fails there. A data-type String
	 * rule accepts any value. A null value then stores nothing and keeps any earlier value.
	 */
	public void addAxmlAttribute(String name, String value)
		throws AxmlAttributeCannotBeAddedException {
		boolean exception = false;
		boolean flag = false;
		Object attributeValues = null;

		attributeValues = oAttributeRules.get(name);
		if (attributeValues != null) {
			if (attributeValues instanceof Vector) {
				Vector vAttributeValues = (Vector) attributeValues;
				int numberValues = vAttributeValues.size();
				String strAttributeValue = null;
				for (int i = 0; i < numberValues && flag == false; i++) {
					strAttributeValue =
						(String) vAttributeValues.elementAt(i);
					if (strAttributeValue.equals(value) == true) {
						flag = true;
					}
				}
				if (flag == false) {
					exception = true;
				}
			} else if (attributeValues instanceof String) {
				// data type values are not checked
			}
		} else {
			exception = true;
		}

		if (exception == true) {
			throw (new AxmlAttributeCannotBeAddedException());
		}

		if (value != null) {
			oAttributes.addAttribute(name, value);
		}

	}


	public String getAxmlAttributeValue(String name) {
		return (String) oAttributes.getValue(name);
	}


	/**
	 * Exists means a non-null value is stored under the name.
	 */
	public boolean doesAxmlAttributeExists(String name) {
		String attrValue = null;

		attrValue = oAttributes.getValue(name);
		if (attrValue != null) {
			return true;
		}

		return false;
	}


	public AxmlAttributeInterface getAxmlAttributes() {
		return oAttributes;
	}


	public void removeAxmlAttribute(String name) {
		oAttributes.remove(name);
	}


	public Hashtable getAttributeRules() {
		Hashtable oMap = null;

		return oMap;
	}


	public String[] getRequiredAttributes() {
		String[] strArray = null;

		return strArray;
	}


	/**
	 * A null required list means nothing is required. Each missing attribute is reported
	 * separately.
	 */
	public boolean areAxmlAttributesSane(AxmlDebugInterface axmlDebug) {
		boolean sane = true;
		String value = null;
		AxmlError axmlError = null;

		if (requiredAttributes != null) {
			for (int i = 0; i < requiredAttributes.length; i++) {
				value = (String) oAttributes.getValue(requiredAttributes[i]);

				if (value == null) {
					axmlError =
						new AxmlError(
							getName()
								+ ":"
								+ "Required attribute "
								+ requiredAttributes[i]
								+ " not Added ");
					axmlDebug.addError(axmlError);
				}

				if (value == null && sane == true) {
					sane = false;
				}
			}
		}

		return sane;
	}


	public int getNumberOfLines() {
		return elements.getNumberOfLines();
	}


	/**
	 * An empty start tag makes getHead and getTail return "", so the element renders only its
	 * body.
	 */
	public String getStartTag() {
		return "";
	}


	/**
	 * By default the end tag has the same name as the start tag.
	 */
	public String getEndTag() {
		return getStartTag();
	}


	/**
	 * E.g. tag AxmlBr with no attributes gives `<AxmlBr>`. No newline follows the head.
	 */
	public String getHead() {
		String startTag = null;
		String head = "";
		StringBuffer headBuf = null;

		startTag = getStartTag();

		if (startTag.equals("") == false) {
			headBuf = new StringBuffer(head);
			headBuf.append(AxmlBaseElement.LESSERTHAN);
			headBuf.append(startTag);
			headBuf.append(oAttributes.getContents());
			headBuf.append(AxmlBaseElement.GREATERTHAN);
			head = headBuf.toString();
		}

		return head;

	}


	public String getTail() {
		String endTag = null;
		String tail = "";
		StringBuffer tailBuf = null;

		endTag = getEndTag();

		// E.g. AxmlBr gives `</AxmlBr>` followed by a newline.
		if (endTag.equals("") == false) {
			tailBuf = new StringBuffer(tail);

			tailBuf.append(AxmlBaseElement.LESSERTHAN);
			tailBuf.append(AxmlBaseElement.FORWARDSLASH);
			tailBuf.append(endTag);
			tailBuf.append(AxmlBaseElement.GREATERTHAN);
			tailBuf.append(AxmlBaseElement.NEWLINE);

			tail = tailBuf.toString();
		}

		return tail;
	}


	/**
	 * Order is document header, head, text, children, form parameters, then tail. Text precedes
	 * all children, and form parameters sit inside the element's tags after the children.
	 */
	public String getContents() {
		String body = null;
		String contents = "";
		StringBuffer contentsBuf = null;

		if (this instanceof AxmlDocumentInterface == true) {
			contents = axmlHeader;
		}

		if (sText == null) {
			body = elements.getContents();
		} else {
			contentsBuf = new StringBuffer(TextUtils.transformText(sText));
			contentsBuf.append(elements.getContents());
			body = contentsBuf.toString();
		}

		if (this instanceof AxmlFormInterface) {
			body += formUrlHack();
		}

		contentsBuf = new StringBuffer(contents);
		contentsBuf.append(getHead());
		contentsBuf.append(body);
		contentsBuf.append(getTail());
		contents = contentsBuf.toString();

		return contents;
	}


	/**
	 * Same as getContents but never adds the document header or the form parameters.
	 */
	public String getXmlContents() {
		String body = null;
		String contents = "";
		StringBuffer contentsBuf = null;

		if (sText == null) {
			body = elements.getContents();
		} else {
			contentsBuf = new StringBuffer(TextUtils.transformText(sText));
			contentsBuf.append(elements.getContents());
			body = contentsBuf.toString();
		}

		contentsBuf = new StringBuffer(contents);
		contentsBuf.append(getHead());
		contentsBuf.append(body);
		contentsBuf.append(getTail());
		contents = contentsBuf.toString();

		return contents;
	}

	/**
	 * The given contents are ignored.
	 */
	public void setContents(String contents) {
	}

	/**
	 * This element cannot contain text
	 */
	public void setText(String text) throws AxmlAttributeCannotBeAddedException {
		// Elements that do not override this reject text, so sText stays null and only children
		// are rendered.
		throw new AxmlAttributeCannotBeAddedException();
	}
	
	
	/**
	 * If this element contains text
	 */
	public String getText() {
		return sText;
	}


	public void setAxmlParentElement(AxmlElement axmlParentElement) {
		oAxmlParentElement = axmlParentElement;
	}


	public AxmlElement getAxmlParentElement() {
		return oAxmlParentElement;
	}


	//static methods go here


	/**
	 * Gets the Axml Core Data Types
	 */
	public static String[] getAxmlDataTypes() {
		return SAxmlDataTypes;
	}


	/**
	 * Determines whether or not the given type 
	 * is a Core Data Type
	 * @return true, if the type is a core data type
		otherwise false
	 */
	public static boolean isCoreDataType(String dataType) {
		boolean found = false;

		// dataType must be non-null. The match is exact and case-sensitive.
		for (int i= 0; i < SAxmlDataTypes.length && found == false; i++) {
			if (dataType.equals(SAxmlDataTypes[i]) == true) {
				found = true;
			}
		}

		return found;
	}

	public String getPCDataTag() {
		return AXML_PCDATA;
	}


	/**
	 * Each call builds a new debug object. Both checks always run, so all errors are collected,
	 * and their results are not used here.
	 */
	public AxmlDebugInterface getDebug() {
		AxmlDebug axmlDebug = null;

		axmlDebug = new AxmlDebug();
		axmlDebug.setName(getName());
		areAxmlChildrenSane(axmlDebug);
		areAxmlAttributesSane(axmlDebug);

		return axmlDebug;
	}


	/** 
	 * Add extensions to this element
	 */
	public void addExtension(AxmlExtensionInterface extension) {
		extensions_.addExtension(extension);
	}
	
	
	public AxmlExtensionCollectionInterface getExtensions() {
		return extensions_;
	}
	
	
	/**
	 * Lists the form fields as name=$(name) parameters
	 */
	private String formUrlHack() {
        // Only direct children that are input, text area, checkbox or choice fields are listed. A
        // field named q gives `<formParam>q=$(q)</formParam>`. A field without a name attribute
        // contributes the text null. With no fields the result is `<formParams></formParams>`.
        StringBuffer retVal = new StringBuffer("<formParams>");;
        int elementCount = elements.getNumberElements();
        String delim = QUESTION;
        for(int i=0; i < elementCount; i++) {
		    AxmlElement nextAxml = axmlElementAt(i);
			if( nextAxml instanceof AxmlInputInterface || 
				nextAxml instanceof AxmlTextAreaInterface || 
				nextAxml instanceof AxmlCheckBoxInterface || 
				nextAxml instanceof AxmlChoiceInterface ) {
		    	retVal.append("<formParam>");
				retVal.append(nextAxml.getAxmlAttributeValue("name"));
				retVal.append("=");
				retVal.append(DOLLAR);
				retVal.append(OPENBRACE);
				retVal.append(nextAxml.getAxmlAttributeValue("name"));
				retVal.append(CLOSEBRACE);
		        retVal.append("</formParam>");
		   }

       	}
	
	  retVal.append("</formParams>");
	  return retVal.toString();

    }

}
