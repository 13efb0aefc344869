/*
 * Handles a render deck that has run out of room. It walks backward through the render paths,
 * detaching their output until the deck is sane again. It then either ends rendering or starts a
 * new realm (a new page) that re-renders from the last detached path. It also joins consecutive
 * pages with Back/More links, and redirects forms that span pages through FormRedirectors; choice
 * forms get Back/More options and share redirectors across pages until they close. All of this
 * runs on instance state: the realm counter, the last working path, the last and current page
 * paths, the last form paths, and several one-shot flags. checkLinkForm must run before
 * checkLinkPage, because it sets bDisablePageBack and bDisablePageMore, which linkPage reads.
 */
package com.lorrono.modules.jhtml;

import com.lorrono.axml.AxmlCheckBox;
import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.AxmlInput;
import com.lorrono.axml.AxmlListItem;
import com.lorrono.axml.AxmlOption;
import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.AxmlTableRow;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.AxmlTextArea;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.jhtml.JHtmlA;
import com.lorrono.jhtml.JHtmlOption;
import com.lorrono.jhtml.JHtmlPCData;
import com.lorrono.jhtml.exceptions.JHtmlElementNotFoundException;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.jhtml.errors.JHtmlAmlHandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlAddControlMenuElementHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCheckLinkFormHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCheckLinkPageHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlEndRenderingHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetCurrentPageIDHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetDynamicURLHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetFormRedirectionInfoHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetLastWorkingPathHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetPreviousPageIDHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlIsCachedChoiceFormHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlResetTextStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlSetCurrentPageHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlShouldDetachTextMemoryHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlStartNewRealmMemoryHandlerEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlRemoveXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlSetFormUrlHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlAmlMemoryUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.paths.AmlPath;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.util.FormRedirectionInfo;
import com.lorrono.util.FormRedirector;

import java.util.Vector;

/**
 * Handle the memory.
 *
 * see JHtmlAmlHandler
 *
 */
public class JHtmlAmlMemoryHandler extends JHtmlAmlHandler
{

  public static final String PERSIST = "persist";
  public static final String PERSIST_FALSE = "false";

  private static final String PAGE = "com.lorrono.axml.AxmlPage";

  /**
   * Fully qualified class names passed to AmlPathUtils.getAncestorPath as the ancestor type to
   * look for: FORM finds the enclosing form, CHOICE the enclosing choice form and TABLEROW the
   * enclosing table row.
   */
  private static final String FORM = "com.lorrono.axml.AxmlForm";

  private static final String CHOICE = "com.lorrono.axml.AxmlChoice";

  private static final String TABLEROW = "com.lorrono.axml.AxmlTableRow";

  /**
   * Name of the style element matched by getFirstMatchingChild under the top style element of the
   * last form.
   */
  private static final String FORM_NAME = "Form";

  private static final String FORM_ACTION = "action";

  /**
   * Joins a choice form's name attribute and an option value into a redirector modifier, e.g. name
   * "c" and label "More" give "c=More".
   */
  private static final String EQUALS = "=";

  /**
   * Realm counter; startNewRealm increments it before use, so the first realm it creates is 1.
   */
  private int iRealm = 0;
  /**
   * Path the current realm restarted from, or null before any new realm. If an overflow backtracks
   * to this same non-text path again, the page is judged too big and rendering ends; the path also
   * anchors the choice form checks.
   */
  private AmlPathInterface oLastWorkingPath = null;

  private static final String MORE = "More";
  private static final String BACK = "Back";

  /**
   * Attribute names set on the generated JHtmlA anchor and on its JHtmlPCData label.
   */
  private static final String HREF = "href";

  private static final String TEXT = "text";

  /**
   * Appended after the page ID to build the dynamic URL of a next-form redirect.
   */
  private static final String SUBMIT_IDENTIFIER = "s";

  /**
   * Query parameter name carrying the form number, composed by setFormURL as e.g. "agf=3".
   */
  private static final String FORMNUM_IDENTIFIER = "agf";


  /**
   * Page path linked most recently; the next page adds a More link to it and takes a Back link
   * pointing at it.
   */
  private AmlPathInterface oLastPagePath = null;

  /**
   * Set by JHtmlAmlSetCurrentPageHandlerEvent; linkPage reads it as the newly started page.
   */
  private AmlPathInterface oCurrentPagePath = null;

  /**
   * True from a SetCurrentPage event until the next checkLinkPage, so each page is linked at most
   * once.
   */
  private boolean bPageSet = false;

  /**
   * Form that enclosed the working path in the previous checkLinkForm call; its URL is rewritten
   * when a new page starts. It is cleared after a choice form is closed.
   */
  private AmlPathInterface oLastFormPath = null;

  /**
   * Form seen by the previous checkLinkForm call; a next-form redirect is set up only when the
   * current form differs from it.
   */
  private AmlPathInterface oLastFormProcessedPath = null;

  private boolean bIsChoiceFormPresent = false;

  /**
   * FormRedirectors built for each page of an open choice form. They are moved into
   * FormRedirectionInfo, with their original URL set, only when the choice form closes.
   */
  private Vector oLastFormRedirectors = new Vector();

  /**
   * Previous page URL saved after a page of a choice form. While non-null, the next page of that
   * choice form gets a Back option redirecting to it.
   */
  private String oSecondLastChoiceFormURL = null;

  /**
   * True only during the nested checkLinkForm call that closes a choice form. That call works on
   * next-realm copies of the paths and adds no forward option.
   */
  private boolean bClosingChoiceFormCall = false;

  /**
   * Read by linkPage; checkLinkForm resets both to false and then decides them again on every
   * call.
   */
  private boolean bDisablePageBack = false;

  private boolean bDisablePageMore = false;

  /**
   * Set after a choice form has been closed, so that the next checkLinkForm call disables the More
   * link once and clears the flag.
   */
  private boolean bPFClosingChoiceForm = false;


  /**
   * Incremented only when a next-form redirect is created. Each checkLinkForm call copies it on
   * entry, so every form URL set in that call carries the same number.
   */
  private int iFormNumber = 0;


