/*
 * Contract for a node in a markup tree: each element carries a name, an ordered list of children
 * addressed by index, string-keyed attributes, optional text and a link to its parent. Child and
 * attribute rule tables are exposed alongside sanity checks and a required-attribute list. Output
 * pieces come as start and end tags plus head, body, tail and whole contents, each text piece with
 * its own length query.
 */
package com.lorrono.wml.interfaces;

import com.lorrono.wml.exceptions.WmlAttributeCannotBeAddedException;
import com.lorrono.wml.exceptions.WmlElementCannotBeAddedException;
import com.lorrono.wml.exceptions.WmlElementIndexOutOfBoundsException;
import com.lorrono.wml.exceptions.WmlElementNotFoundException;
import com.lorrono.wml.exceptions.WmlTextCannotBeResetException;
import com.lorrono.wml.exceptions.WmlTextCannotBeSetException;
import com.lorrono.wml.exceptions.WmlTextNotSetException;

import java.util.Hashtable;

public interface WmlElement
{

    public String getName();

    public String getXmlID();

    /**
     * Inserts a child at a position; failures are reported through
     * WmlElementCannotBeAddedException rather than an index exception.
     */
    public void addWmlElementAt(
        WmlElement wmlElement,
        int index
    ) throws WmlElementCannotBeAddedException;

    public void addWmlElement(
        WmlElement wmlElement
    ) throws WmlElementCannotBeAddedException;

    public boolean hasElements();

    public int getNumberElements();

    public WmlElement wmlElementAt(
        int index
    ) throws WmlElementIndexOutOfBoundsException;

    /**
     * Reverse of wmlElementAt: finds a child's position, raising WmlElementNotFoundException when
     * it is not a child.
     */
    public int wmlElementIndex(
        WmlElement wmlElement
    ) throws WmlElementNotFoundException;

    /**
     * Two removal overloads: by position, failing on an out-of-range index, or by reference,
     * failing when the element is absent.
     */
    public void removeWmlElement(
        int index
    ) throws WmlElementIndexOutOfBoundsException;

    public void removeWmlElement(
        WmlElement wmlElement
    ) throws WmlElementNotFoundException;

    public void removeAll();

    //Get the legal children of this Element;
    public Hashtable getChildrenRules();
    public boolean areWmlChildrenSane();

    public void addWmlAttribute( String key, String value )
        throws WmlAttributeCannotBeAddedException;
    public String getWmlAttributeValue( String key );
    public String changeWmlAttribute( String key, String value );
    public void removeWmlAttribute( String key );
    public int getWmlAttributeLength( String key );

    public Hashtable getAttributeRules();
    public String[] getRequiredAttributes();
    public boolean areWmlAttributesSane();

    //Return the number of lines.
    public int getNumberOfLines();

    public String getStartTag();
    public String getEndTag();

    public String getHead();
    public int getHeadLength();

    public String getTail();
    public int getTailLength();

    public String getBody();
    public int getBodyLength();

    public String getContents();
    public int getContentsLength();

    /**
     * Text access throws rather than returning null: getText and getTextLength signal absent text
     * with WmlTextNotSetException.
     */
    public void setText( String text )
        throws WmlTextCannotBeSetException;
    public String getText() throws WmlTextNotSetException;
    public int getTextLength() throws WmlTextNotSetException;
    public void resetText() throws WmlTextCannotBeResetException;

    public void setWmlParentElement( WmlElement element );
    public WmlElement getWmlParentElement();

}
