/*
 * Marks AML choice, input and text area elements whose "view" attribute is "hidden" as persistent.
 * jhtmlAmlPathRelevance answers an is-persistent query with 30 for such elements and 0 otherwise,
 * and handlePathEventNow sets the persistent flag on the query event without checking the element
 * again.
 */
package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlInput;
import com.lorrono.axml.AxmlTextArea;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlPathHandlet;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class JHtmlAmlInputViewHandlet extends JHtmlAmlPathHandlet {
    public Vector getEvents() {
        final Vector events = new Vector();
        JHtmlEventDescriptor eventDescriptor;

        // JHtmlAmlIsPersistentHandlerEvent
        eventDescriptor = new JHtmlEventDescriptor("JHtmlAmlIsPersistentHandlerEvent");
        events.addElement(eventDescriptor);

        return events;
    }

    public long jhtmlAmlPathRelevance() {
        long currentJHtmlAmlPathRelevance = 0;

        // Any exception, such as a failed element lookup, yields 0 without logging.
        try {
            if (this.oCurrentEvent instanceof JHtmlAmlIsPersistentHandlerEvent) {
                // an aml choice, input or textarea with a view attribute of 'hidden' is persistent
                final JHtmlAmlIsPersistentHandlerEvent rie = (JHtmlAmlIsPersistentHandlerEvent) this.oCurrentEvent;
                final AmlPathInterface currentAmlPath = rie.getAmlPath();
                final AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, currentAmlPath);

                // Other AML element types score 0 even if they carry view="hidden".
                if (amlElement instanceof AxmlInput || amlElement instanceof AxmlTextArea|| amlElement instanceof AxmlChoice) {
                    final String value = amlElement.getAxmlAttributeValue("view");
                    // Case-sensitive match; "Hidden" or a missing view attribute leaves the score
                    // at 0.
                    if (value != null && value.equals("hidden")){
                        currentJHtmlAmlPathRelevance = 30;
                    } else {
                       // Not relevant
                    }
                } else {
                   // Not relevant
                }
            } else {
               // Not relevant
            }
        } catch (Exception ex) {
            // Not relevant
        }
        return currentJHtmlAmlPathRelevance;
    }

    public void handlePathEventNow() throws HandlerError
    {
       // Only sets the flag to true; this handlet never clears it.
       if (this.oCurrentEvent instanceof JHtmlAmlIsPersistentHandlerEvent) {
          ((JHtmlAmlIsPersistentHandlerEvent) oCurrentEvent).setPersistent(true);
       } else {
           // Not relevant
       }
    }
}