	/** 
	 * Return a Vector of JHtmlEventDescriptors, one for each event that this
	 * Handler might want to handle.
	 * <p>
	 * <ul>
	 * <li>JHtmlAmlInsufficientMemoryHandlerEvent, which indicates that the Deck is
	 * insane and requires pruning.</li>
	 * <li>JHtmlAmlStartNewRealmMemoryHandlerEvent, which starts a new Realm from a
	 * given AmlPath.</li>
	 * <li>JHtmlAmlDetachFromTreeMemoryHandlerEvent, which forces the removal of a node's output from the Deck
	 * for Deck sanity purposes.
	 * <li>JHtmlAmlSetCurrentPageHandlerEvent, which sets the current page path.</li>
	 * <li>JHtmlAmlCheckLinkPageHandlerEvent, which checks to see if the current and previous
	 * pages need to be linked, and inserts the links.</li>
	 * <li>JHtmlAmlCheckLinkFormHandlerEvent, which checks to see if the last form needs
	 * to be redirected, and sets up the redirection.</li>
	 * <li>JHtmlAmlIsCachedChoiceFormHandlerEvent, which determines whether a render tree node lies within
	 * a ChoiceForm.</li> 
	 * <li>JHtmlAmlGetLastWorkingPathHandlerEvent, which retrieves the last working AmlPathInterface.</li>
	 * </ul>
	 *
	 * @return a Vector of JHtmlEventDescriptors.
	 * @see JHtmlEventDescriptor
	 */

