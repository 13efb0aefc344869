/*
 * Style identifier holding a single name, read from the first child node of a DOM element and
 * written back as a StyleID element.
 */
package com.lorrono.modules.styles;

import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.parsing.XMLTextUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlStyleID implements StyleIDInterface {

	public XmlStyleID(){
	
	}

	public void setName(String name){
		
		sName	= name;
	
	}

	public String getName(){
		
		return sName;
	
	}

	/**
	 * Only another XmlStyleID with an equal name counts as equal, and any other StyleIDInterface
	 * gives false. This object's name must be set, since equals is called on it.
	 */
	public boolean isEqual(StyleIDInterface pStyleID){

	    boolean equals	= false;

	    if (pStyleID instanceof XmlStyleID){
	    	XmlStyleID styleID	= (XmlStyleID)pStyleID;
	      	String pName	= styleID.getName();
	      	if(sName.equals(pName)) {
	        	equals = true;
			}
		}

	    return equals;

	}

	public String toString(){

		return sName;

	}

	/**
	 * A non-element node is reported on standard output and leaves the name unchanged; for an
	 * element the name is the value of its first child node, so an empty element keeps the earlier
	 * name.
	 */
	public void fromXml(Node pStyleId){

		if( pStyleId.getNodeType() != Node.ELEMENT_NODE ){

			System.out.println( "A parser cannot handle this type" );

		}
		else{
			Element styleIdElement = (Element) pStyleId;
			NodeList list = styleIdElement.getChildNodes();
			if( list.item(0) != null && list.item(0).getNodeValue() != null ){
				setName(list.item(0).getNodeValue());	
			}

		}

	}

	/**
	 * The name is appended as it stands between the StyleID start and end tags built by
	 * XMLTextUtils.
	 */
	public String toXml(){

		StringBuffer xml = new StringBuffer();

		xml.append( XMLTextUtils.startElement(STYLE_ID) );
		xml.append( getName() );
		xml.append( XMLTextUtils.endElement(STYLE_ID) );

		return xml.toString();

	}

	String sName;
	private static final String	STYLE_ID 	= "StyleID";

}
