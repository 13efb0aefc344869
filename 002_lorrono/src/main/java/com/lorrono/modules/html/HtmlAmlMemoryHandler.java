/*
 * Reacts to eight rendering events, chiefly the one raised when the rendered deck no longer fits
 * the device. In that case it walks backward from the failing AML path, detaching elements until
 * the deck is sane, then either ends rendering or opens a new realm that starts at the cut point.
 * Each cut first runs checkLinkForm and checkLinkPage, which add previous and next anchors between
 * consecutive pages and rewrite the URL of a form split across realms so that its submission goes
 * through a dynamic URL registered as a FormRedirector. Choice forms cut more than once collect
 * their redirectors in a pending list until the cut point leaves the choice, when a recursive
 * closing call registers them all. handleEvent covers the two splitting events and handleEventNow
 * the six query and linking events; the shared fields carry state from one event to the next, so
 * results depend on the order in which events arrive.
 */
package com.lorrono.modules.html;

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
import com.lorrono.html.HtmlA;
import com.lorrono.html.HtmlOption;
import com.lorrono.html.HtmlPCData;
import com.lorrono.html.exceptions.HtmlElementNotFoundException;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.errors.HtmlAmlHandlerError;
import com.lorrono.modules.html.events.HtmlAmlAddControlMenuElementHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCheckLinkFormHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCheckLinkPageHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlEndRenderingHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetCurrentPageIDHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetDynamicURLHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetFormRedirectionInfoHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetLastWorkingPathHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetPreviousPageIDHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlIsCachedChoiceFormHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlResetTextStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlSetCurrentPageHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlShouldDetachTextMemoryHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlStartNewRealmMemoryHandlerEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlRemoveXmlHtmlElementHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlSetFormUrlHandletEvent;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlAmlMemoryUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.AmlPath;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.util.FormRedirectionInfo;
import com.lorrono.util.FormRedirector;

import java.util.Vector;

/**
 * <code>HtmlAmlMemoryHandler</code> is a handler for all memory
 * specific events.
 *
 * It handles the insufficient memory events by splitting the page into realms.
 * It also handles form redirection and adding the next page references.
 *
 * The <code>HtmlAmlMemoryHandler</code> handles:
 *
 * <ul>
 *   <li>device insufficient memory events</li>
 *   <li>form redirection events</li>
 *   <li>page navigations</li>
 * </ul>
 */
public class HtmlAmlMemoryHandler extends HtmlAmlHandler {

  public final static String PERSIST = "persist";
  public final static String PERSIST_FALSE = "false";

  /**
   * Fully qualified AXML class names; FORM, CHOICE and TABLEROW are passed to
   * AmlPathUtils.getAncestorPath to find the nearest enclosing element of that type.
   */
  private static final String PAGE = "com.lorrono.axml.AxmlPage";
  private static final String FORM = "com.lorrono.axml.AxmlForm";
  private static final String CHOICE = "com.lorrono.axml.AxmlChoice";
  private static final String TABLEROW = "com.lorrono.axml.AxmlTableRow";

  /**
   * FORM_NAME selects the form child of a style element, and EQUALS joins a name to a value, both
   * in choice modifiers such as "name=More" and in the form number parameter.
   */
  private static final String FORM_NAME = "Form";
  private static final String FORM_ACTION = "action";
  private static final String EQUALS = "=";

  /**
   * Counts the realms opened so far; startNewRealm increments it before tagging the new path, so
   * the first extra realm is numbered 1.
   */
  private int iRealm;
  /**
   * Path at which the previous realm was started; it is used to detect a second cut at the same
   * element and to find the choice form that was cut.
   */
  private AmlPathInterface oLastWorkingPath;  // prev path

  /**
   * Default anchor and option labels, used when a page has no next_label or prev_label attribute
   * or its value is "none".
   */
  private static final String MORE = "More";
  private static final String BACK = "Back";
  private static final String HREF = "href";
  private static final String TEXT = "text";

  /**
   * SUBMIT_IDENTIFIER is appended to a dynamic URL plus page id for a form submit redirect, and
   * FORMNUM_IDENTIFIER names the form number query parameter, as in "agf=2".
   */
  private static final String SUBMIT_IDENTIFIER = "s";
  private static final String FORMNUM_IDENTIFIER = "agf";

  /**
   * oLastPagePath is the page that receives the next anchor when the following page is linked;
   * oCurrentPagePath is set by the set current page event, and bPageSet marks that linkPage still
   * has to run once for it.
   */
  private AmlPathInterface oLastPagePath;  // last page
  private AmlPathInterface oCurrentPagePath;  // current page
  private boolean bPageSet;

  /**
   * oLastFormPath is the form enclosing the cut point at the previous checkLinkForm call and whose
   * URL is still to be set; oLastFormProcessedPath keeps the form of the previous call so a submit
   * redirector is added only when the form changes.
   */
  private AmlPathInterface oLastFormPath;  // last form
  private AmlPathInterface oLastFormProcessedPath;  // last processed form

  private boolean bIsChoiceFormPresent;
  /**
   * oLastFormRedirectors holds the redirectors built for each cut of one choice form until they
   * are registered together; oSecondLastChoiceFormURL is the page URL remembered after such a cut,
   * and when set the next cut adds a back option; bClosingChoiceFormCall is true only during the
   * recursive closing call of checkLinkForm.
   */
  private Vector oLastFormRedirectors;        // redirectors pending for choices
  private String oSecondLastChoiceFormURL;
  private boolean bClosingChoiceFormCall;

  /**
   * Incremented each time a submit redirector is registered; its value is written into form URLs
   * as the agf parameter.
   */
  private int iFormNumber;

  /**
   * Both flags are cleared at the start of every checkLinkForm and set while a form or choice is
   * pending, and linkPage reads them to skip the back or next anchor.
   */
  private boolean bDisablePageBack;
  private boolean bDisablePageMore;