  public Vector getEvents()
  {
    // Registers eight event names. jhtmlAmlRelevance answers 20 for each of them, and handleEvent
    // or handleEventNow dispatches on them.
    Vector events = new Vector();

    JHtmlEventDescriptor eventDescriptor = new JHtmlEventDescriptor("JHtmlAmlInsufficientMemoryHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new JHtmlEventDescriptor("JHtmlAmlStartNewRealmMemoryHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new JHtmlEventDescriptor("JHtmlAmlDetachFromTreeMemoryHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new JHtmlEventDescriptor("JHtmlAmlSetCurrentPageHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new JHtmlEventDescriptor("JHtmlAmlCheckLinkPageHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new JHtmlEventDescriptor("JHtmlAmlCheckLinkFormHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new JHtmlEventDescriptor("JHtmlAmlIsCachedChoiceFormHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new JHtmlEventDescriptor("JHtmlAmlGetLastWorkingPathHandlerEvent");
    events.addElement(eventDescriptor);

    return events;
  }

  /**
   * Return a relevance number indicating how relevant this Handler is to the
   * requested Event.
   * <p>
   * Memory handlers have a default relevance of just 20.
   * 
   * @return a relevance number indicating how relevant this Handler is to the
   *         requested Event.
   */

  public long jhtmlAmlRelevance()
  {
    // Stays 0 for any event not in the list, including the ones this handler posts itself.
    long currentJHtmlAmlRelevance = 0;

    if (
         (oCurrentEvent instanceof JHtmlAmlInsufficientMemoryHandlerEvent)
         ||
         (oCurrentEvent instanceof JHtmlAmlStartNewRealmMemoryHandlerEvent)
         ||
         (oCurrentEvent instanceof JHtmlAmlDetachFromTreeMemoryHandlerEvent)
       )
    {
      currentJHtmlAmlRelevance = 20;

    }
    else if (oCurrentEvent instanceof JHtmlAmlSetCurrentPageHandlerEvent)
    {
      currentJHtmlAmlRelevance = 20;
    }
    else if (oCurrentEvent instanceof JHtmlAmlCheckLinkPageHandlerEvent)
    {
      currentJHtmlAmlRelevance = 20;
    }
    else if (oCurrentEvent instanceof JHtmlAmlCheckLinkFormHandlerEvent)
    {
      currentJHtmlAmlRelevance = 20;
    }
    else if (oCurrentEvent instanceof JHtmlAmlIsCachedChoiceFormHandlerEvent)
    {
      currentJHtmlAmlRelevance = 20;
    }
    else if (oCurrentEvent instanceof JHtmlAmlGetLastWorkingPathHandlerEvent)
    {
      currentJHtmlAmlRelevance = 20;
    }

    return currentJHtmlAmlRelevance;
  }

  /**
   * Handle the event.
   */
   
  public void handleEvent()
  {

    // Backtracking loop. In each pass it resets text state if needed, detaches the working path's
    // output, re-checks deck sanity and then steps to the previous path. It stops when the deck is
    // sane or no earlier path remains.
    if (oCurrentEvent instanceof JHtmlAmlInsufficientMemoryHandlerEvent)
    {
      JHtmlAmlInsufficientMemoryHandlerEvent insufficientEvent = (JHtmlAmlInsufficientMemoryHandlerEvent)oCurrentEvent;
      AmlPathInterface workingPath = insufficientEvent.getAmlPath();
      AmlPathInterface lastWorkingPath;

      boolean sane = false;

      if (oHandlerLogger.debugEnabled())
      {
        oHandlerLogger.logDebug("InSufficient memory...");
      }

      try
      {
        do
        {
          // Remembers the path about to be detached; after the loop it is the path the new realm
          // restarts from.
          lastWorkingPath = workingPath;

          try
          {
            // Text directly inside a text area, input, check box, option or list item has its text
            // state reset synchronously before its output is detached.
            if (
                 (workingPath != null)
                 &&
                 // The working path is a text element
                 isTextElement(workingPath)
               )
            {
              AmlPathInterface parentPath = AmlPathUtils.getParentPath(oHandlerManager, workingPath);

              if (parentPath != null)
              {
                AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentPath); 

                if (
                     (amlElement instanceof AxmlTextArea)
                     ||
                     (amlElement instanceof AxmlInput)
                     ||
                     (amlElement instanceof AxmlCheckBox)
                     ||
                     (amlElement instanceof AxmlOption)
                     ||
                     (amlElement instanceof AxmlListItem)
                   )
                {
                  JHtmlAmlResetTextStateHandlerEvent resetTextStateEvent = new JHtmlAmlResetTextStateHandlerEvent(workingPath);
                  oHandlerManager.postEventNow(resetTextStateEvent);
                }
              }
            }
          }
          catch(HandlerError he)
          {

          }

          try
          {
            // Detach failures are ignored; sanity is measured again either way.
            JHtmlAmlElementUtils.detachFromTree(oHandlerManager, workingPath);
          }
          catch(HandlerError he)
          {

          }

          sane = JHtmlAmlElementUtils.isDeckSane(oHandlerManager);

          if (sane)
          {
            // Check if a cached path is manifested in the current tree

            // Retrieve the parent path
            AmlPathInterface parentPath = AmlPathUtils.getParentPath(oHandlerManager, workingPath);

            // Even with a sane deck, when the parent is not cacheable the working path itself must
            // be cacheable, or backtracking continues.
            if (
                 // The parent path not null
                 (parentPath != null)
                 &&
                 // The parent path is not cacheable
                 (!JHtmlAmlMemoryUtils.isCacheable(oHandlerManager, parentPath))
               )
            {
              sane = JHtmlAmlMemoryUtils.isCacheable(oHandlerManager, workingPath);

              if (oHandlerLogger.debugEnabled())
              {
                oHandlerLogger.logDebug("Cache sanity: working path " + workingPath
                  + " sanity " + sane);
              }
            }
          } 

          try
          {
            // Previous sibling of the detached path, or its parent when it has no earlier sibling;
            // null at the root ends the loop.
            workingPath = getPreviousPath(lastWorkingPath);

            // A path inside a table row, other than the row itself, keeps the loop going. For
            // example, detaching a cell's text under a row sets sane false, and backtracking goes
            // on until the row path itself is detached.
            if (
                 (sane)
                 &&
                 // Previous path is not a TableRow element
                 (!isTableRowElement(lastWorkingPath))
               )
            {
              AmlPathInterface trWorkingPath =
                AmlPathUtils.getAncestorPath(  
                  oHandlerManager,
                  lastWorkingPath,
                  TABLEROW
                );

              if (trWorkingPath != null)
              {
                sane = false;
              }
            }

            // A different component count means the step went up to the parent. For example, a
            // last child at depth 4 whose previous path is its depth-3 parent forces another pass
            // so the parent is detached too. Text paths may veto this through
            // JHtmlAmlShouldDetachTextMemoryHandlerEvent.
            if (sane)
            {
              if (workingPath != null)
              {
                int currentNumberElements = workingPath.getNumberAmlPathComponents();
                int lastNumberElements = lastWorkingPath.getNumberAmlPathComponents();

                if (
                     // The working path has changed
                     (lastNumberElements != currentNumberElements)
                   )
                {
                  boolean detach = true;

                  if (
                       // The working path is a text element
                       isTextElement(lastWorkingPath)
                     )
                  {
                    JHtmlAmlShouldDetachTextMemoryHandlerEvent shouldDetachTextMemoryEvent =
                      new JHtmlAmlShouldDetachTextMemoryHandlerEvent(lastWorkingPath);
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
          }
          catch(HandlerError he)
          {
            // A HandlerError while stepping back stops the loop by treating the deck as sane.
            sane = true;
          }
        } while (
                  (
                    (!sane)
                  )
                  &&
                  (
                    (workingPath != null)
                  )
                );

        // Check form

        checkLinkForm(lastWorkingPath);

        // Check page

        checkLinkPage();

        boolean end = false;

        // Everything back to the root was detached, so no realm can restart; rendering ends.
        if (workingPath == null)
        {
          end = true;
        }
        else
        {

          // Checks for lack of progress against the previous realm start. A persistent ancestor,
          // or a non-text path equal to the one the last realm began with, means the content can
          // never fit. For example, realm 2 started at /a/b and the overflow backtracks to /a/b
          // again, so rendering ends instead of creating realms forever.
          if (
               // The last working path exists
               (oLastWorkingPath != null)
             )
          {

            boolean insufficient = false;

            try
            {
              // Check if an ancestor of the last working path is persistent

              boolean ancestorPersistent = JHtmlAmlMemoryUtils.isAncestorPersistent(oHandlerManager, lastWorkingPath);

              if (ancestorPersistent)
              {
                insufficient = true;
              }
            }
            catch(HandlerError he)
            {

            }

            if (
                 (!isTextElement(lastWorkingPath))
               )
            {
              // The path has not changed from the last working path

              String lastCanonicalPath = oLastWorkingPath.getCanonicalPath();
              String currentLastCanonicalPath = lastWorkingPath.getCanonicalPath();

              if (currentLastCanonicalPath.equals(lastCanonicalPath))
              {
                insufficient = true;
              }
            }

            if (insufficient)
            {
              oHandlerLogger.logDebug("Page too big for device");
              end = true;
            }
          }
        }



        if (end)
        {
          end();
        }
        else
        {
          if (oHandlerLogger.debugEnabled())
          {
            oHandlerLogger.logDebug("Starting new realm...");
          }

          startNewRealm(lastWorkingPath);
        }

        // We do not put this into a finally block because we do not
        // ever want this to be executed if a new Realm has started 
      }
      catch(Exception ex)
      {
        // Any unexpected exception also ends rendering, and no new realm is started.
        oHandlerLogger.logError(ex);

        if (oHandlerLogger.debugEnabled())
        {
          oHandlerLogger.logDebug("Ending...");
        }

        end();
      }
    }
    else if (oCurrentEvent instanceof JHtmlAmlStartNewRealmMemoryHandlerEvent)
    {
      // Lets other handlers start a realm from a chosen path without going through the
      // backtracking loop.
      JHtmlAmlStartNewRealmMemoryHandlerEvent startNewRealmMemoryEvent = (JHtmlAmlStartNewRealmMemoryHandlerEvent)oCurrentEvent;

      AmlPathInterface lastWorkingPath = (AmlPathInterface)startNewRealmMemoryEvent.getAmlPath();

      startNewRealm(lastWorkingPath);
    }
  }

  /** 
   * Handle the event Now.
   *
   * Detach a node with its children from the render tree.
   *
   * @exception HandlerError
   */
   
  public void handleEventNow()
    throws HandlerError
  {
    // Synchronous requests; a HandlerError from detaching reaches the poster of the event.
    if (oCurrentEvent instanceof JHtmlAmlDetachFromTreeMemoryHandlerEvent)
    {
      JHtmlAmlDetachFromTreeMemoryHandlerEvent memoryEvent = (JHtmlAmlDetachFromTreeMemoryHandlerEvent)oCurrentEvent;
      detachFromTree(memoryEvent.getAmlPath());
    }
    else if (oCurrentEvent instanceof JHtmlAmlSetCurrentPageHandlerEvent)
    {
      JHtmlAmlSetCurrentPageHandlerEvent setCurrentPageEvent = (JHtmlAmlSetCurrentPageHandlerEvent)oCurrentEvent;
      // Only recorded here; the Back/More links are added at the next checkLinkPage, whether it
      // comes from an event or from the insufficient-memory branch.
      oCurrentPagePath = setCurrentPageEvent.getAmlPath();
      bPageSet = true;
    }
    else if (oCurrentEvent instanceof JHtmlAmlCheckLinkPageHandlerEvent)
    {
      checkLinkPage();
    }
    else if (oCurrentEvent instanceof JHtmlAmlCheckLinkFormHandlerEvent)
    {
      JHtmlAmlCheckLinkFormHandlerEvent checkLinkFormEvent = (JHtmlAmlCheckLinkFormHandlerEvent)oCurrentEvent;
      AmlPathInterface formPath = checkLinkFormEvent.getAmlPath();

      checkLinkForm(formPath);
    }
    else if (oCurrentEvent instanceof JHtmlAmlIsCachedChoiceFormHandlerEvent)
    {
      JHtmlAmlIsCachedChoiceFormHandlerEvent isCachedChoiceFormEvent = (JHtmlAmlIsCachedChoiceFormHandlerEvent)oCurrentEvent;

      AmlPathInterface path = isCachedChoiceFormEvent.getAmlPath();
      boolean cached = isCachedChoiceForm(path);

      isCachedChoiceFormEvent.setCached(cached);
    }
    else if (oCurrentEvent instanceof JHtmlAmlGetLastWorkingPathHandlerEvent)
    {
      JHtmlAmlGetLastWorkingPathHandlerEvent getLastWorkingPathEvent = (JHtmlAmlGetLastWorkingPathHandlerEvent)oCurrentEvent;
      // Answers null until the first new realm has been started.
      getLastWorkingPathEvent.setAmlPath(oLastWorkingPath);
    }
  }

  /**
   * Posts the end-of-rendering event through postEvent rather than postEventNow.
   */
  private void end()
  {
    JHtmlAmlEndRenderingHandlerEvent endRenderingEvent = new JHtmlAmlEndRenderingHandlerEvent();
    oHandlerManager.postEvent(endRenderingEvent);
  }

  /**
   * Records the restart path, bumps the realm, allocates a page and posts element creation from an
   * empty path tagged with the new realm, i.e. the realm's root. A second overflow in that realm
   * is compared against the saved path.
   */
  private void startNewRealm(
                              AmlPathInterface lastWorkingPath
                            )
  {
    this.oLastWorkingPath = lastWorkingPath;

    if (oHandlerLogger.debugEnabled())
    {
      oHandlerLogger.logDebug("lastWorkingPath == " + oLastWorkingPath.toString());
    }

    // Increment the Realm value - note - we start with "1"
    this.iRealm++;

    // The new page is allocated before the create event is posted.
    PageAllocatorInterface pageAllocator = JHtmlAmlElementUtils.getPageAllocator(oHandlerManager);

      // Allocate a new page
      pageAllocator.allocatePage();

    // Restart rendering from the root of the new Realm
    AmlPathInterface path = new AmlPath();
    path.setRealm(iRealm);

    if (oHandlerLogger.debugEnabled())
    {
      oHandlerLogger.logDebug(path.toString());
    }

    JHtmlAmlCreateElementHandlerEvent createElementEvent = new JHtmlAmlCreateElementHandlerEvent(path);
    oHandlerManager.postEvent(createElementEvent);
  }

  /**
   * Null paths are not table rows.
   */
  private boolean isTableRowElement(
                                     AmlPathInterface amlPath
                                   )
  {
    boolean tableRowElement = false;

    if (amlPath != null)
    {
      AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);

      if (amlElement instanceof AxmlTableRow)
      {
        tableRowElement = true;
      }
    }

    return tableRowElement;
  }

  /**
   * Null paths are not text; only AxmlText counts.
   */
  private boolean isTextElement(
                                 AmlPathInterface amlPath
                               )
  {
    boolean textElement = false;

    if (amlPath != null)
    {
      AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);

      if (amlElement instanceof AxmlText)
      {
        textElement = true;
      }
    }

    return textElement;
  }

  /**
   * The previous index comes from whichever handler answers
   * JHtmlAmlGetPreviousChildIndexHandlerEvent. For example, current index 2 answered with 1 gives
   * sibling 1, and an answer of -1 gives the parent, which is null above the root.
   */
  private AmlPathInterface getPreviousPath(
                                            AmlPathInterface currentAmlPath
                                          )
    throws HandlerError
  {
    AmlPathInterface previousPath = null;

    int currentChildIndex = AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath);

    JHtmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent = 
      new JHtmlAmlGetPreviousChildIndexHandlerEvent(currentAmlPath, currentChildIndex);

    oHandlerManager.postEventNow(getPreviousChildIndexEvent);

    int previousChildIndex = getPreviousChildIndexEvent.getPreviousIndex();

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
   * Removes the rendered output rooted at the path's top JHtml element. An element that cannot be
   * found is tolerated, and any other handlet error is rethrown.
   */
  private void detachFromTree(
                               AmlPathInterface currentAmlPath
                             )
    throws HandlerError
  {
    JHtmlElement topElement = JHtmlAmlElementUtils.getTopJHtmlElement(oHandlerManager, currentAmlPath);

    try
    {
      JHtmlAmlRemoveXmlJHtmlElementHandletEvent removeXmlJHtmlElementEvent = new JHtmlAmlRemoveXmlJHtmlElementHandletEvent(currentAmlPath, null, topElement);
      oHandlerManager.postEventNow(removeXmlJHtmlElementEvent);
    }
    catch(HandlerError he)
    {
      Exception ex = he.getException();

      if (!(ex instanceof JHtmlElementNotFoundException))
      {
        throw he;
      }
    }

  }

  /**
   * Runs the linking once per SetCurrentPage event, then clears the flag.
   */
  private void checkLinkPage()
  {
    // A new page has just started !

    if (bPageSet)
    {
      linkPage();

      bPageSet = false;
    }
  }

  /**
   * Null or "none" in any case is invalid, e.g. prev_label="NONE" suppresses the label.
   */
  private boolean isValidLabel(
                                String label
                              )
  {
    boolean valid = true;
    if ((label == null) || ((label != null) && label.equalsIgnoreCase("none")))
    {
      valid = false;
    }
    return valid;
  }

  /**
   * Reads next_label from the element at the path and falls back to "More" when it is missing,
   * "none" or unreadable, including when the path is null.
   */
  private String getNextLabel(
                               AmlPathInterface path
                             )
  {
    String nextLabel = "More";

    try
    {
      AxmlElement page = AmlPathUtils.getAmlElement(oHandlerManager, path);
      String tNextLabel = page.getAxmlAttributeValue("next_label");
      if (isValidLabel(tNextLabel))
      {
        nextLabel = tNextLabel;
      }
    }
    catch(Exception ex)
    {
    }

    return nextLabel;
  }

  /**
   * Same as getNextLabel but for prev_label, defaulting to "Back".
   */
  private String getPrevLabel(
                               AmlPathInterface path
                             )
  {
    String prevLabel = "Back";

    try
    {
      AxmlElement page = AmlPathUtils.getAmlElement(oHandlerManager, path);
      String tPrevLabel = page.getAxmlAttributeValue("prev_label");
      if (isValidLabel(tPrevLabel))
      {
        prevLabel = tPrevLabel;
      }
    }
    catch(Exception ex)
    {
    }

    return prevLabel;
  }

  /**
   * Links the new page to the last one: a Back anchor in the current page's control menu pointing
   * at the previous page URL, and a More anchor in the previous page's menu pointing at the
   * current URL. The flags set by checkLinkForm can suppress either.
   */
  private void linkPage()
  {
    // A new page has just started !

    try
    {
      // Current Page path
      AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentPagePath);

      if (amlElement instanceof AxmlPage)
      {

        if (oLastPagePath != null)
        {
          AxmlElement amlPage = amlElement;

          JHtmlElement pageElement = JHtmlAmlElementUtils.getChildContainerJHtmlElement(
                                                                                         oHandlerManager,
                                                                                         oCurrentPagePath
                                                                                       );


          // Without a child container on the current page no links are added, but the page still
          // becomes the last page below.
          if (pageElement != null)
          {
            AmlPathUtils.getAmlElement(oHandlerManager, oLastPagePath);

            JHtmlAmlElementUtils.getChildContainerJHtmlElement(
                                                                oHandlerManager,
                                                                oLastPagePath
                                                              );
            PageAllocatorInterface pageAllocator = JHtmlAmlElementUtils.getPageAllocator(oHandlerManager);

            String prevURL = pageAllocator.getPreviousPageURL();
            String currURL = pageAllocator.getCurrentPageURL();

            if (bDisablePageBack)
            {
              // No backward link on this page

            }
            else
            {
              // Backward link to the last page

              String prevLabel = amlPage.getAxmlAttributeValue("prev_label");

              if (isValidLabel(prevLabel))
              {
                JHtmlA jhtmlA = new JHtmlA();
                // <A href = "..."><PCData>Back</PCData></A>
                jhtmlA.addJHtmlAttribute(HREF, prevURL);

                JHtmlPCData jhtmlPCData = new JHtmlPCData();
                jhtmlPCData.addJHtmlAttribute(TEXT, prevLabel);
                jhtmlA.addJHtmlElement(jhtmlPCData);

                JHtmlAmlAddControlMenuElementHandlerEvent addControlMenuElementEvent =
                  new JHtmlAmlAddControlMenuElementHandlerEvent(oCurrentPagePath, jhtmlA);

                oHandlerManager.postEventNow(addControlMenuElementEvent);

              }
            }

            if (bDisablePageMore)
            {
              // We don't provide a forward (More) link on this page

            }
            else
            {
              // The More label comes from the previous page, the one that receives the link.
              String nextLabel = getNextLabel(oLastPagePath);

              JHtmlA jhtmlA = new JHtmlA();
              jhtmlA.addJHtmlAttribute(HREF, currURL);

              JHtmlPCData jhtmlPCData = new JHtmlPCData();
              jhtmlPCData.addJHtmlAttribute(TEXT, nextLabel);
              jhtmlA.addJHtmlElement(jhtmlPCData);

              JHtmlAmlAddControlMenuElementHandlerEvent addControlMenuElementEvent =
                new JHtmlAmlAddControlMenuElementHandlerEvent(oLastPagePath, jhtmlA);

              oHandlerManager.postEventNow(addControlMenuElementEvent);

            }
          }
        }

        if (oHandlerLogger.debugEnabled())
        {
          oHandlerLogger.logDebug("+++++oLastPagePath = " + oLastPagePath);
        }

        // Only AxmlPage elements advance the last page, so a non-page current path leaves the
        // previous link target in place.
        oLastPagePath = oCurrentPagePath;

      }

    }
    catch(Exception ex)
    {
      // Linking errors are logged and not passed on.
      oHandlerLogger.logError(ex);
    }

  }

  /**
   * True when amlPath is the nearest choice-form ancestor of the path the current realm restarted
   * from, meaning that choice form was split across realms. It is false when the restart path is
   * the choice form itself or when either path is null.
   */
  private boolean isCachedChoiceForm(
                                     AmlPathInterface amlPath
                                    )
  {
    boolean cached = false;

    if (
         (amlPath != null)
         &&
         (oLastWorkingPath != null)
       )
    {
      try
      {
        AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oLastWorkingPath);

        if (!(amlElement instanceof AxmlChoice))
        {
          AmlPathInterface lastChoiceFormPath =
            AmlPathUtils.getAncestorPath(  
              oHandlerManager,
              oLastWorkingPath,
              CHOICE
            );

          if (
               (lastChoiceFormPath != null)
               &&
               (amlPath.getCanonicalPath().equals(lastChoiceFormPath.getCanonicalPath()))
             )
          {
            cached = true;
          }
        }
      }
      catch(Exception ex)
      {
      }

    }

    return cached;
  }

  private void checkLinkForm(
                              AmlPathInterface currentAmlPath
                            )
  {
    // Only this call decides whether linkPage adds Back and More for the new page.
    bDisablePageBack = false;
    bDisablePageMore = false;

    // Captured before any nested call or increment, so all forms whose URL is set in this call
    // share one number.
    int formNumber = iFormNumber;

    try
    {
      PageAllocatorInterface pageAllocator = JHtmlAmlElementUtils.getPageAllocator(oHandlerManager);

      // Fetched synchronously; redirectors created below are added to this shared
      // FormRedirectionInfo.
      JHtmlAmlGetFormRedirectionInfoHandlerEvent getFormRedirectionInfoEvent = new JHtmlAmlGetFormRedirectionInfoHandlerEvent();
      oHandlerManager.postEventNow(getFormRedirectionInfoEvent);
      FormRedirectionInfo formRedirectionInfo = getFormRedirectionInfoEvent.getInfo();

      // One-shot effect of closing a choice form in the previous call.
      if (bPFClosingChoiceForm)
      {
        bDisablePageMore = true;

        bPFClosingChoiceForm = false;

      }

      AmlPathInterface currentFormPath = null;

      // Form enclosing the new working path; becomes oLastFormPath at the end unless a choice form
      // was closed.
      if (currentAmlPath != null)
      {
        currentFormPath =
          AmlPathUtils.getAncestorPath(  
            oHandlerManager,
            currentAmlPath,
            FORM
          );
      }

      // In the closing call the last form is replaced by its copy in the next realm.
      if (bClosingChoiceFormCall && oLastFormPath != null)
      {
        // The closing call works on the copy of the form in the next Realm

        oLastFormPath = AmlPathUtils.getNextRealmPath(
                          oHandlerManager,
                          oLastFormPath
                        );
      }

      boolean lastFormPathSet = false;

      // A form open on the previous page always disables the More link.
      if (oLastFormPath != null)
      {
        bDisablePageMore = true;

        AmlPathInterface lastChoiceFormPath = null;

        // The choice form is found from the path the current realm restarted from, and is skipped
        // when that path is the choice form itself.
        if (oLastWorkingPath != null)
        {
          try
          {
            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oLastWorkingPath);

            if (!(amlElement instanceof AxmlChoice))
            {
              lastChoiceFormPath =
                AmlPathUtils.getAncestorPath(  
                  oHandlerManager,
                  oLastWorkingPath,
                  CHOICE
                );

              if (bClosingChoiceFormCall)
              {
                lastChoiceFormPath = AmlPathUtils.getNextRealmPath(
                                       oHandlerManager,
                                       lastChoiceFormPath
                                     );
              }
            }
          }
          catch(Exception ex)
          {
          }
        }

        if (oHandlerLogger.debugEnabled())
        {
          oHandlerLogger.logDebug("lastChoiceFormPath = " + lastChoiceFormPath);
        }

        boolean isLastChoiceFormPresent = false; 
        String choiceName = null;

        String choiceForwardValue = null;
        String choiceBackwardValue = null;

        boolean isSecondLastChoiceFormPresent = false;

        // The choice form's name attribute becomes the parameter name in redirector modifiers.
        if (lastChoiceFormPath != null)
        {
          isLastChoiceFormPresent = true;

          try
          {
            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, lastChoiceFormPath);
            choiceName = amlElement.getAxmlAttributeValue("name");
          }
          catch(Exception ex)
          {

          }
        }

        // A Back option is added only when an earlier page of this choice form saved its URL.
        if (isLastChoiceFormPresent && oSecondLastChoiceFormURL != null)
        {
          isSecondLastChoiceFormPresent = true;
        }

        // Inside a choice form both page links are disabled; navigation goes through the options
        // added to the choice element.
        if (isLastChoiceFormPresent)
        {
          bDisablePageBack = true;
          bDisablePageMore = true;

          if (isSecondLastChoiceFormPresent)
          {

            try
            {
              JHtmlOption jhtmlOption = new JHtmlOption();

              JHtmlPCData jhtmlPCData = new JHtmlPCData();

              // The option's text and value are the Back label of the last page, and the value is
              // reused in the redirector modifier.
              choiceBackwardValue = getPrevLabel(oLastPagePath);
              jhtmlPCData.addJHtmlAttribute(TEXT, choiceBackwardValue);
              jhtmlOption.addJHtmlAttribute("value", choiceBackwardValue);

              jhtmlOption.addJHtmlElement(jhtmlPCData);

              JHtmlElement choiceElement = JHtmlAmlElementUtils.getChildContainerJHtmlElement(
                                             oHandlerManager,
                                             lastChoiceFormPath
                                           );

              try
              {
                JHtmlAmlElementUtils.addJHtmlElement(
                                              oHandlerManager,
                                              lastChoiceFormPath,
                                              choiceElement,
                                              jhtmlOption
                                            );
              }
              catch(HandlerError he)
              {

              }
            }
            catch(Exception ex)
            {
              oHandlerLogger.logError(ex);
            }
          }

          // The forward option is added in every call except the closing call.
          if (bClosingChoiceFormCall)
          {
          }
          else
          {

            try
            {
              JHtmlOption jhtmlOption = new JHtmlOption();

              JHtmlPCData jhtmlPCData = new JHtmlPCData();

              choiceForwardValue = getNextLabel(oLastPagePath);
              jhtmlPCData.addJHtmlAttribute(TEXT, choiceForwardValue);
              jhtmlOption.addJHtmlAttribute("value", choiceForwardValue);

              jhtmlOption.addJHtmlElement(jhtmlPCData);

              JHtmlElement choiceElement = JHtmlAmlElementUtils.getChildContainerJHtmlElement(
                                             oHandlerManager,
                                             lastChoiceFormPath
                                           );

              try
              {
                JHtmlAmlElementUtils.addJHtmlElement(
                                              oHandlerManager,
                                              lastChoiceFormPath,
                                              choiceElement,
                                              jhtmlOption
                                            );
              }
              catch(HandlerError he)
              {
              }
            }
            catch(Exception ex)
            {
              oHandlerLogger.logError(ex);
            }
          }

        }

        String currURL = null;

        boolean originalUrl = true;

        // Normal calls target the current page URL. The closing call targets the form's own url
        // attribute when the current form differs from the last one, and the next page URL
        // otherwise.
        if (!bClosingChoiceFormCall) 
        {
          currURL = pageAllocator.getCurrentPageURL();
          originalUrl = false;
        }
        else
        {
          // Otherwise we must be closing the ChoiceForm with a "More"
          // action

          if (isDiffCanonicalPaths(currentFormPath, oLastFormPath))
          {
            currURL = getFormURL(oLastFormPath);
          }
          else
          {
            currURL = pageAllocator.getNextPageURL();
            originalUrl = false;
          }

        }

        String sCurrURL = null;

        // A choice form submits to the dynamic URL plus a page ID, and a redirector maps each
        // option's modifier to its page. For example, with name "c", forward label "More" and
        // dynamic URL plus ID "D7", "c=More" redirects to currURL.
        if (isLastChoiceFormPresent)
        {

          JHtmlAmlGetDynamicURLHandlerEvent getDynamicURLEvent = new JHtmlAmlGetDynamicURLHandlerEvent();
          oHandlerManager.postEventNow(getDynamicURLEvent);

          String dynamicURL = getDynamicURLEvent.getURL();

          String dCurrURL = null;

          String id = null;

          if (!bClosingChoiceFormCall)
          {
            JHtmlAmlGetPreviousPageIDHandlerEvent getPreviousPageIDEvent = new JHtmlAmlGetPreviousPageIDHandlerEvent();
            oHandlerManager.postEventNow(getPreviousPageIDEvent);
            id = getPreviousPageIDEvent.getID();
          }
          else
          {
            JHtmlAmlGetCurrentPageIDHandlerEvent getCurrentPageIDEvent = new JHtmlAmlGetCurrentPageIDHandlerEvent();
            oHandlerManager.postEventNow(getCurrentPageIDEvent);
            id = getCurrentPageIDEvent.getID();
          }

          dCurrURL = dynamicURL + id;


          FormRedirector formRedirector = new FormRedirector();

          formRedirector.setDynamicURL(dCurrURL);

          if (isSecondLastChoiceFormPresent)
          {
            String modifier = choiceName + EQUALS + choiceBackwardValue;
            formRedirector.addModifier(modifier, oSecondLastChoiceFormURL);
          }

          if (!bClosingChoiceFormCall)
          {
            String modifier = choiceName + EQUALS + choiceForwardValue;
            formRedirector.addModifier(modifier, currURL);
          }
          oLastFormRedirectors.addElement(formRedirector);

          // The form gets the dynamic URL; the page URL is kept in sCurrURL and restored after
          // setFormURL.
          sCurrURL = currURL;
          currURL = dCurrURL;

        }


        // Retrieve the "Form" XmlStyleElement
        XmlElementInterface topStyleElement  = JHtmlAmlElementUtils.getTopStyleElement(
          oHandlerManager,
          oLastFormPath
        );
        
        XmlElementInterface formElement = JHtmlAmlElementUtils.getFirstMatchingChild(
          oHandlerManager,
          topStyleElement, 
          FORM_NAME            
        );
       
        // Retrieve the JHtmlElement corresponding to the top-level "Form" Style element
        JHtmlAmlElementUtils.getJHtmlElement(oHandlerManager, oLastFormPath, formElement);

        try
        {
          // A failure to set the form URL is ignored so that the redirect bookkeeping continues.
          setFormURL(oLastFormPath, currURL, formNumber);
        }
        catch(HandlerError he)
        {
        }

        if (isLastChoiceFormPresent)
        {
          // Saves the previous page URL so the next page of the same choice form gets a Back
          // option.
          oSecondLastChoiceFormURL = pageAllocator.getPreviousPageURL();

          currURL = sCurrURL;
        }

        if (isLastChoiceFormPresent)
        {
          AmlPathInterface currentChoiceFormPath = null;

          if (currentAmlPath != null)
          {
            currentChoiceFormPath =
              AmlPathUtils.getAncestorPath(  
                oHandlerManager,
                currentAmlPath,
                CHOICE
              );
          }

          // We are transitioning from a ChoiceForm
          boolean closeRedirection = isDiffCanonicalPaths(currentChoiceFormPath, lastChoiceFormPath);

          // The working path has left the last choice form, either because it has none or because
          // it has a different one.
          if (closeRedirection)
          {
            if (bClosingChoiceFormCall)
            {
            }
            else
            {
              // Close the Form
              bClosingChoiceFormCall = true;

              checkLinkForm(currentAmlPath);
              oLastFormPath = null;
              lastFormPathSet = true;

              bPFClosingChoiceForm = true;

              bClosingChoiceFormCall = false;

            }

            if (bClosingChoiceFormCall)
            {
              // Every redirector gathered for this choice form gets the closing URL as its
              // original URL, is handed to FormRedirectionInfo, and the list and saved Back URL
              // are reset.
              int numberElements = oLastFormRedirectors.size();
              for (int i = 0;i < numberElements; i++)
              {
                FormRedirector formRedirector = (FormRedirector)oLastFormRedirectors.elementAt(i);

                formRedirector.setOriginalURL(currURL);

                formRedirectionInfo.addFormRedirector(formRedirector);

                if (oHandlerLogger.debugEnabled())
                {
                  oHandlerLogger.logDebug("formRedirector = " + formRedirector.toString());
                }

              }

              oLastFormRedirectors.clear();

              oSecondLastChoiceFormURL = null;
            }
          }
        } 

      }
      

      // Check next form
      if (!bClosingChoiceFormCall && (oLastFormPath != null) && isDiffCanonicalPaths(currentFormPath, oLastFormProcessedPath))
      {

        AmlPathInterface destPath = AmlPathUtils.getNextRealmPath(
                                      oHandlerManager,
                                      oLastFormPath
                                    );

        String destURL = getFormURL(destPath);

        JHtmlAmlGetDynamicURLHandlerEvent getDynamicURLEvent = new JHtmlAmlGetDynamicURLHandlerEvent();
        oHandlerManager.postEventNow(getDynamicURLEvent);

        String dynamicURL = getDynamicURLEvent.getURL();

        JHtmlAmlGetCurrentPageIDHandlerEvent getCurrentPageIDEvent = new JHtmlAmlGetCurrentPageIDHandlerEvent();
        oHandlerManager.postEventNow(getCurrentPageIDEvent);
        String id = getCurrentPageIDEvent.getID();

        String dDestURL = dynamicURL + id + SUBMIT_IDENTIFIER;

        FormRedirector formRedirector = new FormRedirector();

        formRedirector.setDynamicURL(dDestURL);
        formRedirector.setOriginalURL(destURL);

        formRedirectionInfo.addFormRedirector(formRedirector);

        setFormURL(destPath, dDestURL, formNumber);

        // The only place the form number advances.
        iFormNumber++;

      }

      if (oHandlerLogger.debugEnabled())
      {
        oHandlerLogger.logDebug("*****oLastFormPath = " + oLastFormPath);
      }

      // Keeps oLastFormPath null after a choice form has been closed in this call.
      if (!lastFormPathSet)
      {
        oLastFormPath = currentFormPath;
      }
      oLastFormProcessedPath = currentFormPath;

    }
    catch(Exception ex)
    {
      // Errors are logged; the flags already set remain in effect.
      oHandlerLogger.logError(ex);
    }
  }

  /**
   * Only AxmlForm elements are changed, and the form number is appended as a parameter: "/p/2"
   * with number 3 becomes "/p/2?agf=3" and "/p?x=1" becomes "/p?x=1&agf=3". Lookup failures are
   * rethrown as HandlerError.
   */
  private void setFormURL(
                           AmlPathInterface formPath, 
                           String formURL,
                           int formNumber
                         )
    throws HandlerError
  {
    try
    {
      AxmlElement formAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, formPath);
      if (formAmlElement instanceof AxmlForm)
      {
        formAmlElement.getAxmlAttributeValue("method");

        String numURL = FORMNUM_IDENTIFIER + "=" + formNumber;

        formURL = composeURL(formURL, numURL);

        setFormNativeURL(formPath, formURL);
      }
    }
    catch(Exception ex)
    {
      conditionalError(ex);
    }
  }

