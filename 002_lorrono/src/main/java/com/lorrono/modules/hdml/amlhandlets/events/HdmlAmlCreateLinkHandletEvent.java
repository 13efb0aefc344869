/*
 * Event that carries an AxmlLink and, once set, an HdmlElement. The constructor stores the link
 * and the name but sets no AML path, so any path must come from a later inherited setter.
 */
package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.axml.AxmlLink;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlPathHandletEvent;

/**
 * HdmlAmlCreateLinkHandletEvent.java
 * <P>
 *
 */

public class HdmlAmlCreateLinkHandletEvent extends HdmlAmlPathHandletEvent
	{

	public static final String EVENT_NAME = "HdmlAmlCreateLinkHandletEvent";
	
	AxmlLink axmlLink_;
	/**
	 * Package-private, and null after construction until setHdmlElement is called.
	 */
	HdmlElement hdmlElement_;



	public HdmlAmlCreateLinkHandletEvent(AxmlLink axmlLink)
		{
		super();
		
		this.axmlLink_ = axmlLink;
		
		this.setEventName(EVENT_NAME);
		}



	public void setAxmlLink(AxmlLink axmlLink)
		{
		this.axmlLink_ = axmlLink;
		}



	public AxmlLink getAxmlLink()
		{
		return (this.axmlLink_);
		}



	public void setHdmlElement(HdmlElement hdmlElement)
		{
		this.hdmlElement_ = hdmlElement;
		}



	public HdmlElement getHdmlElement()
		{
		return (this.hdmlElement_);
		}

	}
