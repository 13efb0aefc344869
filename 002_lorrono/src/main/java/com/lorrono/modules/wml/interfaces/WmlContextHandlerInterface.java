/*
 * Marker interface that adds no members to ContextHandlerInterface.
 */
package com.lorrono.modules.wml.interfaces;

import com.lorrono.modules.interfaces.ContextHandlerInterface;

public interface WmlContextHandlerInterface extends ContextHandlerInterface
{
}
