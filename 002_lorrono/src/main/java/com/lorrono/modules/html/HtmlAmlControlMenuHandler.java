package com.lorrono.modules.html;

import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.HtmlContainer;
import com.lorrono.html.HtmlDiv;
import com.lorrono.html.HtmlElementCollection;
import com.lorrono.html.exceptions.HtmlAttributeCannotBeAddedException;
import com.lorrono.html.exceptions.HtmlElementCannotBeAddedException;
import com.lorrono.html.exceptions.HtmlElementIndexOutOfBoundsException;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.errors.HtmlAmlHandlerError;
import com.lorrono.modules.html.events.HtmlAmlAddChildContainerHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlAddControlMenuElementHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlControlMenuOffsetHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetControlMenuParentContainerHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.html.exceptions.HtmlAmlInsufficientMemoryException;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.html.util.exceptions.HtmlAmlGetRootElementFailedException;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Keeps control menu state per level: every table is keyed by the string form of the parent path
 * that holds the menus, so menus under different parents never share a container or a count.
 */
public class HtmlAmlControlMenuHandler extends HtmlAmlPathHandler
{

  /**
   * An HTML entity, used as the text of the separator placed between two controls.
   */
  private static final String SPACE = "&nbsp;";

  /* whether the ControlMenu has already been inserted */
  private Hashtable oControlMenuPresentTable = new Hashtable();

  /* the container element for the ControlMenu */
  private Hashtable oControlMenuContainerTable = new Hashtable();

  /* whether the ControlMenu container hierarchy fiugre need to be copied */
  private Hashtable oCMTBNeedCopyTable = new Hashtable();

  /* the flag used to not subscribe to the CNE event from this handler */
  private boolean bNoHandleCNEHandlerEvent = false;

  /* the number of ControlMenu total elements read/added to this menu */
  private Hashtable oNumberCMAddedTable = new Hashtable();

  /* checks if the ControlMenu has been initialized */
  private boolean isControlMenuPresent(
    AmlPathInterface currentAmlPath)
  {
    // A null path or a level never recorded both read as not present.
    boolean present = false;

    if (currentAmlPath != null)
    {
      String pathString = currentAmlPath.toString();
      Boolean bPresent = (Boolean) oControlMenuPresentTable.get(pathString);

      if (bPresent != null)
      {
        present = bPresent.booleanValue();
      }

    }

    return present;
  }

  /* sets the boolean whether the ControlMenu has been initialized */
  private void setControlMenuPresent(
    AmlPathInterface currentAmlPath,
    boolean present)
  {
    String pathString = currentAmlPath.toString();

    oControlMenuPresentTable.put(
      pathString,
      new Boolean(present));

  }

  /* gets the html container for the ControlBar */
  private HtmlElement getControlMenuContainer(
    AmlPathInterface currentAmlPath)
  {
    String pathString = currentAmlPath.toString();
    HtmlElement htmlElement = (HtmlElement) oControlMenuContainerTable.get(pathString);

    return htmlElement;
  }

  /* sets the html container for the ControlBar */
  private void setControlMenuContainer(
    AmlPathInterface currentAmlPath,
    HtmlElement htmlElement)
  {
    String pathString = currentAmlPath.toString();

    oControlMenuContainerTable.put(
      pathString,
      htmlElement);

  }

  /* checks if it is necessary to get the control menu container hierarchy */
  private boolean doesCMTBNeedCopy(
    AmlPathInterface currentAmlPath)
  {
    boolean doesNeedCopy = false;

    if (currentAmlPath != null)
    {
      String pathString = currentAmlPath.toString();
      Boolean bNeedCopy = (Boolean) oCMTBNeedCopyTable.get(pathString);

      if (bNeedCopy != null)
      {
        doesNeedCopy = bNeedCopy.booleanValue();
      }

    }

    return doesNeedCopy;
  }

  /* records wheter the html tree needs to be copied */
  private void setCMTBNeedCopy(
    AmlPathInterface currentAmlPath,
    boolean doesNeedCopy)
  {
    String pathString = currentAmlPath.toString();

    oCMTBNeedCopyTable.put(
      pathString,
      new Boolean(doesNeedCopy));
  }

