/*
 * Style-path event named by EVENT_NAME. Its two-argument constructor fills both the AML path and
 * the style XmlElementInterface.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class WmlAmlGetStyleComponentHandledHandlerEvent extends WmlAmlStylePathHandlerEvent {
	
	static public final String EVENT_NAME = "WmlAmlGetStyleComponentHandledHandlerEvent";

	public WmlAmlGetStyleComponentHandledHandlerEvent() {
		super();

		setEventName( EVENT_NAME );
	}

	public WmlAmlGetStyleComponentHandledHandlerEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement) {
		this();
		
		setAmlPath( currentAmlPath );
		// Stored after the path; both follow the name set through this().
		setXmlElement( styleXmlElement );
	}

}
