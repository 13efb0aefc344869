/*
 * Adds no members; gives the jhtml module its own HandlerEventInterface subtype.
 */
package com.lorrono.modules.jhtml.interfaces;

import com.lorrono.modules.interfaces.HandlerEventInterface;

public interface JHtmlAmlHandlerEventInterface extends HandlerEventInterface
{

}
