/*
 * Event descriptor that only passes its name to EventDescriptor and adds the
 * IHtmlEventDescriptorInterface type.
 */
package com.lorrono.modules.ihtml.util;

import com.lorrono.modules.EventDescriptor;
import com.lorrono.modules.ihtml.interfaces.IHtmlEventDescriptorInterface;

public class IHtmlEventDescriptor
	extends EventDescriptor
    implements IHtmlEventDescriptorInterface
{
	/**
	 * Constructor IHtmlEventDescriptor
	 */
	public IHtmlEventDescriptor(String name)
	{
		super(name);
	}
}
