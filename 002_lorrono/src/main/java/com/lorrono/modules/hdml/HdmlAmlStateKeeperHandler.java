/*
 * Holds one state keeper per AML path and serves events that read or change it. handlePathEvent
 * builds a fresh HdmlAmlStateKeeper for the current path, files it in oHandlerState under the
 * path's string form and posts a handled or failed event. handlePathEventNow has no branch for the
 * create event. For the other state events it looks the keeper up by oCurrentAmlPath and either
 * forwards the event's data to it or copies the keeper's answer back into the event, wrapping
 * failures in HdmlAmlHandlerError. Elements added this way are also mapped to their path in
 * oAmlPaths for later path queries, so a path's state must be created before its other events are
 * handled.
 */
package com.lorrono.modules.hdml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.errors.HdmlAmlHandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlAddHdmlAttributeStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlAddHdmlElementStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlAddHdmlTextStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateStateFailedHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateStateHandledHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetAmlPathOfTheHdmlElementHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetHdmlAttributeElementsStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetHdmlAttributesStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetHdmlChildContainerStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetHdmlElementsStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetHdmlTextElementsStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetTopHdmlElementStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlPathHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlRemoveAllHdmlAttributesStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlRemoveAllHdmlElementsStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlRemoveAllHdmlTextElementsStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlRemoveHdmlAttributeStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlRemoveHdmlAttributesStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlRemoveHdmlElementStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlRemoveHdmlTextStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlResetHdmlChildContainerStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlResetTopHdmlElementStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlSetHdmlChildContainerStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlSetTopHdmlElementStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlSetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.hdml.state.HdmlAmlStateKeeper;
import com.lorrono.modules.hdml.state.interfaces.HdmlAmlStateKeeperInterface;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Relies on oCurrentEvent, oCurrentAmlPath, oHandlerManager and oHandlerLogger, which are not
 * declared here and so are inherited. Every handler method below reads the current event and path
 * from them rather than taking parameters.
 */
public class HdmlAmlStateKeeperHandler extends HdmlAmlPathHandler
{


    /**
     * The keeper most recently built by createState. It is replaced on every create, whatever the
     * path, so the event branches look keepers up by path through getState instead of using this
     * field.
     */
    protected HdmlAmlStateKeeperInterface oCurrentHandlerAmlState;
    protected XmlElementInterface oCurrentStyleXmlElement;
    protected HdmlElement oCurrentParentHdmlElement;

    /**
     * Maps the string form of an AML path to its state keeper. Because the key is toString(), two
     * path objects that print alike share one keeper, and creating a state again for the same path
     * replaces the old keeper and everything it held.
     */
    protected Hashtable oHandlerState = new Hashtable();
    /**
     * Maps each HdmlElement added through an add-element event to the path that was current at the
     * time. It is filled only in that branch and read only by the path query. Being a Hashtable,
     * it matches elements by equals/hashCode and rejects a null element with a
     * NullPointerException.
     */
    protected Hashtable oAmlPaths = new Hashtable();




    /**
     * Lists the events this handler registers for, as 24 descriptors named by the simple names of
     * the event classes tested in hdmlAmlPathRelevance and the handle methods. A fresh Vector is
     * built on every call, so a caller may keep or change the one it gets.
     */
    public Vector getEvents()
    {

        Vector events = new Vector();
        HdmlEventDescriptor eventDescriptor;

        // Child Container
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlSetHdmlChildContainerStateHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetHdmlChildContainerStateHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlResetHdmlChildContainerStateHandlerEvent");
        events.addElement(eventDescriptor);

        // Top Element
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlSetTopHdmlElementStateHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetTopHdmlElementStateHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlResetTopHdmlElementStateHandlerEvent");
        events.addElement(eventDescriptor);

        // Elements
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlAddHdmlElementStateHandlerEvent");
        events.addElement(eventDescriptor);
		// Listed with the element events, but answered from oAmlPaths rather than from a path's
		// keeper, and relevant only when the event carries no path.
		eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetAmlPathOfTheHdmlElementHandlerEvent");
		events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetHdmlElementsStateHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlRemoveAllHdmlElementsStateHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlRemoveHdmlElementStateHandlerEvent");
        events.addElement(eventDescriptor);

        // Attributes
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlAddHdmlAttributeStateHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetHdmlAttributeElementsStateHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetHdmlAttributesStateHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlRemoveAllHdmlAttributesStateHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlRemoveHdmlAttributesStateHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlRemoveHdmlAttributeStateHandlerEvent");
        events.addElement(eventDescriptor);

        // Text
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlAddHdmlTextStateHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetHdmlTextElementsStateHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlRemoveAllHdmlTextElementsStateHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlRemoveHdmlTextStateHandlerEvent");
        events.addElement(eventDescriptor);

        // Top Style Element
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlSetTopStyleElementStateHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetTopStyleElementStateHandlerEvent");
        events.addElement(eventDescriptor);

        // create a new state
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlCreateStateHandlerEvent");
        // The create event is the one type without a branch in handlePathEventNow; the state it
        // asks for is built by handlePathEvent.
        events.addElement(eventDescriptor);


        return events;
    }

