package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**
 *	An event thrown by a {@link XHtmlTableHandler} to 
 *	the appropriate {@link XHtmlTablePresentationHandler} that 
 *	needs to have the created list of indices. 
 */
public class XHtmlAmlGetCreatedIndicesHandlerEvent extends XHtmlAmlPathHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlGetCreatedIndicesHandlerEvent";
	
	// working storage
	/** The {@link Vector} of indices to return */
	Vector oIndices;
	
	/**
	 * Constructor
	 */
	public XHtmlAmlGetCreatedIndicesHandlerEvent()
	{
		// do the super version
		super();

		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	
	/**
	 *	Constructor
	 *	@param amlPath the AML path to this entity
	 */
	public XHtmlAmlGetCreatedIndicesHandlerEvent(AmlPathInterface amlPath)
	{
		// do this
		this();
		
		// set the Aml path
		this.setAmlPath(amlPath);
	}
	
	/**
	 *	Sets the {@link Vector} of indices for this entity. 
	 *	@param indices {@link Vector} of indices
	 */
	public void setIndices(Vector indices)
	{
		// set it
		this.oIndices = indices;
	}
	
	/**
	 *	Gets the {@link Vector} of indices for this entity. 
	 *	@return {@link Vector} of indices
	 */
	public Vector getIndices()
	{
		// return it
		return this.oIndices;
	}
	
} // end XHtmlAmlGetCreatedIndicesHandlerEvent
