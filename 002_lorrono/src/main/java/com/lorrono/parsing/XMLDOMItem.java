/*
 * Pairs a parsed element with a fresh XMLHDOM, leaving phdom null, and prints as its element.
 */
package com.lorrono.parsing;

class XMLDOMItem {

public XMLElement xel;
public XMLHDOM hdom;
public XMLHDOM phdom;

public XMLDOMItem(XMLElement el) { 
	xel = el; 
	hdom = new XMLHDOM();
}

public String toString() {
	return xel.toString();
}

}
