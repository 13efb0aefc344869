/*
 * Orders traversal of an element's children so that children marked persistent come before the
 * rest, and computes insertion indices that account for them. For each parent path, prepareIndices
 * builds a chain table that maps each child index to the next one, starting from -1 and ending at
 * the child count; the next and previous lookups walk that chain forwards or backwards. When the
 * memory utilities report a last working path under the same parent, non-persistent children
 * before the remembered child are skipped, and add indices are shifted by the persistent siblings
 * that precede it. chtmlAmlPathRelevance rates each event, and handlePathEventNow then writes its
 * answer back into the event. A next-index event with index -1 has to come first, since only it
 * builds the chain that later lookups need.
 */
package com.lorrono.modules.chtml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.errors.CHtmlAmlHandlerError;
import com.lorrono.modules.chtml.events.CHtmlAmlControlMenuOffsetHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetAddChildIndexHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetNextChildIndexHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlIsAncestorPersistentHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.chtml.exceptions.CHtmlAmlNextIndexNotFoundPersistException;
import com.lorrono.modules.chtml.exceptions.CHtmlAmlPreviousIndexNotFoundPersistException;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlAmlMemoryUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.exceptions.AmlPathIndexOutOfBoundsException;
import com.lorrono.modules.paths.interfaces.AmlPathComponentInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * It is used to maintain the index of child elements when
 * persistent elements are in the document structure.
 *
 * @see         CHtmlAmlPathHandler
 */
public class CHtmlAmlPersistChildHandler extends CHtmlAmlPathHandler
{
	///////////////////////////////////////////////////////////////////////////
	// Constants.
	public static final String PERSIST = "persist";
	/**
	 * Only this exact, case-sensitive value turns persistence off in isPersistent; an absent
	 * attribute also means not persistent, and any other value means persistent.
	 */
	public static final String PERSIST_FALSE = "false";
	public static final String HEADER_TRUE = "true";
	
	///////////////////////////////////////////////////////////////////////////
	// Member variables.
	private Hashtable oPathIndices = new Hashtable();
	/**
	 * Maps a parent path string to Boolean; prepareIndices only ever stores true here, when a
	 * parent has at least one persistent child, and isRelevant reads it when no last working path
	 * exists.
	 */
	private Hashtable oIsPersistent = new Hashtable();
	
	/**
	 * Gets the table for this aml path.
	 *
	 * @param          amlPath an <code>AmlPathInterface</code> value
	 * @return         a <code>Hashtable</code> value
	 */
	public Hashtable getPathIndices( AmlPathInterface amlPath )
	{
		// Tables are keyed by the path's string form, so two path objects that print the same
		// share one table; a missing table is created empty and stored, so callers never get null.
		// Each table maps a child index to the index visited after it, as filled by
		// prepareIndices.
		String strAmlPath = amlPath.toString();
		Hashtable indices = (Hashtable)oPathIndices.get( strAmlPath );
		if ( indices == null )
		{
			indices = new Hashtable();
			oPathIndices.put( strAmlPath, indices );
		}
		return indices;
	}
	
	/**
	 * Specifies the events handled by this handler.
	 *
	 * @return	Vector	A list of <code>CHtmlEventDescriptors</code>
	 */
	public Vector getEvents()
	{
		// Each of the five class names listed here has a matching instanceof branch in
		// chtmlAmlPathRelevance and handlePathEventNow.
		Vector events = new Vector();
		
		CHtmlEventDescriptor eventDescriptor = null;
		
		eventDescriptor = new CHtmlEventDescriptor( "CHtmlAmlGetNextChildIndexHandlerEvent" );
		events.addElement( eventDescriptor );
		
		eventDescriptor = new CHtmlEventDescriptor( "CHtmlAmlGetPreviousChildIndexHandlerEvent" );
		events.addElement( eventDescriptor );
		
		eventDescriptor = new CHtmlEventDescriptor( "CHtmlAmlGetAddChildIndexHandlerEvent" );
		events.addElement( eventDescriptor );
		
		eventDescriptor = new CHtmlEventDescriptor( "CHtmlAmlIsAncestorPersistentHandlerEvent" );
		events.addElement( eventDescriptor );
		
		eventDescriptor = new CHtmlEventDescriptor( "CHtmlAmlIsPersistentHandlerEvent" );
		events.addElement( eventDescriptor );
		
		return events;
	}
	
