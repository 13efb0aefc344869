/*
 * Adds no members; gives the jhtml module its own PresentationHandlerInterface subtype.
 */
package com.lorrono.modules.jhtml.interfaces;

import com.lorrono.modules.presentation.interfaces.PresentationHandlerInterface;

public interface JHtmlHandlerInterface extends PresentationHandlerInterface
{

}
