/*
 * Keeps one String value alongside the property name handled by XMLProperty, and converts it to
 * and from DOM elements. Reading accepts the value either as a value attribute or as a Value
 * child's text. Writing always uses the Value child, so a value read from an attribute is written
 * back in child form.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.ToolsUtilities;
import com.lorrono.tools.xml.XMLUtilities;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A object that realizes an XMLProperty with a String as it's bean property
 * value.
 */
public class StringXMLProperty extends XMLProperty
{
    public static final String STRING_PROPERTY_TAG = "StringXMLProperty";

    public static final String VALUE_ATTR = "value";
    public static final String VALUE_TAG = "Value";

    /**
     * This field has no initializer, so if the superclass constructor calls the overridden
     * fromXMLElement, the value set there is not reset afterwards; an explicit "= null" would
     * reset it.
     */
    private String value;

    /**
     * Create from an XML element.
     */
    public StringXMLProperty( Element element )
    {
        super( element );
    }

    /**
     * Create from an property name & value.
     */
    public StringXMLProperty( String name, String value )
    {
        super( name );

        this.value = value;
    }

    /**
     * Get the value as an object.
     */
    public Object getPropertyValue()
    {
        return value;
    }

    /**
     * Get the XMLPropertyType.  This is useful if we need to cast the returned
     * value from getPropertyValue to some predetermined class.
     */
    public XMLPropertyType getPropertyType()
    {
        // Always STRING, whatever the current value is, null included.
        return XMLPropertyType.STRING;
    }

     /**
     * Initialize from external XML element, not from a string.
     */
    public void fromXMLElement( Element element )
    {
        super.fromXMLElement( element );

        if ( element != null )
        {
            // may be passed the property element itself or an element containing it
            if ( !( STRING_PROPERTY_TAG.equals( element.getTagName() ) ) )
            {
                // getFirstMatch may return null; the next check handles that case and leaves the
                // value as it was.
                element = XMLUtilities.getFirstMatch( element, STRING_PROPERTY_TAG );
            }

            if ( ( element != null )
                    &&
                    ( STRING_PROPERTY_TAG.equals( element.getTagName() ) )
               )
            {
                // first check if it is an attribute
                String valueString = element.getAttribute( VALUE_ATTR );

                // then check if it is a sub element
                if ( ToolsUtilities.isNullOrEmpty( valueString ) )
                {
                    valueString = XMLUtilities.getPCData( element, VALUE_TAG );
                }

                // Assigned only when a matching element was found; otherwise the earlier value
                // stays.
                value = valueString;
            }
        }
    }

    /**
     * Convert this object to an XML (DOM) Element.
     */
    public Element toXMLElement( Document document )
    {
        Element element = super.toXMLElement( document );

        // A null value writes no Value child, leaving only what the superclass put in the element.
        if ( value != null )
        {
            XMLUtilities.createPCData( document, element, VALUE_TAG, this.value );
        }

        return element;
    }
}