    /**
     * Reports how relevant the current event is to this handler: 20 for the events it serves,
     * otherwise 0. Only HdmlAmlPathHandlerEvent instances are considered. With a non-null path,
     * the 22 accessor events and the create event score 20; with a null path only the path query
     * scores. So a path query that does carry a path, or an accessor event without one, gets 0.
     */
    public long hdmlAmlPathRelevance()
    {

        long currentHdmlAmlRelevance = 0;




        // check whether we handle the current event
        if (oCurrentEvent instanceof HdmlAmlPathHandlerEvent)
        {

            // The cast follows the instanceof test, and the path it carries decides which group of
            // events below can score.
            HdmlAmlPathHandlerEvent pathEvent = (HdmlAmlPathHandlerEvent)oCurrentEvent;

            // extract the current path
            AmlPathInterface currentAmlPath = pathEvent.getAmlPath();


            // is there a path ?
            if (currentAmlPath != null)
            {


                // Do we handle the event ?
                if ((oCurrentEvent instanceof HdmlAmlSetHdmlChildContainerStateHandlerEvent) ||
                        (oCurrentEvent instanceof HdmlAmlGetHdmlChildContainerStateHandlerEvent) ||
                        (oCurrentEvent instanceof HdmlAmlResetHdmlChildContainerStateHandlerEvent) ||
                        (oCurrentEvent instanceof HdmlAmlSetTopHdmlElementStateHandlerEvent) ||
                        (oCurrentEvent instanceof HdmlAmlGetTopHdmlElementStateHandlerEvent) ||
                        (oCurrentEvent instanceof HdmlAmlResetTopHdmlElementStateHandlerEvent) ||
                        (oCurrentEvent instanceof HdmlAmlAddHdmlElementStateHandlerEvent) ||
                        (oCurrentEvent instanceof HdmlAmlGetHdmlElementsStateHandlerEvent) ||
                        (oCurrentEvent instanceof HdmlAmlRemoveAllHdmlElementsStateHandlerEvent) ||
                        (oCurrentEvent instanceof HdmlAmlRemoveHdmlElementStateHandlerEvent) ||
                        (oCurrentEvent instanceof HdmlAmlAddHdmlAttributeStateHandlerEvent) ||
                        (oCurrentEvent instanceof HdmlAmlGetHdmlAttributeElementsStateHandlerEvent) ||
                        (oCurrentEvent instanceof HdmlAmlGetHdmlAttributesStateHandlerEvent) ||
                        (oCurrentEvent instanceof HdmlAmlRemoveAllHdmlAttributesStateHandlerEvent) ||
                        (oCurrentEvent instanceof HdmlAmlRemoveHdmlAttributesStateHandlerEvent) ||
                        (oCurrentEvent instanceof HdmlAmlRemoveHdmlAttributeStateHandlerEvent) ||
                        (oCurrentEvent instanceof HdmlAmlAddHdmlTextStateHandlerEvent) ||
                        (oCurrentEvent instanceof HdmlAmlGetHdmlTextElementsStateHandlerEvent) ||
                        (oCurrentEvent instanceof HdmlAmlRemoveAllHdmlTextElementsStateHandlerEvent) ||
                        (oCurrentEvent instanceof HdmlAmlRemoveHdmlTextStateHandlerEvent) ||
                        (oCurrentEvent instanceof HdmlAmlSetTopStyleElementStateHandlerEvent) ||
                        (oCurrentEvent instanceof HdmlAmlGetTopStyleElementStateHandlerEvent))
                {

                    // share the relevance
                    currentHdmlAmlRelevance = 20;
                }
                else if (oCurrentEvent instanceof HdmlAmlCreateStateHandlerEvent)
                {

                    // Cast event
                    HdmlAmlCreateStateHandlerEvent hdmlAmlCreateStateHandlerEvent = (HdmlAmlCreateStateHandlerEvent)oCurrentEvent;

                    // share the load
                    currentHdmlAmlRelevance = 20;
                }
            }
            // just get the path of an element ?
            else if (oCurrentEvent instanceof HdmlAmlGetAmlPathOfTheHdmlElementHandlerEvent)
            {

                // For example, a path query whose getAmlPath() returns null lands here and scores
                // 20, because it is answered from oAmlPaths by element and needs no current path.
                currentHdmlAmlRelevance = 20;
            }
        }
        // Stays 0 for non-path events and for path events of types not listed above.
        return (currentHdmlAmlRelevance);
    }


