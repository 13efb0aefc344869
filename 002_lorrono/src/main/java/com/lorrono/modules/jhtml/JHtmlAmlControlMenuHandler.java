/*
 * Lays out the control menus of a parent element as a row inside div containers, and answers a set
 * of handler events about them. State is kept per parent path, keyed by the path's string form, in
 * four tables: whether a container exists, the container itself, whether its contents must be
 * copied into sibling containers, and how many menus have been added. jhtmlAmlPathRelevance
 * decides for each event whether this handler claims it. handlePathEventNow answers the
 * synchronous events: adding a menu, index offsets, the parent container lookup and persistence.
 * handlePathEvent runs the deferred copy step and reposts the create-next-element event.
 */
package com.lorrono.modules.jhtml;

import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.jhtml.JHtmlContainer;
import com.lorrono.jhtml.JHtmlDiv;
import com.lorrono.jhtml.JHtmlElementCollection;
import com.lorrono.jhtml.exceptions.JHtmlAttributeCannotBeAddedException;
import com.lorrono.jhtml.exceptions.JHtmlElementCannotBeAddedException;
import com.lorrono.jhtml.exceptions.JHtmlElementIndexOutOfBoundsException;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.errors.JHtmlAmlHandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlAddChildContainerHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlAddControlMenuElementHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlControlMenuOffsetHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetControlMenuParentContainerHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.jhtml.exceptions.JHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.jhtml.util.exceptions.JHtmlAmlGetRootElementFailedException;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Hashtable;
import java.util.Vector;

public class JHtmlAmlControlMenuHandler extends JHtmlAmlPathHandler
{

    /**
     * Used as the text of the separator that composeSpace builds, placed before every control menu
     * except the first of its parent.
     */
    private static final String SPACE = "&nbsp;";

    /**
     * Maps a parent path string to a Boolean telling whether its control menu container was
     * already built; a missing key reads as false.
     */
    private Hashtable oControlMenuPresentTable = new Hashtable();

    /**
     * Maps a parent path string to the element that receives menus: a single div, a
     * JHtmlElementCollection of divs, or null when the parent's container was an empty collection.
     */
    private Hashtable oControlMenuContainerTable = new Hashtable();

    /**
     * Maps a parent path string to a Boolean that is set true only when the container is a
     * collection of several divs. In that case menus are added to the first div and later cloned
     * into the rest.
     */
    private Hashtable oCMTBNeedCopyTable = new Hashtable();

    /**
     * Set just before handlePathEvent reposts its event. The next create-next-element relevance
     * check sees it, returns zero and clears it, so this handler passes over its own reposted
     * event once.
     */
    private boolean bNoHandleCNEHandlerEvent = false;

    /**
     * Maps a parent path string to an Integer count of menus added through the add-child-container
     * branch. It is compared with the parent's total menu count to tell when the copy step may
     * run.
     */
    private Hashtable oNumberCMAddedTable = new Hashtable();

    public JHtmlAmlControlMenuHandler ()
    {
    }

    /**
     * A null path and an unknown key both give false, so the first add for a parent always builds
     * the container.
     */
    private boolean isControlMenuPresent( AmlPathInterface currentAmlPath )
    {
        boolean present = false;

        if ( currentAmlPath != null )
        {
            String pathString = currentAmlPath.toString();

            Boolean bPresent = ( Boolean ) oControlMenuPresentTable.get( pathString );

            if ( bPresent != null )
            {
                present = bPresent.booleanValue();
            }
        }

        return present;
    }

    /**
     * Stores the flag under the path's string form; unlike the reader, this calls toString
     * directly, so a null path throws NullPointerException here.
     */
    private void setControlMenuPresent( AmlPathInterface currentAmlPath, boolean present )
    {
        String pathString = currentAmlPath.toString();

        oControlMenuPresentTable.put( pathString, new Boolean( present ) );
    }

    /**
     * Returns null both when nothing was stored for the path and when a null container was stored.
     */
    private JHtmlElement getControlMenuContainer( AmlPathInterface currentAmlPath )
    {
        String pathString = currentAmlPath.toString();

        JHtmlElement jhtmlElement = ( JHtmlElement ) oControlMenuContainerTable.get( pathString );

        return jhtmlElement;
    }

    private void setControlMenuContainer( AmlPathInterface currentAmlPath, JHtmlElement jhtmlElement )
    {
        String pathString = currentAmlPath.toString();

        oControlMenuContainerTable.put( pathString, jhtmlElement );
    }

