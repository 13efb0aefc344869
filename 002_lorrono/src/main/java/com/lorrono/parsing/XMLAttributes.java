package com.lorrono.parsing;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class XMLAttributes {

String prntString;
Hashtable attrs; 

public XMLAttributes() {
	attrs = new Hashtable();
	prntString = "EMPTY";
}

public XMLAttributes(String attsStr) {
	attrs = new Hashtable();
	prntString = attsStr;
	// Splits on both quote kinds and keeps them, so each value runs to its matching quote.
	// a="1" b='2' gives a=, 1, b=, 2, and b= keeps its leading space.
	StringTokenizer st = new StringTokenizer(attsStr,"\"'",true);
	String name, val, quote, tok;

	try {

		while (st.hasMoreTokens())
		{
			name = st.nextToken();
			// After trimming, the last character must be the = sign. Spaces before = stay in the
			// key.
			name = name.trim(); // if there are multiple spaces
			quote = st.nextToken();
			val = "";
			while (!(tok = st.nextToken()).equals(quote))
				val += tok;
			// get rid of the = sign									
			attrs.put(name.substring(0,name.length()-1),val);
		}
	}
	catch (NoSuchElementException e) {
		// a trailing name without a value is ignored
	}
}

public String getAttribute(String name) {
	return (String) attrs.get(name);
}

public void setAttribute(String name, String value) {
	attrs.put(name,value);
}

public Enumeration names() {
	return attrs.keys();	
}

/**
 * Each pair gets a leading space. Order follows the Hashtable, not the source.
 */
public String toString() {
	Enumeration attrElements = attrs.keys();
	String name,value;
	StringBuffer retBuffer = new StringBuffer(100);
	retBuffer.append("");
	while (attrElements.hasMoreElements()) {
		name = (String) attrElements.nextElement();
		value = (String) attrs.get(name);
		retBuffer.append(" "+name+"="+"\"" +value+"\"");
	}	

	return retBuffer.toString();
}





}