    // creates a new state for the given path and makes it the current one
    private void createState(AmlPathInterface amlPath)
    {

        // create the current state
        oCurrentHandlerAmlState = new HdmlAmlStateKeeper();

        // attach the AML element of the path, if it can be found
        try
        {
            // The lookup runs inside an empty catch, so a path whose AML element cannot be
            // resolved still gets a keeper, just without an element attached; setAmlElement is
            // skipped when the lookup throws. The keeper is then filed in oHandlerState, replacing
            // any keeper already stored under the same path string. A null path fails there with a
            // NullPointerException, which handlePathEvent reports.
            AxmlElement axmlElement = AmlPathUtils.getAmlElement
                                              (oHandlerManager, amlPath);

            oCurrentHandlerAmlState.setAmlElement(axmlElement);
        }
        catch (Exception ex)
        {}

        // add the state to the list of states
        oHandlerState.put(amlPath.toString(), oCurrentHandlerAmlState);

    }

    /**
     * Returns the keeper filed under the path's string form, or null when no create has run for
     * that path. The branches of handlePathEventNow call this inside their try blocks, so a
     * missing keeper shows up as a NullPointerException wrapped in HdmlAmlHandlerError. A null
     * path throws the same way from toString().
     */
    private HdmlAmlStateKeeperInterface getState(AmlPathInterface amlPath)
    {

        return ( (HdmlAmlStateKeeperInterface)oHandlerState.
                get(amlPath.toString()));
    }




