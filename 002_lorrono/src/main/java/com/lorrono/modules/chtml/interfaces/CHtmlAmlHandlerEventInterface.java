/*
 * Marker interface for CHTML handler events; adds nothing to HandlerEventInterface.
 */
package com.lorrono.modules.chtml.interfaces;

import com.lorrono.modules.interfaces.HandlerEventInterface;

public interface CHtmlAmlHandlerEventInterface extends HandlerEventInterface
{
}
