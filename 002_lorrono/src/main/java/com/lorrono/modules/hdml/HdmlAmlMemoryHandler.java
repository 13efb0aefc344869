/*
 * Recovers from an HDML deck running out of memory. It walks back through the AML tree from the
 * failing path and detaches rendered elements until the deck is sane, then either ends rendering
 * or starts a new realm (page) from that break point. It registers eight events: handleEvent
 * serves the out-of-memory and start-realm events, and handleEventNow answers the synchronous
 * requests for detaching, page tracking, page and form linking, choice-form caching and the last
 * working path. Shared state includes the current and previous page paths with their first and
 * last HDML elements, the form path history, and the pending form redirectors of a choice form
 * that spans realms. At each break, linkPage joins the previous page's last element and the
 * current page's first element with next and prev actions, and checkLinkForm sets the URL and
 * redirection of a form the break cut.
 */
package com.lorrono.modules.hdml;

import com.lorrono.axml.AxmlCheckBox;
import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.AxmlInput;
import com.lorrono.axml.AxmlLink;
import com.lorrono.axml.AxmlListItem;
import com.lorrono.axml.AxmlOption;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.AxmlTextArea;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlA;
import com.lorrono.hdml.HdmlAction;
import com.lorrono.hdml.HdmlCe;
import com.lorrono.hdml.HdmlChoice;
import com.lorrono.hdml.HdmlContainer;
import com.lorrono.hdml.HdmlDisplay;
import com.lorrono.hdml.HdmlImg;
import com.lorrono.hdml.HdmlPCData;
import com.lorrono.hdml.exceptions.HdmlAttributeCannotBeAddedException;
import com.lorrono.hdml.exceptions.HdmlElementIndexOutOfBoundsException;
import com.lorrono.hdml.exceptions.HdmlElementNotFoundException;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlGetControlMenuchoiceHandletEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlSetFormUrlHandletEvent;
import com.lorrono.modules.hdml.events.HdmlAmlAddMenuHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCheckLinkFormHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlEndRenderingHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetCurrentPageIDHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetDynamicURLHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetFormRedirectionInfoHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetLastWorkingPathHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetPreviousPageIDHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlIsCachedChoiceFormHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlLinkElementsHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlLinkFormHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlLinkPageHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlResetTextStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlSetCurrentPageHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlShouldDetachTextMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlStartNewRealmMemoryHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlAmlMemoryUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.AmlPath;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.util.FormRedirectionInfo;
import com.lorrono.util.FormRedirector;

import java.util.Vector;

/**
 * This class is the HAL 'Memory' handler, responsible for handling any HDML deck memory related issues.
 */