	//==========================================================================
	// CHtmlAmlPathHandler methods
	//
	//----------------------------------------------------------------------------
	
	public long chtmlAmlPathRelevance() {
		// Returns 30 for the three child index events when the parent of the event's path is
		// relevant, 20 for the two persistence queries, and 0 for any other event or when the
		// parent path is null. The parent, not the element itself, is tested because index tables
		// and persistence flags are kept per parent.
		long currentCHtmlAmlPathRelevance = 0;
		
		if ( (this.oCurrentEvent instanceof com.lorrono.modules.chtml.events.CHtmlAmlGetNextChildIndexHandlerEvent) == true )
		{
			CHtmlAmlGetNextChildIndexHandlerEvent getNextChildIndexEvent = (CHtmlAmlGetNextChildIndexHandlerEvent)this.oCurrentEvent;
			AmlPathInterface currentAmlPath = getNextChildIndexEvent.getAmlPath();
			
			AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( this.oHandlerManager, currentAmlPath );
			if ( parentAmlPath != null ) 
			{
				int currentIndex = getNextChildIndexEvent.getCurrentIndex();
				
				// An index of -1 asks for the chain to be rebuilt, so it is accepted even when
				// isRelevant would refuse; before the first rebuild the parent has no cached
				// persistence flag.
				boolean relevant = false;
				// Special case forced updating of the indices
				if ( currentIndex == -1 )
					relevant = true;
				else
					relevant = this.isRelevant( parentAmlPath );
				
				if ( relevant == true )
				{
					currentCHtmlAmlPathRelevance = 30;
				}
			}
			
		}
		else if ( (this.oCurrentEvent instanceof com.lorrono.modules.chtml.events.CHtmlAmlGetPreviousChildIndexHandlerEvent) == true )
		{
			CHtmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent = (CHtmlAmlGetPreviousChildIndexHandlerEvent)this.oCurrentEvent;
			AmlPathInterface currentAmlPath = getPreviousChildIndexEvent.getAmlPath();
			
			AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( this.oHandlerManager, currentAmlPath );
			if ( parentAmlPath != null ) 
			{
				boolean relevant = this.isRelevant( parentAmlPath );
				
				if ( relevant == true )
				{
					currentCHtmlAmlPathRelevance = 30;
				}
			}
			
		}
		else if ( (this.oCurrentEvent instanceof com.lorrono.modules.chtml.events.CHtmlAmlGetAddChildIndexHandlerEvent) == true )
		{
			CHtmlAmlGetAddChildIndexHandlerEvent getAddChildIndexEvent = (CHtmlAmlGetAddChildIndexHandlerEvent)this.oCurrentEvent;
			AmlPathInterface currentAmlPath = getAddChildIndexEvent.getAmlPath();
			
			AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( this.oHandlerManager, currentAmlPath );
			AmlPathUtils.getChildIndex( this.oHandlerManager, currentAmlPath );
			// Add index requests are taken only for non-persistent elements; if the persistence
			// check throws, the relevance stays 0.
			if ( parentAmlPath != null && this.isRelevant( parentAmlPath ) == true )
			{
				// Don't reindex persistent elements.
				try
				{
					if ( CHtmlAmlElementUtils.isPersistent( this.oHandlerManager, currentAmlPath ) == false )
					{
						currentCHtmlAmlPathRelevance = 30;
					}
				}
				catch ( Exception ex )
				{
					// Ignore
				}
			}
			
		}
		else if ( (this.oCurrentEvent instanceof com.lorrono.modules.chtml.events.CHtmlAmlIsAncestorPersistentHandlerEvent) == true )
		{
			// Persistence queries are always taken, at a lower rating than the index events.
			currentCHtmlAmlPathRelevance = 20;
		}
		else if ( (this.oCurrentEvent instanceof com.lorrono.modules.chtml.events.CHtmlAmlIsPersistentHandlerEvent) == true )
		{
			currentCHtmlAmlPathRelevance = 20;
		}
		
		return currentCHtmlAmlPathRelevance;
	}
	
