/*
 * Marker interface for CHTML event descriptors; declares nothing beyond EventDescriptorInterface.
 */
package com.lorrono.modules.chtml.interfaces;

import com.lorrono.modules.interfaces.EventDescriptorInterface;

public interface CHtmlEventDescriptorInterface extends EventDescriptorInterface
{
}