  /**
   * Set after a choice form redirection has been closed, so that the next checkLinkForm disables
   * the next anchor once and then clears it.
   */
  private boolean bPFClosingChoiceForm;


  /**
   * Creates the memory handler.
   */
  public HtmlAmlMemoryHandler() {

    super();

    // Every path starts null and every flag false, so the first cut finds no previous page, form
    // or realm to link to; the redirector list must be non-null because checkLinkForm adds to it
    // and clears it.
    this.iFormNumber = 0;
    this.iRealm = 0;
    this.oLastWorkingPath = null;

    this.oLastPagePath = null;       // last page
    this.oCurrentPagePath = null;    // current page
    this.bPageSet = false;

    this.oLastFormPath = null;        // last form
    this.oLastFormProcessedPath = null;  // last processed form
    this.bIsChoiceFormPresent = false;
    this.oLastFormRedirectors = new Vector();  // redirectors pending for choices
    this.oSecondLastChoiceFormURL = null;
    this.bClosingChoiceFormCall = false;
    this.bDisablePageBack = false;
    this.bDisablePageMore = false;

    this.bPFClosingChoiceForm = false;

  }


  /** Gets all events handled. */
  public Vector getEvents() {

    // Each name listed here gets relevance 20 in htmlAmlRelevance and a branch in handleEvent or
    // handleEventNow, so the three places have to be changed together.
    Vector events = new Vector();

    HtmlEventDescriptor eventDescriptor;

    // Populate events
    eventDescriptor = new HtmlEventDescriptor("HtmlAmlInsufficientMemoryHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new HtmlEventDescriptor("HtmlAmlStartNewRealmMemoryHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new HtmlEventDescriptor("HtmlAmlDetachFromTreeMemoryHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new HtmlEventDescriptor("HtmlAmlSetCurrentPageHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new HtmlEventDescriptor("HtmlAmlCheckLinkPageHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new HtmlEventDescriptor("HtmlAmlCheckLinkFormHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new HtmlEventDescriptor("HtmlAmlIsCachedChoiceFormHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetLastWorkingPathHandlerEvent");
    events.addElement(eventDescriptor);

    return events;
  }  // getEvents


  /**
   * <code>htmlAmlRelevance()</code>
   * returns the relevance of a <code>HandlerEvent</code> for
   * a <code>HtmlAmlMemoryHandler</code>.
   *
   * @return <code>long</code> is the relevance of a
   *  <code>HandlerEvent</code> for an <code>HtmlAmlMemoryHandler</code>.
   */
  public long htmlAmlRelevance() {

    // Any event not handled here keeps relevance 0.
    long currentHtmlAmlRelevance = 0L;

    if ((this.oCurrentEvent instanceof HtmlAmlInsufficientMemoryHandlerEvent)
        || (this.oCurrentEvent instanceof HtmlAmlStartNewRealmMemoryHandlerEvent)
        || (this.oCurrentEvent instanceof HtmlAmlDetachFromTreeMemoryHandlerEvent)) {

      currentHtmlAmlRelevance = 20L;

    } else if (this.oCurrentEvent instanceof HtmlAmlSetCurrentPageHandlerEvent) {

      currentHtmlAmlRelevance = 20L;

    } else if (this.oCurrentEvent instanceof HtmlAmlCheckLinkPageHandlerEvent) {

      currentHtmlAmlRelevance = 20L;

    } else if (this.oCurrentEvent instanceof HtmlAmlCheckLinkFormHandlerEvent) {

      currentHtmlAmlRelevance = 20L;

    } else if (this.oCurrentEvent instanceof HtmlAmlIsCachedChoiceFormHandlerEvent) {

      currentHtmlAmlRelevance = 20L;

    } else if (this.oCurrentEvent instanceof HtmlAmlGetLastWorkingPathHandlerEvent) {

      currentHtmlAmlRelevance = 20L;

    }

    return currentHtmlAmlRelevance;
  }
  // this.htmlAmlRelevance


  /**
   * If an <code>HtmlAmlMemoryHandlerEvent</code> is posted,
   * it is handled.
   */
  public void handleEvent() {

    // Splits the page: each loop pass detaches the current working path and then steps to the
    // previous sibling or the parent, until the deck is sane at an allowed cut point or nothing is
    // left.
    if (this.oCurrentEvent instanceof HtmlAmlInsufficientMemoryHandlerEvent) {

      HtmlAmlInsufficientMemoryHandlerEvent currentEvent = (HtmlAmlInsufficientMemoryHandlerEvent) oCurrentEvent;
      AmlPathInterface workingPath = currentEvent.getAmlPath();

      boolean sane = false;

      if (this.oHandlerLogger.debugEnabled()) {
        this.oHandlerLogger.logDebug("InSufficient memory...");
      }

      try {
        AmlPathInterface lastWorkingPath;
        do {

          try {
            // Text inside a text area, input, check box, option or list item has its text state
            // reset before it is detached; errors in this lookup are ignored so the detach still
            // happens.
            if ((workingPath != null) && (this.isTextElement(workingPath))) {
              AmlPathInterface parentPath = AmlPathUtils.getParentPath(this.oHandlerManager, workingPath);
              if (parentPath != null) {
                AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, parentPath);
                if ((amlElement instanceof AxmlTextArea) || (amlElement instanceof AxmlInput)
                    || (amlElement instanceof AxmlCheckBox) || (amlElement instanceof AxmlOption)
                    || (amlElement instanceof AxmlListItem)) {
                  HtmlAmlResetTextStateHandlerEvent resetTextStateEvent = new HtmlAmlResetTextStateHandlerEvent(
                      workingPath);
                  this.oHandlerManager.postEventNow(resetTextStateEvent);
                }

              }
            }
          } catch (HandlerError he) {
          }

          // detach recursively
          try {
            // Detach errors are ignored so that the walk can continue backward.
            HtmlAmlElementUtils.detachFromTree(oHandlerManager, workingPath);
          } catch (HandlerError he) {
          }

          // sanity check
          sane = HtmlAmlElementUtils.isDeckSane(oHandlerManager);

          // Even when the deck fits, a cut under a parent that is not cacheable is accepted only
          // if the working path itself is cacheable.
          if (sane) {
            AmlPathInterface parentPath = AmlPathUtils.getParentPath(this.oHandlerManager, workingPath);
            if (parentPath != null && !HtmlAmlMemoryUtils.isCacheable(this.oHandlerManager, parentPath)) {
              sane = HtmlAmlMemoryUtils.isCacheable(this.oHandlerManager, workingPath);
              if (this.oHandlerLogger.debugEnabled()) {
                this.oHandlerLogger
                    .logDebug("Cache sanity: working path " + workingPath + " sanity " + sane);
              }
            }
          }

          // The element just detached becomes the start of the new realm if the loop stops here.
          lastWorkingPath = workingPath;

          try {

            // If there is no previous path this yields null, which ends the loop with the whole
            // content detached.
            workingPath = this.getPreviousPath(lastWorkingPath);

            // check whether is being cut from table row
            if (sane && !this.isTableRowElement(lastWorkingPath)) {
              AmlPathInterface trWorkingPath = AmlPathUtils.getAncestorPath(this.oHandlerManager,
                  lastWorkingPath, TABLEROW);
              if (trWorkingPath != null) {
                sane = false;
              }
            }

            // If the next path has a different number of components, as when the step went from a
            // child to its parent, the cut is refused and the loop continues. For example, a last
            // path with 4 components and a parent with 3 makes the counts differ, so sane becomes
            // false unless the last path is text whose handler replies that it need not be
            // detached.
            if (sane) {
              if (workingPath != null) {
                final int currentNumberElements = workingPath.getNumberAmlPathComponents();
                final int lastNumberElements = lastWorkingPath.getNumberAmlPathComponents();

                if (lastNumberElements != currentNumberElements) {
                  boolean detach = true;

                  // Check whether content of text element should be detached
                  if (this.isTextElement(lastWorkingPath)) {
                    HtmlAmlShouldDetachTextMemoryHandlerEvent shouldDetachTextMemoryEvent = new HtmlAmlShouldDetachTextMemoryHandlerEvent(
                        lastWorkingPath);
                    this.oHandlerManager.postEventNow(shouldDetachTextMemoryEvent);
                    detach = shouldDetachTextMemoryEvent.isDetach();
                  }

                  if (detach) {
                    sane = false;
                  }

                }
              }
            }
          } catch (HandlerError he) {
            // A failure while stepping backward is treated as sane, which stops the loop at the
            // last detached path.
            sane = true;
          }

          // Sanity or workingPath == null will exit the loop

        } while ((!sane) && (workingPath != null));

        // The form and the page are linked for this cut before deciding whether to end or to open
        // a realm.
        this.checkLinkForm(lastWorkingPath);
        this.checkLinkPage();

        boolean end = false;

        // With no path left, the walk detached everything up to the root, so there is nothing to
        // move into a new realm.
        if (workingPath == null) {

          // Nothing left to move into a new realm
          end = true;
        } else if (this.oLastWorkingPath != null) {
          // After an earlier split, progress is judged impossible when the cut lies under a
          // persistent ancestor or when the same non-text element is cut a second time; either way
          // rendering ends.
          boolean insufficient = false;

          try {
            boolean ancestorPersistent = HtmlAmlMemoryUtils.isAncestorPersistent(oHandlerManager,
                lastWorkingPath);

            if (ancestorPersistent) {
              insufficient = true;
            }
          } catch (HandlerError he) {
          }

          // Text paths are exempt from the repeated cut check.
          if (!this.isTextElement(lastWorkingPath)) {

            String lastCanonicalPath = this.oLastWorkingPath.getCanonicalPath();
            String currentLastCanonicalPath = lastWorkingPath.getCanonicalPath();

            // The same element has to be split again: it cannot fit
            if (currentLastCanonicalPath.equals(lastCanonicalPath)) {
              insufficient = true;
            }
          }

          if (insufficient) {

            this.oHandlerLogger.logDebug("Page too big for device");

            end = true;

          }
        }

        // Ending posts the end rendering event; otherwise a new realm opens at the detached path.
        if (end) {
          this.end();
        } else {

          if (this.oHandlerLogger.debugEnabled()) {
            this.oHandlerLogger.logDebug("Starting new realm...");
          }

          this.startNewRealm(lastWorkingPath);
        }
      } catch (Exception ex) {

        // Any unexpected failure is logged and rendering is ended instead of opening another
        // realm.
        this.oHandlerLogger.logError(ex);

        if (this.oHandlerLogger.debugEnabled()) {
          this.oHandlerLogger.logDebug("Ending...");
        }

        this.end();
      }
    } else if (this.oCurrentEvent instanceof HtmlAmlStartNewRealmMemoryHandlerEvent) {

      HtmlAmlStartNewRealmMemoryHandlerEvent currentEvent = (HtmlAmlStartNewRealmMemoryHandlerEvent) oCurrentEvent;
      // This event supplies the start path directly and skips the detach loop.
      AmlPathInterface workingPath = currentEvent.getAmlPath();

      this.startNewRealm(workingPath);
    }
  }
  // this.handleEvent

  /**
   * If an <code>HtmlAmlMemoryHandlerEvent</code> is posted,
   * it is handled.
   */
  public void handleEventNow()
      throws HandlerError {

    // These events are answered at once; the cached choice form and last working path results are
    // written back into the event objects.
    if (this.oCurrentEvent instanceof HtmlAmlDetachFromTreeMemoryHandlerEvent) {

      HtmlAmlDetachFromTreeMemoryHandlerEvent currentEvent = (HtmlAmlDetachFromTreeMemoryHandlerEvent) oCurrentEvent;
      AmlPathInterface amlPath = currentEvent.getAmlPath();

      this.detachFromTree(amlPath);
    } else if (this.oCurrentEvent instanceof HtmlAmlSetCurrentPageHandlerEvent) {

      // Remembers the page and marks it so that the next checkLinkPage links it to the previous
      // page.
      HtmlAmlSetCurrentPageHandlerEvent setCurrentPageEvent = (HtmlAmlSetCurrentPageHandlerEvent) oCurrentEvent;
      this.oCurrentPagePath = setCurrentPageEvent.getAmlPath();
      this.bPageSet = true;
    } else if (this.oCurrentEvent instanceof HtmlAmlCheckLinkPageHandlerEvent) {

      this.checkLinkPage();
    } else if (this.oCurrentEvent instanceof HtmlAmlCheckLinkFormHandlerEvent) {

      HtmlAmlCheckLinkFormHandlerEvent currentEvent = (HtmlAmlCheckLinkFormHandlerEvent) oCurrentEvent;
      AmlPathInterface formPath = currentEvent.getAmlPath();

      this.checkLinkForm(formPath);
    } else if (this.oCurrentEvent instanceof HtmlAmlIsCachedChoiceFormHandlerEvent) {

      HtmlAmlIsCachedChoiceFormHandlerEvent isCachedChoiceFormEvent = (HtmlAmlIsCachedChoiceFormHandlerEvent) oCurrentEvent;
      AmlPathInterface path = isCachedChoiceFormEvent.getAmlPath();

      boolean cached = this.isCachedChoiceForm(path);
      isCachedChoiceFormEvent.setCached(cached);

    } else if (this.oCurrentEvent instanceof HtmlAmlGetLastWorkingPathHandlerEvent) {

      HtmlAmlGetLastWorkingPathHandlerEvent getLastWorkingPathEvent = (HtmlAmlGetLastWorkingPathHandlerEvent) oCurrentEvent;
      getLastWorkingPathEvent.setAmlPath(this.oLastWorkingPath);
    }
  }
  // this.handleEventNow


  private void end() {

    // The end event is posted with postEvent, not postEventNow.
    HtmlAmlEndRenderingHandlerEvent endRenderingEvent = new HtmlAmlEndRenderingHandlerEvent();
    this.oHandlerManager.postEvent(endRenderingEvent);
  }
  // this.end


  private void startNewRealm(AmlPathInterface lastWorkingPath) {

    // Remembering the start path lets the next insufficient memory event see whether it is cutting
    // the same element again.
    this.oLastWorkingPath = lastWorkingPath;
    if (this.oHandlerLogger.debugEnabled()) {
      this.oHandlerLogger.logDebug("lastWorkingPath == " + this.oLastWorkingPath.toString());
    }

    this.iRealm++;

    // Allocate a new page for the new realm
    PageAllocatorInterface pageAllocator = HtmlAmlElementUtils.getPageAllocator(this.oHandlerManager);
    // A new page is allocated before the first element of the realm is created, so the allocator's
    // current and previous URLs advance by one page.
    pageAllocator.allocatePage();

    // The new path carries only the realm number; the create element event starts rendering that
    // realm from it.
    AmlPathInterface path = new AmlPath();
    path.setRealm(this.iRealm);

    if (this.oHandlerLogger.debugEnabled()) {
      this.oHandlerLogger.logDebug(path.toString());
    }

    HtmlAmlCreateElementHandlerEvent createElementEvent = new HtmlAmlCreateElementHandlerEvent(path);
    this.oHandlerManager.postEvent(createElementEvent);
  }
  // this.startNewRealm


  private boolean isTableRowElement(AmlPathInterface amlPath) {

    // A null path gives false.
    boolean tableRowElement = false;

    if (amlPath != null) {
      AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, amlPath);
      if (amlElement instanceof AxmlTableRow) {
        tableRowElement = true;
      }
    }
    return tableRowElement;
  }
  // this.isTableRowElement


  private boolean isTextElement(AmlPathInterface amlPath) {

    // A null path gives false.
    boolean textElement = false;

    if (amlPath != null) {
      AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, amlPath);
      if (amlElement instanceof AxmlText) {
        textElement = true;
      }
    }
    return textElement;
  }
  // this.isTextElement


