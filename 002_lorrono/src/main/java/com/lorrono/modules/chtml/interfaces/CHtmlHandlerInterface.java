/*
 * Marker interface for CHTML presentation handlers, adding nothing to
 * PresentationHandlerInterface.
 */
package com.lorrono.modules.chtml.interfaces;

import com.lorrono.modules.presentation.interfaces.PresentationHandlerInterface;

public interface CHtmlHandlerInterface extends PresentationHandlerInterface
{
}
