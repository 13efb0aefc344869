/*
 * Tag processor that keeps the adapter's logging base but does nothing: process reads none of its
 * node, parent, helper or manager arguments and never throws.
 */
package com.lorrono.morpher;

import com.lorrono.aml.base.interfaces.AmlElement;
import com.lorrono.morpher.interfaces.TagHelperInterface;
import com.lorrono.morpher.interfaces.TagManagerInterface;

import org.w3c.dom.Node;

public class AmlExtensionProcessor extends TagProcessorAdapter 
{
	private static String ACTION_ATTR = "action";
	private static String URL = "url";

	public static final String ADD_ATTRIBUTE_METHOD_NAME = "addAmlAttribute";

	public AmlExtensionProcessor()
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
		
	}
}
