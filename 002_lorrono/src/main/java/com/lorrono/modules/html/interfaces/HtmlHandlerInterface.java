/*
 * Adds no members; it only narrows PresentationHandlerInterface to an HTML-specific type.
 */
package com.lorrono.modules.html.interfaces;

import com.lorrono.modules.presentation.interfaces.PresentationHandlerInterface;

public interface HtmlHandlerInterface extends PresentationHandlerInterface
{
}
