/*
 * Adds no members; gives the jhtml module its own EventDescriptorInterface subtype.
 */
package com.lorrono.modules.jhtml.interfaces;

import com.lorrono.modules.interfaces.EventDescriptorInterface;

public interface JHtmlEventDescriptorInterface extends EventDescriptorInterface
{

}
