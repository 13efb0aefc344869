package com.lorrono.modules.chtml;

import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.CHtmlContainer;
import com.lorrono.chtml.CHtmlDiv;
import com.lorrono.chtml.CHtmlElementCollection;
import com.lorrono.chtml.exceptions.CHtmlAttributeCannotBeAddedException;
import com.lorrono.chtml.exceptions.CHtmlElementCannotBeAddedException;
import com.lorrono.chtml.exceptions.CHtmlElementIndexOutOfBoundsException;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.errors.CHtmlAmlHandlerError;
import com.lorrono.modules.chtml.events.CHtmlAmlAddChildContainerHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlAddControlMenuElementHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlControlMenuOffsetHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetControlMenuParentContainerHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.chtml.exceptions.CHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.chtml.util.exceptions.CHtmlAmlGetRootElementFailedException;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This class is a CHtml version of the CHtmlAmlControlMenuHandler
 *
 */
public class CHtmlAmlControlMenuHandler extends CHtmlAmlPathHandler
{
	private final static String SPACE = "&nbsp;";
	
	/**
	 * Keyed by parent AmlPath string; true once a ControlMenu container exists for that parent.
	 * This class never removes entries.
	 */
	private Hashtable oControlMenuPresentTable = new Hashtable();
	/**
	 * Parent AmlPath string to the div holding the menus, or to a CHtmlElementCollection of divs
	 * when the parent maps to several CHtml targets.
	 */
	private Hashtable oControlMenuContainerTable = new Hashtable();
	/**
	 * True only when the container is a collection of several divs, whose first div's content must
	 * later be copied into the others.
	 */
	private Hashtable oCMTBNeedCopyTable = new Hashtable();
	/**
	 * Set just before handlePathEvent reposts a CreateNextElement event. The next
	 * CreateNextElement relevance check sees it, returns 0 and clears it, so the reposted event
	 * goes to other handlers instead of being claimed here again in a loop.
	 */
	private boolean bNoHandleCNEHandlerEvent = false;
	/**
	 * ControlMenus added so far under each parent path, compared with the parent's total
	 * ControlMenu children to detect the last one.
	 */
	private Hashtable oNumberCMAddedTable = new Hashtable();
	



	/**
	 * A null or unknown path counts as not present.
	 */
	private boolean isControlMenuPresent(AmlPathInterface currentAmlPath)
	{
		boolean present = false;

		if(currentAmlPath != null)
		{
			// get the path string

			String pathString = currentAmlPath.toString();

			// find in the appropriate table

			Boolean bPresent = (Boolean)oControlMenuPresentTable.get(pathString);

			if(bPresent != null)
			{
				present = bPresent.booleanValue();
			}
		}


		return present;
	}




	private void setControlMenuPresent(AmlPathInterface currentAmlPath,boolean present)
	{
		// get the path string

		String pathString = currentAmlPath.toString();

		// set the component in the appropriate table

		oControlMenuPresentTable.put(pathString,new Boolean(present));		
	}




	private CHtmlElement getControlMenuContainer(AmlPathInterface currentAmlPath)
	{
		// get the path string

		String pathString = currentAmlPath.toString();

		// find in the appropriate table

		CHtmlElement chtmlElement = (CHtmlElement)oControlMenuContainerTable.get(pathString);

		return chtmlElement;
	}



	private void setControlMenuContainer(AmlPathInterface currentAmlPath,CHtmlElement chtmlElement)
	{
		// get the path string

		String pathString = currentAmlPath.toString();

		// set the component in the appropriate table

		oControlMenuContainerTable.put(pathString,chtmlElement);
	}




	/**
	 * A null or unknown path means no copy is needed.
	 */
	private boolean doesCMTBNeedCopy(AmlPathInterface currentAmlPath)
	{
		boolean needCopy = false;

		if(currentAmlPath != null)
		{
			// get the path string

			String pathString = currentAmlPath.toString();

			// find in the appropriate table

			Boolean bNeedCopy = (Boolean)oCMTBNeedCopyTable.get(pathString);

			if(bNeedCopy != null)
			{
				needCopy = bNeedCopy.booleanValue();
			}
		}


		return needCopy;
	}




