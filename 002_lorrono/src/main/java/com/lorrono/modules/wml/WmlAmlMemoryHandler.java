/*
 * Handles the memory side of rendering AML into size-limited WML decks. When the deck no longer
 * fits, it detaches elements backward from the failing path until the deck is sane, then either
 * ends rendering or starts a new realm, with a newly allocated page, at the last detached path.
 * Around each split it links consecutive pages with Back and More labels, rewrites form URLs so
 * that a form or choice split over several pages submits through dynamic redirect URLs, and merges
 * adjacent matching paragraphs of the finished page. Events are claimed in wmlAmlRelevance, which
 * also captures state for cache-view-link attributes, and are then handled in handleEvent or
 * handleEventNow. Page paths, form inputs, the realm counter and pending redirectors live in
 * instance fields that carry over from one split to the next.
 */
package com.lorrono.modules.wml;

import com.lorrono.axml.AxmlCheckBox;
import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.AxmlInput;
import com.lorrono.axml.AxmlListItem;
import com.lorrono.axml.AxmlOption;
import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.AxmlTextArea;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.AmlPath;
import com.lorrono.modules.paths.interfaces.AmlPathComponentInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlSetFormElementEvent;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlSetFormInputNameEvent;
import com.lorrono.modules.wml.errors.WmlAmlHandlerError;
import com.lorrono.modules.wml.events.WmlAmlAddControlMenuElementHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCheckLinkFormHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCheckLinkPageHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCombineTextHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlEndRenderingHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetCreatedIndicesHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetCurrentPageIDHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetDynamicURLHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetFormRedirectionInfoHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetLastWorkingPathHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetPreviousPageIDHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetTopWmlElementStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlIsCachedChoiceFormHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlRemoveCreatedIndexHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlResetTextStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlSetCurrentPageHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlSetTopWmlElementStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlShouldDetachTextMemoryHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlStartNewRealmMemoryHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddXmlWmlAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlFixInputValueHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlAmlMemoryUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.util.FormRedirectionInfo;
import com.lorrono.util.FormRedirector;
import com.lorrono.util.wml.TextUtils;
import com.lorrono.wml.WmlA;
import com.lorrono.wml.WmlContainer;
import com.lorrono.wml.WmlDo;
import com.lorrono.wml.WmlGo;
import com.lorrono.wml.WmlOption;
import com.lorrono.wml.WmlP;
import com.lorrono.wml.WmlPCData;
import com.lorrono.wml.WmlPostfield;
import com.lorrono.wml.exceptions.WmlElementIndexOutOfBoundsException;
import com.lorrono.wml.exceptions.WmlElementNotFoundException;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * WML Memory Handling.
 */
public class WmlAmlMemoryHandler extends WmlAmlHandler {

  /**
   * Axml attribute name and its off value, read by isPersistentElement. Any value other than
   * exactly "false" marks an element persistent, so "FALSE" or "no" still count as persistent.
   */
  public static final String PERSIST = "persist";
  public static final String PERSIST_FALSE = "false";

  private static final String PAGE
    = "com.lorrono.axml.AxmlPage";

  /**
   * FORM and CHOICE are fully qualified class names passed to AmlPathUtils.getAncestorPath to find
   * an enclosing form or choice ancestor of a path.
   */
  private static final String FORM
    = "com.lorrono.axml.AxmlForm";

  private static final String CHOICE
    = "com.lorrono.axml.AxmlChoice";

  /**
   * Names of style children looked up under a form's top style element. "Go" locates the element
   * whose href holds the form URL, and "Do" the element whose label checkLinkForm may replace with
   * the next-page label.
   */
  private static final String FORM_NAME
    = "Go";
  private static final String FORM_DO
    = "Do";
  private static final String TEXT_NAME
    = "P";

  private static final String FORM_ACTION
    = "href";

  private static final String EQUALS
    = "=";
  /**
   * Query separator in its XML-escaped form, used by composeURL and createParamURL between the
   * parameters of URLs that are set as WML attribute values.
   */
  private static final String AMPERSAND
    = "&amp;";

  private static final String LEFT_PAREN
    = "(";
  private static final String RIGHT_PAREN
    = ")";

  /**
   * Realm counter. startNewRealm increments it before building the realm path, so the first realm
   * it creates is 1 and each later one gets the next number.
   */
  private int iRealm;

  /**
   * Path at which the current realm started, set by startNewRealm. The insufficient-memory branch
   * compares against it to detect a split that made no progress. isCachedChoiceForm and
   * checkLinkForm read it to find whether the realm began inside a choice.
   */
  private AmlPathInterface oLastWorkingPath;

  /**
   * Default labels for forward and backward links and choice options, used when a page has no
   * valid next_label or prev_label attribute.
   */
  private static final String MORE
    = "More";
  private static final String BACK
    = "Back";

  private static final String HREF
    = "href";
  private static final String TEXT
    = "text";
  private static final String TYPE
    = "type";
  private static final String OPTIONS
    = "options";
  private static final String LABEL
    = "label";
  private static final String SENDREFERER
    = "sendreferer";
  private static final String TRUE
    = "true";
  private static final String HALIGN
    = "halign";
  private static final String VALIGN
    = "valign";

  /**
   * SUBMIT_IDENTIFIER is appended to the dynamic URL of a form that checkLinkForm closes.
   * FORMNUM_IDENTIFIER is the query parameter name carrying the form number, as in agf=3.
   */
  private static final String SUBMIT_IDENTIFIER
    = "s";
  private static final String FORMNUM_IDENTIFIER
    = "agf";

  /**
   * Page paths used by linkPage. oCurrentPagePath is set by the set-current-page event, and
   * oLastPagePath is the previous page once linkPage has run. Back links therefore go on the
   * current page and More links on the last one.
   */
  private AmlPathInterface oLastPagePath;
  private AmlPathInterface oCurrentPagePath;
  /**
   * Set when a current page arrives and cleared by checkLinkPage, so each page is linked at most
   * once even if check-link-page is posted again.
   */
  private boolean bPageSet;

  /**
   * oLastFormPath is the form still open from the previous split whose target URL checkLinkForm
   * must set. oLastFormProcessedPath is the form seen by the last checkLinkForm call and decides
   * when a form must be closed with a submit redirect.
   */
  private AmlPathInterface oLastFormPath;
  private AmlPathInterface oLastFormProcessedPath;

  private boolean bIsChoiceFormPresent;
  /**
   * Redirectors built for parts of a choice that spans several realms. They wait here until the
   * choice closes; each then gets its original URL and is handed to the form redirection info.
   */
  private Vector oLastFormRedirectors;
  /**
   * Previous-page URL recorded when a choice part is linked. While it is non-null, the next part
   * of the same choice gets a Back option that redirects to it. It is reset once the choice
   * closes.
   */
  private String oSecondLastChoiceFormURL;
  /**
   * True only during the nested checkLinkForm call that closes a choice form. It switches which
   * URL and page ID are used and whether a forward option is added.
   */
  private boolean bClosingChoiceFormCall;
  /**
   * Set by checkLinkForm and read by linkPage right after it, suppressing Back or More page links
   * when form or choice navigation already covers them. checkLinkForm resets both to false first.
   */
  private boolean bDisablePageBack;
  private boolean bDisablePageMore;

  /**
   * Form counter written into URLs as agf=N. It is incremented when a closing choice call moves to
   * a different form and when the closing-form branch of checkLinkForm runs.
   */
  private int iFormNumber = 0;

  /**
   * Per-form state keyed by the form path's toString(). Each value is a Hashtable that may hold an
   * INPUTS table mapping input name to value, the LAST_ELEMENT and PATH_LAST_ELEMENT entries, and
   * a URL entry.
   */
  private Hashtable formState = new Hashtable();
  /**
   * Form paths whose state was created since the last checkLinkForm, which boots their URLs and
   * then clears the list. A path is added only when its state is first created, so each form is
   * booted once.
   */
  private Vector currentFormPaths = new Vector();

  /**
   * Keys used inside each form state table.
   */
  private static final String INPUTS
    = "inputs";
  private static final String LAST_ELEMENT
    = "lastelement";
  private static final String PATH_LAST_ELEMENT
    = "pathlastelement";
  private static final String URL
    = "url";
  private static final String NAME
    = "name";

  /**
   * Aml attribute name that makes wmlAmlRelevance claim an add-attribute event. The element it
   * marks becomes the place where addCacheLinkLabel puts page links.
   */
  private static final String CACHE_VIEW_LINK = "cache-view-link";

  /**
   * Values captured by wmlAmlRelevance for a cache-view-link attribute and consumed by
   * handleEvent. They hold for the event being handled between those two calls.
   */
  private XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
  private AmlPathInterface oCurrentAmlPath;
  private XmlElementInterface oStyleXmlElement;
  private WmlElement oWmlElement;

  /**
   * Maps a page path string to the WML element that receives cache links for that page.
   * addCacheLinkLabel may replace the entry with a paragraph it creates.
   */
  private Hashtable oCacheViews = new Hashtable();

  /**
   * Constructor.
   */
  public WmlAmlMemoryHandler() {

  // constructor

    iRealm = 0;
    // Starts with realm 0, no page or form tracked, no pending choice URL and an empty redirector
    // list.
    oLastPagePath = null;
    oCurrentPagePath = null;
    bPageSet = false;
    oLastFormPath = null;
    oLastFormProcessedPath = null;
    bIsChoiceFormPresent = false;
    oLastFormRedirectors = new Vector();
    oSecondLastChoiceFormURL = null;
    bClosingChoiceFormCall = false;
    bDisablePageBack = false;
    bDisablePageMore = false;

  }