  /* gets the number of control menu elements added thus far */
  private int getNumberCMAdded(
    AmlPathInterface currentAmlPath)
  {
    // A level with nothing recorded counts as 0. Only the AddChildContainer route raises this
    // count.
    String pathString = currentAmlPath.toString();
    int numAdded = 0;
    Integer inNumAdded = (Integer) oNumberCMAddedTable.get(pathString);

    if (inNumAdded != null)
    {
      numAdded = inNumAdded.intValue();
    }

    return numAdded;
  }

  /* incrments the number of control menu elements added thus far */
  private void incNumberCMAdded(
    AmlPathInterface currentAmlPath)
  {
    int numAdded = getNumberCMAdded(currentAmlPath);
    numAdded++;

    String pathString = currentAmlPath.toString();

    oNumberCMAddedTable.put(
      pathString,
      new Integer(numAdded));
  }

  /* gets the events that this handler handles */
  public Vector getEvents()
  {
    Vector events = new Vector();
    HtmlEventDescriptor eventDescriptor;

    /**
     * Because we're using the path handler model, each method should be responsible for
     * ensuring that the current element matches.
     */

    // handlePathEventNow()
    // all of our real work is done here
    eventDescriptor = new HtmlEventDescriptor("HtmlAmlAddChildContainerHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new HtmlEventDescriptor("HtmlAmlControlMenuOffsetHandlerEvent");
    events.addElement(eventDescriptor);

    // handlePathEventNow()
    eventDescriptor = new HtmlEventDescriptor("HtmlAmlAddControlMenuElementHandlerEvent");
    events.addElement(eventDescriptor);

    // handlePathEventNow()
    eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetControlMenuParentContainerHandlerEvent");
    events.addElement(eventDescriptor);

    // handlePathEvent()
    eventDescriptor = new HtmlEventDescriptor("HtmlAmlCreateNextElementHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new HtmlEventDescriptor("HtmlAmlIsPersistentHandlerEvent");
    events.addElement(eventDescriptor);

    return events;
  }

  /* returns the relevance of handling this event (0 means not relevant) */
  public long htmlAmlPathRelevance()
  {
    // AddChildContainer and IsPersistent score 30 only for a control menu. The other control menu
    // events always score 20, because their path is handled inside the handler.
    long currentHtmlAmlPathRelevance = 0;

    if (oCurrentEvent instanceof HtmlAmlAddChildContainerHandlerEvent)
    {

      try
      {
        // make sure this is a control menu
        AmlPathInterface currentAmlPath
          = ((HtmlAmlAddChildContainerHandlerEvent) oCurrentEvent).getAmlPath();

        AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager,
          currentAmlPath);

        if (amlElement instanceof AxmlControlMenu)
        {
          // this is a control menu

          // only relevant if the parent is a page
          AmlPathInterface parentAmlPath
            = AmlPathUtils.getParentPath(oHandlerManager,
              currentAmlPath);

          AxmlElement parentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager,
            parentAmlPath);

          // A control menu nested anywhere other than directly under a page gets 0 and is left to
          // other handlers.
          if (parentAmlElement instanceof AxmlPage)
          {
            // this is a control menu directly underneath the page

            currentHtmlAmlPathRelevance = 30;
          }

        }

      }
      catch (Exception ex)
      {
        //@todo log error
      }

    }
    else if (oCurrentEvent instanceof HtmlAmlControlMenuOffsetHandlerEvent)
    {
      currentHtmlAmlPathRelevance = 20;
    }
    else if (oCurrentEvent instanceof HtmlAmlAddControlMenuElementHandlerEvent)
    {
      currentHtmlAmlPathRelevance = 20;
    }
    else if (oCurrentEvent instanceof HtmlAmlGetControlMenuParentContainerHandlerEvent)
    {
      currentHtmlAmlPathRelevance = 20;
    }
    else if (oCurrentEvent instanceof HtmlAmlCreateNextElementHandlerEvent)
    {
      try
      {
        // While the flag is set, this event scores 0, so the event this handler reposted itself is
        // not taken again.
        if (bNoHandleCNEHandlerEvent == false)
        {
          // cast event so we have the amlPath
          HtmlAmlCreateNextElementHandlerEvent createNextElementEvent
            = (HtmlAmlCreateNextElementHandlerEvent) oCurrentEvent;

          // make sure this is a control menu
          AmlPathInterface currentAmlPath = createNextElementEvent.getAmlPath();

          AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager,
            currentAmlPath);

          if (amlElement instanceof AxmlControlMenu)
          {
            // this is a control menu

            // get the parent path so we can see if we have completed
            AmlPathInterface parentAmlPath
              = AmlPathUtils.getParentPath(oHandlerManager,
                currentAmlPath);

            int numCMAdded = getNumberCMAdded(parentAmlPath);

            // get the total number of controlMenus in this element (level) and compare
            int numberCM = getTotalControlMenus(parentAmlPath);

            // Copying waits until every control menu of the level has been added. For example,
            // with 3 menus under the parent it waits until the count reaches 3. It also needs a
            // multi-container layout, which is what sets the copy flag.
            if ((numCMAdded == numberCM)
              && (doesCMTBNeedCopy(parentAmlPath)))
            {
              currentHtmlAmlPathRelevance = 30;
            }

          }

        }
        else
        {
          // flag is set, let processing continue
          bNoHandleCNEHandlerEvent = false;
        }

      }
      catch (Exception ex)
      {
        //@todo log error
      }

    }
    else if (oCurrentEvent instanceof HtmlAmlIsPersistentHandlerEvent)
    {
      try
      {
        // cast event so we have the amlPath
        HtmlAmlIsPersistentHandlerEvent isPersistentElementEvent
          = (HtmlAmlIsPersistentHandlerEvent) oCurrentEvent;

        // make sure this is a control menu
        AmlPathInterface currentAmlPath = isPersistentElementEvent.getAmlPath();

        AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager,
          currentAmlPath);

        if (amlElement instanceof AxmlControlMenu)
        {
          // this is a control menu

          currentHtmlAmlPathRelevance = 30;
        }

      }
      catch (Exception ex)
      {
        //@todo log error
      }

    }

    return currentHtmlAmlPathRelevance;
  }

  /* gets the total number of control menus in the current hierarcy level */
  private int getTotalControlMenus(
    AmlPathInterface parentAmlPath)
    throws HtmlAmlGetRootElementFailedException,
    ArrayIndexOutOfBoundsException
  {
    // Counts every control menu child of the given element, whatever its position.
    int numberMenus = 0;

    // get the parent element
    AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager,
      parentAmlPath);

    int numberChildren = amlElement.getNumberElements();

    for (int i = 0; i < numberChildren; i++)
    {
      AxmlElement childAmlElement = amlElement.axmlElementAt(i);

      if (childAmlElement instanceof AxmlControlMenu)
      {
        numberMenus++;
      }

    }

    return numberMenus;
  }

  /* gets the number of control menus before the current element in its hierarcy level */
  private int getNumberControlMenus(
    AmlPathInterface currentAmlPath)
    throws HtmlAmlGetRootElementFailedException,
    ArrayIndexOutOfBoundsException
  {
    // Counts only the control menus before the current element. For example, with children [menu,
    // menu, text, text] and the current index 2, the result is 2.
    int numberMenus = 0;

    int childIndex = AmlPathUtils.getChildIndex(oHandlerManager,
      currentAmlPath);

    // get the parent path
    AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager,
      currentAmlPath);

    // get the parent
    AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager,
      parentAmlPath);

    int numberChildren = amlElement.getNumberElements();

    // An index past the end is clamped to the last child. The loop stops before that child, so it
    // is not counted.
    if (childIndex > (numberChildren - 1))
    {
      childIndex = (numberChildren - 1);
    }

    for (int i = 0; i < childIndex; i++)
    {
      AxmlElement childAmlElement = amlElement.axmlElementAt(i);

      if (childAmlElement instanceof AxmlControlMenu)
      {
        numberMenus++;
      }

    }

    return numberMenus;
  }

  /* creates the page and control bar container */
  private void createControlMenuContainer(
    AmlPathInterface amlPath,
    HtmlElement htmlElement)
    throws
    HandlerError
  {
    // A collection with more than one member gets one div per member. A single-member collection
    // is unwrapped and treated as one element.
    HtmlElement controlMenuContainer = null;

    boolean oneElement = false;

    if (htmlElement instanceof HtmlElementCollection)
    {
      // check how many elements there are
      // if only one, just use this one, otherwise create a container in each

      int numberElements = htmlElement.getNumberElements();

      if (numberElements > 1)
      {
        controlMenuContainer = new HtmlElementCollection();

        for (int i = 0; i < numberElements; i++)
        {

          try
          {
            // get the current element off the list
            HtmlElement cmParentContainer = htmlElement.htmlElementAt(i);

            // create the control menu container
            HtmlElement tCMContainer = createCMContainerElement(amlPath,
              cmParentContainer);

            // add it to the list
            controlMenuContainer.addHtmlElement(tCMContainer);
          }
          catch (HtmlElementIndexOutOfBoundsException je)
          {
            // this won't ever happen
          }
          catch (HtmlElementCannotBeAddedException je)
          {
          }

        }

        // set flag so that the html tree can be re-copied
        setCMTBNeedCopy(amlPath,
          true);
      }
      else
      {
        try
        {
          // With an empty collection this lookup fails and no container is made. The level is
          // still marked present, with null as its container.
          htmlElement = htmlElement.htmlElementAt(0);
          oneElement = true;
        }
        catch (HtmlElementIndexOutOfBoundsException je)
        {
        }

      }

    }
    else
    {
      oneElement = true;
    }

    if (oneElement == true)
    {
      // only one element, create one container
      controlMenuContainer = createCMContainerElement(amlPath,
        htmlElement);
    }

    // record that its present
    setControlMenuPresent(amlPath,
      true);

    setControlMenuContainer(amlPath,
      controlMenuContainer);
  }

  /* creates the control bar container */
  private HtmlElement createCMContainerElement(
    AmlPathInterface amlPath,
    HtmlElement htmlElement)
    throws
    HandlerError
  {
    HtmlDiv htmlDiv = new HtmlDiv();

    try
    {
      // Index 0 puts the menu div first in its parent container.
      HtmlAmlElementUtils.addHtmlElement(oHandlerManager,
        amlPath,
        htmlElement,
        htmlDiv,
        0);

    }
    catch (HandlerError he)
    {
      // Insufficient memory is swallowed here, and the div is still returned and recorded.
      checkThrow(he);
    }

    return htmlDiv;
  }

  /* composes a "nbsp" space */
  private HtmlElement composeSpace()
  {
    // The space is carried as the "text" attribute of an empty container.
    HtmlContainer htmlContainer = new HtmlContainer();

    try
    {
      htmlContainer.addHtmlAttribute("text",
        SPACE);

    }
    catch (HtmlAttributeCannotBeAddedException je)
    {
    }

    return htmlContainer;
  }

  /* rethrows the handler error unless it is caused by insufficient memory */
  private void checkThrow(
    HandlerError he)
    throws
    HandlerError
  {
    // Only insufficient memory errors are swallowed. Every other handler error propagates.
    Exception ex = he.getException();

    if (!(ex instanceof HtmlAmlInsufficientMemoryException))
    {
      throw he;
    }

  }

  /* this is where to code should be when we prefer our parent to get the event first. */
  public void handlePathEvent()
  {
    if (oCurrentEvent instanceof HtmlAmlCreateNextElementHandlerEvent)
    {
      // cast event so we have the amlPath
      HtmlAmlCreateNextElementHandlerEvent createNextElementEvent
        = (HtmlAmlCreateNextElementHandlerEvent) oCurrentEvent;

      // get the current path
      AmlPathInterface currentAmlPath = createNextElementEvent.getAmlPath();

      // Runs after the parent handlers, for the CreateNextElement event that scored 30 once all
      // menus of the level were added.
      boolean memoryError = false;

      try
      {
        AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager,
          currentAmlPath);

        if (doesCMTBNeedCopy(parentAmlPath))
        {
          // get the control menu container
          HtmlElement cmContainer = getControlMenuContainer(parentAmlPath);

          // create new elements
          if (cmContainer instanceof HtmlElementCollection)
          {
            int numberElements = cmContainer.getNumberElements();

            // get each element and add the entire content to it
            // (skip the first one since its already been filled)
            if (numberElements > 1)
            {
              // Member 0 is the container that received every control. Its children are cloned
              // into members 1 and up so each container shows the same menu.
              HtmlElement filledECMContainer = cmContainer.htmlElementAt(0);

              for (int i = 1; i < numberElements; i++)
              {
                // get the element
                HtmlElement eCMContainer = cmContainer.htmlElementAt(i);

                // copy each element from one to the other
                int numberChildren = filledECMContainer.getNumberElements();

                for (int j = 0; j < numberChildren; j++)
                {
                  // get the child
                  HtmlElement childHtmlElement = filledECMContainer.htmlElementAt(j);

                  // clone (duplicate) the element
                  HtmlElement clChildHtmlElement = childHtmlElement.cloneHtmlElement();

                  // and add it back
                  HtmlAmlElementUtils.addHtmlElement(oHandlerManager,
                    parentAmlPath,
                    eCMContainer,
                    clChildHtmlElement);

                }

              }

            }

          }

        }

      }
      catch (HandlerError he)
      {

        Exception ex = he.getException();

        if (ex instanceof HtmlAmlInsufficientMemoryException)
        {
          memoryError = true;
        }

      }
      catch (Exception ex)
      {
        //@todo log error
      }

      // set flag so this handler will not receive this CNE event
      bNoHandleCNEHandlerEvent = true;

      // A memory error posts InsufficientMemory in place of the repost, so element creation goes
      // no further.
      if (memoryError == true)
      {
        // post a memory error event

        // create the memory error event
        HtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent
          = new HtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);

        // don't continue any further

        oHandlerManager.postEvent(insufficientMemoryEvent);
      }
      else
      {
        // post the same event again
        HtmlAmlCreateNextElementHandlerEvent postAgainCNEEvent
          = new HtmlAmlCreateNextElementHandlerEvent(oCurrentAmlPath);

        oHandlerManager.postEvent(postAgainCNEEvent);
      }

    }

  }

  /* we want to handle our event first */
  public void handlePathEventNow()
    throws
    HandlerError
  {
    if (oCurrentEvent instanceof HtmlAmlAddChildContainerHandlerEvent)
    {
      try
      {
        HtmlAmlAddChildContainerHandlerEvent htmlAmlAddChildContainerHandlerEvent
          = (HtmlAmlAddChildContainerHandlerEvent) oCurrentEvent;

        // get the child element to add
        HtmlElement childHtmlElement
          = htmlAmlAddChildContainerHandlerEvent.getHtmlElement();

        AmlPathInterface parentAmlPath
          = AmlPathUtils.getParentPath(oHandlerManager,
            oCurrentAmlPath);

        AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager,
          oCurrentAmlPath);

        if (amlElement instanceof AxmlControlMenu)
        {
          // get the element and figure out if this is the first element
          boolean firstControlMenu = false;

          if (isControlMenuPresent(parentAmlPath) == false)
          {
            // ask what the root container is
            HtmlAmlGetControlMenuParentContainerHandlerEvent getControlMenuParentContainerEvent
              = new HtmlAmlGetControlMenuParentContainerHandlerEvent(oCurrentAmlPath);

            // postEventNow is used so the container is already filled in on the event when it is
            // read back on the next line.
            oHandlerManager.postEventNow(getControlMenuParentContainerEvent);

            HtmlElement cmParentContainerElement = getControlMenuParentContainerEvent.getHtmlElement();

            // The container is created once per level, on the first control menu seen there.
            createControlMenuContainer(parentAmlPath,
              cmParentContainerElement);

            firstControlMenu = true;
          }

          HtmlElement htmlElement = getControlMenuContainer(parentAmlPath);

          int childIndex = htmlAmlAddChildContainerHandlerEvent.getChildIndex();

          // if what we got back is a HtmlElementCollection, get the first one
          if (htmlElement instanceof HtmlElementCollection)
          {
            // Only the first member gets the control now. The other members are filled by the
            // cloning in handlePathEvent.
            int numberElements = htmlElement.getNumberElements();

            if (numberElements >= 1)
            {
              htmlElement = htmlElement.htmlElementAt(0);
            }

          }

          // bump the number of control menus added up
          incNumberCMAdded(parentAmlPath);

          addCMElement(parentAmlPath,
            firstControlMenu,
            htmlElement,
            childHtmlElement,
            childIndex);

        }

      }
      catch (HandlerError he)
      {
        Exception ex = he.getException();

        // Only insufficient memory is rethrown. Any other failure leaves this control out without
        // an error.
        if (ex instanceof HtmlAmlInsufficientMemoryException)
        {
          throw he;
        }

      }
      catch (Exception ex)
      {
        //@todo log error
      }

    }
    else if (oCurrentEvent instanceof HtmlAmlControlMenuOffsetHandlerEvent)
    {
      HtmlAmlControlMenuOffsetHandlerEvent controlMenuOffsetEvent
        = (HtmlAmlControlMenuOffsetHandlerEvent) oCurrentEvent;

      int childIndex = controlMenuOffsetEvent.getChildIndex();

      // Stays -1 while no control menu container exists at this level. Once one exists, the index
      // is shifted back past the menus before it. For example, child index 3 with 2 menus before
      // it gives 1.
      int offsetChildIndex = -1;

      try
      {
        if (oCurrentAmlPath != null)
        {
          AmlPathInterface parentAmlPath
            = AmlPathUtils.getParentPath(oHandlerManager,
              oCurrentAmlPath);

          if (isControlMenuPresent(parentAmlPath))
          {
            // only change the index number if the control bar and footer insertion
            // already occured
            int numberControlMenus = getNumberControlMenus(oCurrentAmlPath);

            offsetChildIndex = childIndex - numberControlMenus;
          }

        }

      }
      catch (Exception ex)
      {
        // if there is an exception, just ignore the value
        offsetChildIndex = 0;
      }

      // set the value
      controlMenuOffsetEvent.setOffsetChildIndex(offsetChildIndex);

    }
    else if (oCurrentEvent instanceof HtmlAmlAddControlMenuElementHandlerEvent)
    {
      HtmlAmlAddControlMenuElementHandlerEvent addControlMenuElementEvent
        = (HtmlAmlAddControlMenuElementHandlerEvent) oCurrentEvent;

      // get the child element to add
      HtmlElement childHtmlElement
        = addControlMenuElementEvent.getHtmlElement();

      // Here the event's path is the level itself, not a menu inside it.
      AmlPathInterface parentAmlPath = oCurrentAmlPath;

      // get the element and figure out if this is the first element
      boolean firstControlMenu = false;

      if (isControlMenuPresent(parentAmlPath) == false)
      {
        // ask what the root container is
        HtmlAmlGetControlMenuParentContainerHandlerEvent getControlMenuParentContainerEvent
          = new HtmlAmlGetControlMenuParentContainerHandlerEvent(parentAmlPath);

        oHandlerManager.postEventNow(getControlMenuParentContainerEvent);

        HtmlElement cmParentContainerElement = getControlMenuParentContainerEvent.getHtmlElement();

        createControlMenuContainer(parentAmlPath,
          cmParentContainerElement);

        firstControlMenu = true;
      }

      HtmlElement htmlElement = getControlMenuContainer(parentAmlPath);

      // Unlike AddChildContainer, the control is added to every member directly. Nothing is
      // counted and nothing is cloned later.
      if (htmlElement instanceof HtmlElementCollection)
      {
        int numberElements = htmlElement.getNumberElements();

        for (int i = 0; i < numberElements; i++)
        {
          try
          {
            HtmlElement containerElement = htmlElement.htmlElementAt(i);

            addCMNMCElement(parentAmlPath,
              firstControlMenu,
              containerElement,
              childHtmlElement);

          }
          catch (HtmlElementIndexOutOfBoundsException je)
          {
            // this won't ever happen
          }

        }

      }
      else
      {
        addCMNMCElement(parentAmlPath,
          firstControlMenu,
          htmlElement,
          childHtmlElement);

      }

    }
    else if (oCurrentEvent instanceof HtmlAmlGetControlMenuParentContainerHandlerEvent)
    {
      HtmlAmlGetControlMenuParentContainerHandlerEvent controlMenuParentContainerEvent
        = (HtmlAmlGetControlMenuParentContainerHandlerEvent) oCurrentEvent;

      HtmlElement htmlElement = null;


      try
      {
        // asking from our parent

        AmlPathInterface currentAmlPath
          = ((HtmlAmlGetControlMenuParentContainerHandlerEvent) oCurrentEvent).getAmlPath();

        // The container is looked up on the parent of the path carried by the event, not on this
        // handler's current path.
        AmlPathInterface parentAmlPath
          = AmlPathUtils.getParentPath(oHandlerManager,
            currentAmlPath);

        htmlElement = HtmlAmlElementUtils.getChildContainerHtmlElement(oHandlerManager,
          parentAmlPath);

      }
      catch (HandlerError he)
      {
        // Handler errors pass through unchanged. Other exceptions are wrapped in an
        // HtmlAmlHandlerError.
        throw he;
      }
      catch (Exception ex)
      {
        throw new HtmlAmlHandlerError(ex);
      }

      controlMenuParentContainerEvent.setHtmlElement(htmlElement);

    }
    else if (oCurrentEvent instanceof HtmlAmlIsPersistentHandlerEvent)
    {
      ((HtmlAmlIsPersistentHandlerEvent) oCurrentEvent).setPersistent
        (true);
    }

  }

  /* code that actually adds the element */
  private void addCMElement(
    AmlPathInterface parentAmlPath,
    boolean firstControlMenu,
    HtmlElement htmlElement,
    HtmlElement childHtmlElement,
    int childIndex)
    throws
    HandlerError
  {

    // Every control after the first at a level is preceded by a space.
    if (firstControlMenu == false)
    {
      // add a space to separate the controls
      HtmlElement spaceElement = composeSpace();

      HtmlAmlElementUtils.addHtmlElement(oHandlerManager,
        parentAmlPath,
        htmlElement,
        spaceElement,
        childIndex);

      // The index moves past the space so the control lands after it. A -1 index is passed on
      // unchanged for both adds.
      if (childIndex != -1)
      {
        childIndex++;
      }

    }

    // add the required control(s)
    HtmlAmlElementUtils.addHtmlElement(oHandlerManager,
      parentAmlPath,
      htmlElement,
      childHtmlElement,
      childIndex);
  }

  /* code that actually adds the element (ignores insufficient memory errors) */
  private void addCMNMCElement(
    AmlPathInterface parentAmlPath,
    boolean firstControlMenu,
    HtmlElement htmlElement,
    HtmlElement childHtmlElement)
    throws
    HandlerError
  {

    // Each add is wrapped separately so a swallowed memory error on the space still lets the
    // control be added.
    try
    {
      if (firstControlMenu == false)
      {
        // add a space to separate the controls
        HtmlElement spaceElement = composeSpace();

        HtmlAmlElementUtils.addHtmlElement(oHandlerManager,
          parentAmlPath,
          htmlElement,
          spaceElement);

      }

    }
    catch (HandlerError he)
    {
      checkThrow(he);
    }

    try
    {
      // add the required control(s)
      HtmlAmlElementUtils.addHtmlElement(oHandlerManager,
        parentAmlPath,
        htmlElement,
        childHtmlElement);

    }
    catch (HandlerError he)
    {
      checkThrow(he);
    }

  }

}
