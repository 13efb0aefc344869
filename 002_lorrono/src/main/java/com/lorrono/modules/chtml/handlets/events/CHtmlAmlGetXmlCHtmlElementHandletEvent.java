/*
 * Event carrying an AML path and an XML element, both set through inherited setters after this()
 * names the event; it declares no fields.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class CHtmlAmlGetXmlCHtmlElementHandletEvent extends CHtmlAmlStylePathHandletEvent {

    public static final java.lang.String EVENT_NAME = "CHtmlAmlGetXmlCHtmlElementHandletEvent";

    public CHtmlAmlGetXmlCHtmlElementHandletEvent() {
        super();

        setEventName(CHtmlAmlGetXmlCHtmlElementHandletEvent.EVENT_NAME);
    }

    public CHtmlAmlGetXmlCHtmlElementHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface xmlElement) {
        this();
        // The explicit this. prefix changes nothing; these are the inherited setters.
        this.setAmlPath(currentAmlPath);
        this.setXmlElement(xmlElement);
    }

}
