/*
 * A constraints extension carrying one integer order number, 0 until setOrderNumber is called; its
 * constructor renames it.
 */
package com.lorrono.extensions.layout;

public class OrderedConstraintsExtension extends ConstraintsExtension
{
	int orderNum_;

	public OrderedConstraintsExtension()
	{
		super();
		
		setName("OrderedConstraintsExtension");
	}
	
	public void setOrderNumber(int orderNumber) 
	{
		orderNum_ = orderNumber;
	}	
	public int getOrderNumber() 
	{
		return orderNum_;
	}
}
