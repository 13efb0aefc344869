package com.lorrono.modules.ihtml.interfaces;

import com.lorrono.modules.interfaces.CommandEventInterface;

/***************************************************************************************************
 * super marker interface for all ihtml command events.
 * designed to be implemented by the base ihtml command events
 */

public interface IHtmlCommandEventInterface extends CommandEventInterface
{
	
}
