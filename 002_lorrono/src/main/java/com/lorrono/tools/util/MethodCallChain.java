/*
 * Represents a chain of method names in which each link holds a method, its source class and an
 * optional next link, and stores the chain as nested MethodCallChain XML elements. toXMLElement
 * writes the next link's element inside this one, before the Method and SourceClass texts.
 * fromXMLElement builds the next link from the first nested MethodCallChain match.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.xml.DefaultDOMXMLable;
import com.lorrono.tools.xml.XMLUtilities;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/*
** MethodCallChain
**
*/


public class MethodCallChain extends DefaultDOMXMLable implements Serializable {
	public static final String METHOD_CALL_CHAIN_TAG = "MethodCallChain";
	public static final String METHOD_TAG = "Method";
	public static final String SOURCE_CLASS_TAG = "SourceClass";

	private MethodCallChain chain;
	private String method;
	private String sourceClass;

	public MethodCallChain() {
	}

	public MethodCallChain(Element element) {
		super(element);
	}

	public MethodCallChain getChain() {
		return(this.chain);
	}

	public void setChain(MethodCallChain chain) {
		this.chain = chain;
	}

	public String getMethod() {
		return(this.method);
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getSourceClass() {
		return(this.sourceClass);
	}

	public void setSourceClass(String sourceClass) {
		this.sourceClass = sourceClass;
	}

	public void fromXMLElement(Element element) {
		// Only method and sourceClass are reset here, and chain keeps its earlier value unless a
		// nested element is found below.
		this.method = null;
		this.sourceClass = null;

		if (element != null) {
			if (!METHOD_CALL_CHAIN_TAG.equals(element.getTagName())) {
				element = XMLUtilities.getFirstMatch(element, METHOD_CALL_CHAIN_TAG);
			}

			if (element != null && METHOD_CALL_CHAIN_TAG.equals(element.getTagName())) {
					Element chainElement = XMLUtilities.getFirstMatch(element, METHOD_CALL_CHAIN_TAG);
					if (chainElement != null) {
						this.chain = new MethodCallChain(chainElement);
					}

					this.method = XMLUtilities.getPCData(element, METHOD_TAG);

					this.sourceClass = XMLUtilities.getPCData(element, SOURCE_CLASS_TAG);
			}
		}
	}

	public String toString() {
		String append = "";

		if (this.chain != null) {
			append = this.chain.toString();
		}

		// Joins each link's method with a colon and recurses, so method a linked to b with no
		// further link gives "a:b:", and a null method prints as "null".
		return(this.method + ":" + append);
	}

	public Element toXMLElement(Document doc) {
		Element element = doc.createElement(METHOD_CALL_CHAIN_TAG);

		if (this.chain != null) {
			// Recurses, so the whole chain is written out as nested elements.
			element.appendChild(this.chain.toXMLElement(doc));
		}

		if (this.method != null) {
			XMLUtilities.createPCData(doc, element, METHOD_TAG, this.method);
		}

		if (this.sourceClass != null) {
			XMLUtilities.createPCData(doc, element, SOURCE_CLASS_TAG, this.sourceClass);
		}

		return(element);
	}
}