  private AmlPathInterface getPreviousPath(AmlPathInterface currentAmlPath)
      throws HandlerError {

    // The previous index comes from another handler through an event, so it need not be the
    // current index minus one; a negative index means there is no previous sibling.
    AmlPathInterface previousPath = null;

    int currentChildIndex = AmlPathUtils.getChildIndex(this.oHandlerManager, currentAmlPath);
    HtmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent = new HtmlAmlGetPreviousChildIndexHandlerEvent(
        currentAmlPath, currentChildIndex);

    this.oHandlerManager.postEventNow(getPreviousChildIndexEvent);

    int previousChildIndex = getPreviousChildIndexEvent.getPreviousIndex();

    AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, currentAmlPath);

    // No previous sibling: continue with the parent
    if (previousChildIndex < 0) {

      // For example, a first child with index 0 whose reply is -1 resolves to its parent;
      // getParentPath may return null at the top, which ends the caller's loop.
      previousPath = parentAmlPath;

    } else {

      previousPath = AmlPathUtils.getChildPath(this.oHandlerManager, parentAmlPath, previousChildIndex);

    }

    return previousPath;
  }
  // this.getPreviousPath


  private void detachFromTree(AmlPathInterface currentAmlPath)
      throws HandlerError {

    // Removes the HTML rendered for the path from its top HTML element; only a missing element is
    // tolerated, and any other HandlerError goes back to the caller.
    HtmlElement topElement = HtmlAmlElementUtils.getTopHtmlElement(this.oHandlerManager, currentAmlPath);

    try {
      HtmlAmlRemoveXmlHtmlElementHandletEvent removeXmlHtmlElementEvent = new HtmlAmlRemoveXmlHtmlElementHandletEvent(
          currentAmlPath, null, topElement);

      this.oHandlerManager.postEventNow(removeXmlHtmlElementEvent);
    } catch (HandlerError he) {
      Exception ex = he.getException();
      if (!(ex instanceof HtmlElementNotFoundException)) {
        throw he;
      }
      // if there is no element, just don't remove it
    }
  }
  // this.detachFromTree(AmlPathInterface currentAmlPath)


  private void checkLinkPage() {

    // Runs linkPage at most once per set current page event.
    if (this.bPageSet) {
      this.linkPage();
      this.bPageSet = false;
    }
  }
  // checkLinkPage


  private boolean isValidLabel(String label) {

    // Null, or "none" in any letter case such as "NONE", is invalid, which lets a page turn off a
    // label.
    boolean valid = true;

    if (label == null || (label != null && label.equalsIgnoreCase("none"))) {
      valid = false;
    }

    return valid;
  }  // isValidLabel


  private String getNextLabel(AmlPathInterface path) {
    // The page's next_label value, or "More" when it is missing, invalid or cannot be read.
    String nextLabel = MORE;
    try {
      AxmlElement page = AmlPathUtils.getAmlElement(this.oHandlerManager, path);
      String tNextLabel = page.getAxmlAttributeValue("next_label");
      if (this.isValidLabel(tNextLabel)) {
        nextLabel = tNextLabel;
      }
    } catch (Exception ex) {
    }
    return nextLabel;
  }  // getNextLabel


  private String getPrevLabel(AmlPathInterface path) {
    // The page's prev_label value, or "Back" when it is missing, invalid or cannot be read.
    String prevLabel = BACK;
    try {
      AxmlElement page = AmlPathUtils.getAmlElement(this.oHandlerManager, path);
      String tPrevLabel = page.getAxmlAttributeValue("prev_label");
      if (this.isValidLabel(tPrevLabel)) {
        prevLabel = tPrevLabel;
      }
    } catch (Exception ex) {
    }
    return prevLabel;
  }  // getPrevLabel


  /**
   * Links the current page to the last one: the current page gets a back anchor to the previous
   * page URL and the last page gets a next anchor to the current page URL, then the current page
   * becomes the last page.
   */
  private void linkPage() {

    try {

      AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentPagePath);

      // Anything other than a page is ignored and does not become the last page.
      if (amlElement instanceof AxmlPage) {

        if (this.oLastPagePath != null) {

          AxmlElement amlPage = amlElement;

          HtmlElement pageElement = HtmlAmlElementUtils.getChildContainerHtmlElement(oHandlerManager,
              this.oCurrentPagePath);
          if (pageElement != null) {

            AmlPathUtils.getAmlElement(this.oHandlerManager, this.oLastPagePath);

            HtmlAmlElementUtils.getChildContainerHtmlElement(this.oHandlerManager, this.oLastPagePath);

            PageAllocatorInterface pageAllocator = HtmlAmlElementUtils.getPageAllocator(this.oHandlerManager);
            String prevURL = pageAllocator.getPreviousPageURL();
            String currURL = pageAllocator.getCurrentPageURL();

            HtmlA htmlA;
            HtmlPCData htmlPCData;

            // Previous link for current page
            if (!this.bDisablePageBack) {

              // Unlike the next anchor, the back anchor takes the raw prev_label and has no
              // default, so it appears only when the page sets a valid prev_label.
              String prevLabel = amlPage.getAxmlAttributeValue("prev_label");
              if (this.isValidLabel(prevLabel)) {

                htmlA = new HtmlA();
                htmlA.addHtmlAttribute(HREF, prevURL);

                htmlPCData = new HtmlPCData();
                htmlPCData.addHtmlAttribute(TEXT, prevLabel);
                htmlA.addHtmlElement(htmlPCData);

                HtmlAmlAddControlMenuElementHandlerEvent addControlMenuElementEvent = new HtmlAmlAddControlMenuElementHandlerEvent(
                    this.oCurrentPagePath, htmlA);
                this.oHandlerManager.postEventNow(addControlMenuElementEvent);

              }
            }

            // Next link for last page
            if (!this.bDisablePageMore) {

              // The next label comes from the last page, with "More" as the default, because the
              // anchor is placed on that page.
              String nextLabel = this.getNextLabel(this.oLastPagePath);

              htmlA = new HtmlA();
              htmlA.addHtmlAttribute(HREF, currURL);

              htmlPCData = new HtmlPCData();
              htmlPCData.addHtmlAttribute(TEXT, nextLabel);
              htmlA.addHtmlElement(htmlPCData);

              HtmlAmlAddControlMenuElementHandlerEvent addControlMenuElementEvent = new HtmlAmlAddControlMenuElementHandlerEvent(
                  this.oLastPagePath, htmlA);
              this.oHandlerManager.postEventNow(addControlMenuElementEvent);
            }

          }
        }

        if (this.oHandlerLogger.debugEnabled()) {
          this.oHandlerLogger.logDebug("+++++oLastPagePath = " + this.oLastPagePath);
        }

        // Skipped when an exception occurs above, so the previous last page is kept.
        this.oLastPagePath = this.oCurrentPagePath;

      }
    }
    catch (Exception ex) {
      this.oHandlerLogger.logError(ex);

    }
  }
  // this.linkPage


  private boolean isCachedChoiceForm(AmlPathInterface amlPath) {

    // True when the last cut point lies inside a choice, not at the choice itself, and that choice
    // has the same canonical path as the given path; a null path or no earlier cut gives false.
    boolean cached = false;

    if (amlPath != null && this.oLastWorkingPath != null) {

      try {
        AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oLastWorkingPath);
        if (!(amlElement instanceof AxmlChoice)) {
          AmlPathInterface lastChoiceFormPath = AmlPathUtils.getAncestorPath(this.oHandlerManager,
              this.oLastWorkingPath, CHOICE);
          if (lastChoiceFormPath != null) {
            String lastChoiceCanonicalPath = lastChoiceFormPath.getCanonicalPath();
            String currentCanonicalPath = amlPath.getCanonicalPath();

            final boolean equals = currentCanonicalPath.equals(lastChoiceCanonicalPath);
            if (equals) {
              cached = true;
            }
          }
        }
      } catch (Exception ex) {
      }
    }
    return cached;
  }
  // this.isCachedChoiceForm


  private void checkLinkForm(AmlPathInterface currentAmlPath) {

    // The disable flags only describe this call, so the previous call's values are dropped first.
    this.bDisablePageBack = false;
    this.bDisablePageMore = false;

    // Taken before any increment, so every URL set in this call carries the same form number.
    int formNumber = this.iFormNumber;
    try {

      PageAllocatorInterface pageAllocator = HtmlAmlElementUtils.getPageAllocator(this.oHandlerManager);
      HtmlAmlGetFormRedirectionInfoHandlerEvent getFormRedirectionInfoEvent = new HtmlAmlGetFormRedirectionInfoHandlerEvent();

      this.oHandlerManager.postEventNow(getFormRedirectionInfoEvent);
      FormRedirectionInfo formRedirectionInfo = getFormRedirectionInfoEvent.getInfo();

      // Check whether the previous call closed a choice form
      if (this.bPFClosingChoiceForm) {
        // One-shot: after a choice redirection was closed, only the next page is kept without a
        // next anchor.
        this.bDisablePageMore = true;
        this.bPFClosingChoiceForm = false;
      }

      AmlPathInterface currentFormPath = null;
      if (currentAmlPath != null) {
        // Form enclosing the new cut point, or null when the cut is not inside a form.
        currentFormPath = AmlPathUtils.getAncestorPath(this.oHandlerManager, currentAmlPath, FORM);
      }

      // In the closing call the last form has moved into the next realm
      if (this.bClosingChoiceFormCall && this.oLastFormPath != null) {
        // During the closing call the pending form now belongs to the realm after the cut, so its
        // path is moved there.
        this.oLastFormPath = AmlPathUtils.getNextRealmPath(this.oHandlerManager, this.oLastFormPath);
      }

      boolean lastFormPathSet = false;

      // The pending form is the one enclosing the previous cut; its URL is now set to reach the
      // page that holds its remaining part.
      if (this.oLastFormPath != null) {

        // A pending form disables the 'more' link of the page
        this.bDisablePageMore = true;

        AmlPathInterface lastChoiceFormPath = null;
        if (this.oLastWorkingPath != null) {
          try {
            AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oLastWorkingPath);
            // A cut at the choice itself does not count as a cut inside it.
            if (!(amlElement instanceof AxmlChoice)) {
              lastChoiceFormPath = AmlPathUtils.getAncestorPath(this.oHandlerManager,
                  this.oLastWorkingPath, CHOICE);
              // If in render phase move into the new realm
              if (this.bClosingChoiceFormCall) {
                lastChoiceFormPath = AmlPathUtils.getNextRealmPath(this.oHandlerManager, lastChoiceFormPath);
              }
            }

          } catch (Exception ex) {
          }
        }

        if (this.oHandlerLogger.debugEnabled()) {
          this.oHandlerLogger.logDebug("lastChoiceFormPath = " + lastChoiceFormPath);
        }

        boolean isLastChoiceFormPresent = false;
        String choiceName = null;
        String choiceForwardValue = null;
        String choiceBackwardValue = null;
        boolean isSecondLastChoiceFormPresent = false;

        if (lastChoiceFormPath != null) {
          isLastChoiceFormPresent = true;

          try {
            AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, lastChoiceFormPath);
            choiceName = amlElement.getAxmlAttributeValue("name");
          } catch (Exception ex) {
          }
        }

        if (isLastChoiceFormPresent && this.oSecondLastChoiceFormURL != null) {
          isSecondLastChoiceFormPresent = true;
        }

        // A choice split across pages is navigated through its own options, so both page anchors
        // are turned off.
        if (isLastChoiceFormPresent) {
          this.bDisablePageBack = true;
          this.bDisablePageMore = true;

          // From the second cut of the same choice on, a back option labelled by the last page's
          // prev_label, or "Back", is added to the choice.
          if (isSecondLastChoiceFormPresent) {
            try {
              HtmlOption htmlOption = new HtmlOption();
              HtmlPCData htmlPCData = new HtmlPCData();

              choiceBackwardValue = this.getPrevLabel(this.oLastPagePath);
              htmlPCData.addHtmlAttribute(TEXT, choiceBackwardValue);
              htmlOption.addHtmlAttribute("value", choiceBackwardValue);

              htmlOption.addHtmlElement(htmlPCData);

              HtmlElement choiceElement = HtmlAmlElementUtils.
                  getChildContainerHtmlElement(this.oHandlerManager, lastChoiceFormPath);

              try
                  {
                    HtmlAmlElementUtils.addHtmlElement(this.oHandlerManager, lastChoiceFormPath,
                                                       choiceElement, htmlOption);
                  }
                  catch (HandlerError he) { }

            } catch (Exception ex) {
              this.oHandlerLogger.logError(ex);

            }
          }
          // The forward option is added only in the initial call, because the closing call handles
          // the last part of the choice, which has no later page.
          if (!this.bClosingChoiceFormCall) {
            try {
              HtmlOption htmlOption = new HtmlOption();
              HtmlPCData htmlPCData = new HtmlPCData();

              choiceForwardValue = this.getNextLabel(this.oLastPagePath);
              htmlPCData.addHtmlAttribute(TEXT, choiceForwardValue);
              htmlOption.addHtmlAttribute("value", choiceForwardValue);

              htmlOption.addHtmlElement(htmlPCData);

              HtmlElement choiceElement = HtmlAmlElementUtils.
                  getChildContainerHtmlElement(this.oHandlerManager, lastChoiceFormPath);

              try
                  {
                    HtmlAmlElementUtils.addHtmlElement(this.oHandlerManager, lastChoiceFormPath,
                                                       choiceElement, htmlOption);
                  }
                  catch (HandlerError he) {}

            } catch (Exception ex) {

              this.oHandlerLogger.logError(ex);
            }
          }
        }

        // get the URL the form links to
        String currURL = null;
        boolean originalUrl=true;

        // Initial call targets the current page URL; in the closing call a different current form
        // means the last form keeps its own url attribute, otherwise it targets the next page URL.
        if (!this.bClosingChoiceFormCall) {
          // detect initial call

          currURL = pageAllocator.getCurrentPageURL();

          originalUrl=false;
        } else if (this.isDiffCanonicalPaths(currentFormPath, this.oLastFormPath)) {
          currURL = this.getFormURL(this.oLastFormPath);
        } else {
          currURL = pageAllocator.getNextPageURL();
          originalUrl=false;
        }

        String sCurrURL = null;
        // For choice form, setup a dynamic page accordingly
        if (isLastChoiceFormPresent) {

          HtmlAmlGetDynamicURLHandlerEvent getDynamicURLEvent = new HtmlAmlGetDynamicURLHandlerEvent();
          this.oHandlerManager.postEventNow(getDynamicURLEvent);
          String dynamicURL = getDynamicURLEvent.getURL();

          // Get the page id for the dynamic URL
          String dCurrURL = null;
          String id = null;
          if (!this.bClosingChoiceFormCall) {
            HtmlAmlGetPreviousPageIDHandlerEvent getPreviousPageIDEvent = new HtmlAmlGetPreviousPageIDHandlerEvent();
            this.oHandlerManager.postEventNow(getPreviousPageIDEvent);

            id = getPreviousPageIDEvent.getID();
          } else {
            HtmlAmlGetCurrentPageIDHandlerEvent getCurrentPageIDEvent = new HtmlAmlGetCurrentPageIDHandlerEvent();
            this.oHandlerManager.postEventNow(getCurrentPageIDEvent);

            id = getCurrentPageIDEvent.getID();
          }

          dCurrURL = dynamicURL + id;

          FormRedirector formRedirector = new FormRedirector();

          formRedirector.setDynamicURL(dCurrURL);

          if (isSecondLastChoiceFormPresent) {
            String modifier = choiceName + EQUALS + choiceBackwardValue;
            formRedirector.addModifier(modifier, this.oSecondLastChoiceFormURL);
          }
          if (!this.bClosingChoiceFormCall) {
            String modifier = choiceName + EQUALS + choiceForwardValue;
            formRedirector.addModifier(modifier, currURL);
          }

          // The redirector stays pending until the cut point leaves the choice, when it receives
          // its original URL.
          this.oLastFormRedirectors.addElement(formRedirector);
          sCurrURL = currURL;

          currURL = dCurrURL;
        }

        XmlElementInterface topStyleElement = HtmlAmlElementUtils.getTopStyleElement(this.oHandlerManager,
            this.oLastFormPath);
        XmlElementInterface formElement = HtmlAmlElementUtils.getFirstMatchingChild(this.oHandlerManager,
            topStyleElement, FORM_NAME);

        HtmlAmlElementUtils.getHtmlElement(this.oHandlerManager, this.oLastFormPath, formElement);

        try
            {
              // Failures while setting the URL are ignored so that the redirection bookkeeping
              // below still runs.
              this.setFormURL(this.oLastFormPath, currURL, formNumber);
            }
            catch (HandlerError he) {}

        if (isLastChoiceFormPresent) {
          // Remembered so that the next cut of this choice can add a back option; currURL is
          // restored to the page URL the pending redirectors receive as original URL.
          this.oSecondLastChoiceFormURL = pageAllocator.getPreviousPageURL();
          currURL = sCurrURL;
        }

        if (isLastChoiceFormPresent) {
          // Close the redirection once the current path has left the last choice
          AmlPathInterface currentChoiceFormPath = null;
          if (currentAmlPath != null) {
            currentChoiceFormPath = AmlPathUtils.getAncestorPath(this.oHandlerManager, currentAmlPath,
                CHOICE);
          }

          // The redirection is closed once the new cut point is in a different choice or in none.
          final boolean closeRedirection = this.isDiffCanonicalPaths(currentChoiceFormPath, lastChoiceFormPath);

          if (closeRedirection) {

            // Recursive closing call for the last form
            if (!this.bClosingChoiceFormCall) {
              // The recursive call processes the part of the choice in the next realm with
              // bClosingChoiceFormCall set; afterwards the pending form is cleared and
              // lastFormPathSet stops the end of this call from overwriting that.
              this.bClosingChoiceFormCall = true;

              this.checkLinkForm(currentAmlPath);

              this.oLastFormPath = null;
              lastFormPathSet = true;
              this.bPFClosingChoiceForm = true;
              this.bClosingChoiceFormCall = false;
            }
            // rendering phase, bClosingChoiceFormCall has been set by previous call
            // during initial call, do not populate redirectors yet
            if (this.bClosingChoiceFormCall) {
              int numberElements = this.oLastFormRedirectors.size();
              for (int i = 0; i < numberElements; i++) {
                FormRedirector formRedirector = (FormRedirector) this.oLastFormRedirectors.elementAt(i);
                formRedirector.setOriginalURL(currURL);
                formRedirectionInfo.addFormRedirector(formRedirector);
                if (this.oHandlerLogger.debugEnabled()) {
                  this.oHandlerLogger.logDebug("formRedirector = " + formRedirector.toString());
                }
              }
              this.oLastFormRedirectors.clear();
              this.oSecondLastChoiceFormURL = null;
            }
          }
        }
      }  // end of the oLastForm configuration

      // A submit redirector is added once for each new form seen; it is skipped in the closing
      // call and after a closed choice, which both leave oLastFormPath null here.
      if (!this.bClosingChoiceFormCall && (this.oLastFormPath != null)
          && this.isDiffCanonicalPaths(currentFormPath, this.oLastFormProcessedPath)) {

        AmlPathInterface destPath = AmlPathUtils.getNextRealmPath(this.oHandlerManager, this.oLastFormPath);

        String destURL = this.getFormURL(destPath);

        HtmlAmlGetDynamicURLHandlerEvent getDynamicURLEvent = new HtmlAmlGetDynamicURLHandlerEvent();
        this.oHandlerManager.postEventNow(getDynamicURLEvent);

        String dynamicURL = getDynamicURLEvent.getURL();

        HtmlAmlGetCurrentPageIDHandlerEvent getCurrentPageIDEvent = new HtmlAmlGetCurrentPageIDHandlerEvent();
        this.oHandlerManager.postEventNow(getCurrentPageIDEvent);
        String id = getCurrentPageIDEvent.getID();

        // For example, a dynamic URL "d", a page id "7" and SUBMIT_IDENTIFIER give "d7s", which
        // replaces the url attribute of the form's next realm part while the redirector keeps the
        // original.
        String dDestURL = dynamicURL + id + SUBMIT_IDENTIFIER;

        FormRedirector formRedirector = new FormRedirector();
        formRedirector.setDynamicURL(dDestURL);
        formRedirector.setOriginalURL(destURL);
        formRedirectionInfo.addFormRedirector(formRedirector);

        this.setFormURL(destPath, dDestURL, formNumber);

        // Only this branch advances the form number, so later forms get agf values one higher.
        this.iFormNumber++;
      }// end of the oLastFormProcessedPath configuration

      if (this.oHandlerLogger.debugEnabled()) {
        this.oHandlerLogger.logDebug("*****oLastFormPath = " + this.oLastFormPath);
      }
      // Any exception earlier in this method skips these updates, leaving the previous form paths
      // in place.
      if (!lastFormPathSet) {
        this.oLastFormPath = currentFormPath;
      }

      // oLastFormProcessedPath stores the current formpath
      this.oLastFormProcessedPath = currentFormPath;
    } catch (Exception ex) {
      this.oHandlerLogger.logError(ex);
    }
  }
  // checkLinkForm


  private void setFormURL(AmlPathInterface formPath, String formURL, int formNumber)
      throws HandlerError {

    // Only AXML forms get a URL; any other element is left unchanged.
    try {

      AxmlElement formAmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, formPath);

      if (formAmlElement instanceof AxmlForm) {

        // read form type first
        formAmlElement.getAxmlAttributeValue("method");

        // designate form number
        final String numURL = FORMNUM_IDENTIFIER + EQUALS + formNumber;

        // For example, "page2" with form number 3 becomes "page2?agf=3", and "page2?x=1" becomes
        // "page2?x=1&agf=3".
        formURL = this.composeURL(formURL, numURL);

        this.setFormNativeURL(formPath, formURL);

      }
    } catch (Exception ex) {
      // Any failure, including a null URL, is rethrown as a HandlerError.
      this.conditionalError(ex);
    }
  }  // this.setFormURL


  private void setFormNativeURL(AmlPathInterface formPath, String formURL)
      throws HandlerError {

    try
        {
          // Errors raised while setting the URL are swallowed, so callers never see a failure from
          // this step.
          HtmlAmlSetFormUrlHandletEvent setUrlEvent = new HtmlAmlSetFormUrlHandletEvent(formPath,
              formURL, false);

          this.oHandlerManager.postEventNow(setUrlEvent);
        }
        catch (HandlerError he) {}
  }  // this.setFormNativeURL


  private String composeURL(String currURL, String paramURL) {

    // A null parameter returns the URL unchanged; otherwise the URL must not be null.
    if (paramURL != null) {

      // check if exists question mark
      if (currURL.indexOf("?") == -1) {
        currURL = currURL + "?";
      } else // concatenate with '&'
      {
        currURL = currURL + "&";
      }

      currURL = currURL + paramURL;

    }
    return currURL;
  }

  private String getFormURL(AmlPathInterface amlPath)
      throws HandlerError {

    String url = null;

    try {
      AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, amlPath);
      // Reads the element's url attribute; failures are rethrown as a HandlerError.
      url = amlElement.getAxmlAttributeValue("url");
    } catch (Exception ex) {
      this.conditionalError(ex);
    }
    return url;
  }  // this.getFormURL


  private void conditionalError(Exception ex)
      throws HandlerError {

    // Always throws: a HandlerError passes through unchanged and any other exception is wrapped in
    // an HtmlAmlHandlerError.
    if (ex instanceof HandlerError) {
      throw (HandlerError) ex;
    }
    throw new HtmlAmlHandlerError(ex);
  }  // conditionalError


  private boolean isDiffCanonicalPaths(AmlPathInterface currPath, AmlPathInterface prevPath) {

    // Compares canonical paths: a null previous path always gives false, a null current path with
    // a non-null previous one gives true, and two non-null paths differ when their canonical
    // strings differ.
    boolean different = false;

    if (prevPath != null) {
      if (currPath == null) {
        different = true;
      } else if (!currPath.getCanonicalPath().equals(prevPath.getCanonicalPath())) {
        different = true;
      }
    }

    return different;
  }


}
// class HtmlAmlMemoryHandler
