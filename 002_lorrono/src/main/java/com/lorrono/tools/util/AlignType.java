/*
 * A fixed set of alignment constants, each with an id, a display name and an XML attribute value.
 * The constants are collected into a list once, and an attribute string is mapped back to its
 * constant by scanning that list.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.xml.XMLAttributeValue;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * Type safe enumeration design pattern
 **/
public class AlignType extends XMLAttributeValue implements Serializable
{
    public static final AlignType LEFT =
        new AlignType( new Long( 1 ), "Left", "left" );

    public static final AlignType RIGHT =
        new AlignType( new Long( 2 ), "Right", "right" );

    public static final AlignType CENTER =
        new AlignType( new Long( 3 ), "Center", "center" );

    /**
     * Must stay after the constants: static fields initialize in source order, so moving this line
     * up would collect the constants before they exist.
     */
    private static List types = ConstantsPopulator.getSelfConstants( AlignType.class, true );

    public static List getAllTypes()
    {
        return types;
    }

    public static AlignType getTypeFromAttributeValue( String attrValue )
    {
        AlignType type = null;

        Iterator types = getAllTypes().iterator();

        while ( types.hasNext() && ( type == null ) )
        {
            AlignType next = (AlignType)types.next();

            // Exact, case-sensitive match; "Left" finds nothing and the method returns null.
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
    private AlignType( Long id, String name, String attributeValue )
    {
        super( id, name, attributeValue );
    }
}
