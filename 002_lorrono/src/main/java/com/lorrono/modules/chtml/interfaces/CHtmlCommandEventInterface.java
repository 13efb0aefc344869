/*
 * Marker interface for CHTML command events; declares nothing beyond CommandEventInterface.
 */
package com.lorrono.modules.chtml.interfaces;

import com.lorrono.modules.interfaces.CommandEventInterface;

public interface CHtmlCommandEventInterface extends CommandEventInterface
{
}