	/**
	 * Conducts CHTML AML processing of the given path.
	 *
	 * @exception	HandlerError	Any exceptions.
	 */
	public void handlePathEventNow() throws HandlerError
	{
		// Answers using the inherited current path oCurrentAmlPath, not the path read from the
		// event during the relevance check, and stores each result back into the event object.
		if ( (this.oCurrentEvent instanceof com.lorrono.modules.chtml.events.CHtmlAmlGetNextChildIndexHandlerEvent) == true )
		{
			CHtmlAmlGetNextChildIndexHandlerEvent getNextChildIndexEvent = (CHtmlAmlGetNextChildIndexHandlerEvent)this.oCurrentEvent;
			
			int currentIndex = getNextChildIndexEvent.getCurrentIndex();
			
			AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( this.oHandlerManager, this.oCurrentAmlPath );
			
			int nextIndex = 0;
			
			// Special case forced updating of the indices
			if ( currentIndex == -1 )
				this.prepareIndices( parentAmlPath );
			
			// After a rebuild the chain starts at key -1, so the first answer is the first
			// persistent child, or the first normal child if none are persistent. Any other index
			// must already be a key in the chain, or getNextTableIndex throws.
			nextIndex = this.getNextChildIndex( parentAmlPath, currentIndex );
			
			getNextChildIndexEvent.setNextIndex( nextIndex );
		}
		else
		if ( (this.oCurrentEvent instanceof com.lorrono.modules.chtml.events.CHtmlAmlGetPreviousChildIndexHandlerEvent) == true )
		{
			CHtmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent = (CHtmlAmlGetPreviousChildIndexHandlerEvent)this.oCurrentEvent;
			
			int currentIndex = getPreviousChildIndexEvent.getCurrentIndex();
			
			AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( this.oHandlerManager, this.oCurrentAmlPath );
			
			// A result of -1 means the walk reached the head of the chain.
			int previousIndex = this.getPreviousChildIndex( parentAmlPath, currentIndex );
			
			getPreviousChildIndexEvent.setPreviousIndex( previousIndex );
		}
		else
		if ( (this.oCurrentEvent instanceof com.lorrono.modules.chtml.events.CHtmlAmlGetAddChildIndexHandlerEvent) == true )
		{
			CHtmlAmlGetAddChildIndexHandlerEvent getAddChildIndexEvent = (CHtmlAmlGetAddChildIndexHandlerEvent)this.oCurrentEvent;
			AmlPathInterface currentAmlPath = this.oCurrentAmlPath;
			AmlPathUtils.getParentPath( this.oHandlerManager, currentAmlPath );
			
			int childIndex = this.getAddChildIndex( currentAmlPath );
			
			int childSubIndex = getAddChildIndexEvent.getChildIndex();
			// A sub index of -1 is treated as no extra offset.
			if ( childSubIndex == -1 )
				childSubIndex = 0;
			// Post it
			com.lorrono.modules.chtml.events.CHtmlAmlControlMenuOffsetHandlerEvent controlMenuOffsetEvent = new com.lorrono.modules.chtml.events.CHtmlAmlControlMenuOffsetHandlerEvent( currentAmlPath, childIndex );
			// The offset event carries the computed index and is read back straight after posting.
			// Example with computed 2 and sub index 1: an offset of -1 gives 3, an offset of 5
			// gives 6, and a computed -1 with offset -1 stays -1.
			this.oHandlerManager.postEventNow( controlMenuOffsetEvent );
			int cmOffsetChildIndex = controlMenuOffsetEvent.getOffsetChildIndex();
			// An offset from the control menu handler replaces the computed index as the base.
			// With -1 back, the sub index is added to this handler's own result unless that is -1.
			if ( cmOffsetChildIndex != -1 )
			{
				childIndex = cmOffsetChildIndex + childSubIndex;
			}
			else if ( childIndex != -1 )
				childIndex += childSubIndex;
			
			getAddChildIndexEvent.setAddChildIndex( childIndex );
		}
		else
		if ( (this.oCurrentEvent instanceof com.lorrono.modules.chtml.events.CHtmlAmlIsAncestorPersistentHandlerEvent) == true )
		{
			CHtmlAmlIsAncestorPersistentHandlerEvent isAncestorPersistentEvent = (CHtmlAmlIsAncestorPersistentHandlerEvent)this.oCurrentEvent;

			AmlPathInterface amlPath = isAncestorPersistentEvent.getAmlPath();
			
			// Walks up from the path, so an element inside a persistent ancestor also counts as
			// persistent.
			boolean persistent = this.isAncestorPersistent( amlPath );
			
			isAncestorPersistentEvent.setPersistent( persistent );
		}
		else
		if ( (this.oCurrentEvent instanceof com.lorrono.modules.chtml.events.CHtmlAmlIsPersistentHandlerEvent) == true )
		{
			CHtmlAmlIsPersistentHandlerEvent isPersistentEvent = (CHtmlAmlIsPersistentHandlerEvent)this.oCurrentEvent;

			AmlPathInterface currentAmlPath = isPersistentEvent.getAmlPath();
			
			// Reads only the element's own persist attribute, unlike the ancestor query.
			boolean persistent = this.isPersistent( currentAmlPath );
			
			isPersistentEvent.setPersistent( persistent );
		}
		
	}
	
