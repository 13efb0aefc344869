/*
 * Event for a table column that carries the usual path, style element and HDML element, plus a
 * column path and a text path, all taken in the constructor. The two paths sit in public fields of
 * this class, each with its own setter and getter.
 */
package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlElementStylePathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * HdmlAmlGotTableColHandletEvent.java
 * <P>
 *
 */
public class HdmlAmlGotTableColHandletEvent extends HdmlAmlElementStylePathHandletEvent	{

	public static final String EVENT_NAME = "HdmlAmlGotTableColHandletEvent";

	public AmlPathInterface oAxmlTableColPath		= null;
	public AmlPathInterface oAxmlTextPath			= null;

	public HdmlAmlGotTableColHandletEvent(AmlPathInterface amlPathInterface, XmlElementInterface styleXmlElement, HdmlElement hdmlElement, AmlPathInterface axmlListItemPath, AmlPathInterface axmlTextPath)
		{
		this.setEventName(EVENT_NAME);

		this.setAmlPath(amlPathInterface);
		this.setXmlElement(styleXmlElement);
		this.setHdmlElement(hdmlElement);

		// The parameter named axmlListItemPath is stored as the table column path, so the fourth
		// constructor argument is the column's path.
		this.setAxmlTableColPath(axmlListItemPath);
		this.setAxmlTextPath(axmlTextPath);
		}

	public void setAxmlTableColPath(AmlPathInterface axmlTableColPath)
		{
		this.oAxmlTableColPath = axmlTableColPath;
		}

	public AmlPathInterface getAxmlTableColPath()
		{
		return (this.oAxmlTableColPath);
		}

	public void setAxmlTextPath(AmlPathInterface axmlTextPath)
		{
		this.oAxmlTextPath = axmlTextPath;
		}

	public AmlPathInterface getAxmlTextPath()
		{
		return (this.oAxmlTextPath);
		}

	}
