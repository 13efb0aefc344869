/*
 * Adds no members; it only narrows EventHookDescriptorInterface to an HTML-specific type.
 */
package com.lorrono.modules.html.interfaces;

import com.lorrono.modules.interfaces.EventHookDescriptorInterface;

public interface HtmlEventHookDescriptorInterface extends EventHookDescriptorInterface
{
}
