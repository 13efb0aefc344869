/*
 * Adds no members; gives the jhtml module its own EventHookDescriptorInterface subtype.
 */
package com.lorrono.modules.jhtml.interfaces;

import com.lorrono.modules.interfaces.EventHookDescriptorInterface;

public interface JHtmlEventHookDescriptorInterface extends EventHookDescriptorInterface
{

}
