package com.lorrono.tools.interfaces;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
    Interface defining methods to convert an object to and out of an XML DOM Element.
**/
public interface DOMXMLable
{
	/**
		Converts an instance to an XML Element.
		@return Element a new Element object.
	**/
	public Element toXMLElement();

	/**
		Converts an instance to an XML Element.
		@param document  The document the new Element will belong to.
		@return Element a new Element object.
	**/
	public Element toXMLElement( Document document );

	/**
		Converts an instance from an XML Element.
		@param element The Element to read the instance from.
	**/
	public void fromXMLElement( Element element );

}
