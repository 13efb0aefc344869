/*
 * Marker interface that extends CommandEventInterface without adding members.
 */
package com.lorrono.modules.hdml.interfaces;

import com.lorrono.modules.interfaces.CommandEventInterface;

public interface HdmlCommandEventInterface extends CommandEventInterface {
}
