/*
 * Event that carries an AML path and a style XML element, plus a default value string. The default
 * value is null until setDefaultValue is called. The event name is fixed to the class's simple
 * name.
 */
package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlStylePathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * HdmlAmlChoiceDefaultHandletEvent.java
 * <P>
 *
 */
public class HdmlAmlChoiceDefaultHandletEvent extends HdmlAmlStylePathHandletEvent 
{

 public static final String EVENT_NAME = "HdmlAmlChoiceDefaultHandletEvent";

 private String defaultValue_;

 public HdmlAmlChoiceDefaultHandletEvent()
	{
	 super();
	 this.setEventName(EVENT_NAME);
	}

 public HdmlAmlChoiceDefaultHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement)
	{
	 // Chaining to the no-argument constructor sets the event name before the path and the style
	 // element are stored.
	 this();
	 this.setAmlPath(currentAmlPath);
	 this.setXmlElement(styleXmlElement);
	}

 public void setDefaultValue(String defaultValue)
	{
	 this.defaultValue_ = defaultValue;
	}

 public String getDefaultValue()
	{
	 return this.defaultValue_;
	}

}
