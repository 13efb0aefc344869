/*
 * A LayoutExtension whose constructor names it "GridBagLayoutExtension"; it adds no state.
 */
package com.lorrono.extensions.layout;

public class GridBagLayoutExtension extends LayoutExtension
{

	public GridBagLayoutExtension()
	{
		super();		
		setName("GridBagLayoutExtension");
	}	
}
