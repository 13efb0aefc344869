/*
 * Contract for a string-keyed attribute set: add, look up, change and remove values by key,
 * enumerate the keys, and render all attributes as one contents string with its length.
 */
package com.lorrono.wml.interfaces;

import com.lorrono.wml.exceptions.WmlAttributeCannotBeAddedException;

import java.util.Enumeration;

public interface WmlAttributeInterface
{

    public void addAttribute( String key, String value )
        throws WmlAttributeCannotBeAddedException;

    public String getValue( String key );

    public void remove( String key );

    public String change( String key, String value );

    public Enumeration keys();

    public String getContents();

    public int getContentsLength();

    public int getAttrLength( String key );

    public int getNumberElements();

}