public class HdmlAmlMemoryHandler
  extends HdmlAmlHandler
{
  public static final String PERSIST = "persist";
  public static final String PERSIST_FALSE = "false";
  
  /**
   * Fully qualified AXML class names passed to AmlPathUtils.getAncestorPath to find the nearest
   * page, form or choice above a path.
   */
  private static final String PAGE = "com.lorrono.axml.AxmlPage";
  private static final String FORM = "com.lorrono.axml.AxmlForm";
  private static final String CHOICE = "com.lorrono.axml.AxmlChoice";
  
  private static final String FORM_NAME = "Form";
  private static final String FORM_ACTION = "action";
  private static final String HASH = "#";
  private static final String EQUALS = "=";
  
  /**
   * Realm counter, incremented once per startNewRealm call; each new realm's root path carries
   * this number, so the first break produces realm 1.
   */
  private int iRealm = 0;

  // This is the last working AML path which is being rendered.
  private AmlPathInterface oLastWorkingPath;

  /**
   * A next_label attribute equal to this, in any letter case, is ignored and the default label is
   * used instead.
   */
  private static final String PREV_LABEL_NONE = "NONE";
  /**
   * Default labels for forward and backward navigation when the page gives no valid label.
   */
  private static final String MORE = "More";
  private static final String BACK = "Back";

  private static final String HREF = "href";
  private static final String TEXT = "text";

  /**
   * Paths of the page being rendered and of the one before it, shifted along by each
   * HdmlAmlSetCurrentPageHandlerEvent.
   */
  private AmlPathInterface oCurrentPagePath = null;
  private AmlPathInterface oLastPagePath = null;
  /**
   * First and last HDML elements of the previous page; linkPage joins lastPageLastElement forward
   * to currPageFirstElement, and back again.
   */
  private HdmlElement lastPageFirstElement;
  private HdmlElement lastPageLastElement;
  /**
   * First and last HDML elements of the current page, moved into the lastPage fields when the next
   * page is set.
   */
  private HdmlElement currPageFirstElement;
  private HdmlElement currPageLastElement;
  private AmlPathInterface formPath;
  /**
   * Form cut by the previous realm break, whose URL is set on the next checkLinkForm call; during
   * a closing call it is first moved to its next-realm path.
   */
  private AmlPathInterface oLastFormPath;
  /**
   * Form ancestor of the path passed to the most recent non-closing checkLinkForm call; copied
   * into oSecondLastFormPath at the start of every call.
   */
  private AmlPathInterface oActualLastFormPath;
  /**
   * Set when a page has been registered and not yet linked; checkLinkPage links only while it is
   * true, and clears it.
   */
  private boolean bPageSet = false;

  private boolean bIsChoiceFormPresent;

  /**
   * FormRedirector objects collected while a choice form spans several realms; handed to the
   * FormRedirectionInfo and cleared once the form is left.
   */
  private Vector oLastFormRedirectors;
  /**
   * Previous page URL recorded after each realm break inside a choice form; cleared when the
   * redirectors are handed out.
   */
  private String oSecondLastChoiceFormURL;
  /**
   * True only while checkLinkForm is running its recursive closing call for a choice form that has
   * been left.
   */
  private boolean bClosingChoiceFormCall;
  private boolean bDisablePageBack;
  private boolean bDisablePageMore;
  /**
   * Whether the choice form of the last break is the terminal element; when false, assignActions
   * overrides the form submit label with the next label.
   */
  private boolean isTerminalChoiceElement;
  /**
   * Form path from one checkLinkForm call earlier; passed to linkPage as the form that the
   * previous page's last element should link to.
   */
  private AmlPathInterface oSecondLastFormPath;

  /**
   * Starts with no pages, an empty redirector list and no closing call in progress; path fields
   * not set here start as null.
   */
  public HdmlAmlMemoryHandler()
  {
    lastPageFirstElement = null;
    lastPageLastElement = null;
    currPageFirstElement = null;
    currPageLastElement = null;
    bIsChoiceFormPresent = false;

    oLastFormRedirectors = new Vector();
    oSecondLastChoiceFormURL = null;
    bClosingChoiceFormCall = false;
    bDisablePageBack = false;
    bDisablePageMore = false;

  }


  /**
   * Builds one descriptor per event this handler takes, eight in all, matching the types that
   * hdmlAmlRelevance scores.
   */
  public Vector getEvents()
  {
    Vector events = new Vector();

    HdmlEventDescriptor eventDescriptor;

    // HdmlAmlInsufficientMemoryHandlerEvent
    eventDescriptor = new HdmlEventDescriptor("HdmlAmlInsufficientMemoryHandlerEvent");
    events.addElement(eventDescriptor);

    // HdmlAmlStartNewRealmMemoryHandlerEvent
    eventDescriptor = new HdmlEventDescriptor("HdmlAmlStartNewRealmMemoryHandlerEvent");
    events.addElement(eventDescriptor);

    // HdmlAmlDetachFromTreeMemoryHandlerEvent
    eventDescriptor = new HdmlEventDescriptor("HdmlAmlDetachFromTreeMemoryHandlerEvent");
    events.addElement(eventDescriptor);

    // HdmlAmlSetCurrentPageHandlerEvent
    eventDescriptor = new HdmlEventDescriptor("HdmlAmlSetCurrentPageHandlerEvent");
    events.addElement(eventDescriptor);

    // HdmlAmlLinkPageHandlerEvent
    eventDescriptor = new HdmlEventDescriptor("HdmlAmlLinkPageHandlerEvent");
    events.addElement(eventDescriptor);

    // HdmlAmlCheckLinkFormHandlerEvent
    eventDescriptor = new HdmlEventDescriptor("HdmlAmlCheckLinkFormHandlerEvent");
    events.addElement(eventDescriptor);

    // HdmlAmlIsCachedChoiceFormHandlerEvent
    eventDescriptor = new HdmlEventDescriptor("HdmlAmlIsCachedChoiceFormHandlerEvent");
    events.addElement(eventDescriptor);

    // HdmlAmlGetLastWorkingPathHandlerEvent
    eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetLastWorkingPathHandlerEvent");
    events.addElement(eventDescriptor);

    return events;
  }


  /**
   * Scores 20 for each of the eight registered event types and 0 for any other event.
   */
  public long hdmlAmlRelevance()
  {
    long currentHdmlAmlRelevance = 0;

    if ( oCurrentEvent instanceof HdmlAmlInsufficientMemoryHandlerEvent )
    {
      currentHdmlAmlRelevance = 20;
    }
    else if ( oCurrentEvent instanceof HdmlAmlStartNewRealmMemoryHandlerEvent )
    {
      currentHdmlAmlRelevance = 20;
    }
    else if ( oCurrentEvent instanceof HdmlAmlDetachFromTreeMemoryHandlerEvent )
    {
      currentHdmlAmlRelevance = 20;
    }
    else if ( oCurrentEvent instanceof HdmlAmlSetCurrentPageHandlerEvent )
    {
      currentHdmlAmlRelevance = 20;
    }
    else if ( oCurrentEvent instanceof HdmlAmlLinkPageHandlerEvent )
    {
      currentHdmlAmlRelevance = 20;
    }
    else if ( oCurrentEvent instanceof HdmlAmlCheckLinkFormHandlerEvent )
    {
      currentHdmlAmlRelevance = 20;
    }
    else if ( oCurrentEvent instanceof HdmlAmlIsCachedChoiceFormHandlerEvent )
    {
      currentHdmlAmlRelevance = 20;
    }
    else if ( oCurrentEvent instanceof HdmlAmlGetLastWorkingPathHandlerEvent )
    {
      currentHdmlAmlRelevance = 20;
    }

    return currentHdmlAmlRelevance;
  }



  /**
   * Handles the two queued events: an out-of-memory report, which finds a break point and then
   * ends rendering or starts a new realm, and an explicit request to start a new realm.
   */
  public void handleEvent()
  {
    oCurrentEvent = oEvent;

    if ( oCurrentEvent instanceof HdmlAmlInsufficientMemoryHandlerEvent )
    {
      // The path in the event is where rendering failed; the loop below walks backwards from it,
      // one path per pass.
      HdmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = (HdmlAmlInsufficientMemoryHandlerEvent) oCurrentEvent;

      AmlPathInterface workingPath = insufficientMemoryEvent.getAmlPath();


      // Becomes true when the deck is sane after a detach; the loop runs until that holds or no
      // previous path is left.
      boolean sane = false;

      try
      {
        // Holds the path detached in the latest pass; after the loop it is the break point where
        // the next realm starts.
        AmlPathInterface lastWorkingPath = null;

        do
        {
          // if the currentPath is text we've exhausted the text.
          try
          {
            // Text under a text area, input, check box, option, list item or link has its text
            // state reset through an immediate event; a HandlerError here is swallowed so the
            // detach below still runs.
            if (isTextElement(workingPath))
            {
              AmlPathInterface parentPath = AmlPathUtils.getParentPath(oHandlerManager, workingPath);

              if (parentPath != null)
              {
                AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentPath);

                // If our text belongs to a group (e.g. TextArea/Link...) reset its text state.
                if ( (amlElement instanceof AxmlTextArea)
                     || (amlElement instanceof AxmlInput)
                     || (amlElement instanceof AxmlCheckBox)
                     || (amlElement instanceof AxmlOption)
                     || (amlElement instanceof AxmlListItem)
                     || (amlElement instanceof AxmlLink) )
                {
                  HdmlAmlResetTextStateHandlerEvent resetTextStateEvent = new HdmlAmlResetTextStateHandlerEvent(workingPath);
                  // Posted for immediate handling, so the reset is complete before the path is
                  // detached.
                  oHandlerManager.postEventNow(resetTextStateEvent);
                }
              }
            }

          }
          catch (HandlerError he)
          {

          }

          // check to see if the current element is an AxmlInput, AxmlTextArea or AxmlCheckBox.
          // if it is then the preceding AxmlText is detached as well and workingPath is adjusted to it.
          try
          {
            // Detach the active path.
            HdmlAmlElementUtils.detachFromTree(oHandlerManager, workingPath);


            // we could be dealing with a group.
            AxmlElement currentElement = AmlPathUtils.getAmlElement(oHandlerManager, workingPath);


            // For an input, text area or check box, a text element just before it is detached as
            // well and becomes the working path, so the next step back starts before that text.
            if ( (currentElement instanceof AxmlInput)
                 || (currentElement instanceof AxmlTextArea)
                 || (currentElement instanceof AxmlCheckBox) )
            {
              AmlPathInterface previousPath = getPreviousPath(workingPath);

              AxmlElement previousElement = AmlPathUtils.getAmlElement(oHandlerManager, previousPath);

              // if the AxmlElement previous is a TEXT node then lets take it out and adjust our current workingPath.
              if (previousElement instanceof AxmlText)
              {
                // detach it.
                HdmlAmlElementUtils.detachFromTree(oHandlerManager, previousPath);

                // adjust workingPath
                workingPath = previousPath;
              }
            }

          }
          catch (HandlerError he)
          {

          }

          // Deck sanity is tested after every detach, and only a sane deck can stop the loop.
          sane = HdmlAmlElementUtils.isDeckSane(oHandlerManager);

          if (sane)
          {
            // the parent element of the working path may be the one that is not cacheable,
            // so the working path itself is checked in that case.
            AmlPathInterface parentPath = AmlPathUtils.getParentPath(oHandlerManager, workingPath);

            if (parentPath != null)
            {
              if (!HdmlAmlMemoryUtils.isCacheable(oHandlerManager, parentPath))
              {
                sane = HdmlAmlMemoryUtils.isCacheable(oHandlerManager, workingPath);

                if (oHandlerLogger.debugEnabled())
                {
                  oHandlerLogger.logDebug("Cache sanity: working path " + workingPath + " sanity " + sane);
                }
              }
            }
          }

          lastWorkingPath = workingPath;

          try
          {
            // get the previous working path
            workingPath = getPreviousPath(workingPath);

            // A null previous path means the walk has nothing further back; the loop then ends
            // whatever sane is.
            if (workingPath != null)
            {
              // A change in the number of path components means the step left the current tree
              // level, as when a negative previous index returns the parent. In that case the loop
              // is forced to continue, unless the break point is text and its stream answers that
              // its queued text should not be detached.
              int currentNumberElements = workingPath.getNumberAmlPathComponents();
              int lastNumberElements = lastWorkingPath.getNumberAmlPathComponents();

              // Determine if the strategy of attempting to detach "at a higher tree level" is not in fact failing
              // if so, attempt to detach the children.
              if ( (lastNumberElements != currentNumberElements)
                )
              {
                // we should check to see if the AxmlElement referenced by lastWorkingPath is a 'text' element.
                // if it is then we need to generate a HdmlAmlShouldDetachTextMemoryHandlerEvent so the
                // 'text' stream knows he should throw away any text that might be 'queued'.
                boolean detach = true;

                if (isTextElement(lastWorkingPath))
                {
                  // get value for detach.
                  HdmlAmlShouldDetachTextMemoryHandlerEvent shouldDetachTextMemoryEvent = new HdmlAmlShouldDetachTextMemoryHandlerEvent(lastWorkingPath);
                  oHandlerManager.postEventNow(shouldDetachTextMemoryEvent);
                  detach = shouldDetachTextMemoryEvent.isDetach();
                }

                if (detach)
                {
                  sane = false;
                }
              }
            }
          }
          catch (HandlerError he)
          {
            // if we get an error here, the last path is taken to be the root element.
            sane = true;
          }
        }
        while ( ( (!sane) && (workingPath != null) ) );


        // before posting 'end' reset the disable back && more flags.
        bDisablePageBack = false;
        bDisablePageMore = false;


        // Check to see if the last working path was a form path..
        checkLinkForm(lastWorkingPath);


        // Root of the realm holding the break point, used as the start of the link-elements pass.
        AmlPathInterface rootPath = AmlPathUtils.getRootPath(oHandlerManager, lastWorkingPath);
        AmlPathInterface pagePath = null;

        // The page ancestor may not exist; any failure leaves pagePath null, and it is passed on
        // to the link events as it stands.
        try
        {
          pagePath = AmlPathUtils.getAncestorPath(oHandlerManager, lastWorkingPath, PAGE);
        }
        catch (Exception ex)
        {

        }

        // Get all nodes to link themselves together.
        HdmlAmlLinkElementsHandlerEvent linkElementsEvent = new HdmlAmlLinkElementsHandlerEvent(rootPath);
        // The page path, possibly null, is attached to the link event before the event is posted
        // for immediate handling.
        linkElementsEvent.setPagePath(pagePath);

        oHandlerManager.postEventNow(linkElementsEvent);

        // Check to see if the page paths need linking...
        checkLinkPage(pagePath);


        boolean end = false;

        // With no previous path, the whole tree has been walked back, so rendering ends.
        if (workingPath == null)
        {
          end = true;
        }
        else
        {
          // From the second break on, rendering ends when no progress can be made: the break point
          // sits under a persistent ancestor, or a non-text break point has the same canonical
          // path as the previous realm's break point. Text break points skip the equality test.
          if (oLastWorkingPath != null)
          {
            boolean insufficient = false;

            // first check to see if the ancestor path is persistent.
            try
            {
              // A HandlerError from the persistence check leaves insufficient unchanged.
              boolean ancestorPersistent = HdmlAmlMemoryUtils.isAncestorPersistent(oHandlerManager, lastWorkingPath);

              if (ancestorPersistent)
              {
                insufficient = true;
              }
            }
            catch (HandlerError he)
            {

            }

            // then check to see if we're dealing with a TEXT based last path.
            if (!isTextElement(lastWorkingPath))
            {
              String lastCanonicalPath = oLastWorkingPath.getCanonicalPath();
              String currentLastCanonicalPath = lastWorkingPath.getCanonicalPath();

              if (currentLastCanonicalPath.equals(lastCanonicalPath))
              {
                insufficient = true;
              }
            }

            if (insufficient)
            {
              System.out.println("Page too big for device");
              end = true;
            }
          }
        }

        if (end)
        {
          // end
          end();
        }
        else
        {
          startNewRealm(lastWorkingPath);
        }

      }
      catch (Exception ex)
      {
        // Any exception during the recovery ends rendering.
        ex.printStackTrace();
        end();
      }

    }
    else if ( oCurrentEvent instanceof HdmlAmlStartNewRealmMemoryHandlerEvent )
    {
      // Starts a realm at the path the event carries, with the same steps as after an
      // out-of-memory break.
      HdmlAmlStartNewRealmMemoryHandlerEvent startNewRealmEvent = (HdmlAmlStartNewRealmMemoryHandlerEvent) oCurrentEvent;

      startNewRealm(startNewRealmEvent.getAmlPath());
    }
  }

  public void handleEventNow()
    throws HandlerError
  {
    // Serves the six synchronous requests; results are written back into the event object for the
    // caller to read.
    oCurrentEvent = oEvent;

    if ( oCurrentEvent instanceof HdmlAmlDetachFromTreeMemoryHandlerEvent )
    {
      HdmlAmlDetachFromTreeMemoryHandlerEvent detachFromTreeMemoryEvent = (HdmlAmlDetachFromTreeMemoryHandlerEvent) oCurrentEvent;

      AmlPathInterface removePath = detachFromTreeMemoryEvent.getAmlPath();

      // The restart path handed back is the path that was removed.
      AmlPathInterface restartPath = detachFromTree(removePath);

      detachFromTreeMemoryEvent.setRestartAmlPath(restartPath);
    }
    else if ( oCurrentEvent instanceof HdmlAmlSetCurrentPageHandlerEvent )
    {
      HdmlAmlSetCurrentPageHandlerEvent setCurrentPageEvent = (HdmlAmlSetCurrentPageHandlerEvent) oCurrentEvent;

      // Shifts the current page and its boundary elements into the last-page fields before storing
      // the new ones, so linkPage sees the two most recent pages.
      oLastPagePath = oCurrentPagePath;
      oCurrentPagePath = setCurrentPageEvent.getAmlPath();

      lastPageFirstElement = currPageFirstElement;
      lastPageLastElement = currPageLastElement;

      currPageFirstElement = setCurrentPageEvent.getFirstElement();
      currPageLastElement = setCurrentPageEvent.getLastElement();

      // Marks that checkLinkPage has a new page pair to link.
      bPageSet = true;
    }
    else if ( oCurrentEvent instanceof HdmlAmlLinkPageHandlerEvent )
    {
      // Uses the control menu choice of the previous page, because that page's last element is the
      // one that receives the forward actions.
      HdmlAmlGetControlMenuchoiceHandletEvent getMenuChoiceEvent = new HdmlAmlGetControlMenuchoiceHandletEvent(oLastPagePath);
      oHandlerManager.postEventNow(getMenuChoiceEvent);

      // the menu choice of the oLastPagePath
      HdmlElement pageChoice = getMenuChoiceEvent.getHdmlChoiceElement();

      linkPage(pageChoice, oSecondLastFormPath);
    }
    else if ( oCurrentEvent instanceof HdmlAmlCheckLinkFormHandlerEvent )
    {
      // The form is taken from the event; this local shadows the formPath field.
      AmlPathInterface formPath = ((HdmlAmlCheckLinkFormHandlerEvent) oCurrentEvent).getAmlPath();

      checkLinkForm(formPath);
    }
    else if ( oCurrentEvent instanceof HdmlAmlIsCachedChoiceFormHandlerEvent )
    {
      HdmlAmlIsCachedChoiceFormHandlerEvent isCachedChoiceFormEvent = (HdmlAmlIsCachedChoiceFormHandlerEvent) oCurrentEvent;

      AmlPathInterface path = isCachedChoiceFormEvent.getAmlPath();

      boolean cached = isCachedChoiceForm(path);

      isCachedChoiceFormEvent.setCached(cached);
    }
    else if ( oCurrentEvent instanceof HdmlAmlGetLastWorkingPathHandlerEvent )
    {
      ((HdmlAmlGetLastWorkingPathHandlerEvent) oCurrentEvent).setAmlPath(oLastWorkingPath);
    }
  }


  /**
   * Queues the end-of-rendering event rather than posting it for immediate handling.
   */
  private void end()
  {
    // add an HdmlAmlEndRenderingHandlerEvent onto the handler manager queue.
    HdmlAmlEndRenderingHandlerEvent endRenderingEvent = new HdmlAmlEndRenderingHandlerEvent();
    oHandlerManager.postEvent(endRenderingEvent);
  }

  /**
   * Records the break point as oLastWorkingPath, increments the realm, allocates a new page from
   * the page allocator and queues element creation at an empty path tagged with the new realm. For
   * example, after two breaks iRealm is 2 and creation starts at a fresh AmlPath with realm 2.
   */
  private void startNewRealm(AmlPathInterface lastWorkingPath)
  {
    oLastWorkingPath = lastWorkingPath;

    // increment the realm.
    iRealm++;

    PageAllocatorInterface pageAllocator = HdmlAmlElementUtils.getPageAllocator(oHandlerManager);
    pageAllocator.allocatePage();

    AmlPathInterface path = new AmlPath();
    path.setRealm(iRealm);

    // post a HdmlAmlCreateElementHandlerEvent to start rendering the new realm.
    HdmlAmlCreateElementHandlerEvent createElementEvent = new HdmlAmlCreateElementHandlerEvent(path);
    oHandlerManager.postEvent(createElementEvent);
  }


  /**
   * True only for a non-null path whose AXML element is an AxmlText.
   */
  private boolean isTextElement(AmlPathInterface amlPath)
  {
    boolean textElement = false;

    if (amlPath != null)
    {
      // check if the AxmlElement at path is an AxmlText node.
      AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);

      if ( (amlElement instanceof AxmlText) )
      {
        textElement = true;
      }
    }

    return textElement;
  }

  /**
   * Finds the path rendered before the given one by asking another handler for the previous child
   * index. A negative index yields the parent path, and any other index yields the child at that
   * index under the same parent. HandlerErrors from the lookups reach the caller, and the
   * out-of-memory loop treats them as having reached the root.
   */
  private AmlPathInterface getPreviousPath(AmlPathInterface currentAmlPath)
    throws HandlerError
  {
    AmlPathInterface previousPath = null;

    // get the current child index.
    int currentChildIndex = AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath);

    HdmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent = new HdmlAmlGetPreviousChildIndexHandlerEvent(currentAmlPath, currentChildIndex);
    oHandlerManager.postEventNow(getPreviousChildIndexEvent);

    int previousChildIndex = getPreviousChildIndexEvent.getPreviousIndex();

    // a negative index states that the previous path is the parent.
    AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);

    if (previousChildIndex < 0)
    {
      previousPath = parentAmlPath;
    }
    else
    {
      previousPath = AmlPathUtils.getChildPath(oHandlerManager, parentAmlPath, previousChildIndex);
    }

    return previousPath;
  }

  /**
   * Removes the HDML output of a path from the deck and returns that same path as the restart
   * point. A link has its child container removed from the container's own parent; any other
   * element has its top HDML element removed with a null parent. A missing element is ignored,
   * other handler errors are rethrown, and other exceptions are only printed. The top element is
   * looked up outside the try block, so errors there propagate.
   */
  private AmlPathInterface detachFromTree(AmlPathInterface currentAmlPath)
    throws HandlerError
  {
    // using the current aml path get the related top HdmlElement.
    HdmlElement topElement = HdmlAmlElementUtils.getTopHdmlElement(oHandlerManager, currentAmlPath);


    try
    {
      // get the aml element so we can see if we're dealing with a link.
      AxmlElement currentElement = AmlPathUtils.getAmlElement(oHandlerManager, currentAmlPath);

      if ( currentElement instanceof AxmlLink)
      {
        // if we are dealing with a link remove its child container from its parent.

        HdmlElement childContainerElement = HdmlAmlElementUtils.getChildContainerHdmlElement(oHandlerManager, currentAmlPath);

        // Unlink it.
        HdmlAmlElementUtils.removeHdmlElement(oHandlerManager, currentAmlPath, childContainerElement.getHdmlParentElement(), childContainerElement);

      }
      else
      {
        // Unlink it.
        HdmlAmlElementUtils.removeHdmlElement(oHandlerManager, currentAmlPath, null, topElement);
      }
    }
    catch (HandlerError he)
    {
      Exception ex = he.getException();

      if ( !(ex instanceof HdmlElementNotFoundException) )
      {
        throw he;
      }
    }
    catch (Exception e)
    {
		e.printStackTrace();
    }

    return currentAmlPath;
  }


  private boolean isPersistentElement(AxmlElement amlElement)
  {
    boolean persistentElement = false;


    // A control menu is persistent.
    if (amlElement instanceof AxmlControlMenu)
    {
      persistentElement = true;
    }
    else
    {
      // Check if the persist attribute is non null and not equal to false.
      String value = amlElement.getAxmlAttributeValue(PERSIST);

      if (value != null)
      {
        if (!value.equals(PERSIST_FALSE))
        {
          persistentElement = true;
        }
      }
    }

    return persistentElement;
  }


  /**
   * Joins the previous page to the current one once both boundary elements exist. Each element's
   * name attribute is turned into a URL by the page allocator; the previous page's last element
   * gets forward actions and the current page's first element gets a prev action back. Any
   * exception is swallowed, which leaves the pages unlinked.
   */
  private void linkPage(HdmlElement menuChoice, AmlPathInterface formPath)
  {
	try
	{
		PageAllocatorInterface pageAllocator = HdmlAmlElementUtils.getPageAllocator(oHandlerManager);

		if ( (lastPageLastElement != null) && (currPageFirstElement != null) )
		{
		  String lastPageLastElementID          = lastPageLastElement.getHdmlAttributeValue("name");
		  String lastPageLastElementURL         = pageAllocator.getElementURL(lastPageLastElementID);
		  String currPageFirstElementID         = currPageFirstElement.getHdmlAttributeValue("name");
		  String currPageFirstElementURL        = pageAllocator.getElementURL(currPageFirstElementID);

		  // With a form pending, the forward actions go to the form and menu only, so no next-page
		  // URL is passed; otherwise the next URL points to the current page's first element.
		  if(formPath != null)
			assignActions(lastPageLastElement, menuChoice, null, null, formPath);
		  else 
			assignActions(lastPageLastElement, menuChoice, currPageFirstElementURL, null, formPath);

		  // The current page's first element gets only the backward link.
		  assignActions(currPageFirstElement, null, null, lastPageLastElementURL, null);
		}
    }
	catch (Exception ex) { }
  }

  /**
   * Links pages once per registered page: the menu choice for the given page path is fetched,
   * linkPage runs with the form path from one checkLinkForm call earlier, and bPageSet is cleared.
   * An exception before the clear leaves bPageSet set for a later attempt.
   */
  private void checkLinkPage(AmlPathInterface pagePath)
  {
    if (bPageSet)
    {
      try
	 {
		 HdmlAmlGetControlMenuchoiceHandletEvent getMenuChoiceEvent = new HdmlAmlGetControlMenuchoiceHandletEvent(pagePath);
		oHandlerManager.postEventNow(getMenuChoiceEvent);

		// the menu choice of the path passed.
		HdmlElement pageChoice = getMenuChoiceEvent.getHdmlChoiceElement();

		linkPage(pageChoice, oSecondLastFormPath);

		bPageSet = false;
      }
	  catch (Exception ex) { }
    }
  }

  /**
   * Rejects null and the NONE marker in any letter case; for example, none is invalid and Next is
   * valid.
   */
  private boolean isValidLabel(String label)
  {
    boolean valid = true;

    if ( (label == null) || ( (label != null) && label.equalsIgnoreCase(PREV_LABEL_NONE) ) )
    {
      valid = false;
    }

    return valid;
  }

  /**
   * Reads next_label from the element at path; it keeps More when the label is invalid or when the
   * lookup throws.
   */
  private String getNextLabel(AmlPathInterface path)
  {
    String nextLabel = MORE;

    try
    {
      AxmlElement page = AmlPathUtils.getAmlElement(oHandlerManager, path);

      String tNextLabel = page.getAxmlAttributeValue("next_label");

      if (isValidLabel(tNextLabel))
      {
        nextLabel = tNextLabel;
      }
    }
    catch (Exception ex)
    {
    }

    return nextLabel;
  }

  private String getPrevLabel(AmlPathInterface path)
  {
    String prevLabel = BACK;

    try
    {
      AxmlElement page = AmlPathUtils.getAmlElement(oHandlerManager, path);

      String tPrevLabel = page.getAxmlAttributeValue("prev_label");

      if (isValidLabel(tPrevLabel))
      {
        prevLabel = tPrevLabel;
      }
    }
    catch (Exception ex)
    {
    }

    return prevLabel;
  }

  /**
   * A choice counts as cached when its canonical path equals that of the AxmlChoice ancestor of
   * the last realm's break point; a null path or no break yet gives false.
   */
  private boolean isCachedChoiceForm(AmlPathInterface amlPath)
  {
    boolean cached = false;

    if ( (amlPath != null) && (oLastWorkingPath != null) )
    {
      AmlPathInterface lastChoiceFormPath = AmlPathUtils.getAncestorPath(oHandlerManager, oLastWorkingPath, CHOICE);

      if ( (lastChoiceFormPath != null) && (amlPath.getCanonicalPath().equals(lastChoiceFormPath.getCanonicalPath())) )
      {
        cached = true;
      }
    }

    return cached;
  }

  /**
   * Finishes the form cut by the previous realm break. It shifts the form history and sets the
   * form's URL, either to the current page URL or, inside a choice form, to a dynamic URL built
   * from a page ID, recording a FormRedirector for it. When the current path has left that choice
   * form, it calls itself once with a null path and bClosingChoiceFormCall set. That closing call
   * targets the next-realm form, hands every collected redirector to the FormRedirectionInfo and
   * clears the list. All exceptions are swallowed.
   */
  private void checkLinkForm(AmlPathInterface currentAmlPath)
  {
    try
    {
      // Taken before oActualLastFormPath is updated at the end, so it holds the form from the call
      // before this one.
      oSecondLastFormPath = oActualLastFormPath;

      AmlPathInterface currentFormPath = null;

      if (currentAmlPath != null)
      {
        // With a null path, as in the closing call, there is no current form.
        currentFormPath = AmlPathUtils.getAncestorPath(oHandlerManager, currentAmlPath, FORM);
      }

      // In the closing call, the pending form is looked up in the next realm.
      if (bClosingChoiceFormCall)
      {
        if (oLastFormPath != null)
        {
          oLastFormPath = AmlPathUtils.getNextRealmPath(oHandlerManager, oLastFormPath);
        }
      }

      // need to flag when the old last form was passed so it's not overwritten later on.
      boolean lastFormPathSet = false;

      // Nothing is linked when no form was cut by the previous break, but the form history at the
      // end is still updated.
      if (oLastFormPath != null) 
      {
        // if we're within a choice, add a 'more' entry with the 'next' label of the current page.
        AmlPathInterface lastChoiceFormPath = null;


        // The choice form, if any, is found from the last realm's break point, and is moved to the
        // next realm in the closing call.
        if (oLastWorkingPath != null)
        {
          lastChoiceFormPath = AmlPathUtils.getAncestorPath(oHandlerManager, oLastWorkingPath, CHOICE);

          if (bClosingChoiceFormCall)
          {
            lastChoiceFormPath = AmlPathUtils.getNextRealmPath(oHandlerManager, lastChoiceFormPath);
          }
        }


        boolean isLastChoiceFormPresent = false;
        String choiceName = null;
        String choiceForwardValue = null;
        String choiceBackwardValue = null;
        boolean isSecondLastChoiceFormPresent = false;

        if (lastChoiceFormPath != null)
        {
          isLastChoiceFormPresent = true;

          try
          {
            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, lastChoiceFormPath);

            // The choice's name attribute becomes the left side of the redirect modifier; a failed
            // lookup leaves it null.
            choiceName = amlElement.getAxmlAttributeValue("name");
          }
          catch (Exception ex)
          {
          }

        }

        if ( isLastChoiceFormPresent && (oSecondLastChoiceFormURL != null) )
        {
          isSecondLastChoiceFormPresent = true;
        }

        // Inside a choice form the page More link is turned off. Outside the closing call, a
        // choice entry labelled with the current page's next label is appended to the choice, for
        // example More when the page sets none. A failure to add it is ignored.
        if (isLastChoiceFormPresent)
        {
          // turn off page more link;
          bDisablePageMore = true;

          if (!bClosingChoiceFormCall)
          {
            try
            {
              HdmlCe hdmlCe          = new HdmlCe();
              HdmlPCData hdmlPCData  = new HdmlPCData();

              choiceForwardValue = getNextLabel(oCurrentPagePath);

              hdmlPCData.addHdmlAttribute(TEXT, choiceForwardValue);
              hdmlCe.addHdmlAttribute("value", choiceForwardValue);

              hdmlCe.addHdmlElement(hdmlPCData);

              // The new entry goes into the HDML container produced for the choice path.
              HdmlElement choiceElement = HdmlAmlElementUtils.getChildContainerHdmlElement(oHandlerManager, lastChoiceFormPath);

              try
              {
                HdmlAmlAddHdmlElementHandletEvent addHdmlElementEvent = new HdmlAmlAddHdmlElementHandletEvent(choiceElement, hdmlCe);
                oHandlerManager.postEventNow(addHdmlElementEvent);
              }
              catch (HandlerError he)
              {
                // Don't care!!!
              }
            }
            catch (Exception ex)
            {
            }
          }
        }


        // Assign the form path with the url as follows:
        //
        // For pre-defined url:
        //  url : current url + modifier (name=value)
        //       /example.asp#name=value
        //

        // For dynamic url:
        //  url : current url + current unique id + modifier (name=value)
        //

        String currURL = null;
        PageAllocatorInterface pageAllocator = HdmlAmlElementUtils.getPageAllocator(oHandlerManager);

        // The base URL is the current page URL in a normal call. In the closing call it is the
        // form element's url attribute when the choice is the terminal element, and otherwise the
        // allocator's next page URL.
        if (!bClosingChoiceFormCall)
        {
          currURL = pageAllocator.getCurrentPageURL();
        }
        else
        {
          AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oLastFormPath);

          if (AmlPathUtils.isTerminalElement(oHandlerManager, lastChoiceFormPath))
          {
            // return the 'hardcoded' url.
            currURL = amlElement.getAxmlAttributeValue("url");
          }
          else
          {
            // Fetch the 'next prediction'.
            currURL = pageAllocator.getNextPageURL();
          }
        }

        // default case, favour original url
        String sCurrURL = null;

        // Inside a choice form, the form is pointed at dynamicURL plus a page ID instead: a
        // dynamic URL D and ID 7 give D7. The previous page ID is used in a normal call and the
        // current one in the closing call. The FormRedirector records that URL and, outside the
        // closing call, a modifier name=value tied to the base URL, for example c=More for a
        // choice named c. The base URL is kept in sCurrURL.
        if (isLastChoiceFormPresent)
        {
          HdmlAmlGetDynamicURLHandlerEvent getDynamicURLEvent = new HdmlAmlGetDynamicURLHandlerEvent();
          oHandlerManager.postEventNow(getDynamicURLEvent);

          String dynamicURL = getDynamicURLEvent.getURL();
          String dCurrURL = null;


          // are we closing the form? if so get current, otherwise previous page ID
          String id = null;


          if (!bClosingChoiceFormCall)
          {
            HdmlAmlGetPreviousPageIDHandlerEvent getPreviousPageIDEvent = new HdmlAmlGetPreviousPageIDHandlerEvent();
            oHandlerManager.postEventNow(getPreviousPageIDEvent);

            id = getPreviousPageIDEvent.getID();
          }
          else
          {
            HdmlAmlGetCurrentPageIDHandlerEvent getCurrentPageIDEvent = new HdmlAmlGetCurrentPageIDHandlerEvent();
            oHandlerManager.postEventNow(getCurrentPageIDEvent);

            id = getCurrentPageIDEvent.getID();
          }

          dCurrURL = dynamicURL + id;

          FormRedirector formRedirector = new FormRedirector();
          formRedirector.setDynamicURL(dCurrURL);

          // the modifier is only added when this is not the closing call.
          if (!bClosingChoiceFormCall)
          {
            String modifier = choiceName
              + EQUALS
              + choiceForwardValue;
            formRedirector.addModifier(modifier, currURL);
          }

          // Every call inside a choice form adds one redirector, the closing call included.
          oLastFormRedirectors.addElement(formRedirector);

          sCurrURL = currURL;

          currURL = dCurrURL;
        }

        try
        {
          // Posts the form's URL, which is the dynamic one inside a choice form; a HandlerError is
          // ignored.
          HdmlAmlSetFormUrlHandletEvent setFormUrlEvent = new HdmlAmlSetFormUrlHandletEvent(oLastFormPath, currURL);
          oHandlerManager.postEventNow(setFormUrlEvent);
        }
        catch (HandlerError he)
        {
        }

        // Recomputed on every call that gets this far; assignActions reads it to decide whether to
        // override the submit label.
        isTerminalChoiceElement = true;

        // if the lastChoiceFormPath is not the last element needs a more
        if (!AmlPathUtils.isTerminalElement(oHandlerManager, lastChoiceFormPath))
        {
          isTerminalChoiceElement = false;
        }


        if (isLastChoiceFormPresent)
        {
          // Records the previous page URL for the choice, then switches currURL back to the base
          // URL, which the redirectors later take as their original URL.
          oSecondLastChoiceFormURL = pageAllocator.getPreviousPageURL();

          // change from dynamic url to original for current page..
          currURL = sCurrURL;
        }


        if (isLastChoiceFormPresent)
        {
          // The choice form counts as left when the current path has no choice ancestor, or has
          // one with a different canonical path. In the closing call the path is null, so the form
          // is always treated as left.
          AmlPathInterface currentChoiceFormPath = null;

          if (currentAmlPath != null)
          {
            currentChoiceFormPath = AmlPathUtils.getAncestorPath(oHandlerManager, currentAmlPath, CHOICE);
          }

          // let's work out if we've left the choice form or not
          boolean closeRedirection = false;

          if (currentChoiceFormPath == null)
          {
            closeRedirection = true;
          }
          else if (! (currentChoiceFormPath.getCanonicalPath().equals(lastChoiceFormPath.getCanonicalPath())) )
          {
            closeRedirection = true;
          }


          // Shall we post the form redirection info out?
          if (closeRedirection)
          {

            // The outer call runs the closing pass once and marks the last form as set, so its own
            // reset below does not overwrite the value the closing pass left; the flag is cleared
            // afterwards.
            if (!bClosingChoiceFormCall)
            {
              // Turn on the state for closing the choice form..
              bClosingChoiceFormCall = true;

              // Re-entry with a null path, so inside that call no current choice exists and the
              // redirection is handed out.
              checkLinkForm(null);

              // the closing call has already set the last form path.
              lastFormPathSet = true;

              // Unset the state....
              bClosingChoiceFormCall = false;
            }

            // during the closing call, hand out the redirection info.
            if (bClosingChoiceFormCall)
            {
              // Only in the closing call: each collected redirector gets the base URL as its
              // original URL and is added to the FormRedirectionInfo, then the list and the stored
              // choice URL are cleared.
              HdmlAmlGetFormRedirectionInfoHandlerEvent getFormRedirectionInfoEvent = new HdmlAmlGetFormRedirectionInfoHandlerEvent();
              oHandlerManager.postEventNow(getFormRedirectionInfoEvent);

              FormRedirectionInfo formRedirectionInfo = getFormRedirectionInfoEvent.getInfo();

              // add redirectors...
              int numberElements = oLastFormRedirectors.size();

              for (int i = 0; i < numberElements; i++)
              {
                FormRedirector formRedirector = (FormRedirector) oLastFormRedirectors.elementAt(i);

                formRedirector.setOriginalURL(currURL);

                formRedirectionInfo.addFormRedirector(formRedirector);
              }

              oLastFormRedirectors.clear();

              oSecondLastChoiceFormURL = null;
            }
          }
        }
      }

      //  reset last form if we haven't already set it...
      if (!lastFormPathSet)
      {
         // Outside the closing pass, the pending form becomes the form around the current path, or
         // null when there is none.
         oLastFormPath = currentFormPath;
      }

      // remember the actual form path unless this is the closing call.
      if (!bClosingChoiceFormCall)
      {
        // The closing pass leaves the real form history untouched, since its path is null.
        oActualLastFormPath = currentFormPath;
      }
    }
	catch (Exception ex)
	{
	}

  }

  /**
   * Gives a page or display element its navigation actions by counting what is needed (menu
   * entries, a next-page link, a form submit) against the available soft keys. A display with no
   * links has two keys and any other element has one. A single action is attached directly; more
   * actions than keys go into a choice menu named after the element; two actions on two keys get a
   * key each. A prev link is added last when elementLinkFromUrl is set. Insufficient-memory errors
   * from adding elements are ignored and other handler errors are rethrown.
   */
  private void assignActions(HdmlElement element, // only HdmlPage/HdmlDisplay
                             HdmlElement menu,     // HdmlChoice
                             String     elementLinkToUrl,
                             String     elementLinkFromUrl,
                             AmlPathInterface formPath
                             )
    throws HandlerError
  {
    // Labels every forward action below; it is More unless the previous page sets a valid
    // next_label.
    String nextLabel = getNextLabel(oLastPagePath);
    int numControlMenus = 0;

    if (menu != null)
    {
      numControlMenus = menu.getNumberElements();
    }

    // For example, an HdmlDisplay with no HdmlA descendant gets two keys, and any other element
    // gets one.
    int numAvailableSoftKeys = 1;

    if ( (element instanceof HdmlDisplay) && (hasLinks(element) == false) )
    {
      numAvailableSoftKeys = 2;
    }

    // Counts the actions: a menu with 2 entries plus a next URL and no form gives 3.
    int numSoftKeyActions = 0;
    boolean haveMenu = false;
    boolean haveForm = false;
    boolean isLastFormElement = false;
    boolean addChoiceToCurrentDeck = false;

    if (menu != null)
    {
      numSoftKeyActions = menu.getNumberElements();
      haveMenu = true;
    }

    if (elementLinkToUrl != null)
    {
      numSoftKeyActions++;
    }

    if (formPath != null)
    {
      numSoftKeyActions++;
      haveForm = true;
    }

    // case 1
    if ( (numAvailableSoftKeys >= 1) && (numSoftKeyActions == 1) )
    {
      // One action on at least one key: the next link comes before the form, and the form comes
      // before the first menu entry. For a display with no menu and only a next URL, keys are 2
      // and actions 1, so a go action labelled with the next label is added.
      HdmlAction action = null;

      if (elementLinkToUrl != null)
      {
        try
        {
          action = new HdmlAction();
          action.addHdmlAttribute("dest", elementLinkToUrl);
          action.addHdmlAttribute("label", nextLabel);
          action.addHdmlAttribute("task", "go");
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
      }
      else if (haveForm)
      {
        try
        {
          HdmlAmlLinkFormHandlerEvent linkFormEvent = new HdmlAmlLinkFormHandlerEvent(formPath, false);

          if (!isTerminalChoiceElement)
          {
            // assign the 'next' label set in the choice.
            linkFormEvent.setOverrideSubmitLabel(nextLabel);
          }

          oHandlerManager.postEventNow(linkFormEvent);

          action = linkFormEvent.getHdmlAction();
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
      }
      else if (haveMenu)
      {
        Vector menuActions = convertChoiceToActions(menu, 1);

        if ( (menuActions != null) && (menuActions.size() > 0) )
        {
          action = (HdmlAction) menuActions.elementAt(0);
        }
      }

      // The action type is set by assignAccept before the action is posted to the element with
      // position 0.
      try
      {
        assignAccept(element, action);
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }

      try
      {
        HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(element, action, 0);

        oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
      }
      catch (HandlerError he)
      {
        Exception ex = he.getException();

        if ( !(ex instanceof HdmlAmlInsufficientMemoryException) )
        {
          throw he;
        }
      }
    }
    // case 2
    else if ( (numAvailableSoftKeys == 1) && (numSoftKeyActions > 1) )
    {
      // create a menu for the element.
      HdmlChoice  elementChoice = new HdmlChoice();

      // create a name for this choice.
      String choiceName = element.getHdmlAttributeValue("name") + "m";

      try
      {
        // One key and several actions: all of them go into a choice named after the element plus
        // m, so element p3 gives choice p3m, holding the menu entries, a More entry and the form's
        // entry.
        elementChoice.addHdmlAttribute("name", choiceName);
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }

      if (haveMenu)
      {
        addControlMenus(elementChoice, menu, 0);
      }

      if (elementLinkToUrl != null)
      {
        // Create a 'more' simply as an entry to sit in the control menu.
        try
        {
          HdmlCe moreCe = new HdmlCe();
          moreCe.addHdmlAttribute("dest", elementLinkToUrl);
          moreCe.addHdmlAttribute("task", "go");

          HdmlPCData cetext = new HdmlPCData();

          cetext.addHdmlAttribute(TEXT, nextLabel);

          moreCe.addHdmlElement(cetext);

          elementChoice.addHdmlElement(moreCe);
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
      }

      if (haveForm)
      {
        try
        {
          HdmlAmlLinkFormHandlerEvent linkFormEvent = new HdmlAmlLinkFormHandlerEvent(formPath, true);

          if (!isTerminalChoiceElement)
          {
           linkFormEvent.setOverrideSubmitLabel(nextLabel);
          }

          oHandlerManager.postEventNow(linkFormEvent);

          HdmlCe formCe = linkFormEvent.getHdmlCe();

          if (formCe != null)
          {
             // Add the ce to the choice and flag we're creating a menu in the current deck.
             elementChoice.addHdmlElement(formCe);
             addChoiceToCurrentDeck = true;
          }
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
      }


      // to create a menu for an element. the following need to be done:
      // 1) add the choice (non-accept) to the parent.
      // 2) add a new action associated with the element being rendered pointing to the choice (#nnn).

      try
      {
        // A form entry places the choice in the element's parent in the current deck, reached as #
        // plus its name; without one, the menu is added through the add-menu event, which supplies
        // its URL.
        if (!addChoiceToCurrentDeck)
        {
          createMenuForElement(null, element, elementChoice, false, formPath);
        }
        else
        {
          HdmlElement parent = element.getHdmlParentElement();

          createMenuForElement(parent, element, elementChoice, false, formPath);
        }
      }
      catch (HandlerError he)
      {
        Exception ex = he.getException();

        if ( !(ex instanceof HdmlAmlInsufficientMemoryException) )
        {
          throw he;
        }
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
    // case 3
    else if ( (numAvailableSoftKeys == 2) && (numSoftKeyActions == 2) )
    {
      // may be 2 action objects... one accept one soft1.
      HdmlAction action1 = null;
      // Two keys and two actions: the form submit, or else the next link, takes accept; the next
      // link takes soft1 when the form has accept; menu entries fill whatever is left, one entry
      // for soft1 or two for accept and soft1. Every mix that totals two actions fills both slots.
      HdmlAction action2 = null;

      if (haveForm)
      {
        try
        {
          HdmlAmlLinkFormHandlerEvent linkFormEvent = new HdmlAmlLinkFormHandlerEvent(formPath, false);

          if (!isTerminalChoiceElement)
          {
            linkFormEvent.setOverrideSubmitLabel(nextLabel);
          }

          oHandlerManager.postEventNow(linkFormEvent);

          action1 = linkFormEvent.getHdmlAction();
          action1.addHdmlAttribute("type", "accept");
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
      }

      if (elementLinkToUrl != null)
      {
        try
        {
          if (action1 == null)
          {
            action1 = new HdmlAction();
            action1.addHdmlAttribute("dest", elementLinkToUrl);
            action1.addHdmlAttribute("label", nextLabel);
            action1.addHdmlAttribute("task", "go");
            action1.addHdmlAttribute("type", "accept");
          }
          else
          {
            action2 = new HdmlAction();
            action2.addHdmlAttribute("dest", elementLinkToUrl);
            action2.addHdmlAttribute("label", nextLabel);
            action2.addHdmlAttribute("task", "go");
            action2.addHdmlAttribute("type", "soft1");
          }
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
      }

      if (haveMenu)
      {
        try
        {
          if ( (action1 != null) && (action2 == null) && (numControlMenus == 1) )
          {
            Vector menuActions = convertChoiceToActions(menu, 1);

            action2 = (HdmlAction) menuActions.elementAt(0);
            action2.addHdmlAttribute("type", "soft1");
          }
          else if ( (action1 == null) && (action2 == null) && (numControlMenus == 2) )
          {
            Vector menuActions = convertChoiceToActions(menu, 2);

            action1 = (HdmlAction) menuActions.elementAt(0);
            action1.addHdmlAttribute("type", "accept");

            action2 = (HdmlAction) menuActions.elementAt(1);
            action2.addHdmlAttribute("type", "soft1");
          }
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
      }

      try
      {
        // action2 is posted before action1, each with position 0.
        HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(element, action2, 0);
        oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
      }
      catch (HandlerError he)
      {
        Exception ex = he.getException();

        if ( !(ex instanceof HdmlAmlInsufficientMemoryException) )
        {
          throw he;
        }
      }

      try
      {
        HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent2 = new HdmlAmlAddHdmlElementHandletEvent(element, action1, 0);
        oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent2);
      }
      catch (HandlerError he)
      {
        Exception ex = he.getException();

        if ( !(ex instanceof HdmlAmlInsufficientMemoryException) )
        {
          throw he;
        }
      }
    }
    // case 4
    else if ( (numAvailableSoftKeys == 2) && (numSoftKeyActions > 2) )
    {
      // first lets create a choice....
      HdmlChoice  elementChoice = new HdmlChoice();

      // create a name for this choice.
      String choiceName = element.getHdmlAttributeValue("name") + "m";

      try
      {
        elementChoice.addHdmlAttribute("name", choiceName);
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }

      // Two keys and more than two actions: accept gets the form, or else the next link, or else
      // the first menu entry, and the rest goes into choice name plus m on soft1. A next link
      // alongside a form becomes a More entry in that choice; a menu is always present here,
      // because a form plus a next link alone make only two actions.
      boolean addMoreToMenu = false;

      // a form path takes the accept action first.
      HdmlAction action1 = null;

      if (haveForm)
      {
        try
        {
          HdmlAmlLinkFormHandlerEvent linkFormEvent = new HdmlAmlLinkFormHandlerEvent(formPath, false);

          if (!isTerminalChoiceElement)
          {
            linkFormEvent.setOverrideSubmitLabel(nextLabel);
          }

          oHandlerManager.postEventNow(linkFormEvent);

          action1 = linkFormEvent.getHdmlAction();
          action1.addHdmlAttribute("type", "accept");
        }
        catch (Exception ex)
        {
        }
      }

      if (elementLinkToUrl != null)
      {
        try
        {
          // if a linkTo for a next has no form, just add it as the accept action on the screen.
          if (action1 == null)
          {
            action1 = new HdmlAction();
            action1.addHdmlAttribute("dest", elementLinkToUrl);
            action1.addHdmlAttribute("label", nextLabel);
            action1.addHdmlAttribute("task", "go");
            action1.addHdmlAttribute("type", "accept");
          }
          else
          {
            addMoreToMenu = true;
          }
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
      }

      if (haveMenu)
      {
        try
        {
          // finally if we've got existing control menus we need to add these to the choice.
          if (action1 == null)
          {

            // With only menu entries, for example 3 of them, entry 0 becomes accept and entries 1
            // and 2 go into the choice.
            Vector menuActions = convertChoiceToActions(menu, 1);

            action1 = (HdmlAction) menuActions.elementAt(0);
            action1.addHdmlAttribute("type", "accept");

            addControlMenus(elementChoice, menu, 1);

          }
          else
          {
            addControlMenus(elementChoice, menu, 0);
            if (addMoreToMenu)
            {
              HdmlCe moreCe = new HdmlCe();
              moreCe.addHdmlAttribute("dest", elementLinkToUrl);
              moreCe.addHdmlAttribute("task", "go");

              HdmlPCData cetext = new HdmlPCData();

              cetext.addHdmlAttribute(TEXT, nextLabel);

              moreCe.addHdmlElement(cetext);

              elementChoice.addHdmlElement(moreCe);
            }
          }
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
      }


      try
      {
        HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(element, action1, 0);
        oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
      }
      catch (HandlerError he)
      {
        Exception ex = he.getException();

        if ( !(ex instanceof HdmlAmlInsufficientMemoryException) )
        {
          throw he;
        }
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }

      try
      {
        // The choice is reached through soft1, labelled Menu.
        createMenuForElement(null, element, elementChoice, true, formPath);
      }
      catch (HandlerError he)
      {
        Exception ex = he.getException();

        if ( !(ex instanceof HdmlAmlInsufficientMemoryException) )
        {
          throw he;
        }
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }

    // Whatever case ran above, a prev action back to the previous page is added when a from URL is
    // given, as for the current page's first element.
    if (elementLinkFromUrl != null)
    {
      // Create a 'prev' action for the element passed in to nav back to the previous page.
      HdmlAction action = new HdmlAction();

      try
      {
        action.addHdmlAttribute("dest", elementLinkFromUrl);
        action.addHdmlAttribute("task", "go");
        action.addHdmlAttribute("type", "prev");
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }

      try
      {
        HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(element, action, 0);
        oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
      }
      catch (HandlerError he)
      {
        Exception ex = he.getException();

        if ( !(ex instanceof HdmlAmlInsufficientMemoryException) )
        {
          throw he;
        }
      }
    }
  }

  /**
   * Adds the menu's entries from index numberToSkip onward to the choice: skipping 1 of 3 adds
   * entries 1 and 2, and a skip above the count adds nothing. A failing entry is printed and
   * skipped.
   */
  private void addControlMenus(HdmlChoice choice, HdmlElement menu, int numberToSkip)
  {
    int numControlMenus = menu.getNumberElements();

    if (numberToSkip > numControlMenus)
    {
      return;
    }

    for (int m = numberToSkip; m < numControlMenus; m++)
    {
      try
      {
        HdmlElement ce = menu.hdmlElementAt(m);

        choice.addHdmlElement(ce);
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Turns up to numberToConvert choice entries into actions, copying task, then dest or else
   * number, then vars. The label is the text of the first child, an image's alt text, or control
   * plus the index, so the second entry with no text gets control1. Entries that throw are printed
   * and skipped, so the result can be shorter than asked.
   */
  private Vector convertChoiceToActions(HdmlElement choice, int numberToConvert)
  {
    Vector results = new Vector();


    int stop = numberToConvert;

    if (numberToConvert > choice.getNumberElements())
    {
      stop = choice.getNumberElements();
    }

    for (int i = 0; i < stop; i++)
    {
      try
      {
        HdmlCe ce = (HdmlCe) choice.hdmlElementAt(i);

        HdmlAction action = new HdmlAction();

        action.addHdmlAttribute("task", ce.getHdmlAttributeValue("task"));
        // dest or number.
        String dest = ce.getHdmlAttributeValue("dest");

        if (dest != null)
        {
          action.addHdmlAttribute("dest", dest);
        }
        else
        {
          String number =  ce.getHdmlAttributeValue("number");

          if (number != null)
          {
            action.addHdmlAttribute("number", number);
          }
        }

        String vars = ce.getHdmlAttributeValue("vars");

        if (vars != null)
        {
          action.addHdmlAttribute("vars", vars);
        }

        HdmlElement text = null;

        if (ce.getNumberElements() > 0)
        {
          text = ce.hdmlElementAt(0);

          if ( (text instanceof HdmlPCData))
          {
            action.addHdmlAttribute("label", text.getContents());
          }
          else if ( (text instanceof HdmlImg))
          {
            String labelStr = ((HdmlImg) text).getHdmlAttributeValue("alt");

            if ( (labelStr == null) || (labelStr.equals("")) )
            {
              action.addHdmlAttribute("label", "control" + i);
            }
            else
            {
              action.addHdmlAttribute("label", labelStr);
            }
          }
          else
          {
            action.addHdmlAttribute("label", "control" + i);
          }

        }
        else
        {
          action.addHdmlAttribute("label", "control" + i);
        }

        results.add(action);

      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }

    return results;
  }

  /**
   * Chooses the action type: for a choice, soft1 when its first entry has a dest and accept
   * otherwise; for any other element, soft1 when it contains an HdmlA and accept when not.
   */
  private void assignAccept(HdmlElement element, HdmlAction action)
    throws HdmlAttributeCannotBeAddedException
  {
    if (element instanceof HdmlChoice)
    {
      HdmlElement childElement = getFirstHdmlCeElement(element);


      if ( (childElement != null) && ( (childElement instanceof HdmlCe)) )
      {
        String dest = childElement.getHdmlAttributeValue("dest");

        if (dest != null)
        {
          action.addHdmlAttribute("type", "soft1");
        }
        else
        {
          action.addHdmlAttribute("type", "accept");
        }
      }
      else
      {
        action.addHdmlAttribute("type", "accept");
      }
    }
    else if (hasLinks(element))
    {
      action.addHdmlAttribute("type", "soft1");
    }
    else
    {
      action.addHdmlAttribute("type", "accept");
    }
  }

  /**
   * Returns the first direct HdmlCe child at once. A container child is searched recursively but
   * the loop goes on, so the value returned after the loop is whatever was last assigned and may
   * not be an HdmlCe, which is why assignAccept tests its type. An empty parent gives null.
   */
  private HdmlElement getFirstHdmlCeElement(HdmlElement parent)
  {
    HdmlElement element = null;
    int numberElements = parent.getNumberElements();

    try
    {
      for (int i = 0; i < numberElements; i++)
      {

        element = parent.hdmlElementAt(i);

        if (element instanceof HdmlContainer)
        {
          element = getFirstHdmlCeElement(element);
        }
        else if (element instanceof HdmlCe)
        {
          // for loop break.
          return element;
        }
      }

    }
    catch (HdmlElementIndexOutOfBoundsException ex)
    {
    }

    return element;
  }

  /**
   * Adds menu to the deck, plus an action on the element that opens it, labelled Menu. With no
   * parent, the menu is added through the add-menu event, which returns its URL; with a parent, it
   * is added under that parent and reached as # plus its name, for example #p3m. No action is
   * added when no URL comes back.
   */
  private void createMenuForElement(HdmlElement parent, HdmlElement element, HdmlChoice menu, boolean useSoft1,
								AmlPathInterface currentAmlPath)
    throws HdmlAttributeCannotBeAddedException, HandlerError
  {
		String menuUrl = null;

		if(parent == null)
		{
			HdmlAmlAddMenuHandlerEvent addMenuEvent = new HdmlAmlAddMenuHandlerEvent();
			addMenuEvent.setMenu(menu);

			oHandlerManager.postEventNow(addMenuEvent);

			menuUrl = addMenuEvent.getMenuUrl();
		}
		else
		{
			try
			{
				HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(parent, menu);
				oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
			}
			catch (HandlerError he)
			{
				Exception ex = he.getException();

				if ( !(ex instanceof HdmlAmlInsufficientMemoryException) )
				{
					throw he;
				}
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}

			String choiceName = menu.getHdmlAttributeValue("name");

			menuUrl = HASH + choiceName;
		}

		if(menuUrl != null)
		{
			// Now create the action linking the rendered element to the menu.
			HdmlAction  action = new HdmlAction();

			action.addHdmlAttribute("dest",  menuUrl);
			action.addHdmlAttribute("task",  "go");
			action.addHdmlAttribute("label", "Menu");

			// soft1 when requested, otherwise the type that assignAccept picks for the element.
			if(useSoft1)
			{
				action.addHdmlAttribute("type", "soft1");
			}
			else
			{
				assignAccept(element, action);
			}

			try
			{
				HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(element, action, 0);
				oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
			}
			catch (HandlerError he)
			{
				Exception ex = he.getException();

				if ( !(ex instanceof HdmlAmlInsufficientMemoryException) )
				{
					throw he;
				}
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
    }

	/**
	 * Searches the element's descendants depth first and returns true at the first HdmlA; an
	 * exception is printed and the result so far is returned.
	 */
	public boolean hasLinks(HdmlElement element)
	{
		boolean flag = false;
		
		try
		{
			int noOfChilds = element.getNumberElements();

			for(int i=0; i<noOfChilds; i++)
			{
				HdmlElement child = element.hdmlElementAt(i);

				if(child instanceof HdmlA)
				{
					return true;
				}

				flag = hasLinks(child);

				if(flag)
				{
					return true;
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		return flag;
	}
}
