/*
 * Marker interface that adds no members to EventDescriptorInterface.
 */
package com.lorrono.modules.wml.interfaces;

import com.lorrono.modules.interfaces.EventDescriptorInterface;

public interface WmlEventDescriptorInterface extends EventDescriptorInterface
{
}
