/*
 * Abstract base for request messages: it stores the action and supplies the string helpers that
 * subclasses use to write and read XML. Subclasses implement toXml and both fromXml forms, and the
 * shown subclasses' fromXml(String) parses the text and delegates to the DOM form. The writing
 * helpers here insert values without escaping. getElements reads repeated elements by index, and
 * getDomXml extracts a subtree for a nested object's own parser.
 */
package com.lorrono.profile.servlet;

import com.lorrono.parsing.XMLException;
import com.lorrono.parsing.XMLHDOM;

import java.util.Vector;

public abstract class Request
{
   	private String action_;

   	/**
   	 * These are tag fragments shared with subclasses: LT + tag + GT opens an element and END_LT +
   	 * tag + GT closes it.
   	 */
   	public static final String LT		= "<";
		public static final String GT		= ">";
		public static final String END_LT	= "</";
		public static final String LEFT_BRACE		= "[";
		public static final String RIGHT_BRACE		= "]";

   	public static final String ACTION_ID		= "action";

	public void setAction(String actionId)
	{
	    action_ = actionId;
	};
	
	public String getAction()
	{
		return action_;
	};

	
	public abstract void fromXml(String xml) throws XMLException;

    public abstract String toXml();
	
    public abstract void fromXml(XMLHDOM xmlDom) throws XMLException;
	
	// generic methods
	public String[] getElements(XMLHDOM xmlDom, String path)
	{
 		// find multiples of this element
		int n = xmlDom.count(path);
		// For example, for path /a/b with a count of 2, the loop resolves /a/b[0] and /a/b[1].
		// Each pass replaces everything after the original path, so the indices never pile up.
		Vector temp = new Vector();
		StringBuffer fullPath = new StringBuffer(path);
		for (int i=0;i<n;i++)
		{
			fullPath.replace(path.length(),fullPath.length(),LEFT_BRACE);
			fullPath.append(i);
			fullPath.append(RIGHT_BRACE);
			String s = xmlDom.resolve(fullPath.toString());
			// Null or empty values are skipped, so the result can be shorter than the count.
			if ((s != null) && (!s.equals("")))
			{
				temp.addElement(s);
			};
		};
		// convert to array;
		if (temp.size() > 0)
		{
			String[] returnStringArray = new String[temp.size()];
			for (int i=0;i<temp.size();i++)
			{
				returnStringArray[i] = (String)temp.elementAt(i);
			};
			return returnStringArray;
		}
		else
		{
			// Returns null, not an empty array, when nothing non-empty was found.
			return null;
		}
	};
	
	public String elementsToXml(String key, String[] value)
	{
		StringBuffer result = new StringBuffer();

		// A null array throws NullPointerException, and an empty one gives the empty string.
		for (int i=0;i<value.length;i++)
		{
			result.append(LT);
			result.append(key);
			result.append(GT);
			result.append(value[i]);
			result.append(END_LT);
			result.append(key);
			result.append(GT);	
		};
		if (result.length() > 0)
		{
			return result.toString();
		}
		else
		{
			return "";
		}	

	};
	
	public String elementToXml(String key, String value)
	{
		StringBuffer result = new StringBuffer();

		result.append(LT);
		result.append(key);
		result.append(GT);
		// The value goes in as is: a null value appends the text null, and markup characters are
		// not escaped.
		result.append(value);
		result.append(END_LT);
		result.append(key);
		result.append(GT);	

		return result.toString();

	};
	
	public String getXmlHeader()
	{
		// The declaration names ISO-8859-1 as the document's encoding.
		return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>";
	};	

	// DOM UTIL METHODS
    
	public String getDomXml(XMLHDOM xmlDom, String path, String tag)
	{
		// getXMLSubTree takes no path, so the path is first given to the DOM through setdefault,
		// and this call must come first.
		xmlDom.setdefault(path);
		String xmlSubTree = xmlDom.getXMLSubTree();

		if ((xmlSubTree != null) && (!xmlSubTree.equals("")))
		{
			StringBuffer processXML = new StringBuffer();
			// Whatever subtree text came back is wrapped as <tag>subtree</tag>; a null or empty
			// subtree yields null instead.
			processXML.append(LT);
			processXML.append(tag);
			processXML.append(GT);
			processXML.append(xmlSubTree);
			processXML.append(END_LT);
			processXML.append(tag);
			processXML.append(GT);
			return processXML.toString();
		}
		else
		{
			return null;
		}	
	};

    
}
