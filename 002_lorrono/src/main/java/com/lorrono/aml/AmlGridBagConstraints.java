package com.lorrono.aml;

import com.lorrono.aml.base.AmlGridBagConstraintsElement;
import com.lorrono.aml.base.interfaces.AmlExtensionInterface;
import com.lorrono.axml.interfaces.AxmlExtensionInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.extensions.layout.GridBagConstraintsExtension;

/**
 * Collects grid-bag constraints on one GridBagConstraintsExtension. That extension is handed out
 * by getExtensionObject and added to a form through addAmlGridBagConstraints.
 */
public class AmlGridBagConstraints extends AmlGridBagConstraintsElement
    implements AmlExtensionInterface {
    private static final String DBC_PATH = "/Lorrono/Messages/aml/AmlGridBagConstraints/";
    /**
     * GridBagConstraintsExtension object
     */
    private GridBagConstraintsExtension gbConstraints_;


    /**  Constructor.
     */
    public AmlGridBagConstraints() {
        super();

        gbConstraints_  = new GridBagConstraintsExtension();

        // The extension's name matches the value getName returns.
        gbConstraints_.setName( "AmlGridBagConstraints");
    }

    /** setGridX
     * @param gridX - the cell to set as the default.
     * @exception AttributeCannotBeAddedException
     *  Thrown if attribute has already been set, or the parameter
     *  is not specified or null.
     */
    public void setGridX( int gridX)
        throws AttributeCannotBeAddedException {
        gbConstraints_.setGridX( gridX);
    }

    /** setGridY
     * @param gridY the cell to set as the default
     * @exception AttributeCannotBeAddedException
     *  Thrown if attribute has already been set, or the parameter
     *  is not specified or null.
     */
    public void setGridY( int gridY)
        throws AttributeCannotBeAddedException {
        gbConstraints_.setGridY( gridY);
    }

    /** setGridWidth
     * @param gridWidth the number of cells across used by the default cell
     * @exception AttributeCannotBeAddedException
     *  Thrown if attribute has already been set, or the parameter
     *  is not specified or null.
     */
    public void setGridWidth( int gridWidth)
        throws AttributeCannotBeAddedException {
        gbConstraints_.setGridWidth( gridWidth);
    }

    /** setGridHeight
     * @param gridHeight the number of cells down used by the default cell
     * @exception AttributeCannotBeAddedException
     *  Thrown if attribute has already been set, or the parameter
     *  is not specified or null.
     */
    public void setGridHeight( int gridHeight)
        throws AttributeCannotBeAddedException {
        gbConstraints_.setGridHeight( gridHeight);
    }

    /** setGridX
     * @param gridX the cell to set as the default
     * @exception AttributeCannotBeAddedException
     *  Thrown if attribute has already been set, or the parameter
     *  is not specified or null.
     */
    public void setGridX( String gridX)
        throws AttributeCannotBeAddedException {
        // new Integer parses base-10 text, so "2" becomes 2. Null, blank or non-numeric text
        // throws NumberFormatException before anything is set. Surrounding spaces are not trimmed.
        gbConstraints_.setGridX( new Integer(gridX));
    }

    /** setGridY
     * @param gridY the cell to set as the default
     * @exception AttributeCannotBeAddedException
     *  Thrown if attribute has already been set, or the parameter
     *  is not specified or null.
     */
    public void setGridY( String gridY)
        throws AttributeCannotBeAddedException {
        // The String and int overloads set the same value. For example, "3" and 3 give the same
        // result.
        gbConstraints_.setGridY( new Integer(gridY));
    }

    /** setGridWidth
     * @param gridWidth the number of cells across used by the default cell
     * @exception AttributeCannotBeAddedException
     *  Thrown if attribute has already been set, or the parameter
     *  is not specified or null.
     */
    public void setGridWidth( String gridWidth)
        throws AttributeCannotBeAddedException {
        gbConstraints_.setGridWidth( new Integer(gridWidth));
    }

    /** setGridHeight
     * @param gridHeight the number of cells down used by the default cell
     * @exception AttributeCannotBeAddedException
     *  Thrown if attribute has already been set, or the parameter
     *  is not specified or null.
     */
    public void setGridHeight( String gridHeight)
        throws AttributeCannotBeAddedException {
        // " 4" with a leading space throws NumberFormatException, because Integer parsing does not
        // trim.
        gbConstraints_.setGridHeight( new Integer( gridHeight));
    }

    /** setAnchor
     * @param anchor - one of "north", "northeast", "east",
     * "southeast", "south", "southwest", "west", "northwest", "center"
     * @exception AttributeCannotBeAddedException
     *  Thrown if attribute has already been set, or the parameter
     *  is not specified or null.
     */
    public void setAnchor( String anchor)
        throws AttributeCannotBeAddedException {

        // The match is case-sensitive, and an unrecognised value sets nothing and throws nothing.
        // A null anchor throws NullPointerException.
        if (anchor.equals("north")) {
            gbConstraints_.setAnchor( "north");
        } else if (anchor.equals("northeast")) {
            gbConstraints_.setAnchor( "northeast");
        } else if (anchor.equals("northwest")) {
            gbConstraints_.setAnchor( "northwest");
        } else if (anchor.equals("east")) {
            gbConstraints_.setAnchor( "east");
        } else if (anchor.equals("west")) {
            gbConstraints_.setAnchor( "west");
        } else if (anchor.equals("south")) {
            gbConstraints_.setAnchor( "south");
        } else if (anchor.equals("southeast")) {
            gbConstraints_.setAnchor( "southeast");
        } else if (anchor.equals("southwest")) {
            gbConstraints_.setAnchor( "southwest");
        } else if (anchor.equals("center")) {
            gbConstraints_.setAnchor( "center");
        }
    }

    /** setFill
     * @param fill - one of "none", "horizontal", "vertical", "both"
     * @exception AttributeCannotBeAddedException
     *  Thrown if attribute has already been set, or the parameter
     *  is not specified or null.
     */
    public void setFill( String fill)
        throws AttributeCannotBeAddedException {
        if (fill.equals("none")) {
            gbConstraints_.setFill( "none");
        } else if (fill.equals("horizontal")) {
            gbConstraints_.setFill( "horizontal");
        } else if (fill.equals("vertical")) {
            gbConstraints_.setFill( "vertical");
        } else if (fill.equals("both")) {
            gbConstraints_.setFill( "both");
        }
    }

    /** setIPadX
     * @param iPadX - the internal padding in the X direction
     * @exception AttributeCannotBeAddedException
     *  Thrown if attribute has already been set, or the parameter
     *  is not specified or null.
     */
    public void setIPadX( int iPadX)
        throws AttributeCannotBeAddedException {
        gbConstraints_.setIPadX( iPadX);
    }

    /** setIPadX
     * @param iPadX - the internal padding in the X direction
     * @exception AttributeCannotBeAddedException
     *  Thrown if attribute has already been set, or the parameter
     *  is not specified or null.
     */
    public void setIPadX( String iPadX)
        throws AttributeCannotBeAddedException {
        // Integer.parseInt does not trim, so "5" works and "5 " throws NumberFormatException.
        gbConstraints_.setIPadX( Integer.parseInt( iPadX));
    }

    /** setIPadY
     * @param iPadY - the internal padding in the Y direction
     * @exception AttributeCannotBeAddedException
     *  Thrown if attribute has already been set, or the parameter
     *  is not specified or null.
     */
    public void setIPadY( int iPadY)
        throws AttributeCannotBeAddedException {
        gbConstraints_.setIPadY( iPadY);
    }

    /** setIPadY
     * @param iPadY - the internal padding in the Y direction
     * @exception AttributeCannotBeAddedException
     *  Thrown if attribute has already been set, or the parameter
     *  is not specified or null.
     */
    public void setIPadY( String iPadY)
        throws AttributeCannotBeAddedException {
        gbConstraints_.setIPadY( Integer.parseInt( iPadY));
    }

    /** setWeightX
     * @param weightX - the weight in the X direction to position space in between components
     * @exception AttributeCannotBeAddedException
     *  Thrown if attribute has already been set, or the parameter
     *  is not specified or null.
     */
    public void setWeightX( double weightX)
        throws AttributeCannotBeAddedException {
        gbConstraints_.setWeightX( weightX);
    }

    /** setWeightX
     * @param weightX - the  weight in the X direction to position space in between components
     * @exception AttributeCannotBeAddedException
     *  Thrown if attribute has already been set, or the parameter
     *  is not specified or null.
     */
    public void setWeightX( String weightX)
        throws AttributeCannotBeAddedException {
        // Double.parseDouble ignores surrounding whitespace, so " 0.5 " gives 0.5. Null throws
        // NullPointerException, and non-numeric text throws NumberFormatException.
        gbConstraints_.setWeightX( Double.parseDouble( weightX));
    }

    /** setWeightY
     * @param weightY - the weight in the Y direction to position space in between components
     * @exception AttributeCannotBeAddedException
     *  Thrown if attribute has already been set, or the parameter
     *  is not specified or null.
     */
    public void setWeightY( double weightY)
        throws AttributeCannotBeAddedException {
        gbConstraints_.setWeightY( weightY);
    }

    /** setWeightY
     * @param weightY - weight in the Y direction to position space in between components
     * @exception AttributeCannotBeAddedException
     *  Thrown if attribute has already been set, or the parameter
     *  is not specified or null.
     */
    public void setWeightY( String weightY)
        throws AttributeCannotBeAddedException {
        gbConstraints_.setWeightY( Double.parseDouble( weightY));
    }

    /** setInsets
     * @param insets - insets
     * @exception AttributeCannotBeAddedException
     *  Thrown if attribute has already been set, or the parameter
     *  is not specified or null.
     */
    public void setInsets( final String insets)
        throws AttributeCannotBeAddedException {
        // The insets text is passed on unchanged; this class does not check its format.
        gbConstraints_.setInsets( insets);
    }

    public AxmlExtensionInterface getExtensionObject() {
        // Every call returns the same extension instance.
        return gbConstraints_;
    }


    public String getName() {
        return "AmlGridBagConstraints";
    }
}
