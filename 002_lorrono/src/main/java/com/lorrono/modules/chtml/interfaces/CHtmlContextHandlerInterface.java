/*
 * Marker interface for CHTML context handlers, adding nothing to ContextHandlerInterface.
 */
package com.lorrono.modules.chtml.interfaces;

import com.lorrono.modules.interfaces.ContextHandlerInterface;


public interface 
    CHtmlContextHandlerInterface extends ContextHandlerInterface
{
}
