/*
 * Adds no members; it only narrows ContextHandlerInterface to an HTML-specific type.
 */
package com.lorrono.modules.html.interfaces;

import com.lorrono.modules.interfaces.ContextHandlerInterface;

public interface HtmlContextHandlerInterface extends ContextHandlerInterface
{
}
