/*
 * Holds the state gathered while one AML element is turned into CHTML: the source element, the
 * container and position for child output, a top element, three element collections (general, end
 * and text), attribute names recorded per CHTML element, and a style element and ID. Every value
 * is set by callers and read back as stored, and nothing here requires an order of calls. The add
 * methods swallow CHtmlElementCannotBeAddedException, while the remove methods turn a missing
 * element into CHtmlAmlStateKeeperElementNotFoundException.
 */
package com.lorrono.modules.chtml.state;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.CHtmlElementCollection;
import com.lorrono.chtml.exceptions.CHtmlElementCannotBeAddedException;
import com.lorrono.chtml.exceptions.CHtmlElementNotFoundException;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.chtml.state.exceptions.CHtmlAmlStateKeeperAttributeNotFoundException;
import com.lorrono.modules.chtml.state.exceptions.CHtmlAmlStateKeeperElementNotFoundException;
import com.lorrono.modules.chtml.state.interfaces.CHtmlAmlStateKeeperInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Class <CODE>CHtmlAmlStateKeeper</CODE> implements the <CODE>CHtmlAmlStateKeeperInterface</CODE> interface.
 * @see CHtmlAmlStateKeeperInterface
 */
public
    class CHtmlAmlStateKeeper implements CHtmlAmlStateKeeperInterface
    {

    private AxmlElement oAmlElement;
    private CHtmlElement oCHtmlChildContainerElement;
    /**
     * The three collections are created with the keeper, so their getters never return null; each
     * getter hands out the stored object itself, so changes made through it show up here.
     */
    private CHtmlElement oCHtmlElements = new CHtmlElementCollection();
    private CHtmlElement oCHtmlTopElement;
    private CHtmlElement oCHtmlEndElements = new CHtmlElementCollection();
    /**
     * Starts at -1 until setCHtmlChildPosition is called; the setter stores any int without a
     * range check.
     */
    private int iCHtmlChildPosition = -1;
    /**
     * Maps each CHtmlElement to a Vector of attribute-name Strings, created on the first
     * addCHtmlAttribute for that element. Hashtable throws NullPointerException on a null key, so
     * a null element cannot be recorded or looked up.
     */
    private Hashtable oCHtmlAttrTable = new Hashtable();
    private CHtmlElement oCHtmlTextElements = new CHtmlElementCollection();
    private XmlElementInterface oTopStyleElement;
    private StyleIDInterface oStyleID;


    public 
        CHtmlAmlStateKeeper()
        {
        super();
        }


    public void setAmlElement( AxmlElement amlElement )
        {
        this.oAmlElement = amlElement;
        }

    public AxmlElement getAmlElement()
        {
        return this.oAmlElement;
        }


    public void setCHtmlChildContainerElement( CHtmlElement chtmlChildContainerElement )
        {
        this.oCHtmlChildContainerElement = chtmlChildContainerElement;
        }

    public CHtmlElement getCHtmlChildContainerElement()
        {
        return this.oCHtmlChildContainerElement;
        }


    public void setCHtmlChildPosition( int chtmlChildPosition )
        {
        this.iCHtmlChildPosition = chtmlChildPosition;
        }

    public int getCHtmlChildPosition()
        {
        return this.iCHtmlChildPosition;
        }


    public void setTopCHtmlElement( CHtmlElement chtmlTopElement )
        {
        this.oCHtmlTopElement = chtmlTopElement;
        }

    public CHtmlElement getTopCHtmlElement()
        {
        return this.oCHtmlTopElement;
        }


    public void addEndCHtmlElement( CHtmlElement chtmlEndElement )
        {
        // A rejected add is dropped without a trace, so callers cannot tell whether the element
        // was stored; addCHtmlElement and addCHtmlText behave the same way.
        try {
            this.oCHtmlEndElements.addCHtmlElement( chtmlEndElement );
            }
        catch( CHtmlElementCannotBeAddedException e )
            {
            // Ignored
            }
        }

    public CHtmlElement getEndCHtmlElements()
        {
        return this.oCHtmlEndElements;
        }

    public void removeAllEndCHtmlElements()
        {
        this.oCHtmlEndElements.removeAll();
        }

    public void removeEndCHtmlElement( CHtmlElement chtmlElement )
        throws CHtmlAmlStateKeeperElementNotFoundException
        {
        try {
            this.oCHtmlEndElements.removeCHtmlElement( chtmlElement );
            }
        catch( CHtmlElementNotFoundException e )
            {
            // Only the kind of failure survives: the new exception carries no message or cause
            // from the CHtmlElementNotFoundException.
            throw new CHtmlAmlStateKeeperElementNotFoundException();
            }
        }


    public void addCHtmlElement( CHtmlElement chtmlElement )
        {
        try {
            this.oCHtmlElements.addCHtmlElement( chtmlElement );
            }
        catch( CHtmlElementCannotBeAddedException e )
            {
            // Ignored
            }
        }

    public CHtmlElement getCHtmlElements()
        {
        return this.oCHtmlElements;
        }

    public void removeAllCHtmlElements()
        {
        this.oCHtmlElements.removeAll();
        }


    public void removeCHtmlElement( CHtmlElement chtmlElement )
        throws CHtmlAmlStateKeeperElementNotFoundException
        {
        try {
            this.oCHtmlElements.removeCHtmlElement( chtmlElement );
            }
        catch( CHtmlElementNotFoundException e )
            {
            throw new CHtmlAmlStateKeeperElementNotFoundException();
            }
        }


    /**
     * Stores the empty vector before returning it, so the caller's addElement lands in the table
     * entry; it is reached only when no entry exists, so it never replaces an existing list.
     */
    private Vector createCHtmlAttributeVector( CHtmlElement chtmlElement )
        {
        Vector attributeVector = new Vector();

        this.oCHtmlAttrTable.put( chtmlElement, attributeVector );
        return attributeVector;
        }


    /**
     * Duplicates are kept: adding "id" twice for one element gives ["id", "id"], and a single
     * removeCHtmlAttribute call then leaves ["id"].
     */
    public void addCHtmlAttribute( CHtmlElement chtmlElement,
                                   String attrName )
        {
        Vector attributeVector = (Vector)this.oCHtmlAttrTable.get( chtmlElement );

        if( attributeVector == null )
            {
            attributeVector =  createCHtmlAttributeVector( chtmlElement );
            }
        attributeVector.addElement( attrName );
        }


    /**
     * Builds a fresh collection from the table's keys on every call, in Hashtable enumeration
     * order rather than insertion order. An element whose names were all removed one at a time
     * keeps its empty vector and is still listed.
     */
    public CHtmlElement getCHtmlAttributeElements()
        {
        CHtmlElement attributeElements = new CHtmlElementCollection();
        Enumeration keys = this.oCHtmlAttrTable.keys();

        while( keys.hasMoreElements() )
            {
            try {
                CHtmlElement chtmlElement = (CHtmlElement)keys.nextElement();

                attributeElements.addCHtmlElement( chtmlElement );
                }
            catch( CHtmlElementCannotBeAddedException e )
                {
                // Ignored
                }
            }
        return attributeElements;
        }


    public Enumeration getCHtmlAttributes( CHtmlElement chtmlElement )
        throws CHtmlAmlStateKeeperElementNotFoundException
        {
        // An element that never had an attribute added has no entry, so it raises the exception
        // rather than yielding an empty Enumeration.
        Vector attributeVector = (Vector)this.oCHtmlAttrTable.get( chtmlElement );

        if( attributeVector == null )
            {
            throw new CHtmlAmlStateKeeperElementNotFoundException();
            }
        // The Enumeration walks the stored vector, not a copy.
        return attributeVector.elements();
        }


    public void removeAllCHtmlAttributes()
        {
        // Drops every element's entry at once, so getCHtmlAttributeElements then returns an empty
        // collection.
        oCHtmlAttrTable.clear();
        }


    public void removeCHtmlAttributes( CHtmlElement chtmlElement )
        throws CHtmlAmlStateKeeperElementNotFoundException
        {
        // The lookup comes first so a missing element raises the keeper exception;
        // Hashtable.remove alone would just return null.
        Vector attributeVector = (Vector)this.oCHtmlAttrTable.get( chtmlElement );

        if( attributeVector == null )
            {
            throw new CHtmlAmlStateKeeperElementNotFoundException();
            }
        this.oCHtmlAttrTable.remove( chtmlElement );
        }


    public void removeCHtmlAttribute( CHtmlElement chtmlElement,
                                      String chtmlAttrName )
        throws CHtmlAmlStateKeeperElementNotFoundException, CHtmlAmlStateKeeperAttributeNotFoundException
        {
        Vector attributeVector = (Vector)this.oCHtmlAttrTable.get( chtmlElement );

        if( attributeVector == null )
            {
            throw new CHtmlAmlStateKeeperElementNotFoundException();
            }
        // Vector.remove(Object) drops only the first name equal by equals and reports whether one
        // was found; the element's entry stays in the table even when its vector becomes empty.
        boolean present = attributeVector.remove( chtmlAttrName );

        if( present == false )
            {
            throw new CHtmlAmlStateKeeperAttributeNotFoundException();
            }
        }


    public void addCHtmlText( CHtmlElement chtmlElement )
        {
        try {
            this.oCHtmlTextElements.addCHtmlElement( chtmlElement );
            }
        catch( CHtmlElementCannotBeAddedException e )
            {
            // Ignored
            }
        }

    public CHtmlElement getCHtmlTextElements()
        {
        return this.oCHtmlTextElements;
        }

    public void removeAllCHtmlTextElements()
        {
        this.oCHtmlTextElements.removeAll();
        }


    public void removeCHtmlText( CHtmlElement chtmlElement )
        throws CHtmlAmlStateKeeperElementNotFoundException
        {
        try {
            this.oCHtmlTextElements.removeCHtmlElement( chtmlElement );
            }
        catch( CHtmlElementNotFoundException e )
            {
            throw new CHtmlAmlStateKeeperElementNotFoundException();
            }
        }


    public void setTopStyleElement( XmlElementInterface topStyleElement )
        {
        this.oTopStyleElement = topStyleElement;
        }

    public XmlElementInterface getTopStyleElement()
        {
        return this.oTopStyleElement;
        }


    public void setStyleID( StyleIDInterface styleID )
        {
        this.oStyleID = styleID;
        }

    public StyleIDInterface getStyleID()
        {
        return this.oStyleID;
        }

    }
