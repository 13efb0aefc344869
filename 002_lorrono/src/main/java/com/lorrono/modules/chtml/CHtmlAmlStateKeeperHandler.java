/*
 * Keeps per-path state for the CHtml/AML layer and serves it through events. Each state object is
 * stored in a table keyed by the string form of an AML path, and later events for that same path
 * read or change it. getEvents lists the event names. chtmlAmlPathRelevance scores the current
 * event at 20 for the create event and for the twenty-four state-access events. handlePathEvent
 * builds a fresh state for the current path and posts a handled or failed event.
 * handlePathEventNow sends each state-access event to the stored state. State must be created for
 * a path before any state-access event for it, or the lookup yields null and the call fails with
 * CHtmlAmlHandlerError.
 */
package com.lorrono.modules.chtml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.errors.CHtmlAmlHandlerError;
import com.lorrono.modules.chtml.events.CHtmlAmlAddCHtmlAttributeStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlAddCHtmlElementStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlAddCHtmlTextStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateStateFailedHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateStateHandledHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetCHtmlAttributeElementsStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetCHtmlAttributesStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetCHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetCHtmlElementsStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetCHtmlTextElementsStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetStyleIDStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetTopCHtmlElementStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlPathHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlRemoveAllCHtmlAttributesStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlRemoveAllCHtmlElementsStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlRemoveAllCHtmlTextElementsStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlRemoveCHtmlAttributeStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlRemoveCHtmlAttributesStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlRemoveCHtmlElementStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlRemoveCHtmlTextStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlResetCHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlResetTopCHtmlElementStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlSetCHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlSetStyleIDStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlSetTopCHtmlElementStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlSetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.chtml.state.CHtmlAmlStateKeeper;
import com.lorrono.modules.chtml.state.interfaces.CHtmlAmlStateKeeperInterface;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * The shared state is the oHandlerState table. oCurrentEvent, oCurrentAmlPath, oHandlerManager and
 * oHandlerLogger are not declared here but come from CHtmlAmlPathHandler, so each method works on
 * whatever event and path are current at the time of the call.
 */
public class CHtmlAmlStateKeeperHandler extends CHtmlAmlPathHandler {

    /**
     * Holds the state object built by the most recent createState call and is overwritten on each
     * creation. The event branches never read it; they always look state up by path through
     * getState.
     */
    protected CHtmlAmlStateKeeperInterface oCurrentHandlerAmlState;

    protected XmlElementInterface oCurrentStyleXmlElement;
    protected CHtmlElement oCurrentParentCHtmlElement;
    /**
     * Maps the toString of an AML path to its CHtmlAmlStateKeeperInterface. Paths with equal
     * string forms share one entry, and creating state again for a path replaces the earlier
     * entry. Hashtable rejects null keys, so a path whose toString is null cannot be stored.
     */
    protected java.util.Hashtable oHandlerState = new java.util.Hashtable();

    /**
     * Builds a new Vector on each call holding twenty-five descriptors, one per event class name:
     * the twenty-four state-access events followed by CHtmlAmlCreateStateHandlerEvent. The names
     * are plain strings, so renaming an event class without updating its string here leaves that
     * event out of the list.
     */
    public java.util.Vector getEvents() {

        // -- intialize our vector
        java.util.Vector events = new java.util.Vector();

        // -- add each event --
        CHtmlEventDescriptor eventDescriptor;

        // Events are listed in the same grouping as the type checks in chtmlAmlPathRelevance and
        // the branches in handlePathEventNow: child container, top element, elements, attributes,
        // text, then style.
        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlSetCHtmlChildContainerStateHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetCHtmlChildContainerStateHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlResetCHtmlChildContainerStateHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlSetTopCHtmlElementStateHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetTopCHtmlElementStateHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlResetTopCHtmlElementStateHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlAddCHtmlElementStateHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetCHtmlElementsStateHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlRemoveAllCHtmlElementsStateHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlRemoveCHtmlElementStateHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlAddCHtmlAttributeStateHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetCHtmlAttributeElementsStateHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetCHtmlAttributesStateHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlRemoveAllCHtmlAttributesStateHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlRemoveCHtmlAttributesStateHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlRemoveCHtmlAttributeStateHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlAddCHtmlTextStateHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetCHtmlTextElementsStateHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlRemoveAllCHtmlTextElementsStateHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlRemoveCHtmlTextStateHandlerEvent");
        events.addElement(eventDescriptor);

        // The four style events carry an XmlElementInterface or a StyleIDInterface rather than a
        // CHtmlElement.
        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlSetTopStyleElementStateHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetTopStyleElementStateHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlSetStyleIDStateHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetStyleIDStateHandlerEvent");
        events.addElement(eventDescriptor);

        // The create event is listed last. It has no branch in handlePathEventNow and gets its own
        // check in chtmlAmlPathRelevance.
        eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCreateStateHandlerEvent");
        events.addElement(eventDescriptor);

        return events;
    }