	/**
	 * @param currentAmlPath
	 * @return int
	 */
	private int getAddChildIndex( AmlPathInterface currentAmlPath )
		throws HandlerError
	{
		// Returns the raw child index when there is no last working path, when the parent differs
		// from the working path's parent, or when the working path is shallower. Otherwise only
		// positions at or after the remembered child can be placed: the result is the persistent
		// siblings before that child plus the distance from it, and earlier positions give -1.
		// Example: persistent child at 2, remembered child 3, raw index 4 gives 1 + (4 - 3) = 2,
		// matching the render order 2, 3, 4.
		int addChildIndex = -1;
		// Get the normal child index, this contains persistent elements.
		int childIndex = AmlPathUtils.getChildIndex( this.oHandlerManager, currentAmlPath );
		// We need to take into account persistent elements
		AmlPathInterface lastWorkingPath = CHtmlAmlMemoryUtils.getLastWorkingPath( this.oHandlerManager );
		
		if ( lastWorkingPath == null )
			addChildIndex = childIndex;
		else
		{
			// We have a last figured out index, we need to check paths to see if we are using the same paths.
			int currentNumberElements = currentAmlPath.getNumberAmlPathComponents();
			int numberElements = lastWorkingPath.getNumberAmlPathComponents();
			
			try
			{
				boolean memoryCache = false;
				AmlPathInterface amlPath = AmlPathUtils.getParentPath( this.oHandlerManager, currentAmlPath );
				AmlPathInterface parentLastWorkingPath = AmlPathUtils.getParentPath( this.oHandlerManager, lastWorkingPath );
				
				if ( this.arePathsConcurrent( amlPath, parentLastWorkingPath ) == true )
				{
					memoryCache = true;
				}
				
				if ( memoryCache == false )
					addChildIndex = childIndex;
				else
				{
					// For "adding" we need to make sure that we really are to end as we only offset a "real" element
					if ( numberElements < currentNumberElements )
						// Accept ourselves.... The actual rendering will increment further this is just a place holder.
						addChildIndex = childIndex;
					else
					{
						// See if our REAL current is at the end..
						AmlPathComponentInterface pathComponent = lastWorkingPath.getAmlPathComponentAt( currentNumberElements - 1 );
						// This component sits at the current element's depth, so it holds the
						// remembered child's index among the same siblings.
						int lastChildIndex = pathComponent.getPathIndex();
						if ( childIndex >= lastChildIndex )
						{
							// The tricky part is, how many preceeding children are persistent...
							addChildIndex = this.getNumberPersistElements( amlPath, lastChildIndex );
							
							// Plus ourselves
							addChildIndex += (childIndex - lastChildIndex);
						}
						// else we can't append.
					}
				}
			}
			catch (AmlPathIndexOutOfBoundsException ae)
			{
				// Leave index at -1;
			}
		}
		
		return addChildIndex;
	}

	
	
