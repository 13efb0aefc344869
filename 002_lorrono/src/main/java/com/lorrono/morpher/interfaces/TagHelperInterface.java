/*
 * Operations tag processors delegate to: creating an element by tag name, attaching it under a
 * parent, copying attributes from a DOM node, attribute map or SAX attribute list, setting node
 * content as a text attribute, and mapping a type value to a method name.
 */
package com.lorrono.morpher.interfaces;

import com.lorrono.aml.base.interfaces.AmlElement;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;

/** 
Helps tag processors by providing utility functions used in generic processing.

 */
public interface TagHelperInterface 
{

	public abstract AmlElement createElement(String inName);
	public abstract void addElement(AmlElement inParent, AmlElement inChild, String inNodeName) throws Exception;
	public abstract void setAttributes(Node inRootNode, AmlElement inObject, boolean inForgiving) throws Exception;
	public abstract void setAttributes(NamedNodeMap inNodeMap, AmlElement inObject, boolean inForgiving) throws Exception;
	public abstract void setAttributes(Attributes inAttributes, AmlElement inObject, boolean inForgiving) throws Exception;
	public abstract void setElementAsTextAttribute(Node inRootNode, Object inObject, boolean inForgiving) throws Exception;
	/**
	 * The URL processor calls this only when its own type table has no entry.
	 */
	public abstract String strMethodName(String inType);
}
