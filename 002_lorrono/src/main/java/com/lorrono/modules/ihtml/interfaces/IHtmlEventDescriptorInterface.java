package com.lorrono.modules.ihtml.interfaces;

import com.lorrono.modules.interfaces.EventDescriptorInterface;

/***************************************************************************************************
 * super marker interface for all ihtml event descriptors.
 * designed to be implemented by the base ihtml event descriptors
 */

public interface IHtmlEventDescriptorInterface extends EventDescriptorInterface
{
	
}
