/*
 * Declares the contract shared by every element node in a tree of VXML markup: children held by
 * position, attributes held by name, text, and output split into start tag, head, body, tail and
 * end tag. Content events reach an element through processVxmlContentEvent, and requests through
 * handleRequest. Listeners attach either to one node or recursively, and each keeps a per-listener
 * state object.
 */
package com.lorrono.vxml.interfaces;

import com.lorrono.vxml.contenthandler.VxmlContentListener;
import com.lorrono.vxml.events.VxmlContentEvent;
import com.lorrono.vxml.exceptions.VxmlAttributeCannotBeAddedException;
import com.lorrono.vxml.exceptions.VxmlCannotBeAddedException;
import com.lorrono.vxml.exceptions.VxmlTextCannotBeAddedException;

import java.util.Hashtable;

/**
 * Represents the generic VxmlElement. All VxmlElements
 * will implement this interface.
 */
public interface VxmlElement
{
    public String getName();
    public String getXmlID();

    //children
    public void addVxmlElementAt(VxmlElement oVxmlElement, int location)
        throws VxmlCannotBeAddedException;
    public void addVxmlElement(VxmlElement oVxmlElement) throws VxmlCannotBeAddedException;
    public boolean hasElements();
    public int getNumberElements();
    /**
     * The exception is unchecked, so declaring it only documents that an out-of-range location may
     * throw it; callers are not forced to catch it.
     */
    public VxmlElement vxmlElementAt(int location) throws ArrayIndexOutOfBoundsException;
    public void removeVxmlElement(int location);
    public void removeVxmlElement(VxmlElement oVxmlElement);
    public void removeAll();
    /**
     * Implementers fill the rule tables returned here and by getAttributeRules. The sanity checks
     * report validity as a boolean instead of throwing.
     */
    public Hashtable getChildrenRules();
    public boolean areVxmlChildrenSane();

    //attributes
    public void addVxmlAttribute(String sAttribute, String sValue)
        throws VxmlAttributeCannotBeAddedException;
    public String getVxmlAttributeValue(String sAttribute);
    public String changeVxmlAttribute(String sAttribute, String sValue);
    public void removeVxmlAttribute(String sAttribute);
    public Hashtable getAttributeRules();
    public String[] getRequiredAttributes();
    public boolean areVxmlAttributesSane();

    // output parts
    public int getNumberOfLines();
    public String getStartTag();
    public String getEndTag();
    public String getHead();
    public String getTail();
    public String getBody();

    public String getContents();
    public void setContents(String sContents);
    public void setContentsWithTag(String sContents);

    // text
    public void setText(String sText) throws VxmlTextCannotBeAddedException;
    public String getText();

    // content
    public void processVxmlContentEvent(VxmlContentEvent oVxmlContentEvent);

    // listeners
    public void addVxmlContentListener(VxmlContentListener oVxmlContentListener);
    /**
     * Named for reaching descendants as well as this node, unlike addVxmlContentListener.
     */
    public void addVxmlContentListenerRecursively(VxmlContentListener oVxmlContentListener);
    public void removeVxmlContentListener(VxmlContentListener oVxmlContentListener);
    public void removeVxmlContentListenerRecursively(VxmlContentListener oVxmlContentListener);

    // requests
    public void handleRequest( VxmlRequest oVxmlRequest, VxmlResponse oVxmlResponse );

    // who are you listening for?
    public VxmlListenerState getListenerState(VxmlContentListener oVxmlContentListener);
    public void setListenerState( VxmlContentListener oVxmlContentListener, VxmlListenerState oVxmlListenerState );

    // other utils and shortcuts
    public VxmlElement vxmlElementAt(String sVxmlElement);

    /**
     * Takes a flag only; how it changes the output is left to the implementing class.
     */
    public void setEmptyVisible(boolean emptyVisible);
}
