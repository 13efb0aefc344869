/*
 * Marker interface that adds no members to HandlerEventInterface.
 */
package com.lorrono.modules.wml.interfaces;

import com.lorrono.modules.interfaces.HandlerEventInterface;

public interface WmlAmlHandlerEventInterface extends HandlerEventInterface
{
}
