package com.lorrono.modules.ihtml.interfaces;

import com.lorrono.modules.interfaces.EventHookDescriptorInterface;

/***************************************************************************************************
 * super marker interface for all ihtml event hook descriptors.
 * designed to be implemented by the base ihtml event hook descriptors
 */

public interface IHtmlEventHookDescriptorInterface extends EventHookDescriptorInterface
{

}
