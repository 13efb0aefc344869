/*
 * Handler attribute that holds only an attribute name; fromXml copies the name from a DOM Attr and
 * ignores its value, and XmlElement writes it back with the xml:handler marker.
 */
package com.lorrono.modules.styles;

import com.lorrono.modules.styles.interfaces.XmlHandlerAttributeInterface;

import org.w3c.dom.Attr;

public class XmlHandlerAttribute implements XmlHandlerAttributeInterface{

	public XmlHandlerAttribute(){

	}

	public void setXmlAttributeName(String name){

		sName = name;

	}

	public String getXmlAttributeName(){

		return sName;

	}

	public void fromXml(Attr pAttr){

		setXmlAttributeName(pAttr.getName());

	}

	String sName = null;

}
