/*
 * Converts a DOM node named exactly AmlText into an AmlElement: the tag helper creates it, copies
 * the node's attributes onto it and sets the node's content as its text attribute, and only then
 * attaches it to the parent.
 */
package com.lorrono.morpher;

import com.lorrono.aml.base.interfaces.AmlElement;
import com.lorrono.morpher.interfaces.TagHelperInterface;
import com.lorrono.morpher.interfaces.TagManagerInterface;

import org.w3c.dom.Node;

public class AmlTextTagProcessor extends TagProcessorAdapter 
{
	public static final String ADD_CHILD_METHOD_NAME = "add";
	public static final String AML_TEXT = "AmlText";
	
	public AmlTextTagProcessor()
	{
		super();
	}

	public void process(
		Node inContextNode
		, AmlElement inParent
		, TagHelperInterface inTagHelper
		, TagManagerInterface inTagManager
		, boolean inForgiving
		) throws Exception
	{
		String theNodeName = inContextNode.getNodeName();

		if (theNodeName.equals(this.AML_TEXT) == true)
		{
			try
			{
				AmlElement theEl = inTagHelper.createElement(theNodeName);
				inTagHelper.setAttributes(inContextNode, theEl, inForgiving);
				inTagHelper.setElementAsTextAttribute(inContextNode, theEl, inForgiving);
				// Attaching last means a failure in any earlier step leaves the parent unchanged;
				// that failure is silently dropped when forgiving and rethrown otherwise.
				inTagHelper.addElement(inParent, theEl, theNodeName);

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
	}
}
