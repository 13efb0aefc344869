/*
 * Adds no members; it only narrows EventDescriptorInterface to an HTML-specific type.
 */
package com.lorrono.modules.html.interfaces;

import com.lorrono.modules.interfaces.EventDescriptorInterface;

public interface HtmlEventDescriptorInterface extends EventDescriptorInterface
{
}
