package com.lorrono.morpher.interfaces;

import org.w3c.dom.Node;

/**
 * resolveAction may throw. AmlURLTagProcessor calls it only when a manager is supplied.
 */
public interface TagManagerInterface 
{
	
	/** post-processes a tag node together with an associated object
	*/
	
	public abstract void postProcess(Node inRootNode, Object inObject) throws Exception;
	
	
	/*
	returns a string by resolving an action name for a URL
	*/
	public abstract String resolveAction(String inAction) throws Exception;
	
	
}