    /**
     * Uses the same defaulting as isControlMenuPresent: a null or unknown path means no copy is
     * needed.
     */
    private boolean doesCMTBNeedCopy( AmlPathInterface currentAmlPath )
    {
        boolean needCopy = false;

        if ( currentAmlPath != null )
        {
            String pathString = currentAmlPath.toString();

            Boolean bNeedCopy = ( Boolean ) oCMTBNeedCopyTable.get( pathString );

            if ( bNeedCopy != null )
            {
                needCopy = bNeedCopy.booleanValue();
            }
        }

        return needCopy;
    }

    private void setCMTBNeedCopy( AmlPathInterface currentAmlPath, boolean needCopy )
    {
        String pathString = currentAmlPath.toString();

        oCMTBNeedCopyTable.put( pathString, new Boolean( needCopy ) );
    }

    /**
     * A path never seen counts as zero menus added.
     */
    private int getNumberCMAdded( AmlPathInterface currentAmlPath )
    {
        String pathString = currentAmlPath.toString();

        int numAdded = 0;

        Integer inNumAdded = ( Integer ) oNumberCMAddedTable.get( pathString );

        if ( inNumAdded != null )
        {
            numAdded = ( ( Integer ) inNumAdded ).intValue();
        }

        return numAdded;
    }

    /**
     * Reads the count, adds one and stores it back: a stored 2 becomes 3, and a path never seen
     * goes from 0 to 1.
     */
    private void incNumberCMAdded( AmlPathInterface currentAmlPath )
    {
        int numAdded = getNumberCMAdded( currentAmlPath );

        numAdded++;

        String pathString = currentAmlPath.toString();

        oNumberCMAddedTable.put( pathString, new Integer( numAdded ) );
    }

    /**
     * Returns a new Vector of six descriptors, each naming by simple class name one of the event
     * types that are tested in jhtmlAmlPathRelevance and handled below.
     */
    public java.util.Vector getEvents()
    {
        Vector events = new Vector();

        // add events to the vector
        JHtmlEventDescriptor eventDescriptor = null;

        eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlAddChildContainerHandlerEvent" );
        events.addElement( eventDescriptor );

        eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlControlMenuOffsetHandlerEvent" );
        events.addElement( eventDescriptor );

        eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlAddControlMenuElementHandlerEvent" );
        events.addElement( eventDescriptor );

        eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlGetControlMenuParentContainerHandlerEvent" );
        events.addElement( eventDescriptor );

        eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlCreateNextElementHandlerEvent" );
        events.addElement( eventDescriptor );

        eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlIsPersistentHandlerEvent" );
        events.addElement( eventDescriptor );

        return events;
    }

