package com.lorrono.modules.hdml.interfaces;

import com.lorrono.modules.interfaces.EventDescriptorInterface;

/**
 * EventDescriptorInterface
 *
 * Clients wishing to use the HDMLHandlebale interface have to give
 * back an Event Descriptor.
 */

public interface HdmlEventDescriptorInterface extends EventDescriptorInterface {
}
