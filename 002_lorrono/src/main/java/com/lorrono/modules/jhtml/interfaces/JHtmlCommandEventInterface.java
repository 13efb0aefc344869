/*
 * Adds no members; gives the jhtml module its own CommandEventInterface subtype.
 */
package com.lorrono.modules.jhtml.interfaces;

import com.lorrono.modules.interfaces.CommandEventInterface;

public interface JHtmlCommandEventInterface extends CommandEventInterface
{

}
