package com.lorrono.modules.ihtml.interfaces;

import com.lorrono.modules.presentation.interfaces.PresentationHandlerInterface;

/***************************************************************************************************
 * super marker interface for all ihtml handlers.
 * designed to be implemented by the base ihtml handlers
 */

public interface IHtmlHandlerInterface extends PresentationHandlerInterface 
{
	
}