    /**
     * Dispatches the current event by type, in a single else-if chain, to the keeper of
     * oCurrentAmlPath. Set, add and remove events pass data from the event to the keeper; get
     * events store the keeper's answer back into the event for the poster to read. Any exception
     * inside a branch's try block is rethrown as HdmlAmlHandlerError. An event of another type,
     * including the create event, falls through without doing anything.
     */
    public void handlePathEventNow() throws HandlerError
    {

        // current HDML Aml event
        if (oCurrentEvent instanceof HdmlAmlSetHdmlChildContainerStateHandlerEvent)
        {

            HdmlAmlSetHdmlChildContainerStateHandlerEvent hdmlAmlSetHdmlChildContainerStateHandlerEvent = (HdmlAmlSetHdmlChildContainerStateHandlerEvent)oCurrentEvent;

            try
            {
                HdmlElement hdmlElement = hdmlAmlSetHdmlChildContainerStateHandlerEvent.getHdmlElement();
                HdmlAmlStateKeeperInterface hdmlAmlStateKeeper = getState(oCurrentAmlPath);
                // Stores the event's element as the child container of the current path's keeper,
                // where the get branch below reads it for the same path.
                hdmlAmlStateKeeper.setHdmlChildContainerElement(hdmlElement);
            }
            catch (Exception ex)
            {

                // Raise an error
                throw (new HdmlAmlHandlerError(ex));
            }
        }

        else if (oCurrentEvent instanceof HdmlAmlGetHdmlChildContainerStateHandlerEvent)
        {

            HdmlAmlGetHdmlChildContainerStateHandlerEvent hdmlAmlGetHdmlChildContainerStateHandlerEvent = (HdmlAmlGetHdmlChildContainerStateHandlerEvent)oCurrentEvent;
            try
            {
                // Looks up by the same path string the set branch uses, so the value comes from
                // whichever keeper was last created for that string.
                HdmlAmlStateKeeperInterface hdmlAmlStateKeeper = getState(oCurrentAmlPath);
                HdmlElement childContainerElement = hdmlAmlStateKeeper.getHdmlChildContainerElement();
                hdmlAmlGetHdmlChildContainerStateHandlerEvent.setHdmlElement(childContainerElement);
            }
            catch (Exception ex)
            {
                // This branch alone logs the exception through oHandlerLogger before wrapping it;
                // the other branches only rethrow.
                oHandlerLogger.logError(ex);

                // Raise an error
                throw (new HdmlAmlHandlerError(ex));
            }
        }
        else if (oCurrentEvent instanceof HdmlAmlResetHdmlChildContainerStateHandlerEvent)
        {

            HdmlAmlResetHdmlChildContainerStateHandlerEvent hdmlAmlResetHdmlChildContainerStateHandlerEvent = (HdmlAmlResetHdmlChildContainerStateHandlerEvent)oCurrentEvent;
            try
            {

                HdmlAmlStateKeeperInterface hdmlAmlStateKeeper = getState(oCurrentAmlPath);
                // Clears the container by storing null through the same setter the set branch
                // uses.
                hdmlAmlStateKeeper.setHdmlChildContainerElement(null);
            }
            catch (Exception ex)
            {

                // Raise an error
                throw (new HdmlAmlHandlerError(ex));
            }
        }

        else if (oCurrentEvent instanceof HdmlAmlSetTopHdmlElementStateHandlerEvent)
        {

            HdmlAmlSetTopHdmlElementStateHandlerEvent setTopHdmlElementStateHandlerEvent = (HdmlAmlSetTopHdmlElementStateHandlerEvent)oCurrentEvent;
            // Read before the try block, so only the keeper lookup and the setter call are wrapped
            // in HdmlAmlHandlerError.
            HdmlElement hdmlElement = setTopHdmlElementStateHandlerEvent.getHdmlElement();
            try
            {

                HdmlAmlStateKeeperInterface hdmlAmlStateKeeper = getState(oCurrentAmlPath);

                // Replaces the top element held for the current path; the reset branch below
                // stores null through this same setter.
                hdmlAmlStateKeeper.setTopHdmlElement(hdmlElement);
            }
            catch (Exception ex)
            {

                // Raise an error
                throw (new HdmlAmlHandlerError(ex));
            }
        }
        else if (oCurrentEvent instanceof HdmlAmlGetTopHdmlElementStateHandlerEvent)
        {

            HdmlAmlGetTopHdmlElementStateHandlerEvent getTopHdmlElementStateHandlerEvent = (HdmlAmlGetTopHdmlElementStateHandlerEvent)oCurrentEvent;
            try
            {
                HdmlAmlStateKeeperInterface hdmlAmlStateKeeper = getState(oCurrentAmlPath);
                HdmlElement hdmlElement = hdmlAmlStateKeeper.getTopHdmlElement();
                // The answer goes into the event itself, which is how every get branch returns its
                // result.
                getTopHdmlElementStateHandlerEvent.setHdmlElement(hdmlElement);
            }
            catch (Exception ex)
            {

                // Raise an error
                throw (new HdmlAmlHandlerError(ex));
            }
        }
        else if (oCurrentEvent instanceof HdmlAmlResetTopHdmlElementStateHandlerEvent)
        {

            HdmlAmlResetTopHdmlElementStateHandlerEvent resetTopHdmlElementStateHandlerEvent = (HdmlAmlResetTopHdmlElementStateHandlerEvent)oCurrentEvent;
            try
            {
                HdmlAmlStateKeeperInterface hdmlAmlStateKeeper = getState(oCurrentAmlPath);
                // Clears only the top element with null; the keeper stays in oHandlerState with
                // the rest of its state.
                hdmlAmlStateKeeper.setTopHdmlElement(null);
            }
            catch (Exception ex)
            {

                // Raise an error
                throw (new HdmlAmlHandlerError(ex));
            }
        }

        else if (oCurrentEvent instanceof HdmlAmlAddHdmlElementStateHandlerEvent)
        {

            HdmlAmlAddHdmlElementStateHandlerEvent addHdmlElementStateHandlerEvent = (HdmlAmlAddHdmlElementStateHandlerEvent)oCurrentEvent;
            // Fetched outside the try, as in the other branches that read data from the event.
            HdmlElement hdmlElement = addHdmlElementStateHandlerEvent.getHdmlElement();
            try
            {
                HdmlAmlStateKeeperInterface hdmlAmlStateKeeper = getState(oCurrentAmlPath);
                // The keeper is updated first. If that call throws, the element is never recorded
                // in oAmlPaths, so a later path query for it yields null. An element added under
                // two paths keeps the later one, since put overwrites. If the keeper accepts a
                // null element, the put then fails and the error is wrapped.
                hdmlAmlStateKeeper.addHdmlElement(hdmlElement);

				// Remember the path of the element
				oAmlPaths.put(hdmlElement, oCurrentAmlPath);
            }
            catch (Exception ex)
            {

                // Raise an error
                throw (new HdmlAmlHandlerError(ex));
            }
        }
		else
        if (oCurrentEvent instanceof HdmlAmlGetAmlPathOfTheHdmlElementHandlerEvent)
        {

            HdmlAmlGetAmlPathOfTheHdmlElementHandlerEvent hdmlAmlGetAmlPathOfTheHdmlElementHandlerEvent = (HdmlAmlGetAmlPathOfTheHdmlElementHandlerEvent)oCurrentEvent;
            HdmlElement hdmlElement = hdmlAmlGetAmlPathOfTheHdmlElementHandlerEvent.getHdmlElement();

            // Uses neither oCurrentAmlPath nor any keeper; the answer comes only from oAmlPaths.
            // An element that was never added yields a null path in the event, while a null
            // element makes Hashtable.get throw, which is wrapped.
            try
            {
								// get the path
								AmlPathInterface amlPath = (AmlPathInterface)oAmlPaths.get(hdmlElement);

								// set the path
                hdmlAmlGetAmlPathOfTheHdmlElementHandlerEvent.setAmlPath(amlPath);
            }
            catch (Exception ex)
            {

                // Raise an error
                throw (new HdmlAmlHandlerError(ex));
            }
        }
        else
        if (oCurrentEvent instanceof HdmlAmlGetHdmlElementsStateHandlerEvent)
        {

            HdmlAmlGetHdmlElementsStateHandlerEvent getHdmlElementsStateHandlerEvent = (HdmlAmlGetHdmlElementsStateHandlerEvent)oCurrentEvent;
            try
            {
                HdmlAmlStateKeeperInterface hdmlAmlStateKeeper = getState(oCurrentAmlPath);
                // The keeper's result is typed as a single HdmlElement and handed to the event as
                // returned.
                HdmlElement hdmlElements = hdmlAmlStateKeeper.getHdmlElements();
                getHdmlElementsStateHandlerEvent.setHdmlElements(hdmlElements);
            }
            catch (Exception ex)
            {

                // Raise an error
                throw (new HdmlAmlHandlerError(ex));
            }
        }
        else if (oCurrentEvent instanceof HdmlAmlRemoveAllHdmlElementsStateHandlerEvent)
        {

            HdmlAmlRemoveAllHdmlElementsStateHandlerEvent removeAllHdmlElementsStateHandlerEvent = (HdmlAmlRemoveAllHdmlElementsStateHandlerEvent)oCurrentEvent;
            try
            {

                HdmlAmlStateKeeperInterface hdmlAmlStateKeeper = getState(oCurrentAmlPath);
                // Acts only on the keeper of the current path; keepers of other paths keep their
                // elements.
                hdmlAmlStateKeeper.removeAllHdmlElements();
            }
            catch (Exception ex)
            {

                // Raise an error
                throw (new HdmlAmlHandlerError(ex));
            }
        }
        else if (oCurrentEvent instanceof HdmlAmlRemoveHdmlElementStateHandlerEvent)
        {

            HdmlAmlRemoveHdmlElementStateHandlerEvent removeHdmlElementStateHandlerEvent = (HdmlAmlRemoveHdmlElementStateHandlerEvent)oCurrentEvent;
            HdmlElement hdmlElement = removeHdmlElementStateHandlerEvent.getHdmlElement();
            try
            {

                HdmlAmlStateKeeperInterface hdmlAmlStateKeeper = getState(oCurrentAmlPath);
                // Removes the given element from the current path's keeper only.
                hdmlAmlStateKeeper.removeHdmlElement(hdmlElement);
            }
            catch (Exception ex)
            {

                // Raise an error
                throw (new HdmlAmlHandlerError(ex));
            }
        }

        else if (oCurrentEvent instanceof HdmlAmlAddHdmlAttributeStateHandlerEvent)
        {

            HdmlAmlAddHdmlAttributeStateHandlerEvent addHdmlAttributeStateHandlerEvent = (HdmlAmlAddHdmlAttributeStateHandlerEvent)oCurrentEvent;
            HdmlElement hdmlElement = addHdmlAttributeStateHandlerEvent.getHdmlElement();
            // Both the element and the attribute name are read before the try block; together they
            // are what the keeper receives.
            String hdmlAttrName = addHdmlAttributeStateHandlerEvent.getHdmlAttrName();
            try
            {

                HdmlAmlStateKeeperInterface hdmlAmlStateKeeper = getState(oCurrentAmlPath);
                hdmlAmlStateKeeper.addHdmlAttribute(hdmlElement, hdmlAttrName);
            }
            catch (Exception ex)
            {

                // Raise an error
                throw (new HdmlAmlHandlerError(ex));
            }
        }
        else if (oCurrentEvent instanceof HdmlAmlGetHdmlAttributeElementsStateHandlerEvent)
        {

            HdmlAmlGetHdmlAttributeElementsStateHandlerEvent getHdmlAttributeElementsStateHandlerEvent = (HdmlAmlGetHdmlAttributeElementsStateHandlerEvent)oCurrentEvent;
            try
            {

                HdmlAmlStateKeeperInterface hdmlAmlStateKeeper = getState(oCurrentAmlPath);
                // Hands the current path's attribute elements back through the event's
                // setHdmlElements, as the element and text get branches do.
                HdmlElement hdmlElements = hdmlAmlStateKeeper.getHdmlAttributeElements();
                getHdmlAttributeElementsStateHandlerEvent.setHdmlElements(hdmlElements);
            }
            catch (Exception ex)
            {

                // Raise an error
                throw (new HdmlAmlHandlerError(ex));
            }
        }
        else if (oCurrentEvent instanceof HdmlAmlGetHdmlAttributesStateHandlerEvent)
        {

            HdmlAmlGetHdmlAttributesStateHandlerEvent getHdmlAttributesStateHandlerEvent = (HdmlAmlGetHdmlAttributesStateHandlerEvent)oCurrentEvent;
            HdmlElement hdmlElement = getHdmlAttributesStateHandlerEvent.getHdmlElement();
            try
            {

                HdmlAmlStateKeeperInterface hdmlAmlStateKeeper = getState(oCurrentAmlPath);
                // Asks for the attributes of one element; the Enumeration is passed to the event
                // as the keeper returned it.
                Enumeration hdmlAttributes = hdmlAmlStateKeeper.getHdmlAttributes(hdmlElement);
                getHdmlAttributesStateHandlerEvent.
                        setHdmlAttributes(hdmlAttributes);
            }
            catch (Exception ex)
            {

                // Raise an error
                throw (new HdmlAmlHandlerError(ex));
            }
        }
        else if (oCurrentEvent instanceof HdmlAmlRemoveAllHdmlAttributesStateHandlerEvent)
        {

            HdmlAmlRemoveAllHdmlAttributesStateHandlerEvent removeAllHdmlAttributesStateHandlerEvent = (HdmlAmlRemoveAllHdmlAttributesStateHandlerEvent)oCurrentEvent;
            try
            {

                HdmlAmlStateKeeperInterface hdmlAmlStateKeeper = getState(oCurrentAmlPath);
                // Takes no element, unlike the next two branches, which narrow the removal by
                // element and by element plus name.
                hdmlAmlStateKeeper.removeAllHdmlAttributes();
            }
            catch (Exception ex)
            {

                // Raise an error
                throw (new HdmlAmlHandlerError(ex));
            }
        }
        else if (oCurrentEvent instanceof HdmlAmlRemoveHdmlAttributesStateHandlerEvent)
        {

            HdmlAmlRemoveHdmlAttributesStateHandlerEvent removeHdmlAttributesStateHandlerEvent = (HdmlAmlRemoveHdmlAttributesStateHandlerEvent)oCurrentEvent;
            HdmlElement hdmlElement = removeHdmlAttributesStateHandlerEvent.getHdmlElement();
            try
            {

                HdmlAmlStateKeeperInterface hdmlAmlStateKeeper = getState(oCurrentAmlPath);
                hdmlAmlStateKeeper.removeHdmlAttributes(hdmlElement);
            }
            catch (Exception ex)
            {

                // Raise an error
                throw (new HdmlAmlHandlerError(ex));
            }
        }
        else if (oCurrentEvent instanceof HdmlAmlRemoveHdmlAttributeStateHandlerEvent)
        {

            HdmlAmlRemoveHdmlAttributeStateHandlerEvent removeHdmlAttributeStateHandlerEvent = (HdmlAmlRemoveHdmlAttributeStateHandlerEvent)oCurrentEvent;
            HdmlElement hdmlElement = removeHdmlAttributeStateHandlerEvent.getHdmlElement();
            String hdmlAttrName = removeHdmlAttributeStateHandlerEvent.getHdmlAttrName();
            try
            {

                HdmlAmlStateKeeperInterface hdmlAmlStateKeeper = getState(oCurrentAmlPath);
                // Mirrors the add-attribute branch, passing the same kind of element-and-name pair
                // to the keeper.
                hdmlAmlStateKeeper.removeHdmlAttribute(hdmlElement, hdmlAttrName);
            }
            catch (Exception ex)
            {

                // Raise an error
                throw (new HdmlAmlHandlerError(ex));
            }
        }

        else if (oCurrentEvent instanceof HdmlAmlAddHdmlTextStateHandlerEvent)
        {

            HdmlAmlAddHdmlTextStateHandlerEvent addHdmlTextStateHandlerEvent = (HdmlAmlAddHdmlTextStateHandlerEvent)oCurrentEvent;
            HdmlElement hdmlElement = addHdmlTextStateHandlerEvent.getHdmlElement();
            try
            {

                HdmlAmlStateKeeperInterface hdmlAmlStateKeeper = getState(oCurrentAmlPath);
                // Text is recorded as an HdmlElement in the current path's keeper. Unlike added
                // elements, it gets no entry in oAmlPaths.
                hdmlAmlStateKeeper.addHdmlText(hdmlElement);
            }
            catch (Exception ex)
            {

                // Raise an error
                throw (new HdmlAmlHandlerError(ex));
            }
        }
        else if (oCurrentEvent instanceof HdmlAmlGetHdmlTextElementsStateHandlerEvent)
        {

            HdmlAmlGetHdmlTextElementsStateHandlerEvent getHdmlTextElementsStateHandlerEvent = (HdmlAmlGetHdmlTextElementsStateHandlerEvent)oCurrentEvent;
            try
            {

                HdmlAmlStateKeeperInterface hdmlAmlStateKeeper = getState(oCurrentAmlPath);
                // Same pattern as the other get branches: the result is written back into the
                // event.
                HdmlElement hdmlElements = hdmlAmlStateKeeper.getHdmlTextElements();
                getHdmlTextElementsStateHandlerEvent.setHdmlElements(hdmlElements);
            }
            catch (Exception ex)
            {

                // Raise an error
                throw (new HdmlAmlHandlerError(ex));
            }
        }
        else if (oCurrentEvent instanceof HdmlAmlRemoveAllHdmlTextElementsStateHandlerEvent)
        {

            HdmlAmlRemoveAllHdmlTextElementsStateHandlerEvent removeAllHdmlTextElementsStateHandlerEvent = (HdmlAmlRemoveAllHdmlTextElementsStateHandlerEvent)oCurrentEvent;
            try
            {

                HdmlAmlStateKeeperInterface hdmlAmlStateKeeper = getState(oCurrentAmlPath);
                // Clears the text recorded for the current path only.
                hdmlAmlStateKeeper.removeAllHdmlTextElements();
            }
            catch (Exception ex)
            {

                // Raise an error
                throw (new HdmlAmlHandlerError(ex));
            }
        }
        else if (oCurrentEvent instanceof HdmlAmlRemoveHdmlTextStateHandlerEvent)
        {

            HdmlAmlRemoveHdmlTextStateHandlerEvent removeHdmlTextStateHandlerEvent = (HdmlAmlRemoveHdmlTextStateHandlerEvent)oCurrentEvent;
            HdmlElement hdmlElement = removeHdmlTextStateHandlerEvent.getHdmlElement();
            try
            {

                HdmlAmlStateKeeperInterface hdmlAmlStateKeeper = getState(oCurrentAmlPath);
                hdmlAmlStateKeeper.removeHdmlText(hdmlElement);
            }
            catch (Exception ex)
            {

                // Raise an error
                throw (new HdmlAmlHandlerError(ex));
            }
        }

        else if (oCurrentEvent instanceof HdmlAmlSetTopStyleElementStateHandlerEvent)
        {

            HdmlAmlSetTopStyleElementStateHandlerEvent setTopStyleElementStateEvent = (HdmlAmlSetTopStyleElementStateHandlerEvent)oCurrentEvent;
            // The style element is an XmlElementInterface, not an HdmlElement, so it travels
            // through getXmlElement and setXmlElement on the events.
            XmlElementInterface topStyleElement = setTopStyleElementStateEvent.getXmlElement();
            try
            {

                HdmlAmlStateKeeperInterface hdmlAmlStateKeeper = getState(oCurrentAmlPath);
                hdmlAmlStateKeeper.setTopStyleElement(topStyleElement);
            }
            catch (Exception ex)
            {

                // Raise an error
                throw (new HdmlAmlHandlerError(ex));
            }
        }
        else if (oCurrentEvent instanceof HdmlAmlGetTopStyleElementStateHandlerEvent)
        {
            HdmlAmlGetTopStyleElementStateHandlerEvent getTopStyleElementStateEvent = (HdmlAmlGetTopStyleElementStateHandlerEvent)oCurrentEvent;
            try
            {
                HdmlAmlStateKeeperInterface hdmlAmlStateKeeper = getState(oCurrentAmlPath);
                // Reads back the style element set for the same path string, from the keeper last
                // created for it.
                XmlElementInterface topStyleElement = hdmlAmlStateKeeper.getTopStyleElement();
                getTopStyleElementStateEvent.setXmlElement(topStyleElement);
            }
            catch (Exception ex)
            {
                // Raise an error
                throw (new HdmlAmlHandlerError(ex));
            }
        }
    }

