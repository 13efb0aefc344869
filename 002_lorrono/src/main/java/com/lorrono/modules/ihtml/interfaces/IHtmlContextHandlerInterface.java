package com.lorrono.modules.ihtml.interfaces;

import com.lorrono.modules.interfaces.ContextHandlerInterface;

/***************************************************************************************************
 * super marker interface for all ihtml context handlers.
 * designed to be implemented by the base ihtml context handlers
 */

public interface IHtmlContextHandlerInterface extends ContextHandlerInterface 
{

}