	/**
	 * Counts persistent children with an index below lastChildIndex, capped at the child count.
	 * Any exception ends the count and returns the number found so far; a null parent gives 0.
	 * Example: five children, persistent at 1 and 3, with lastChildIndex 3 gives 1, since index 3
	 * itself is not counted.
	 */
	private int getNumberPersistElements( AmlPathInterface parentPath, int lastChildIndex )
	{
		int numberPersistElements = 0;
		
		if ( parentPath != null )
		{
			try
			{
				AxmlElement parentAmlElement = AmlPathUtils.getAmlElement( this.oHandlerManager, parentPath );
				int numberChildren = parentAmlElement.getNumberElements();
				if ( lastChildIndex > numberChildren )
					lastChildIndex = numberChildren;
				try
				{
					for ( int i = 0; i < lastChildIndex; i++ )
					{
						AmlPathInterface childAmlPath = AmlPathUtils.getChildPath( this.oHandlerManager, parentPath, i );
						
						if ( CHtmlAmlElementUtils.isPersistent( this.oHandlerManager, childAmlPath ) == true )
						{
							numberPersistElements++;
						}
					}
				}
				catch ( ArrayIndexOutOfBoundsException ae )
				{
					
				}
			}
			catch ( Exception ex )
			{
				// Ignore
			}
		}
		
		return numberPersistElements;
	}
	
	/**
	 * True whenever a last working path exists, whatever path is given; otherwise true only if
	 * prepareIndices has flagged this path as having a persistent child. A failure reading the
	 * working path is treated as no working path.
	 */
	private boolean isRelevant( AmlPathInterface amlPath ) {
		boolean relevant = false;
			AmlPathInterface lastWorkingPath = null;
			try
			{
				lastWorkingPath = CHtmlAmlMemoryUtils.getLastWorkingPath( this.oHandlerManager );
			}
			catch ( HandlerError he )
			{
				//Ignore
			}
			if ( lastWorkingPath != null )
				relevant = true;
			if ( relevant == false )
			{
				String strAmlPath = amlPath.toString();
				Boolean boPersistent = (Boolean)this.oIsPersistent.get( strAmlPath );
				if ( boPersistent != null )
					relevant = boPersistent.booleanValue();
			}
		return relevant;
	}
	
	/**
	 * @param path1
	 * @param path2
	 * @return boolean
	 */
	private boolean arePathsConcurrent( AmlPathInterface path1, AmlPathInterface path2 )
	{
		// True when path1 matches path2 by child index at each of path1's depths, or when both are
		// null; one null, or path1 longer than path2, gives false. Example: [0, 2] against [0, 2,
		// 5] is true, [0, 3] against [0, 2, 5] is false, and [0, 2, 5] against [0, 2] is false.
		boolean concurrent = false;
		
		if ( path1 != null && path2 != null )
		{
			int path1Elements = path1.getNumberAmlPathComponents();
			int path2Elements = path2.getNumberAmlPathComponents();
			
			if ( path1Elements <= path2Elements )
			{
				try
				{
					boolean equal = true;
					
					for ( int i = 0; i < path1Elements && equal == true; i++ )
					{
						AmlPathComponentInterface component = path1.getAmlPathComponentAt( i );
						int pathIndex = component.getPathIndex();
						
						AmlPathComponentInterface memoryComponent = path2.getAmlPathComponentAt( i );
						int memoryPathIndex = memoryComponent.getPathIndex();
						
						if ( pathIndex != memoryPathIndex )
						{
							equal = false;
						}
					}
					
					if ( equal == true )
						concurrent = true;
				}
				catch ( AmlPathIndexOutOfBoundsException ae )
				{
					// Should never happen b/c of numbers of elements...
				}
			}
		}
		else
		if ( path1 == null && path2 == null )
		{
			concurrent = true;
		}
		
		return concurrent;
	}
	
