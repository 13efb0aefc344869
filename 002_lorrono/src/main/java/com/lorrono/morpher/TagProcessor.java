package com.lorrono.morpher;

import com.lorrono.aml.base.interfaces.AmlElement;
import com.lorrono.engine.logging.interfaces.LoggerContainerInterface;
import com.lorrono.morpher.interfaces.TagHelperInterface;
import com.lorrono.morpher.interfaces.TagManagerInterface;

import org.w3c.dom.Node;

/** The interface describing the methods required by a tag processor for the Morpher.
 *
 *
 */
interface TagProcessor extends LoggerContainerInterface
{
	/**
	 * Builds AML from one DOM node under inParent. Implementations here swallow failures when
	 * inForgiving is true.
	 */
	public abstract void process(
		Node inRootNode
		, AmlElement inParent
		, TagHelperInterface inTagHelper
		, TagManagerInterface inTagManager
		, boolean inForgiving
		) throws Exception;
}
