/*
 * Adds no members; it only narrows CommandEventInterface to an HTML-specific type.
 */
package com.lorrono.modules.html.interfaces;

import com.lorrono.modules.interfaces.CommandEventInterface;

public interface HtmlCommandEventInterface extends CommandEventInterface
{
}
