/*
 * Marker interface that adds no members to EventHookDescriptorInterface.
 */
package com.lorrono.modules.wml.interfaces;

import com.lorrono.modules.interfaces.EventHookDescriptorInterface;

public interface WmlEventHookDescriptorInterface extends EventHookDescriptorInterface
{
}
