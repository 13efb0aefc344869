/*
 * Adds no members; gives the jhtml module its own ContextHandlerInterface subtype.
 */
package com.lorrono.modules.jhtml.interfaces;

import com.lorrono.modules.interfaces.ContextHandlerInterface;

public interface JHtmlContextHandlerInterface extends ContextHandlerInterface
{

}