	private void setCMTBNeedCopy(AmlPathInterface currentAmlPath,boolean needCopy)
	{
		// get the path string

		String pathString = currentAmlPath.toString();

		// set the component in the appropriate table

		oCMTBNeedCopyTable.put(pathString,new Boolean(needCopy));
	}



	/**
	 * Paths never counted give 0.
	 */
	private int getNumberCMAdded(AmlPathInterface currentAmlPath)
	{
		// get the path string

		String pathString = currentAmlPath.toString();


		// set the default return value

		int numAdded = 0;

		// find in the appropriate table

		Integer inNumAdded = (Integer)oNumberCMAddedTable.get(pathString);

		if(inNumAdded != null)
		{
			numAdded = inNumAdded.intValue();
		}
		

		return numAdded;
	}


	

	private void incNumberCMAdded(AmlPathInterface currentAmlPath)
	{
		int numAdded = getNumberCMAdded(currentAmlPath);
		
		numAdded++;

		// get the path string

		String pathString = currentAmlPath.toString();

		// store in the appropriate table

		oNumberCMAddedTable.put(pathString,new Integer(numAdded));

	}





	public Vector getEvents()
	{
		// Create and add the new Events.

		Vector events = new Vector();

		CHtmlEventDescriptor eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlAddChildContainerHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlControlMenuOffsetHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlAddControlMenuElementHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetControlMenuParentContainerHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCreateNextElementHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlIsPersistentHandlerEvent");
		events.addElement(eventDescriptor);



		return events;
	}






