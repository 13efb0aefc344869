/*
 * Two constants, TRUE and FALSE, each tying an XML attribute string to a primitive boolean. They
 * can be found by attribute string or by boolean value, both through a linear scan of the
 * constants list.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.xml.XMLAttributeValue;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class BooleanType extends XMLAttributeValue implements Serializable
{
    public static final BooleanType TRUE =
    new BooleanType( new Long( 1 ), "True", "true", true);

    public static final BooleanType FALSE =
    new BooleanType( new Long( 2 ), "False", "false", false);

    /**
     * Placed after TRUE and FALSE so that both exist when the list is collected.
     */
    private static List types = ConstantsPopulator.getSelfConstants( BooleanType.class, true );

    public static List getAllTypes()
    {
        return types;
    }

    public static BooleanType getTypeFromAttributeValue( String attrValue )
    {
        BooleanType type = null;

        Iterator types = getAllTypes().iterator();

        while ( types.hasNext() && type == null )
        {
            BooleanType next = (BooleanType) types.next();

            // Case-sensitive: "TRUE" finds nothing and the method returns null.
            if ( next.getAttributeValue().equals( attrValue ) )
            {
                type = next;
            }
        }

        return type;
    }

    public static BooleanType getTypeFromValue( boolean value )
    {
        BooleanType type = null;

        Iterator types = getAllTypes().iterator();

        while ( types.hasNext() && type == null )
        {
            BooleanType next  = (BooleanType) types.next();

            // Both boolean values have a constant, so this lookup always finds one as long as
            // types holds both.
            if ( next.value == value )
            {
                type = next;
            }
        }

        return type;
    }

    /**
     * The primitive behind booleanValue and getTypeFromValue.
     */
    private boolean value;

    /**
     * Private constructor prevents construction outside of this class.
     */
    private BooleanType( Long id, String name, String attributeValue, boolean value )
    {
        super( id, name, attributeValue );

        this.value = value;
    }

    public boolean booleanValue()
    {
        return this.value;
    }
}
