/*
 * Tracks how the children of each container path are ordered, compacted and created, and answers
 * path events about them. A -1 start on a next-child event rebuilds a chain for the parent that
 * visits persistent children first and then the rest. Later next and previous steps walk that
 * chain forward or backward, skipping non-persistent children that lie before the position in the
 * last working path. Adding a child container combines the add index, any control menu offset, the
 * parent's compact count and any header rows into the position passed to
 * WmlAmlElementUtils.addWmlElement, then records the child's index as created under its parent.
 * All four maps are keyed by the path's toString value, so equal strings share state.
 */
package com.lorrono.modules.wml;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.AxmlInput;
import com.lorrono.axml.AxmlTableRow;
import com.lorrono.axml.AxmlTextArea;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.exceptions.AmlPathIndexOutOfBoundsException;
import com.lorrono.modules.paths.interfaces.AmlPathComponentInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.errors.WmlAmlHandlerError;
import com.lorrono.modules.wml.events.WmlAmlAddChildContainerHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlAddCreatedIndexHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCompactElementHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlControlMenuOffsetHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetCreatedIndicesHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetNextChildIndexHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlIsAncestorPersistentHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlRemoveCreatedIndexHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlNextIndexNotFoundPersistException;
import com.lorrono.modules.wml.exceptions.WmlAmlPreviousIndexNotFoundPersistException;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlAmlMemoryUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Path handler that keeps per-path state across events. Every state map is created empty in the
 * constructor and grows only through the events this class handles.
 */
public class WmlAmlPersistChildHandler extends WmlAmlPathHandler {

    /**
     * Name of the attribute that marks an element as persistent whenever it is present with any
     * value other than PERSIST_FALSE.
     */
    public static final String PERSIST = "persist";
    public static final String PERSIST_FALSE = "false";
    public static final String HEADER_TRUE = "true";
    //
    private Hashtable oPathIndices;
    /**
     * Maps a path string to Boolean true once prepareIndices finds a persistent child under that
     * path. Nothing in this class ever stores false, so a path that was never prepared has no
     * entry, and isRelevant reads that as not relevant.
     */
    private Hashtable oIsPersistent;
    /**
     * Maps a path string to the number of compact events received for that path. When a child is
     * added under that parent, this count is subtracted from the add index.
     */
    private Hashtable oCompactIndices;
    /**
     * Maps a parent path string to a Vector of child indices recorded as created. Duplicates are
     * kept, because addCreatedIndex appends without checking.
     */
    private Hashtable oCreatedIndices;


    public WmlAmlPersistChildHandler() {
        super();
        //
        oPathIndices = new Hashtable();
        oIsPersistent = new Hashtable();
        oCompactIndices = new Hashtable();
        oCreatedIndices = new Hashtable();
    }


    /**
     * Returns the order chain for a path, creating and storing an empty Hashtable on first use, so
     * the result is never null. In the chain each Integer key maps to the Integer index that
     * follows it, starting from -1 and ending at the child count.
     */
    public Hashtable getPathIndices(com.lorrono.modules.paths.interfaces.AmlPathInterface amlPath) {
        String strAmlPath = amlPath.toString();
        Hashtable indices = (Hashtable)oPathIndices.get(strAmlPath);
        if (indices == null) {
            indices = new Hashtable();
            oPathIndices.put(strAmlPath, indices);
        }
        return indices;
    }


    /**
     * Returns 0 when no compact event has been recorded for the path.
     */
    private int getCompactIndex(com.lorrono.modules.paths.interfaces.AmlPathInterface amlPath) {
        String strAmlPath = amlPath.toString();
        int compactIndex = 0;
        Integer ICompactIndex = (Integer)oCompactIndices.get(strAmlPath);
        if (ICompactIndex != null) {
            compactIndex = ICompactIndex.intValue();
        }
        return compactIndex;
    }


    /**
     * Replaces any earlier count for the same path string.
     */
    private void setCompactIndex(com.lorrono.modules.paths.interfaces.AmlPathInterface amlPath, int compactIndex) {
        String strAmlPath = amlPath.toString();
        oCompactIndices.put(strAmlPath, new Integer(compactIndex));
    }


    /**
     * Creates the Vector on first use, so recording an index always succeeds for a non-null path.
     */
    private void addCreatedIndex(com.lorrono.modules.paths.interfaces.AmlPathInterface amlPath, int index) {
        Vector indices = getCreatedIndices(amlPath);
        indices.addElement(new Integer(index));
        //
        if (oHandlerLogger.debugEnabled()) {
            oHandlerLogger.logDebug(" amlPath = " + amlPath + " index " + index);
        }
    }


    /**
     * Passes create=false, so a path with no recorded indices gives a null Vector and the remove
     * throws. The RemoveCreatedIndex branch wraps that in WmlAmlHandlerError. Only the first equal
     * Integer is removed when the same index was added twice.
     */
    private void removeCreatedIndex(com.lorrono.modules.paths.interfaces.AmlPathInterface amlPath, int index) {
        Vector indices = getCreatedIndices(amlPath, false);
        indices.remove(new Integer(index));
    }