    /**
     * Returns 20 when the current event is a CHtmlAmlPathHandlerEvent with a non-null path and is
     * either one of the twenty-four state-access types or a CHtmlAmlCreateStateHandlerEvent;
     * otherwise it returns 0. For example, a CHtmlAmlGetStyleIDStateHandlerEvent with a path fails
     * the negated test, goes to the else branch and scores 20. A path event of any unlisted type
     * passes the negated test, fails the create check and stays at 0.
     */
    public long chtmlAmlPathRelevance() {
        long currentCHtmlAmlRelevance = 0;

        // A non-path event keeps the score of 0, because every event served here is resolved
        // against an AML path.
        if(oCurrentEvent instanceof CHtmlAmlPathHandlerEvent) {

            CHtmlAmlPathHandlerEvent pathEvent = (CHtmlAmlPathHandlerEvent)oCurrentEvent;

            AmlPathInterface currentAmlPath = pathEvent.getAmlPath();

            // A path event with a null path always scores 0, even when its type is listed, since
            // both the create step and the lookup key state by that path.
            if(currentAmlPath != null) {

                // ... if current event is NOT one of the below
                if(
                        !(oCurrentEvent instanceof CHtmlAmlSetCHtmlChildContainerStateHandlerEvent) && !(oCurrentEvent instanceof CHtmlAmlGetCHtmlChildContainerStateHandlerEvent) && !(oCurrentEvent instanceof CHtmlAmlResetCHtmlChildContainerStateHandlerEvent)
                        && !(oCurrentEvent instanceof CHtmlAmlSetTopCHtmlElementStateHandlerEvent) && !(oCurrentEvent instanceof CHtmlAmlGetTopCHtmlElementStateHandlerEvent) && !(oCurrentEvent instanceof CHtmlAmlResetTopCHtmlElementStateHandlerEvent)
                        && !(oCurrentEvent instanceof CHtmlAmlAddCHtmlElementStateHandlerEvent) && !(oCurrentEvent instanceof CHtmlAmlGetCHtmlElementsStateHandlerEvent) && !(oCurrentEvent instanceof CHtmlAmlRemoveAllCHtmlElementsStateHandlerEvent) && !(oCurrentEvent instanceof CHtmlAmlRemoveCHtmlElementStateHandlerEvent)
                        && !(oCurrentEvent instanceof CHtmlAmlAddCHtmlAttributeStateHandlerEvent) && !(oCurrentEvent instanceof CHtmlAmlGetCHtmlAttributeElementsStateHandlerEvent) && !(oCurrentEvent instanceof CHtmlAmlGetCHtmlAttributesStateHandlerEvent) && !(oCurrentEvent instanceof CHtmlAmlRemoveAllCHtmlAttributesStateHandlerEvent) && !(oCurrentEvent instanceof CHtmlAmlRemoveCHtmlAttributesStateHandlerEvent) && !(oCurrentEvent instanceof CHtmlAmlRemoveCHtmlAttributeStateHandlerEvent)
                        && !(oCurrentEvent instanceof CHtmlAmlAddCHtmlTextStateHandlerEvent) && !(oCurrentEvent instanceof CHtmlAmlGetCHtmlTextElementsStateHandlerEvent) && !(oCurrentEvent instanceof CHtmlAmlRemoveAllCHtmlTextElementsStateHandlerEvent) && !(oCurrentEvent instanceof CHtmlAmlRemoveCHtmlTextStateHandlerEvent)
                        && !(oCurrentEvent instanceof CHtmlAmlSetTopStyleElementStateHandlerEvent) && !(oCurrentEvent instanceof CHtmlAmlGetTopStyleElementStateHandlerEvent) && !(oCurrentEvent instanceof CHtmlAmlSetStyleIDStateHandlerEvent) && !(oCurrentEvent instanceof CHtmlAmlGetStyleIDStateHandlerEvent)
                            ) {

                    // Reached only for path events outside the state-access list. Of those, only
                    // the create event is given a score.
                    if(oCurrentEvent instanceof CHtmlAmlCreateStateHandlerEvent) {

                        CHtmlAmlCreateStateHandlerEvent chtmlAmlCreateStateHandlerEvent = (CHtmlAmlCreateStateHandlerEvent)oCurrentEvent;

                        // ... always handle our own CreateState
                        currentCHtmlAmlRelevance = 20;

                    }

                } else {
                    // This else branch covers every state-access event type named in the negated
                    // condition above.
                    currentCHtmlAmlRelevance = 20;
                }

            }

        }


        return currentCHtmlAmlRelevance;

    }


