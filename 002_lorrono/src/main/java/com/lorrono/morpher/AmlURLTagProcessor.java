/*
 * Reads the action attribute of a URL tag, lets the tag manager map it to a URL, appends query
 * parameters built from nested AmlParam elements, and passes the result to a method on the parent
 * element by name. The method name defaults to setURL, but a type attribute can select another,
 * looked up first in a static table and then through the tag helper. A missing action is only
 * logged at debug level; other failures are dropped when forgiving and rethrown otherwise.
 */
package com.lorrono.morpher;

import com.lorrono.aml.base.interfaces.AmlElement;
import com.lorrono.morpher.interfaces.TagHelperInterface;
import com.lorrono.morpher.interfaces.TagManagerInterface;
import com.lorrono.util.ClassUtils;
import com.lorrono.util.URLUtils;

import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** The methods in a AmlURL that can get URLs from inside the tags.
 *
 */
public class AmlURLTagProcessor extends TagProcessorAdapter 
{
	private static String ACTION_ATTR = "action";
	private static String URL = "url";

	private static final String DEFAULT_ADD_ATTRIBUTE_METHOD_NAME = "setURL";
	private static String TYPE_ATTR = "type";
	/**
	 * Type-to-method-name table shared by all instances; strMethodName checks it before asking the
	 * tag helper.
	 */
	private static Hashtable oTypeTable = new Hashtable();

	public AmlURLTagProcessor()
	{
		super();
	}

	public void process(
		Node inRootNode
		, AmlElement inParent
		, TagHelperInterface inTagHelper
		, TagManagerInterface inTagManager
		, boolean inForgiving
		) throws Exception
	{
		try
		{
			NamedNodeMap theNodeMap = inRootNode.getAttributes();
			Node theAttributeNode = theNodeMap.getNamedItem(this.ACTION_ATTR);

			if (theAttributeNode != null)
			{
				String theAction = theAttributeNode.getNodeValue();
				String params = getParams (inRootNode);

				String strUrl = theAction;

				// Without a tag manager, the raw action value is used as the URL.
				if (inTagManager != null)
				{
					strUrl = inTagManager.resolveAction(theAction);
				}

				// params is an empty string when the tag has no usable AmlParam elements.
				strUrl = URLUtils.composeURL(strUrl, params);

				String theMethodName = this.getMethodName(theNodeMap, inTagHelper);

				Object[] theParams = new Object[1];
				theParams[0] = strUrl;

				if (logger.debugEnabled() == true)
				{
					logger.logDebug(
						"Calling method " + theMethodName  
						+ " with url " + strUrl
						+ " on object " + inParent
						);
				}

				// The URL is the only entry in the argument array, so the target method must
				// accept a single argument.
				ClassUtils.callMethod(inParent, theMethodName, theParams);
			}
			else
			{
				if (logger.debugEnabled() == true)
				{
					logger.logDebug("action attribute is missing in AmlURL tag");
				}
			}
		}
		catch (Exception theException)
		{
			if (inForgiving == true)
			{
				;
			}
			else
			{
				throw theException;
			}
		}
	}
	
	/**
	returns the appendable Params string constructed from AmlParam tags
	*/

	private String getParams(Node inContextNode)
	{
		Node theParamNode = null;
		StringBuffer paramsb = new StringBuffer("");
		NamedNodeMap theNamedNodeMap = null;
		Node theNameAttrNode = null;
		Node theValueAttrNode = null;
		String delim = "";


		// Only element nodes are searched; getElementsByTagName matches AmlParam descendants at
		// any depth in document order, so params of nested tags are included. Example: params a=1
		// and b=2 give a=1&b=2.
		if(inContextNode.getNodeType() == Node.ELEMENT_NODE)
		{
			Element theElementNode = (Element)inContextNode;
			NodeList theParamsNodeList = theElementNode.getElementsByTagName("AmlParam");

			if(theParamsNodeList == null)
			{
				if (logger.debugEnabled() == true)
				{
					logger.logDebug("nodelist is null - no parameters provided");
				}
			}
			else
			{
				int paramsLength = theParamsNodeList.getLength();

				if(paramsLength == 0)
				{
					if (logger.debugEnabled() == true)
					{
						logger.logDebug("nodelist is empty - no parameters provided");
					}
				}
				else
				{
					for(int i=0 ; i < paramsLength; i++)
					{
						theParamNode = theParamsNodeList.item(i);

						try
						{
							theNamedNodeMap = null;
							theNamedNodeMap = theParamNode.getAttributes();

							if(null != theNamedNodeMap)
							{
								theNameAttrNode = theNamedNodeMap.getNamedItem("name");
								theValueAttrNode = theNamedNodeMap.getNamedItem("value");
								// Names and values are appended exactly as found; if either
								// attribute is missing, the resulting NullPointerException is
								// logged and that param is skipped.
								paramsb.append(
									delim 
									+ theNameAttrNode.getNodeValue()
									+ "=" 
									+ theValueAttrNode.getNodeValue()
									);

								// The delimiter becomes & only after a successful append, so the
								// first pair has no leading separator.
								delim = "&";
	
								if (logger.debugEnabled() == true)
								{
									logger.logDebug("nameAttNode :  " + theNameAttrNode.getNodeValue());
								}
								if (logger.debugEnabled() == true)
								{
									logger.logDebug("valueAttNode : " + theValueAttrNode.getNodeValue());
								}
							}
						}
						catch (NullPointerException n)
						{
							logger.logError(n);
						}
						catch (Exception e)
						{
							logger.logError(e);
						}
					}
				}
			}
		}

		return paramsb.toString();
	}


	private String getMethodName(NamedNodeMap inNodeMap, TagHelperInterface inTagHelper)
	{
		// A type attribute with a non-null value replaces the default; a missing attribute or null
		// value keeps setURL.
		String theMethodName = DEFAULT_ADD_ATTRIBUTE_METHOD_NAME;
		Node theAttributeNode = inNodeMap.getNamedItem(this.TYPE_ATTR);

		if (theAttributeNode != null)
		{
			String theNodeValue = theAttributeNode.getNodeValue();

			if (theNodeValue != null)
			{
				theMethodName = this.strMethodName(theNodeValue, inTagHelper);
			}
		}

		return theMethodName;
	}

	private String strMethodName(String inType, TagHelperInterface inTagHelper)
	{
		// A table hit wins; otherwise the tag helper's mapping is returned as is.
		String theReturn = (String) this.oTypeTable.get(inType);

		if (theReturn == null)
		{
			theReturn = inTagHelper.strMethodName(inType);
		}
			
		return theReturn;
	}

}
