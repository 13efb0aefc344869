package com.lorrono.modules.hdml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlStylePathHandlerEvent;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * This is a high level style path handler that gets to deal with high
 * level HdmlStylePath events.
 * Subclasses supply the relevance.
 */

public abstract class HdmlAmlStylePathHandler
	extends HdmlAmlPathHandler
{

//Attributes  ---------------------------------------------------------------------------------------------------------

	// the following is set before the event is processed.
	protected XmlElementInterface oStyleXmlElement;

//Operations  ---------------------------------------------------------------------------------------------------------

	public long hdmlAmlPathRelevance()
	{
		// Events that are not style path events score 0 without consulting the subclass.
		long currentHdmlAmlPathRelevance = 0;
		
		if (oCurrentEvent instanceof HdmlAmlStylePathHandlerEvent)
		{
			currentHdmlAmlPathRelevance = hdmlAmlStylePathRelevance();
		}
		
		return ( currentHdmlAmlPathRelevance );
	}
	
	public void handlePathEvent()
	/**
	* This captures the style element before handing on to handleStylePathEvent().
	*/
	{
		if (oCurrentEvent instanceof HdmlAmlStylePathHandlerEvent)
		{
			HdmlAmlStylePathHandlerEvent stylePathHandlerEvent =
				(HdmlAmlStylePathHandlerEvent) oCurrentEvent;
			
			// The style element is set before the hook runs so the subclass can read
			// oStyleXmlElement there. It remains set after the event is done.
			this.oStyleXmlElement = stylePathHandlerEvent.getXmlElement();
			
			this.handleStylePathEvent();
		}
	}
	
	public void handlePathEventNow()
		throws
			HandlerError
	/**
	* Note also the "Now" version.
	*/
	{
		if (oCurrentEvent instanceof HdmlAmlStylePathHandlerEvent)
		{
			HdmlAmlStylePathHandlerEvent stylePathHandlerEvent =
				(HdmlAmlStylePathHandlerEvent) oCurrentEvent;
			
			this.oStyleXmlElement = stylePathHandlerEvent.getXmlElement();
			
			this.handleStylePathEventNow();
		}
	}
	
	/**
	 * The hooks are empty by default. Subclasses override whichever of the two they need.
	 */
	public void handleStylePathEvent()
	{
	}
	
	public void handleStylePathEventNow()
		throws
			HandlerError
	{
	}

	public abstract long hdmlAmlStylePathRelevance();

}
