/*
 * Answers path events about child order and persistence: the next and previous child index, the
 * index at which to add a child, and whether an element or any of its ancestors is persistent. A
 * child walk begins with a next-index event at -1. That event builds a chain per parent in
 * oPathIndices, which visits persistent children first, then the others, and ends at the child
 * count. Later next and previous events follow that chain forwards or backwards. When a last
 * working path from IHtmlAmlMemoryUtils lies under the same parent, non-persistent children before
 * its index are skipped, and add indices are shifted so that only persistent children before it
 * are counted.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.errors.IHtmlAmlHandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlControlMenuOffsetHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetAddChildIndexHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetNextChildIndexHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlIsAncestorPersistentHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.ihtml.exceptions.IHtmlAmlNextIndexNotFoundPersistException;
import com.lorrono.modules.ihtml.exceptions.IHtmlAmlPreviousIndexNotFoundPersistException;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlAmlMemoryUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.paths.exceptions.AmlPathIndexOutOfBoundsException;
import com.lorrono.modules.paths.interfaces.AmlPathComponentInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Uses oCurrentEvent, oCurrentAmlPath, oHandlerManager and oHandlerLogger from the base class;
 * ihtmlAmlPathRelevance and handlePathEventNow branch on the same five event types.
 */
public class IHtmlAmlPersistChildHandler extends IHtmlAmlPathHandler {

    /**
     * Name of the attribute read by isPersistent; any value other than PERSIST_FALSE marks the
     * element persistent.
     */
    public static final String PERSIST = "persist";
    public static final String PERSIST_FALSE = "false";
    public static final String HEADER_TRUE = "true";

    /**
     * Maps a parent path's toString() to its successor chain: each key is a child index, or -1 for
     * the start, and its value is the next index to visit.
     */
    private Hashtable oPathIndices = new Hashtable();
    /**
     * Maps a parent path's toString() to Boolean true once prepareIndices finds a persistent child
     * under it; this class never stores false here, so a missing entry reads as not persistent in
     * isRelevant.
     */
    private Hashtable oIsPersistent = new Hashtable();

    /**
     * Returns the chain table for a path, creating and storing an empty one on first use, so the
     * result is never null. Tables are keyed by toString(), so distinct path objects with the same
     * text share one table.
     */
    public Hashtable getPathIndices(AmlPathInterface amlPath) {

        String strAmlPath = amlPath.toString();

        Hashtable indices = (Hashtable) oPathIndices.get(strAmlPath);

        if (indices == null) {
            indices = new Hashtable();
            oPathIndices.put(strAmlPath, indices);
        }

        return indices;
    }

    /**
     * Names the five event classes this handler answers, matching the branches in
     * ihtmlAmlPathRelevance and handlePathEventNow.
     */
    public Vector getEvents() {

        Vector events = new Vector();

        IHtmlEventDescriptor eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlGetNextChildIndexHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlGetPreviousChildIndexHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlGetAddChildIndexHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlIsAncestorPersistentHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlIsPersistentHandlerEvent");
        events.addElement(eventDescriptor);

        return events;
    }

    /**
     * Scores how strongly this handler claims the current event: 30 for a relevant index event and
     * 20 for either persistence query. The score stays 0 for other events, when the path has no
     * parent, or when the index event is not relevant.
     */
    public long ihtmlAmlPathRelevance() {

        long currentIHtmlAmlPathRelevance = 0L;

        if (oCurrentEvent instanceof IHtmlAmlGetNextChildIndexHandlerEvent) {

            IHtmlAmlGetNextChildIndexHandlerEvent getNextChildIndexEvent = (IHtmlAmlGetNextChildIndexHandlerEvent) oCurrentEvent;
            AmlPathInterface currentAmlPath = getNextChildIndexEvent.getAmlPath();
            // Relevance is judged on the parent of the event's path, because both the chain and
            // the persistence mark are kept per parent.
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);

            if (parentAmlPath != null) {

                int currentIndex = getNextChildIndexEvent.getCurrentIndex();
                boolean relevant = false;

                // Index -1 starts a new walk, and handlePathEventNow builds the chain for it, so
                // the event is claimed without consulting isRelevant.
                if (currentIndex == -1) {
                    relevant = true;
                }
                else {
                    relevant = isRelevant(parentAmlPath);
                }

                if (relevant) {
                    currentIHtmlAmlPathRelevance = 30L;
                }
            }
        }
        else if (oCurrentEvent instanceof IHtmlAmlGetPreviousChildIndexHandlerEvent) {

            IHtmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent = (IHtmlAmlGetPreviousChildIndexHandlerEvent) oCurrentEvent;
            AmlPathInterface currentAmlPath = getPreviousChildIndexEvent.getAmlPath();
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);