    /**
     * Creating variant, used when reading or adding, so callers get an empty Vector instead of
     * null.
     */
    private Vector getCreatedIndices(com.lorrono.modules.paths.interfaces.AmlPathInterface parentPath) {
        return getCreatedIndices(parentPath, true);
    }
    /**
     * Looks up the Vector by the path's string. An empty Vector is stored and returned only when
     * create is true; otherwise a missing entry gives null.
     */
    private Vector getCreatedIndices(com.lorrono.modules.paths.interfaces.AmlPathInterface amlPath, boolean create) {
        String strAmlPath = amlPath.toString();
        Vector indices = (Vector)oCreatedIndices.get(strAmlPath);
        if ((indices == null) && (create)) {
            indices = new Vector();
            oCreatedIndices.put(strAmlPath, indices);
        }
        return indices;
    }



    // HandlerInterface methods
    public java.util.Vector getEvents() {
        // Lists the eight event types this handler accepts, one descriptor each. These are the
        // same types that wmlAmlPathRelevance and handlePathEventNow branch on.
        java.util.Vector events = new java.util.Vector();
        //
        WmlEventDescriptor eventDescriptor = new WmlEventDescriptor("WmlAmlGetNextChildIndexHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new WmlEventDescriptor("WmlAmlGetPreviousChildIndexHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new WmlEventDescriptor("WmlAmlAddChildContainerHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new WmlEventDescriptor("WmlAmlIsAncestorPersistentHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new WmlEventDescriptor("WmlAmlCompactElementHandlerEvent");
        events.addElement(eventDescriptor);
        //
        eventDescriptor = new WmlEventDescriptor("WmlAmlAddCreatedIndexHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new WmlEventDescriptor("WmlAmlRemoveCreatedIndexHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new WmlEventDescriptor("WmlAmlGetCreatedIndicesHandlerEvent");
        events.addElement(eventDescriptor);
        //
        return events;
    }


    /**
     * Scores the current event: 30 for the three child-index events when their conditions hold, 20
     * for the five bookkeeping events in every case, and 0 otherwise. The child-index events all
     * need a parent path, so events for a path with no parent score 0.
     */
    public long wmlAmlPathRelevance() {
        long currentWmlAmlPathRelevance = 0;
        //
        if (oCurrentEvent instanceof WmlAmlGetNextChildIndexHandlerEvent) {
            WmlAmlGetNextChildIndexHandlerEvent getNextChildIndexEvent = (WmlAmlGetNextChildIndexHandlerEvent)oCurrentEvent;
            //
            AmlPathInterface currentAmlPath = getNextChildIndexEvent.getAmlPath();
            //
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
            if (parentAmlPath != null) {
                int currentIndex = getNextChildIndexEvent.getCurrentIndex();
                //
                boolean relevant = false;
                // A currentIndex of -1 starts a new walk, and handlePathEventNow then rebuilds the
                // chain itself. So the start is accepted without checking whether the parent was
                // marked persistent.
                if (currentIndex == -1) {
                    relevant = true;
                }
                else {
                    relevant = isRelevant(parentAmlPath);
                }
                if (relevant) {
                    currentWmlAmlPathRelevance  = 30L;
                }
            }
        }
        else if (oCurrentEvent instanceof WmlAmlGetPreviousChildIndexHandlerEvent) {
            // Previous steps never rebuild the chain. They are scored only when a last working
            // path exists or the parent was marked persistent by an earlier start.
            WmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent = (WmlAmlGetPreviousChildIndexHandlerEvent)oCurrentEvent;
            //
            AmlPathInterface currentAmlPath = getPreviousChildIndexEvent.getAmlPath();
            //
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
            if (parentAmlPath != null) {
                boolean relevant = isRelevant(parentAmlPath);
                if (relevant) {
                    currentWmlAmlPathRelevance  = 30L;
                }
            }
        }
        else if (oCurrentEvent instanceof WmlAmlAddChildContainerHandlerEvent) {
            WmlAmlAddChildContainerHandlerEvent addChildContainerEvent = (WmlAmlAddChildContainerHandlerEvent)oCurrentEvent;
            //
            AmlPathInterface currentAmlPath = addChildContainerEvent.getAmlPath();
            //
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
            AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath);
            if (parentAmlPath != null) {
                // Persistent children are not handled here: the score stays 0 for them. If the
                // element lookup throws, the score also stays 0.
                if (isRelevant(parentAmlPath)) {
                    try {
                        AxmlElement childAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, currentAmlPath);
                        if (isPersistentElement(childAmlElement) == false) {
                            currentWmlAmlPathRelevance  = 30L;
                        }
                    }
                    catch(java.lang.Exception ex) {
                    }
                }
            }
        }
        else if (oCurrentEvent instanceof WmlAmlIsAncestorPersistentHandlerEvent) {
            currentWmlAmlPathRelevance = 20L;
        }
        else if (oCurrentEvent instanceof WmlAmlCompactElementHandlerEvent) {
            currentWmlAmlPathRelevance = 20L;
        }
        else if (oCurrentEvent instanceof WmlAmlAddCreatedIndexHandlerEvent) {
            currentWmlAmlPathRelevance = 20L;
        }
        else if (oCurrentEvent instanceof WmlAmlRemoveCreatedIndexHandlerEvent) {
            currentWmlAmlPathRelevance = 20L;
        }
        else if (oCurrentEvent instanceof WmlAmlGetCreatedIndicesHandlerEvent) {
            currentWmlAmlPathRelevance = 20L;
        }
        //
        return currentWmlAmlPathRelevance;
    }


    /**
     * Runs the work for the event chosen by wmlAmlPathRelevance. Parent paths are taken from
     * oCurrentAmlPath, the base class's current path, rather than from the event's own path.
     */
    public void handlePathEventNow() throws com.lorrono.modules.errors.HandlerError {
        if (oCurrentEvent instanceof WmlAmlGetNextChildIndexHandlerEvent) {
            WmlAmlGetNextChildIndexHandlerEvent getNextChildIndexEvent = (WmlAmlGetNextChildIndexHandlerEvent)oCurrentEvent;
            //
            int currentIndex = getNextChildIndexEvent.getCurrentIndex();
            //
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
            //
            int nextIndex = 0;
            // Rebuilds the parent's chain before the first step. A start index of -1 then maps to
            // the first persistent child, or to the first child when none is persistent.
            if (currentIndex == -1) {
                prepareIndices(parentAmlPath);
            }
            nextIndex = getNextChildIndex(parentAmlPath, currentIndex);
            //
            getNextChildIndexEvent.setNextIndex(nextIndex);
        }
        else if (oCurrentEvent instanceof WmlAmlGetPreviousChildIndexHandlerEvent) {
            // Uses the chain built by the last -1 start for this parent. If there was none, the
            // empty chain makes getPreviousTableIndex throw, and the error reaches the caller as
            // WmlAmlHandlerError.
            WmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent = (WmlAmlGetPreviousChildIndexHandlerEvent)oCurrentEvent;
            //
            int currentIndex = getPreviousChildIndexEvent.getCurrentIndex();
            //
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
            //
            int previousIndex = getPreviousChildIndex(parentAmlPath, currentIndex);
            //
            getPreviousChildIndexEvent.setPreviousIndex(previousIndex);
        }
        else if (oCurrentEvent instanceof WmlAmlAddChildContainerHandlerEvent) {
            WmlAmlAddChildContainerHandlerEvent addChildContainerEvent = (WmlAmlAddChildContainerHandlerEvent)oCurrentEvent;
            //
            AmlPathInterface currentAmlPath = oCurrentAmlPath;
            //
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
            // The child's own index before any adjustment. This index, not the adjusted insert
            // position, is recorded as created at the end.
            int originalIndex = AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath);
            // May be -1 when the child sits before the last working position at this level.
            // Without a control menu offset, the -1 is kept through the sub-index step.
            int childIndex = getAddChildIndex(currentAmlPath);
            WmlElement wmlElement = WmlAmlElementUtils.getChildContainerWmlElement(oHandlerManager, parentAmlPath);
            WmlElement childWmlElement = addChildContainerEvent.getWmlElement();
            // Can be -1 (it appends to listings in this case)
            int childSubIndex = addChildContainerEvent.getChildIndex();
            // A -1 sub-index becomes 0, so it adds nothing to the base index.
            if (childSubIndex == -1) {
                // Set the child index to be 0 (so we add at the beginning)
                childSubIndex = 0;
            }

            // Ask if ControlMenu offset exists !!
            WmlAmlControlMenuOffsetHandlerEvent controlMenuOffsetEvent = new WmlAmlControlMenuOffsetHandlerEvent(currentAmlPath, childIndex);
            // The offset event is posted with postEventNow, and its getOffsetChildIndex result is
            // read on the next line. A value of -1 means no offset was supplied.
            oHandlerManager.postEventNow(controlMenuOffsetEvent);
            int cmOffsetChildIndex = controlMenuOffsetEvent.getOffsetChildIndex();
            // A control menu offset, when given, replaces the computed add index as the base. For
            // example, offset 2 and sub-index 1 give 3. Without one, a -1 add index is kept.
            if (cmOffsetChildIndex != -1) {
                childIndex = cmOffsetChildIndex + childSubIndex;
            }
            else if (childIndex != -1) {
                childIndex = childIndex + childSubIndex;
            }
            //
            // Adjust index for Persist
            int compactIndex = getCompactIndex(parentAmlPath);
            //
            childIndex = childIndex - compactIndex;

            // NOTE HACK: If tr then check if we have issue with header
            try {
                // By this point the parent's compact count has already been subtracted, for
                // example 5 minus a count of 2 gives 3. A table row is then moved back once for
                // each header="true" row before it in its parent. Any lookup failure leaves the
                // index as it was.
                AxmlElement trElement = AmlPathUtils.getAmlElement(oHandlerManager, currentAmlPath);
                if (trElement instanceof AxmlTableRow) {
                    // Check if header
                    int trChildIndex = AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath);
                    AxmlElement tElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);
                    int numHeaders = 0;
                    for (int i = 0; i < trChildIndex; i ++) {
                        AxmlElement itTrElement = (AxmlElement)tElement.axmlElementAt(i);
                        if (itTrElement instanceof AxmlTableRow) {
                            String value = itTrElement.getAxmlAttributeValue("header");
                            if (value != null) {
                                if (value.equals(HEADER_TRUE)) {
                                    numHeaders ++;
                                }
                            }
                        }
                    }
                    // For example, index 3 with two earlier header rows gives 1. A result below
                    // zero becomes -1. Only this table row branch clamps; other elements pass any
                    // negative value through unchanged.
                    childIndex = childIndex - numHeaders;
                    if (childIndex < 0) {
                        childIndex = -1;
                    }
                }
            }
            catch(java.lang.Exception ex) {
                // Squash error
            }
            //
            WmlAmlElementUtils.addWmlElement(oHandlerManager, parentAmlPath, wmlElement, childWmlElement, childIndex);
            //
            if (parentAmlPath != null) {
                // Records the unadjusted index, so the created list matches the child's index in
                // its parent rather than its insert position.
                addCreatedIndex(parentAmlPath, originalIndex);
            }
        }
        else if (oCurrentEvent instanceof WmlAmlIsAncestorPersistentHandlerEvent) {
            // Walks from the event's path up to the root and reports whether any element on the
            // way is persistent.
            WmlAmlIsAncestorPersistentHandlerEvent isAncestorPersistentEvent = (WmlAmlIsAncestorPersistentHandlerEvent)oCurrentEvent;
            //
            AmlPathInterface amlPath = isAncestorPersistentEvent.getAmlPath();
            //
            boolean persistent = isAncestorPersistent(amlPath);
            //
            isAncestorPersistentEvent.setPersistent(persistent);
        }
        //
        else if (oCurrentEvent instanceof WmlAmlCompactElementHandlerEvent) {
            // Counts one more compacted element for the current path. The add-child branch reads
            // this count back when the path is the parent of the child being added.
            int compactIndex = getCompactIndex(oCurrentAmlPath);
            compactIndex = compactIndex + 1;
            setCompactIndex(oCurrentAmlPath, compactIndex);
        }
        //
        else if (oCurrentEvent instanceof WmlAmlAddCreatedIndexHandlerEvent) {
            WmlAmlAddCreatedIndexHandlerEvent addCreatedIndexEvent = (WmlAmlAddCreatedIndexHandlerEvent)oCurrentEvent;
            //
            int index = addCreatedIndexEvent.getIndex();
            //
            if (oCurrentAmlPath != null) {
                // Events with no current path are ignored rather than stored under a null key.
                addCreatedIndex(oCurrentAmlPath, index);
            }
        }
        else if (oCurrentEvent instanceof WmlAmlRemoveCreatedIndexHandlerEvent) {
            WmlAmlRemoveCreatedIndexHandlerEvent removeCreatedIndexEvent = (WmlAmlRemoveCreatedIndexHandlerEvent)oCurrentEvent;
            //
            int index = removeCreatedIndexEvent.getIndex();
            //
            try {
                // Any failure, including the null Vector for a path with nothing recorded, is
                // rethrown as WmlAmlHandlerError.
                removeCreatedIndex(oCurrentAmlPath, index);
            }
            catch(java.lang.Exception ex) {
                throw new WmlAmlHandlerError(ex);
            }
        }
        else if (oCurrentEvent instanceof WmlAmlGetCreatedIndicesHandlerEvent) {
            // Creates and stores an empty Vector when none exists, then hands that stored Vector
            // to the event.
            WmlAmlGetCreatedIndicesHandlerEvent getCreatedIndicesEvent = (WmlAmlGetCreatedIndicesHandlerEvent)oCurrentEvent;
            //
            Vector indices = getCreatedIndices(oCurrentAmlPath);
            //
            getCreatedIndicesEvent.setIndices(indices);
        }
    }



    /**
     * Works out where a child goes among the elements already added. It returns the child's own
     * index when there is no last working path, when the parent does not match the start of the
     * last working path's parent, or when the last working path is shallower than the child's
     * path. Otherwise, lastChildIndex is the last working path's index at the child's depth. For
     * example, with lastChildIndex 4, two persistent children among indices 0 to 3, and child
     * index 6, the result is 2 + (6 - 4) = 4. A child index below lastChildIndex, or a path index
     * out of bounds, returns -1.
     */
    private int getAddChildIndex(com.lorrono.modules.paths.interfaces.AmlPathInterface currentAmlPath) throws com.lorrono.modules.errors.HandlerError {
        int addChildIndex = -1;
        int childIndex = AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath);
        AmlPathInterface lastWorkingPath = WmlAmlMemoryUtils.getLastWorkingPath(oHandlerManager);
        if (lastWorkingPath == null) {
            // Nothing in the last working path - this must be a offect move (or initial)
            addChildIndex = childIndex;
        }
        else {
            int currentNumberElements = currentAmlPath.getNumberAmlPathComponents();
            int numberElements = lastWorkingPath.getNumberAmlPathComponents();
            try {
                boolean memoryCache = false;
                AmlPathInterface amlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
                AmlPathInterface parentLastWorkingPath = AmlPathUtils.getParentPath(oHandlerManager, lastWorkingPath);
                // Memory context applies only when the parent path is a prefix of the last working
                // path's parent, compared index by index.
                if (arePathsConcurrent(amlPath, parentLastWorkingPath)) {
                    memoryCache = true;
                }
                if (memoryCache == false) {
                    // Nothing in the last working path - this must be a offect move (or initial)
                    addChildIndex = childIndex;
                }
                else {
                    // Compare
                    if (numberElements < currentNumberElements) {
                        // All persist - no additional offset
                        addChildIndex = childIndex;
                    }
                    else {
                        // Reading the component at currentNumberElements - 1 gives the last
                        // working path's index at the same depth as the child. The earlier depth
                        // check keeps this within that path's length.
                        AmlPathComponentInterface pathComponent = lastWorkingPath.getAmlPathComponentAt(currentNumberElements - 1);
                        int lastChildIndex = pathComponent.getPathIndex();
                        if (childIndex >= lastChildIndex) {
                            addChildIndex = getNumberPersistElements(amlPath, lastChildIndex);
                            addChildIndex = addChildIndex + (childIndex - lastChildIndex);
                        }
                    }
                }
            }
            catch(AmlPathIndexOutOfBoundsException ae) {
            }
        }
        // NOTE controlMenu offset is added at a higher level
        return addChildIndex;
    }



    /**
     * Counts persistent children among the first lastChildIndex children of parentPath. The limit
     * is capped at the child count. A null parent gives 0, and any failure returns the count
     * reached so far.
     */
    private int getNumberPersistElements(com.lorrono.modules.paths.interfaces.AmlPathInterface parentPath, int lastChildIndex) {
        int numberPersistElements = 0;
        if (parentPath != null) {
            try {
                AxmlElement parentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentPath);
                int numberChildren = parentAmlElement.getNumberElements();
                if (lastChildIndex > numberChildren) {
                    lastChildIndex = numberChildren;
                }
                try {
                    for (int i = 0; i < lastChildIndex; i ++) {
                        AxmlElement childAmlElement = (AxmlElement)parentAmlElement.axmlElementAt(i);
                        if (isPersistentElement(childAmlElement)) {
                            numberPersistElements ++;
                        }
                    }
                }
                catch(ArrayIndexOutOfBoundsException ae) {
                    // Nothing to do
                }
            }
            catch(java.lang.Exception ex) {
                // Nothing to do - defaults
            }
        }
        //
        return numberPersistElements;
    }



    /**
     * A path is relevant whenever a last working path exists; a failure to read it counts as none.
     * Otherwise the path is relevant only if prepareIndices marked it persistent.
     */
    private boolean isRelevant(com.lorrono.modules.paths.interfaces.AmlPathInterface amlPath) {
        boolean relevant = false;
        //
        AmlPathInterface lastWorkingPath = null;
        try {
            lastWorkingPath = WmlAmlMemoryUtils.getLastWorkingPath(oHandlerManager);
        }
        catch(HandlerError he) {
            // Default to null
        }
        if (lastWorkingPath != null) {
            relevant = true;
        }
        //
        if (relevant == false) {
            String strAmlPath = amlPath.toString();
            Boolean boPersistent = (Boolean)oIsPersistent.get(strAmlPath);
            if (boPersistent != null) {
                relevant = boPersistent.booleanValue();
            }
        }
        //
        return relevant;
    }

    /**
     * True when path1 is a prefix of path2 by child indices. For example, [0,2] against [0,2,4] is
     * true, and [0,3] against [0,2,4] is false. Two nulls count as concurrent, exactly one null
     * does not, a path1 longer than path2 is false, and an index out of bounds gives false.
     */
    private boolean arePathsConcurrent(com.lorrono.modules.paths.interfaces.AmlPathInterface path1, com.lorrono.modules.paths.interfaces.AmlPathInterface path2) {
        boolean concurrent = false;
        if ((path1 != null) && (path2 != null)) {
            int path1Elements = path1.getNumberAmlPathComponents();
            int path2Elements = path2.getNumberAmlPathComponents();
            if (path1Elements <= path2Elements) {
                try {
                    boolean equal = true;
                    // The loop stops at the first mismatch, so equal stays false and the result is
                    // false.
                    for (int i = 0; (i < path1Elements) && equal; i ++) {
                        AmlPathComponentInterface component = path1.getAmlPathComponentAt(i);
                        int pathIndex = component.getPathIndex();
                        AmlPathComponentInterface memoryComponent = path2.getAmlPathComponentAt(i);
                        int memoryPathIndex = memoryComponent.getPathIndex();
                        if (pathIndex != memoryPathIndex) {
                            equal = false;
                        }
                    }
                    if (equal) {
                        concurrent = true;
                    }
                }
                catch(com.lorrono.modules.paths.exceptions.AmlPathIndexOutOfBoundsException ae) {
                }
            }
        }
        else if ((path1 == null) && (path2 == null)) {
            concurrent = true;
        }
        //
        return concurrent;
    }


    /**
     * Looks up the successor of currentIndex in the chain. It throws
     * WmlAmlNextIndexNotFoundPersistException when currentIndex is not a key, which includes the
     * end value equal to the child count.
     */
    private int getNextTableIndex(com.lorrono.modules.paths.interfaces.AmlPathInterface amlPath, int currentIndex) throws java.lang.Exception {
        int nextIndex = currentIndex;
        Hashtable indices = getPathIndices(amlPath);
        //
        boolean error = false;
        if (indices != null) {
            Integer nextIIndex = (Integer)indices.get(new Integer(currentIndex));
            if (nextIIndex != null) {
                nextIndex = nextIIndex.intValue();
            }
            else {
                error = true;
            }
        }
        else {
            error = true;
        }
        //
        if (error) {
            throw new WmlAmlNextIndexNotFoundPersistException(amlPath, currentIndex);
        }
        return nextIndex;
    }

    /**
     * Finds the key whose successor is currentIndex by scanning every entry. For the chain -1→1,
     * 1→3, 3→0, 0→2, 2→4, the predecessor of 0 is 3 and of 1 is -1. It throws
     * WmlAmlPreviousIndexNotFoundPersistException when no entry points to currentIndex.
     */
    private int getPreviousTableIndex(com.lorrono.modules.paths.interfaces.AmlPathInterface amlPath, int currentIndex) throws java.lang.Exception {
        int previousIndex = currentIndex;
        Hashtable indices = getPathIndices(amlPath);
        //
        boolean error = false;
        boolean found = false;
        if (indices != null) {
            Enumeration keys = indices.keys();
            Integer IcurrentIndex = new Integer(currentIndex);
            // Each value appears at most once in a chain built by prepareIndices, so the first
            // match is the only one.
            while (keys.hasMoreElements() && (found == false)) {
                Integer key = (Integer)keys.nextElement();
                Integer value = (Integer)indices.get(key);
                if (value != null) {
                    if (IcurrentIndex.equals(value)) {
                        previousIndex = key.intValue();
                        found = true;
                    }
                }
            }
            //
            if (found == false) {
                error = true;
            }
        }
        else {
            error = true;
        }
        //
        if (error) {
            throw new WmlAmlPreviousIndexNotFoundPersistException(amlPath, currentIndex);
        }
        return previousIndex;
    }



    /**
     * Reads the last working path once and hands it to the recursive step. Every skipped child is
     * then judged against the same last working position.
     */
    private int getNextChildIndex(com.lorrono.modules.paths.interfaces.AmlPathInterface amlPath, int currentIndex) throws com.lorrono.modules.errors.HandlerError {
        AmlPathInterface lastWorkingPath = WmlAmlMemoryUtils.getLastWorkingPath(oHandlerManager);
        //
        return getNextChildIndex(amlPath, currentIndex, lastWorkingPath);
    }


    /**
     * Mirrors getNextChildIndex for backward steps, with the last working path read once here.
     */
    private int getPreviousChildIndex(com.lorrono.modules.paths.interfaces.AmlPathInterface amlPath, int currentIndex) throws com.lorrono.modules.errors.HandlerError {
        AmlPathInterface lastWorkingPath = WmlAmlMemoryUtils.getLastWorkingPath(oHandlerManager);
        //
        return getPreviousChildIndex(amlPath, currentIndex, lastWorkingPath);
    }



    /**
     * Takes one step along the chain. When the next child is not persistent (alone or through an
     * ancestor) and the parent matches the last working path's parent, it keeps stepping while the
     * index is below the last working index at this level. The end value, equal to the child
     * count, is returned without checks. Every failure is wrapped in WmlAmlHandlerError, and inner
     * failures are also logged.
     */
    private int getNextChildIndex(AmlPathInterface amlPath, int currentIndex, AmlPathInterface lastWorkingPath) throws com.lorrono.modules.errors.HandlerError {
        try {
            int nextIndex = 0;
            nextIndex = getNextTableIndex(amlPath, currentIndex);
            //
            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);
            int numberChildren = amlElement.getNumberElements();
            //
            try {
                if (nextIndex < numberChildren) {
                    AmlPathInterface childAmlPath = AmlPathUtils.getChildPath(oHandlerManager, amlPath, nextIndex);
                    boolean persistent = isAncestorPersistent(childAmlPath);
                    boolean memoryCache = false;
                    if (lastWorkingPath != null) {
                        AmlPathInterface parentLastWorkingPath = AmlPathUtils.getParentPath(oHandlerManager, lastWorkingPath);
                        if (arePathsConcurrent(amlPath, parentLastWorkingPath)) {
                            memoryCache = true;
                        }
                    }
                    // Check to see if we have switched into memory context
                    if ((persistent == false) && (memoryCache)) {
                        // The depth of a child of amlPath, which is one more than the parent's
                        // component count.
                        int currentNumberElements = amlPath.getNumberAmlPathComponents() + 1;
                        int numberElements = lastWorkingPath.getNumberAmlPathComponents();
                        if ((currentNumberElements != 0) && (numberElements >= currentNumberElements)) {
                            AmlPathComponentInterface pathComponent = lastWorkingPath.getAmlPathComponentAt(currentNumberElements - 1);
                            int lastChildIndex = pathComponent.getPathIndex();
                            // For example, with a last working index of 5 and chain -1→1, 1→3,
                            // 3→0, 0→2, 2→4, 4→5, stepping from 1 reaches 3. If 3 is not
                            // persistent, the walk continues through 0, 2 and 4 until it reaches
                            // 5. A persistent child stops the walk even before the last working
                            // index.
                            if (nextIndex < lastChildIndex) {
                                // Increase it
                                nextIndex = getNextChildIndex(amlPath, nextIndex, lastWorkingPath);
                            }
                        }
                    }
                }
            }
            catch(java.lang.Exception ex) {
                oHandlerLogger.logError(ex);
                throw new WmlAmlHandlerError(ex);
            }
            //
            return nextIndex;
        }
        catch(java.lang.Exception ex) {
            throw new WmlAmlHandlerError(ex);
        }
    }


    /**
     * Backward counterpart of the three-argument getNextChildIndex. It steps to the predecessor in
     * the chain and skips non-persistent children before the last working index in memory context.
     * A result of -1, the head of the chain, is returned without checks.
     */
    private int getPreviousChildIndex(AmlPathInterface amlPath, int currentIndex, AmlPathInterface lastWorkingPath) throws com.lorrono.modules.errors.HandlerError {
        try {
            int previousIndex = 0;
            previousIndex = getPreviousTableIndex(amlPath, currentIndex);
            //
            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);
            amlElement.getNumberElements();
            //
            try {
                // A child path is built only for real child indices, so the -1 head skips the
                // persistence check.
                if (previousIndex >= 0) {
                    AmlPathInterface childAmlPath = AmlPathUtils.getChildPath(oHandlerManager, amlPath, previousIndex);
                    boolean persistent = isAncestorPersistent(childAmlPath);
                    boolean memoryCache = false;
                    if (lastWorkingPath != null) {
                        AmlPathInterface parentLastWorkingPath = AmlPathUtils.getParentPath(oHandlerManager, lastWorkingPath);
                        if (arePathsConcurrent(amlPath, parentLastWorkingPath)) {
                            memoryCache = true;
                        }
                    }
                    // Check to see if we have switched into memory context
                    if ((persistent == false) && (memoryCache)) {
                        int currentNumberElements = amlPath.getNumberAmlPathComponents() + 1;
                        int numberElements = lastWorkingPath.getNumberAmlPathComponents();
                        if ((currentNumberElements != 0) && (numberElements >= currentNumberElements)) {
                            AmlPathComponentInterface pathComponent = lastWorkingPath.getAmlPathComponentAt(currentNumberElements - 1);
                            int lastChildIndex = pathComponent.getPathIndex();
                            if (previousIndex < lastChildIndex) {
                                previousIndex = getPreviousChildIndex(amlPath, previousIndex, lastWorkingPath);
                            }
                        }
                    }
                }
            }
            catch(java.lang.Exception ex) {
                throw new WmlAmlHandlerError(ex);
            }
            //
            return previousIndex;
        }
        catch(java.lang.Exception ex) {
            throw new WmlAmlHandlerError(ex);
        }
    }



    /**
     * Stops at the first persistent element on the way up, or after the root when getParentPath
     * returns null. If a lookup fails, the loop ends with the value found so far, which is false
     * unless a persistent element was already seen.
     */
    private boolean isAncestorPersistent(com.lorrono.modules.paths.interfaces.AmlPathInterface amlPath) {
        boolean persistent = false;
        //
        AmlPathInterface rPath = amlPath;
        boolean done = false;
        try {
            while ((rPath != null) && (done == false)) {
                AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, rPath);
                if (isPersistentElement(amlElement)) {
                    persistent = true;
                    done = true;
                }
                rPath = AmlPathUtils.getParentPath(oHandlerManager, rPath);
            }
        }
        catch(java.lang.Exception ex) {
        }
        return persistent;
    }


    /**
     * An element is persistent if it matches any of these rules: it is a control menu; it is a
     * table row with header="true"; it is an input, text area or choice with view="hidden"; or it
     * has a persist attribute with any value other than "false". Later rules are checked only
     * while no earlier rule has matched.
     */
    private boolean isPersistentElement(AxmlElement amlElement) {
        boolean persistentElement = false;
        //
        if (amlElement instanceof AxmlControlMenu) {
            persistentElement = true;
        }
        else {
            if (amlElement instanceof AxmlTableRow) {
                String value = amlElement.getAxmlAttributeValue("header");
                if (value != null) {
                    if (value.equals(HEADER_TRUE)) {
                        persistentElement = true;
                    }
                }
            }
            if (persistentElement == false) {
                // Only these three field types are treated as persistent when hidden; other
                // elements with view="hidden" fall through to the persist attribute test.
                if ((amlElement instanceof AxmlInput) || (amlElement instanceof AxmlTextArea) || (amlElement instanceof AxmlChoice)) {
                    String value = amlElement.getAxmlAttributeValue("view");
                    if (value != null) {
                        if (value.equals("hidden")) {
                            persistentElement = true;
                        }
                    }
                }
            }
            if (persistentElement == false) {
                String value = amlElement.getAxmlAttributeValue(PERSIST);
                if (value != null) {
                    if (value.equals(PERSIST_FALSE) == false) {
                        persistentElement = true;
                    }
                }
            }
        }
        //
        return persistentElement;
    }


    /**
     * Rebuilds the parent's chain from scratch. The chain visits persistent children in document
     * order, then the remaining children in document order, and ends at the child count. For
     * example, with children 0 normal, 1 control menu, 2 normal and 3 hidden input, it becomes
     * -1→1, 1→3, 3→0, 0→2, 2→4. Any failure is logged, and the chain is left as far as it was
     * built.
     */
    private void prepareIndices(com.lorrono.modules.paths.interfaces.AmlPathInterface amlPath) {
        try {
            boolean isPersistent = false;
            Hashtable indices = getPathIndices(amlPath);
            // The table is cleared before filling, so indices from an earlier shape of the parent
            // cannot remain.
            indices.clear();
            String strAmlPath = amlPath.toString();
            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);
            int numberChildren = amlElement.getNumberElements();
            //
            Vector persistIndices = new Vector();
            Vector normalIndices = new Vector();
            //
            for (int i = 0; i < numberChildren; i ++) {
                try {
                    AxmlElement childAmlElement = (AxmlElement)amlElement.axmlElementAt(i);
                    if (isPersistentElement(childAmlElement)) {
                        // Iinit the persist mapping
                        if (oHandlerLogger.debugEnabled()) {
                            oHandlerLogger.logDebug("persist i= " + i);
                        }
                        // The persistent flag is stored once, at the first persistent child. A
                        // parent with none is left unmarked, and any earlier true entry stays.
                        if (isPersistent == false) {
                            oIsPersistent.put(strAmlPath, new Boolean(true));
                            isPersistent = true;
                        }
                        persistIndices.addElement(new Integer(i));
                      }
                    else {
                        // Normal element
                        if (oHandlerLogger.debugEnabled()) {
                            oHandlerLogger.logDebug("normal i= " + i);
                        }
                        normalIndices.addElement(new Integer(i));
                    }
                }
                catch(ArrayIndexOutOfBoundsException ae) {
                    // Should never happen but should squash and continue
                }
            }
            // Order: previous, persist, normal, length
            Integer lpin = new Integer(-1);
            // lpin carries the previous link's target, so each put chains one index to the next,
            // starting from -1.
            int psize = persistIndices.size();
            for (int i = 0; i < psize; i ++) {
                Integer pin = (Integer)persistIndices.elementAt(i);
                indices.put(lpin, pin);
                // DEBUG
                if (oHandlerLogger.debugEnabled()) {
                    oHandlerLogger.logDebug(" lpin = " + lpin.intValue() + " pin " + pin.intValue());
                }
                //
                lpin = pin;
            }
            // Normal children continue from the last persistent index, or from -1 when there were
            // none. The final put then links the last index to the child count, which marks the
            // end of the chain.
            int nsize = normalIndices.size();
            for (int i = 0; i < nsize; i ++) {
                Integer nin = (Integer)normalIndices.elementAt(i);
                indices.put(lpin, nin);
                // DEBUG
                if (oHandlerLogger.debugEnabled()) {
                    oHandlerLogger.logDebug(" lpin = " + lpin.intValue() + " pin " + nin.intValue());
                }
                lpin = nin;
            }
            // last
            indices.put(lpin, new Integer(numberChildren));
        }
        catch(java.lang.Exception ex) {
            oHandlerLogger.logError(ex);
        }
    }
}
