/*
 * Plain name and value pair for an ordinary attribute; both fields stay null until set, and
 * XmlElement fills and reads them when it parses and writes.
 */
package com.lorrono.modules.styles;

import com.lorrono.modules.styles.interfaces.XmlSimpleAttributeInterface;

public class XmlSimpleAttribute implements XmlSimpleAttributeInterface{

	public XmlSimpleAttribute(){

	}

	public void setXmlAttributeName(String name){

		sName = name;

	}

	public String getXmlAttributeName(){

		return sName;

	}

	public void setXmlAttributeValue(String value){

		sValue = value;

	}

	public String getXmlAttributeValue(){

		return sValue;

	}

	String sName = null;
	String sValue = null;

}
