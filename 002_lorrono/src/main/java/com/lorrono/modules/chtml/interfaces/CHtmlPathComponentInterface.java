/*
 * Marker interface for CHTML path components; declares nothing beyond PathComponentInterface.
 */
package com.lorrono.modules.chtml.interfaces;

import com.lorrono.modules.interfaces.PathComponentInterface;

public interface CHtmlPathComponentInterface extends PathComponentInterface
{
}
