package com.lorrono.xml.interfaces;

/**
* Interface for a XML element.
*/
public interface XmlElement {

}
