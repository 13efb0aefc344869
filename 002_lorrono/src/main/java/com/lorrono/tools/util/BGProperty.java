/*
 * A background-property constant set that has only FIXED. It can be found by attribute value
 * through the list of constants built when the class loads.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.xml.XMLAttributeValue;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * Type safe enumeration design pattern
 **/
public class BGProperty extends XMLAttributeValue implements Serializable
{
    public static final BGProperty FIXED =
        new BGProperty( new Long( 1 ), "Fixed", "fixed");

    /**
     * Must follow the constants, because static initializers run in the order they appear.
     */
    private static List types = ConstantsPopulator.getSelfConstants( BGProperty.class, true );

    public static List getAllTypes()
    {
            return types;
    }

    public static BGProperty getTypeFromAttributeValue( String attrValue )
    {
    BGProperty type = null;

    Iterator types = getAllTypes().iterator();

    while ( types.hasNext() && type == null )
	{
	    BGProperty next = (BGProperty) types.next();

	    // Returns null for anything other than exactly "fixed", including "Fixed".
	    if ( next.getAttributeValue().equals( attrValue ) )
	    {
		type = next;
	    }
	}

    return type;
    }

      /**
       * Private constructor prevents construction outside of this class.
       */
    private BGProperty( Long id, String name, String attributeValue )
    {
	super( id, name, attributeValue );
    }
}
