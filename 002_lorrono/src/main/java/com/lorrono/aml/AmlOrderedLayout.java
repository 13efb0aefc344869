/*
 * Wraps an OrderedLayoutExtension named "AmlOrderedLayout" that lists, list items and options
 * attach through getExtensionObject, and reduces a direction setting to one of four values.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlOrderedLayoutElement;
import com.lorrono.aml.base.interfaces.AmlExtensionInterface;
import com.lorrono.axml.interfaces.AxmlExtensionInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.extensions.layout.OrderedLayoutExtension;

public class AmlOrderedLayout
    extends
        AmlOrderedLayoutElement
    implements
        AmlExtensionInterface
{
    private static final String DBC_PATH = "/Lorrono/Messages/aml/AmlOrderedLayout/";

    private OrderedLayoutExtension oLayout_ = null;

    public AmlOrderedLayout()
    {
        oLayout_ = new OrderedLayoutExtension();
        oLayout_.setName( "AmlOrderedLayout" );
    }

    public void setDirection( String direction )
        throws
            AttributeCannotBeAddedException
    {
        // "right_to_left", "up_to_down" and "down_to_up" are kept; any other value, such as
        // "diagonal", becomes "left_to_right". The attribute is written through the inherited
        // addAmlAttribute, not by a call on oLayout_.
        if (direction.equals("right_to_left") ||
           direction.equals("up_to_down") ||
           direction.equals("down_to_up"))
        {
            addAmlAttribute( "direction", direction);
        }
        else
        {
            addAmlAttribute( "direction", "left_to_right");
        }
    }
    
    /**
     * Returns the extension created in the constructor; callers attach it with addExtension.
     */
    public AxmlExtensionInterface getExtensionObject()
    {
        return oLayout_;
    }
    
    public String getName()
    {
        return "AmlOrderedLayout";
    }
}
