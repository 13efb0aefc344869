/*
 * A LayoutExtension whose constructor names it "OrderedLayoutExtension"; nothing more.
 */
package com.lorrono.extensions.layout;

public class OrderedLayoutExtension extends LayoutExtension
{
	public OrderedLayoutExtension()
	{
		super();		
		setName("OrderedLayoutExtension");
	}	
}
