package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
** This superclass allows you to pass StyleSheet XmlElements between stylePathHandlers.
**
** Use the setXmlElement and getXmlElement methods to pass the XmlElement between steps.
*/
public class XHtmlAmlStylePathHandlerEvent extends XHtmlAmlPathHandlerEvent
{
	public final static String EVENT_NAME = "XHtmlAmlStylePathHandlerEvent";

	/**
	 * Null until setXmlElement is called, so getXmlElement returns null before then.
	 */
	XmlElementInterface oStyleXmlElement;

	/**
	** Create a new XHtmlAmlStylePathHandlerEvent
	**
	*/
	public XHtmlAmlStylePathHandlerEvent()
	{
		setEventName( EVENT_NAME );
	}


	/**
	** Save the XmlElementInterface that you would like to pass down the handler chain.
	**
	** @param p_oStyleXmlElement the style XmlElement to save.
	*/
	public void setXmlElement( XmlElementInterface p_oStyleXmlElement )
	{
		// Stores the reference as passed, replacing any earlier element. Later handlers in the
		// chain read this same object.
		oStyleXmlElement = p_oStyleXmlElement;
	}


	/**
	** Retrieve the saved XmlElementInterface.
	**
	** @return the saved XmlElement.
	*/
	public XmlElementInterface getXmlElement()
	{
		return oStyleXmlElement;
	}
}
