/*
 * Keeps, for each AML path, a table from style XML elements to the JHtmlElements linked with them,
 * and serves Set, Get and UnSet requests on it. The relevance step reads the request type from the
 * event and claims it at 20. handleStylePathEventNow picks or creates the table for the current
 * path, then stores the event's element, writes the stored element back into the event, or removes
 * the entry. Results travel back to the caller on the event object.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Hashtable;
import java.util.Vector;

public class JHtmlAmlMapXmlJHtmlElementHandlet extends JHtmlAmlStylePathHandlet {

    /**
     * Outer table keyed by amlPath.toString(); two path objects with equal strings share one inner
     * table.
     */
    protected Hashtable oAmlStyleTable;
    /**
     * Request type read at relevance time; any value other than "Set", "Get" or "UnSet" leaves the
     * tables unchanged.
     */
    protected String sType;
    protected long lHighRelevance = 20;

    public JHtmlAmlMapXmlJHtmlElementHandlet() {
        super();
        oAmlStyleTable = new Hashtable();
    }

    public Vector getEvents () {

        Vector oEvents = new Vector();

        JHtmlEventDescriptor oEventDescriptor = new JHtmlEventDescriptor("JHtmlAmlXmlJHtmlElementHandletEvent");

        oEvents.addElement(oEventDescriptor);

        return oEvents;
    }

    public long jhtmlAmlStylePathRelevance () {

        long currentJHtmlAmlStylePathRelevance = 0;

        if (oCurrentEvent instanceof JHtmlAmlXmlJHtmlElementHandletEvent) {

            JHtmlAmlXmlJHtmlElementHandletEvent xmlJHtmlElementEvent = 
                                        (JHtmlAmlXmlJHtmlElementHandletEvent) oCurrentEvent;

            sType = xmlJHtmlElementEvent.getType();

            currentJHtmlAmlStylePathRelevance = 20;
        }

        return currentJHtmlAmlStylePathRelevance;
    }

    // Note: Use the key to the amlPath for this handler
    private Hashtable getStyleJHtmlTable (AmlPathInterface amlPath) {

        // Creates the inner table on first use, so every later request for the same path string
        // works on one shared table.
        Hashtable styleJHtmlTable = (Hashtable) oAmlStyleTable.get(amlPath.toString());

        if (styleJHtmlTable == null) {

            styleJHtmlTable = new Hashtable();

            oAmlStyleTable.put(amlPath.toString(), styleJHtmlTable);
        }

        return styleJHtmlTable;
    }
    
    public void handleStylePathEventNow () throws HandlerError {

        if (oCurrentEvent instanceof JHtmlAmlXmlJHtmlElementHandletEvent) {

            JHtmlAmlXmlJHtmlElementHandletEvent xmlJHtmlEvent = (JHtmlAmlXmlJHtmlElementHandletEvent) oCurrentEvent;

            Hashtable styleJHtmlTable = getStyleJHtmlTable(oCurrentAmlPath);

            if (sType.equals("Set")) {

                JHtmlElement jhtmlElement = xmlJHtmlEvent.getJHtmlElement();

                // Hashtable rejects null keys and values, so a null style element or null
                // JHtmlElement here throws NullPointerException.
                styleJHtmlTable.put(oStyleXmlElement, jhtmlElement);

            } else if (sType.equals("Get")) {

                // Guard needed because Hashtable.get(null) throws; without a style element the
                // event's element is left as it was.
                if (oStyleXmlElement != null) {

                    JHtmlElement jhtmlElement = (JHtmlElement) styleJHtmlTable.get(oStyleXmlElement);
                    // When no entry exists, this writes null into the event.
                    xmlJHtmlEvent.setJHtmlElement(jhtmlElement);
                }

            } else if (sType.equals("UnSet")) {

                JHtmlElement jhtmlElement = xmlJHtmlEvent.getJHtmlElement();

                // Without a style element nothing is removed; with a null element in the event,
                // whatever is mapped is removed.
                boolean remove = (oStyleXmlElement != null);

                if (remove && jhtmlElement != null) {

                    // Keep the entry if it maps to a different jhtmlElement
                    JHtmlElement tJHtmlElement = (JHtmlElement) styleJHtmlTable.get(oStyleXmlElement);

                    // Say X maps to A: UnSet with A removes the entry, UnSet with B keeps it, and
                    // with no entry for X, A.equals(null) is false so nothing is removed.
                    if (! jhtmlElement.equals(tJHtmlElement)) {
                        remove = false;
                    }
                }

                if (remove) {

                    styleJHtmlTable.remove(oStyleXmlElement);
                }
            }
        }
    }
}