	/**
	 * Gives 30 for AddChildContainer only for a ControlMenu directly under an AxmlPage, for
	 * CreateNextElement only when copying is due, and for IsPersistent for any ControlMenu. Gives
	 * a flat 20 for the three ControlMenu-specific events. An exception while resolving paths
	 * leaves 0.
	 */
	public long chtmlAmlPathRelevance()
	{
		long currentCHtmlAmlPathRelevance = 0;


		// Is this an AddChildContainer Event? OK then

		if(oCurrentEvent instanceof CHtmlAmlAddChildContainerHandlerEvent)
		{
			try
			{
				AmlPathInterface currentAmlPath = ((CHtmlAmlAddChildContainerHandlerEvent)oCurrentEvent).getAmlPath();
	
				// get the AxmlElement type

				AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager,currentAmlPath);


				// is it a ControlMenu?

				if(amlElement instanceof AxmlControlMenu)
				{
					// get the parent AxmlElement

					AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager,currentAmlPath);
					AxmlElement parentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager,parentAmlPath);

					// is the parent an AxmlPage?

					if(parentAmlElement instanceof AxmlPage)
					{
						currentCHtmlAmlPathRelevance = 30;
					}
				}
			}
			catch(Exception ex)
			{

			}
		}
		else
		if(oCurrentEvent instanceof CHtmlAmlControlMenuOffsetHandlerEvent)
		{
			currentCHtmlAmlPathRelevance = 20;
		}
		else
		if(oCurrentEvent instanceof CHtmlAmlAddControlMenuElementHandlerEvent)
		{
			currentCHtmlAmlPathRelevance = 20;
		}
		else
		if(oCurrentEvent instanceof CHtmlAmlGetControlMenuParentContainerHandlerEvent)
		{
			currentCHtmlAmlPathRelevance = 20;
		}
		else
		if(oCurrentEvent instanceof CHtmlAmlCreateNextElementHandlerEvent)
		{

			try
			{
				// skip the CreateNextElement event reposted by handlePathEvent()

				if(bNoHandleCNEHandlerEvent == false)
				{
					CHtmlAmlCreateNextElementHandlerEvent createNextElementEvent = (CHtmlAmlCreateNextElementHandlerEvent)oCurrentEvent;

					AmlPathInterface currentAmlPath = createNextElementEvent.getAmlPath();
	
					// get the AxmlElement type

					AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager,currentAmlPath);


					// is it a ControlMenu?

					if(amlElement instanceof AxmlControlMenu)
					{
						// get the parent AxmlElement

						AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager,currentAmlPath);

						// get the number of ControlMenus added

						int numCMAdded = getNumberCMAdded(parentAmlPath);
						int numberCM = getTotalControlMenus(parentAmlPath);

						// The event is claimed only once every ControlMenu child of the parent has
						// been added (e.g. 2 added of 2 counted), and only when the container was
						// split over several targets. The copy therefore runs after the last menu.
						if(numCMAdded == numberCM)
						{
							// need to add a copy of the trailing body elements

							if(doesCMTBNeedCopy(parentAmlPath) == true)
							{
								currentCHtmlAmlPathRelevance = 30;
							}
											
						}
					}
				}
				else
				{
					// Clearing the flag here lets only one event through unclaimed; the
					// CreateNextElement after it is judged normally.
					bNoHandleCNEHandlerEvent = false;
				}
			}
			catch(Exception ex)
			{

			}



		}
		else
		if(oCurrentEvent instanceof CHtmlAmlIsPersistentHandlerEvent)
		{
			try
			{
				// get the current AmlPath

				CHtmlAmlIsPersistentHandlerEvent isPersistentElementEvent = (CHtmlAmlIsPersistentHandlerEvent)oCurrentEvent;

				AmlPathInterface currentAmlPath = isPersistentElementEvent.getAmlPath();


				// get the AxmlElement type

				AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager,currentAmlPath);


				// is it a ControlMenu?

				if(amlElement instanceof AxmlControlMenu)
				{
					currentCHtmlAmlPathRelevance = 30;
				}
			}
			catch(Exception ex)
			{

			}

		}




		return currentCHtmlAmlPathRelevance;
	}






	/**
	 * Counts ControlMenus among all direct children of the parent, regardless of position.
	 */
	private int getTotalControlMenus(AmlPathInterface parentAmlPath) throws CHtmlAmlGetRootElementFailedException,ArrayIndexOutOfBoundsException
	{
		// set the return value

		int numberMenus = 0;


		// get the parent AxmlElement

		AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager,parentAmlPath);

		// get the number of children

		int numberChildren = amlElement.getNumberElements();


		// iterate over the child Elements counting the ControlMenus

		for(int i=0;i<numberChildren;i++)
		{
			// get the child AxmlElement

			AxmlElement childAmlElement = amlElement.axmlElementAt(i);

			// check whether this is a ControlMenu

			if(childAmlElement instanceof AxmlControlMenu)
			{
				// increment count

				numberMenus++;
			}
		}


		// return the value

		return numberMenus;
	}








	/**
	 * Counts ControlMenu siblings before the current element. Example: children [menu, text, menu,
	 * text] with current index 3 give 2. An index past the end is clamped to the last child, which
	 * is itself not counted.
	 */
	private int getNumberControlMenus(AmlPathInterface currentAmlPath) throws CHtmlAmlGetRootElementFailedException,ArrayIndexOutOfBoundsException
	{
		// set the return value

		int numberMenus = 0;


		// get this Element child index

		int childIndex = AmlPathUtils.getChildIndex(oHandlerManager,currentAmlPath);


		// get the parent AxmlElement

		AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager,currentAmlPath);
		AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager,parentAmlPath);

		// get the number of children

		int numberChildren = amlElement.getNumberElements();


		// check the index
		// 0 based index will not be bigger than the size
		// but we calculate to the previous element
		
		if(childIndex > (numberChildren - 1))
		{
			childIndex = numberChildren - 1;
		}

		// iterate over the preceding sibling Elements counting the ControlMenus

		for(int i=0;i<childIndex;i++)
		{
			// get the child AxmlElement

			AxmlElement childAmlElement = amlElement.axmlElementAt(i);

			// check whether this is a ControlMenu

			if(childAmlElement instanceof AxmlControlMenu)
			{
				// increment count

				numberMenus++;
			}
		}


		// return the value

		return numberMenus;
	}






	/**
	 * Builds the container for the parent's ControlMenus. With several targets, a div goes into
	 * each, failed ones are skipped, and copying is flagged. A one-element collection is unwrapped
	 * to its single target, and any other element gets one div directly. The path is then marked
	 * as having ControlMenus.
	 */
	private void createControlMenuContainer(AmlPathInterface amlPath,CHtmlElement chtmlElement) throws HandlerError
	{
		// check whether the chtmlElement is an CHtmlElementCollection

		CHtmlElement controlMenuContainer = null;

		boolean oneElement = false;

		if(chtmlElement instanceof CHtmlElementCollection)
		{
			// check whether the collection is of greater length than one

			int numberElements = chtmlElement.getNumberElements();

			if(numberElements > 1)
			{
				// set the return value

				controlMenuContainer = new CHtmlElementCollection();



				// create a ControlMenuContainer CHtmlElement in each of the
				// target CHtml elements

				for(int i=0;i<numberElements;i++)
				{
					try
					{
						// get the container CHtml element for this subElement

						CHtmlElement cmParentContainer = chtmlElement.chtmlElementAt(i);


						// create the container element within the current AmlPath

						CHtmlElement tCMContainer = createCMContainerElement(amlPath,cmParentContainer);



						// add it to the CHtmlElementCollection

						controlMenuContainer.addCHtmlElement(tCMContainer);
					}
					catch(CHtmlElementIndexOutOfBoundsException iobee)
					{

					}

					catch(CHtmlElementCannotBeAddedException iobee)
					{

					}

				}



				// indicate that a copy need to be made for each subsequent ControlMenuElement

				setCMTBNeedCopy(amlPath,true);



			}
			else
			{
				// get the container CHtml element for this subElement
	
				try
				{
					chtmlElement = chtmlElement.chtmlElementAt(0);

					oneElement = true;
				}
				catch(CHtmlElementIndexOutOfBoundsException iobee) { }

			}
		}
		else
		{
			oneElement = true;
		}


		if(oneElement == true)
		{
			// create the container element within the current AmlPath

			controlMenuContainer = createCMContainerElement(amlPath,chtmlElement);
		}





		// indicate that Control menus are present in this AmlPath

		setControlMenuPresent(amlPath,true);


		// set the ControlMenuContainer

		setControlMenuContainer(amlPath,controlMenuContainer);
		
	}




	/**
	 * Inserts a new div at index 0 of the target. An insufficient-memory error is swallowed by
	 * checkThrow and the div is still returned, possibly unattached; other HandlerErrors
	 * propagate.
	 */
	private CHtmlElement createCMContainerElement(AmlPathInterface amlPath,CHtmlElement chtmlElement) throws HandlerError
	{
		CHtmlDiv chtmlDiv = new CHtmlDiv();

		try
		{
			CHtmlAmlElementUtils.addCHtmlElement
										(	oHandlerManager,
											amlPath,
											chtmlElement,
											chtmlDiv,
											0);
		}
		catch(HandlerError he)
		{
			checkThrow(he);
		}


		// return the value

		return chtmlDiv;
	}






	/**
	 * Separator placed before every ControlMenu or option except the first. If the attribute
	 * cannot be added, the container has no text.
	 */
	private CHtmlElement composeSpace()
	{
		// we need to create a CHtmlContainer with the Attribute "text" set to a non-breaking space

		// set the return value

		CHtmlContainer chtmlContainer = new CHtmlContainer();


		// set the text attribute

		try
		{
			chtmlContainer.addCHtmlAttribute("text",SPACE);
		}
		catch(CHtmlAttributeCannotBeAddedException cabaee)
		{
		}


		// return the CHtmlElement

		return chtmlContainer;
	}




	/**
	 * Swallows only insufficient-memory errors; every other HandlerError is rethrown.
	 */
	private void checkThrow(HandlerError he) throws HandlerError
	{
		// check whether it is insufficient memory error

		Exception ex = he.getException();

		if(ex instanceof CHtmlAmlInsufficientMemoryException)
		{
			// do not throw

		}

		// something more serious
		// rethrow

		else
		{
			throw he;
		}
	}




	/**
	 * Runs for the CreateNextElement claimed in chtmlAmlPathRelevance. Every child of the first
	 * container, which alone received the ControlMenus, is cloned and appended to each other
	 * container so that all targets show the same menus. The event is then reposted so element
	 * creation goes on.
	 */
	public void handlePathEvent()
	{
		// copies the contents of the first ControlMenu container into the others
		// and reposts the CreateNextElement

		if(oCurrentEvent instanceof CHtmlAmlCreateNextElementHandlerEvent)
		{
			CHtmlAmlCreateNextElementHandlerEvent createNextElementEvent = (CHtmlAmlCreateNextElementHandlerEvent)oCurrentEvent;

			AmlPathInterface currentAmlPath = createNextElementEvent.getAmlPath();
			
			// Set only by an insufficient-memory HandlerError during copying; an
			// InsufficientMemory event is then posted instead of the repost. Any other failure is
			// ignored and the repost still happens. In both cases the skip flag is raised first.
			boolean memoryError = false;


			try
			{
				// get the parent AxmlElement path

				AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager,currentAmlPath);


				// is a copy of the trailing body needed?

				if(doesCMTBNeedCopy(parentAmlPath))
				{

					// get the container

					CHtmlElement cmContainer = getControlMenuContainer(parentAmlPath);


					// check that it is an CHtmlElementCollection

					if(cmContainer instanceof CHtmlElementCollection)
					{

						// get the length of the CHtmlElementCollection

						int numberElements = cmContainer.getNumberElements();

						// A collection of one or no containers has nothing to copy into.
						if(numberElements > 1)
						{
							// get the first container

							CHtmlElement filledECMContainer = cmContainer.chtmlElementAt(0);



							// iterate over the remainder and copy in the trailing body

							for(int i=1;i<numberElements;i++)
							{
								// get the next container

								CHtmlElement eCMContainer = cmContainer.chtmlElementAt(i);

								// iterate over the Elements in the filledECMContainer

								int numberChildren = filledECMContainer.getNumberElements();

								// Children are cloned, not moved, so the first container keeps its
								// content. Each clone is appended at the end of the target.
								for(int j=0;j<numberChildren;j++)
								{
									// get the current CHtmlElement

									CHtmlElement childCHtmlElement = filledECMContainer.chtmlElementAt(j);


									// clone it
									
									CHtmlElement clChildCHtmlElement = childCHtmlElement.cloneCHtmlElement();


									// add it to the appropriate ...Element
									
									CHtmlAmlElementUtils.addCHtmlElement
															(	oHandlerManager,
																parentAmlPath,
																eCMContainer,
																clChildCHtmlElement);

								}

							}

						}

					}

				}



			}
			// check if this is a memory error

			catch(HandlerError he)
			{
				Exception ex = he.getException();

				if(ex instanceof CHtmlAmlInsufficientMemoryException)
				{
					// signal

					memoryError = true;
				}
			}
			catch(Exception ex) { }




			// context change

			bNoHandleCNEHandlerEvent = true;



			// determine whether we got an insufficient memory Exception

			if(memoryError)
			{
				// post an insufficient memory event

				CHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent =
						new CHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);


				// post the event

				oHandlerManager.postEvent(insufficientMemoryEvent);
			}
			else
			{
				// repost the CreateNextElement

				CHtmlAmlCreateNextElementHandlerEvent postAgainCNEEvent =
						new CHtmlAmlCreateNextElementHandlerEvent(oCurrentAmlPath);


				// post the event

				oHandlerManager.postEvent(postAgainCNEEvent);
			}


		}


		
	}




	public void handlePathEventNow() throws HandlerError
	{

		// check for an add child container
		// this checks whether the current AxmlElement is an AxmlControlMenu

		if(oCurrentEvent instanceof CHtmlAmlAddChildContainerHandlerEvent)
		{

			try
			{

				CHtmlAmlAddChildContainerHandlerEvent chtmlAmlAddChildContainerHandlerEvent =
												(CHtmlAmlAddChildContainerHandlerEvent)oCurrentEvent;

		
				// get the new child
		
				CHtmlElement childCHtmlElement = chtmlAmlAddChildContainerHandlerEvent.getCHtmlElement();



				// get the parent AmlPath

				AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager,oCurrentAmlPath);



				// the current AxmlElement

				AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager,oCurrentAmlPath);
	
				
				
				// is this a ControlMenu?
				
				if(amlElement instanceof AxmlControlMenu)
				{
					// flag whether this is the first ControlMenu

					boolean firstControlMenu = false;



					// get the ControlMenus present flag

					if(isControlMenuPresent(parentAmlPath) == false)
					{
						// get the control menu parent container

						CHtmlAmlGetControlMenuParentContainerHandlerEvent
									getControlMenuParentContainerEvent =
										new CHtmlAmlGetControlMenuParentContainerHandlerEvent(oCurrentAmlPath);

						
						// Handled synchronously by this handler's GetControlMenuParentContainer
						// branch, so the container exists before the first ControlMenu is added.
						oHandlerManager.postEventNow(getControlMenuParentContainerEvent);
						
						CHtmlElement cmParentContainerElement = getControlMenuParentContainerEvent.getCHtmlElement();

						
						// now this method will create a ControlMenuContainer from the CHtmlElement passed in
						
						createControlMenuContainer(parentAmlPath,cmParentContainerElement);



						// set that this is the first ControlMenu

						firstControlMenu = true;

					}
		
					// proceed to add the new ControlMenu
		
					// retrieve the container
		
					CHtmlElement chtmlElement = getControlMenuContainer(parentAmlPath);

							

					// get the child index
					// it may have been offset for ControlMenuOption additions

					int childIndex = chtmlAmlAddChildContainerHandlerEvent.getChildIndex();




					// check whether the chtmlElement is an CHtmlElementCollection

					if(chtmlElement instanceof CHtmlElementCollection)
					{
						int numberElements = chtmlElement.getNumberElements();

						// just add the CHtml to the first element of the collection

						if(numberElements >= 1)
						{
							// Only the first target gets the ControlMenu; the other containers
							// receive clones in handlePathEvent once the last menu is added. The
							// count below is raised before adding, so a failed add still counts
							// toward the total checked in chtmlAmlPathRelevance.
							chtmlElement = chtmlElement.chtmlElementAt(0);

						}
					}



					// increment the number of ControlMenus added for the parent AxmlElement

					incNumberCMAdded(parentAmlPath);


					// the actual work is delegated to the addCMElement method

					addCMElement(parentAmlPath,firstControlMenu,chtmlElement,childCHtmlElement,childIndex);


				}
		
		
			}
			catch(HandlerError he)
			{
				// only insufficient memory errors are passed on

				Exception ex = he.getException();
				
				// Other HandlerErrors and all other exceptions are dropped, so a failed
				// ControlMenu add does not stop processing.
				if(ex instanceof CHtmlAmlInsufficientMemoryException)
				{
					throw he;
				}
			}
			catch(Exception ex)
			{


			}
	



		}


		// offsets the child index by the number of preceding ControlMenus

		else if(oCurrentEvent instanceof CHtmlAmlControlMenuOffsetHandlerEvent)
		{

			CHtmlAmlControlMenuOffsetHandlerEvent controlMenuOffsetEvent =
										(CHtmlAmlControlMenuOffsetHandlerEvent)oCurrentEvent;

						
		
			// get the current childIndex

			int childIndex = controlMenuOffsetEvent.getChildIndex();
			


			// -1 unless ControlMenus are present in the parent

			int offsetChildIndex = -1;

			// With no ControlMenus under the parent the offset stays -1. With them, the index is
			// reduced by the ControlMenus before this element, e.g. index 3 after 2 menus gives 1.
			// Any exception yields 0.
			try
			{
				// check this is an AmlPath

				if(oCurrentAmlPath != null)
				{
					// need to determine whether the parent has a ControlMenuContainer created yet

					AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager,oCurrentAmlPath);


					if(isControlMenuPresent(parentAmlPath))
					{
						// get the number of ControlMenu children before the current AxmlElement

						int numberControlMenus = getNumberControlMenus(oCurrentAmlPath);


						// subtract this many from the existing index

						offsetChildIndex = childIndex - numberControlMenus;

					}
				}
			}
			catch(Exception ex)
			{
				offsetChildIndex = 0;
			}


			// set the new index

			controlMenuOffsetEvent.setOffsetChildIndex(offsetChildIndex);
		}



		// checks whether this is a new or an existing ControlMenu
		// and inserts the element into a single or into each CMContainerElement

		else if(oCurrentEvent instanceof CHtmlAmlAddControlMenuElementHandlerEvent)
		{
			// The event's path is the ControlMenu itself, so it serves as the parent of its
			// options. Unlike AddChildContainer, options go into every target container directly
			// rather than being copied later.
			CHtmlAmlAddControlMenuElementHandlerEvent addControlMenuElementEvent =
									(CHtmlAmlAddControlMenuElementHandlerEvent)oCurrentEvent;



			// get the new child

			CHtmlElement childCHtmlElement = addControlMenuElementEvent.getCHtmlElement();
			

			// the current path is used as the parent AmlPath

			AmlPathInterface parentAmlPath = oCurrentAmlPath;



			// flag whether this is the first ControlMenu

			boolean firstControlMenu = false;


			// get the ControlMenus present flag

			if(isControlMenuPresent(parentAmlPath) == false)
			{
				// get the control menu parent container

				CHtmlAmlGetControlMenuParentContainerHandlerEvent
							getControlMenuParentContainerEvent =
								new CHtmlAmlGetControlMenuParentContainerHandlerEvent(parentAmlPath);

				
				oHandlerManager.postEventNow(getControlMenuParentContainerEvent);
				
				CHtmlElement cmParentContainerElement = getControlMenuParentContainerEvent.getCHtmlElement();


				
				createControlMenuContainer(parentAmlPath,cmParentContainerElement);



				// set that this is the first AxmlControlMenuOption

				firstControlMenu = true;

			}



			// proceed to add the new AxmlControlMenuOption


			// retrieve the container

			CHtmlElement chtmlElement = getControlMenuContainer(parentAmlPath);



			// check whether the chtmlElement is an CHtmlElementCollection

			if(chtmlElement instanceof CHtmlElementCollection)
			{
				int numberElements = chtmlElement.getNumberElements();

				// iterate over the elements in the collection and add to each

				for(int i=0;i<numberElements;i++)
				{
					try
					{
						// get the container CHtml element for this subElement

						CHtmlElement containerElement = chtmlElement.chtmlElementAt(i);

						// call the second part of the method

						addCMNMCElement(parentAmlPath,firstControlMenu,containerElement,childCHtmlElement);
					}
					catch(CHtmlElementIndexOutOfBoundsException iobee) { }
				}

			}
			else
			{
				addCMNMCElement(parentAmlPath,firstControlMenu,chtmlElement,childCHtmlElement);
			}



		
		}



		// gets the parent CHtml container
	
		else if(oCurrentEvent instanceof CHtmlAmlGetControlMenuParentContainerHandlerEvent)
		{
			// Resolves the child CHtml container of the parent of the event's path. Exceptions
			// other than HandlerError are wrapped so callers always see a HandlerError.
			CHtmlAmlGetControlMenuParentContainerHandlerEvent controlMenuParentContainerEvent =
										(CHtmlAmlGetControlMenuParentContainerHandlerEvent)oCurrentEvent;



			CHtmlElement chtmlElement = null;

			try
			{
				// the parent of the current AmlPath

				AmlPathInterface currentAmlPath =
						((CHtmlAmlGetControlMenuParentContainerHandlerEvent)oCurrentEvent).getAmlPath();

				AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager,currentAmlPath);


				// get the parent CHtml Container
	
				chtmlElement = CHtmlAmlElementUtils.getChildContainerCHtmlElement(oHandlerManager,parentAmlPath);

			}
			catch(HandlerError he)
			{
				throw he;
			}
			catch(Exception ex)
			{

				throw new CHtmlAmlHandlerError(ex);
			}
		

			// set the return value

			controlMenuParentContainerEvent.setCHtmlElement(chtmlElement);
		}



		// checks the IsPersistentElement
	
		else if(oCurrentEvent instanceof CHtmlAmlIsPersistentHandlerEvent)
		{
			// Relevance routes only ControlMenus here, and they are always reported persistent.
			CHtmlAmlIsPersistentHandlerEvent isPersistentElementEvent =
										(CHtmlAmlIsPersistentHandlerEvent)oCurrentEvent;


			// indicate that this is a Persistent ...Element

			isPersistentElementEvent.setPersistent(true);


		}



	}




	/**
	 * Inserts a ControlMenu at childIndex, preceded by a space separator unless it is the first
	 * menu. The index is raised after the separator so the menu lands after it; -1 is passed
	 * unchanged to both inserts. Errors propagate.
	 */
	private void addCMElement(	AmlPathInterface parentAmlPath,
								boolean firstControlMenu,
								CHtmlElement chtmlElement,
								CHtmlElement childCHtmlElement,
								int childIndex) throws HandlerError
	{
		// only add a spacing if not the first ControlMenu

		if(firstControlMenu == false)
		{

			// need to add the "&nbsp;" spacing

			CHtmlElement spaceElement = composeSpace();



			CHtmlAmlElementUtils.addCHtmlElement
									(	oHandlerManager,
										parentAmlPath,
										chtmlElement,
										spaceElement,
										childIndex);

			// move past the inserted spacing

			if(childIndex != -1)
			{
				childIndex++;
			}
		}


		CHtmlAmlElementUtils.addCHtmlElement
								(	oHandlerManager,
									parentAmlPath,
									chtmlElement,
									childCHtmlElement,
									childIndex);

	}





	/**
	 * Appends an option, preceded by a separator unless it is the first. Insufficient-memory
	 * errors are swallowed per add, so a failed separator does not prevent the option.
	 */
	private void addCMNMCElement(	AmlPathInterface parentAmlPath,
									boolean firstControlMenu,
									CHtmlElement chtmlElement,
									CHtmlElement childCHtmlElement) throws HandlerError
	{

		// only add a spacing if not the first ControlMenu

		try
		{
			if(firstControlMenu == false)
			{

				// need to add the "&nbsp;" spacing

				CHtmlElement spaceElement = composeSpace();



				CHtmlAmlElementUtils.addCHtmlElement
										(	oHandlerManager,
											parentAmlPath,
											chtmlElement,
											spaceElement);
			}
		}
		catch(HandlerError he)
		{
			// check whether it is insufficient memory error
	
			checkThrow(he);
		}


		try
		{			

			CHtmlAmlElementUtils.addCHtmlElement
									(	oHandlerManager,
										parentAmlPath,
										chtmlElement,
										childCHtmlElement);
		}
		catch(HandlerError he)
		{
			// check whether it is insufficient memory error
	
			checkThrow(he);
		}

	}
		
}
