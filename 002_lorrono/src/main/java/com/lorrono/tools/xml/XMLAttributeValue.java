/*
 * Pairs an id and name, held by NamedIdentifier, with one attribute value string that is set at
 * construction and has no setter.
 */
package com.lorrono.tools.xml;

import com.lorrono.tools.util.NamedIdentifier;

import java.io.Serializable;

public class XMLAttributeValue
    extends NamedIdentifier
    implements Serializable
{

    public XMLAttributeValue( Long id, String name, String attributeValue )
    {
        super(id,name);

        this.attributeValue = attributeValue;
    }

    public String getAttributeValue()
    {
        return( this.attributeValue );
    }

    //---

    private String attributeValue;

}