  /**
   * getEvents
   *
   * @return a <code>Vector</code> value
   */
  public Vector getEvents(){

  // getEvents

    Vector events = new Vector();

    // Registers twelve event names. Each has a branch in wmlAmlRelevance and is handled in
    // handleEvent or handleEventNow, so adding an event here needs changes in both places.
    WmlEventDescriptor oWmlEventDescriptor = new WmlEventDescriptor(
      "WmlAmlInsufficientMemoryHandlerEvent");
    events.addElement(oWmlEventDescriptor);

    oWmlEventDescriptor = new WmlEventDescriptor(
      "WmlAmlStartNewRealmMemoryHandlerEvent");
    events.addElement(oWmlEventDescriptor);

    oWmlEventDescriptor = new WmlEventDescriptor(
      "WmlAmlDetachFromTreeMemoryHandlerEvent");
    events.addElement(oWmlEventDescriptor);

    oWmlEventDescriptor = new WmlEventDescriptor(
      "WmlAmlSetCurrentPageHandlerEvent");
    events.addElement(oWmlEventDescriptor);

    oWmlEventDescriptor = new WmlEventDescriptor(
      "WmlAmlCombineTextHandlerEvent");
    events.addElement(oWmlEventDescriptor);

    oWmlEventDescriptor = new WmlEventDescriptor(
      "WmlAmlCheckLinkPageHandlerEvent");
    events.addElement(oWmlEventDescriptor);

    oWmlEventDescriptor = new WmlEventDescriptor(
      "WmlAmlCheckLinkFormHandlerEvent");
    events.addElement(oWmlEventDescriptor);

    oWmlEventDescriptor = new WmlEventDescriptor(
      "WmlAmlIsCachedChoiceFormHandlerEvent");
    events.addElement(oWmlEventDescriptor);

    oWmlEventDescriptor = new WmlEventDescriptor(
      "WmlAmlSetFormInputNameEvent");
    events.addElement(oWmlEventDescriptor);

    oWmlEventDescriptor = new WmlEventDescriptor(
      "WmlAmlSetFormElementEvent");
    events.addElement(oWmlEventDescriptor);

    oWmlEventDescriptor = new WmlEventDescriptor(
      "WmlAmlGetLastWorkingPathHandlerEvent");
    events.addElement(oWmlEventDescriptor);

    oWmlEventDescriptor = new WmlEventDescriptor(
      "WmlAmlAddAttributeHandletEvent");
    events.addElement(oWmlEventDescriptor);

    return events;
  }

  /**
   * wmlAmlRelevance.
   *
   * @return a <code>long</code> value
   */
  public long wmlAmlRelevance(){

  // wmlAmlRelevance

    long currentWmlAmlRelevance = 0L; // Zero will effectivly turn off this handler

    // Each claimed event gets relevance 20. An add-attribute event is claimed only for a handler
    // attribute whose aml name is cache-view-link; any other event keeps 0.
    if (oCurrentEvent instanceof WmlAmlInsufficientMemoryHandlerEvent) {
      // High
      currentWmlAmlRelevance = 20L;
    } else if (oCurrentEvent instanceof WmlAmlStartNewRealmMemoryHandlerEvent) {
      // High
      currentWmlAmlRelevance = 20L;
    } else if (oCurrentEvent instanceof WmlAmlDetachFromTreeMemoryHandlerEvent) {
      // High
      currentWmlAmlRelevance = 20L;
    } else if (oCurrentEvent instanceof WmlAmlSetCurrentPageHandlerEvent) {
      // High
      currentWmlAmlRelevance = 20L;
    } else if (oCurrentEvent instanceof WmlAmlCombineTextHandlerEvent) {
      // High
      currentWmlAmlRelevance = 20L;
    } else if (oCurrentEvent instanceof WmlAmlCheckLinkPageHandlerEvent) {
      // High
      currentWmlAmlRelevance = 20L;
    } else if (oCurrentEvent instanceof WmlAmlCheckLinkFormHandlerEvent) {
      // High
      currentWmlAmlRelevance = 20L;
    } else if (oCurrentEvent instanceof WmlAmlIsCachedChoiceFormHandlerEvent) {
      // High
      currentWmlAmlRelevance = 20L;
    } else if (oCurrentEvent instanceof WmlAmlSetFormInputNameEvent) {
      // High
      currentWmlAmlRelevance = 20L;
    } else if (oCurrentEvent instanceof WmlAmlSetFormElementEvent) {
      // High
      currentWmlAmlRelevance = 20L;
    } else if (oCurrentEvent instanceof WmlAmlGetLastWorkingPathHandlerEvent) {
      // High
      currentWmlAmlRelevance = 20L;
    } else if (oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent){

      WmlAmlAddAttributeHandletEvent addAttributeEvent =
        (WmlAmlAddAttributeHandletEvent)oCurrentEvent;

      XmlAttributeInterface xmlAttribute = addAttributeEvent.getXmlAttribute();

      if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface){

        XmlAmlHandlerAttributeInterface xmlAmlHandlerAttribute =
          (XmlAmlHandlerAttributeInterface)xmlAttribute;
        String amlAttributeName =
          xmlAmlHandlerAttribute.getAmlAttributeName();
        if (amlAttributeName.equals(CACHE_VIEW_LINK)){
          try {

            // Captures the path, style element and resolved WML element now, because handleEvent
            // reads them from fields rather than from the event.
            oCurrentAmlPath = addAttributeEvent.getAmlPath();
            // The current event is saved and written back after getWmlElement, so that handleEvent
            // finds this event in oCurrentEvent whatever the lookup left there.
            LorronoEventInterface event = oCurrentEvent;
            oStyleXmlElement =
              addAttributeEvent.getXmlElement();

            oWmlElement = WmlAmlElementUtils.getWmlElement(
                oHandlerManager, oCurrentAmlPath, oStyleXmlElement);

            oCurrentEvent = event;

            oXmlAmlHandlerAttribute = xmlAmlHandlerAttribute;

            if (oHandlerLogger.debugEnabled()){
              oHandlerLogger.logDebug("Cache view link posting high relevance");
            }

            // High
            currentWmlAmlRelevance = 20L;

          } catch (Exception ex){
            // If the lookup throws, relevance stays 0 and this handler does not take the
            // attribute.
            oHandlerLogger.logError(ex);
          }
        }
      }
    }

