package com.lorrono.modules.jhtml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.errors.JHtmlAmlHandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlControlMenuOffsetHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetAddChildIndexHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetNextChildIndexHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlIsAncestorPersistentHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.jhtml.exceptions.JHtmlAmlNextIndexNotFoundPersistException;
import com.lorrono.modules.jhtml.exceptions.JHtmlAmlPreviousIndexNotFoundPersistException;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlAmlMemoryUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.paths.exceptions.AmlPathIndexOutOfBoundsException;
import com.lorrono.modules.paths.interfaces.AmlPathComponentInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

//--------------------------------------------------------------------------
/**
 * This class is the AXML message object handler for an AML DTD that
 * introduces the persistence of child data with persist property.
 * The ordering of the child data is therefore as follows:
 * persisted
 * non persisted
 * 
 * For example:
 * persist element
 * persist element
 * non persist element
 * persist element
 * non persist element
 * non persist element
 * would be translated (index) to:
 * persist element
 * persist element
 * persist element
 * non persist element
 * non persist element
 * non persist element
 */
//--------------------------------------------------------------------------
public class JHtmlAmlPersistChildHandler
extends JHtmlAmlPathHandler
{

    /**
     * Attribute name read by isPersistent.
     */
    public static final String PERSIST = "persist";
    /**
     * Only this exact value turns persistence off; any other value turns it on.
     */
    public static final String PERSIST_FALSE = "false";
    
    public static final String HEADER_TRUE = "true";
    
    // lookup by path the the hashtable array of indices
    private Hashtable oPathIndices = new Hashtable();
    // lookup by path, true if at least one child is persisted
    private Hashtable oIsPersistent = new Hashtable();




    public JHtmlAmlPersistChildHandler()
    {
        // empty
    }
    
    
    
    /**
     * Chain table for the path, keyed by its toString(). An empty table is created and stored on
     * first lookup, so the result is never null. Entries are never removed here, so tables live as
     * long as this handler.
     */
    public Hashtable getPathIndices(AmlPathInterface amlPath)
    {
        // get the path as string for hash lookup
        String strAmlPath = amlPath.toString();
        
        Hashtable indices = (Hashtable) this.oPathIndices.get(strAmlPath);
        
        // if we do not have a list already
        if ( indices == null )
        {
            indices = new Hashtable();
            
            this.oPathIndices.put(strAmlPath, indices);
        }
        
        return ( indices );
    }
  
  

    /**
     * The five event types registered here are the ones jhtmlAmlPathRelevance scores and
     * handlePathEventNow handles, so a new type must be added in all three places.
     */
    @Override
    public Vector getEvents()
    {
        Vector events = new Vector();
        
        // pass the bean name which is delegate class
        JHtmlEventDescriptor eventDescriptor = new JHtmlEventDescriptor("JHtmlAmlGetNextChildIndexHandlerEvent");
        
        events.addElement(eventDescriptor);
        
        
        eventDescriptor = new JHtmlEventDescriptor("JHtmlAmlGetPreviousChildIndexHandlerEvent");
        
        events.addElement(eventDescriptor);
        
        eventDescriptor = new JHtmlEventDescriptor("JHtmlAmlGetAddChildIndexHandlerEvent");
        
        events.addElement(eventDescriptor);
        
        eventDescriptor = new JHtmlEventDescriptor("JHtmlAmlIsAncestorPersistentHandlerEvent");
        
        events.addElement(eventDescriptor);
        
        eventDescriptor = new JHtmlEventDescriptor("JHtmlAmlIsPersistentHandlerEvent");
        
        events.addElement(eventDescriptor);
        
        
        return ( events );
    }


    @Override
    public long jhtmlAmlPathRelevance()
    {
        long currentJHtmlAmlPathRelevance = 0;
        
        if ( oCurrentEvent instanceof JHtmlAmlGetNextChildIndexHandlerEvent )
        {
            // cast it
            JHtmlAmlGetNextChildIndexHandlerEvent getNextChildIndexEvent = (JHtmlAmlGetNextChildIndexHandlerEvent) oCurrentEvent;
            AmlPathInterface currentAmlPath = getNextChildIndexEvent.getAmlPath();
            // and if we have parent
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
                    
            if ( parentAmlPath != null )
            {
                int currentIndex = getNextChildIndexEvent.getCurrentIndex();
                
                // A walk starting at -1 is taken whatever isRelevant says, because only that
                // request runs prepareIndices, which fills the chain and the oIsPersistent entries
                // that later steps and isRelevant depend on.
                boolean relevant = false;
                
                // might not have a starting point
                if ( currentIndex == -1 )
                {
                    // always relevant
                    relevant = true;
                }
                else
                {
                    relevant = this.isRelevant( parentAmlPath );
                }
                
                if ( relevant )
                {
                    // quite high
                    currentJHtmlAmlPathRelevance = 30;
                }
            }
            
            
        }
        else if ( oCurrentEvent instanceof JHtmlAmlGetPreviousChildIndexHandlerEvent )
        {
            // cast it
            JHtmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent = (JHtmlAmlGetPreviousChildIndexHandlerEvent) oCurrentEvent;
            AmlPathInterface currentAmlPath = getPreviousChildIndexEvent.getAmlPath();
            // and if we have parent
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
                    
            if ( parentAmlPath != null )
            {
                boolean relevant = this.isRelevant( parentAmlPath );
                
                if ( relevant )
                {
                    // quite high
                    currentJHtmlAmlPathRelevance = 30;
                }
            }
        }
        else if ( oCurrentEvent instanceof JHtmlAmlGetAddChildIndexHandlerEvent )
        {
            // cast it
            JHtmlAmlGetAddChildIndexHandlerEvent getAddChildIndexEvent = (JHtmlAmlGetAddChildIndexHandlerEvent) oCurrentEvent;
            AmlPathInterface currentAmlPath = getAddChildIndexEvent.getAmlPath();
            // and if we have parent
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
            AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath);
                    
            // Only the add index of a non persisted child under a relevant parent is taken over. A
            // persistence check that throws leaves the score at 0.
            if ( ( parentAmlPath != null ) && this.isRelevant( parentAmlPath ) )
            {
                try
                {
                    // only non persisted children are handled
                    if ( !JHtmlAmlElementUtils.isPersistent(oHandlerManager, currentAmlPath) )
                    {
                        // quite high
                        currentJHtmlAmlPathRelevance = 30;
                    }
                }
                catch ( Exception ex )
                {
                    // not relevant then
                }
            }
        }
        else if ( oCurrentEvent instanceof JHtmlAmlIsAncestorPersistentHandlerEvent )
        {
            // Claimed for every path, whether or not it has persisted children.
            currentJHtmlAmlPathRelevance = 20;
        }
        else if ( oCurrentEvent instanceof JHtmlAmlIsPersistentHandlerEvent )
        {
            currentJHtmlAmlPathRelevance = 20;
        }
        
        return ( currentJHtmlAmlPathRelevance );
    }




    @Override
    public void handlePathEventNow()
    throws HandlerError
    {
        int addChildIndex = -1;
        
        
        // get the path event
        if ( oCurrentEvent instanceof JHtmlAmlGetNextChildIndexHandlerEvent )
        {
            // cast it
            JHtmlAmlGetNextChildIndexHandlerEvent getNextChildIndexEvent = (JHtmlAmlGetNextChildIndexHandlerEvent) oCurrentEvent;
            // get the current index
            int currentIndex = getNextChildIndexEvent.getCurrentIndex();
            // get the parent path
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
            
            // A walk from -1 rebuilds the parent's chain from its current children; later steps
            // reuse that table.
            int nextIndex = 0;
            
            // starting index
            if ( currentIndex == -1 )
            {
                // init the indices for this path
                this.prepareIndices(parentAmlPath);
            }
            
            // get the child index
            nextIndex = this.getNextChildIndex(parentAmlPath, currentIndex);
            
            
            // update the event
            getNextChildIndexEvent.setNextIndex(nextIndex);
        }
        else if ( oCurrentEvent instanceof JHtmlAmlGetPreviousChildIndexHandlerEvent )
        {
            // cast it
            JHtmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent = (JHtmlAmlGetPreviousChildIndexHandlerEvent) oCurrentEvent;
            // get the current index
            int currentIndex = getPreviousChildIndexEvent.getCurrentIndex();
            // get the parent path
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
            
            int previousIndex = this.getPreviousChildIndex(parentAmlPath, currentIndex);
            
            
            // update the event
            getPreviousChildIndexEvent.setPreviousIndex(previousIndex);
        }
        else if ( oCurrentEvent instanceof JHtmlAmlGetAddChildIndexHandlerEvent )
        {
            // cast it
            JHtmlAmlGetAddChildIndexHandlerEvent getAddChildIndexEvent = (JHtmlAmlGetAddChildIndexHandlerEvent) oCurrentEvent;
            // get the path event
            AmlPathInterface currentAmlPath = oCurrentAmlPath;
            // get the parent path, can be null if top of the AML structure
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
            
            
                // calc the add index
                addChildIndex = this.getAddChildIndex(currentAmlPath);
                
                
                // the sub index requested for the child
                int childSubIndex = getAddChildIndexEvent.getChildIndex();
                
                // no sub index means the first one
                if ( childSubIndex == -1 )
                {
                    // No sub index counts as 0, so the base index is used unchanged.
                    childSubIndex = 0;
                }
                
                // ask the control menu for an offset
                JHtmlAmlControlMenuOffsetHandlerEvent controlMenuOffsetEvent = new JHtmlAmlControlMenuOffsetHandlerEvent(currentAmlPath, addChildIndex);
                
                // Posted synchronously so the control menu sets its offset before it is read
                // below; -1 means no offset.
                oHandlerManager.postEventNow(controlMenuOffsetEvent);
                
                int cmOffsetChildIndex = controlMenuOffsetEvent.getOffsetChildIndex();
                
                
                // An offset replaces the computed add index. Example: offset 5 and sub index 2
                // give 7; without an offset, add index 4 and sub index 2 give 6. If
                // getAddChildIndex returned -1, it stays -1.
                if ( cmOffsetChildIndex != -1 )
                {
                    // then add menu in persist form
                    addChildIndex = (int) ( cmOffsetChildIndex + childSubIndex );
                }
                else if ( addChildIndex != -1 )
                {
                    // ok do the child button addition logic
                    addChildIndex += childSubIndex;
                }
                
            
            // update the event
            getAddChildIndexEvent.setAddChildIndex(addChildIndex);
        }
        else if ( oCurrentEvent instanceof JHtmlAmlIsAncestorPersistentHandlerEvent )
        {
            // cast it
            JHtmlAmlIsAncestorPersistentHandlerEvent isAncestorPersistentEvent = (JHtmlAmlIsAncestorPersistentHandlerEvent) oCurrentEvent;
            // get the path
            AmlPathInterface amlPath = isAncestorPersistentEvent.getAmlPath();
            
            boolean persistent = this.isAncestorPersistent( amlPath );
            
            // update the event
            isAncestorPersistentEvent.setPersistent( persistent );
        }
        else if ( oCurrentEvent instanceof JHtmlAmlIsPersistentHandlerEvent )
        {
            // cast it
            JHtmlAmlIsPersistentHandlerEvent isPersistentEvent = (JHtmlAmlIsPersistentHandlerEvent) oCurrentEvent;
            // get the path
            AmlPathInterface currentAmlPath = isPersistentEvent.getAmlPath();
            
            boolean persistent = this.isPersistent( currentAmlPath );
            
            // update the event
            isPersistentEvent.setPersistent( persistent );
        }
        
    }
    
    
    
    /**
     * Add index of currentAmlPath among its siblings. It is the plain child index when there is no
     * last working path, when that path does not run through the same parent, or when it is
     * shallower than currentAmlPath. Otherwise it is the count of persisted siblings before the
     * last selection plus the distance from it, and a child before the last selection gets -1.
     * Example: persisted siblings 0, 1 and 3, last selection 4, child 5 gives 3 + 1 = 4. Errors
     * reading the last working path propagate.
     */
    private int getAddChildIndex(AmlPathInterface currentAmlPath)
    throws HandlerError
    {
        int addChildIndex = -1;
        
        int childIndex = AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath);
        

        // use the last working path of the memory cache
        AmlPathInterface lastWorkingPath = JHtmlAmlMemoryUtils.getLastWorkingPath(oHandlerManager);
        
        // no last working path, take the child index as is
        if( lastWorkingPath == null )
        {
            addChildIndex = childIndex;
        }
        else
        {
            // if this path shares its parent with the last working path,
            // count the persist children before the last selection and
            // add the offset of the requested child to it

            boolean memoryCache = false;


            int currentNumberElements = currentAmlPath.getNumberAmlPathComponents();
            int numberElements = lastWorkingPath.getNumberAmlPathComponents();
            

            int lastChildIndex = 0;

            try
            {

                
                // get the parent of both
                AmlPathInterface amlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
                AmlPathInterface parentLastWorkingPath = AmlPathUtils.getParentPath(oHandlerManager, lastWorkingPath);
                
                // The parents are compared, so any sibling of a path on the last working path
                // qualifies. Two top level paths both have null parents and count as concurrent.
                memoryCache = this.arePathsConcurrent(amlPath, parentLastWorkingPath);
            
            
                // now result
                if ( !memoryCache )
                {
                    addChildIndex = childIndex;
                }
                else
                {
                    if ( numberElements < currentNumberElements )
                    {
                        // simple return childIndex
                        addChildIndex = childIndex;
                    }
                    else
                    {
                        // get the last selection index at this level
                        AmlPathComponentInterface pathComponent = lastWorkingPath.getAmlPathComponentAt(currentNumberElements-1);
                        // The depth check above ensures this component exists.
                        lastChildIndex = pathComponent.getPathIndex();
                        
                        // requested childIndex >= last selection:
                        // number of persist elements up to the last selection
                        // plus the offset from it
                        // otherwise the add index stays -1
                        if ( childIndex >= lastChildIndex )
                        {
                            addChildIndex = getNumberPersistElements( amlPath, lastChildIndex);

                            
                            addChildIndex += childIndex - lastChildIndex;
                        }
                    }
                }
            
            
            }
            catch ( AmlPathIndexOutOfBoundsException ae )
            {
                // the path is invalid, keep the current result
            }
            
        }

        
        
        return ( addChildIndex );
    }
    
    
    
    
    /**
     * Counts persisted children of parentPath with index below lastChildIndex, capped at the child
     * count. Returns 0 for a null parent. An exception ends the count and returns what was counted
     * so far.
     */
    private int getNumberPersistElements(AmlPathInterface parentPath, int lastChildIndex)
    {
        int numberPersistElements = 0;
        
        // make sure path is real
        if ( parentPath != null )
        {
            try
            {
                AxmlElement parentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentPath);
                
                int numberChildren = parentAmlElement.getNumberElements();

                // no further than the number of children
                if ( lastChildIndex > numberChildren )
                {
                    lastChildIndex = numberChildren;
                }

                
                // iterate from 0 to last selection
                try
                {
                    for ( int i=0; i < lastChildIndex; i++ )
                    {
                        // the real one, but index '0' based
                        AmlPathInterface childAmlPath = AmlPathUtils.getChildPath(oHandlerManager, parentPath, i);
                        
                        // test each one
                        if ( JHtmlAmlElementUtils.isPersistent(oHandlerManager, childAmlPath) )
                        {
                            numberPersistElements += 1;
                        }
                    }
                }
                catch ( ArrayIndexOutOfBoundsException ae )
                {
                    // can't happen
                }


            }
            catch ( Exception ex )
            {
                // parent not found
                // no persist items then
            }
        }

        
        
        return ( numberPersistElements );
    }
    
    
    
    /**
     * Any last working path makes every path relevant, and failure to read it counts as none.
     * Otherwise only a path that prepareIndices has seen with a persisted child is relevant, so
     * before the first walk from -1 no path qualifies without a last working path.
     */
    private boolean isRelevant(AmlPathInterface amlPath)
    {
        boolean relevant = false;
        
        AmlPathInterface lastWorkingPath = null;
        
        try
        {
            lastWorkingPath = JHtmlAmlMemoryUtils.getLastWorkingPath(oHandlerManager);
        }
        catch ( HandlerError he )
        {
            // empty
        }
        
        // with a last working path we are always relevant
        if ( lastWorkingPath != null )
        {
            relevant = true;
        }
        
        // otherwise only if the path has persisted children
        if ( !relevant )
        {
            String strAmlPath = amlPath.toString();

            Boolean boPersistent = (Boolean) this.oIsPersistent.get(strAmlPath);
            
            // an entry was made
            if ( boPersistent != null )
            {
                relevant = boPersistent.booleanValue();
            }
        }
        
        
        return ( relevant );
    }
    
    
    
    
    
    /**
     * True when path1's component indexes are a prefix of path2's, comparing indexes only. It is
     * also true when both are null, both being at the top. Example: indexes 0,2 against 0,2,1 give
     * true; against 0,3 they give false, as do 0,2,1 against 0,2. Exactly one null gives false.
     */
    private boolean arePathsConcurrent(AmlPathInterface path1, AmlPathInterface path2)
    {
        boolean concurrent = false;
        
        // can be null, mean top/parent
        if ( ( path1 != null ) && ( path2 != null ) )
        {
 
            int path1Elements = path1.getNumberAmlPathComponents();
            int path2Elements = path2.getNumberAmlPathComponents();
            
            // can only check if path1<=path2
            if ( path1Elements <= path2Elements )
            {
                try
                {
                    boolean equal = true;
                    
                    for ( int i=0; i < path1Elements && equal; i++ )
                    {
                        AmlPathComponentInterface component = path1.getAmlPathComponentAt(i);
                        int pathIndex = component.getPathIndex();
                        
                        // memory objects
                        AmlPathComponentInterface memoryComponent = path2.getAmlPathComponentAt(i);
                        int memoryPathIndex = memoryComponent.getPathIndex();
                        
                        // only the indexes are compared
                        if ( pathIndex != memoryPathIndex )
                        {
                            equal = false;
                        }
                    } 
                    
                    if ( equal )
                    {
                        concurrent = true;
                    }
                }
                catch ( AmlPathIndexOutOfBoundsException ae )
                {
                    // simply keep it false
                }
           
            }
            

        }
        else if ( ( path1 == null ) && ( path2 == null ) )
        {
            concurrent = true;
        }
        
        
        // isConcurrent
        return ( concurrent );
    }
    
    
    
    
    
    /**
     * Forward lookup in the chain built by prepareIndices. Throws when currentIndex has no entry,
     * for instance when it equals numberChildren, the end of the walk, or the table was never
     * prepared.
     */
    private int getNextTableIndex(AmlPathInterface amlPath, int currentIndex)
    throws Exception
    {
        int nextIndex = -1;

        // look up the array for the proscribed path
        Hashtable indices = this.getPathIndices(amlPath);

        // success flag
        boolean error = false;

        if ( indices != null )
        {
            Integer nextIIndex = (Integer) indices.get(new Integer(currentIndex));

            // hope we have it
            if ( nextIIndex != null )
            {
                // give it back
                nextIndex = nextIIndex.intValue();
            }
            else
            {
                error = true;	
            }
        }
        else
        {
            error = true;
        }

        if ( error )
        {
            // throw an exception
            throw new JHtmlAmlNextIndexNotFoundPersistException(amlPath, currentIndex);
        }


        return ( nextIndex );
    }
    
    
    
    
    
    /**
     * Reverse lookup that scans every entry for the key whose value is currentIndex, so the cost
     * grows with the number of children. The previous of the first child in the walk is -1. Throws
     * when no entry points to currentIndex, e.g. when prepareIndices has not run for this path.
     */
    private int getPreviousTableIndex(AmlPathInterface amlPath, int currentIndex)
    throws Exception
    {
        int previousIndex = -1;

        // look up the array for the proscribed path
        Hashtable indices = this.getPathIndices(amlPath);

        // success flag
        boolean error = false;
        boolean found = false;

        if ( indices != null )
        {
            // search the key that points to the current index
            Enumeration keys = indices.keys();
            
            Integer IcurrentIndex = new Integer(currentIndex);
            
            while ( keys.hasMoreElements() && !found )
            {
                Integer key = (Integer) keys.nextElement();
                Integer value = (Integer) indices.get(key);

                // match
                if ( ( value != null ) && IcurrentIndex.equals(value) )
                {
                    previousIndex = key.intValue();
                    found = true;
                }
            }
            
            if ( !found )
            {
                error = true;	
            }
        }
        else
        {
            error = true;
        }

        if ( error )
        {
            // throw an exception
            throw new JHtmlAmlPreviousIndexNotFoundPersistException(amlPath, currentIndex);
        }


        return ( previousIndex );
    }
    
    
    
    
    private int getNextChildIndex(AmlPathInterface amlPath, int currentIndex)
    throws HandlerError
    {
        AmlPathInterface lastWorkingPath = JHtmlAmlMemoryUtils.getLastWorkingPath(oHandlerManager);
        
        return ( getNextChildIndex(amlPath, currentIndex, lastWorkingPath) );
    }
    
    
    
    private int getPreviousChildIndex(AmlPathInterface amlPath, int currentIndex)
    throws HandlerError
    {
        AmlPathInterface lastWorkingPath = JHtmlAmlMemoryUtils.getLastWorkingPath(oHandlerManager);
        
        return ( getPreviousChildIndex(amlPath, currentIndex, lastWorkingPath) );
    }
    
    
  
    
    /**
     * Follows the chain from currentIndex. When the last working path runs through amlPath, a non
     * persisted child before the last selection at this level is skipped by following the chain
     * again. The walk stops at a persisted child, at one at or after the last selection, or at the
     * end. Example with chain -1→0→1→3→2→4→5→6 and last selection 4: from 3 the table gives 2,
     * which is skipped, so 4 is returned. A result equal to numberChildren means no more children
     * and is returned unchecked.
     */
    private int getNextChildIndex(AmlPathInterface amlPath, int currentIndex, AmlPathInterface lastWorkingPath)
    throws HandlerError
    {

        try
        {
            // the next index from the table
            int nextIndex = this.getNextTableIndex(amlPath, currentIndex);


            // get aml elt
            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);

            // get number of elements
            int numberChildren = amlElement.getNumberElements();

            // Persistence is tested with isAncestorPersistent, so if amlPath or any ancestor is
            // persisted no child is ever skipped.
            try
            {
                // make sure no invalids
                if ( nextIndex < numberChildren )
                {
                    // get the path
                    AmlPathInterface childAmlPath = AmlPathUtils.getChildPath(oHandlerManager, amlPath, nextIndex);

                    // figure out if you know it is persistent
                    boolean persistent = this.isAncestorPersistent(childAmlPath);
        
                    // are we on the right request
                    boolean memoryCache = false;
                    
                    // memoryCache is true only when amlPath's indexes are a prefix of the last
                    // working path's parent, i.e. the last selection lies somewhere under amlPath.
                    if ( lastWorkingPath != null )
                    {
                        // navigate to the parent of last working paths
                        AmlPathInterface parentLastWorkingPath = AmlPathUtils.getParentPath(oHandlerManager, lastWorkingPath);
                        
                        memoryCache = this.arePathsConcurrent(amlPath, parentLastWorkingPath);
                    }
    
                    // if not persistent, we have to set it manually
                    if ( !persistent )
                    {
                        // skip non persisted children before the last selection
                        if ( ( lastWorkingPath != null ) && memoryCache )
                        {
                            // Depth of a child of amlPath. The component at
                            // currentNumberElements-1 of the last working path is its selection at
                            // this level, read only when that path is at least this deep.
                            int currentNumberElements = amlPath.getNumberAmlPathComponents() + 1;
                            int numberElements = lastWorkingPath.getNumberAmlPathComponents();
                            
                            
                            if ( currentNumberElements != 0 )
                            {
                                if ( numberElements >= currentNumberElements )
                                {
                                    // just grab initial child index
                                    AmlPathComponentInterface pathComponent = lastWorkingPath.getAmlPathComponentAt(currentNumberElements-1);
                                    
                                    int lastChildIndex = pathComponent.getPathIndex();
                                    
                                    // what's requested less than the last selection
                                    // skip to just beyond it
                                    if ( nextIndex < lastChildIndex )
                                    {
                                        // hit until done
                                        nextIndex = this.getNextChildIndex(amlPath, nextIndex, lastWorkingPath);
                                    }
                                }
                            }
                            
                        }
                    }


                }

            }
            catch ( Exception ex )
            {
                this.oHandlerLogger.logError(ex);
                throw new JHtmlAmlHandlerError(ex);
            }





            return ( nextIndex );
        }
        catch ( Exception ex )
        {
            throw new JHtmlAmlHandlerError(ex);
        }
    }
    
    
    
    
    
    /**
     * Mirror of getNextChildIndex that walks the chain backwards. A result of -1, meaning before
     * the first child, is returned without checks. Example with the same chain and last selection
     * 4: from 4 the table gives 2, which is skipped, so 3 is returned.
     */
    private int getPreviousChildIndex(AmlPathInterface amlPath, int currentIndex, AmlPathInterface lastWorkingPath)
    throws HandlerError
    {

        try
        {
            // the previous index from the table
            int previousIndex = this.getPreviousTableIndex(amlPath, currentIndex);


            // get aml elt
            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);

            // get number of elements
            int numberChildren = amlElement.getNumberElements();

            try
            {
                // make sure no invalids
                if ( previousIndex >= 0 )
                {
                    // get the path
                    AmlPathInterface childAmlPath = AmlPathUtils.getChildPath(oHandlerManager, amlPath, previousIndex);

                    // figure out if you know it is persistent
                    boolean persistent = this.isAncestorPersistent(childAmlPath);
        
                    // are we on the right request
                    boolean memoryCache = false;
                    
                    if ( lastWorkingPath != null )
                    {
                        // navigate to the parent of last working paths
                        AmlPathInterface parentLastWorkingPath = AmlPathUtils.getParentPath(oHandlerManager, lastWorkingPath);
                        
                        memoryCache = this.arePathsConcurrent(amlPath, parentLastWorkingPath);
                    }
    
                    // if not persistent, we have to set it manually
                    if ( !persistent )
                    {
                        // skip non persisted children before the last selection
                        if ( ( lastWorkingPath != null ) && memoryCache )
                        {
                            int currentNumberElements = amlPath.getNumberAmlPathComponents() + 1;
                            int numberElements = lastWorkingPath.getNumberAmlPathComponents();
                            
                            
                            if ( currentNumberElements != 0 )
                            {
                                if ( numberElements >= currentNumberElements )
                                {
                                    // just grab initial child index
                                    AmlPathComponentInterface pathComponent = lastWorkingPath.getAmlPathComponentAt(currentNumberElements-1);
                                    
                                    int lastChildIndex = pathComponent.getPathIndex();
                                    
                                    // requested index less than the last selection
                                    // skip to just beyond it
                                    if ( previousIndex < lastChildIndex )
                                    {
                                        // drill it
                                        previousIndex = this.getPreviousChildIndex(amlPath, previousIndex, lastWorkingPath);
                                    }
                                }
                            }
                            
                        }
                    }


                }

            }
            catch ( Exception ex )
            {
                throw new JHtmlAmlHandlerError(ex);
            }





            return ( previousIndex );
        }
        catch ( Exception ex )
        {
            throw new JHtmlAmlHandlerError(ex);
        }
    }
    
    
    
    

    
    /**
     * True if amlPath or any ancestor up to the top is persisted according to
     * JHtmlAmlElementUtils. An exception ends the walk and counts as not persistent, unless a
     * persisted level was already found.
     */
    private boolean isAncestorPersistent(AmlPathInterface amlPath)
    {
        // you know it or your ancestory does
        boolean persistent = false;
        
        AmlPathInterface rPath = amlPath;
        
        // if not done
        boolean done = false;
        
        try
        {
            // while there is a path
            while ( ( rPath != null ) && !done )
            {
                // so check me
                if ( JHtmlAmlElementUtils.isPersistent(oHandlerManager, rPath) )
                {
                    persistent = true;
                    done = true;
                }
                
                // go up to the parent
                rPath = AmlPathUtils.getParentPath(oHandlerManager, rPath);
            }
        }
        catch ( Exception ex )
        {
            // treat as not persistent
        }
        
        
        return ( persistent );
    }
    
    
    
    /**
     * Reads only this element's persist attribute, not its ancestors. An absent attribute means
     * not persisted, and any value other than exactly "false", compared case-sensitively, means
     * persisted. Errors from the element lookup propagate.
     */
    private boolean isPersistent(AmlPathInterface amlPath)
    throws HandlerError
    {
        boolean persistent = false;
        
        // lookup most important attribute value
        AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);
        
        String value = amlElement.getAxmlAttributeValue(PERSIST);
        
                
        // if not specified not persisted
        if ( ( value != null ) && !value.equals(PERSIST_FALSE) )
        {
            persistent = true;
        }
        
        
        return ( persistent );
    }
    
    
    
    
    
    /**
     * Builds the walk order for the children of amlPath as a chain in its indices table. Key -1
     * points to the first child and each child index points to the next one. Persisted children
     * come first, then the rest, each group in document order, and the last one points to
     * numberChildren. Example with children 0 to 5 flagged P P N P N N: -1→0, 0→1, 1→3, 3→2, 2→4,
     * 4→5, 5→6. The method also marks amlPath in oIsPersistent when any child is persisted. Any
     * failure is logged and leaves the table as far as it got.
     */
    private void prepareIndices(AmlPathInterface amlPath)
    {
    
        try
        {
            boolean persistent = false;
                
            // look up the array for the proscribed path
            Hashtable indices = this.getPathIndices(amlPath);
            indices.clear();

            // get the path as string for hash lookup
            String strAmlPath = amlPath.toString();
            
            
        
            // get aml elt
            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);
            
            // get number of elements
            int numberChildren = amlElement.getNumberElements();
            
            
            // indexes of the persisted children
            Vector persistIndices = new Vector();
            // indexes of the non persisted children
            Vector normalIndices = new Vector();
            // iterate over each elt in aml
            for ( int i=0; i < numberChildren; i++ )
            {
                try
                {
                    // get the path
                    AmlPathInterface childAmlPath = AmlPathUtils.getChildPath(oHandlerManager, amlPath, i);
            
                    // check if persist
                    if ( JHtmlAmlElementUtils.isPersistent(oHandlerManager, childAmlPath) )
                    {
                        // we have at least one persistent child
                        if ( !persistent )
                        {
                            // Only ever set to true. A path with no persisted child gets no entry,
                            // which isRelevant reads as not relevant.
                            this.oIsPersistent.put(strAmlPath, new Boolean(true));
                            
                            persistent = true;
                        }
                
                        persistIndices.addElement(new Integer(i));
                    }
                    else
                    {
                        normalIndices.addElement(new Integer(i));
                    }
                }
                catch ( ArrayIndexOutOfBoundsException ae )
                {
                    // will not happen
                }
            }
            
               
            
            // chain the indexes, persist list first, starting at -1
            Integer lpin = new Integer(-1);
            // persist list
            int psize = persistIndices.size();
            // The persisted loop must run first so lpin ends on the last persisted child and links
            // it to the first non persisted one, as 3→2 does in the example.
            for ( int i=0; i < ( psize ); i++ )
            {
                Integer pin = (Integer) persistIndices.elementAt(i);
                
                // just insert them in the list
                indices.put(lpin, pin);
                
                // onwards
                lpin = pin;
            }
            // normal list
            int nsize = normalIndices.size();
            for ( int i=0; i < ( nsize ); i++ )
            {
                Integer nin = (Integer) normalIndices.elementAt(i);
                
                // just insert them in the list
                indices.put(lpin, nin);
                
                // onwards
                lpin = nin;
            }
                
            
            // the last one points past the end
            indices.put(lpin, new Integer(numberChildren));

        }
        catch ( Exception ex )
        {
            // log it
            this.oHandlerLogger.logError(ex);
        }
    }

}
