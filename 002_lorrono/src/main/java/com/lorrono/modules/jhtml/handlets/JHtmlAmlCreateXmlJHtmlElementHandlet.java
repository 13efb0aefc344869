/*
 * Turns a short element name into a full class name and gets a JHtmlElement for it. The relevance
 * step claims the event at 20 and records the name it carries. handlePathEventNow prefixes
 * JHTML_PATH, posts a create-element event through postEventNow, and copies that event's element
 * back into the original event. Whoever posted the original event reads the result from it.
 * Reading the element right after posting relies on postEventNow having handled the nested event
 * before it returns.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

public class JHtmlAmlCreateXmlJHtmlElementHandlet extends JHtmlAmlPathHandlet {

    /**
     * Prefix joined directly to the short name, so it must end exactly where the short name
     * begins.
     */
    public static final String JHTML_PATH = "com.lorrono.jhtml.JHtml";

    /**
     * Short name from the event, replaced in place by the full name during handling.
     */
    private String sJHtmlName;

    public JHtmlAmlCreateXmlJHtmlElementHandlet () {
        super();
    }

    public Vector getEvents () {

        Vector oEvents = new Vector();

        JHtmlEventDescriptor oEventDescriptor = new JHtmlEventDescriptor("JHtmlAmlCreateXmlJHtmlElementHandletEvent");

        oEvents.addElement(oEventDescriptor);

        return oEvents;
    }

    public long jhtmlAmlPathRelevance () {

        long currentJHtmlAmlRelevance = 0;

        if (oCurrentEvent instanceof JHtmlAmlCreateXmlJHtmlElementHandletEvent) {

            JHtmlAmlCreateXmlJHtmlElementHandletEvent createElementEvent = 
                        (JHtmlAmlCreateXmlJHtmlElementHandletEvent) oCurrentEvent;

            sJHtmlName = createElementEvent.getJHtmlName();

            currentJHtmlAmlRelevance = 20;
        }
        
        return currentJHtmlAmlRelevance;
    }

    public void handlePathEventNow () throws HandlerError {

        if (oCurrentEvent instanceof JHtmlAmlCreateXmlJHtmlElementHandletEvent) {

            // Plain concatenation with no separator: "Table" gives "com.lorrono.jhtml.JHtmlTable".
            sJHtmlName = JHTML_PATH + sJHtmlName;

            JHtmlAmlCreateXmlJHtmlElementHandletEvent createXmlJHtmlElementEvent = 
                                                    (JHtmlAmlCreateXmlJHtmlElementHandletEvent) oCurrentEvent;

            JHtmlAmlCreateJHtmlElementHandletEvent 
                                createJHtmlElementEvent = new JHtmlAmlCreateJHtmlElementHandletEvent(sJHtmlName);

            // Posted immediately rather than queued, because its result is read on the next line.
            oHandlerManager.postEventNow(createJHtmlElementEvent);

            JHtmlElement jhtmlElement = createJHtmlElementEvent.getJHtmlElement();
            // The element is handed back on the caller's event object, which is how this handler
            // returns its result.
            createXmlJHtmlElementEvent.setJHtmlElement(jhtmlElement);
        }
    }
}
