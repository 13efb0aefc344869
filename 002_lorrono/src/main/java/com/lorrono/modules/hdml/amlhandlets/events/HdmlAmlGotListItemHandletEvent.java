/*
 * Event for a list item that carries the usual path, style element and HDML element, plus the list
 * item's path, a text path, a symbol string and an indent. A separate summary list item container
 * is not a constructor argument and must be set afterwards.
 */
package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlElementStylePathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * HdmlAmlGotListItemHandletEvent.java
 * <P>
 *
 */
public class HdmlAmlGotListItemHandletEvent extends HdmlAmlElementStylePathHandletEvent	{

	public static final String EVENT_NAME = "HdmlAmlGotListItemHandletEvent";

	public AmlPathInterface oAxmlListItemPath		= null;
	public AmlPathInterface oAxmlTextPath			= null;
	public String oSymbol							= null;
	/**
	 * The initial 1 is overwritten in every construction, because the constructor always calls
	 * setIndent with its indent argument; for example, passing 0 leaves 0.
	 */
	public int oIndent								= 1;

	/**
	 * Separate from the element passed to setHdmlElement in the constructor, because a superclass
	 * setter cannot write this subclass field. It stays null until setSummaryListItemContainer is
	 * called.
	 */
	public HdmlElement oHdmlElement				= null;

	public HdmlAmlGotListItemHandletEvent(AmlPathInterface amlPathInterface, XmlElementInterface styleXmlElement, HdmlElement hdmlElement, AmlPathInterface axmlListItemPath, AmlPathInterface axmlTextPath, String symbol, int indent)
		{		
		this.setEventName(EVENT_NAME);
		
		this.setAmlPath(amlPathInterface);
		this.setXmlElement(styleXmlElement);		
		this.setHdmlElement(hdmlElement);

		this.setAxmlListItemPath(axmlListItemPath);
		this.setAxmlTextPath(axmlTextPath);
		this.setSymbol(symbol);
		this.setIndent(indent);

		}

	public void setAxmlListItemPath(AmlPathInterface axmlListItemPath)
		{
		this.oAxmlListItemPath = axmlListItemPath;
		}

	public AmlPathInterface getAxmlListItemPath()
		{
		return (this.oAxmlListItemPath);
		}

	public void setAxmlTextPath(AmlPathInterface axmlTextPath)
		{
		this.oAxmlTextPath = axmlTextPath;
		}

	public AmlPathInterface getAxmlTextPath()
		{
		return (this.oAxmlTextPath);
		}

	public void setSymbol(String symbol)
		{
		this.oSymbol = symbol;
		}

	public String getSymbol()
		{
		return(this.oSymbol);
		}

	public void setIndent(int indent)
		{
		this.oIndent = indent;
		}

	public int getIndent()
		{
		return(this.oIndent);
		}

	public void setSummaryListItemContainer(HdmlElement hdmlElement)
		{
		this.oHdmlElement = hdmlElement;
		}

	public HdmlElement getSummaryListItemContainer()
		{
		return(this.oHdmlElement);
		}

	}
