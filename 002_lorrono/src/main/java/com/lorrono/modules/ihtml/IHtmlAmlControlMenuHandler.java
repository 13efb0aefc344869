/*
 * Places control menus into their own HTML divs, and keeps its state in tables keyed by the string
 * form of each menu's parent AML path. The first control menu for a parent gets the parent's child
 * container through an immediately posted event. It wraps that container in one div, or in one div
 * per element when the container is a collection of several. Later menus go into the first div
 * after a non-breaking space, and a count for the parent grows with each one. Once the count
 * reaches the number of control menu children, a create-next-element event clones the first div's
 * children into the other divs and is re-posted, which this handler then skips once.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.IHtmlContainer;
import com.lorrono.ihtml.IHtmlDiv;
import com.lorrono.ihtml.IHtmlElementCollection;
import com.lorrono.ihtml.exceptions.IHtmlAttributeCannotBeAddedException;
import com.lorrono.ihtml.exceptions.IHtmlElementCannotBeAddedException;
import com.lorrono.ihtml.exceptions.IHtmlElementIndexOutOfBoundsException;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.errors.IHtmlAmlHandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlAddChildContainerHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlAddControlMenuElementHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlControlMenuOffsetHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetControlMenuParentContainerHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.ihtml.exceptions.IHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.ihtml.util.exceptions.IHtmlAmlGetRootElementFailedException;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Hashtable;
import java.util.Vector;

// control menus
public class IHtmlAmlControlMenuHandler extends IHtmlAmlPathHandler
{
	// space
	private static final String SPACE = "&nbsp;";

	// table
	private Hashtable oControlMenuPresentTable = new Hashtable();
	/**
	 * Reports whether a control menu container has been built for the path. A null path, or a path
	 * that was never set, reads as false.
	 */
	private boolean isControlMenuPresent( AmlPathInterface currentAmlPath )
	{
		boolean present = false;
		
		if( currentAmlPath != null )
		{
			String pathString = currentAmlPath.toString();
			Boolean bPresent = (Boolean)oControlMenuPresentTable.get( pathString );
			if( bPresent != null )
			{
				present = bPresent.booleanValue();
			}
		}
		
		return( present );
	}
	/**
	 * Needs a non-null path, because the path's string form is the key.
	 */
	private void setControlMenuPresent( AmlPathInterface currentAmlPath,
											boolean present )
	{
		String pathString = currentAmlPath.toString();
		oControlMenuPresentTable.put( pathString, new Boolean( present ) );
	}

	/**
	 * Maps a parent path string to the div, or collection of divs, that holds its control menus. A
	 * missing entry reads as null.
	 */
	private Hashtable oControlMenuContainerTable = new Hashtable();
	private IHtmlElement getControlMenuContainer( AmlPathInterface currentAmlPath )
	{
		String pathString = currentAmlPath.toString();
		IHtmlElement ihtmlElement = (IHtmlElement)oControlMenuContainerTable.get( pathString );
		return( ihtmlElement );
	}
	private void setControlMenuContainer( AmlPathInterface currentAmlPath,
											IHtmlElement ihtmlElement )
	{
		String pathString = currentAmlPath.toString();
		oControlMenuContainerTable.put( pathString, ihtmlElement );
	}	

	/**
	 * Records, for each parent path, that the container was split into several divs. Those divs
	 * must be filled with clones of the first div once all control menus are in.
	 */
	private Hashtable oCMTBNeedCopyTable = new Hashtable();
	private boolean doesCMTBNeedCopy( AmlPathInterface currentAmlPath )
	{
		boolean needCopy = false;
		
		if( currentAmlPath != null )
		{
			String pathString = currentAmlPath.toString();
			Boolean bNeedCopy = (Boolean)oCMTBNeedCopyTable.get( pathString );
			if( bNeedCopy != null )
			{
				needCopy = bNeedCopy.booleanValue();
			}
		}
		
		return( needCopy );
	}
	private void setCMTBNeedCopy( AmlPathInterface currentAmlPath,
											boolean needCopy )
	{
		String pathString = currentAmlPath.toString();
		oCMTBNeedCopyTable.put( pathString, new Boolean( needCopy ) );
	}	

	/**
	 * Set after a create-next-element event has been handled and re-posted. The next relevance
	 * check for that event type then returns 0 and clears the flag, so the re-posted event does
	 * not come back here.
	 */
	private boolean bNoHandleCNEHandlerEvent = false;

	/**
	 * Counts, for each parent path, the control menus already added through add-child-container
	 * events. A path with no entry counts as zero.
	 */
	private Hashtable oNumberCMAddedTable = new Hashtable();
	private int getNumberCMAdded( AmlPathInterface currentAmlPath )
	{
		String pathString = currentAmlPath.toString();
		int numAdded = 0;
		Integer inNumAdded = (Integer)oNumberCMAddedTable.get( pathString );
		if( inNumAdded != null )
		{
			numAdded = inNumAdded.intValue();
		}
		return( numAdded );
	}	
	/**
	 * Reads, adds one and stores again. For example, a stored 2 becomes 3, and a first call stores
	 * 1.
	 */
	private void incNumberCMAdded( AmlPathInterface currentAmlPath )
	{
		int numAdded = getNumberCMAdded( currentAmlPath );
		numAdded++;
		String pathString = currentAmlPath.toString();
		oNumberCMAddedTable.put( pathString, new Integer( numAdded ) );
	}	
	
	// iHandlerEvent
	public Vector getEvents()
	{
		// Declares the six event types this handler answers. Each one is also tested by class in
		// ihtmlAmlPathRelevance and in the handle methods.
		Vector events = new Vector();
		IHtmlEventDescriptor eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlAddChildContainerHandlerEvent" );
		events.addElement( eventDescriptor );
		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlControlMenuOffsetHandlerEvent" );
		events.addElement( eventDescriptor );
		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlAddControlMenuElementHandlerEvent" );
		events.addElement( eventDescriptor );
		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlGetControlMenuParentContainerHandlerEvent" );
		events.addElement( eventDescriptor );
		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlCreateNextElementHandlerEvent" );
		events.addElement( eventDescriptor );
		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlIsPersistentHandlerEvent" );
		events.addElement( eventDescriptor );
		return( events );
	}
	
	/**
	 * Scores the current event for this handler, where 0 means the event is not taken. The offset,
	 * add-element and parent-container events always get 20. The other events get 30 only when
	 * their conditions hold. Lookup failures are swallowed and leave the score at 0.
	 */
	public long ihtmlAmlPathRelevance()
	{
		long currentIHtmlAmlPathRelevance = 0;
		
		if( oCurrentEvent instanceof IHtmlAmlAddChildContainerHandlerEvent )
		{
			try
			{
				AmlPathInterface currentAmlPath = ((IHtmlAmlAddChildContainerHandlerEvent)oCurrentEvent).getAmlPath();
				AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, currentAmlPath );
				if( amlElement instanceof AxmlControlMenu )
				{
					AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, currentAmlPath );
					AxmlElement parentAmlElement = AmlPathUtils.getAmlElement( oHandlerManager, parentAmlPath );
					// A control menu that is not directly under a page scores 0, so it is not
					// wrapped here.
					if( parentAmlElement instanceof AxmlPage )	// must be the top level
					{
						currentIHtmlAmlPathRelevance = 30;
					}
				}
			}
			catch( Exception ex )
			{
			}
		}
		else
		if( oCurrentEvent instanceof IHtmlAmlControlMenuOffsetHandlerEvent )
		{
			currentIHtmlAmlPathRelevance = 20;
		}
		else
		if( oCurrentEvent instanceof IHtmlAmlAddControlMenuElementHandlerEvent )
		{
			currentIHtmlAmlPathRelevance = 20;
		}
		else
		if( oCurrentEvent instanceof IHtmlAmlGetControlMenuParentContainerHandlerEvent )
		{
			currentIHtmlAmlPathRelevance = 20;
		}
		else
		if( oCurrentEvent instanceof IHtmlAmlCreateNextElementHandlerEvent )
		{
			try
			{
				// The skip flag is checked before anything else. The first create-next-element
				// event checked after a re-post therefore gets score 0 and clears the flag.
				if( ! bNoHandleCNEHandlerEvent )
				{
					IHtmlAmlCreateNextElementHandlerEvent createNextElementEvent = (IHtmlAmlCreateNextElementHandlerEvent)oCurrentEvent;
					AmlPathInterface currentAmlPath = createNextElementEvent.getAmlPath();
					AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, currentAmlPath );
					if( amlElement instanceof AxmlControlMenu )
					{
						AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, currentAmlPath );
						int numCMAdded = getNumberCMAdded( parentAmlPath );
						int numberCM = getTotalControlMenus( parentAmlPath );
						// For example, a page with three control menu children scores 30 only on
						// an event that follows the third add. Even then it needs the container to
						// have been split into several divs.
						if( numCMAdded == numberCM )	// the last one has been added
						{
							if( doesCMTBNeedCopy( parentAmlPath ) )
							{
								currentIHtmlAmlPathRelevance = 30;
							}
						}
					}
				}
				else
				{
					// the re-posted event is skipped once
					bNoHandleCNEHandlerEvent = false;
				}
			}
			catch( Exception ex )
			{
			}
		}
		else
		if( oCurrentEvent instanceof IHtmlAmlIsPersistentHandlerEvent )
		{
			try
			{
				IHtmlAmlIsPersistentHandlerEvent isPersistentElementEvent = (IHtmlAmlIsPersistentHandlerEvent)oCurrentEvent;
				AmlPathInterface currentAmlPath = isPersistentElementEvent.getAmlPath();
				AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, currentAmlPath );
				if( amlElement instanceof AxmlControlMenu )
				{
					// Persistence is claimed for a control menu path at any depth, not only under
					// a page.
					currentIHtmlAmlPathRelevance = 30;
				}
			}
			catch( Exception ex )
			{
			}
		}
		
		return( currentIHtmlAmlPathRelevance );
	}

	/**
	 * Counts every control menu child of the given element, whatever its position. This is the
	 * target that the added count is compared against.
	 */
	private int getTotalControlMenus( AmlPathInterface parentAmlPath ) 
						throws IHtmlAmlGetRootElementFailedException,
								ArrayIndexOutOfBoundsException
	{
		int numberMenus = 0;
		AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, parentAmlPath );
		int numberChildren = amlElement.getNumberElements();
		for( int i = 0; i < numberChildren; i++ )
		{
			AxmlElement childAmlElement = amlElement.axmlElementAt( i );
			if( childAmlElement instanceof AxmlControlMenu )
			{
				numberMenus++;
			}
		}			

		return( numberMenus );		
	}

	/**
	 * Counts the control menu siblings that come before the current path's own index. For example,
	 * siblings [menu, menu, text] with the path at index 2 give 2.
	 */
	private int getNumberControlMenus( AmlPathInterface currentAmlPath ) 
						throws IHtmlAmlGetRootElementFailedException,
								ArrayIndexOutOfBoundsException
	{
		int numberMenus = 0;
		
		int childIndex = AmlPathUtils.getChildIndex( oHandlerManager, currentAmlPath );
		AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, currentAmlPath );
		AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, parentAmlPath );
		int numberChildren = amlElement.getNumberElements();
		// Clamps an index past the end to the last child. The loop below then never reads beyond
		// the children, and the last child itself is not counted.
		if( childIndex > (numberChildren - 1) )
		{
			childIndex = numberChildren - 1;
		}
		for( int i = 0; i < childIndex; i++ )
		{
			AxmlElement childAmlElement = amlElement.axmlElementAt( i );
			if( childAmlElement instanceof AxmlControlMenu )
			{
				numberMenus++;
			}
		}			

		return( numberMenus );		
	}

	/**
	 * Builds the container for the parent path from the element given for its child container,
	 * then records the path as present. A collection of more than one element gets one div per
	 * element. A collection of one, or a plain element, gets a single div. An empty collection
	 * leaves the stored container null but still marks the path present.
	 */
	private void createControlMenuContainer( AmlPathInterface amlPath,
											 IHtmlElement ihtmlElement )
							throws HandlerError
	{
		IHtmlElement controlMenuContainer = null;
		boolean oneElement = false;
		
		// check if a htmlElementCollection
		if( ihtmlElement instanceof IHtmlElementCollection )
		{
			int numberElements = ihtmlElement.getNumberElements();
			if( numberElements > 1 )	// a good multiple
			{
				// create a container to contain other containers
				controlMenuContainer = new IHtmlElementCollection();
				
				// create multiple containers
				for( int i = 0; i < numberElements; i++ )
				{
					try
					{
						IHtmlElement cmParentContainer = ihtmlElement.ihtmlElementAt( i );
						IHtmlElement tCMContainer = createCMContainerElement( amlPath, cmParentContainer );
						// An index or add failure skips that element, so the collection can end up
						// with fewer divs than elements.
						controlMenuContainer.addIHtmlElement( tCMContainer );
					}
					catch( IHtmlElementIndexOutOfBoundsException je )
					{
					}
					catch( IHtmlElementCannotBeAddedException je )
					{
					}
				}
				
				// Only this multi-div case sets the copy flag, which later triggers cloning into
				// the other divs.
				setCMTBNeedCopy( amlPath, true );
			}
			else
			{
				try
				{
					ihtmlElement = ihtmlElement.ihtmlElementAt( 0 );	// get first element
					oneElement = true;
				}
				catch( IHtmlElementIndexOutOfBoundsException je )
				{
				}
			}
		}
		else	
		{
			oneElement = true;
		}
		
		if( oneElement )
		{
			controlMenuContainer = createCMContainerElement( amlPath,
															 ihtmlElement );
		}
		
		// Reached only when no non-memory handler error was thrown above. After this, later events
		// for the same parent skip creating a container.
		setControlMenuPresent( amlPath, true );
		setControlMenuContainer( amlPath, controlMenuContainer );
	}

	/**
	 * Inserts a new div at index 0 of the given element, through the utility that registers it
	 * against the path. A memory error is absorbed and the div is still returned. Any other
	 * handler error propagates.
	 */
	private IHtmlElement createCMContainerElement( AmlPathInterface amlPath,
													  IHtmlElement ihtmlElement )
							throws HandlerError
	{
		IHtmlDiv ihtmlDiv = new IHtmlDiv();
		try
		{
			IHtmlAmlElementUtils.addIHtmlElement( oHandlerManager, amlPath, ihtmlElement, ihtmlDiv, 0 );
		}
		catch( HandlerError he )
		{
			checkThrow( he );
		}
		
		return( ihtmlDiv );
	}

	/**
	 * Builds a text container holding a non-breaking space, which separates consecutive control
	 * menus. If the attribute cannot be added, the container stays empty.
	 */
	private IHtmlElement composeSpace()
	{
		IHtmlContainer ihtmlContainer = new IHtmlContainer();
		try
		{
			ihtmlContainer.addIHtmlAttribute( "text", SPACE );
		}
		catch( IHtmlAttributeCannotBeAddedException je )
		{
		}
		
		return( ihtmlContainer );
	}

	/**
	 * Rethrows the handler error unless its embedded exception is an insufficient-memory one,
	 * which is dropped.
	 */
	private void checkThrow( HandlerError he ) throws HandlerError
	{
		Exception ex = he.getException();	// get embedded exception
		if( ex instanceof IHtmlAmlInsufficientMemoryException )	// filter out
		{
			// absorb
		}
		else
		{
			throw( he );
		}		
	}
	
	// iHandlerPathEvent - memory reactive
	public void handlePathEvent()
	{		
		// Reaches this branch only for events that scored 30, that is, after the last control menu
		// of a split container was added.
		if( oCurrentEvent instanceof IHtmlAmlCreateNextElementHandlerEvent )
		{
			IHtmlAmlCreateNextElementHandlerEvent createNextElementEvent = (IHtmlAmlCreateNextElementHandlerEvent)oCurrentEvent;
			AmlPathInterface currentAmlPath = createNextElementEvent.getAmlPath();
			boolean memoryError = false;
			
			try
			{
				// get table copy data
				AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, currentAmlPath );
				if( doesCMTBNeedCopy( parentAmlPath ) )
				{
					IHtmlElement cmContainer = getControlMenuContainer( parentAmlPath );
					if( cmContainer instanceof IHtmlElementCollection )
					{
						int numberElements = cmContainer.getNumberElements();
						if( numberElements > 1 )	// a good multiple
						{
							// get the first
							IHtmlElement filledECMContainer = cmContainer.ihtmlElementAt( 0 );
							// Each other div receives clones of the first div's children, in
							// order. For example, three divs and two children give four clones in
							// all.
							for( int i = 1; i < numberElements; i++ )	// skip first
							{
								IHtmlElement eCMContainer = cmContainer.ihtmlElementAt( i );
								int numberChildren = filledECMContainer.getNumberElements();
								for( int j = 0; j < numberChildren; j++ )
								{
									IHtmlElement childIHtmlElement = filledECMContainer.ihtmlElementAt( j );
									IHtmlElement clChildIHtmlElement = childIHtmlElement.cloneIHtmlElement();							
									// A memory error here stops the copying partway and is turned
									// into an insufficient-memory event below. Other failures are
									// dropped silently.
									IHtmlAmlElementUtils.addIHtmlElement( oHandlerManager, parentAmlPath, eCMContainer, clChildIHtmlElement );
								}				
							}
						}
					}
				}
			}
			catch( HandlerError he )
			{
				Exception ex = he.getException();
				if( ex instanceof IHtmlAmlInsufficientMemoryException )
				{
					memoryError = true;
				}
			}
			catch( Exception ex )
			{
			}
			
			// Set before posting, so the next relevance check skips the re-posted event and clears
			// the flag.
			bNoHandleCNEHandlerEvent = true;
			
			// In either case a follow-up event is posted with the handler's current path, so
			// processing goes on after this handler.
			if( memoryError )
			{
				IHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new IHtmlAmlInsufficientMemoryHandlerEvent( oCurrentAmlPath );
				oHandlerManager.postEvent( insufficientMemoryEvent );
			}
			else
			{
				// post again
				IHtmlAmlCreateNextElementHandlerEvent postAgainCNEEvent = new IHtmlAmlCreateNextElementHandlerEvent( oCurrentAmlPath );
				oHandlerManager.postEvent( postAgainCNEEvent );
			}
		}
	}
	
	// iHandlerPathEventNow - memory reactive
	public void handlePathEventNow() throws HandlerError
	{
		// The relevance check sends only a control menu directly under a page here. Its child
		// element is placed in the parent's control menu div instead of the usual container.
		if( oCurrentEvent instanceof IHtmlAmlAddChildContainerHandlerEvent )	// need to encapsulate in div
		{
			try	// suport movement of exceptions
			{
				// get parent path of linked tb
				IHtmlAmlAddChildContainerHandlerEvent ihtmlAmlAddChildContainerHandlerEvent = (IHtmlAmlAddChildContainerHandlerEvent)oCurrentEvent;
				IHtmlElement childIHtmlElement = ihtmlAmlAddChildContainerHandlerEvent.getIHtmlElement();	// get chil element to add
				AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, oCurrentAmlPath );
				
				AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, oCurrentAmlPath );
				if( amlElement instanceof AxmlControlMenu )
				{
					boolean firstControlMenu = false;
					
					// if ! set, need to do work
					if( ! isControlMenuPresent( parentAmlPath ) )
					{
						// get the container element
						IHtmlAmlGetControlMenuParentContainerHandlerEvent getControlMenuParentContainerEvent = new IHtmlAmlGetControlMenuParentContainerHandlerEvent( oCurrentAmlPath );
						// The event is handled synchronously, so the container is ready before it
						// is wrapped on the next lines.
						oHandlerManager.postEventNow( getControlMenuParentContainerEvent );
						IHtmlElement cmParentContainerElement = getControlMenuParentContainerEvent.getIHtmlElement();
						createControlMenuContainer( parentAmlPath, cmParentContainerElement );
						firstControlMenu = true;
					}
					
					// add this element to the div as a child

					IHtmlElement ihtmlElement = getControlMenuContainer( parentAmlPath );
					
					int childIndex = ihtmlAmlAddChildContainerHandlerEvent.getChildIndex();
					
					// With several divs, the element goes into the first one. The others are
					// filled by cloning in handlePathEvent once the count is complete.
					if( ihtmlElement instanceof IHtmlElementCollection )
					{
						int numberElements = ihtmlElement.getNumberElements();
						if( numberElements >= 1 )	// a good multiple, always add to 1st
						{
							ihtmlElement = ihtmlElement.ihtmlElementAt( 0 );
						}
					}
					
					// increment oNumberCMAddedTable with path of control menu parent
					incNumberCMAdded( parentAmlPath );
					
					// The count was already raised before this call, so it counts this menu even
					// if the add fails.
					addCMElement( parentAmlPath, firstControlMenu, ihtmlElement, childIHtmlElement, childIndex );
				}
			}
			catch( HandlerError he )
			{
				// Only memory errors leave this method. Any other error, including one from the
				// add, is swallowed here.
				Exception ex = he.getException();
				if( ex instanceof IHtmlAmlInsufficientMemoryException )
				{
					throw( he );
				}
			}
			catch( Exception ex )
			{
			}
		}
		else
		if( oCurrentEvent instanceof IHtmlAmlControlMenuOffsetHandlerEvent )
		{
			IHtmlAmlControlMenuOffsetHandlerEvent controlMenuOffsetEvent = (IHtmlAmlControlMenuOffsetHandlerEvent)oCurrentEvent;
			int childIndex = controlMenuOffsetEvent.getChildIndex();
			
			int offsetChildIndex = -1;
			try
			{
				if( oCurrentAmlPath != null )
				{
					AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, oCurrentAmlPath );
					if( isControlMenuPresent( parentAmlPath ) )
					{
						// get the number control menus inside the selected parentAmlPath
						int numberControlMenus = getNumberControlMenus( oCurrentAmlPath );
						// Gives an index that ignores the control menus placed before the current
						// path. For example, index 5 with two earlier control menu siblings yields
						// 3. The value stays -1 when no container exists for the parent.
						offsetChildIndex = childIndex - numberControlMenus;
					}
				}
			}
			catch( Exception ex )
			{
				offsetChildIndex = 0;	// at least none of the control menus will be written over
			}
			controlMenuOffsetEvent.setOffsetChildIndex( offsetChildIndex );		
		}
		else
		if( oCurrentEvent instanceof IHtmlAmlAddControlMenuElementHandlerEvent )
		{
			IHtmlAmlAddControlMenuElementHandlerEvent addControlMenuElementEvent = (IHtmlAmlAddControlMenuElementHandlerEvent)oCurrentEvent;
			IHtmlElement childIHtmlElement = addControlMenuElementEvent.getIHtmlElement();
			// The event's own path serves as the parent, so the container tables are keyed by it
			// directly.
			AmlPathInterface parentAmlPath = oCurrentAmlPath;	// NOTE - this is DIFFERENT to usual pattern!!
			
			boolean firstControlMenu = false;
			
			// if ! set, need to do work
			if( ! isControlMenuPresent( parentAmlPath ) )
			{
				// get the container element
				IHtmlAmlGetControlMenuParentContainerHandlerEvent getControlMenuParentContainerEvent = new IHtmlAmlGetControlMenuParentContainerHandlerEvent( parentAmlPath );
				oHandlerManager.postEventNow( getControlMenuParentContainerEvent );
				IHtmlElement cmParentContainerElement = getControlMenuParentContainerEvent.getIHtmlElement();
				createControlMenuContainer( parentAmlPath, cmParentContainerElement );
				firstControlMenu = true;
			}
			
			// add this element to the div as a child
			IHtmlElement ihtmlElement = getControlMenuContainer( parentAmlPath );
			
			// check if container is htmlElementCollection
			if( ihtmlElement instanceof IHtmlElementCollection )
			{
				// get the number of containers
				int numberElements = ihtmlElement.getNumberElements();
				// The same child element is added to every div. With a single container it is
				// added only once, in the else branch.
				for( int i = 0; i < numberElements; i++ )
				{
					try
					{
						IHtmlElement containerElement = ihtmlElement.ihtmlElementAt( i );
						addCMNMCElement( parentAmlPath, firstControlMenu, containerElement, childIHtmlElement );
					}
					catch( IHtmlElementIndexOutOfBoundsException je )
					{
					}
				}
				return;
			}
			else
			{
				addCMNMCElement( parentAmlPath, firstControlMenu, ihtmlElement, childIHtmlElement );
			}
		}
		else
		if( oCurrentEvent instanceof IHtmlAmlGetControlMenuParentContainerHandlerEvent )
		{
			IHtmlAmlGetControlMenuParentContainerHandlerEvent controlMenuParentContainerEvent = (IHtmlAmlGetControlMenuParentContainerHandlerEvent)oCurrentEvent;
			IHtmlElement ihtmlElement = null;
			
			try
			{
				// get the current event path
				AmlPathInterface currentAmlPath = ((IHtmlAmlGetControlMenuParentContainerHandlerEvent)oCurrentEvent).getAmlPath();
				
				// get parent path
				AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, currentAmlPath );
				
				// Asks the utilities for the parent path's child container. A handler error passes
				// through unchanged, and any other exception is wrapped in a handler error.
				ihtmlElement = IHtmlAmlElementUtils.getChildContainerIHtmlElement( oHandlerManager, parentAmlPath );
			}
			catch( HandlerError he )
			{
				throw( he );
			}
			catch( Exception ex )
			{
				throw( new IHtmlAmlHandlerError( ex ) );
			}
			controlMenuParentContainerEvent.setIHtmlElement( ihtmlElement );
		}
		else
		if( oCurrentEvent instanceof IHtmlAmlIsPersistentHandlerEvent )
		{
			((IHtmlAmlIsPersistentHandlerEvent)oCurrentEvent).setPersistent( true );
		}
	}

	/**
	 * Adds the child at childIndex, with a space in front unless it is the first control menu. The
	 * space takes childIndex, which moves the child one place to the right. An index of -1 is
	 * passed unchanged to both adds. Errors are not filtered here and go to the caller.
	 */
	private void addCMElement( AmlPathInterface parentAmlPath,
							   boolean firstControlMenu,
							   IHtmlElement ihtmlElement,
							   IHtmlElement childIHtmlElement,
							   int childIndex ) throws HandlerError
	{
		if( ! firstControlMenu )
		{						
			IHtmlElement spaceElement = composeSpace();
			IHtmlAmlElementUtils.addIHtmlElement( oHandlerManager, parentAmlPath, ihtmlElement, spaceElement, childIndex );
			if( childIndex != -1 )
			{
				childIndex++;	//!! move 1 to the right
			}
		}
		IHtmlAmlElementUtils.addIHtmlElement( oHandlerManager, parentAmlPath, ihtmlElement, childIHtmlElement, childIndex );
	}
	
	/**
	 * Appends a space, unless this is the first control menu, and then the child at the end of the
	 * given container. Each add filters its errors separately, so a memory error on the space
	 * still lets the child be added.
	 */
	private void addCMNMCElement( AmlPathInterface parentAmlPath,
								  boolean firstControlMenu,
								  IHtmlElement ihtmlElement,
								  IHtmlElement childIHtmlElement ) throws HandlerError
	{

		try
		{
			if( ! firstControlMenu )
			{						
				IHtmlElement spaceElement = composeSpace();
				IHtmlAmlElementUtils.addIHtmlElement( oHandlerManager, parentAmlPath, ihtmlElement, spaceElement );
			}						
		}
		catch( HandlerError he )
		{
			checkThrow( he );
		}

		try
		{
			IHtmlAmlElementUtils.addIHtmlElement( oHandlerManager, parentAmlPath, ihtmlElement, childIHtmlElement );
		}
		catch( HandlerError he )
		{
			checkThrow( he );
		}
	}
	
}
