/*
 * Marker interface that adds no members to CommandEventInterface.
 */
package com.lorrono.modules.wml.interfaces;

import com.lorrono.modules.interfaces.CommandEventInterface;

public interface WmlCommandEventInterface extends CommandEventInterface
{
}