	/**
	 * Looks up the successor of currentIndex in the parent's chain; a missing key throws
	 * CHtmlAmlNextIndexNotFoundPersistException, which the caller wraps in a handler error.
	 */
	private int getNextTableIndex( AmlPathInterface amlPath, int currentIndex ) throws Exception
	{
		int nextIndex = currentIndex;
		
		Hashtable indices = this.getPathIndices( amlPath );
		boolean error = false;
		
		if ( indices != null )
		{
			Integer nextIIndex = (Integer)indices.get( new Integer(currentIndex) );
			if ( nextIIndex != null )
				nextIndex = nextIIndex.intValue();
			else
				error = true;
		}
		else
			error = true;
		
		if ( error == true )
			throw new com.lorrono.modules.chtml.exceptions.CHtmlAmlNextIndexNotFoundPersistException( amlPath, currentIndex );
		
		return nextIndex;
	}
	
	private int getPreviousTableIndex( AmlPathInterface amlPath, int currentIndex ) throws Exception
	{
		// The chain only maps forwards, so the predecessor is found by scanning every entry for
		// one whose value equals currentIndex and returning its key. Example: with -1 to 2, 2 to 0
		// and 0 to 1, the predecessor of 0 is 2 and of 2 is -1. No match throws
		// CHtmlAmlPreviousIndexNotFoundPersistException.
		int previousIndex = currentIndex;
		
		Hashtable indices = this.getPathIndices( amlPath );
		boolean error = false;
		boolean found = false;
		
		if ( indices != null )
		{
			Enumeration keys = indices.keys();
			Integer IcurrentIndex = new Integer(currentIndex);
			
			while ( keys.hasMoreElements() == true && found == false )
			{
				Integer key = (Integer)keys.nextElement();
				
				Integer value = (Integer)indices.get( key );
				
				if ( value != null && IcurrentIndex.equals( value ) == true )
				{
					previousIndex = key.intValue();
					found = true;
				}
			}
			
			if ( found == false )
				error = true;
		}
		else
			error = true;
		
		if ( error == true )
			throw new com.lorrono.modules.chtml.exceptions.CHtmlAmlPreviousIndexNotFoundPersistException( amlPath, currentIndex );
		
		return previousIndex;
	}

	private int getNextChildIndex( AmlPathInterface amlPath, int currentIndex )
		throws HandlerError
	{
		// The last working path is read once here, so every recursive step compares against the
		// same path.
		AmlPathInterface lastWorkingPath = CHtmlAmlMemoryUtils.getLastWorkingPath( this.oHandlerManager );
		
		return this.getNextChildIndex( amlPath, currentIndex, lastWorkingPath );
	}
	
	private int getPreviousChildIndex( AmlPathInterface amlPath, int currentIndex )
		throws HandlerError
	{
		AmlPathInterface lastWorkingPath = CHtmlAmlMemoryUtils.getLastWorkingPath( this.oHandlerManager );
		
		return this.getPreviousChildIndex( amlPath, currentIndex, lastWorkingPath );
	}
		
	/**
	 * @param amlPath
	 * @param currentIndex
	 * @return int
	 */
	private int getNextChildIndex( AmlPathInterface amlPath, int currentIndex, AmlPathInterface lastWorkingPath )
		throws HandlerError
	{
		// Takes the chain successor; when that child is not persistent, itself or through an
		// ancestor, and the parent matches the working path's parent, it recurses forward while
		// the index is below the remembered child's index. Example: children 0 to 3 with 2
		// persistent give the chain 2, 0, 1, 3, 4; with remembered child 3, the step after 2 skips
		// 0 and 1 and returns 3. An index equal to the child count marks the end and is returned
		// unchecked.
		try
		{
			int nextIndex = this.getNextTableIndex( amlPath, currentIndex );
			
			AxmlElement amlElement = AmlPathUtils.getAmlElement( this.oHandlerManager, amlPath );
			int numberChildren = amlElement.getNumberElements();
			
			try
			{
				if ( nextIndex < numberChildren )
				{
					AmlPathInterface childAmlPath = AmlPathUtils.getChildPath( this.oHandlerManager, amlPath, nextIndex );
					
					boolean persistent = this.isAncestorPersistent( childAmlPath );
					
					boolean memoryCache = false;
					if ( lastWorkingPath != null )
					{
						AmlPathInterface parentLastWorkingPath = AmlPathUtils.getParentPath( this.oHandlerManager, lastWorkingPath );
						
						if ( this.arePathsConcurrent( amlPath, parentLastWorkingPath ) == true )
						{
							memoryCache = true;
						}
					}
					
					// We are not persistent and we are following the memory
					// cache, if our index is less than or equal the
					// memory index, we are reindexing the elements.
					// We need to make sure that our position is in the
					// memory (somewhere before).
					if ( persistent == false && memoryCache == true )
					{
						// One more than the parent's depth is the child's depth, so the working
						// path's component at that position is the remembered child among these
						// siblings.
						int currentNumberElements = amlPath.getNumberAmlPathComponents() + 1;
						
						int numberElements = lastWorkingPath.getNumberAmlPathComponents();
						
						if ( currentNumberElements != 0 && numberElements >= currentNumberElements )
						{
							AmlPathComponentInterface pathComponent = lastWorkingPath.getAmlPathComponentAt( currentNumberElements - 1 );

							int lastChildIndex = pathComponent.getPathIndex();
							
							if ( nextIndex < lastChildIndex )
							{
								nextIndex = this.getNextChildIndex( amlPath, nextIndex, lastWorkingPath );
							}
						}
					}
				}
				
				return nextIndex;
			}
			catch ( Exception ex )
			{
				// Failures are logged and wrapped in a CHtmlAmlHandlerError for the event caller.
				this.oHandlerLogger.logError( ex );
				throw new CHtmlAmlHandlerError( ex );
			}
		}
		catch ( Exception ex )
		{
			throw new CHtmlAmlHandlerError( ex );
		}
	}
	
