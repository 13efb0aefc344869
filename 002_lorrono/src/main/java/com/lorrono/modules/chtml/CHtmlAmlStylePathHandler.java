/*
 * Base for path handlers that react to CHtmlAmlStylePathHandlerEvent. chtmlAmlPathRelevance
 * returns NO_RELEVANCE for other events and otherwise defers to the subclass's
 * chtmlAmlStylePathRelevance. Both handlePathEvent and handlePathEventNow copy the event's style
 * element into oStyleXmlElement before calling their matching hook. Subclasses override
 * handleStylePathEvent or handleStylePathEventNow and read the field there.
 */
package com.lorrono.modules.chtml;

import com.lorrono.modules.chtml.events.CHtmlAmlStylePathHandlerEvent;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public abstract class CHtmlAmlStylePathHandler extends CHtmlAmlPathHandler {

    /**
     * Set from the current style event just before each hook runs, and keeps the last event's
     * value afterwards.
     */
    protected XmlElementInterface oStyleXmlElement;



    public long chtmlAmlPathRelevance() {

        long currentCHtmlAmlPathRelevance = CHtmlHandler.NO_RELEVANCE;

        if (oCurrentEvent instanceof CHtmlAmlStylePathHandlerEvent) {

            currentCHtmlAmlPathRelevance = chtmlAmlStylePathRelevance();

        }

        return currentCHtmlAmlPathRelevance;

    }

    public void handlePathEvent() {

        if (oCurrentEvent instanceof CHtmlAmlStylePathHandlerEvent) {

            // get the style element from the event and store it
            CHtmlAmlStylePathHandlerEvent chtmlAmlStylePathHandlerEvent = (CHtmlAmlStylePathHandlerEvent)oCurrentEvent;

            oStyleXmlElement = chtmlAmlStylePathHandlerEvent.getXmlElement();

            handleStylePathEvent();

        }

    }

    public void handlePathEventNow() throws HandlerError  {

        if (oCurrentEvent instanceof CHtmlAmlStylePathHandlerEvent) {

            // get the style element from the event and store it
            CHtmlAmlStylePathHandlerEvent chtmlAmlStylePathHandlerEvent = (CHtmlAmlStylePathHandlerEvent)oCurrentEvent;

            oStyleXmlElement = chtmlAmlStylePathHandlerEvent.getXmlElement();

            handleStylePathEventNow();

        }

    }

    /**
     * Empty by default, so a subclass that overrides neither hook still claims style events but
     * does nothing with them.
     */
    public void handleStylePathEvent() {




    }

    public void handleStylePathEventNow() throws HandlerError {




    }


    public abstract long chtmlAmlStylePathRelevance();


}
