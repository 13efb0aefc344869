/*
 * Reorders the child navigation of container elements so that persistent children, meaning control
 * menus and elements whose persist attribute is not "false", are visited before ordinary ones, and
 * shifts the index at which new child containers are inserted. A handler manager posts events:
 * hdmlAmlPathRelevance bids a priority for the current event, and handlePathEventNow answers it by
 * writing a result back into the event. Three tables keyed by path string carry state between
 * events: successor chains of child indices, a flag for parents found to have persistent children,
 * and a count of compacted elements. A next-child walk must start at index -1, which builds the
 * parent's chain; later next or previous lookups on a path without that chain throw. The last
 * working path held in handler memory decides which ordinary children are skipped and how
 * insertion indices are offset.
 */
package com.lorrono.modules.hdml;

import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.errors.HdmlAmlHandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlAddChildContainerHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCompactElementHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlControlMenuOffsetHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetNextChildIndexHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlIsAncestorPersistentHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlNextIndexNotFoundPersistException;
import com.lorrono.modules.hdml.exceptions.HdmlAmlPreviousIndexNotFoundPersistException;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlAmlMemoryUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.exceptions.AmlPathIndexOutOfBoundsException;
import com.lorrono.modules.paths.interfaces.AmlPathComponentInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The HdmlAmlPersistChildHandler handles the ControlMenu
 * persist=true/sticky element extension.<br>
 */
public class HdmlAmlPersistChildHandler extends HdmlAmlPathHandler {

    // public
    public static final String PERSIST = "persist";

    /**
     * Compared with equals, so only this exact lowercase value marks an element as not persistent;
     * "False" or "true" both count as persistent.
     */
    public static final String PERSIST_FALSE = "false";

    // private
    /*
     * key: AmlPath string, value: Hashtable of Integer index from, Integer index to
     */
    private Hashtable oPathIndices = new Hashtable();

    /*
     * key: AmlPath string, value: Boolean persistent
     */
    private Hashtable oIsPersistent = new Hashtable();

    /*
     * key: AmlPath string, value: Integer number of compacted elements
     */
    private Hashtable oCompactIndices = new Hashtable();

    // accessors/modifiers
    public Hashtable getPathIndices(AmlPathInterface pAmlPath) {
        // Creates and stores an empty table on first use, so callers never get null; a lookup in a
        // fresh table simply finds no key.
        String strAmlPath = pAmlPath.toString();
        Hashtable indices = (Hashtable) oPathIndices.get(strAmlPath);
        if (indices == null) {
            indices = new Hashtable();
            oPathIndices.put(strAmlPath, indices);
        }
        return indices;
    }

    /**
     * Missing entries read as zero, so a path that was never compacted adds no offset when a child
     * container is inserted.
     */
    private int getCompactIndex(AmlPathInterface pAmlPath) {
        String strAmlPath = pAmlPath.toString();
        int compactIndex = 0;
        Integer ICompactIndex = (Integer) oCompactIndices.get(strAmlPath);
        if (ICompactIndex != null) {
            compactIndex = ICompactIndex.intValue();
        }
        return compactIndex;
    }

    private void setCompactIndex(AmlPathInterface pAmlPath, int pIndex) {
        // Replaces any earlier count for the same path string; the caller passes the already
        // incremented total.
        String strAmlPath = pAmlPath.toString();
        oCompactIndices.put(strAmlPath, new Integer(pIndex));
    }


    // events
    public Vector getEvents() {

        // Each name must match an event class tested in hdmlAmlPathRelevance and
        // handlePathEventNow; this handler only bids on and answers events of these five types.
        Vector events = new Vector();
        HdmlEventDescriptor eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetNextChildIndexHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetPreviousChildIndexHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlAddChildContainerHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlCompactElementHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlIsAncestorPersistentHandlerEvent");
        events.addElement(eventDescriptor);
        return events;
    }

