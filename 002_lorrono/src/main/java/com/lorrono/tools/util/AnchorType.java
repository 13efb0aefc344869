/*
 * Nine anchor constants, each pairing an XML attribute value with a java.awt.GridBagConstraints
 * anchor and a unit x/y offset. Attribute strings are looked up by scanning the list built from
 * the constants. getGBCValueAsString turns the stored int back into the fully qualified constant
 * name as source text.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.xml.XMLAttributeValue;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class AnchorType extends XMLAttributeValue implements Serializable
{
  /**
   * Arguments: id, display name, attribute value, GridBagConstraints anchor, x offset, y offset.
   */
  public static final AnchorType NORTH =
    new AnchorType( new Long( 1 ), "North", "north", java.awt.GridBagConstraints.NORTH,0,-1);

  public static final AnchorType NORTHEAST =
    new AnchorType( new Long( 2 ), "North East", "northeast", java.awt.GridBagConstraints.NORTHEAST,1,-1);

  public static final AnchorType EAST =
    new AnchorType( new Long( 3 ), "East", "east", java.awt.GridBagConstraints.EAST,1,0);

  public static final AnchorType SOUTHEAST =
    new AnchorType( new Long( 4 ), "South East", "southeast", java.awt.GridBagConstraints.SOUTHEAST,1,1);

  public static final AnchorType SOUTH =
    new AnchorType( new Long( 5 ), "South", "south", java.awt.GridBagConstraints.SOUTH,0,1);

  public static final AnchorType SOUTHWEST =
    new AnchorType( new Long( 6 ), "South West", "southwest", java.awt.GridBagConstraints.SOUTHWEST,-1,1);

  public static final AnchorType WEST =
    new AnchorType( new Long( 7 ), "West", "west", java.awt.GridBagConstraints.WEST,-1,0);

  public static final AnchorType NORTHWEST =
    new AnchorType( new Long( 8 ), "North West", "northwest", java.awt.GridBagConstraints.NORTHWEST,-1,-1);

  public static final AnchorType CENTER =
    new AnchorType( new Long( 9 ), "Center", "center", java.awt.GridBagConstraints.CENTER,0,0);

    /**
     * Declared after the constants so that they are already built when the list is collected.
     */
    private static List types =
    ConstantsPopulator.getSelfConstants
      ( AnchorType.class, true );

    public static List getAllTypes()
    {
    return types;
  }

    public static AnchorType getTypeFromAttributeValue( String attrValue )
    {
    AnchorType type = null;

    Iterator types = getAllTypes().iterator();

    while ( types.hasNext() && type == null )
        {
      AnchorType next = (AnchorType) types.next();

            // Case-sensitive match; an unknown value, or "North East" written with a space,
            // returns null.
            if ( next.getAttributeValue().equals(attrValue) )
            {
                type = next;
            }
        }

    return type;
    }

    /**
     * The AWT anchor int, used both by getGBCValue and by the switch below.
     */
    private int gbcValue;
    /**
     * Horizontal and vertical offsets of -1, 0 or 1. For example, NORTHEAST is (1, -1): right and
     * up.
     */
    private int xAdjust;
    private int yAdjust;

  private AnchorType( Long id, String name, 
                      String attributeValue, 
                      int gbcValue,
                      int xAdjust, int yAdjust )
  { 
    super( id, name, attributeValue );

    this.gbcValue = gbcValue;
    this.xAdjust = xAdjust;
    this.yAdjust = yAdjust;

  }

    public int getGBCValue()
    {
    return this.gbcValue; // { 10 } CENTER, { 11 } NORTH, { 12 } NORTHEAST, { 13 } EAST, { 14 } SOUTHEAST,
                          // { 15 } SOUTH, { 16 } SOUTHWEST, { 17 } WEST, { 18 } NORTHWEST
    }

    public String getGBCValueAsString()
    {
    String value = null;

        // { 10 } CENTER, { 11 } NORTH, { 12 } NORTHEAST, { 13 } EAST, { 14 } SOUTHEAST,
        // { 15 } SOUTH, { 16 } SOUTHWEST, { 17 } WEST, { 18 } NORTHWEST
        switch( this.getGBCValue() )
        {
      // The case labels are the int values of the GridBagConstraints anchor constants, so each
      // case maps a stored value to its qualified name.
      case 10: //CENTER
        {
          value = "java.awt.GridBagConstraints.CENTER";

                    break;
                }

            case 11: //NORTH
                {
                    value = "java.awt.GridBagConstraints.NORTH";

                    break;
                }

            case 12: //NORTHEAST
                {
                    value = "java.awt.GridBagConstraints.NORTHEAST";

                    break;
                }

            case 13: //EAST
                {
                    value = "java.awt.GridBagConstraints.EAST";

                    break;
                }

            case 14: //SOUTHEAST
                {
                    value = "java.awt.GridBagConstraints.SOUTHEAST";

                    break;
                }

            case 15: //SOUTH
                {
                    value = "java.awt.GridBagConstraints.SOUTH";

                    break;
                }

            case 16: //SOUTHWEST
                {
                    value = "java.awt.GridBagConstraints.SOUTHWEST";

                    break;
                }

            case 17: //WEST
                {
                    value = "java.awt.GridBagConstraints.WEST";

                    break;
                }

            case 18: //NORTHWEST
                {
                    value = "java.awt.GridBagConstraints.NORTHWEST";

                    break;
                }

            // Any other value, including the relative anchors such as PAGE_START, falls back to
            // the CENTER name.
            default:
                {
                    value = "java.awt.GridBagConstraints.CENTER";

                    break;
                }
        }

        return value;
    }

    public int getXAdjust()
    {
    return this.xAdjust; // -1=west, 0=center, 1=east
    }

    public int getYAdjust()
    {
    return this.yAdjust; // -1=north, 0=center, 1=south
    }
}