    /**
     * Creates a new state keeper for the given path, attaches the AXML element resolved for that
     * path, and stores the keeper in oHandlerState. Any earlier state under the same path string
     * is replaced. The path must be non-null, because its toString is the table key.
     */
    private void createState(AmlPathInterface amlPath) {

        // A new keeper is made on every call, so creating state twice for one path discards
        // everything stored in the first keeper.
        oCurrentHandlerAmlState = new CHtmlAmlStateKeeper();

        try {

            // Any exception from resolving the element through the handler manager is swallowed.
            // The state is still stored, just without its AML element, and the caller cannot tell
            // this case from a successful lookup.
            AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);

            oCurrentHandlerAmlState.setAmlElement(axmlElement);

        } catch(Exception ex) {

        }

        // Storing happens after the lookup attempt, so even a failed lookup leaves a state entry
        // that later events can use.
        oHandlerState.put(amlPath.toString(), oCurrentHandlerAmlState);

    }

    /**
     * Returns the state stored under the path's string form, or null when createState never ran
     * for that path. Every caller then calls a method on the result, so a missing state shows up
     * as a NullPointerException wrapped in CHtmlAmlHandlerError.
     */
    private CHtmlAmlStateKeeperInterface getState(AmlPathInterface amlPath) {
        return (CHtmlAmlStateKeeperInterface)oHandlerState.get(amlPath.toString());
    }


    /**
     * Chooses a branch by the current event's type and works on the state stored under
     * oCurrentAmlPath. Set, add and remove events read their arguments from the event and pass
     * them to the state. Get events read from the state and write the result back onto the same
     * event object, so the sender finds the answer on the event after this call. Any other type,
     * including the create event, falls through with no effect.
     */
    public void handlePathEventNow() throws HandlerError {
        if(oCurrentEvent instanceof CHtmlAmlSetCHtmlChildContainerStateHandlerEvent) {

            CHtmlAmlSetCHtmlChildContainerStateHandlerEvent chtmlAmlSetCHtmlChildContainerStateHandlerEvent = (CHtmlAmlSetCHtmlChildContainerStateHandlerEvent)oCurrentEvent;

            try {
                CHtmlElement chtmlElement = chtmlAmlSetCHtmlChildContainerStateHandlerEvent.getCHtmlElement();

                // The state is found by the handler's current path, not by anything the event
                // itself carries.
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                chtmlAmlStateKeeper.setCHtmlChildContainerElement(chtmlElement);

            } catch(Exception ex) {
                throw new CHtmlAmlHandlerError(ex);
            }

        } else if(oCurrentEvent instanceof CHtmlAmlGetCHtmlChildContainerStateHandlerEvent) {

            CHtmlAmlGetCHtmlChildContainerStateHandlerEvent chtmlAmlGetCHtmlChildContainerStateHandlerEvent = (CHtmlAmlGetCHtmlChildContainerStateHandlerEvent)oCurrentEvent;

            try {
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                CHtmlElement childContainerElement = chtmlAmlStateKeeper.getCHtmlChildContainerElement();

                // Copies the container from the state onto the event. After a reset event for this
                // path, the value copied is null.
                chtmlAmlGetCHtmlChildContainerStateHandlerEvent.setCHtmlElement(childContainerElement);

            } catch(Exception ex) {
                // Only this branch logs the failure before rethrowing; every other branch rethrows
                // without logging.
                oHandlerLogger.logError(ex);
                throw new CHtmlAmlHandlerError(ex);
            }

        } else if(oCurrentEvent instanceof CHtmlAmlResetCHtmlChildContainerStateHandlerEvent) {

            CHtmlAmlResetCHtmlChildContainerStateHandlerEvent chtmlAmlResetCHtmlChildContainerStateHandlerEvent = (CHtmlAmlResetCHtmlChildContainerStateHandlerEvent)oCurrentEvent;

            try {
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                // Reset stores null rather than removing any entry, so the path's state stays in
                // oHandlerState and a later get copies null onto its event.
                chtmlAmlStateKeeper.setCHtmlChildContainerElement(null);

            } catch(Exception ex) {
                throw new CHtmlAmlHandlerError(ex);
            }

        } else if(oCurrentEvent instanceof CHtmlAmlSetTopCHtmlElementStateHandlerEvent) {

            CHtmlAmlSetTopCHtmlElementStateHandlerEvent setTopCHtmlElementStateHandlerEvent = (CHtmlAmlSetTopCHtmlElementStateHandlerEvent)oCurrentEvent;

            // The element is read from the event before the try, so an exception from this getter
            // reaches the caller as it is rather than wrapped in CHtmlAmlHandlerError. The other
            // setter branches below follow the same order.
            CHtmlElement chtmlElement = setTopCHtmlElementStateHandlerEvent.getCHtmlElement();

            try {
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                chtmlAmlStateKeeper.setTopCHtmlElement(chtmlElement);

            } catch(Exception ex) {
                throw new CHtmlAmlHandlerError(ex);
            }

        } else if(oCurrentEvent instanceof CHtmlAmlGetTopCHtmlElementStateHandlerEvent) {

            CHtmlAmlGetTopCHtmlElementStateHandlerEvent getTopCHtmlElementStateHandlerEvent = (CHtmlAmlGetTopCHtmlElementStateHandlerEvent)oCurrentEvent;

            try {
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                CHtmlElement chtmlElement = chtmlAmlStateKeeper.getTopCHtmlElement();

                // The result goes onto the incoming event. After a reset event for this path, the
                // value written here is null.
                getTopCHtmlElementStateHandlerEvent.setCHtmlElement(chtmlElement);

            } catch(Exception ex) {
                throw new CHtmlAmlHandlerError(ex);
            }

        } else if(oCurrentEvent instanceof CHtmlAmlResetTopCHtmlElementStateHandlerEvent) {

            CHtmlAmlResetTopCHtmlElementStateHandlerEvent resetTopCHtmlElementStateHandlerEvent = (CHtmlAmlResetTopCHtmlElementStateHandlerEvent)oCurrentEvent;

            try {
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                // Uses the same null-store pattern as the child-container reset, leaving the rest
                // of the path's state intact.
                chtmlAmlStateKeeper.setTopCHtmlElement(null);

            } catch(Exception ex) {
                throw new CHtmlAmlHandlerError(ex);
            }

        } else if(oCurrentEvent instanceof CHtmlAmlAddCHtmlElementStateHandlerEvent) {

            CHtmlAmlAddCHtmlElementStateHandlerEvent addCHtmlElementStateHandlerEvent = (CHtmlAmlAddCHtmlElementStateHandlerEvent)oCurrentEvent;

            CHtmlElement chtmlElement = addCHtmlElementStateHandlerEvent.getCHtmlElement();

            try {
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                chtmlAmlStateKeeper.addCHtmlElement(chtmlElement);

            } catch(Exception ex) {
                throw new CHtmlAmlHandlerError(ex);
            }

        } else if(oCurrentEvent instanceof CHtmlAmlGetCHtmlElementsStateHandlerEvent) {

            CHtmlAmlGetCHtmlElementsStateHandlerEvent getCHtmlElementsStateHandlerEvent = (CHtmlAmlGetCHtmlElementsStateHandlerEvent)oCurrentEvent;

            try {
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                // The state returns its element collection typed as a single CHtmlElement, which
                // is passed to the event unchanged.
                CHtmlElement chtmlElements = chtmlAmlStateKeeper.getCHtmlElements();

                getCHtmlElementsStateHandlerEvent.setCHtmlElements(chtmlElements);

            } catch(Exception ex) {
                throw new CHtmlAmlHandlerError(ex);
            }

        } else if(oCurrentEvent instanceof CHtmlAmlRemoveAllCHtmlElementsStateHandlerEvent) {

            CHtmlAmlRemoveAllCHtmlElementsStateHandlerEvent removeAllCHtmlElementsStateHandlerEvent = (CHtmlAmlRemoveAllCHtmlElementsStateHandlerEvent)oCurrentEvent;

            try {
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                // Clears elements only in this path's state; the entries for other paths in
                // oHandlerState are untouched.
                chtmlAmlStateKeeper.removeAllCHtmlElements();

            } catch(Exception ex) {
                throw new CHtmlAmlHandlerError(ex);
            }

        } else if(oCurrentEvent instanceof CHtmlAmlRemoveCHtmlElementStateHandlerEvent) {

            CHtmlAmlRemoveCHtmlElementStateHandlerEvent removeCHtmlElementStateHandlerEvent = (CHtmlAmlRemoveCHtmlElementStateHandlerEvent)oCurrentEvent;

            CHtmlElement chtmlElement = removeCHtmlElementStateHandlerEvent.getCHtmlElement();

            try {
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                // The element to remove comes from the event and is passed through without any
                // check here.
                chtmlAmlStateKeeper.removeCHtmlElement(chtmlElement);

            } catch(Exception ex) {
                throw new CHtmlAmlHandlerError(ex);
            }

        } else if(oCurrentEvent instanceof CHtmlAmlAddCHtmlAttributeStateHandlerEvent) {

            CHtmlAmlAddCHtmlAttributeStateHandlerEvent addCHtmlAttributeStateHandlerEvent = (CHtmlAmlAddCHtmlAttributeStateHandlerEvent)oCurrentEvent;

            CHtmlElement chtmlElement = addCHtmlAttributeStateHandlerEvent.getCHtmlElement();

            String chtmlAttrName = addCHtmlAttributeStateHandlerEvent.getCHtmlAttrName();

            try {
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                // Pairs an element with an attribute name in the state. Both values come from the
                // event and are passed through without checks here.
                chtmlAmlStateKeeper.addCHtmlAttribute(chtmlElement, chtmlAttrName);

            } catch(Exception ex) {
                throw new CHtmlAmlHandlerError(ex);
            }

        } else if(oCurrentEvent instanceof CHtmlAmlGetCHtmlAttributeElementsStateHandlerEvent) {

            CHtmlAmlGetCHtmlAttributeElementsStateHandlerEvent getCHtmlAttributeElementsStateHandlerEvent = (CHtmlAmlGetCHtmlAttributeElementsStateHandlerEvent)oCurrentEvent;

            try {
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                // As in the element getter, the elements that carry attributes come back as one
                // CHtmlElement and are copied onto the event.
                CHtmlElement chtmlElements = chtmlAmlStateKeeper.getCHtmlAttributeElements();

                getCHtmlAttributeElementsStateHandlerEvent.setCHtmlElements(chtmlElements);

            } catch(Exception ex) {
                throw new CHtmlAmlHandlerError(ex);
            }

        } else if(oCurrentEvent instanceof CHtmlAmlGetCHtmlAttributesStateHandlerEvent) {

            CHtmlAmlGetCHtmlAttributesStateHandlerEvent getCHtmlAttributesStateHandlerEvent = (CHtmlAmlGetCHtmlAttributesStateHandlerEvent)oCurrentEvent;

            CHtmlElement chtmlElement = getCHtmlAttributesStateHandlerEvent.getCHtmlElement();

            try {
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                // The attributes of one element come back as an Enumeration and are handed to the
                // event without being copied in this method.
                java.util.Enumeration chtmlAttributes = chtmlAmlStateKeeper.getCHtmlAttributes(chtmlElement);

                getCHtmlAttributesStateHandlerEvent.setCHtmlAttributes(chtmlAttributes);

            } catch(Exception ex) {
                throw new CHtmlAmlHandlerError(ex);
            }

        } else if(oCurrentEvent instanceof CHtmlAmlRemoveAllCHtmlAttributesStateHandlerEvent) {

            CHtmlAmlRemoveAllCHtmlAttributesStateHandlerEvent removeAllCHtmlAttributesStateHandlerEvent = (CHtmlAmlRemoveAllCHtmlAttributesStateHandlerEvent)oCurrentEvent;

            try {
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                // Removes attributes for every element. The next branch removes all attributes of
                // one element, and the branch after it removes a single named attribute.
                chtmlAmlStateKeeper.removeAllCHtmlAttributes();

            } catch(Exception ex) {
                throw new CHtmlAmlHandlerError(ex);
            }

        } else if(oCurrentEvent instanceof CHtmlAmlRemoveCHtmlAttributesStateHandlerEvent) {

            CHtmlAmlRemoveCHtmlAttributesStateHandlerEvent removeCHtmlAttributesStateHandlerEvent = (CHtmlAmlRemoveCHtmlAttributesStateHandlerEvent)oCurrentEvent;

            CHtmlElement chtmlElement = removeCHtmlAttributesStateHandlerEvent.getCHtmlElement();

            try {
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                chtmlAmlStateKeeper.removeCHtmlAttributes(chtmlElement);

            } catch(Exception ex) {
                throw new CHtmlAmlHandlerError(ex);
            }

        } else if(oCurrentEvent instanceof CHtmlAmlRemoveCHtmlAttributeStateHandlerEvent) {

            CHtmlAmlRemoveCHtmlAttributeStateHandlerEvent removeCHtmlAttributeStateHandlerEvent = (CHtmlAmlRemoveCHtmlAttributeStateHandlerEvent)oCurrentEvent;

            CHtmlElement chtmlElement = removeCHtmlAttributeStateHandlerEvent.getCHtmlElement();

            String chtmlAttrName = removeCHtmlAttributeStateHandlerEvent.getCHtmlAttrName();

            try {
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                chtmlAmlStateKeeper.removeCHtmlAttribute(chtmlElement, chtmlAttrName);

            } catch(Exception ex) {
                throw new CHtmlAmlHandlerError(ex);
            }

        } else if(oCurrentEvent instanceof CHtmlAmlAddCHtmlTextStateHandlerEvent) {

            // Text elements follow the same add, get, remove-all and remove pattern as the element
            // branches, using the state's text methods.
            CHtmlAmlAddCHtmlTextStateHandlerEvent addCHtmlTextStateHandlerEvent = (CHtmlAmlAddCHtmlTextStateHandlerEvent)oCurrentEvent;

            CHtmlElement chtmlElement = addCHtmlTextStateHandlerEvent.getCHtmlElement();

            try {
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                chtmlAmlStateKeeper.addCHtmlText(chtmlElement);

            } catch(Exception ex) {
                throw new CHtmlAmlHandlerError(ex);
            }

        } else if(oCurrentEvent instanceof CHtmlAmlGetCHtmlTextElementsStateHandlerEvent) {

            CHtmlAmlGetCHtmlTextElementsStateHandlerEvent getCHtmlTextElementsStateHandlerEvent = (CHtmlAmlGetCHtmlTextElementsStateHandlerEvent)oCurrentEvent;

            try {
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                // Like the other collection getters, the text elements come back typed as one
                // CHtmlElement and are copied onto the event.
                CHtmlElement chtmlElements = chtmlAmlStateKeeper.getCHtmlTextElements();

                getCHtmlTextElementsStateHandlerEvent.setCHtmlElements(chtmlElements);

            } catch(Exception ex) {
                throw new CHtmlAmlHandlerError(ex);
            }

        } else if(oCurrentEvent instanceof CHtmlAmlRemoveAllCHtmlTextElementsStateHandlerEvent) {

            CHtmlAmlRemoveAllCHtmlTextElementsStateHandlerEvent removeAllCHtmlTextElementsStateHandlerEvent = (CHtmlAmlRemoveAllCHtmlTextElementsStateHandlerEvent)oCurrentEvent;

            try {
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                chtmlAmlStateKeeper.removeAllCHtmlTextElements();

            } catch(Exception ex) {
                throw new CHtmlAmlHandlerError(ex);
            }

        } else if(oCurrentEvent instanceof CHtmlAmlRemoveCHtmlTextStateHandlerEvent) {

            CHtmlAmlRemoveCHtmlTextStateHandlerEvent removeCHtmlTextStateHandlerEvent = (CHtmlAmlRemoveCHtmlTextStateHandlerEvent)oCurrentEvent;

            CHtmlElement chtmlElement = removeCHtmlTextStateHandlerEvent.getCHtmlElement();

            try {
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                chtmlAmlStateKeeper.removeCHtmlText(chtmlElement);

            } catch(Exception ex) {
                throw new CHtmlAmlHandlerError(ex);
            }

        } else if (oCurrentEvent instanceof CHtmlAmlSetTopStyleElementStateHandlerEvent) {

            CHtmlAmlSetTopStyleElementStateHandlerEvent setTopStyleElementStateEvent = (CHtmlAmlSetTopStyleElementStateHandlerEvent)oCurrentEvent;

            // The top style element is read from the event before the try, like the CHtmlElement
            // setters.
            XmlElementInterface topStyleElement = setTopStyleElementStateEvent.getXmlElement();

            try {
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                chtmlAmlStateKeeper.setTopStyleElement(topStyleElement);

            } catch(Exception ex) {
                throw new CHtmlAmlHandlerError(ex);
            }

        } else if (oCurrentEvent instanceof CHtmlAmlGetTopStyleElementStateHandlerEvent) {
            CHtmlAmlGetTopStyleElementStateHandlerEvent getTopStyleElementStateEvent = (CHtmlAmlGetTopStyleElementStateHandlerEvent)oCurrentEvent;

            try {
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                XmlElementInterface topStyleElement = chtmlAmlStateKeeper.getTopStyleElement();

                // Writes the stored top style element onto the event for the sender to read after
                // this call.
                getTopStyleElementStateEvent.setXmlElement(topStyleElement);

            } catch(Exception ex) {
                throw new CHtmlAmlHandlerError(ex);
            }

        } else if (oCurrentEvent instanceof CHtmlAmlSetStyleIDStateHandlerEvent) {
            CHtmlAmlSetStyleIDStateHandlerEvent setStyleIDStateEvent = (CHtmlAmlSetStyleIDStateHandlerEvent)oCurrentEvent;

            // The style ID is read outside the try, so only the state lookup and the store are
            // wrapped on failure.
            StyleIDInterface styleID = setStyleIDStateEvent.getStyleID();

            try {
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                chtmlAmlStateKeeper.setStyleID(styleID);

            } catch(Exception ex) {
                throw new CHtmlAmlHandlerError(ex);
            }

        } else if (oCurrentEvent instanceof CHtmlAmlGetStyleIDStateHandlerEvent) {
            CHtmlAmlGetStyleIDStateHandlerEvent getStyleIDStateEvent = (CHtmlAmlGetStyleIDStateHandlerEvent)oCurrentEvent;

            try {
                CHtmlAmlStateKeeperInterface chtmlAmlStateKeeper = this.getState(oCurrentAmlPath);

                StyleIDInterface styleID = chtmlAmlStateKeeper.getStyleID();

                // Writes the stored style ID onto the event for the sender to read after this
                // call.
                getStyleIDStateEvent.setStyleID(styleID);

            } catch(Exception ex) {
                throw new CHtmlAmlHandlerError(ex);
            }

        }
    }



    /**
     * Creates state for the current path and reports the outcome back through the handler manager.
     * On success it posts a new event carrying the path; on failure it posts one carrying the
     * wrapped error. Nothing is thrown to the caller, so both outcomes are seen only as posted
     * events. The current event's type is not checked before state is created.
     */
    public void handlePathEvent() {

        try {

            // createState swallows lookup errors, so the failure branch is reached only by other
            // exceptions. Examples are a null current path when its toString is used as the key,
            // or a failure while building or posting the handled event.
            this.createState(oCurrentAmlPath);

            /// -- signal that we are done loading --
            CHtmlAmlCreateStateHandledHandlerEvent chtmlAmlCreateStateHandledHandlerEvent = new CHtmlAmlCreateStateHandledHandlerEvent(oCurrentAmlPath);

            // -- Send it back for consumption by parent --
            oHandlerManager.postEvent(chtmlAmlCreateStateHandledHandlerEvent);

        } catch(Exception ex) {

            // -- signal that we did fail --
            CHtmlAmlHandlerError chtmlAmlHandlerError = new CHtmlAmlHandlerError(ex);

            // -- Wrap It Up --
            CHtmlAmlCreateStateFailedHandlerEvent chtmlAmlCreateStateFailedEvent = new CHtmlAmlCreateStateFailedHandlerEvent(chtmlAmlHandlerError);

            // -- Send it back for consumption by parent --
            oHandlerManager.postEvent(chtmlAmlCreateStateFailedEvent);

        }


    }



}