    /**
     * Returns 30 to claim navigation and insertion events, 20 for compact and ancestor queries,
     * and 0 to decline, so handlers with a higher bid can take the event first.
     */
    public long hdmlAmlPathRelevance()
    {
        long currentHdmlAmlPathRelevance = 0;
        if ( oCurrentEvent instanceof HdmlAmlGetNextChildIndexHandlerEvent) {
            HdmlAmlGetNextChildIndexHandlerEvent getNextChildIndexEvent = (HdmlAmlGetNextChildIndexHandlerEvent) oCurrentEvent;
            AmlPathInterface currentAmlPath = getNextChildIndexEvent.getAmlPath();
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, currentAmlPath);
            if (parentAmlPath != null) {
                int currentIndex = getNextChildIndexEvent.getCurrentIndex();
                boolean relevant = false;
                // An index of -1 starts a new walk, and the chain is built only while that event
                // is handled, so the parent cannot have been marked persistent yet; the handler
                // must claim the event unconditionally.
                if (currentIndex == -1) {
                    relevant = true;
                } else {
                    // Later steps are claimed only for parents that prepareIndices flagged,
                    // because only those get a reordered chain from this handler.
                    relevant = isRelevant(parentAmlPath);
                }
                if (relevant) {
                    currentHdmlAmlPathRelevance = 30L;
                }
            }
        } else if (oCurrentEvent instanceof HdmlAmlGetPreviousChildIndexHandlerEvent) {
            HdmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent = (HdmlAmlGetPreviousChildIndexHandlerEvent) oCurrentEvent;
            AmlPathInterface currentAmlPath = getPreviousChildIndexEvent.getAmlPath();
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, currentAmlPath);
            if (parentAmlPath != null) {         
                // No -1 case here: a backward walk relies on the chain built by an earlier forward
                // walk over the same parent.
                boolean relevant = isRelevant(parentAmlPath);
                if (relevant) {
                    currentHdmlAmlPathRelevance = 30L;
                }
            }
        } else if (oCurrentEvent instanceof HdmlAmlAddChildContainerHandlerEvent) {
            HdmlAmlAddChildContainerHandlerEvent addChildContainerEvent = (HdmlAmlAddChildContainerHandlerEvent) oCurrentEvent;
            AmlPathInterface currentAmlPath = addChildContainerEvent.getAmlPath();
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, currentAmlPath);
            AmlPathUtils.getChildIndex(this.oHandlerManager, currentAmlPath);
            if (parentAmlPath != null) {
                if (this.isRelevant(parentAmlPath)) {
                    try {
                        // Persistent children themselves are left to other handlers; only ordinary
                        // children under a flagged parent need their insertion index shifted. Any
                        // failure to resolve the element leaves the bid at 0.
                        AxmlElement childAmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, currentAmlPath);
                        if (!(this.isPersistentElement(childAmlElement))) {
                            currentHdmlAmlPathRelevance = 30L;
                        }
                    } catch (Exception ex) {
                    }
                }
            }
        } else if (oCurrentEvent instanceof HdmlAmlCompactElementHandlerEvent) {
            // Compact and ancestor events are claimed for every path, with no relevance check.
            currentHdmlAmlPathRelevance = 20L;
        }  else if (oCurrentEvent instanceof HdmlAmlIsAncestorPersistentHandlerEvent) {
            currentHdmlAmlPathRelevance = 20L;
        }
        return currentHdmlAmlPathRelevance;
    }

    public void handlePathEventNow()
    throws HandlerError
    {
        // Each branch uses oCurrentAmlPath rather than the event's own path; this is the child
        // path, so the work is done against its parent.
        if ( oCurrentEvent instanceof HdmlAmlGetNextChildIndexHandlerEvent) {
            HdmlAmlGetNextChildIndexHandlerEvent getNextChildIndexEvent = (HdmlAmlGetNextChildIndexHandlerEvent) oCurrentEvent;
            int currentIndex = getNextChildIndexEvent.getCurrentIndex();
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, this.oCurrentAmlPath);
            int nextIndex = 0;
            // Rebuilding on -1 discards any chain left from an earlier walk of the same parent, so
            // children added or removed since then are seen.
            if (currentIndex == -1) {
                // prepare the indices
                this.prepareIndices(parentAmlPath);
            }
            nextIndex = this.getNextChildIndex( parentAmlPath, currentIndex );
            getNextChildIndexEvent.setNextIndex(nextIndex);
        } else if (oCurrentEvent instanceof HdmlAmlGetPreviousChildIndexHandlerEvent) {
            HdmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent = (HdmlAmlGetPreviousChildIndexHandlerEvent) oCurrentEvent;
            int currentIndex = getPreviousChildIndexEvent.getCurrentIndex();
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, this.oCurrentAmlPath);
            int previousIndex = this.getPreviousChildIndex( parentAmlPath, currentIndex );
            getPreviousChildIndexEvent.setPreviousIndex(previousIndex);
        } else if (oCurrentEvent instanceof HdmlAmlAddChildContainerHandlerEvent) {
            HdmlAmlAddChildContainerHandlerEvent addChildContainerEvent = (HdmlAmlAddChildContainerHandlerEvent) oCurrentEvent;
            AmlPathInterface currentAmlPath = this.oCurrentAmlPath;
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, currentAmlPath);
            // Starts from the child's index, corrected for persistent siblings when the last
            // working path passes through the same parent; -1 means no usable index was found.
            int childIndex = this.getAddChildIndex(currentAmlPath);
            HdmlElement hdmlElement = HdmlAmlElementUtils.getChildContainerHdmlElement(this.oHandlerManager, parentAmlPath);
            HdmlElement childHdmlElement = addChildContainerEvent.getHdmlElement();
            int childSubIndex = addChildContainerEvent.getChildIndex();
            // A sub-index of -1 counts as 0, so the container lands at the base index itself.
            if (childSubIndex == -1) {
                 childSubIndex = 0;
            }
            // add control menu offset incase it is inside a controlmenu
            HdmlAmlControlMenuOffsetHandlerEvent controlMenuOffsetEvent = new HdmlAmlControlMenuOffsetHandlerEvent(currentAmlPath, childIndex);
            // Posted synchronously so the offset is already set on the event when it is read on
            // the next line; -1 there means the child is not inside a control menu.
            this.oHandlerManager.postEventNow(controlMenuOffsetEvent);
            int cmOffsetChildIndex = controlMenuOffsetEvent.getOffsetChildIndex();
            if (cmOffsetChildIndex != -1) { 
                //disregard the childindex since it is a subset of the cm one.
                childIndex = cmOffsetChildIndex + childSubIndex;
            } else if (childIndex != -1) {
                childIndex += childSubIndex;
            }
            int compactIndex = this.getCompactIndex(parentAmlPath);
            // Elements already compacted out of the parent are no longer in the output, so they
            // are subtracted. Example: index 3 plus sub-index 1 with 2 compacted elements gives 3
            // + 1 - 2 = 2.
            childIndex = childIndex - compactIndex;
            HdmlAmlElementUtils.addHdmlElement(this.oHandlerManager, currentAmlPath, hdmlElement, childHdmlElement, childIndex);
        } else if (oCurrentEvent instanceof HdmlAmlCompactElementHandlerEvent) {
            // Counts one more compacted element for the current path string; the insertion branch
            // reads this count for the parent of the child being added.
            int compactIndex = this.getCompactIndex(this.oCurrentAmlPath);
            // record the compact index
            compactIndex++;
            this.setCompactIndex(this.oCurrentAmlPath, compactIndex);
        } else if (oCurrentEvent instanceof HdmlAmlIsAncestorPersistentHandlerEvent) {
            HdmlAmlIsAncestorPersistentHandlerEvent isAncestorPersistentEvent = (HdmlAmlIsAncestorPersistentHandlerEvent) oCurrentEvent;
            AmlPathInterface amlPath = isAncestorPersistentEvent.getAmlPath();
            // Answers true when the path's element or any of its ancestors is persistent.
            boolean persistent = this.isAncestorPersistent(amlPath);
            isAncestorPersistentEvent.setPersistent(persistent);
        }
    }

    private int getAddChildIndex(AmlPathInterface pCurrentAmlPath)
    throws HandlerError
    {
        // Stays -1 when the child sits before the working position, or when reading a component of
        // the last working path throws.
        int addChildIndex = -1;
        int childIndex = AmlPathUtils.getChildIndex(this.oHandlerManager, pCurrentAmlPath);
        AmlPathInterface lastWorkingPath = HdmlAmlMemoryUtils.getLastWorkingPath(this.oHandlerManager);
        if (lastWorkingPath == null) {
            // if there is no working path memory
            // there can be no persistents before this container.
            addChildIndex = childIndex;
        } else {
            // get the current number elements
            int currentNumberElements = pCurrentAmlPath.getNumberAmlPathComponents();
            int numberElements = lastWorkingPath.getNumberAmlPathComponents();
            try {
                boolean memoryCache = false;
                AmlPathInterface amlPath = AmlPathUtils.getParentPath(this.oHandlerManager, pCurrentAmlPath);
                AmlPathInterface parentLastWorkingPath = AmlPathUtils.getParentPath(this.oHandlerManager, lastWorkingPath);
                // True when the child's parent path is an index-wise prefix of the parent of the
                // last working path, meaning the memory lies inside this container.
                if (this.arePathsConcurrent(amlPath, parentLastWorkingPath)) {
                    // we must have a memory cache match if ArePathsConcurrant
                    memoryCache = true;
                }
                if (!memoryCache) {
                    // if there is no working path memory
                    // there can be no persistents before this container
                    // as in no persistents were found already,
                    // so leave the current index unaffected.
                    addChildIndex = childIndex;
                } else if (numberElements < currentNumberElements) {
                    addChildIndex = childIndex;
                } else {
                    // Reads the last working path's index at the child's own depth, which is its
                    // position among these same siblings.
                    AmlPathComponentInterface pathComponent = lastWorkingPath.getAmlPathComponentAt(currentNumberElements - 1);
                    int lastChildIndex = pathComponent.getPathIndex();
                    if (childIndex >= lastChildIndex) {
                        // Only persistent siblings before the working position are counted, plus
                        // the distance past it. Example: working position 4, two persistent
                        // children among indices 0 to 3, child index 6 gives 2 + (6 - 4) = 4.
                        addChildIndex = this.getNumberPersistElements(amlPath, lastChildIndex);
                        addChildIndex += (childIndex - lastChildIndex);
                    }
                }
            } catch (AmlPathIndexOutOfBoundsException ae) {
                // disregard
            }
        }
        return addChildIndex;
    }

    /**
     * Returns 0 for a null parent and for a parent element that cannot be resolved; any failure
     * partway through keeps the count reached so far.
     */
    private int getNumberPersistElements(AmlPathInterface pParentPath, int lastChildIndex) {
        int numberPersistElements = 0;
        if (pParentPath != null) {
            try {
                AxmlElement parentAmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, pParentPath);
                int numberChildren = parentAmlElement.getNumberElements();
                // Clamped so the loop never reads past the last child when the working path points
                // beyond the current children.
                if (lastChildIndex > numberChildren) {
                    lastChildIndex = numberChildren;
                }
                try {
                    for (int i=0; i < lastChildIndex; i++) {
                        AxmlElement childAmlElement = parentAmlElement.axmlElementAt(i);
                        if (this.isPersistentElement(childAmlElement)) {
                            numberPersistElements++;
                        }
                    }
                } catch (ArrayIndexOutOfBoundsException ae) {
                    // disregard
                }
            } catch (Exception ex) {
            }
        }
        return numberPersistElements;
    }

    /**
     * True only after prepareIndices has stored true for this path string; no code here ever
     * stores false or removes the flag, so once set it stays set.
     */
    private boolean isRelevant(AmlPathInterface pAmlPath) {
        boolean relevant = false;
        String strAmlPath = pAmlPath.toString();
        Boolean isPersistent = (Boolean) this.oIsPersistent.get(strAmlPath);
        if (isPersistent != null) {
            relevant = isPersistent.booleanValue();
        }
        return relevant;
    }

    /**
     * True when the first path is no longer than the second and each of its component indices
     * equals the one at the same position in the second. Example: [0,2] against [0,2,5] is true,
     * [0,3] against [0,2,5] is false, and a longer first path is always false.
     */
    private boolean arePathsConcurrent(AmlPathInterface pPath1,
    AmlPathInterface pPath2) {
        boolean concurrent = false;
        // Two null paths count as matching, which is the case for two root-level parents.
        if (pPath1 == null && pPath2 == null) {
            concurrent = true;

        } else if (pPath1 == null || pPath2 == null) {
            concurrent = false;

        } else {
            int path1Elements = pPath1.getNumberAmlPathComponents();
            int path2Elements = pPath2.getNumberAmlPathComponents();
            if (path1Elements <= path2Elements) {
                try {
                    // start assuming we are concurrent
                    boolean equal = true;
                    for (int i=0; i < path1Elements; i++) {
                        if (equal) {
                            AmlPathComponentInterface component = pPath1.getAmlPathComponentAt(i);
                            int pathIndex = component.getPathIndex();
                            AmlPathComponentInterface memoryComponent = pPath2.getAmlPathComponentAt(i);
                            int memoryPathIndex = memoryComponent.getPathIndex();
                            if (pathIndex != memoryPathIndex) {
                                equal = false;
                            }
                        } else {
                            // Stops at the first mismatch, since one differing component already
                            // rules out a prefix.
                            break;
                        }
                    }
                    if (equal) {
                        concurrent = true;
                    }
                } catch (AmlPathIndexOutOfBoundsException ae) {
                    // disregard
                }
            }
        }
        return concurrent;
    }

    /**
     * Follows one link of the chain built by prepareIndices. A current index that is not a key,
     * including any lookup before the chain exists, throws instead of guessing.
     */
    private int getNextTableIndex(AmlPathInterface pAmlPath, int currentIndex)
    throws Exception
    {
        int nextIndex = currentIndex;
        Hashtable indices = this.getPathIndices(pAmlPath);
        boolean error = false;
        if (indices != null) {
            Integer nextIIndex = (Integer) indices.get(new Integer(currentIndex));
            if (nextIIndex != null) {
                nextIndex = nextIIndex.intValue();
            } else {
                error = true;
            }
        } else {
            error = true;
        }
        if (error) {
            throw new HdmlAmlNextIndexNotFoundPersistException(pAmlPath, currentIndex);
        }
        return nextIndex;
    }

    /**
     * Walks the chain backwards by scanning every entry for the key whose value is the current
     * index, so the cost grows with the number of children. Each index is the value of at most one
     * key, so the first match is the only one. Example: with -1 to 2, 2 to 0, 0 to 1, 1 to 3, the
     * predecessor of 0 is 2 and that of 2 is -1.
     */
    private int getPreviousTableIndex(AmlPathInterface pAmlPath, int currentIndex)
    throws Exception
    {
        int previousIndex = currentIndex;
        Hashtable indices = this.getPathIndices(pAmlPath);
        boolean error = false;
        boolean found = false;
        if (indices != null) {
            Enumeration keys = indices.keys();
            Integer IcurrentIndex = new Integer(currentIndex);
            while (keys.hasMoreElements() && !found) {
                Integer key = (Integer) keys.nextElement();
                Integer value = (Integer) indices.get(key);
                if ( (value != null) && (IcurrentIndex.equals(value)) ) {
                    previousIndex = key.intValue();
                    found = true;
                }
            }
            if (!found) {
                error = true;
            }
        } else {
            error = true;
        }
        if (error) {
            throw new HdmlAmlPreviousIndexNotFoundPersistException(pAmlPath, currentIndex);
        }
        return previousIndex;
    }

    /**
     * Reads the last working path again on each call; the recursive skip in the three-argument
     * form goes through this overload.
     */
    private int getNextChildIndex( AmlPathInterface pAmlPath, int currentIndex )
    throws HandlerError
    {
        AmlPathInterface lastWorkingPath = HdmlAmlMemoryUtils.getLastWorkingPath(this.oHandlerManager);
        return this.getNextChildIndex(pAmlPath, currentIndex, lastWorkingPath);
    }

    /**
     * Unlike the forward walk, the recursive skip in the three-argument form reuses the working
     * path it was given instead of calling back here.
     */
    private int getPreviousChildIndex( AmlPathInterface pAmlPath, int currentIndex )
    throws HandlerError
    {
        AmlPathInterface lastWorkingPath = HdmlAmlMemoryUtils.getLastWorkingPath(this.oHandlerManager);
        return this.getPreviousChildIndex(pAmlPath, currentIndex, lastWorkingPath);
    }

    
    /**
     * Takes the next index from the chain, then skips ordinary children that sit before the
     * working position in this container; persistent ones are always returned. Example: 4 children
     * with 1 and 3 persistent, working position 2, chain -1 to 1 to 3 to 0 to 2 to 4: from -1 it
     * returns 1, from 1 it returns 3, and from 3 it gets 0, which is ordinary and below 2, so it
     * recurses and returns 2.
     */
    private int getNextChildIndex( AmlPathInterface pAmlPath, int currentIndex, AmlPathInterface pLastWorkingPath )
    throws HandlerError
    {
        try {
            int nextIndex = this.getNextTableIndex(pAmlPath, currentIndex);
            // next child
            AxmlElement amlElement = AmlPathUtils.getAmlElement( this.oHandlerManager, pAmlPath);
            int numberChildren = amlElement.getNumberElements();
            try {
                // The chain ends with the child count, which is returned unchanged as the
                // end-of-children value.
                if (nextIndex < numberChildren) {
                    AmlPathInterface childAmlPath = AmlPathUtils.getChildPath( this.oHandlerManager, pAmlPath, nextIndex );
                    // is ancestor persistent
                    boolean persistent = this.isAncestorPersistent(childAmlPath);
                    boolean memoryCache = false;
                    if (pLastWorkingPath != null) {
                        AmlPathInterface parentLastWorkingPath = AmlPathUtils.getParentPath(this.oHandlerManager, pLastWorkingPath);
                        if (this.arePathsConcurrent(pAmlPath, parentLastWorkingPath)) {
                            // we must have a memory cache match if ArePathsConcurrant
                            memoryCache = true;
                        }
                    }
                    if (!persistent) {
                        // we did not find a persistent
                    if (memoryCache) {
                        // Depth of the child level; the working path component at that depth,
                        // zero-based, is its position among these children.
                        int currentNumberElements = pAmlPath.getNumberAmlPathComponents() + 1;
                        int numberElements = pLastWorkingPath.getNumberAmlPathComponents();
                        // maximum depth of scanning is the working path
                        if (currentNumberElements != 0 && numberElements >= currentNumberElements) {
                            AmlPathComponentInterface pathComponent = pLastWorkingPath.getAmlPathComponentAt(currentNumberElements - 1);
                            int lastChildIndex = pathComponent.getPathIndex();
                            // skip children before the last working path index
                            if (nextIndex < lastChildIndex) {
                                // Recursion continues from the skipped index, so several ordinary
                                // children in a row before the working position are passed over
                                // one call each.
                                nextIndex = this.getNextChildIndex(pAmlPath, nextIndex);
                            }
                        }
                    }
                }
            }
        
            return nextIndex;
        
            } catch (Exception ex) {
                 throw new HdmlAmlHandlerError(ex);
            }
        } catch (Exception ex) {
            throw new HdmlAmlHandlerError(ex);
        }
    }

    /**
     * Mirrors the forward walk. Example with the chain from the forward example and working
     * position 2: from 2 the previous index is 0, which is ordinary and below 2, so it recurses
     * and gets 3, which is persistent and returned.
     */
    private int getPreviousChildIndex( AmlPathInterface pAmlPath, int currentIndex, AmlPathInterface pLastWorkingPath )
    throws HandlerError
    {
        try {
            int previousIndex = this.getPreviousTableIndex(pAmlPath, currentIndex);
            AxmlElement amlElement = AmlPathUtils.getAmlElement( this.oHandlerManager, pAmlPath);
            amlElement.getNumberElements();
            try {
                // The walk reaches -1 at the start of the chain; that is not a child, so it is
                // returned unchanged as the start-of-children value.
                if (previousIndex >= 0) {
                    AmlPathInterface childAmlPath = AmlPathUtils.getChildPath( this.oHandlerManager, pAmlPath, previousIndex);
                    // is ancestor persistent
                    boolean persistent = this.isAncestorPersistent(childAmlPath);
                    boolean memoryCache = false;
                    if (pLastWorkingPath != null) {
                        AmlPathInterface parentLastWorkingPath = AmlPathUtils.getParentPath(this.oHandlerManager, pLastWorkingPath);
                        if (this.arePathsConcurrent(pAmlPath, parentLastWorkingPath)) {
                            // we must have a memory cache match if ArePathsConcurrant
                            memoryCache = true;
                        }
                    }
                    if (!persistent) {
                        // we did not find a persistent
                    if (memoryCache) {
                        int currentNumberElements = pAmlPath.getNumberAmlPathComponents() + 1;
                        int numberElements = pLastWorkingPath.getNumberAmlPathComponents();
                        // maximum depth of scanning is the working path
                        if (currentNumberElements != 0 && numberElements >= currentNumberElements) {
                            AmlPathComponentInterface pathComponent = pLastWorkingPath.getAmlPathComponentAt(currentNumberElements - 1);
                            int lastChildIndex = pathComponent.getPathIndex();
                            // skip children before the last working path index
                            if (previousIndex < lastChildIndex) {
                                // Recurses with the same working path, so one snapshot of memory
                                // governs the whole backward skip.
                                previousIndex = this.getPreviousChildIndex(pAmlPath, previousIndex, pLastWorkingPath);
                            }
                        }
                    }
                }
            }
        
            return previousIndex;
        
            } catch (Exception ex) {
                 throw new HdmlAmlHandlerError(ex);
            }
        } catch (Exception ex) {
            throw new HdmlAmlHandlerError(ex);
        }
    }

    /**
     * Climbs from the given path through each parent until the parent lookup returns null,
     * stopping at the first persistent element. Any failure before one is found gives false.
     */
    private boolean isAncestorPersistent(AmlPathInterface pAmlPath) {
        boolean persistent = false;
        AmlPathInterface rPath = pAmlPath;
        boolean done = false;
        try {
            while (rPath != null && !done) {
                AxmlElement amlElement = AmlPathUtils.getAmlElement( this.oHandlerManager, rPath );
                if (this.isPersistentElement(amlElement)) {
                    persistent = true;
                    done = true;
                }
                rPath = AmlPathUtils.getParentPath(this.oHandlerManager, rPath);
            }
        } catch (Exception ex) {
        }
        return persistent;
    }

    /*
     * DOES NOT SUPPORT TRAVERSE PERSIST=TRUE, ONLY ONE LEVEL.<br><br>
     */
    private boolean isPersistentElement(AxmlElement pAmlElement) {
        // Only the element's own type and attribute are checked here; ancestors are handled by
        // isAncestorPersistent.
        boolean persistentElement = false;
        if (pAmlElement instanceof AxmlControlMenu) {
            // by definition the entire control menu is persistent
            persistentElement = true;
        } else {
            // An absent attribute means not persistent; any value other than PERSIST_FALSE, such
            // as "true", marks the element persistent.
            String value = pAmlElement.getAxmlAttributeValue(PERSIST);
            if (value != null) {
                if (!(value.equals(PERSIST_FALSE))) {
                    persistentElement = true;
                }
            }
        }
        return persistentElement;
    }

    /*
     * order the indices to account for persists.
     */
    private void prepareIndices( AmlPathInterface pAmlPath) {
        // Builds a successor chain for the parent: -1 links to each persistent child in document
        // order, then to each ordinary child, then to the child count as the end marker. Example:
        // 4 children with 1 and 3 persistent give -1 to 1, 1 to 3, 3 to 0, 0 to 2, and 2 to 4.
        try {
            boolean isPersistent = false;
            Hashtable indices = this.getPathIndices(pAmlPath);
            // Cleared before rebuilding, so an error partway through leaves a partial chain rather
            // than stale links from an earlier walk.
            indices.clear();
            String strAmlPath = pAmlPath.toString();
            AxmlElement amlElement = AmlPathUtils.getAmlElement( this.oHandlerManager, pAmlPath);
            int numberChildren = amlElement.getNumberElements();
            Vector persistIndices = new Vector();
            Vector normalIndices = new Vector();
            for (int i=0; i < numberChildren; i++) {
                try {
                    AxmlElement childAmlElement = amlElement.axmlElementAt(i);
                    if (this.isPersistentElement(childAmlElement)) {
                        if (!isPersistent) {
                            // Flags the parent on its first persistent child only; a parent with
                            // none is never flagged, and other handlers keep its navigation.
                            this.oIsPersistent.put(strAmlPath, new Boolean(true));
                            isPersistent = true;
                        }
                        persistIndices.addElement(new Integer(i));
                    } else {
                        normalIndices.addElement(new Integer(i));
                    }
                } catch (ArrayIndexOutOfBoundsException ae) {
                    // disregard
                }
            }
            Integer lpin = new Integer(-1);
            int psize = persistIndices.size();
            for (int i=0; i<psize; i++) {
                Integer pin = (Integer) persistIndices.elementAt(i);
                indices.put(lpin, pin);
                lpin = pin;
            }
            int nsize = normalIndices.size();
            for (int i=0; i<nsize; i++) {
                Integer nin = (Integer) normalIndices.elementAt(i);
                indices.put(lpin, nin);
                lpin = nin;
            }
            // Closes the chain so the last child links to the child count. A parent with no
            // children gets only -1 to 0.
            indices.put(lpin, new Integer(numberChildren));
        } catch (Exception ex) {
            // Failures are logged, not thrown, so a next-child event still runs its table lookup
            // and raises its own error if the chain is incomplete.
            oHandlerLogger.logError(ex);
        }
    }
}