  /**
   * Errors from the handlet are swallowed here, so setFormURL only reports failures from its own
   * lookup.
   */
  private void setFormNativeURL(
                                 AmlPathInterface formPath,
                                 String formURL
                               )
    throws HandlerError
  {
    try
    {
      JHtmlAmlSetFormUrlHandletEvent setUrlEvent = new JHtmlAmlSetFormUrlHandletEvent(formPath, formURL, false);
      oHandlerManager.postEventNow(setUrlEvent);
    }
    catch(HandlerError he)
    {

    }
  }

  /**
   * Adds "?" when the URL has no query yet and "&" otherwise; a null parameter leaves the URL
   * unchanged.
   */
  private String composeURL(
                             String currURL,
                             String paramURL
                           )
  {
    if (paramURL != null)
    {
      	if (currURL.indexOf("?") == -1)
	{
		currURL += "?";
	}
	else
	{
		currURL += "&";
	}
	currURL += paramURL;
    }
      
    return currURL;
  }

  /**
   * Returns the url attribute of the element at the path; failures are rethrown as HandlerError.
   */
  private String getFormURL(
                             AmlPathInterface amlPath
                           )
    throws HandlerError
  {
    String url = null;
    try
    {
      AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath); 
      url = amlElement.getAxmlAttributeValue("url");
    }
    catch(Exception ex)
    {
      conditionalError(ex);
    }
    return url;
  }

  /**
   * Always throws, passing a HandlerError through as is and wrapping anything else in
   * JHtmlAmlHandlerError.
   */
  private void conditionalError(
                                 Exception ex
                               )
    throws HandlerError
  {
    if (ex instanceof HandlerError)
    {
      throw (HandlerError)ex;
    }
    else
    {
      throw new JHtmlAmlHandlerError(ex);
    }
  }

  /**
   * The result depends on argument order. A null previous path is never different, even against a
   * non-null current path. A non-null previous path against a null current path is different, and
   * two non-null paths are different only when their canonical paths are not equal.
   */
  private boolean isDiffCanonicalPaths(
                                        AmlPathInterface oCurrPath,
                                        AmlPathInterface oPrevPath
                                      )
  {
    boolean different = false;

    if (oPrevPath != null)
    {
      if (oCurrPath == null)
      {
        different = true;
      }
      else if (!oCurrPath.getCanonicalPath().equals(oPrevPath.getCanonicalPath()))
      {
        different = true;
      }
    }

    return different;
  }

}
