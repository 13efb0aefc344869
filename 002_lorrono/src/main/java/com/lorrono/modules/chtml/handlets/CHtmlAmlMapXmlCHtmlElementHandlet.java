/*
 * Keeps a two-level map from AML path, then style element, to CHtml element, and serves Set, Get
 * and UnSet requests made through CHtmlAmlXmlCHtmlElementHandletEvent. The relevance method
 * records the request type from the event. The immediate handle method then picks the inner table
 * for the current path, creating it on first use, and stores an entry, reads one back into the
 * event, or removes one. Any type other than the three names does nothing.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlXmlCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Hashtable;
import java.util.Vector;

public class CHtmlAmlMapXmlCHtmlElementHandlet extends CHtmlAmlStylePathHandlet {

    /**
     * Outer table keyed by the path's toString(), so two path objects with the same text share one
     * inner table; its values are Hashtables keyed by style element.
     */
    protected Hashtable oAmlStyleTable;

    protected String sType;

    protected long lHighRelevance = 20;

    /** Constructor.
     */
    public CHtmlAmlMapXmlCHtmlElementHandlet() {
        oAmlStyleTable = new Hashtable();
    }

    public Vector getEvents() {
        Vector events = new Vector();

        CHtmlEventDescriptor eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlXmlCHtmlElementHandletEvent");
        events.addElement(eventDescriptor);

        return events;
    }

    public long chtmlAmlStylePathRelevance() {
        long currentCHtmlAmlStylePathRelevance = 0;

        if (oCurrentEvent instanceof CHtmlAmlXmlCHtmlElementHandletEvent) {
            CHtmlAmlXmlCHtmlElementHandletEvent xmlCHtmlElementEvent = (CHtmlAmlXmlCHtmlElementHandletEvent) oCurrentEvent;

            // The type is kept on the instance for the following handle call on the same event.
            sType = xmlCHtmlElementEvent.getType();

            currentCHtmlAmlStylePathRelevance = 20;
        }

        return currentCHtmlAmlStylePathRelevance;
    }


    /**
     * A lookup on an unknown path stores a new empty table, so even a Get leaves an entry behind
     * for that path.
     */
    private Hashtable getStyleCHtmlTable(AmlPathInterface amlPath) {
        Hashtable styleCHtmlTable = (Hashtable) oAmlStyleTable.get(amlPath.toString());

        if (styleCHtmlTable == null) {
            // Add the StyleCHtmlTable to a table of tables.
            styleCHtmlTable = new Hashtable();
            oAmlStyleTable.put(amlPath.toString(), styleCHtmlTable);
        }

        return styleCHtmlTable;
    }

    public void handleStylePathEventNow() throws HandlerError {
        if (oCurrentEvent instanceof CHtmlAmlXmlCHtmlElementHandletEvent) {
            CHtmlAmlXmlCHtmlElementHandletEvent xmlCHtmlEvent = (CHtmlAmlXmlCHtmlElementHandletEvent) oCurrentEvent;

            Hashtable styleCHtmlTable = getStyleCHtmlTable(oCurrentAmlPath);

            // The comparisons are case-sensitive, so "set" matches no branch.
            if (sType.equals("Set")) {
                CHtmlElement chtmlElement = xmlCHtmlEvent.getCHtmlElement();

                // Keyed by the style XmlElement.
                if (oStyleXmlElement != null) {
                    styleCHtmlTable.put(oStyleXmlElement, chtmlElement);
                }

            }
            else if (sType.equals("Get")) {
                if (oStyleXmlElement != null) {
                    // With no entry for this style element, the event receives null.
                    CHtmlElement chtmlElement =  (CHtmlElement) styleCHtmlTable.get(oStyleXmlElement);
                    xmlCHtmlEvent.setCHtmlElement(chtmlElement);
                }
            }
            else if (sType.equals("UnSet")) {

                CHtmlElement chtmlElement = xmlCHtmlEvent.getCHtmlElement();

                // Removal needs a style element; if the event also names an element, the entry is
                // removed only when it equals the mapped one.
                boolean remove = oStyleXmlElement != null;

                if (remove && chtmlElement != null) {

                    CHtmlElement tCHtmlElement =  (CHtmlElement) styleCHtmlTable.get(oStyleXmlElement);

                    // For example, if A is mapped, an UnSet carrying B keeps A, while an UnSet
                    // carrying A or null removes it.
                    if (!chtmlElement.equals(tCHtmlElement)) {
                        remove = false;
                    }
                }

                if (remove) {
                    styleCHtmlTable.remove(oStyleXmlElement);
                }
            }
        }
    }

}
