package com.lorrono.tools.interfaces;

import java.util.Collection;
import java.util.TreeMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
    <p/> This interface describes a generic XML node
    (DOM Element).
*/

public interface DefaultDOMElementInterface
{
        
        /**
         * Tag name, text content, children and attribute map together describe one element;
         * toXMLElement and fromXMLElement convert them to and from a DOM subtree.
         */
        public void setTagName( String tagName );
        
        public String getTagName();
        
        public void setPCData( String pcData );
        
        public String getPCData();
        
        public void setChildren( Collection children );
        
        public Collection getChildren();
        
        /**
         * The attribute map is a TreeMap, so its attributes are kept sorted by key.
         */
        public void setAttributeMap( TreeMap attrMap );
        
        public TreeMap getAttributeMap();

        /**
                Adds a new child node to the current nodes tree of
                childNodes.
                
                @param userXMLNode
                    The new object to add as a child node.
        **/
        public void addChild(DefaultDOMElementInterface userXMLNode);

        /**
                Constructs an XML Element subtree for this node and all
                child nodes. These elements become part of the given
                Document so they can be embellished before other processing.
                
                @param xmlDocument
                    The XML Document these elements belong to.
        */
        public Element toXMLElement(Document xmlDocument);

        /**
                Retrieves the elements and constructs this node accordingly. 
                
                @param documentElement
                    The XML Element subtree to construct this node from.
        */

        public void fromXMLElement(Element documentElement);
}