	/**
	 * @param amlPath
	 * @param currentIndex
	 * @return int
	 */
	private int getPreviousChildIndex( AmlPathInterface amlPath, int currentIndex, AmlPathInterface lastWorkingPath )
		throws HandlerError
	{
		// Mirrors the forward walk: takes the chain predecessor and skips non-persistent children
		// before the remembered child backwards. Example: with chain 2, 0, 1, 3, 4 and remembered
		// child 3, the step before 3 skips 1 and 0 and reaches the persistent 2; the step before 2
		// is -1.
		try
		{
			int previousIndex = this.getPreviousTableIndex( amlPath, currentIndex );
			
			AxmlElement amlElement = AmlPathUtils.getAmlElement( this.oHandlerManager, amlPath );
			amlElement.getNumberElements();
			
			try
			{
				// -1 is the chain head, so it is returned without a child lookup.
				if ( previousIndex >= 0 )
				{
					AmlPathInterface childAmlPath = AmlPathUtils.getChildPath( this.oHandlerManager, amlPath, previousIndex );
					
					boolean persistent = this.isAncestorPersistent( childAmlPath );
					
					boolean memoryCache = false;
					if ( lastWorkingPath != null )
					{
						AmlPathInterface parentLastWorkingPath = AmlPathUtils.getParentPath( this.oHandlerManager, lastWorkingPath );
						
						if ( this.arePathsConcurrent( amlPath, parentLastWorkingPath ) == true )
						{
							memoryCache = true;
						}
					}
					
					// We are not persistent and we are following the memory
					// cache, if our index is less than or equal the
					// memory index, we are reindexing the elements.
					// We need to make sure that our position is in the
					// memory (somewhere before).
					if ( persistent == false && memoryCache == true )
					{
						int currentNumberElements = amlPath.getNumberAmlPathComponents() + 1;
						
						int numberElements = lastWorkingPath.getNumberAmlPathComponents();
						
						if ( currentNumberElements != 0 && numberElements >= currentNumberElements )
						{
							AmlPathComponentInterface pathComponent = lastWorkingPath.getAmlPathComponentAt( currentNumberElements - 1 );

							int lastChildIndex = pathComponent.getPathIndex();
							
							if ( previousIndex < lastChildIndex )
							{
								previousIndex = this.getPreviousChildIndex( amlPath, previousIndex, lastWorkingPath );
							}
						}
					}
				}
				
				return previousIndex;
			}
			catch ( Exception ex )
			{
				throw new CHtmlAmlHandlerError( ex );
			}
		}
		catch ( Exception ex )
		{
			throw new CHtmlAmlHandlerError( ex );
		}
	}
	
