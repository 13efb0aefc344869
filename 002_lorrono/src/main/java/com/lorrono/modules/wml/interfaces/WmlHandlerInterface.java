/*
 * Marker interface that adds no members to PresentationHandlerInterface.
 */
package com.lorrono.modules.wml.interfaces;

import com.lorrono.modules.presentation.interfaces.PresentationHandlerInterface;

public interface WmlHandlerInterface extends PresentationHandlerInterface
{
}
