/*
 * Mutable tree node that reads a DOM element into a name, a list of typed attribute objects,
 * optional text and child elements, and writes them back out as an XML string. fromXml splits each
 * attribute value on commas and picks an attribute class for each token from marker values, then
 * turns element children into XmlContainer, AmlElement or XmlElement objects by tag name and
 * recurses into them. toXml reverses this: it merges attributes that share a name into one
 * comma-joined value, then writes text and children recursively. addXmlElement and
 * removeXmlElement keep each child's parent link in step with the child list.
 */
package com.lorrono.modules.styles;

import com.lorrono.modules.styles.exceptions.XmlAttributeIndexOutOfBoundsException;
import com.lorrono.modules.styles.exceptions.XmlAttributeNotFoundException;
import com.lorrono.modules.styles.exceptions.XmlElementIndexOutOfBoundsException;
import com.lorrono.modules.styles.exceptions.XmlElementNotFoundException;
import com.lorrono.modules.styles.interfaces.XmlAmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlSimpleAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.styles.interfaces.XmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlSimpleAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlTextInterface;
import com.lorrono.modules.styles.paths.AmlAttributePath;
import com.lorrono.modules.styles.paths.AmlAttributePathComponent;
import com.lorrono.modules.styles.paths.exceptions.AmlAttributePathIndexOutOfBoundsException;
import com.lorrono.modules.styles.paths.interfaces.AmlAttributePathInterface;
import com.lorrono.parsing.XMLTextUtils;
import com.lorrono.util.axml.TextUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlElement implements XmlElementInterface 
{

	/**
	 * Both lists start empty, so size and lookup calls work before any fromXml call.
	 */
	public XmlElement(){

		//-- Initiate the vectors for attributes and children.

		oChildren	= new Vector();
		oAttributes	= new Vector();

	}

	public void setXmlElementName(String name){

		sName	= name;

	}

	public String getXmlElementName(){

		return sName;

	}

	/**
	 * The child's parent link is set to this element after it is appended; a child added to two
	 * parents stays in both lists but points only to the last one.
	 */
	public void addXmlElement(XmlElementInterface pXmlElement){

		oChildren.addElement(pXmlElement);
		pXmlElement.setParentXmlElement(this);

	}

	/**
	 * The parent link is cleared first, even when the element is not in this list; Vector.remove
	 * then drops the first entry equal to it.
	 */
	public void removeXmlElement(XmlElementInterface pXmlElement){

		pXmlElement.setParentXmlElement(null);
		oChildren.remove(pXmlElement);

	}

	public int getNumberXmlElements(){

		return oChildren.size();

	}

	/**
	 * Vector.elementAt reports a bad index with ArrayIndexOutOfBoundsException, which is rewrapped
	 * in the module's own exception type.
	 */
	public XmlElementInterface getXmlElement(int index) throws XmlElementIndexOutOfBoundsException{

		try{
			return (XmlElementInterface)oChildren.elementAt(index);
		}
		catch( ArrayIndexOutOfBoundsException ae ){
			throw new XmlElementIndexOutOfBoundsException( ae.toString() );
		}

	}

	/**
	 * Linear search by equals that stops at the first match, so with duplicates the lowest index
	 * is returned. An empty list or no match leaves index at -1 and throws
	 * XmlElementNotFoundException.
	 */
	public int getXmlElementIndex(XmlElementInterface pXmlElement) throws XmlElementNotFoundException{

		int index = -1;
		try{
			int size = getNumberXmlElements();
			boolean found = false;
			for( int i = 0; i < size && !found; i++ ){
				XmlElementInterface iXmlElement = getXmlElement( i );
				if( iXmlElement.equals( pXmlElement ) ){
					index = i;
					found = true;
				}
			}
		}
		catch( XmlElementIndexOutOfBoundsException xe ){
			throw new XmlElementNotFoundException( xe.toString() );
		}
		if( index == -1 ){
			throw new XmlElementNotFoundException();	
		}
		return index;

	}

	public void addXmlAttribute(XmlAttributeInterface pXmlAttribute){

		oAttributes.addElement(pXmlAttribute);

	}

	public void removeXmlAttribute(XmlAttributeInterface pXmlAttribute){

		oAttributes.remove(pXmlAttribute);

	}

	public XmlAttributeInterface getXmlAttribute(int index) throws XmlAttributeIndexOutOfBoundsException{

		try{
			return (XmlAttributeInterface)oAttributes.elementAt(index);
		}
		catch( ArrayIndexOutOfBoundsException ae ){
			throw new XmlAttributeIndexOutOfBoundsException( ae.toString() );
		}

	}

	/**
	 * Same first-match linear search as getXmlElementIndex, run over the attribute list.
	 */
	public int getXmlAttributeIndex(XmlAttributeInterface pXmlAttribute) throws XmlAttributeNotFoundException{

		int index = -1;
		try{
			int size = getNumberXmlAttributes();
			boolean found = false;
			for( int i = 0; i < size && !found; i++ ){
				XmlAttributeInterface iXmlAttribute = getXmlAttribute( i );
				if( iXmlAttribute.equals( pXmlAttribute ) ){
					index = i;
					found = true;
				}
			}
		}
		catch( XmlAttributeIndexOutOfBoundsException xe ){
			throw new XmlAttributeNotFoundException( xe.toString() );
		}
		if( index == -1 ){
			throw new XmlAttributeNotFoundException();	
		}
		return index;

	}

	public int getNumberXmlAttributes(){

		return oAttributes.size();

	}

	public void setXmlText(XmlTextInterface pXmlText){

		oXmlText	= pXmlText;

	}

	public XmlTextInterface getXmlText(){

		return oXmlText;

	}

	public void setParentXmlElement(XmlElementInterface pXmlElement){

		oParentXmlElement	= pXmlElement;

	}

	public XmlElementInterface getParentXmlElement(){

		return oParentXmlElement;

	}

	/**
	 * Null input is ignored, and node types other than text and element do nothing. A text node
	 * with non-blank content stores an XmlText before the element handling below.
	 */
	public void fromXml(Node pNode){

		if( pNode == null ){
			return;
		}
		else{

			//-- Get the type of Node

			int type = pNode.getNodeType();
			switch (type) 
			{

				case Node.TEXT_NODE: {
					if( !pNode.getNodeValue().trim().equals( "" ) ){
						XmlText xmlText = new XmlText();
						xmlText.fromXml( pNode );
						setXmlText( xmlText );
					}
				}

				//-- A text node falls through and is handled as an element as well

				case Node.ELEMENT_NODE: {

					//-- Set the Name of the element

					setXmlElementName( pNode.getNodeName() );

					//-- Set the Attributes of the element

					Attr[] attrs = XMLTextUtils.getAttributes(pNode.getAttributes());
					// Each DOM attribute may hold several comma-separated values, and every token
					// becomes its own attribute object, so name="x,y" yields two entries with the
					// same name. The checks below run in order and the first match wins.
					for (int i = 0; i < attrs.length; i++) {
						Attr attr			= attrs[i];
						String	attrName	= attr.getName();
						String	attrValues	= attr.getValue();
						StringTokenizer st	= new StringTokenizer( attrValues , CAMA );
						while( st.hasMoreTokens() ) {
							String attrValue = st.nextToken();
							XmlAttributeInterface xmlAttribute = null;
							// The container marker counts only under the child-container name;
							// elsewhere the same token falls through to the later checks.
							if(attrName.equals(CHILD_CONTAINER) && attrValue.equals(AML_CHILD)){
								xmlAttribute = new XmlContainerAttribute();
								addXmlAttribute(xmlAttribute);
							}
							else if(attrValue.equals(AML_HANDLER)){
								xmlAttribute = new XmlAmlHandlerAttribute();
								((XmlAmlHandlerAttribute)xmlAttribute).setAmlAttributeName(attrName);
								addXmlAttribute(xmlAttribute);
							}
							else if(attrValue.equals(XML_HANDLER)){
								xmlAttribute = new XmlHandlerAttribute();
								((XmlHandlerAttribute)xmlAttribute).setXmlAttributeName(attrName);
								addXmlAttribute(xmlAttribute);
							}
							else if(attrValue.indexOf(AML_COLON) != -1){
								xmlAttribute = new XmlAmlSimpleAttribute();
								((XmlAmlSimpleAttribute)xmlAttribute).setAmlAttributeName(attrName);
								attrValue = attrValue.substring(attrValue.indexOf(COLON) + 1);
								((XmlAmlSimpleAttribute)xmlAttribute).setAmlAttributeValue(attrValue);
								addXmlAttribute(xmlAttribute);
							}
							else if(startsWithReservedString(attrValue)){
								xmlAttribute = new XmlAmlAttribute();
								((XmlAmlAttribute)xmlAttribute).setXmlAttributeName(attrName);
								String originalAttrValue = attrValue.substring(attrValue.indexOf(COLON) + 1);
								((XmlAmlAttribute)xmlAttribute).setAmlAttributeName(originalAttrValue);
								AmlAttributePath amlAttributePath = new AmlAttributePath();
								String attrPathComponents = attrValue.substring(0,attrValue.indexOf(COLON));
								StringTokenizer stoken	= new StringTokenizer( attrPathComponents , SLASH );
								while( stoken.hasMoreTokens() ) {
									String attrPath = stoken.nextToken();
									AmlAttributePathComponent amlAttributePathComponent = new AmlAttributePathComponent();
									amlAttributePathComponent.setPathName(attrPath);
									amlAttributePath.addAmlAttributePathComponent(amlAttributePathComponent);										
								}
								((XmlAmlAttribute)xmlAttribute).setAmlAttributePath(amlAttributePath);
								addXmlAttribute(xmlAttribute);
							}
							else{
								// StringTokenizer never yields empty tokens, so toXml writes an
								// empty value as the aml:empty_str marker and it is turned back
								// into "" here.
								if( attrValue.equals( AML_EMPTY_STR ) ){
									attrValue	= "";
								}
								xmlAttribute = new XmlSimpleAttribute();
								((XmlSimpleAttribute)xmlAttribute).setXmlAttributeName(attrName);
								((XmlSimpleAttribute)xmlAttribute).setXmlAttributeValue(attrValue);
								addXmlAttribute(xmlAttribute);
							}
						}
					}

					// Only element children become objects; text, comment and other child nodes
					// are skipped in this loop.
					NodeList children = pNode.getChildNodes();

					//-- Parse child elements.	

					if( children != null ) {
						int length = children.getLength();
						for( int i = 0; i < length; i++ ){
							Node childNode	= children.item(i);
							XmlElement xmlElement = null;
							if( childNode.getNodeType() == Node.ELEMENT_NODE ){
								String nodeName = childNode.getNodeName();
								if( nodeName != null ){
									// The tag name picks the class: exactly "Container" gives an
									// XmlContainer, a name starting with "Aml" gives an AmlElement
									// whose AML name has that prefix removed (e.g. "AmlButton"
									// gives "Button"), and any other name gives a plain
									// XmlElement. All of them keep the full tag name.
									if( nodeName.equals( CONTAINER ) ){
										xmlElement = new XmlContainer();
									}
									else if( nodeName.startsWith( AML_COLON ) ){
										xmlElement = new AmlElement();
										String amlNodeName = nodeName.substring( AML_COLON.length() );
										((AmlElement)xmlElement).setAmlElementName(amlNodeName);
									}
									else{
										xmlElement = new XmlElement();
									}
									xmlElement.setXmlElementName(nodeName);
								}

								//-- Set the Text-Node child(if any) of this node

								if((childNode.getFirstChild() != null) && (childNode.getFirstChild().getNodeType() == Node.TEXT_NODE)
										&& !childNode.getFirstChild().getNodeValue().trim().equals( "" ) ){
									// A child's text comes only from its first child node, and
									// only when that node is text with non-blank content; text
									// that follows nested elements is not read.
									XmlText xmlText = new XmlText();
									xmlText.fromXml(childNode.getFirstChild());
									xmlElement.setXmlText(xmlText);
								}

								//-- Add it to the element

								xmlElement.fromXml( childNode );
								// Recursion fills the child's attributes and subtree before it is
								// attached; addXmlElement then sets its parent link.
								if( xmlElement != null ){
									addXmlElement( xmlElement );
								}
							}
						}
					}

					break;
				}

			}

		} 

	}

	/**
	 * Attributes are first grouped by name in a Hashtable, so entries that fromXml split apart are
	 * joined again with commas, each type written with the marker fromXml recognises. Output
	 * attribute order follows the Hashtable enumeration, not the list order.
	 */
	public String toXml(){

		Hashtable hash = new Hashtable();

		StringBuffer xml = new StringBuffer();

		// An XmlContainer always opens with the Container tag name; other elements open with their
		// stored name.
		if(this instanceof XmlContainer){
			xml.append( LT );
			xml.append(CONTAINER);
		}
		else{
			xml.append( LT );
			xml.append( getXmlElementName() );
		}

		int noOfAttributes = getNumberXmlAttributes();
		for( int i = 0; i < noOfAttributes; i++ ){
			try{
				XmlAttributeInterface xmlAttributeInterface = getXmlAttribute(i);
				if(xmlAttributeInterface instanceof XmlContainerAttribute){
					// Each container attribute adds one aml:child token, so two of them give
					// "aml:child,aml:child".
					if(!hash.containsKey(CHILD_CONTAINER)){
						hash.put(CHILD_CONTAINER,AML_CHILD);
					}
					else{
						Object obj = hash.get(CHILD_CONTAINER);
						hash.remove(CHILD_CONTAINER);
						hash.put(CHILD_CONTAINER,obj.toString() + CAMA + AML_CHILD);
					}
				}
				else if(xmlAttributeInterface instanceof XmlAmlHandlerAttribute){
					XmlAmlHandlerAttributeInterface xmlAmlHandlerAttributeInterface = (XmlAmlHandlerAttributeInterface)xmlAttributeInterface;
					String amlHandlerattribute = xmlAmlHandlerAttributeInterface.getAmlAttributeName();
					if(!hash.containsKey(amlHandlerattribute)){
						hash.put(amlHandlerattribute,AML_HANDLER);
					}
					else{
						Object obj = hash.get(amlHandlerattribute);
						hash.remove(amlHandlerattribute);
						hash.put(amlHandlerattribute,obj.toString() + CAMA + AML_HANDLER);
					}
				}
				else if(xmlAttributeInterface instanceof XmlHandlerAttribute){
					XmlHandlerAttributeInterface xmlHandlerAttributeInterface = (XmlHandlerAttributeInterface)xmlAttributeInterface;
					String xmlHandlerattribute = xmlHandlerAttributeInterface.getXmlAttributeName();
					if(!hash.containsKey(xmlHandlerattribute)){
						hash.put(xmlHandlerattribute,XML_HANDLER);
					}
					else{
						Object obj = hash.get(xmlHandlerattribute);
						hash.remove(xmlHandlerattribute);
						hash.put(xmlHandlerattribute,obj.toString() + CAMA + XML_HANDLER);
					}
				}
				else if(xmlAttributeInterface instanceof XmlAmlSimpleAttribute){
					XmlAmlSimpleAttributeInterface xmlAmlSimpleAttributeInterface = (XmlAmlSimpleAttributeInterface)xmlAttributeInterface;
					String xmlAmlAttributeName = xmlAmlSimpleAttributeInterface.getAmlAttributeName();
					String xmlAmlAttributeValue = xmlAmlSimpleAttributeInterface.getAmlAttributeValue();
					// The first value is written with the "Aml:" prefix so that fromXml finds the
					// marker; later values for the same name are appended without it.
					if(!hash.containsKey(xmlAmlAttributeName)){
						hash.put(xmlAmlAttributeName,AML_COLON + COLON + xmlAmlAttributeValue);
					}
					else{
						Object obj = hash.get(xmlAmlAttributeName);
						hash.remove(xmlAmlAttributeName);
						hash.put(xmlAmlAttributeName,obj.toString() + CAMA + xmlAmlAttributeValue);
					}
				}
				else if(xmlAttributeInterface instanceof XmlAmlAttribute){
					XmlAmlAttributeInterface xmlAmlAttributeInterface = (XmlAmlAttributeInterface)xmlAttributeInterface;
					String xmlAttributeName = xmlAmlAttributeInterface.getXmlAttributeName();
					String amlAttributeName = null;
					String pathName = "";
					AmlAttributePathInterface amlAttributePathInterface = xmlAmlAttributeInterface.getAmlAttributePath();
					// Components are joined with "/" and the trailing slash is cut, so a and b
					// give "a/b" and the written value is "a/b:" plus the AML name. Without a path
					// object the value starts with the colon.
					if(amlAttributePathInterface != null){
						int noOfAmlAttributePathComponents = amlAttributePathInterface.getNumberAmlAttributePathComponents();
						for(int j=0;j<noOfAmlAttributePathComponents;j++){
							try{
								AmlAttributePathComponent amlAttributePathComponent = (AmlAttributePathComponent)amlAttributePathInterface.getAmlAttributePathComponentAt(j);
								pathName = pathName + amlAttributePathComponent.getPathName() + SLASH;
							}
							catch(AmlAttributePathIndexOutOfBoundsException ae){
								//Log it
								System.out.println(ae.toString());
							}
						}
						pathName = pathName.substring(0,pathName.length() - 1);
					}
					amlAttributeName = pathName + COLON + xmlAmlAttributeInterface.getAmlAttributeName();
					if(!hash.containsKey(xmlAttributeName)){
						hash.put(xmlAttributeName,amlAttributeName);
					}
					else{
						Object obj = hash.get(xmlAttributeName);
						hash.remove(xmlAttributeName);
						hash.put(xmlAttributeName,obj.toString() + CAMA + amlAttributeName);
					}
				}
				else if(xmlAttributeInterface instanceof XmlSimpleAttribute){
					XmlSimpleAttributeInterface xmlSimpleAttributeInterface = (XmlSimpleAttributeInterface)xmlAttributeInterface;
					String xmlAttributeName = null;
					String xmlAttributeValue = null;
					xmlAttributeName = xmlSimpleAttributeInterface.getXmlAttributeName();
					xmlAttributeValue	= xmlSimpleAttributeInterface.getXmlAttributeValue();
					// Mirrors the empty-string marker in fromXml, so an empty value survives the
					// comma split on re-reading.
					if( "".equals( xmlAttributeValue ) ){
						xmlAttributeValue	= AML_EMPTY_STR;
					}
					if(!hash.containsKey(xmlAttributeName)){
						hash.put(xmlAttributeName,xmlAttributeValue);
					}
					else{
						Object obj = hash.get(xmlAttributeName);
						hash.remove(xmlAttributeName);
						hash.put(xmlAttributeName,obj.toString() + CAMA + xmlAttributeValue);
					}
				}
			}
			catch( XmlAttributeIndexOutOfBoundsException ae ){
				//Log it
				System.out.println(ae.toString());
			}
		}

		// Each merged value is passed through TextUtils.transformText before it is quoted.
		Enumeration keys = hash.keys();
		while (keys.hasMoreElements()) {
			Object currentKey = keys.nextElement();
			xml.append( SPACE );
			xml.append( currentKey );
			xml.append( EQUAL );
			xml.append( QUOTE );
			xml.append( TextUtils.transformText( hash.get(currentKey).toString() ) );
			xml.append( QUOTE );
		}

		int noOfChildElements = 0;

		noOfChildElements = getNumberXmlElements();

		XmlTextInterface xmlTextInterface = getXmlText();
		String value = null;
		if( xmlTextInterface != null ){
			value = xmlTextInterface.toXml();
		}

		// No text and no children give a self-closing tag; otherwise the text comes first, then
		// each child's own toXml, then a closing tag with the stored name.
		if( value == null && noOfChildElements == 0 ){
			xml.append( END_GT );
		}
		else if( value != null || noOfChildElements > 0 ){
			xml.append( GT );
			if( value != null ){
				xml.append( TextUtils.transformText( value ) );
			}

			if( noOfChildElements > 0 ){
				for( int i = 0; i < noOfChildElements; i++ ){
					try{
						XmlElementInterface xmlElement = getXmlElement( i );
						xml.append( xmlElement.toXml() );
					}
					catch( XmlElementIndexOutOfBoundsException xe ){
						//Log it
						System.out.println( xe.toString() );
					}
				}
			}
			xml.append( END_LT );
			xml.append( getXmlElementName() );
			xml.append( GT );

		}
		return xml.toString();

	}

	/**
	 * Prefix test against the reserved strings supplied by XmlAmlAttribute; the first match
	 * returns true.
	 */
	private boolean startsWithReservedString(String value){

		String reservedStrings[] = XmlAmlAttribute.getReserverdStrings();
		for(int i=0;i<reservedStrings.length;i++){
			String reservedString = reservedStrings[i];
			if(value.startsWith(reservedString)){
				return true;
			}
		}

		return false;

	}

	/**
	 * Tag name; for AmlElement children it still carries the "Aml" prefix.
	 */
	String			sName;
	/**
	 * Child elements in the order fromXml or addXmlElement appended them.
	 */
	Vector			oChildren;
	/**
	 * Attribute objects, one per comma-separated token, so one DOM attribute can yield several
	 * entries.
	 */
	Vector			oAttributes;
	XmlTextInterface			oXmlText;
	/**
	 * Set by addXmlElement and cleared by removeXmlElement; stays null for a root element.
	 */
	XmlElementInterface			oParentXmlElement	= null;

	private final static String	REPRESENTATION		= "Representation";
	private final static String	CONTAINER			= "Container";
	private final static String	CHILD_CONTAINER		= "child-container";
	private final static String	AML_EMPTY_STR		= "aml:empty_str";
	private final static String	AML_CHILD		= "aml:child";
	private final static String	AML_HANDLER		= "aml:handler";
	private final static String	XML_HANDLER		= "xml:handler";
	private final static String	AML_COLON			= "Aml";
	private final static String	COLON				= ":";
	private final static String	SPACE				= " ";
	private final static String	QUOTE				= "\"";
	private final static String	CAMA				= ",";
	private final static String	EQUAL				= "=";
	private final static String	LT					= "<";
	private final static String	GT					= ">";
	private final static String	END_LT				= "</";
	private final static String	END_GT				= "/>";
	private final static String	SLASH				= "/";	

}
