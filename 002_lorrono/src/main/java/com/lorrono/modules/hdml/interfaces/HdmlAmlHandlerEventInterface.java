package com.lorrono.modules.hdml.interfaces;

import com.lorrono.modules.interfaces.HandlerEventInterface;

/**
 * To distinguish the target of the handler event
 */

public interface HdmlAmlHandlerEventInterface extends HandlerEventInterface {
}