    /**
     * Returns zero for any event this handler does not claim, and otherwise 30 or 20 depending on
     * the event type. Any exception raised while resolving paths or elements is swallowed and
     * leaves the result at zero.
     */
    public long jhtmlAmlPathRelevance()
    {
        long currentJHtmlAmlPathRelevance = 0;

        if ( oCurrentEvent instanceof JHtmlAmlAddChildContainerHandlerEvent )
        {
            try
            {
                // Only relevant for a control menu directly inside a page
                AmlPathInterface currentAmlPath = ( ( JHtmlAmlAddChildContainerHandlerEvent ) oCurrentEvent ).getAmlPath();

                AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, currentAmlPath );

                if ( amlElement instanceof AxmlControlMenu )
                {
                    AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, currentAmlPath );

                    AxmlElement parentAmlElement = AmlPathUtils.getAmlElement( oHandlerManager, parentAmlPath );

                    // Only a page parent gives 30; a control menu under any other parent is not
                    // claimed for this event.
                    if ( parentAmlElement instanceof AxmlPage )
                    {
                        currentJHtmlAmlPathRelevance = 30;
                    }
                }
            }
            catch ( Exception ex )
            {
            }
        }
        else if ( oCurrentEvent instanceof JHtmlAmlControlMenuOffsetHandlerEvent )
        {
            // The offset, add-control-menu-element and parent-container events are claimed at 20
            // without any check of the path or element.
            currentJHtmlAmlPathRelevance = 20;
        }
        else if ( oCurrentEvent instanceof JHtmlAmlAddControlMenuElementHandlerEvent )
        {
            currentJHtmlAmlPathRelevance = 20;
        }
        else if ( oCurrentEvent instanceof JHtmlAmlGetControlMenuParentContainerHandlerEvent )
        {
            currentJHtmlAmlPathRelevance = 20;
        }
        else if ( oCurrentEvent instanceof JHtmlAmlCreateNextElementHandlerEvent )
        {
            try
            {
                if ( !bNoHandleCNEHandlerEvent )
                {
                    JHtmlAmlCreateNextElementHandlerEvent createNextElementEvent = ( JHtmlAmlCreateNextElementHandlerEvent ) oCurrentEvent;

                    AmlPathInterface currentAmlPath = createNextElementEvent.getAmlPath();

                    AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, currentAmlPath );

                    if ( amlElement instanceof AxmlControlMenu )
                    {
                        AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, currentAmlPath );

                        // relevant only once all control menus of the parent have been added
                        int numCMAdded = getNumberCMAdded( parentAmlPath );

                        int numberCM = getTotalControlMenus( parentAmlPath );

                        // The event is claimed only after the last menu of the parent has been
                        // added and the parent holds several containers. For example, for a page
                        // with 3 menus, the event is claimed once the add count reaches 3 and the
                        // copy flag is set.
                        if ( numCMAdded == numberCM )
                        {
                            if ( doesCMTBNeedCopy( parentAmlPath ) )
                            {
                                currentJHtmlAmlPathRelevance = 30;
                            }
                        }
                    }
                }
                else
                {
                    // skip the event this handler reposted itself
                    bNoHandleCNEHandlerEvent = false;
                }
            }
            catch ( Exception ex )
            {
            }
        }
        else if ( oCurrentEvent instanceof JHtmlAmlIsPersistentHandlerEvent )
        {
            try
            {
                JHtmlAmlIsPersistentHandlerEvent isPersistentElementEvent = ( JHtmlAmlIsPersistentHandlerEvent ) oCurrentEvent;

                AmlPathInterface currentAmlPath = isPersistentElementEvent.getAmlPath();

                AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, currentAmlPath );

                // Any control menu path is claimed for the persistence query, whatever its parent
                // is.
                if ( amlElement instanceof AxmlControlMenu )
                {
                    currentJHtmlAmlPathRelevance = 30;
                }
            }
            catch ( Exception ex )
            {
            }
        }

        return currentJHtmlAmlPathRelevance;
    }

    /**
     * Counts how many direct children of the element at the given path are control menus; for
     * example, children [menu, text, menu] give 2. Path and index errors propagate to the caller.
     */
    private int getTotalControlMenus( AmlPathInterface parentAmlPath ) throws JHtmlAmlGetRootElementFailedException, ArrayIndexOutOfBoundsException
    {
        int numberMenus = 0;

        AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, parentAmlPath );

        int numberChildren = amlElement.getNumberElements();

        for ( int i = 0; i < numberChildren; i++ )
        {
            AxmlElement childAmlElement = amlElement.axmlElementAt( i );

            if ( childAmlElement instanceof AxmlControlMenu )
            {
                numberMenus++;
            }
        }

        return numberMenus;
    }

    /**
     * Counts the control menus among the siblings that come before the element at the path, using
     * that element's child index under its parent.
     */
    private int getNumberControlMenus( AmlPathInterface currentAmlPath ) throws JHtmlAmlGetRootElementFailedException, ArrayIndexOutOfBoundsException
    {
        int numberMenus = 0;

        int childIndex = AmlPathUtils.getChildIndex( oHandlerManager, currentAmlPath );

        AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, currentAmlPath );

        AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, parentAmlPath );

        int numberChildren = amlElement.getNumberElements();

        // An index past the end is clamped to the last child. For example, with 3 children an
        // index of 5 becomes 2, so only children 0 and 1 are counted; a parent with no children
        // gives -1, and the count is 0.
        if ( childIndex > ( numberChildren - 1 ) )
        {
            childIndex = numberChildren - 1;
        }

        // count the control menus before the current element
        for ( int i = 0; i < childIndex; i++ )
        {
            AxmlElement childAmlElement = amlElement.axmlElementAt( i );

            if ( childAmlElement instanceof AxmlControlMenu )
            {
                numberMenus++;
            }
        }

        return numberMenus;
    }

    /**
     * Builds and records the container for the parent path from the element that should hold it. A
     * plain element or a one-element collection gives one div, a collection of several elements
     * gives a collection of divs, and an empty collection gives null. The parent is always marked
     * present afterward, even when the result is null, so the container is not built a second
     * time.
     */
    private void createControlMenuContainer( AmlPathInterface amlPath, JHtmlElement jhtmlElement ) throws HandlerError
    {
        JHtmlElement controlMenuContainer = null;

        boolean oneElement = false;

        if ( jhtmlElement instanceof JHtmlElementCollection )
        {
            int numberElements = jhtmlElement.getNumberElements();

            if ( numberElements > 1 )
            {
                // create a duplicate set of containers by going
                // through each jhtml element, get a container 
                // element for it, add it to a new collection,
                // add the elements to that container
                controlMenuContainer = new JHtmlElementCollection();

                for ( int i = 0; i < numberElements; i++ )
                {
                    // A failure for one entry skips only that entry, so the new collection can
                    // hold fewer divs than the source collection.
                    try
                    {
                        JHtmlElement cmParentContainer = jhtmlElement.jhtmlElementAt( i );

                        JHtmlElement tCMContainer = createCMContainerElement( amlPath, cmParentContainer );

                        controlMenuContainer.addJHtmlElement( tCMContainer );
                    }
                    catch ( JHtmlElementIndexOutOfBoundsException je )
                    {
                    }
                    catch ( JHtmlElementCannotBeAddedException je )
                    {
                    }
                }

                // tell the code that adds the elements to copy them
                // from the first container into the others
                setCMTBNeedCopy( amlPath, true );
            }
            else
            {
                // try and get the single element of the collection;
                // if that fails, no container is created
                try
                {
                    jhtmlElement = jhtmlElement.jhtmlElementAt( 0 );

                    oneElement = true;
                }
                catch ( JHtmlElementIndexOutOfBoundsException je )
                {
                }
            }
        }
        else
        {
            oneElement = true;
        }

        if ( oneElement )
        {
            controlMenuContainer = createCMContainerElement( amlPath, jhtmlElement );
        }

        setControlMenuPresent( amlPath, true );

        setControlMenuContainer( amlPath, controlMenuContainer );
    }

    /**
     * Creates a new div and adds it to the given element through the utility at index 0. An
     * insufficient memory error is absorbed by checkThrow, and the div is still returned even
     * though the add did not complete.
     */
    private JHtmlElement createCMContainerElement( AmlPathInterface amlPath, JHtmlElement jhtmlElement ) throws HandlerError
    {
        JHtmlDiv jhtmlDiv = new JHtmlDiv();

        try
        {
            JHtmlAmlElementUtils.addJHtmlElement( oHandlerManager, amlPath, jhtmlElement, jhtmlDiv, 0 );
        }
        catch ( HandlerError he )
        {
            checkThrow( he );
        }

        return jhtmlDiv;
    }

    /**
     * Builds the separator: a container whose text attribute is the non-breaking space. If the
     * attribute cannot be added, an empty container is returned instead.
     */
    private JHtmlElement composeSpace()
    {
        JHtmlContainer jhtmlContainer = new JHtmlContainer();

        try
        {
            jhtmlContainer.addJHtmlAttribute( "text", SPACE );
        }
        catch ( JHtmlAttributeCannotBeAddedException je )
        {
        }

        return jhtmlContainer;
    }

    private void checkThrow( HandlerError he ) throws HandlerError
    {
        // an insufficient memory error is handled later,
        // anything else is rethrown
        Exception ex = he.getException();

        if ( ex instanceof JHtmlAmlInsufficientMemoryException )
        {
        }
        else
        {
            throw he;
        }
    }

    /**
     * Deferred step for a create-next-element event that jhtmlAmlPathRelevance claimed. It clones
     * every child of the first div into each other div of the parent's collection; for example,
     * with 3 divs whose first holds menu, space, menu, divs 1 and 2 each receive three clones. An
     * event is posted afterward in every case.
     */
    public void handlePathEvent()
    {
        if ( oCurrentEvent instanceof JHtmlAmlCreateNextElementHandlerEvent )
        {
            JHtmlAmlCreateNextElementHandlerEvent createNextElementEvent = ( JHtmlAmlCreateNextElementHandlerEvent ) oCurrentEvent;

            AmlPathInterface currentAmlPath = createNextElementEvent.getAmlPath();

            boolean memoryError = false;

            try
            {
                AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, currentAmlPath );

                if ( doesCMTBNeedCopy( parentAmlPath ) )
                {
                    // get the current cm container
                    JHtmlElement cmContainer = getControlMenuContainer( parentAmlPath );

                    if ( cmContainer instanceof JHtmlElementCollection )
                    {
                        int numberElements = cmContainer.getNumberElements();

                        if ( numberElements > 1 )
                        {
                            JHtmlElement filledECMContainer = null;

                            filledECMContainer = cmContainer.jhtmlElementAt( 0 );

                            // copy the children of the first container into the others
                            for ( int i = 1; i < numberElements; i++ )
                            {
                                // get the container for each one
                                JHtmlElement eCMContainer = cmContainer.jhtmlElementAt( i );

                                // This count is read again for each target div; the first div is
                                // never written to here, so its count stays the same throughout
                                // the copy.
                                int numberChildren = filledECMContainer.getNumberElements();

                                for ( int j = 0; j < numberChildren; j++ )
                                {
                                    JHtmlElement childJHtmlElement = filledECMContainer.jhtmlElementAt( j );

                                    // getting the cloned JHtml
                                    // element from the original
                                    JHtmlElement clChildJHtmlElement = childJHtmlElement.cloneJHtmlElement();

                                    // adding the cloned JHtml
                                    // Element
                                    JHtmlAmlElementUtils.addJHtmlElement( oHandlerManager, parentAmlPath, eCMContainer, clChildJHtmlElement );
                                }
                            }
                        }
                    }
                }
            }
            catch ( HandlerError he )
            {
                // note an insufficient memory error, stop any other error
                Exception ex = he.getException();

                if ( ex instanceof JHtmlAmlInsufficientMemoryException )
                {
                    memoryError = true;
                }
            }
            catch ( Exception ex )
            {
            }

            // post the insufficient memory event or the createNextElement event again
            bNoHandleCNEHandlerEvent = true;

            // The flag is set before posting so that this handler's relevance check passes over
            // the reposted create-next-element event once. When cloning ran out of memory, an
            // insufficient memory event is posted instead.
            if ( memoryError )
            {
                JHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new JHtmlAmlInsufficientMemoryHandlerEvent( oCurrentAmlPath );

                oHandlerManager.postEvent( insufficientMemoryEvent );
            }
            else
            {
                JHtmlAmlCreateNextElementHandlerEvent postAgainCNEEvent = new JHtmlAmlCreateNextElementHandlerEvent( oCurrentAmlPath );

                oHandlerManager.postEvent( postAgainCNEEvent );
            }
        }
    }

    /**
     * Answers the synchronous events; each branch either fills in the current event or adds
     * elements, and returns no value.
     */
    public void handlePathEventNow() throws HandlerError
    {
        if ( oCurrentEvent instanceof JHtmlAmlAddChildContainerHandlerEvent )
        {
            try
            {
                JHtmlAmlAddChildContainerHandlerEvent jhtmlAmlAddChildContainerHandlerEvent = ( JHtmlAmlAddChildContainerHandlerEvent ) oCurrentEvent;

                //get the child jhtml element
                JHtmlElement childJHtmlElement = jhtmlAmlAddChildContainerHandlerEvent.getJHtmlElement();

                // A menu is placed in its parent's container, so every table lookup in this branch
                // is keyed by the parent path, not by the menu path.
                AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, oCurrentAmlPath );

                AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, oCurrentAmlPath );

                if ( amlElement instanceof AxmlControlMenu )
                {
                    boolean firstControlMenu = false;

                    // Only the first menu under a parent builds the container. It asks, through a
                    // nested synchronous event on the menu's path, for the element the parent
                    // holds its children in; this class's parent-container branch answers that
                    // event by resolving the menu path's parent.
                    if ( !isControlMenuPresent( parentAmlPath ) )
                    {
                        // get the parent container
                        JHtmlAmlGetControlMenuParentContainerHandlerEvent getControlMenuParentContainerEvent = new JHtmlAmlGetControlMenuParentContainerHandlerEvent( oCurrentAmlPath );

                        oHandlerManager.postEventNow( getControlMenuParentContainerEvent );

                        JHtmlElement cmParentContainerElement = getControlMenuParentContainerEvent.getJHtmlElement();

                        //create the control menu container
                        createControlMenuContainer( parentAmlPath, cmParentContainerElement );

                        firstControlMenu = true;
                    }

                    //get the control menu container
                    JHtmlElement jhtmlElement = getControlMenuContainer( parentAmlPath );

                    //get the child index
                    int childIndex = jhtmlAmlAddChildContainerHandlerEvent.getChildIndex();

                    // With a collection of divs the menu goes only into the first div;
                    // handlePathEvent later clones it into the others. An empty collection leaves
                    // the collection itself as the target.
                    if ( jhtmlElement instanceof JHtmlElementCollection )
                    {
                        int numberElements = jhtmlElement.getNumberElements();

                        if ( numberElements >= 1 )
                        {
                            jhtmlElement = jhtmlElement.jhtmlElementAt( 0 );
                        }
                    }

                    // increment the number of menus added
                    incNumberCMAdded( parentAmlPath );

                    // The count was raised before this add, so it counts the menu even if the add
                    // then fails. The create-next-element relevance check compares it with the
                    // number of menus under the parent.
                    addCMElement( parentAmlPath, firstControlMenu, jhtmlElement, childJHtmlElement, childIndex );
                }
            }
            catch ( HandlerError he )
            {
                // only an insufficient memory error is passed on
                Exception ex = he.getException();

                if ( ex instanceof JHtmlAmlInsufficientMemoryException )
                {
                    throw he;
                }
            }
            catch ( Exception ex )
            {
            }
        }
        else if ( oCurrentEvent instanceof JHtmlAmlControlMenuOffsetHandlerEvent )
        {
            JHtmlAmlControlMenuOffsetHandlerEvent controlMenuOffsetEvent = ( JHtmlAmlControlMenuOffsetHandlerEvent ) oCurrentEvent;

            int childIndex = controlMenuOffsetEvent.getChildIndex();

            // The result stays -1 when no path is set or the parent has no menu container yet, and
            // becomes 0 on any lookup failure.
            int offsetChildIndex = -1;

            try
            {
                if ( oCurrentAmlPath != null )
                {
                    AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, oCurrentAmlPath );

                    if ( isControlMenuPresent( parentAmlPath ) )
                    {
                        int numberControlMenus = getNumberControlMenus( oCurrentAmlPath );

                        // For example, with siblings [menu, menu, text] and the current element at
                        // index 2, a childIndex of 2 becomes 2 - 2 = 0.
                        offsetChildIndex = childIndex - numberControlMenus;
                    }
                }
            }
            catch ( Exception ex )
            {
                offsetChildIndex = 0;
            }

            controlMenuOffsetEvent.setOffsetChildIndex( offsetChildIndex );
        }
        else if ( oCurrentEvent instanceof JHtmlAmlAddControlMenuElementHandlerEvent )
        {
            JHtmlAmlAddControlMenuElementHandlerEvent addControlMenuElementEvent = ( JHtmlAmlAddControlMenuElementHandlerEvent ) oCurrentEvent;

            //get the child jhtml element
            JHtmlElement childJHtmlElement = addControlMenuElementEvent.getJHtmlElement();

            // Here the current path is itself the parent the menu belongs to, unlike in the
            // add-child-container branch. The tables are keyed by it directly, and the nested
            // container query is posted with it.
            AmlPathInterface parentAmlPath = oCurrentAmlPath;

            boolean firstControlMenu = false;

            if ( !isControlMenuPresent( parentAmlPath ) )
            {
                // get the parent container
                JHtmlAmlGetControlMenuParentContainerHandlerEvent getControlMenuParentContainerEvent = new JHtmlAmlGetControlMenuParentContainerHandlerEvent( parentAmlPath );

                oHandlerManager.postEventNow( getControlMenuParentContainerEvent );

                JHtmlElement cmParentContainerElement = getControlMenuParentContainerEvent.getJHtmlElement();

                //create the control menu container
                createControlMenuContainer( parentAmlPath, cmParentContainerElement );

                firstControlMenu = true;
            }

            //get the control menu container
            JHtmlElement jhtmlElement = getControlMenuContainer( parentAmlPath );

            // Each div of a collection receives the same child element object, and each div gets
            // its own separator when this is not the first menu.
            if ( jhtmlElement instanceof JHtmlElementCollection )
            {
                int numberElements = jhtmlElement.getNumberElements();

                for ( int i = 0; i < numberElements; i++ )
                {
                    try
                    {
                        JHtmlElement containerElement = jhtmlElement.jhtmlElementAt( i );

                        addCMNMCElement( parentAmlPath, firstControlMenu, containerElement, childJHtmlElement );
                    }
                    catch ( JHtmlElementIndexOutOfBoundsException je )
                    {
                    }
                }

                // the element was added to every container of the collection
                return;
            }

            // A single div or a null container is handled here. Non-memory handler errors rethrown
            // by addCMNMCElement, or thrown while building the container, reach the caller because
            // this branch catches nothing.
            addCMNMCElement( parentAmlPath, firstControlMenu, jhtmlElement, childJHtmlElement );

        }
        else if ( oCurrentEvent instanceof JHtmlAmlGetControlMenuParentContainerHandlerEvent )
        {
            // Answers the nested query posted by the add branches. It resolves the parent of the
            // event's path and stores that parent's child container element on the event, where
            // the poster reads it after postEventNow returns.
            JHtmlAmlGetControlMenuParentContainerHandlerEvent controlMenuParentContainerEvent = ( JHtmlAmlGetControlMenuParentContainerHandlerEvent ) oCurrentEvent;

            JHtmlElement jhtmlElement = null;

            try
            {
                AmlPathInterface currentAmlPath = ( ( JHtmlAmlGetControlMenuParentContainerHandlerEvent ) oCurrentEvent ).getAmlPath();

                AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, currentAmlPath );

                jhtmlElement = JHtmlAmlElementUtils.getChildContainerJHtmlElement( oHandlerManager, parentAmlPath );
            }
            catch ( HandlerError he )
            {
                throw he;
            }
            catch ( Exception ex )
            {
                // Failures that are not handler errors are wrapped, so callers only ever see a
                // HandlerError.
                throw new JHtmlAmlHandlerError( ex );
            }

            // set the event so that it can be accessed by the originating event
            controlMenuParentContainerEvent.setJHtmlElement( jhtmlElement );

        }
        else if ( oCurrentEvent instanceof JHtmlAmlIsPersistentHandlerEvent )
        {
            // Always reports persistent; the relevance check limits this to paths whose element is
            // a control menu.
            JHtmlAmlIsPersistentHandlerEvent isPersistentElementEvent = ( JHtmlAmlIsPersistentHandlerEvent ) oCurrentEvent;

            isPersistentElementEvent.setPersistent( true );
        }
    }

    /**
     * Adds a menu at a given position, preceded by a separator unless it is the first menu of its
     * parent. Handler errors propagate unchanged to the caller.
     */
    private void addCMElement( AmlPathInterface parentAmlPath, boolean firstControlMenu, JHtmlElement jhtmlElement, JHtmlElement childJHtmlElement, int childIndex ) throws HandlerError
    {
        // need to check if first control menu, and
        // if so, don't draw a space first
        if ( !firstControlMenu )
        {
            // add a space
            JHtmlElement spaceElement = composeSpace();

            JHtmlAmlElementUtils.addJHtmlElement( oHandlerManager, parentAmlPath, jhtmlElement, spaceElement, childIndex );

            // This puts the menu right after its separator. For example, a childIndex of 3 puts
            // the space at 3 and the menu at 4, while -1 is passed unchanged to both calls.
            if ( childIndex != -1 )
            {
                childIndex++;
            }
        }

        // add the element
        JHtmlAmlElementUtils.addJHtmlElement( oHandlerManager, parentAmlPath, jhtmlElement, childJHtmlElement, childIndex );

    }

    /**
     * Works like addCMElement but without a position, so both parts go through the index-less
     * utility call. Insufficient memory errors are absorbed by checkThrow and other errors are
     * rethrown. An absorbed memory error on the separator still lets the menu be added.
     */
    private void addCMNMCElement( AmlPathInterface parentAmlPath, boolean firstControlMenu, JHtmlElement jhtmlElement, JHtmlElement childJHtmlElement ) throws HandlerError
    {
        // need to check if first control menu, and
        // if so, don't draw a space first
        try
        {
            if ( !firstControlMenu )
            {
                // add a space
                JHtmlElement spaceElement = composeSpace();

                JHtmlAmlElementUtils.addJHtmlElement( oHandlerManager, parentAmlPath, jhtmlElement, spaceElement );
            }
        }
        catch ( HandlerError he )
        {
            checkThrow( he );
        }

        // add the element
        try
        {
            JHtmlAmlElementUtils.addJHtmlElement( oHandlerManager, parentAmlPath, jhtmlElement, childJHtmlElement );
        }
        catch ( HandlerError he )
        {
            checkThrow( he );
        }
    }
}
