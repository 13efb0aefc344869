/*
 * Marker interface for CHTML event hook descriptors, with no members of its own.
 */
package com.lorrono.modules.chtml.interfaces;

import com.lorrono.modules.interfaces.EventHookDescriptorInterface;

public interface CHtmlEventHookDescriptorInterface extends EventHookDescriptorInterface
{
}