            if (parentAmlPath != null) {
                boolean relevant = isRelevant(parentAmlPath);

                if (relevant) {
                    currentIHtmlAmlPathRelevance = 30L;
                }
            }
        }
        else if (oCurrentEvent instanceof IHtmlAmlGetAddChildIndexHandlerEvent) {

            IHtmlAmlGetAddChildIndexHandlerEvent getAddChildIndexEvent = (IHtmlAmlGetAddChildIndexHandlerEvent) oCurrentEvent;

            AmlPathInterface currentAmlPath = getAddChildIndexEvent.getAmlPath();
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);

            AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath);

            if (parentAmlPath != null) {
                boolean relevant = isRelevant(parentAmlPath);

                if (relevant) {

                    // An add index is claimed only for a non-persistent path; if the persistence
                    // check throws, the exception is swallowed and the score stays 0.
                    try {
                        boolean isPersistent = IHtmlAmlElementUtils.isPersistent(oHandlerManager, currentAmlPath);

                        if (!isPersistent) {
                            currentIHtmlAmlPathRelevance = 30L;
                        }

                    }
                    catch (Exception ex) {
                    }
                }
            }
        }
        else if (oCurrentEvent instanceof IHtmlAmlIsAncestorPersistentHandlerEvent) {
            // Persistence queries are claimed unconditionally, with a lower score than the index
            // events.
            currentIHtmlAmlPathRelevance = 20L;
        }
        else if (oCurrentEvent instanceof IHtmlAmlIsPersistentHandlerEvent) {
            currentIHtmlAmlPathRelevance = 20L;
        }

        return currentIHtmlAmlPathRelevance;
    }

    /**
     * Computes the answer for the current event and writes it back into the event object. The
     * index branches find the parent from oCurrentAmlPath rather than from the path stored in the
     * event.
     */
    public void handlePathEventNow() throws HandlerError {

        if (oCurrentEvent instanceof IHtmlAmlGetNextChildIndexHandlerEvent) {

            IHtmlAmlGetNextChildIndexHandlerEvent getNextChildIndexEvent = (IHtmlAmlGetNextChildIndexHandlerEvent) oCurrentEvent;

            int currentIndex = getNextChildIndexEvent.getCurrentIndex();

            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);

            int nextIndex = 0;

            // Only a walk that starts at -1 rebuilds the chain. A next event with another index,
            // and every previous event, reads the stored table; if none was built for this parent,
            // the table is empty, and the lookup throws and surfaces as an IHtmlAmlHandlerError.
            if (currentIndex == -1) {
                prepareIndices(parentAmlPath);
            }

            nextIndex = getNextChildIndex(parentAmlPath, currentIndex);
            getNextChildIndexEvent.setNextIndex(nextIndex);
        }
        else if (oCurrentEvent instanceof IHtmlAmlGetPreviousChildIndexHandlerEvent) {

            IHtmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent = (IHtmlAmlGetPreviousChildIndexHandlerEvent) oCurrentEvent;

            int currentIndex = getPreviousChildIndexEvent.getCurrentIndex();

            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);

            int previousIndex = getPreviousChildIndex(parentAmlPath, currentIndex);
            getPreviousChildIndexEvent.setPreviousIndex(previousIndex);
        }
        else if (oCurrentEvent instanceof IHtmlAmlGetAddChildIndexHandlerEvent) {

            IHtmlAmlGetAddChildIndexHandlerEvent getAddChildIndexEvent = (IHtmlAmlGetAddChildIndexHandlerEvent) oCurrentEvent;

            AmlPathInterface currentAmlPath = oCurrentAmlPath;
            AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);

            int childIndex = getAddChildIndex(currentAmlPath);
            int childSubIndex = getAddChildIndexEvent.getChildIndex();

            // A sub index of -1 counts as 0, so it adds nothing to the base index.
            if (childSubIndex == -1) {
                childSubIndex = 0;
            }

            IHtmlAmlControlMenuOffsetHandlerEvent controlMenuOffsetEvent = new IHtmlAmlControlMenuOffsetHandlerEvent(
                    currentAmlPath, childIndex);

            // The offset is read from the event straight after postEventNow returns; a value of -1
            // there is treated as no offset.
            oHandlerManager.postEventNow(controlMenuOffsetEvent);

            int cmOffsetChildIndex = controlMenuOffsetEvent.getOffsetChildIndex();

            // When a control menu offset is given, it replaces the base index; the sub index is
            // added either way, unless the index is -1. Example: offset 4 and sub index 2 give 6.
            if (cmOffsetChildIndex != -1) {
                childIndex = cmOffsetChildIndex + childSubIndex;
            }
            else if (childIndex != -1) {
                childIndex += childSubIndex;
            }

            // If both the offset and the base index are -1, the stored add index is -1.
            getAddChildIndexEvent.setAddChildIndex(childIndex);
        }
        else if (oCurrentEvent instanceof IHtmlAmlIsAncestorPersistentHandlerEvent) {

            IHtmlAmlIsAncestorPersistentHandlerEvent isAncestorPersistentEvent = (IHtmlAmlIsAncestorPersistentHandlerEvent) oCurrentEvent;
            AmlPathInterface amlPath = isAncestorPersistentEvent.getAmlPath();
            // True when this path or any of its ancestors is persistent according to
            // IHtmlAmlElementUtils.
            boolean persistent = isAncestorPersistent(amlPath);
            isAncestorPersistentEvent.setPersistent(persistent);
        }
        else if (oCurrentEvent instanceof IHtmlAmlIsPersistentHandlerEvent) {

            IHtmlAmlIsPersistentHandlerEvent isPersistentEvent = (IHtmlAmlIsPersistentHandlerEvent) oCurrentEvent;
            AmlPathInterface currentAmlPath = isPersistentEvent.getAmlPath();
            // Reads the persist attribute of this element only; ancestors are not consulted.
            boolean persistent = isPersistent(currentAmlPath);
            isPersistentEvent.setPersistent(persistent);
        }
    }

    /**
     * Works out where a child at currentAmlPath lands in the displayed order. The path's own child
     * index is used when there is no last working path, when that path lies under a different
     * parent, or when it is shallower than currentAmlPath. Otherwise the last working path's index
     * at the same depth marks a cut. An index at or past the cut becomes the number of persistent
     * children before the cut plus the distance past it; an index before the cut gives -1.
     */
    private int getAddChildIndex(AmlPathInterface currentAmlPath) throws HandlerError {

        int addChildIndex = -1;
        int childIndex = AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath);
        AmlPathInterface lastWorkingPath = IHtmlAmlMemoryUtils.getLastWorkingPath(oHandlerManager);

        if (lastWorkingPath == null) {
            addChildIndex = childIndex;
        }
        else {

            // Component counts give the depth of each path; a shallower last working path has no
            // component at the current depth to compare.
            int currentNumberElements = currentAmlPath.getNumberAmlPathComponents();
            int numberElements = lastWorkingPath.getNumberAmlPathComponents();

            try {

                boolean memoryCache = false;

                AmlPathInterface amlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
                AmlPathInterface parentLastWorkingPath = AmlPathUtils.getParentPath(oHandlerManager, lastWorkingPath);

                // memoryCache is set when the current parent's component indices are a prefix of
                // those of the last working path's parent.
                if (arePathsConcurrent(amlPath, parentLastWorkingPath)) {
                    memoryCache = true;
                }

                if (!memoryCache) {
                    addChildIndex = childIndex; // Not in the memory cache
                }
                else if (numberElements < currentNumberElements) {
                    addChildIndex = childIndex; // New parent(child/sibling)
                }
                else {
                    // New children/sibling
                    AmlPathComponentInterface pathComponent = lastWorkingPath
                            .getAmlPathComponentAt(currentNumberElements - 1);
                    // Example: lastChildIndex 3, with one persistent child among children 0 to 2,
                    // and childIndex 5 gives 1 + (5 - 3) = 3.
                    int lastChildIndex = pathComponent.getPathIndex();

                    if (childIndex >= lastChildIndex) {
                        addChildIndex = getNumberPersistElements(amlPath, lastChildIndex);
                        addChildIndex += childIndex - lastChildIndex;
                    }
                }
            }
            catch (AmlPathIndexOutOfBoundsException ae) {
            }
        }

        // The out-of-bounds exception can only arise before any assignment inside the try, so
        // swallowing it leaves the result at -1.
        return addChildIndex;
    }

    /**
     * Counts persistent children among the first lastChildIndex children of parentPath, clamped to
     * the child count. A null parent, or a failure to load it, gives 0; a failure partway through
     * the loop returns the count reached so far.
     */
    private int getNumberPersistElements(AmlPathInterface parentPath, int lastChildIndex) {

        int numberPersistElements = 0;

        if (parentPath != null) {

            try {
                AxmlElement parentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentPath);

                int numberChildren = parentAmlElement.getNumberElements();

                // Clamp so the loop never asks for a child past the end; for example,
                // lastChildIndex 7 with 4 children checks indices 0 to 3.
                if (lastChildIndex > numberChildren) {
                    lastChildIndex = numberChildren;
                }

                try {
                    for (int i = 0; i < lastChildIndex; i++) {
                        AmlPathInterface childAmlPath = AmlPathUtils.getChildPath(oHandlerManager, parentPath, i);

                        if (IHtmlAmlElementUtils.isPersistent(oHandlerManager, childAmlPath)) {
                            numberPersistElements++;
                        }
                    }
                }
                catch (ArrayIndexOutOfBoundsException ae) {

                }
            }
            catch (Exception ex) {
            }
        }

        return numberPersistElements;
    }

    /**
     * Any last working path makes the path relevant, whatever that path is, and a failure to read
     * it counts as none. Otherwise relevance comes from oIsPersistent, which only prepareIndices
     * fills, so a parent that was never prepared is not relevant.
     */
    private boolean isRelevant(AmlPathInterface amlPath) {

        boolean relevant = false;

        AmlPathInterface lastWorkingPath = null;

        try {
            lastWorkingPath = IHtmlAmlMemoryUtils.getLastWorkingPath(oHandlerManager);
        }
        catch (HandlerError he) {
            // Leave as null...
        }

        if (lastWorkingPath != null) {
            relevant = true;
        }

        if (!relevant) {

            String strAmlPath = amlPath.toString();

            Boolean boPersistent = (Boolean) oIsPersistent.get(strAmlPath);

            if (boPersistent != null) {
                relevant = boPersistent.booleanValue();
            }
        }

        return relevant;
    }

    /**
     * Tests whether path1's component indices are a prefix of path2's, comparing only getPathIndex
     * values. Example: [0, 2] against [0, 2, 1] is true, [0, 3] against [0, 2, 1] is false, and a
     * longer path1 is false. Two null paths count as concurrent; a single null does not.
     */
    private boolean arePathsConcurrent(AmlPathInterface path1, AmlPathInterface path2) {

        boolean concurrent = false;

        if (path1 != null && path2 != null) {
            int path1Elements = path1.getNumberAmlPathComponents();
            int path2Elements = path2.getNumberAmlPathComponents();

            if (path1Elements <= path2Elements) {

                try {
                    boolean equal = true;

                    for (int i = 0; i < path1Elements && equal; i++) {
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
                catch (AmlPathIndexOutOfBoundsException ae) {
                }
            }
        }
        else if (path1 == null && path2 == null) { // both are null
            concurrent = true;
        }

        return concurrent;
    }

    /**
     * Looks up the successor of currentIndex in the chain built by prepareIndices. Example with
     * children 0 to 3, of which 1 and 3 are persistent: -1 gives 1, 1 gives 3, 3 gives 0, 0 gives
     * 2 and 2 gives 4. Any index not used as a key, including the closing child count, throws
     * IHtmlAmlNextIndexNotFoundPersistException.
     */
    private int getNextTableIndex(AmlPathInterface amlPath, int currentIndex) throws Exception {

        int nextIndex = currentIndex;

        Hashtable indices = getPathIndices(amlPath);

        boolean error = false;

        if (indices != null) {

            Integer nextIIndex = (Integer) indices.get(new Integer(currentIndex));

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

        if (error) {
            throw new IHtmlAmlNextIndexNotFoundPersistException(amlPath, currentIndex);
        }

        return nextIndex;
    }

    /**
     * Finds the predecessor by scanning for the key whose value is currentIndex, which costs one
     * pass over the table. With the chain above, 4 gives 2, 0 gives 3 and 1 gives -1; -1 is never
     * a value, so asking for its predecessor throws IHtmlAmlPreviousIndexNotFoundPersistException.
     */
    private int getPreviousTableIndex(AmlPathInterface amlPath, int currentIndex) throws Exception {

        int previousIndex = currentIndex;

        Hashtable indices = getPathIndices(amlPath);

        boolean error = false;
        boolean found = false;

        if (indices != null) {

            Enumeration keys = indices.keys();
            Integer key;
            Integer value;
            Integer IcurrentIndex = new Integer(currentIndex);

            while (keys.hasMoreElements() && !found) {
                key = (Integer) keys.nextElement();
                value = (Integer) indices.get(key);

                if (value != null && IcurrentIndex.equals(value)) {
                    previousIndex = key.intValue();
                    found = true;
                }
            }

            if (!found) {
                error = true;
            }
        }
        else {
            error = true;
        }

        if (error) {
            throw new IHtmlAmlPreviousIndexNotFoundPersistException(amlPath, currentIndex);
        }

        return previousIndex;
    }

    /**
     * Fetches the last working path once, so that every recursive step of the three-argument form
     * compares against the same path.
     */
    private int getNextChildIndex(AmlPathInterface amlPath, int currentIndex) throws HandlerError {

        AmlPathInterface lastWorkingPath = IHtmlAmlMemoryUtils.getLastWorkingPath(oHandlerManager);

        return getNextChildIndex(amlPath, currentIndex, lastWorkingPath);
    }

    private int getPreviousChildIndex(AmlPathInterface amlPath, int currentIndex) throws HandlerError {

        AmlPathInterface lastWorkingPath = IHtmlAmlMemoryUtils.getLastWorkingPath(oHandlerManager);

        return getPreviousChildIndex(amlPath, currentIndex, lastWorkingPath);
    }

    /**
     * Follows the chain one step, then keeps stepping while three things hold: the child reached
     * is not persistent, and neither is any ancestor; it lies under the same parent as the last
     * working path; and it sits before that path's index at the child depth. An index at or past
     * the child count is returned unchecked, which is how the end of the chain reaches the caller.
     */
    private int getNextChildIndex(AmlPathInterface amlPath, int currentIndex, AmlPathInterface lastWorkingPath)
            throws HandlerError {

        try {
            int nextIndex = getNextTableIndex(amlPath, currentIndex);

            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);
            int numberChildren = amlElement.getNumberElements();

            try {

                if (nextIndex < numberChildren) {

                    AmlPathInterface childAmlPath = AmlPathUtils.getChildPath(oHandlerManager, amlPath, nextIndex);

                    boolean persistent = isAncestorPersistent(childAmlPath);

                    boolean memoryCache = false;

                    if (lastWorkingPath != null) {
                        AmlPathInterface parentLastWorkingPath = AmlPathUtils.getParentPath(oHandlerManager,
                                lastWorkingPath);

                        if (arePathsConcurrent(amlPath, parentLastWorkingPath)) {
                            memoryCache = true;
                        }
                    }

                    if (!persistent && memoryCache) {
                        // The child's depth is one more than the parent's; the last working path
                        // must be at least that deep to have a component at that depth.
                        int currentNumberElements = amlPath.getNumberAmlPathComponents() + 1;
                        int numberElements = lastWorkingPath.getNumberAmlPathComponents();

                        if (currentNumberElements == 0 || numberElements < currentNumberElements) {
                            // do nothing, no check for offset.
                        }
                        else {
                            AmlPathComponentInterface pathComponent = lastWorkingPath
                                    .getAmlPathComponentAt(currentNumberElements - 1);

                            int lastChildIndex = pathComponent.getPathIndex();

                            // Skip non-persistent children before the last working child
                            if (nextIndex < lastChildIndex) {
                                // Example: with lastChildIndex 5, a non-persistent next index 2
                                // under the same parent recurses from 2 to its successor. This
                                // repeats until a persistent child, an index at or past 5, or the
                                // end of the chain is reached.
                                nextIndex = getNextChildIndex(amlPath, nextIndex, lastWorkingPath);
                            }
                        }
                    }
                }
            }
            catch (Exception ex) {
                // Failures here are logged before being wrapped; the outer catch wraps without
                // logging.
                oHandlerLogger.logError(ex);
                throw new IHtmlAmlHandlerError(ex);
            }

            return nextIndex;

        }
        catch (Exception ex) {
            throw new IHtmlAmlHandlerError(ex);
        }
    }

    /**
     * Mirrors getNextChildIndex backwards: it steps back through the chain and keeps stepping
     * while the child is non-persistent and lies before the last working child under the same
     * parent. A result of -1 means the start of the chain was reached, and it is returned without
     * further checks.
     */
    private int getPreviousChildIndex(AmlPathInterface amlPath, int currentIndex, AmlPathInterface lastWorkingPath)
            throws HandlerError {

        try {
            int previousIndex = getPreviousTableIndex(amlPath, currentIndex);

            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);
            amlElement.getNumberElements();

            try {

                if (previousIndex >= 0) {

                    AmlPathInterface childAmlPath = AmlPathUtils.getChildPath(oHandlerManager, amlPath, previousIndex);

                    boolean persistent = isAncestorPersistent(childAmlPath);

                    boolean memoryCache = false;

                    if (lastWorkingPath != null) {
                        AmlPathInterface parentLastWorkingPath = AmlPathUtils.getParentPath(oHandlerManager,
                                lastWorkingPath);

                        if (arePathsConcurrent(amlPath, parentLastWorkingPath)) {
                            memoryCache = true;
                        }
                    }

                    if (!persistent && memoryCache) {
                        int currentNumberElements = amlPath.getNumberAmlPathComponents() + 1;
                        int numberElements = lastWorkingPath.getNumberAmlPathComponents();

                        if (currentNumberElements == 0 || numberElements < currentNumberElements) {
                            // do nothing, no check for offset.
                        }
                        else {
                            AmlPathComponentInterface pathComponent = lastWorkingPath
                                    .getAmlPathComponentAt(currentNumberElements - 1);

                            int lastChildIndex = pathComponent.getPathIndex();

                            // Each recursive step moves one link towards the start of the chain,
                            // so the recursion ends at the latest when previousIndex reaches -1.
                            if (previousIndex < lastChildIndex) {
                                previousIndex = getPreviousChildIndex(amlPath, previousIndex, lastWorkingPath);
                            }
                        }
                    }
                }
            }
            catch (Exception ex) {
                throw new IHtmlAmlHandlerError(ex);
            }

            return previousIndex;

        }
        catch (Exception ex) {
            throw new IHtmlAmlHandlerError(ex);
        }
    }

    /**
     * Walks from amlPath up through its parents and stops at the first persistent one. Any
     * exception ends the walk silently, so the result is whatever was found before it, or false if
     * nothing was.
     */
    private boolean isAncestorPersistent(AmlPathInterface amlPath) {

        boolean persistent = false;

        AmlPathInterface rPath = amlPath;

        boolean done = false;

        try {
            while (rPath != null && !done) {

                if (IHtmlAmlElementUtils.isPersistent(oHandlerManager, rPath)) {
                    persistent = true;
                    done = true;
                }

                rPath = AmlPathUtils.getParentPath(oHandlerManager,
                        rPath);
            }
        }
        catch (Exception ex) {
        }

        return persistent;
    }

    /**
     * Any persist value except the exact string false counts as persistent; equals is
     * case-sensitive, so FALSE counts as persistent, while a null value does not.
     */
    private boolean isPersistent(AmlPathInterface amlPath) throws HandlerError {

        boolean persistent = false;

        AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);
        String value = amlElement.getAxmlAttributeValue(PERSIST);

        if (value != null && !value.equals(PERSIST_FALSE)) {
            persistent = true;
        }

        return persistent;
    }

    /**
     * Rebuilds the chain for amlPath's children: persistent indices first in ascending order, then
     * non-persistent ones, starting at key -1 and ending with the child count. An exception is
     * logged; if it occurs before the chaining, the table is left empty after the clear.
     */
    private void prepareIndices(AmlPathInterface amlPath) {

        try {
            boolean persistent = false;

            Hashtable indices = getPathIndices(amlPath);
            indices.clear();
            String strAmlPath = amlPath.toString();

            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);
            int numberChildren = amlElement.getNumberElements();

            Vector persistIndices = new Vector();
            Vector normalIndices = new Vector();

            for (int i = 0; i < numberChildren; i++) {
                try {
                    AmlPathInterface childAmlPath = AmlPathUtils.getChildPath(oHandlerManager, amlPath, i);

                    if (IHtmlAmlElementUtils.isPersistent(oHandlerManager, childAmlPath)) {

                        // The parent is marked in oIsPersistent on its first persistent child
                        // only; later persistent children skip the write.
                        if (!persistent) {
                            oIsPersistent.put(strAmlPath, new Boolean(true));
                            persistent = true;
                        }

                        // Persistent
                        persistIndices.addElement(new Integer(i));
                    }
                    else {
                        // Non-Persistent
                        normalIndices.addElement(new Integer(i));
                    }
                }
                catch (ArrayIndexOutOfBoundsException ae) {
                }
            }

            // Chain the indices: persistent children first, then the others
            Integer lpin = new Integer(-1);
            // lpin carries the previous link across both loops, so the last persistent index links
            // to the first non-persistent one. With no persistent children, the chain starts with
            // -1 to 0.
            int psize = persistIndices.size();

            Integer pin;
            for (int i = 0; i < psize; i++) {
                pin = (Integer) persistIndices.elementAt(i);
                indices.put(lpin, pin);
                lpin = pin;
            }

            Integer nin;
            int nsize = normalIndices.size();
            for (int i = 0; i < nsize; i++) {
                nin = (Integer) normalIndices.elementAt(i);
                indices.put(lpin, nin);
                lpin = nin;
            }

            // The closing link points at the child count, which getNextChildIndex returns as the
            // end of the walk; a parent with no children gets just -1 to 0.
            indices.put(lpin, new Integer(numberChildren)); // End of the chain
        }
        catch (Exception ex) {
            oHandlerLogger.logError(ex);
        }
    }
}