    return currentWmlAmlRelevance;
  }

  /**
   * handleEvent.
   */
  public void handleEvent(){

  // handleEvent

    if (oCurrentEvent instanceof WmlAmlInsufficientMemoryHandlerEvent) {

      // Shrinks the deck by walking backward from the failing path. Each pass detaches the current
      // path and then moves to the previous sibling or the parent. The loop stops once the deck is
      // sane and the cut satisfies the checks below, or when no earlier path exists.
      AmlPathInterface workingPath =
        ((WmlAmlInsufficientMemoryHandlerEvent)oCurrentEvent).getAmlPath();

      boolean sane = false;

      if (oHandlerLogger.debugEnabled()){
        oHandlerLogger.logDebug("InSufficient memory...");
      }

      try {

        AmlPathInterface lastWorkingPath;

        do {

          // Check if we are detaching from a text element.
          // If so, we might need to reset the ready state.
          if (oHandlerLogger.debugEnabled()){
            oHandlerLogger.logDebug(
              " working path "+workingPath);
          }
          try {
            // Before a text child of a text area, input, check box, option or list item is
            // detached, a reset-text-state event is posted for it. Errors from this check are
            // ignored, so the detach still happens.
            if (workingPath != null &&
                isTextElement(workingPath)){
              AmlPathInterface parentPath = AmlPathUtils.getParentPath(
                  oHandlerManager, workingPath);
              if (parentPath != null){
                AxmlElement amlElement = AmlPathUtils.getAmlElement(
                    oHandlerManager, parentPath);
                if (amlElement instanceof AxmlTextArea ||
                    amlElement instanceof AxmlInput ||
                    amlElement instanceof AxmlCheckBox ||
                    amlElement instanceof AxmlOption ||
                    amlElement instanceof AxmlListItem ){
                  WmlAmlResetTextStateHandlerEvent resetTextStateEvent =
                    new WmlAmlResetTextStateHandlerEvent(workingPath);
                  oHandlerManager.postEventNow(resetTextStateEvent);
                }
              }
            }
          } catch (HandlerError he){
            // ignore
          }

          try {
            // A failed detach is logged and the loop continues, so sanity is still rechecked.
            WmlAmlElementUtils.detachFromTree(oHandlerManager, workingPath);
          } catch (HandlerError he){
            oHandlerLogger.logError(he);
            if (oHandlerLogger.debugEnabled()){
              oHandlerLogger.logDebug(
                "Handler Error "+workingPath);
            }
          }

          // Check the deck
          sane = WmlAmlElementUtils.isDeckSane(oHandlerManager);

          // A sane deck is accepted only if the cut point is cacheable. When the parent is not
          // cacheable, sanity follows whether the working path itself is. A null or cacheable
          // parent leaves the deck check alone to decide.
          if (sane){
            // Check the current path
            AmlPathInterface parentPath = AmlPathUtils.getParentPath(
                oHandlerManager, workingPath);
            if (parentPath != null){
              if (!WmlAmlMemoryUtils.isCacheable(oHandlerManager, parentPath)){

                sane = WmlAmlMemoryUtils.isCacheable(oHandlerManager, workingPath);
                if (oHandlerLogger.debugEnabled()){
                  oHandlerLogger.logDebug(
                    "Cache sanity: working path "+workingPath
                    +" sanity "+sane);
                }

              }
            }
          }

          // Keeps the path just detached; after the loop it is where the new realm starts.
          lastWorkingPath = workingPath;

          try {

            // Passing -1 asks other handlers for the previous child index. A move to a path of
            // different depth forces another pass, unless the detached path was text and a
            // should-detach event reports false.
            workingPath = getPreviousPath(workingPath, -1);

            if (workingPath != null){
              int currentNumberElements = workingPath.getNumberAmlPathComponents();
              int lastNumberElements = lastWorkingPath.getNumberAmlPathComponents();
              boolean detach = true;
              if (lastNumberElements != currentNumberElements){

                if (isTextElement(lastWorkingPath)){
                  WmlAmlShouldDetachTextMemoryHandlerEvent shouldDetachTextMemoryEvent =
                    new WmlAmlShouldDetachTextMemoryHandlerEvent(lastWorkingPath);
                  oHandlerManager.postEventNow(shouldDetachTextMemoryEvent);

                  detach = shouldDetachTextMemoryEvent.isDetach();

                }

                if (oHandlerLogger.debugEnabled()){
                  oHandlerLogger.logDebug(
                    "detach = "+detach);

                }

                if (detach){
                  // We detached a different chunk from the previous
                  sane = false;
                }

              }

            }

          } catch (HandlerError he){

            // we have reached the top.
            sane = true;

          }

        } while (!sane && workingPath != null);
            // !sane -> Keep going while we are still not sane
            // workingPath != null -> Keep going while we are not at top

        // Paths have been detached

        checkLinkForm(lastWorkingPath);

        if (oHandlerLogger.debugEnabled()){
          oHandlerLogger.logDebug(
            "Disable page more is..."+bDisablePageMore);
        }

        // checkLinkForm has just run on lastWorkingPath and set bDisablePageBack and
        // bDisablePageMore, which linkPage reads. Swapping these two calls would link pages with
        // stale flags.
        checkLinkPage();

        boolean end = false;

        // If the cut falls inside a form, the form's direct child that contains the cut is found,
        // and its name is removed from the form inputs so that an input starting the next realm is
        // not among this form's parameters. This child is the component of lastWorkingPath at the
        // form's depth; for example, a form of 3 components and a cut of 5 read component 3.
        // Choice children keep their entry.
        AmlPathInterface formPath = AmlPathUtils.getAncestorPath(oHandlerManager, lastWorkingPath, FORM);
        if (formPath != null){
          int numberFormPath = formPath.getNumberAmlPathComponents();
          int numberCurrentPath = lastWorkingPath.getNumberAmlPathComponents();
          if (numberFormPath < numberCurrentPath){
            AmlPathComponentInterface inputPathComponent =
              lastWorkingPath.getAmlPathComponentAt(numberFormPath);
              int indexPos = inputPathComponent.getPathIndex();
              if (oHandlerLogger.debugEnabled()){
                oHandlerLogger.logDebug("index : "+inputPathComponent.getPathIndex());
              }
              AmlPathInterface inputPath = AmlPathUtils.getChildPath(oHandlerManager, formPath, indexPos);
              if (oHandlerLogger.debugEnabled()){
                oHandlerLogger.logDebug(inputPath);
              }
              AxmlElement axmlInput = AmlPathUtils.getAmlElement(oHandlerManager, inputPath);
              if (oHandlerLogger.debugEnabled()){
                oHandlerLogger.logDebug("axml input "+axmlInput);
              }
              String axmlNameAttribute = axmlInput.getAxmlAttributeValue(NAME);
              Hashtable formPathState = getFormPathState(formPath);
              Hashtable inputs = (Hashtable)formPathState.get(INPUTS);
              if (!(axmlInput instanceof AxmlChoice)) {
                // Use axmlNameAttribute
                if (axmlNameAttribute != null && inputs != null) {
                  inputs.remove(axmlNameAttribute);
                }
              }
          }
        }

        // Rendering ends when no earlier path exists, when the cut lies under a persistent
        // ancestor, or when a non-text cut has the same canonical path as the start of the current
        // realm, meaning the next realm would restart at the same place.
        if (workingPath == null){

          end = true;

        } else {

          if (oLastWorkingPath != null){

            boolean insufficient = false;

            try {
              // A persistence check that throws is treated as not persistent.
              boolean ancestorPersistent =
                WmlAmlMemoryUtils.isAncestorPersistent(
                  oHandlerManager, lastWorkingPath);
              if (ancestorPersistent){
                insufficient = true;
              }

            } catch (HandlerError he){
              // ignore
            }

            if (!isTextElement(lastWorkingPath)){

              String lastCanonicalPath =
                oLastWorkingPath.getCanonicalPath();
              String currentLastCanonicalPath =
                lastWorkingPath.getCanonicalPath();

              if (currentLastCanonicalPath.equals(lastCanonicalPath)){
                // If the canonical path addresses have
                // remained the same, this means that the
                // previous page cannot be handled, therfore
                // end
                insufficient = true;

              }

            }

            if (insufficient){
              if (oHandlerLogger.debugEnabled()){
                oHandlerLogger.logDebug("Page too big for device");
              }
              end = true;
            }

          } // if oLastWorkingPath != null

        }

        if (oHandlerLogger.debugEnabled()){
          oHandlerLogger.logDebug(
            "20040209 About to create New Page : Combine Elements "+lastWorkingPath
            +" != "+oCurrentPagePath);
        }

        // Paragraphs of the page just finished are merged before the next realm starts or
        // rendering ends.
        if (oCurrentPagePath != null ){
          combineTexts(oCurrentPagePath); // Clean up previous page
        } else {
          if (oHandlerLogger.debugEnabled()){
            oHandlerLogger.logDebug(
              "20040209 Current page = null");
          }
        }

        if (end){

          if (oHandlerLogger.debugEnabled()){
            oHandlerLogger.logDebug("Unable to fit page");
          }

          // We cannot handle this element, so end immediately
          end();

        } else {

          // We can still process the realm
          if (oHandlerLogger.debugEnabled()){
            oHandlerLogger.logDebug("Starting new realm...");
          }

         // startNewRealm records lastWorkingPath, so the no-progress test above compares the next
         // cut against it.
         startNewRealm(lastWorkingPath);

        }

      } catch (Exception ex){

        // Any exception escaping the steps above is logged and ends rendering.
        oHandlerLogger.logError(ex);
        if (oHandlerLogger.debugEnabled()){
          oHandlerLogger.logDebug("Ending...");
        }

        end();

      }

    } else if (oCurrentEvent instanceof WmlAmlStartNewRealmMemoryHandlerEvent) {

      // Opens a new realm at the event's path directly, without detaching anything.
      startNewRealm(((WmlAmlStartNewRealmMemoryHandlerEvent)oCurrentEvent).getAmlPath());

    } else if (oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent) {

      // Registers the cache-view element for the path captured in wmlAmlRelevance, then posts an
      // add-next-attribute event with the same path, style element and attribute to pass
      // processing on.
      oCacheViews.put(oCurrentAmlPath.toString(), oWmlElement);

      WmlAmlAddNextAttributeHandletEvent wmlAmlAddNextAttributeHandletEvent =
        new WmlAmlAddNextAttributeHandletEvent(
          oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute);
      oHandlerManager.postEvent(wmlAmlAddNextAttributeHandletEvent);

    }

  }

  /**
   * handleEventNow.
   *
   * @exception HandlerError if an error occurs
   */
  public void handleEventNow() throws HandlerError {

  // handleEventNow

    if (oCurrentEvent instanceof WmlAmlDetachFromTreeMemoryHandlerEvent) {

      detachFromTree(((WmlAmlDetachFromTreeMemoryHandlerEvent)oCurrentEvent).getAmlPath());

    } else if (oCurrentEvent instanceof WmlAmlSetCurrentPageHandlerEvent) {

      WmlAmlSetCurrentPageHandlerEvent setCurrentPageEvent =
        (WmlAmlSetCurrentPageHandlerEvent)oCurrentEvent;

      // Only records the page. Linking waits for checkLinkPage, which acts once per page set.
      oCurrentPagePath = setCurrentPageEvent.getAmlPath();
      bPageSet = true;

    } else if (oCurrentEvent instanceof WmlAmlCombineTextHandlerEvent) {

      AmlPathInterface textPath =
        ((WmlAmlCombineTextHandlerEvent)oCurrentEvent).getAmlPath();

      combineTexts(textPath);

    } else if (oCurrentEvent instanceof WmlAmlCheckLinkPageHandlerEvent) {

      checkLinkPage();

    } else if (oCurrentEvent instanceof WmlAmlCheckLinkFormHandlerEvent) {

      AmlPathInterface formPath =
        ((WmlAmlCheckLinkFormHandlerEvent)oCurrentEvent).getAmlPath();

      checkLinkForm(formPath);

    } else if (oCurrentEvent instanceof WmlAmlIsCachedChoiceFormHandlerEvent) {

      WmlAmlIsCachedChoiceFormHandlerEvent isCachedChoiceFormEvent =
        (WmlAmlIsCachedChoiceFormHandlerEvent)oCurrentEvent;

      AmlPathInterface path =
        isCachedChoiceFormEvent.getAmlPath();

      // The result is stored on the event itself, which is how the poster gets it back.
      boolean cached = isCachedChoiceForm(path);

      isCachedChoiceFormEvent.setCached(cached);

    } else if (oCurrentEvent instanceof WmlAmlSetFormElementEvent) {

      WmlAmlSetFormElementEvent wmlAmlSetFormElementEvent =
        (WmlAmlSetFormElementEvent)oCurrentEvent;

      AmlPathInterface formPath = wmlAmlSetFormElementEvent.getFormPath();
      AmlPathInterface elementPath = wmlAmlSetFormElementEvent.getElementPath();
      try {

        // Records which WML element ends the form's cacheable part: the top element state of the
        // element path, descended through first children when it is a container. Any exception is
        // swallowed.
        WmlAmlGetTopWmlElementStateHandlerEvent getTopWmlElementStateEvent =
          new WmlAmlGetTopWmlElementStateHandlerEvent(elementPath);

        oHandlerManager.postEventNow(getTopWmlElementStateEvent);

        WmlElement wmlElement = getTopWmlElementStateEvent.getWmlElement();

        if (wmlElement instanceof WmlContainer){

          wmlElement = getFirstChildWmlElement(wmlElement);
        }

        if (wmlElement != null){

          Hashtable formPathState = getFormPathState(formPath);
          // State the last element which is responsible
          // for ending the cachable action
          formPathState.put(LAST_ELEMENT, wmlElement);
          // State the last path which is responsible
          // for ending the cachable action
          formPathState.put(PATH_LAST_ELEMENT, formPath);
        }

      } catch (Exception ex){
      }

    } else if (oCurrentEvent instanceof WmlAmlSetFormInputNameEvent) {

      WmlAmlSetFormInputNameEvent wmlAmlSetFormInputNameEvent =
        (WmlAmlSetFormInputNameEvent)oCurrentEvent;

      try {

        // Add the value to the form state
        AmlPathInterface inputPath = wmlAmlSetFormInputNameEvent.getAmlPath();
        // The input's enclosing form keys the state. Without a form ancestor the state lookup
        // throws, which is caught and logged.
        AmlPathInterface formPath = AmlPathUtils.getAncestorPath(
            oHandlerManager, inputPath, FORM);

        Hashtable formPathState = getFormPathState(formPath);

        Hashtable inputs = (Hashtable)formPathState.get(INPUTS);
        // If the inputs hashtable does not exist, then create
        // the hashtable
        if (inputs == null){
          inputs = new Hashtable();
          formPathState.put(INPUTS, inputs);
        }

        String inputName = wmlAmlSetFormInputNameEvent.getInputName();

        String inputValue = wmlAmlSetFormInputNameEvent.getInputValue();

        // Empty or null names are skipped. A missing or empty value stores the name as its own
        // value, which createParamURL and setFormInputsURL treat as unset and write as $(name).
        // For example, name q with value "" gives q->q. A repeated name overwrites the earlier
        // value.
        if (inputName != null && !inputName.equals("")){

          if (inputValue != null && !inputValue.equals("")){
            // Add the value to the form state
            inputs.put(inputName, inputValue);
          } else {
            inputs.put(inputName, inputName);
          }

        }

      } catch (Exception ex){

        oHandlerLogger.logError(ex);
      }

    } else if (oCurrentEvent instanceof WmlAmlGetLastWorkingPathHandlerEvent) {

      ((WmlAmlGetLastWorkingPathHandlerEvent)oCurrentEvent)
        .setAmlPath(oLastWorkingPath);

    }

  }

  /**
   * Returns the state table for a form, creating and registering it on first use. Keying by
   * toString() means two path objects with the same text share one table.
   */
  private Hashtable getFormPathState(AmlPathInterface formPath){

  // getFormPathState

    Hashtable formPathState =
      (Hashtable)formState.get(formPath.toString());
    if (formPathState == null){
      formPathState = new Hashtable();
      formState.put(formPath.toString(), formPathState);
      currentFormPaths.addElement(formPath);
    }

    return formPathState;
  }

  /**
   * Posted with postEvent, unlike the postEventNow queries in this class.
   */
  private void end(){

  // end

    WmlAmlEndRenderingHandlerEvent endRenderingEvent =
      new WmlAmlEndRenderingHandlerEvent();
    oHandlerManager.postEvent(endRenderingEvent);
  }

  /**
   * The path is stored and the counter raised before the page is allocated and the create-element
   * event for the new realm is posted. The new path has only its realm set.
   */
  private void startNewRealm(AmlPathInterface lastWorkingPath){

  // startNewRealm

    oLastWorkingPath = lastWorkingPath;

    iRealm++;

    PageAllocatorInterface pageAllocator =
      WmlAmlElementUtils.getPageAllocator(oHandlerManager);

    pageAllocator.allocatePage();

    AmlPathInterface path = new AmlPath();
    path.setRealm(iRealm);
    if (oHandlerLogger.debugEnabled()){
      oHandlerLogger.logDebug(
        "New realm path..."+path.toString());
    }

    WmlAmlCreateElementHandlerEvent createElementEvent =
        new WmlAmlCreateElementHandlerEvent(path);
    oHandlerManager.postEvent(createElementEvent);
  }

  /**
   * Null paths and elements that are not AxmlText give false.
   */
  private boolean isTextElement(
    AmlPathInterface amlPath){

  // isTextElement

    boolean textElement = false;

    if (amlPath != null){

      AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);
      if (amlElement instanceof AxmlText)
        textElement = true;

    }

    return textElement;
  }

  /**
   * Resolves the path before currentAmlPath. With index -1 the previous sibling index comes from a
   * posted event; otherwise index is used as given. A negative result yields the parent. For
   * example, a path at child 3 whose previous index is reported as 2 gives the sibling at 2 under
   * the same parent, and a reported -1 gives the parent.
   */
  private AmlPathInterface getPreviousPath(AmlPathInterface currentAmlPath, int index)
    throws HandlerError{

  // getPreviousPath

    AmlPathInterface previousPath = null;

    int previousChildIndex;

    if (index == -1){

      int currentChildIndex = AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath);

      WmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent =
        new WmlAmlGetPreviousChildIndexHandlerEvent(
            currentAmlPath, currentChildIndex);

      oHandlerManager.postEventNow(getPreviousChildIndexEvent);

      previousChildIndex = getPreviousChildIndexEvent.getPreviousIndex();

    } else {

      previousChildIndex = index;
    }

    AmlPathInterface parentAmlPath =
      AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);

    if (previousChildIndex < 0){

      previousPath = parentAmlPath;

    } else {

      previousPath =
        AmlPathUtils.getChildPath(oHandlerManager, parentAmlPath, previousChildIndex);

    }

    return previousPath;
  }

  /**
   * Removes the top WML element of a path, then posts a remove-created-index event for its parent
   * and old index. Not-found and insufficient-memory errors are tolerated. Other handler errors
   * propagate and skip the index event; other exceptions are logged.
   */
  private void detachFromTree(AmlPathInterface currentAmlPath)
    throws HandlerError {

  // detachFromTree

    WmlElement topElement = null;
    AmlPathInterface parentAmlPath = null;
    int originalIndex = 0;

    try {

      // Get the top element
      topElement =
        WmlAmlElementUtils.getTopWmlElement(oHandlerManager, currentAmlPath);

      if (topElement != null){

        // Parent and index are taken before the removal. If the removal then fails with a
        // tolerated error, both are already set and the index event is still posted.
        parentAmlPath =
          AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
        originalIndex =
          AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath);

        // Remove the top element from the tree
        WmlAmlElementUtils.removeWmlElement(
            oHandlerManager, currentAmlPath, null, topElement);

      }

    } catch (HandlerError he){

      Exception ex = he.getException();

      if (ex instanceof WmlElementNotFoundException){

        // Ignore the element not found

      } else if (ex instanceof WmlAmlInsufficientMemoryException){

        // Ignore the insufficient memory error,
        // if we cannot add...then it's a problem

      } else {

        throw he;

      }

    } catch (Exception ex){

      oHandlerLogger.logError(ex);

    }

    if (parentAmlPath != null){

      // Reduce the current index by one.
      // So that the child index is compatible with the aml tree
      WmlAmlRemoveCreatedIndexHandlerEvent removeCreatedIndexEvent =
        new WmlAmlRemoveCreatedIndexHandlerEvent(
            parentAmlPath, originalIndex);
      oHandlerManager.postEventNow(removeCreatedIndexEvent);

    }

  }

  /**
   * Control menus are persistent. Other elements are persistent when they carry a persist
   * attribute whose value is not exactly "false".
   */
  private boolean isPersistentElement(AxmlElement amlElement){

  // isPersistentElement

    boolean persistentElement = false;

    if (amlElement instanceof AxmlControlMenu){
      persistentElement = true;
    } else {
      String value = amlElement.getAxmlAttributeValue(PERSIST);
      if (value != null && !value.equals(PERSIST_FALSE)){
        persistentElement = true;
      }
    }

    return persistentElement;
  }

  private void checkLinkPage(){

  // checkLinkPage

    if (bPageSet){

      linkPage();

      bPageSet = false;

    }

  }

  /**
   * A label is usable unless it is null or "none" in any case. In linkPage an unusable prev_label
   * suppresses the Back link, while getNextLabel and getPrevLabel fall back to their defaults.
   */
  private boolean isValidLabel(String label){

  // isValidLabel

    boolean valid = true;

    if (label == null ||
        (label != null && label.equalsIgnoreCase("none"))){

      valid = false;

    }

    return valid;
  }

  /**
   * Reads next_label from the element at path. It falls back to More when the attribute is missing
   * or "none", or when the lookup throws, as for a null path.
   */
  private String getNextLabel(AmlPathInterface path){

  // getNextLabel

    String nextLabel = MORE;
    try {
      AxmlElement page = AmlPathUtils.getAmlElement(oHandlerManager, path);
      String tNextLabel = page.getAxmlAttributeValue("next_label");

      if (isValidLabel(tNextLabel)){
        nextLabel = tNextLabel;
      }

    } catch (Exception ex){
      // ignore
    }

    return nextLabel;
  }

  /**
   * Same as getNextLabel, but reads prev_label and defaults to Back.
   */
  private String getPrevLabel(AmlPathInterface path){

  // getPrevLabel

    String prevLabel = BACK;
    try {
      AxmlElement page = AmlPathUtils.getAmlElement(oHandlerManager, path);
      String tPrevLabel = page.getAxmlAttributeValue("prev_label");

      if (isValidLabel(tPrevLabel)){
        prevLabel = tPrevLabel;
      }

    } catch (Exception ex){
      // ignore
    }

    return prevLabel;
  }

  /**
   * Swallows a handler error that wraps an insufficient-memory exception and rethrows any other,
   * so adding links or merging content may quietly fail for lack of space.
   */
  private void checkThrow(HandlerError he) throws HandlerError {

  // checkThrow

    Exception ex = he.getException();

    if (!(ex instanceof WmlAmlInsufficientMemoryException)) {

      throw he;

    }
  }

  /**
   * Adds <a href=url>label</a> to the page's registered cache-view element and returns true;
   * returns false when none is registered. If that element is not a paragraph, the link goes into
   * a new paragraph, the paragraph goes into the element and replaces it in oCacheViews, so later
   * links share it. Insufficient-memory failures on either add still count as added.
   */
  private boolean addCacheLinkLabel(
    String label, String url, AmlPathInterface pagePath)
    throws Exception {

  // addCacheLinkLabel

    boolean added = false;

    WmlElement wmlElement =
      (WmlElement)oCacheViews.get(pagePath.toString());

    if (wmlElement != null){

      WmlA wmlA = new WmlA();
      wmlA.addWmlAttribute(HREF, url);
      WmlPCData wmlPCData = new WmlPCData();
      wmlPCData.addWmlAttribute(TEXT, label);
      wmlA.addWmlElement(wmlPCData);

      WmlElement wmlAddElement = wmlElement;
      boolean nop = false;
      if (!(wmlElement instanceof WmlP)){
        // Go ahead and create the paragraph
        wmlAddElement = new WmlP();
        nop = true;
      }


      try {

        WmlAmlElementUtils.addWmlElement(
          oHandlerManager, pagePath, wmlAddElement, wmlA);

      } catch (HandlerError he){

          checkThrow(he);
      }

      if (nop){

        try {

          WmlAmlElementUtils.addWmlElement(
            oHandlerManager, pagePath, wmlElement, wmlAddElement);

        } catch (HandlerError he){

            checkThrow(he);

        }

        oCacheViews.put(pagePath.toString(), wmlAddElement);

      }

      added = true;

    }

    return added;

  }

  /**
   * Builds <do type="options" name=... label=...><go sendreferer="true" href=url/></do> and hands
   * it to the control-menu handler. The name replaces spaces with underscores, so label "Next
   * page" gives name Next_page.
   */
  private void addCacheMenuLabel(
    String label, String url, AmlPathInterface pagePath)
    throws Exception {

  // addCacheMenuLabel

    WmlDo wmlDo = new WmlDo();
    wmlDo.addWmlAttribute(TYPE, OPTIONS);
    String nameLabel = label.replace(' ', '_');
    wmlDo.addWmlAttribute(NAME, nameLabel);
    wmlDo.addWmlAttribute(LABEL, label);
    WmlGo wmlGo = new WmlGo();
    wmlGo.addWmlAttribute(SENDREFERER, TRUE);
    wmlGo.addWmlAttribute(HREF, url);
    wmlDo.addWmlElement(wmlGo);

    WmlAmlAddControlMenuElementHandlerEvent addControlMenuElementEvent =
      new WmlAmlAddControlMenuElementHandlerEvent(pagePath, wmlDo);
    oHandlerManager.postEventNow(addControlMenuElementEvent);

  }

  /**
   * Uses a link only when the page's cache_view attribute is exactly "link" and a cache-view
   * element exists. Otherwise, or on any error, it falls back to an options menu entry.
   */
  private void addCacheLabel(String label, String url,
    AmlPathInterface pagePath, AxmlElement pageElement){

  // addCacheLabel

    boolean added = false;

    // Check if the rendering has been overidden
    String view = pageElement.getAxmlAttributeValue("cache_view");
    if (view != null && view.equals("link")){
      try {
        added = addCacheLinkLabel(label, url, pagePath);
      } catch (Exception ex){
        oHandlerLogger.logError(ex);
      }
    }

    if (!added){
      // Fall back: default to menu
      try {
        addCacheMenuLabel(label, url, pagePath);
      } catch (Exception ex){
        oHandlerLogger.logError(ex);
      }
    }

  }

  /**
   * Puts a Back link on the current page to the previous page URL and a More link on the last page
   * to the current page URL. Either link is skipped when its disable flag is set. Nothing is
   * linked for the first page. oLastPagePath moves forward only when the current path is an
   * AxmlPage; errors are logged.
   */
  private void linkPage(){

  // linkPage

    try {

      AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentPagePath);

      if (amlElement instanceof AxmlPage) {

        if (oLastPagePath != null){

          AxmlElement amlPage =
            amlElement;

          AxmlElement lastPage =
            AmlPathUtils.getAmlElement(oHandlerManager, oLastPagePath);

          PageAllocatorInterface pageAllocator =
            WmlAmlElementUtils.getPageAllocator(oHandlerManager);

          // Both URLs come from the page allocator.
          String prevURL = pageAllocator.getPreviousPageURL();
          String currURL = pageAllocator.getCurrentPageURL();

          if (!bDisablePageBack){

            // Unlike More, Back is added only when the page has a usable prev_label of its own;
            // there is no default here.
            String prevLabel = amlPage.getAxmlAttributeValue("prev_label");
            if (isValidLabel(prevLabel)){

                addCacheLabel(prevLabel, prevURL, oCurrentPagePath, amlPage);
            }
          }

          if (!bDisablePageMore){

            String nextLabel = getNextLabel(oLastPagePath);

              addCacheLabel(nextLabel, currURL, oLastPagePath, lastPage);

          } else {
            if (oHandlerLogger.debugEnabled()){
              oHandlerLogger.logDebug(
                "Page more is disabled ####### ");
            }
          }

        }

        if (oHandlerLogger.debugEnabled()){
          oHandlerLogger.logDebug(
            "+++++oLastPagePath = "+oLastPagePath);
        }

        oLastPagePath = oCurrentPagePath;
      }

    } catch (Exception ex) {

      oHandlerLogger.logError(ex);

    }

  }

  /**
   * True when the current realm started inside a choice, but not at the choice itself, and that
   * choice has the same canonical path as amlPath. Any lookup failure gives false.
   */
  private boolean isCachedChoiceForm(AmlPathInterface amlPath){

  // isCachedChoiceForm

    boolean cached = false;

    if (amlPath != null && oLastWorkingPath != null){

      try {

        AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oLastWorkingPath);

        if (!(amlElement instanceof AxmlChoice)){

          AmlPathInterface lastChoiceFormPath =
            AmlPathUtils.getAncestorPath(oHandlerManager, oLastWorkingPath, CHOICE);

          if (lastChoiceFormPath != null &&
              amlPath.getCanonicalPath().equals(lastChoiceFormPath.getCanonicalPath())){

            cached = true;

          }

        }

      } catch (Exception ex) {
      }

    }

    return cached;
  }

  /**
   * Runs at each split to set form targets. It first boots the URLs of forms registered since the
   * last call. A form open across the split gets its Go href pointed at the next page, or at a
   * dynamic redirect URL for a choice, and its Do label may become the next label. It then closes
   * a choice that ended through a nested call with bClosingChoiceFormCall set, closes the
   * previously processed form when the cut left it, and records the current form for the next
   * call. Errors are logged, not thrown.
   */
  private void checkLinkForm(AmlPathInterface currentAmlPath){

  // checkLinkForm

    bDisablePageBack = false;
    bDisablePageMore = false;

    // Snapshot, so every URL set during this call carries the same agf number even after
    // iFormNumber is incremented below.
    int formNumber = iFormNumber;

    try {

      String methodType = "";

      // Set all the form URLs

      int numberPaths = currentFormPaths.size();

      // Boot pass: each newly registered form gets its initial URL with boot set, which adds post
      // fields for post forms and no agf number.
      for (int i = 0; i < numberPaths; i++){

        AmlPathInterface currentFormPath = (AmlPathInterface)
          currentFormPaths.elementAt(i);

        if (currentFormPath != null){

          String formUrl
            = getFormStateURL(currentFormPath);

          if (formUrl != null){
            setFormURL(currentFormPath,
                formUrl, formNumber, true);
          }
        }
      }

      // Cleared so that the nested closing call and later calls do not boot the same forms again.
      currentFormPaths.clear();

      PageAllocatorInterface pageAllocator =
        WmlAmlElementUtils.getPageAllocator( oHandlerManager);

      WmlAmlGetFormRedirectionInfoHandlerEvent getFormRedirectionInfoEvent =
        new WmlAmlGetFormRedirectionInfoHandlerEvent();

      oHandlerManager.postEventNow(getFormRedirectionInfoEvent);

      FormRedirectionInfo formRedirectionInfo =
        getFormRedirectionInfoEvent.getInfo();

      AmlPathInterface currentFormPath = null;

      if (currentAmlPath != null){

        currentFormPath
          = AmlPathUtils.getAncestorPath(oHandlerManager,
              currentAmlPath, FORM);
      }

      // In the nested closing call, the open form path is moved to its next-realm counterpart.
      if (bClosingChoiceFormCall && oLastFormPath != null){
        // Calculate the next path...
        oLastFormPath = AmlPathUtils.getNextRealmPath(oHandlerManager, oLastFormPath);
      }

      boolean lastFormPathSet = false;

      if (oHandlerLogger.debugEnabled()){
        oHandlerLogger.logDebug(
          "*****oLastFormPath = "+oLastFormPath
          +" currentAmlPath = "+currentAmlPath);
      }

      // A form open across the split suppresses the page More link. When a choice is involved too,
      // Back is also suppressed, unless no earlier part of the choice exists.
      if (oLastFormPath != null){

        bDisablePageMore = true;

        AmlPathInterface lastChoiceFormPath = null;

        if (oLastWorkingPath != null){

          try {

            AxmlElement amlElement =
              AmlPathUtils.getAmlElement(oHandlerManager, oLastWorkingPath);

            // A realm that starts at the choice itself does not count; only content inside a
            // choice does. In the nested closing call the choice path is likewise advanced to the
            // next realm.
            if (!(amlElement instanceof AxmlChoice)){

              lastChoiceFormPath =
                AmlPathUtils.getAncestorPath(oHandlerManager, oLastWorkingPath, CHOICE);

              if (bClosingChoiceFormCall){

                // Calculate the next path...
                lastChoiceFormPath
                  = AmlPathUtils.getNextRealmPath(oHandlerManager, lastChoiceFormPath);

              }

            }

          } catch (Exception ex){
          }

        }

        if (oHandlerLogger.debugEnabled()){
          oHandlerLogger.logDebug(
            "lastChoiceFormPath = "+lastChoiceFormPath);
        }

        boolean isLastChoiceFormPresent = false;

        String choiceName = null;
        String choiceSelectLabel = null;
        String choiceForwardValue = null;
        String choiceBackwardValue = null;

        boolean isSecondLastChoiceFormPresent = false;

        if (lastChoiceFormPath != null){
          // Check whether axml input is a choice form
          isLastChoiceFormPresent = true;

          try {

            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager,
                lastChoiceFormPath);

            choiceName = amlElement.getAxmlAttributeValue("name");
            choiceSelectLabel = amlElement.getAxmlAttributeValue("wml_select_label");

          } catch (Exception ex){
          }
        }

        // A stored URL from an earlier part of the choice means this part needs a Back option.
        if (isLastChoiceFormPresent && oSecondLastChoiceFormURL != null){
          isSecondLastChoiceFormPresent = true;
        }

        if (isLastChoiceFormPresent){

          bDisablePageBack = true;
          bDisablePageMore = true;


          // The Back option is inserted at index 0 so that it heads the list. Its value is the
          // previous label, which later forms the modifier choiceName=value. Failures are ignored.
          if (isSecondLastChoiceFormPresent){

            try {

              WmlOption wmlOption = new WmlOption();
              WmlPCData wmlPCData = new WmlPCData();
              choiceBackwardValue = getPrevLabel(oLastPagePath);
              wmlPCData.addWmlAttribute(TEXT, choiceBackwardValue);
              wmlOption.addWmlAttribute("value", choiceBackwardValue);
              if (choiceSelectLabel != null){
                wmlOption.addWmlAttribute("title", choiceSelectLabel);
              }
              wmlOption.addWmlElement(wmlPCData);

              WmlElement choiceElement =
                WmlAmlElementUtils.getChildContainerWmlElement(
                  oHandlerManager, lastChoiceFormPath);

              try {

                WmlAmlElementUtils.addWmlElement(
                    oHandlerManager, lastChoiceFormPath,
                    choiceElement, wmlOption, 0);

              } catch (HandlerError he){
                  // Ignore the error
              }

              } catch (Exception ex){

                // ignore

              }

          } else {

            bDisablePageBack = false;

          }

          // The forward option is appended at the end of the list and carries the next label,
          // which the redirector maps to the next page.
          if (!bClosingChoiceFormCall){
            // Closing form...no more options

            try {

              WmlOption wmlOption = new WmlOption();
              WmlPCData wmlPCData = new WmlPCData();
              choiceForwardValue = getNextLabel(oLastPagePath);
              wmlPCData.addWmlAttribute(TEXT, choiceForwardValue);
              wmlOption.addWmlAttribute("value", choiceForwardValue);
              if (choiceSelectLabel != null){
                wmlOption.addWmlAttribute("title", choiceSelectLabel);
              }
              wmlOption.addWmlElement(wmlPCData);

              WmlElement choiceElement =
                WmlAmlElementUtils.getChildContainerWmlElement(
                  oHandlerManager, lastChoiceFormPath);

              try {

                WmlAmlElementUtils.addWmlElement(
                  oHandlerManager, lastChoiceFormPath,
                  choiceElement, wmlOption);

              } catch (HandlerError he){
                  // Ignore the error
              }

              } catch (Exception ex){

                // ignore

              }

          }

        }

        // Target for the open form: the current page URL normally. In the closing call it is the
        // form's canonical URL when the cut moved to a different form, which also bumps the form
        // counter; otherwise it is the next page URL.
        String currURL = null;

        if (!bClosingChoiceFormCall){

          currURL = pageAllocator.getCurrentPageURL();

        } else {

          if (isDiffCanonicalPaths(currentFormPath, oLastFormPath)){

            currURL = getFormCanonicalURL(oLastFormPath);

            iFormNumber++;

          } else {

            currURL = pageAllocator.getNextPageURL();

          }

        }

        String sCurrURL = null;

        // For a choice, the form posts to dynamicURL plus a page ID instead, and a FormRedirector
        // maps each chosen option to a real page. For example, a choice named sel with labels Back
        // and More gives modifiers sel=Back to the earlier part's URL and sel=More to currURL.
        if (isLastChoiceFormPresent){

          WmlAmlGetDynamicURLHandlerEvent getDynamicURLEvent =
            new WmlAmlGetDynamicURLHandlerEvent();
          oHandlerManager.postEventNow(getDynamicURLEvent);
          String dynamicURL = getDynamicURLEvent.getURL();

          String dCurrURL = null;
          String id = null;

          // Outside the closing call the previous page ID is used; inside it, the current page ID.
          if (!bClosingChoiceFormCall){

            WmlAmlGetPreviousPageIDHandlerEvent getPreviousPageIDEvent =
              new WmlAmlGetPreviousPageIDHandlerEvent();
            oHandlerManager.postEventNow(getPreviousPageIDEvent);
            id = getPreviousPageIDEvent.getID();

          } else {

            WmlAmlGetCurrentPageIDHandlerEvent getCurrentPageIDEvent =
              new WmlAmlGetCurrentPageIDHandlerEvent();
            oHandlerManager.postEventNow(getCurrentPageIDEvent);
            id = getCurrentPageIDEvent.getID();

          }

          dCurrURL = dynamicURL + id;

          if (oHandlerLogger.debugEnabled()){
            oHandlerLogger.logDebug(
              "******* dynamic url = "+dCurrURL);
          }

          FormRedirector formRedirector = new FormRedirector();
          formRedirector.setDynamicURL(dCurrURL);

          if (isSecondLastChoiceFormPresent){

            String modifier = choiceName+EQUALS+choiceBackwardValue;
            formRedirector.addModifier(
                modifier, oSecondLastChoiceFormURL);

          }

          if (!bClosingChoiceFormCall){

            String modifier = choiceName+EQUALS+choiceForwardValue;
            formRedirector.addModifier(
                modifier, currURL);

          }

          // The redirector is kept pending; its original URL is filled in only when the choice
          // closes.
          oLastFormRedirectors.addElement(formRedirector);

          // Keeps the real page URL, which is restored below once the form href is set to the
          // dynamic URL.
          sCurrURL = currURL;
          currURL = dCurrURL;

        }

        // Sets the Go href without boot, so a get form gets its parameters and every AxmlForm gets
        // agf=formNumber appended.
        setFormURL(oLastFormPath, currURL, formNumber);

        XmlElementInterface topStyleElement =
          WmlAmlElementUtils.getTopStyleElement(oHandlerManager, oLastFormPath);

        XmlElementInterface formElementInterface =
          WmlAmlElementUtils.getFirstMatchingChild(oHandlerManager, topStyleElement, FORM_DO);

        AxmlElement formElement = AmlPathUtils.getAmlElement(oHandlerManager, oLastFormPath);

        WmlElement wmlElement =
          WmlAmlElementUtils.getWmlElement(oHandlerManager, oLastFormPath, formElementInterface);

        // The Do element is renamed only when its label still equals the form's submit_label,
        // which defaults to "submit". Both its label and its name, with spaces turned into
        // underscores, become the next label. Errors from either attribute update are ignored.
        if (!bClosingChoiceFormCall){
          try {

            String submitLabel = formElement.getAxmlAttributeValue("submit_label");

            if (submitLabel == null || submitLabel.equals("")){

              submitLabel = "submit";

            }

            if (wmlElement instanceof WmlDo){

              String label = wmlElement.getWmlAttributeValue(LABEL);

              if (oHandlerLogger.debugEnabled()){
                oHandlerLogger.logDebug(
                  "$$$$$$ label = "+label);
              }

              if (label != null && label.equals(submitLabel)){

                String doLabel =
                  getNextLabel(oLastPagePath);

                if (oHandlerLogger.debugEnabled()){
                  oHandlerLogger.logDebug(
                    "$$$$$$ Setting label .... current path "
                    +currentFormPath+" last path "+oLastFormPath
                    +" label = "+doLabel);
                }

                String nameLabel = doLabel.replace(' ', '_');

                try {
                  WmlAmlAddXmlWmlAttributeHandletEvent addXmlWmlAttributeEvent =
                    new WmlAmlAddXmlWmlAttributeHandletEvent(oLastFormPath, wmlElement, NAME, nameLabel);
                  oHandlerManager.postEventNow(addXmlWmlAttributeEvent);
                } catch (HandlerError he){
                  if (oHandlerLogger.debugEnabled()){
                    oHandlerLogger.logDebug(
                      "Ignore error..");
                  }
                }

                try {
                  WmlAmlAddXmlWmlAttributeHandletEvent addXmlWmlAttributeEvent =
                    new WmlAmlAddXmlWmlAttributeHandletEvent(oLastFormPath, wmlElement, LABEL, doLabel);
                  oHandlerManager.postEventNow(addXmlWmlAttributeEvent);
                } catch (HandlerError he){
                  if (oHandlerLogger.debugEnabled()){
                    oHandlerLogger.logDebug(
                      "Ignore error..");
                  }
                }

              }

            }

          } catch (Exception ex) {
            oHandlerLogger.logError(ex);
          }
        }

        // Remembers this part's previous page URL for the Back option of the next part, and
        // restores the real URL, which becomes the original URL for any redirectors closed below.
        if (isLastChoiceFormPresent){

          oSecondLastChoiceFormURL = pageAllocator.getPreviousPageURL();

          // From here on make the last form URL, the choice form url;
          currURL = sCurrURL;
        }

        if (isLastChoiceFormPresent){

          // Close choice form
          AmlPathInterface currentChoiceFormPath = null;

          if (currentAmlPath != null){

            currentChoiceFormPath
              = AmlPathUtils.getAncestorPath(oHandlerManager,
                  currentAmlPath, CHOICE);
          }

          // A choice closes when the cut's current choice differs from the last one, or when the
          // cut is outside any choice. Outside the closing call this triggers the nested call,
          // after which no form is carried over. Inside that call, each pending redirector gets
          // currURL as its original URL and moves to the redirection info, and the choice
          // bookkeeping is reset.
          boolean closeRedirection =
            isDiffCanonicalPaths(
              currentChoiceFormPath, lastChoiceFormPath);

          if (closeRedirection){

            if (!bClosingChoiceFormCall){

              // Close choice form
              bClosingChoiceFormCall = true;
              // Fast forward to close the form
              checkLinkForm(currentAmlPath);
              oLastFormPath = null;
              lastFormPathSet = true;
              bClosingChoiceFormCall = false;

            }

            if (bClosingChoiceFormCall){

              // Closed

              int numberElements = oLastFormRedirectors.size();

              for (int i = 0; i < numberElements; i++){

                FormRedirector formRedirector = (FormRedirector)
                  oLastFormRedirectors.elementAt(i);

                formRedirector.setOriginalURL(currURL);

                formRedirectionInfo.addFormRedirector(formRedirector);

                if (oHandlerLogger.debugEnabled()){
                  oHandlerLogger.logDebug(
                    "formRedirector = "+formRedirector.toString());
                }

              }

              oLastFormRedirectors.clear();
              oSecondLastChoiceFormURL = null;

            }

          }

        }

      } // if (olastForm != null)

      // When the cut leaves the form processed last, or lies outside every form, that form is
      // closed. Its next-realm path gets href dynamicURL+pageID+"s", a redirector maps that to the
      // form's canonical URL, and the form counter goes up. For example, dynamic URL D and page ID
      // 7 give D7s before setFormURL appends parameters.
      if (!bClosingChoiceFormCall &&
          isDiffCanonicalPaths(currentFormPath, oLastFormProcessedPath)){

        // Special case when processed form is not for the same current
        // form. No further forms to process.
        // This means we need to close the form!

        if (oHandlerLogger.debugEnabled()){
          oHandlerLogger.logDebug(
            "*******closing current form");
        }

        AmlPathInterface destPath
          = AmlPathUtils.getNextRealmPath(oHandlerManager,
              oLastFormProcessedPath);

        String destURL = getFormCanonicalURL(destPath);

        WmlAmlGetDynamicURLHandlerEvent getDynamicURLEvent =
          new WmlAmlGetDynamicURLHandlerEvent();
        oHandlerManager.postEventNow(getDynamicURLEvent);
        String dynamicURL = getDynamicURLEvent.getURL();

        WmlAmlGetCurrentPageIDHandlerEvent getCurrentPageIDEvent =
          new WmlAmlGetCurrentPageIDHandlerEvent();
        oHandlerManager.postEventNow(getCurrentPageIDEvent);
        String id = getCurrentPageIDEvent.getID();

        String dDestURL =
          dynamicURL + id + SUBMIT_IDENTIFIER;

        FormRedirector formRedirector = new FormRedirector();
        formRedirector.setDynamicURL(dDestURL);
        formRedirector.setOriginalURL(destURL);

        formRedirectionInfo.addFormRedirector(formRedirector);

        if (oHandlerLogger.debugEnabled()){
          oHandlerLogger.logDebug(
            "formRedirector = "+formRedirector.toString());
        }

        setFormURL(destPath, dDestURL, formNumber);

        iFormNumber++;

      }

      // Unless a choice was just closed, the current form becomes the open form for the next
      // split. oLastFormProcessedPath advances to the current form in either case.
      if (!lastFormPathSet){
        oLastFormPath = currentFormPath;
      }

      oLastFormProcessedPath = currentFormPath;

    } catch (Exception ex) {
      oHandlerLogger.logError(ex);
    }
  }

  /**
   * Looks up the form's state. When no URL is stored there, it uses the form's url attribute
   * passed through TextUtils.transformAttr for href; a null result becomes "". Failures while
   * reading the attribute are rethrown through conditionalError.
   */
  private String getFormStateURL(AmlPathInterface formPath)
    throws HandlerError {

  // getFormStateURL

    String formStateUrl = null;

    Hashtable formPathState =
      (Hashtable)formState.get(formPath.toString());
    String formStateURL =
      (String)formPathState.get(URL);

    // No URL set, then grab it from Aml
    if (emptyURL(formStateURL)){

      try {

        AxmlElement formElement =
            AmlPathUtils.getAmlElement(oHandlerManager, formPath);
        formStateUrl = ((AxmlForm)formElement).getAxmlAttributeValue(URL);
        formStateUrl
          = TextUtils.transformAttr(HREF, formStateUrl);

      } catch (Exception ex){

        conditionalError(ex);

      }

    }

    if (formStateUrl == null){
      formStateUrl = "";
    }

    return formStateUrl;
  }

  /**
   * Null and "" both count as empty.
   */
  private boolean emptyURL(String url){

  // emptyURL

    boolean empty = false;

    if (url == null || (url != null && url.equals(""))){
      empty = true;
    }

    return empty;
  }

  /**
   * Turns a form's inputs table into a query string of name=value pairs.
   */
  private String createParamURL(
    Hashtable inputs, AxmlForm axmlForm){

  // createParamURL

    StringBuffer paramUrl = new StringBuffer();

    boolean first = true;

    if (inputs != null){

      Enumeration keys = inputs.keys();
      // The order follows Hashtable enumeration, which is not fixed. For example, {a=1, b=b} can
      // give "a=1&amp;b=$(b)", with b passed through fixValue. An empty table gives "", and a null
      // table gives null.
      while (keys.hasMoreElements()) {

        String inputName = (String)keys.nextElement();

          String inputValue = (String)inputs.get(inputName);

          if (inputName != null){

            if (inputName.equals(inputValue)){

              // The value was not set, set it to the current value"

              StringBuffer tmpSB = new StringBuffer("$");
              tmpSB.append(LEFT_PAREN);
              String value = inputName;
              try {
                // fixValue lets other handlers rewrite the variable name. If it fails, the raw
                // name is kept and the error is logged.
                value = fixValue(inputName);
              } catch (HandlerError he){
                oHandlerLogger.logError(he);
              }
              tmpSB.append(value);
              tmpSB.append(RIGHT_PAREN);

              inputValue = tmpSB.toString();

            }

            if (first){

              first = false;

            } else {

              paramUrl.append(AMPERSAND);

            }

            paramUrl.append(inputName);
            paramUrl.append(EQUALS);
            paramUrl.append(inputValue);

          }

      }

      return paramUrl.toString();

    } else {

      return null;

    }

  }

  /**
   * Adds a child, such as a post field, to the form's Go element. Handler errors from the add are
   * ignored.
   */
  private void addFormPostElement(
    AmlPathInterface formPath, WmlElement postWmlElement)
    throws HandlerError {

  // addFormPostElement

    getFormXmlElement(formPath);
    WmlElement wmlElement = getFormElement(formPath);

    try {
      WmlAmlElementUtils.addWmlElement(
        oHandlerManager, formPath, wmlElement, postWmlElement);
    } catch (HandlerError he){
    }

  }

  /**
   * Writes formURL as the href of the form's Go element, ignoring handler errors from the write.
   */
  private void setFormNativeURL(AmlPathInterface formPath, String formURL)
    throws HandlerError {

  // setFormNativeURL

    getFormXmlElement(formPath);
    WmlElement wmlElement = getFormElement(formPath);
    try {
      WmlAmlElementUtils.addWmlAttribute(
        oHandlerManager, formPath, wmlElement, HREF, formURL);
    } catch (HandlerError he){
    }
  }

  /**
   * Non-boot form of setFormURL, used when linking forms across a split.
   */
  private void setFormURL(AmlPathInterface formPath, String formURL,
    int formNumber)
    throws HandlerError {

  // setFormURL

    setFormURL(formPath, formURL, formNumber, false);
  }

  /**
   * Changes only paths that hold an AxmlForm. A get form has its parameters appended; a post form
   * gets post fields, but only during boot. Outside boot, agf=formNumber is appended. For example,
   * with fixValue returning names unchanged, a get form with inputs {q=q}, URL /s and number 2
   * gives /s?q=$(q)&amp;agf=2. Errors, including a form without a method attribute, go through
   * conditionalError.
   */
  private void setFormURL(AmlPathInterface formPath, String formURL,
    int formNumber, boolean boot)
    throws HandlerError {

  // setFormURL

    if (oHandlerLogger.debugEnabled()){
      oHandlerLogger.logDebug(
        "Setting form url... path = "+formPath+" url = "+formURL+" boot = "+boot);
    }

    try {

      AxmlElement formAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, formPath);

      if (formAmlElement instanceof AxmlForm){

        String methodType = formAmlElement.getAxmlAttributeValue("method");

        if (methodType.equals("get")){

          formURL = composeURL(formURL, formPath);

        } else if (methodType.equals("post")){

          if (boot){

            setFormInputsURL(formPath);

          }

        }

        if (!boot){

          String numURL =
            FORMNUM_IDENTIFIER + EQUALS + formNumber;

          formURL = composeURL(formURL, numURL);

        }

        setFormNativeURL(formPath, formURL);

      }

    } catch (Exception ex){

      conditionalError(ex);

    }

  }

  private String composeURL(
    String currURL, AmlPathInterface amlPath){

  // composeURL

    String paramURL = getFormParamsURL(amlPath);
    return composeURL(currURL, paramURL);
  }

  /**
   * Returns the query string from the form's inputs. It is null when the path is not a form, the
   * form has no inputs table, or its state is missing, because the resulting exception is ignored.
   */
  private String getFormParamsURL(AmlPathInterface formPath){

  // getFormParamsURL

    String paramURL = null;

    try {

      AxmlElement formElement = AmlPathUtils.getAmlElement(oHandlerManager, formPath);

      Hashtable formPathState =
        (Hashtable)formState.get(formPath.toString());

      Hashtable inputs = (Hashtable)formPathState.get(INPUTS);

      if (formElement instanceof AxmlForm){

        paramURL = createParamURL(inputs, (AxmlForm)formElement);

      }

    } catch (Exception ex){
      // ignore
    }

    return paramURL;
  }

  private String composeURL(
    String currURL, String paramURL){

  // composeURL

    if (paramURL != null){

      // A null paramURL leaves the URL unchanged. For example, "/x" with "agf=2" gives "/x?agf=2",
      // and "/x?a=1" gives "/x?a=1&amp;agf=2". An empty paramURL still appends the separator.
      if (currURL.indexOf("?") == -1){

        currURL = currURL + "?";

      } else {

        currURL = currURL + AMPERSAND;

      }

      currURL = currURL + paramURL;

    }

    return currURL;
  }

  /**
   * Adds one postfield per input to the Go element, writing unset values, where name equals value,
   * as $(name) after fixValue. Any exception, such as a form without an inputs table, ends the
   * loop silently.
   */
  private void setFormInputsURL(AmlPathInterface formPath){

  // setFormInputsURL

    try {

      AxmlElement formElement = AmlPathUtils.getAmlElement(oHandlerManager, formPath);

      Hashtable formPathState =
        (Hashtable)formState.get(formPath.toString());

      Hashtable inputs = (Hashtable)formPathState.get(INPUTS);

      if (formElement instanceof AxmlForm){

        Enumeration keys = inputs.keys();

        while (keys.hasMoreElements()) {

          WmlPostfield wmlPostfield = new WmlPostfield();

          String inputName = (String)keys.nextElement();
          String inputValue = (String)inputs.get(inputName);

          if (inputName != null){

            if (inputName.equals(inputValue)){

              // The value was not set, set it to the current value"
              StringBuffer tmpSB = new StringBuffer("$");
              tmpSB.append(LEFT_PAREN);
              String value = inputName;
              try {
                value = fixValue(inputName);
              } catch (HandlerError he){
                oHandlerLogger.logError(he);
              }
              tmpSB.append(value);
              tmpSB.append(RIGHT_PAREN);
              inputValue = tmpSB.toString();

            }

            wmlPostfield.addWmlAttribute(NAME, inputName);
            wmlPostfield.addWmlAttribute("value", inputValue);

            addFormPostElement(formPath, wmlPostfield);

          }

        }

      }

    } catch (Exception ex){

    }

  }

  /**
   * Posts the fix-input-value event synchronously and returns the value the handlers set on it.
   */
  private String fixValue(String value)
    throws HandlerError {

  // fixValue

    WmlAmlFixInputValueHandletEvent fixInputValueEvent =
      new WmlAmlFixInputValueHandletEvent(value);

    oHandlerManager.postEventNow(fixInputValueEvent);

    return fixInputValueEvent.getNewValue();
  }

  /**
   * Reads back the href currently on the form's Go element.
   */
  private String getFormURL(AmlPathInterface formPath)
    throws HandlerError {

  // getFormURL

    WmlElement wmlElement = getFormElement(formPath);

    String URL = wmlElement.getWmlAttributeValue(HREF);

    return URL;

  }

  /**
   * Returns the form's base target without parameters: the stored state URL if it is non-empty,
   * else its url attribute, which may be null. The result is "" when the path is not a form, and
   * "" with a logged error when a lookup fails.
   */
  private String getFormCanonicalURL(AmlPathInterface formPath)
    throws HandlerError {

  // getFormCanonicalURL

    String formUrl = "";

    try {

      AxmlElement formElement =
        AmlPathUtils.getAmlElement(oHandlerManager, formPath);

      Hashtable formPathState =
        (Hashtable)formState.get(formPath.toString());

      Hashtable inputs = (Hashtable)formPathState.get(INPUTS);

      if (formElement instanceof AxmlForm){

        formElement.getAxmlAttributeValue("method");

        String urlStr = (String)formPathState.get(URL);

        if (urlStr != null && !urlStr.equals("")){
          formUrl = urlStr;
        } else {
          formUrl = ((AxmlForm)formElement).getAxmlAttributeValue(URL);
        }

      }

    } catch (Exception ex){

      oHandlerLogger.logError(ex);
    }

    return formUrl;
  }

  /**
   * Resolves the form's "Go" style child to the WML element for that path.
   */
  private WmlElement getFormElement(AmlPathInterface formPath)
    throws HandlerError {

  // getFormElement

    XmlElementInterface formElement =
      getFormXmlElement(formPath);

    WmlElement wmlElement =
      WmlAmlElementUtils.getWmlElement(oHandlerManager, formPath, formElement);

    return wmlElement;
  }

  /**
   * Finds the first style child named "Go" under the form's top style element.
   */
  private XmlElementInterface getFormXmlElement(AmlPathInterface formPath)
    throws HandlerError {

  // getFormXmlElement

    XmlElementInterface topStyleElement =
      WmlAmlElementUtils.getTopStyleElement(oHandlerManager, formPath);

    XmlElementInterface formElement =
      WmlAmlElementUtils.getFirstMatchingChild(oHandlerManager, topStyleElement, FORM_NAME);

    return formElement;
  }

  /**
   * Follows first children down through WmlContainer levels and returns the first element that is
   * not a container, or null when a level has no children. For example, container → container → X
   * returns X when X is not a container.
   */
  private WmlElement getFirstChildWmlElement(WmlElement parent){

  // getFirstChildWmlElement

    WmlElement element = null;
    if (parent.getNumberElements() > 0){
      try {
        element = parent.wmlElementAt(0);
        if (element instanceof WmlContainer){
          element = getFirstChildWmlElement(element);
        }
      } catch (WmlElementIndexOutOfBoundsException ex){
        // Should not reach this point
      }
    }
    return element;
  }

  /**
   * Merges adjacent paragraphs of a page. The child indices created under currentPath are sorted,
   * and each child whose top element's first element is a WmlP with the same head as the current
   * run's paragraph has its contents moved into that paragraph; any other element breaks the run.
   * For example, in sorted indices 1, 2, 4, where 1 and 2 hold matching paragraphs and 4 does not,
   * 2 merges into 1 and 4 resets the run. Exceptions end the pass silently.
   */
  private void combineTexts(AmlPathInterface currentPath){

  // combineTexts

    try {

      AmlPathUtils.getAmlElement(oHandlerManager, currentPath);

      if (oHandlerLogger.debugEnabled()){
        oHandlerLogger.logDebug(
          "20040213 CombineText("+currentPath+") ");
      }

      WmlAmlGetCreatedIndicesHandlerEvent getCreatedIndicesEvent =
        new WmlAmlGetCreatedIndicesHandlerEvent(currentPath);
      oHandlerManager.postEventNow(getCreatedIndicesEvent);

      Vector elementsVector = getCreatedIndicesEvent.getIndices();
      // Sort the AML path indicies
      Object[] sortedVector = elementsVector.toArray();
      // Arrays.sort uses the natural ordering of the Integer indices, so children are visited in
      // ascending index order whatever order they were created in.
      Arrays.sort(sortedVector);

      int size = sortedVector.length;

      Vector brContainer = new Vector();

      AmlPathInterface previousAmlPath = null;
      WmlElement previousCombineParent = null;
      WmlElement previousTopElement = null;

      for (int i = 0; i < size; i++){

        int elementIndex = ((Integer)sortedVector[i]).intValue();

        AmlPathInterface amlPath = AmlPathUtils.getChildPath(
          oHandlerManager, currentPath, elementIndex);

        AmlPathUtils.getAmlElement(oHandlerManager, amlPath);

        WmlElement currentTopElement =
          WmlAmlElementUtils.getTopWmlElement(oHandlerManager, amlPath);

        // Only the first element under each top element is examined.
        WmlElement currentElement = currentTopElement.wmlElementAt(0);

        if (currentElement instanceof WmlP){

          // After a merge the run's paragraph is kept, so a run of three matching paragraphs all
          // end up in the first one. brContainer is passed along empty.
          if (areElementsSimilar(previousCombineParent, currentElement)){

            try {


              if (oHandlerLogger.debugEnabled()){
                oHandlerLogger.logDebug(
                  "20040210 Attempting to combine");
                oHandlerLogger.logDebug(
                  "20040210 currentElement: "+currentElement);
                oHandlerLogger.logDebug(
                  "20040210 previousCombineParent: "+previousCombineParent);
                oHandlerLogger.logDebug(
                  "20040210 previousAmlPath: "+previousAmlPath);
                oHandlerLogger.logDebug(
                  "20040210 amlPath: "+amlPath);
                oHandlerLogger.logDebug(
                  "20040210 previousTopElement: "+previousTopElement);
                oHandlerLogger.logDebug(
                  "20040210 currentTopElement: "+currentTopElement);
                oHandlerLogger.logDebug(
                  "20040210 brContainer: "+brContainer.size());
              }

              combineElements(previousAmlPath, previousTopElement, previousCombineParent,
                amlPath, currentTopElement, currentElement, brContainer);

            } catch (HandlerError he){

              oHandlerLogger.logDebug(
                      "20040210 Combining failed..."+he.toString());
              oHandlerLogger.logError(he);
            }

          } else {

            // A paragraph that does not match starts a new run.
            previousAmlPath = amlPath;
            previousTopElement = currentTopElement;
            previousCombineParent = currentElement;

          }

        } else {

          previousAmlPath = null;
          previousTopElement = null;
          previousCombineParent = null;

        }

      }

    } catch (Exception ex) {
    }

  }

  /**
   * Two elements match when both are non-null and their getHead() strings are equal. A null on
   * either side gives false, which starts a new run.
   */
  private boolean areElementsSimilar(
    WmlElement wmlElementa, WmlElement wmlElementb){

  // areElementsSimilar

    boolean similar = false;

    if (wmlElementa != null && wmlElementb != null){

      similar = wmlElementa.getHead().equals(wmlElementb.getHead());

    }

    return similar;
  }

  /**
   * Removes the first child of the top element at the first path in brContainer. An empty or null
   * container does nothing, and failures go through conditionalError.
   */
  private void removeFirstBr(Vector brContainer)
    throws HandlerError {

  // removeFirstBr

    try {

      if (brContainer != null && brContainer.size() > 0){
        AmlPathInterface amlPath = (AmlPathInterface)brContainer.elementAt(0);
        WmlElement currentTopElement =
          WmlAmlElementUtils.getTopWmlElement(oHandlerManager, amlPath);
        WmlElement currentElementP = currentTopElement.wmlElementAt(0);

        WmlAmlElementUtils.removeWmlElement(oHandlerManager, amlPath, currentTopElement, currentElementP);
      }

    } catch (Exception ex){

      conditionalError(ex);

    }

  }

  /**
   * Moves the children of currentElement into previousCombineElement. The paragraph is removed
   * from its top element, its children are copied into a new WmlContainer, the container is added
   * to the previous paragraph, and currentAmlPath is re-pointed at the previous top element.
   * Insufficient-memory failures on the remove and the add are swallowed.
   */
  private void combineElements(
    AmlPathInterface previousAmlPath, WmlElement previousTopElement,
    WmlElement previousCombineElement,
    AmlPathInterface currentAmlPath, WmlElement currentTopElement,
    WmlElement currentElement,
    Vector brContainer)
    throws HandlerError {

  // combineElements

    try {

      // The child count is read before the paragraph is removed from its top element.
      int numberElements = currentElement.getNumberElements();

      try {

        if (oHandlerLogger.debugEnabled()){
          oHandlerLogger.logDebug(
            "20040210 NON <BR> removing "+currentElement+" from "+currentTopElement
            +" : "+currentTopElement.getContents());
        }
        WmlAmlElementUtils.removeWmlElement(
          oHandlerManager, currentAmlPath, currentTopElement, currentElement);

      } catch (HandlerError he){
          checkThrow(he);
      }

      WmlContainer wmlContainer = new WmlContainer();

      for (int i = 0; i < numberElements; i++){

        WmlElement wmlElement = currentElement.wmlElementAt(i);
        wmlContainer.addWmlElement(wmlElement);

      }

      try {

        if (oHandlerLogger.debugEnabled()){
          oHandlerLogger.logDebug(
            "20040210 NON <BR> addingng "+wmlContainer.getContents()+" to "+previousCombineElement
            +previousCombineElement.getContents());
        }
        WmlAmlElementUtils.addWmlElement(
          oHandlerManager, previousAmlPath, previousCombineElement, wmlContainer);

      } catch (HandlerError he){
          checkThrow(he);
      }

      // Points the state of currentAmlPath at the previous top element, since its content now
      // lives in the previous paragraph.
      WmlAmlSetTopWmlElementStateHandlerEvent setTopWmlElementStateEvent =
        new WmlAmlSetTopWmlElementStateHandlerEvent(currentAmlPath, previousTopElement);
      oHandlerManager.postEventNow(setTopWmlElementStateEvent);

    } catch (Exception ex){

      conditionalError(ex);

    }

  }

  /**
   * Rethrows handler errors unchanged and wraps any other exception in a WmlAmlHandlerError, so
   * callers see only HandlerError.
   */
  private void conditionalError(Exception ex)
    throws HandlerError {

  // conditionalError

    if (ex instanceof HandlerError){
      throw (HandlerError)ex;
    } else {
      throw new WmlAmlHandlerError(ex);
    }

  }

  /**
   * Returns true only when prevPath exists and currPath is null or has a different canonical path.
   * For example, (null, null) gives false, (A, null) false, (null, A) true, (A, B) true and (A, A)
   * false.
   */
  private boolean isDiffCanonicalPaths(
    AmlPathInterface currPath, AmlPathInterface prevPath){

  // isDiffCanonicalPaths

    boolean different = false;

    if (prevPath != null){

      if (currPath == null){

        different = true;

      } else if (!currPath.getCanonicalPath()
        .equals(prevPath.getCanonicalPath())){

        different = true;

      }

    }

    return different;
  }

}
