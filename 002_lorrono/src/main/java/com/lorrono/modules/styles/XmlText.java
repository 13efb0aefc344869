/*
 * Text holder read from a text node or from an element's first child, and returned unchanged by
 * toXml.
 */
package com.lorrono.modules.styles;

import com.lorrono.modules.styles.interfaces.XmlTextInterface;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlText implements XmlTextInterface{

	public XmlText(){

	}

	public void setText(String text){

		sText = text;

	}

	public String getText(){

		return sText;

	}

	/**
	 * A text node gives its value directly; an element gives the value of its first child node and
	 * leaves the text unchanged when it is empty. Other node types are reported on standard
	 * output.
	 */
	public void fromXml(Node node){

		if( node.getNodeType() == Node.TEXT_NODE ){

			setText( node.getNodeValue() );

		}
		else if( node.getNodeType() == Node.ELEMENT_NODE ){

			Element xmlTextElement = (Element) node;
			NodeList list = xmlTextElement.getChildNodes();
			if( list.item(0) != null && list.item(0).getNodeValue() != null ){
				setText(list.item(0).getNodeValue());	
			}

		}
		else{

			System.out.println( "A parser cannot handle this type" );

		}

	}

	/**
	 * Returns the raw text; XmlElement passes it through TextUtils.transformText when writing.
	 */
	public String toXml(){

		return getText();

	}

	String sText;

}
