/*
 * Marker interface that adds no members to PathComponentInterface.
 */
package com.lorrono.modules.wml.interfaces;

import com.lorrono.modules.interfaces.PathComponentInterface;

public interface WmlPathComponentInterface extends PathComponentInterface
{
}
