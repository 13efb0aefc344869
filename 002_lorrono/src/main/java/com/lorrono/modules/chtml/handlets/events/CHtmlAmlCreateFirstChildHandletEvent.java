/*
 * Event carrying an AML path and one XML element, both stored through setters inherited from the
 * style path event after this() sets the event name.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class CHtmlAmlCreateFirstChildHandletEvent extends CHtmlAmlStylePathHandletEvent {

    public static final java.lang.String EVENT_NAME = "CHtmlAmlCreateFirstChildHandletEvent";

    public CHtmlAmlCreateFirstChildHandletEvent() {
        super();

        setEventName(CHtmlAmlCreateFirstChildHandletEvent.EVENT_NAME);
    }

    public CHtmlAmlCreateFirstChildHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface xmlElement) {
        this();
        setAmlPath(currentAmlPath);
        // The single element argument goes to the inherited style element slot; this class has no
        // child field.
        setXmlElement(xmlElement);
    }

}
