/*
 * Holds one parsed XML element, namely its name, attributes, optional text data, source character
 * range and a processing-instruction flag, and renders it back to markup. toString gives a
 * complete tag, while toStringElementOpen and toStringElementClose give the two halves so that
 * children can be written in between.
 */
package com.lorrono.parsing;

public class XMLElement {

int sindex; // STARTING CHARACTER NUMBER IN THE PARSE SOURCE
int eindex; // ENDING CHARACTER NUMBER IN THE PARSE SOURCE
XMLName name;
XMLAttributes attrs;
String data;
boolean processingInstruction;

public XMLElement(XMLName xname, XMLAttributes atts) {
	name = xname;
	attrs = atts;
	data = null;
	processingInstruction = false;
}
public void     setStartingCharIndex(int idx) { sindex = idx; }
public void     setEndingCharIndex(int idx)   { eindex = idx; }
public int      getStartingCharIndex() { return sindex; }
public int      getEndingCharIndex()   { return eindex; }

public void setProcessingInstruction(boolean flg) {
	processingInstruction = flg;
}
public boolean isProcessingInstruction() { return processingInstruction; }

public void setData(String d) {
	data = d;
}
public void setCData(String cd) {
	// CDATA is stored as an attribute named CDATA rather than in data, so it is rendered as an
	// attribute; attrs must be non-null here.
	attrs.setAttribute("CDATA",cd);
}
public String getData() {
	return data;
}
public String getAttribute(String name) {
	if (attrs != null) return attrs.getAttribute(name);
	else				return null;
}
public XMLAttributes getAttributes() 
{
	return attrs;
}

public String getName() {
	return name.toString(); 
}
/**
 * Overloads rather than overrides Object.equals and compares names only; attributes, data and
 * indexes are ignored.
 */
public boolean equals(XMLElement el) {
	boolean ret;
	ret = name.equals(el.name);
	return ret;
}
public String toString() {
	// With attributes, a space is added after the name and XMLAttributes.toString adds its own
	// leading space, so a name rendering as p with a=1 gives <p  a="1"/>. Data takes precedence
	// over the processing-instruction flag.
	if (attrs != null)
		if (data != null)
			return 	new StringBuffer()
				.append("<")
				.append(name.toString())
				.append(" ")
				.append(attrs.toString())
				.append(">")
				.append(data)
				.append("</")
				.append(name.toString())
				.append(">")
				.toString();
		else if (isProcessingInstruction())
			return new StringBuffer()
				.append("<?")
				.append(name.toString())
				.append(" ")
				.append(attrs.toString())
				.append("?>")
				.toString();

		else 
			return  new StringBuffer()
				.append("<")
				.append(name.toString())
				.append(" ")
				.append(attrs.toString())
				.append("/>")
				.toString();
	else {
		if (data == null)
			if (isProcessingInstruction())
				return new StringBuffer()
					.append("<?")
					.append(name.toString())
					.append("?>")
					.toString();
	
			else return  new StringBuffer()
				.append("<")
				.append(name.toString())
				.append("/>")
				.toString();
		else 
			return
				new StringBuffer()
				.append("<")
				.append(name.toString())
				.append(">")
				.append(data)
				.append("</")
				.append(name.toString())
				.append(">")
				.toString();
		
	}
}
/**
 * Unlike toString, no space is added after the name, so attributes get the single space from
 * XMLAttributes.toString, as in <p a="1">. Any data follows the opening tag, with no closing tag.
 */
public String toStringElementOpen() {
	if (attrs != null)
		if (data != null)
			return 	new StringBuffer()
				.append("<")
				.append(name.toString())
				.append(attrs.toString())
				.append(">")
				.append(data)
				.toString();
		else if (isProcessingInstruction())
			return new StringBuffer()
				.append("<?")
				.append(name.toString())
				.append(attrs.toString())
				.append("?>")
				.toString();

		else 
			return  new StringBuffer()
				.append("<")
				.append(name.toString())
				.append(attrs.toString())
				.append(">")
				.toString();
	else {
		// With no attributes and no data this leaves the tag open, as the
		// attribute branch does.
		if (data == null)
			if (isProcessingInstruction())
				return new StringBuffer()
					.append("<?")
					.append(name.toString())
					.append("?>")
					.toString();
	
			else return  new StringBuffer()
				.append("<")
				.append(name.toString())
				.append(">")
				.toString();
		else 
			return
				new StringBuffer()
				.append("<")
				.append(name.toString())
				.append(">")
				.append(data)
				.toString();
		
	}
}
public String toStringElementClose() {
	// A processing instruction is fully written by the open half, so its close is empty.
	if (!isProcessingInstruction()) {
		return new StringBuffer()
			.append("</")
			.append(name.toString())
			.append(">")
			.toString();
	}
	else return "";
} 
				
/**
 * Length of the name only, as XMLName reports it.
 */
public int length() {
	return name.length();
}

/**
 * Takes data and attributes by reference from the other element; name, indexes and the
 * processing-instruction flag stay unchanged.
 */
public void update(XMLElement el) {
	data = el.data;
	attrs = el.attrs;
}

}
