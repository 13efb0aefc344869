/*
 * Holds grid-bag placement values for a component as plain fields: cell position and span,
 * internal padding, weights, and fill, anchor and insets as text. Nothing here validates or
 * converts them, so any string or number set is returned exactly as given.
 */
package com.lorrono.extensions.layout;

public class GridBagConstraintsExtension extends ConstraintsExtension 
{
	//
	// Class members 
	//					
	public static final String ANCHOR_NORTH = "north";
	public static final String ANCHOR_NORTHEAST = "northeast";
	public static final String ANCHOR_NORTHWEST = "northwest";
	public static final String ANCHOR_EAST = "east";
	public static final String ANCHOR_WEST = "west";
	public static final String ANCHOR_SOUTH = "south";
	public static final String ANCHOR_SOUTHEAST = "southeast";
	public static final String ANCHOR_SOUTHWEST = "southwest";
	public static final String ANCHOR_CENTER = "center";
	
	/**
	 * The anchor and fill constants are accepted spellings only; setAnchor and setFill store any
	 * string without checking it against them.
	 */
	public static final String FILL_NONE = "none";
	public static final String FILL_HORIZONTAL = "horizontal";
	public static final String FILL_VERTICAL = "vertical";
	public static final String FILL_BOTH = "both";
	
	
	//
	// Instance members 
	//
	int gridX_;
	/**
	 * No constructor assigns these, so unset ints read as 0, the weights as 0.0 and the strings as
	 * null.
	 */
	int gridY_;	
	int gridWidth_;
	int gridHeight_;
	int iPadX_;
	int iPadY_;
	double weightX_;
	double weightY_;
	String fill_;
	String anchor_;	
	/**
	 * Kept as one unparsed string; this class does not split it into separate edge values.
	 */
	String insets_;
	
	public GridBagConstraintsExtension()
	{
		super();
		
		// Replaces the "ConstraintsExtension" name that the parent constructor set a moment
		// earlier.
		setName("GridBagConstraintsExtension");
	}
	
	public void setGridX(int gridX) 
	{
		gridX_ = gridX;
	}	
	public int getGridX() 
	{
		return gridX_;
	}
	
	public void setGridY(int gridY) 
	{
		gridY_ = gridY;
	}	
	public int getGridY() 
	{
		return gridY_;
	}
	
	public void setGridWidth(int gridWidth) 
	{		
		gridWidth_ = gridWidth;	
	}
	
	public int getGridWidth() 
	{		
		return gridWidth_;	
	}
	
	public void setGridHeight(int gridHeight) 
	{		
		gridHeight_ = gridHeight;	
	}
	
	public int getGridHeight() 
	{		
		return gridHeight_;	
	}
	public void setAnchor(String anchor) 
	{
		anchor_ = anchor;	
	}
	
	public String getAnchor() 
	{
		return anchor_;	
	}
		
	public void setInsets(String insets) 
	{
		insets_ = insets;	
	}
	
	public String getInsets() 
	{
		return insets_;	
	}

	public int getIPadX()
	{
		return iPadX_;
	}
	
	public void setIPadX(int iPadX)
	{
		iPadX_ = iPadX;
	}
	
	public int getIPadY()
	{
		return iPadY_;
	}
	
	public void setIPadY(int iPadY)
	{
		iPadY_ = iPadY;
	}
	
	public double getWeightX()
	{
		return weightX_;
	}
	
	public void setWeightX(double weightX)
	{
		weightX_ = weightX;
	}
	
	public double getWeightY()
	{
		return weightY_;
	}

	public void setWeightY(double weightY)
	{
		weightY_ = weightY;
	}
	
	public String getFill()
	{
		return fill_;
	}
	
	public void setFill(String fill)
	{
		fill_ = fill;
	}	
}