	/**
	 * Checks the path and then each parent until getParentPath returns null, stopping at the first
	 * persistent one. Any exception during the walk yields false.
	 */
	private boolean isAncestorPersistent( AmlPathInterface amlPath ) {
		
		boolean persistent = false;
		
		AmlPathInterface rPath = amlPath;
		boolean done = false;
		try
		{
			while ( rPath != null && done == false )
			{
				if ( CHtmlAmlElementUtils.isPersistent( this.oHandlerManager, rPath ) == true )
				{
					persistent = true;
					done = true;
				}
				
				if ( done == false )
					rPath = AmlPathUtils.getParentPath( this.oHandlerManager, rPath );
			}
		}
		catch ( Exception ex )
		{
			// Ignore
		}
		
		return persistent;
	}
	
	/**
	 * @param amlPath
	 * @return boolean
	 */
	private boolean isPersistent( AmlPathInterface amlPath )
		throws HandlerError
	{
		// Example: persist="true" gives true, persist="false" gives false, and "FALSE" gives true
		// because the comparison is case-sensitive. A failure fetching the element is not caught
		// here.
		boolean persistent = false;
		
		AxmlElement amlElement = AmlPathUtils.getAmlElement( this.oHandlerManager, amlPath );
		// Get the value, boolean
		String value = amlElement.getAxmlAttributeValue( PERSIST );
		if ( value != null && value.equals( PERSIST_FALSE ) == false )
		{
			persistent = true;
		}
		
		return persistent;
	}
	
	/**
	* Builds the index chain for the children of the given path:
	* persistent children first, then the normal ones.
	*
	* @param amlPath
	*/
	private void prepareIndices( AmlPathInterface amlPath )
	{
		// Clears the parent's table and rebuilds it, so links from an earlier build are dropped.
		// Example: four children with only 2 persistent give -1 to 2, 2 to 0, 0 to 1, 1 to 3 and 3
		// to 4, where 4, the child count, is the end marker.
		try
		{
			boolean persistent = false;
			
			Hashtable indices = this.getPathIndices( amlPath );
			indices.clear();
			String strAmlPath = amlPath.toString();
			
			AxmlElement amlElement = AmlPathUtils.getAmlElement( this.oHandlerManager, amlPath );
			int numberChildren = amlElement.getNumberElements();
			Vector persistIndices = new Vector();
			Vector normalIndices = new Vector();
			for ( int i = 0; i < numberChildren; i++ )
			{
				// A child whose path lookup throws ArrayIndexOutOfBoundsException is left out of
				// the chain.
				try
				{
					AmlPathInterface childAmlPath = AmlPathUtils.getChildPath( this.oHandlerManager, amlPath, i );
					
					if ( CHtmlAmlElementUtils.isPersistent( this.oHandlerManager, childAmlPath ) == true )
					{
						if ( persistent == false )
						{
							// The flag is stored once per rebuild and is never set to false here.
							this.oIsPersistent.put( strAmlPath, new Boolean(true) );
							persistent = true;
						}
						
						persistIndices.addElement( new Integer(i) );
					}
					else
					{
						normalIndices.addElement( new Integer(i) );
					}
				}
				catch ( ArrayIndexOutOfBoundsException ae )
				{
					
				}
			}
			
			// Use the vectors to produce the indices
			
			// Last index
			Integer lpin = new Integer( -1 );
			// Index into the persistent stuff
			int psize = persistIndices.size();
			// lpin holds the target of the previous link, starting at the -1 head, so each put
			// chains on from the last child added; the normal loop carries on from the last
			// persistent child.
			for ( int i = 0; i < psize; i++ )
			{
				Integer pin = (Integer)persistIndices.elementAt(i);
				indices.put( lpin, pin );
				
				lpin = pin;
			}
			
			// Index in the normal stuff
			int nsize = normalIndices.size();
			for ( int i = 0; i < nsize; i++ )
			{
				Integer nin = (Integer)normalIndices.elementAt(i);
				indices.put( lpin, nin );
				
				lpin = nin;
			}
			
			// The last index points past the final child
			indices.put( lpin, new Integer(numberChildren) );
		}
		catch ( Exception ex )
		{
			// On failure the table keeps whatever links were added before the error.
			this.oHandlerLogger.logError( ex );
		}
	}
}
