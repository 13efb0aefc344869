/*
 * Turns a DOM node named exactly AmlContainer into a new AmlElement via the tag helper, attaches
 * it to the given parent, then sets the node's content as the element's text attribute; nodes with
 * any other name are ignored without error.
 */
package com.lorrono.morpher;

import com.lorrono.aml.base.interfaces.AmlElement;
import com.lorrono.morpher.interfaces.TagHelperInterface;
import com.lorrono.morpher.interfaces.TagManagerInterface;

import org.w3c.dom.Node;

public class AmlContainerTagProcessor extends TagProcessorAdapter
{

	public static final String ADD_ATTRIBUTE_METHOD_NAME = "setText";

	public static final String AML_CONTAINER = "AmlContainer";
	public static final String SClassPath = "com.lorrono.aml";
	public static final String DOT = ".";
	public static final String TEXT = "text";


	public void process(
		Node inContextNode
		, AmlElement inParent
		, TagHelperInterface inTagHelper
		, TagManagerInterface inTagManager
		, boolean inForgiving
		) throws Exception
	{
		String theNodeName = inContextNode.getNodeName();
		
		if (theNodeName.equals(this.AML_CONTAINER) == true)
		{
			try
			{
				AmlElement theEl = inTagHelper.createElement(theNodeName);

				// The element is attached before its text is set, so a failure in the text step
				// leaves it on the parent without text.
				inTagHelper.addElement(inParent, theEl, theNodeName );
				inTagHelper.setElementAsTextAttribute(inContextNode, theEl, inForgiving);

			}
			catch (Exception theException)
			{
				// When forgiving, any failure is dropped and processing continues; otherwise the
				// original exception propagates.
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
