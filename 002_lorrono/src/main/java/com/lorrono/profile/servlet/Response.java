/*
 * Abstract base that response subclasses extend, implementing toXml and both fromXml forms. Values
 * written by elementToXml and elementsToXml go through HeaderHash.escapeXml, and getElements
 * applies unescapeXml when reading, so the writing and reading helpers pair up. getDomXml hands a
 * nested subtree to another class's parser by re-wrapping it in its tag.
 */
package com.lorrono.profile.servlet;

import com.lorrono.parsing.XMLException;
import com.lorrono.parsing.XMLHDOM;
import com.lorrono.util.HeaderHash;

import java.util.Vector;

/**
 * Base for response messages. It holds status and message plus the same XML string helpers as
 * Request, except that these escape & < > in values and getElements decodes them.
 */
public abstract class Response
{
   /**
    * Subclasses that override the accessors, such as ProtocolResponse, keep their own copies
    * instead of using these fields.
    */
   private String status_;
   private String message_;

   	public static final String LT		= "<";
	public static final String GT		= ">";
	public static final String END_LT	= "</";
	public static final String LEFT_BRACE		= "[";
	public static final String RIGHT_BRACE		= "]";

   	/**
   	 * These are the child tag names that the shown subclasses use for the status and message.
   	 */
   	public static final String STATUS		= "status";
   	public static final String MESSAGE		= "message";

	public void setStatus(String status)
	{
	    status_ = status;
	};
	
	public String getStatus()
	{
		return status_;
	};
	
	public void setMessage(String message)
	{
	    message_ = message;
	};
	
	public String getMessage()
	{
		return message_;
	};
	
	public abstract void fromXml(String xml) throws XMLException;

    public abstract String toXml();
	
    public abstract void fromXml(XMLHDOM xmlDom) throws XMLException;

	// generic methods
	public String[] getElements(XMLHDOM xmlDom, String path)
	{
 		// find multiples of this element
		int n = xmlDom.count(path);
		Vector temp = new Vector();
		StringBuffer fullPath = new StringBuffer(path);
		// Uses the same indexing as Request.getElements, resolving path[0] through path[n-1].
		for (int i=0;i<n;i++)
		{
			fullPath.replace(path.length(),fullPath.length(),LEFT_BRACE);
			fullPath.append(i);
			fullPath.append(RIGHT_BRACE);
			// Unescaping happens before the empty check, so the returned array holds decoded text.
			String s = HeaderHash.unescapeXml(xmlDom.resolve(fullPath.toString()));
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
			// Returns null rather than an empty array when no non-empty entries exist, and
			// ProtocolResponse stores this null directly.
			return null;
		}
	};
	
	public String elementsToXml(String key, String[] value)
	{
		StringBuffer result = new StringBuffer();

		for (int i=0;i<value.length;i++)
		{
			result.append(LT);
			result.append(key);
			result.append(GT);
			// Unlike Request.elementsToXml, each value here is escaped; a null array still throws
			// NullPointerException.
			result.append(HeaderHash.escapeXml(value[i]));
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
	
	/**
	 * The value is not checked, so null becomes the literal text "null". The markup characters
	 * & < > are escaped as HeaderHash does.
	 */
	public String elementToXml(String key, String value)
	{
		StringBuffer result = new StringBuffer();

		result.append(LT);
		result.append(key);
		result.append(GT);
		result.append(HeaderHash.escapeXml(String.valueOf(value)));
		result.append(END_LT);
		result.append(key);
		result.append(GT);	

		return result.toString();

	};
	
	// DOM UTIL METHODS
    
	public String getDomXml(XMLHDOM xmlDom, String path, String tag)
	{
		// Works as in Request.getDomXml: the path goes to the DOM first because getXMLSubTree
		// takes none, and a null or empty subtree returns null.
		xmlDom.setdefault(path);
		String xmlSubTree = xmlDom.getXMLSubTree();

		if ((xmlSubTree != null) && (!xmlSubTree.equals("")))
		{
			StringBuffer processXML = new StringBuffer();
			// For example, tag profilecollection and subtree S give
			// <profilecollection>S</profilecollection>; the subtree text itself is not escaped.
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
