/*
 * Default tag manager: postProcess does nothing and resolveAction returns the action unchanged, so
 * URL tags use the raw action text.
 */
package com.lorrono.morpher;

import com.lorrono.morpher.interfaces.TagManagerInterface;

import org.w3c.dom.Node;

public class TagManagerAdapter implements TagManagerInterface 
{
	public TagManagerAdapter()
	{
		super();
	}

	public void postProcess(Node inRootNode, Object inObject) throws Exception
	{

	}

	public String resolveAction(String inAction)
	{
		return inAction;
	}
}
