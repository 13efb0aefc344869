/*
 * Linear searches over W3C DOM structures: find the first node in a list with a given name, or the
 * value of a named attribute on a node.
 */
package com.lorrono.util;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class NodeUtils
{
	public static Node getNode( NodeList nl, String name )
	{
		int length = nl.getLength();
		Node returnNode = null;
		boolean done = false;

		// The done flag stops the loop at the first match, so the earliest node with that name
		// wins; null comes back if none match.
		for ( int i=0; ((i< length) && (! done)); i++ )
		{
			Node n = nl.item( i );
			if ( n.getNodeName().equals( name ) )
			{
				returnNode = n;
				done = true;
			} // if
		} // for

		return returnNode;

	} // end method getNode

	public static String getAttributeValue( Node n, String name )
	{
		String value = null;

		NamedNodeMap attributeNodeMap = n.getAttributes();
		int numberAttributes = attributeNodeMap.getLength();

		boolean done = false;
		for ( int i=0; ((i<numberAttributes) && (! done)); i++ )
		{
			Node attribute = attributeNodeMap.item( i );
			String attrName = attribute.getNodeName();
			String attrValue = attribute.getNodeValue();

			if ( name.equals( attrName ) )
			{
				value = attrValue;
				done = true;
			} // if
		} // for

		return value;

	} // end method getAttributeValue


} // end class