    /**
     * Creates the state for the current path and reports the outcome by posting an event instead
     * of throwing, so it declares no checked exception. It does not check the current event's
     * type.
     */
    public void handlePathEvent()
    {


        try
        {
            // Create the state for the current path
            createState(oCurrentAmlPath);

            // Post a create handled event
            HdmlAmlCreateStateHandledHandlerEvent hdmlAmlCreateStateHandledHandlerEvent = new HdmlAmlCreateStateHandledHandlerEvent(oCurrentAmlPath);
            // Posted only after the keeper is filed in oHandlerState, so the state for this path
            // already exists when the handled event goes out. If posting itself throws, the catch
            // below also posts a failure event even though the state exists.
            oHandlerManager.postEvent(hdmlAmlCreateStateHandledHandlerEvent);
        }
        catch (Exception ex)
        {

            // New error
            HdmlAmlHandlerError hdmlAmlHandlerError = new HdmlAmlHandlerError(ex);
            // The cause is wrapped in HdmlAmlHandlerError and carried by the failure event, and
            // nothing is thrown. For a null path no keeper is filed, but oCurrentHandlerAmlState
            // has already been replaced by the new keeper.
            HdmlAmlCreateStateFailedHandlerEvent hdmlAmlCreateStateFailedEvent = new HdmlAmlCreateStateFailedHandlerEvent(hdmlAmlHandlerError);
            oHandlerManager.postEvent(hdmlAmlCreateStateFailedEvent);
        }
    }
}
