package com.lorrono.morpher;

import com.lorrono.aml.base.interfaces.AmlElement;
import com.lorrono.engine.logging.LoggerContainer;
import com.lorrono.morpher.interfaces.TagHelperInterface;
import com.lorrono.morpher.interfaces.TagManagerInterface;

import org.w3c.dom.Node;

/** An implementation for a component to add implement methods for processing tags
 * within the Morpher.
 *
 *
 */
public class TagProcessorAdapter extends LoggerContainer implements TagProcessor 
{
	/**
	 * Base for tag processors. process is a no-op, and the logger field is inherited through
	 * LoggerContainer.
	 */
	public TagProcessorAdapter()
	{
		super();
	}

	/** Subclasses should be overridden to do something useful
	 */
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
