package com.lorrono.modules.ihtml.interfaces;

import com.lorrono.modules.interfaces.HandlerEventInterface;

/*
 * super marker interface for all ihtml aml handler events.
 * designed to be implemented by the ihtml handlers on handler events.
 * designed to be used to create non-converter specific iHtml aml handlers.
 */

public interface IHtmlAmlHandlerEventInterface extends HandlerEventInterface
{
	
}
