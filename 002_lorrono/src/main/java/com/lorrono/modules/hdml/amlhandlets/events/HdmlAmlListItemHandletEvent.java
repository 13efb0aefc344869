/*
 * Event for a list item that carries a path, a style element and an HDML element, plus the path of
 * its parent, all set in the constructor. The parent path is kept in a public field of this class.
 */
package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlElementStylePathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * HdmlAmlListItemHandletEvent.java
 * <P>
 *
 */
public class HdmlAmlListItemHandletEvent extends HdmlAmlElementStylePathHandletEvent
	{	
	public static final String EVENT_NAME = "HdmlAmlListItemHandletEvent";

	public AmlPathInterface oParentAmlPath = null;

	public HdmlAmlListItemHandletEvent(AmlPathInterface amlPathInterface, XmlElementInterface styleXmlElement, HdmlElement hdmlElement, AmlPathInterface parentAmlPath)
		{		
		this.setEventName(EVENT_NAME);

		this.setAmlPath(amlPathInterface);
		this.setXmlElement(styleXmlElement);		
		this.setHdmlElement(hdmlElement);

		this.setparentAmlPath(parentAmlPath);
		}

	/**
	 * The setter is spelled with a lowercase p while the getter is getParentAmlPath, so callers
	 * must use this exact name.
	 */
	public void setparentAmlPath(AmlPathInterface parentAmlPath)
		{
		this.oParentAmlPath = parentAmlPath;
		}

	public AmlPathInterface getParentAmlPath()
		{
		return (this.oParentAmlPath);
		}
	}
