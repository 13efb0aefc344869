/*
 * Adds no members; it only narrows HandlerEventInterface to an HTML-specific type.
 */
package com.lorrono.modules.html.interfaces;

import com.lorrono.modules.interfaces.HandlerEventInterface;

public interface HtmlAmlHandlerEventInterface extends HandlerEventInterface
{
}
