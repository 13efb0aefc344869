/*
 * Event hook descriptor that adds only constructors to EventHookDescriptor. One passes a name and
 * an IHtmlEventHookPosition to the superclass. The no-argument one leaves the fields to the
 * superclass's no-argument constructor.
 */
package com.lorrono.modules.ihtml.util;

import com.lorrono.modules.EventHookDescriptor;
import com.lorrono.modules.ihtml.interfaces.IHtmlEventHookDescriptorInterface;
import com.lorrono.modules.ihtml.interfaces.IHtmlEventHookPosition;

public class IHtmlEventHookDescriptor
	extends EventHookDescriptor
    implements IHtmlEventHookDescriptorInterface
{
	/**
	 * Constructor IHtmlEventHookDescriptor
	 */
	public IHtmlEventHookDescriptor()
	{
	}

	/**
	 * Constructor for IHtmlEventHookDescriptor.
	 * @param name
	 */
	public IHtmlEventHookDescriptor(String name, IHtmlEventHookPosition position)
	{
		super(name, position);
	}
}
