/*
 * Adds no members; it only narrows PathComponentInterface to an HTML-specific type.
 */
package com.lorrono.modules.html.interfaces;

import com.lorrono.modules.interfaces.PathComponentInterface;

public interface HtmlPathComponentInterface extends PathComponentInterface
{
}
