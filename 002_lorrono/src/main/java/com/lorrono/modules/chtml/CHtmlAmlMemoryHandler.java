/*
 * Splits rendering output into pages when memory runs short, and keeps the navigation between
 * those pages working. On an insufficient-memory event it walks backward from the element that
 * overflowed, detaching elements until the deck is sane and the cut point is acceptable. It then
 * links the form and the page around that cut, and either opens a new realm on a freshly allocated
 * page or ends rendering. Page linking, form linking and realm creation share state across calls:
 * the last cut point, the previous and current page paths, and the form and choice-form tracking
 * fields. Form redirectors also build up across successive pages until the choice form they belong
 * to closes.
 */
package com.lorrono.modules.chtml;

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
import com.lorrono.chtml.CHtmlA;
import com.lorrono.chtml.CHtmlOption;
import com.lorrono.chtml.CHtmlPCData;
import com.lorrono.chtml.exceptions.CHtmlElementNotFoundException;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.errors.CHtmlAmlHandlerError;
import com.lorrono.modules.chtml.events.CHtmlAmlAddControlMenuElementHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCheckLinkFormHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCheckLinkPageHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlEndRenderingHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetCurrentPageIDHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetDynamicURLHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetFormRedirectionInfoHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetLastWorkingPathHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetPreviousPageIDHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlIsCachedChoiceFormHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlResetTextStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlSetCurrentPageHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlShouldDetachTextMemoryHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlStartNewRealmMemoryHandlerEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlRemoveXmlCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlSetFormUrlHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlAmlMemoryUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.AmlPath;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.util.FormRedirectionInfo;
import com.lorrono.util.FormRedirector;

import java.util.Vector;

/**
 * Registers for eight events through getEvents. InsufficientMemory and StartNewRealm are processed
 * by handleEvent, and the other six are answered synchronously by handleEventNow.
 */
public class CHtmlAmlMemoryHandler extends CHtmlAmlHandler{

  public static final String PERSIST = "persist";
  public static final String PERSIST_FALSE = "false";

  /**
   * These fully qualified class names are passed to AmlPathUtils.getAncestorPath to find the
   * nearest ancestor of that element type. Here FORM, CHOICE and TABLEROW are the ones passed.
   */
  private static final String PAGE = "com.lorrono.axml.AxmlPage";
  private static final String FORM = "com.lorrono.axml.AxmlForm";
  private static final String CHOICE = "com.lorrono.axml.AxmlChoice";
  private static final String TABLEROW = "com.lorrono.axml.AxmlTableRow";

  /**
   * Name of the child style element that getFirstMatchingChild looks for under a form's top style
   * element.
   */
  private static final String FORM_NAME = "Form";
  private static final String FORM_ACTION = "action";
  private static final String EQUALS = "=";

  /**
   * Counts the realms opened so far. It starts at 0, so the first overflow opens realm 1, the next
   * opens realm 2, and so on.
   */
  private int iRealm;

  // last location of an element that caused an insufficient memory event
  // used for determining whether the new realm should go away or not
  private AmlPathInterface oLastWorkingPath;

  private static final String MORE = "More";

  private static final String BACK = "Back";

  private static final String HREF = "href";
  private static final String TEXT = "text";

  /**
   * Appended after the page id to build the dynamic submit URL of a form that spans pages, for
   * example dynamicURL + "7" + "s".
   */
  private static final String SUBMIT_IDENTIFIER = "s";

  /**
   * Query parameter name for the form number that setFormURL appends, for example "agf=0" for the
   * first submit redirector.
   */
  private static final String FORMNUM_IDENTIFIER = "agf";

  /**
   * Page that was linked most recently. linkPage adds a More link to it that points at the current
   * page, and its next_label and prev_label also label choice-form options.
   */
  private AmlPathInterface oLastPagePath;

  /**
   * Set only by SetCurrentPage events. linkPage reads it but does not clear it.
   */
  private AmlPathInterface oCurrentPagePath;

  /**
   * True from a SetCurrentPage event until the next checkLinkPage call. This makes linkPage run at
   * most once for each page that is set.
   */
  private boolean bPageSet;

  /**
   * Form enclosing the previous cut point. When it is non-null, the page that was just closed
   * ended inside a form that continues on the next page.
   */
  private AmlPathInterface oLastFormPath;

  /**
   * Form enclosing the cut point at the end of the previous checkLinkForm call. Unlike
   * oLastFormPath, it is always updated, even after a choice form closes.
   */
  private AmlPathInterface oLastFormProcessedPath;

  private boolean bIsChoiceFormPresent;

  /**
   * FormRedirector objects, one per page of a split choice form. They are kept until the choice
   * form closes; then each gets its original URL, is handed to FormRedirectionInfo, and the vector
   * is cleared.
   */
  private Vector oLastFormRedirectors;

  /**
   * Previous-page URL saved after each choice-form page. While it is non-null, the next page's
   * choice gets a Back option whose modifier maps to this URL.
   */
  private String oSecondLastChoiceFormURL;

  /**
   * True only during the nested checkLinkForm call that closes a choice form. In that call no
   * forward option is added, URLs are taken from the form or the next page, and the collected
   * redirectors are flushed.
   */
  private boolean bClosingChoiceFormCall;

  /**
   * Reset at the start of each checkLinkForm and read later by linkPage. Because handleEvent calls
   * checkLinkForm before checkLinkPage, these flags decide whether the Back and More links are
   * added for the page just cut.
   */
  private boolean bDisablePageBack;

  private boolean bDisablePageMore;

  /**
   * Set after a choice form closes, so that the next checkLinkForm call disables the More link
   * once and then clears the flag.
   */
  private boolean bPFClosingChoiceForm;

  /**
   * Incremented only when a submit redirector is created. Its value is passed as the agf parameter
   * of the form URL.
   */
  private int iFormNumber = 0;

  public CHtmlAmlMemoryHandler(){
    super();

    iRealm = 0;
    oLastWorkingPath = null;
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

    bPFClosingChoiceForm = false;
  } //end constructor


// HandlerInterface stuff

  public Vector getEvents(){

    // Each descriptor names an event by its simple class name. Any name added here also needs a
    // branch in chtmlAmlRelevance and in handleEvent or handleEventNow.
    Vector events = new Vector();
    CHtmlEventDescriptor eventDescriptor;

    eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlInsufficientMemoryHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlStartNewRealmMemoryHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlDetachFromTreeMemoryHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlSetCurrentPageHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCheckLinkPageHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCheckLinkFormHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlIsCachedChoiceFormHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetLastWorkingPathHandlerEvent");
    events.addElement(eventDescriptor);

    return events;

  } //end getEvents


// CHtmlAmlHandler stuff


  public long chtmlAmlRelevance(){

    // Each of the eight registered events gets relevance 20, and any other event keeps 0, so the
    // separate branches only differ in which event types they accept.
    long currentCHtmlAmlRelevance = 0;

    if ((oCurrentEvent instanceof CHtmlAmlInsufficientMemoryHandlerEvent) ||
        (oCurrentEvent instanceof CHtmlAmlStartNewRealmMemoryHandlerEvent) ||
        (oCurrentEvent instanceof CHtmlAmlDetachFromTreeMemoryHandlerEvent)){
      currentCHtmlAmlRelevance = 20;
    } else if (oCurrentEvent instanceof CHtmlAmlSetCurrentPageHandlerEvent){
      currentCHtmlAmlRelevance = 20;
    } else if (oCurrentEvent instanceof CHtmlAmlCheckLinkPageHandlerEvent){
      currentCHtmlAmlRelevance = 20;
    } else if (oCurrentEvent instanceof CHtmlAmlCheckLinkFormHandlerEvent){
      currentCHtmlAmlRelevance = 20;
    } else if (oCurrentEvent instanceof CHtmlAmlIsCachedChoiceFormHandlerEvent){
      currentCHtmlAmlRelevance = 20;
    } else if (oCurrentEvent instanceof CHtmlAmlGetLastWorkingPathHandlerEvent){
      currentCHtmlAmlRelevance = 20;
    } //end if

    return currentCHtmlAmlRelevance;

  } //end chtmlAmlRelevance


  public void handleEvent(){

    // Overflow handling: find a cut point by detaching backward, link forms and pages at that cut,
    // then either open a new realm or end rendering.
    if (oCurrentEvent instanceof CHtmlAmlInsufficientMemoryHandlerEvent){

      CHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = (CHtmlAmlInsufficientMemoryHandlerEvent)oCurrentEvent;
      AmlPathInterface workingPath = insufficientMemoryEvent.getAmlPath();
      AmlPathInterface lastWorkingPath;
      // sane stays false until a pass finds an acceptable cut. The do-while detaches at least the
      // overflowing element itself.
      boolean sane = false;
      boolean insufficient;
      boolean end;

      if (oHandlerLogger.debugEnabled()){
	oHandlerLogger.logDebug("InSufficient memory...");
      } //end if

      try{

        // Each pass detaches workingPath and then tests whether cutting there leaves a valid deck.
        // If the cut is not acceptable, the pass moves workingPath to the previous sibling, or to
        // the parent, and tries again. The loop stops once the cut is sane or no previous path
        // remains.
        do{

          try{
            // For text inside a text area, input, checkbox, option or list item, a ResetTextState
            // event is posted for the text path before that text is detached.
            if ((workingPath != null) && (isTextElement(workingPath))){

              AmlPathInterface parentPath = AmlPathUtils.getParentPath(oHandlerManager, workingPath);

              if (parentPath != null){

                AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentPath);

                if ((amlElement instanceof AxmlTextArea) || (amlElement instanceof AxmlInput) || (amlElement instanceof AxmlCheckBox) ||
                    (amlElement instanceof AxmlOption) || (amlElement instanceof AxmlListItem)){

                  CHtmlAmlResetTextStateHandlerEvent resetTextStateEvent = new CHtmlAmlResetTextStateHandlerEvent(workingPath);
                  oHandlerManager.postEventNow(resetTextStateEvent);

                } //end if

              } //end if

            } //end if
          } catch (HandlerError he){
          } //end try

          try{
            // A failed detach is ignored; the sanity test below still decides whether the cut is
            // acceptable.
            CHtmlAmlElementUtils.detachFromTree(oHandlerManager, workingPath);
          } catch (HandlerError he){
          } //end try

          sane = CHtmlAmlElementUtils.isDeckSane(oHandlerManager);

          // A sane deck whose parent is not cacheable counts as sane only if the working path
          // itself is cacheable.
          if (sane){

            AmlPathInterface parentPath = AmlPathUtils.getParentPath(oHandlerManager, workingPath);

            if (parentPath != null){
              if (CHtmlAmlMemoryUtils.isCacheable(oHandlerManager, parentPath) == false){

                sane = CHtmlAmlMemoryUtils.isCacheable(oHandlerManager, workingPath);

                if (oHandlerLogger.debugEnabled()){
                  oHandlerLogger.logDebug("Cache sanity: working path " + workingPath + " sanity " + sane);
                } //end if

              } //en dif
            } //end if

          } //end if

          // lastWorkingPath holds the element just detached, which becomes the cut point once the
          // loop ends.
          lastWorkingPath = workingPath;
          try{
            // If getPreviousPath throws, workingPath keeps the value it had, equal to
            // lastWorkingPath, and the catch forces sane to true, so the loop ends with that path
            // as the cut.
            workingPath = getPreviousPath(lastWorkingPath);

            // A cut inside a table row, below the row element itself, is never accepted. The walk
            // keeps going back until the row element itself is detached.
            if (sane && (isTableRowElement(lastWorkingPath) == false)){

              AmlPathInterface trWorkingPath = AmlPathUtils.getAncestorPath(oHandlerManager, lastWorkingPath, TABLEROW);
              if (trWorkingPath != null){
                sane = false;
              } //end if

            } //end if

            if (sane && (workingPath != null)){

              int currentNumberElements = workingPath.getNumberAmlPathComponents();
              int lastNumberElements = lastWorkingPath.getNumberAmlPathComponents();

              // Previous siblings have the same depth as the current path, so a change in the
              // number of components means the walk moved up to the parent. For example, going
              // from 4 components to a 3-component parent marks the cut unsound so the parent is
              // detached too, unless a text cut point gets isDetach false from the
              // ShouldDetachText event.
              if (lastNumberElements != currentNumberElements){

                boolean detach = true;

                if (isTextElement(lastWorkingPath)){

                  CHtmlAmlShouldDetachTextMemoryHandlerEvent shouldDetachTextMemoryEvent = new CHtmlAmlShouldDetachTextMemoryHandlerEvent(lastWorkingPath);
                  oHandlerManager.postEventNow(shouldDetachTextMemoryEvent);
                  detach = shouldDetachTextMemoryEvent.isDetach();

                } //end if

                if (detach){
                  sane = false;
                } //end if

              } //end if

            } //end if
          } catch (HandlerError he){
            // we should really create a new exception for canonical paths
            sane = true;
          } //end try

        } while ((sane == false) && (workingPath != null));

        // Form linking must run before page linking, because checkLinkForm sets the Back and More
        // flags that linkPage reads.
        checkLinkForm(lastWorkingPath);

        checkLinkPage();

        end = false;

        // A null workingPath means the walk went past the top with nothing earlier to keep, so
        // rendering ends.
        if (workingPath == null){
          end = true;
        } else{
          // If the previous realm already cut here, a new realm would overflow again. For example,
          // realm 1 cut at a path X and realm 2 also cutting at X means the page is too big. An
          // ancestor with persistence set also ends rendering. Text cut points skip the same-path
          // test.
          if (oLastWorkingPath != null){

            insufficient = false;

            try{
              boolean ancestorPersistent = CHtmlAmlMemoryUtils.isAncestorPersistent(oHandlerManager, lastWorkingPath);
              if (ancestorPersistent){
                insufficient = true;
              } //end if
            } catch (HandlerError he){
            } //end try

            if (isTextElement(lastWorkingPath) == false){

              String lastCanonicalPath = oLastWorkingPath.getCanonicalPath();
              String currentLastCanonicalPath = lastWorkingPath.getCanonicalPath();

              if (currentLastCanonicalPath.equals(lastCanonicalPath)){
                insufficient = true;
              } //end if

            } //end if

            if (insufficient){
              oHandlerLogger.logDebug("Page too big for device");
              end = true;
            } //end if

          } //end if
        } //end if

        if (end){
          // Rendering ends either when the walk ran out of paths or when a repeated or persistent
          // cut makes a new realm pointless.
          end();
        } else{
          if (oHandlerLogger.debugEnabled()){
            oHandlerLogger.logDebug("Starting new realm...");
          } //end if

          // Otherwise the cut point is stored and rendering continues in a new realm.
          startNewRealm(lastWorkingPath);
        } //end if

      } catch (Exception ex){
        // Any exception during overflow handling is logged and rendering is ended instead of
        // retried.
        oHandlerLogger.logError(ex);
        if (oHandlerLogger.debugEnabled()){
          oHandlerLogger.logDebug("Ending...");
        } //end if
        end();
      } //end try

    } else if (oCurrentEvent instanceof CHtmlAmlStartNewRealmMemoryHandlerEvent){

      CHtmlAmlStartNewRealmMemoryHandlerEvent startNewRealmEvent = (CHtmlAmlStartNewRealmMemoryHandlerEvent)oCurrentEvent;
      AmlPathInterface amlPath = startNewRealmEvent.getAmlPath();

      // Lets other handlers open a realm directly, bypassing the backward walk.
      startNewRealm(amlPath);

    } //end if

  } //end handleEvent


  /**
   * Synchronous handling. Results are written back into the event objects, so callers read them
   * right after postEventNow returns.
   */
  public void handleEventNow() throws HandlerError{

    if (oCurrentEvent instanceof CHtmlAmlDetachFromTreeMemoryHandlerEvent){

      CHtmlAmlDetachFromTreeMemoryHandlerEvent detachFromTreeEvent = (CHtmlAmlDetachFromTreeMemoryHandlerEvent)oCurrentEvent;
      detachFromTree(detachFromTreeEvent.getAmlPath());

    } else if (oCurrentEvent instanceof CHtmlAmlSetCurrentPageHandlerEvent){

      CHtmlAmlSetCurrentPageHandlerEvent setCurrentPageEvent = (CHtmlAmlSetCurrentPageHandlerEvent)oCurrentEvent;

      // Only records the page; the actual linking is deferred until a CheckLinkPage event or the
      // next overflow calls checkLinkPage.
      oCurrentPagePath = setCurrentPageEvent.getAmlPath();

      bPageSet = true;

    } else if (oCurrentEvent instanceof CHtmlAmlCheckLinkPageHandlerEvent){

      checkLinkPage();

    } else if (oCurrentEvent instanceof CHtmlAmlCheckLinkFormHandlerEvent){

      CHtmlAmlCheckLinkFormHandlerEvent checkLinkFormEvent = (CHtmlAmlCheckLinkFormHandlerEvent)oCurrentEvent;
      AmlPathInterface formPath = checkLinkFormEvent.getAmlPath();
      checkLinkForm(formPath);

    } else if (oCurrentEvent instanceof CHtmlAmlIsCachedChoiceFormHandlerEvent){

      CHtmlAmlIsCachedChoiceFormHandlerEvent isCachedChoiceFormEvent = (CHtmlAmlIsCachedChoiceFormHandlerEvent)oCurrentEvent;
      AmlPathInterface path = isCachedChoiceFormEvent.getAmlPath();
      boolean cached = isCachedChoiceForm(path);
      isCachedChoiceFormEvent.setCached(cached);

    } else if (oCurrentEvent instanceof CHtmlAmlGetLastWorkingPathHandlerEvent){

      CHtmlAmlGetLastWorkingPathHandlerEvent getLastWorkingPathEvent = (CHtmlAmlGetLastWorkingPathHandlerEvent)oCurrentEvent;
      // Returns null until the first new realm has been started.
      getLastWorkingPathEvent.setAmlPath(oLastWorkingPath);

    } //end if

  } //end handleEventNow


  private void end(){

    CHtmlAmlEndRenderingHandlerEvent endRenderingEvent = new CHtmlAmlEndRenderingHandlerEvent();
    // Posted asynchronously with postEvent rather than postEventNow, so rendering stops after the
    // current event finishes.
    oHandlerManager.postEvent(endRenderingEvent);

  } //end end


  private void startNewRealm(AmlPathInterface lastWorkingPath){

    // The cut point stored here is what later overflows compare against, and what
    // isCachedChoiceForm and checkLinkForm look for choice ancestors from.
    oLastWorkingPath = lastWorkingPath;
    if (oHandlerLogger.debugEnabled()){
      oHandlerLogger.logDebug("lastWorkingPath == " + oLastWorkingPath.toString());
    } //end if

    iRealm++;

    // request a new realm by just adding it to the path
    // create a new page
    PageAllocatorInterface pageAllocator = CHtmlAmlElementUtils.getPageAllocator(oHandlerManager);
    pageAllocator.allocatePage();

    // A fresh path carrying only the new realm number becomes the starting point for the create
    // element event.
    AmlPathInterface path = new AmlPath();
    path.setRealm(iRealm);

    if (oHandlerLogger.debugEnabled()){
      oHandlerLogger.logDebug(path.toString());
    } //end if

    CHtmlAmlCreateElementHandlerEvent createElementEvent = new CHtmlAmlCreateElementHandlerEvent(path);
    oHandlerManager.postEvent(createElementEvent);

  } //end startNewRealm


  /**
   * Returns false for a null path and for any element that is not an AxmlTableRow.
   */
  private boolean isTableRowElement(AmlPathInterface amlPath){

    boolean tableRowElement = false;

    if (amlPath != null){

      AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);
      if (amlElement instanceof AxmlTableRow){
        tableRowElement = true;
      } //end if

    } //end if

    return tableRowElement;

  } //end isTableRowElement


  /**
   * Returns false for a null path and for any element that is not an AxmlText.
   */
  private boolean isTextElement(AmlPathInterface amlPath){

    boolean textElement = false;

    if (amlPath != null){

      AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);
      if (amlElement instanceof AxmlText){
        textElement = true;
      } //end if

    } //end if

    return textElement;

  } //end isTextElement


  /**
   * The previous index comes from a GetPreviousChildIndex event rather than from simple
   * subtraction, so other handlers decide which sibling counts as previous. A negative answer
   * returns the parent. For example, child 3 with previous 2 gives the sibling at index 2, and
   * child 0 with previous -1 gives the parent.
   */
  private AmlPathInterface getPreviousPath(AmlPathInterface currentAmlPath) throws HandlerError{

    AmlPathInterface previousPath = null;

    int currentChildIndex = AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath);

    CHtmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent = new CHtmlAmlGetPreviousChildIndexHandlerEvent(currentAmlPath, currentChildIndex);
    oHandlerManager.postEventNow(getPreviousChildIndexEvent);

    int previousChildIndex = getPreviousChildIndexEvent.getPreviousIndex();
    AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);

    if (previousChildIndex < 0){
      // means that we've gone back to the top
      previousPath = parentAmlPath;
    } else{
      previousPath = AmlPathUtils.getChildPath(oHandlerManager, parentAmlPath, previousChildIndex);
    } //end if

    return previousPath;

  } //end getPreviousPath


  private void detachFromTree(AmlPathInterface currentAmlPath) throws HandlerError{

    // Only the top CHtml element at the path is named in the removal event; the removal itself is
    // done by whichever handlet handles it.
    CHtmlElement topElement = CHtmlAmlElementUtils.getTopCHtmlElement(oHandlerManager, currentAmlPath);

    try{

      CHtmlAmlRemoveXmlCHtmlElementHandletEvent removeXmlCHtmlElementEvent = new CHtmlAmlRemoveXmlCHtmlElementHandletEvent(currentAmlPath, null, topElement);
      oHandlerManager.postEventNow(removeXmlCHtmlElementEvent);

    } catch (HandlerError he){

      // Only a CHtmlElementNotFoundException wrapped in the HandlerError is swallowed; any other
      // failure propagates to the caller.
      Exception ex = he.getException();

      // this is fine, means that our CHtml remover handlet
      // did not have anything to remove
      if (ex instanceof CHtmlElementNotFoundException){
      } else{
        throw he;
      } //end if

    } //end try

  } //end detachFromTree


  private void checkLinkPage(){

    // Clearing the flag after linking keeps a second check from adding duplicate links for the
    // same page.
    if (bPageSet){
      linkPage();
      bPageSet = false;
    } //end if

  } //end checkLinkPage


  /**
   * A null label or "none" in any case, such as "None", is invalid, which suppresses or defaults
   * the link text. A label such as "Back" is valid.
   */
  private boolean isValidLabel(String label){

    boolean valid = true;

    if ((label == null) || ((label != null) && label.equalsIgnoreCase("none"))){
      valid = false;
    } //end if

    return valid;

  } //end isValidLabel


  /**
   * Reads next_label from the element at the path and falls back to "More" when the label is
   * invalid or any exception occurs, including for a null path.
   */
  private String getNextLabel(AmlPathInterface path){

    String nextLabel = MORE;

    try{

      AxmlElement page = AmlPathUtils.getAmlElement(oHandlerManager, path);
      String tNextLabel = page.getAxmlAttributeValue("next_label");

      if (isValidLabel(tNextLabel)){
        nextLabel = tNextLabel;
      } //end if

    } catch (Exception ex){
    } //end try

    return nextLabel;

  } //end getNextLabel


  /**
   * Same as getNextLabel, but reads prev_label and falls back to "Back".
   */
  private String getPrevLabel(AmlPathInterface path){

    String prevLabel = BACK;

    try{

      AxmlElement page = AmlPathUtils.getAmlElement(oHandlerManager, path);
      String tPrevLabel = page.getAxmlAttributeValue("prev_label");

      if (isValidLabel(tPrevLabel)){
        prevLabel = tPrevLabel;
      } //end if

    } catch (Exception ex){
    } //end try

    return prevLabel;

  } // end getPrevLabel


  /**
   * Links the current page to the previous one. A Back link with the previous page URL goes into
   * the current page's control menu, and a More link with the current page URL goes into the
   * previous page's menu. The first page only becomes oLastPagePath and gets no links.
   */
  private void linkPage(){

    try{

      AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentPagePath);

      if (amlElement instanceof AxmlPage){

        // set the next and prev page URLs

        if (oLastPagePath != null){

          AxmlElement amlPage = amlElement;

          CHtmlElement pageElement = CHtmlAmlElementUtils.getChildContainerCHtmlElement(oHandlerManager, oCurrentPagePath);

          if (pageElement != null){

            AmlPathUtils.getAmlElement(oHandlerManager, oLastPagePath);
            CHtmlAmlElementUtils.getChildContainerCHtmlElement(oHandlerManager, oLastPagePath);

            PageAllocatorInterface pageAllocator = CHtmlAmlElementUtils.getPageAllocator(oHandlerManager);
            String prevURL = pageAllocator.getPreviousPageURL();
            String currURL = pageAllocator.getCurrentPageURL();

            if (bDisablePageBack == false){

              // get the prev_label
              String prevLabel = amlPage.getAxmlAttributeValue("prev_label");

              if (isValidLabel(prevLabel)){

                // prev URL to the CHTML element of the current page
                CHtmlA chtmlA = new CHtmlA();
                chtmlA.addCHtmlAttribute(HREF, prevURL);

                CHtmlPCData chtmlPCData = new CHtmlPCData();
                chtmlPCData.addCHtmlAttribute(TEXT, prevLabel);

                chtmlA.addCHtmlElement(chtmlPCData);

                CHtmlAmlAddControlMenuElementHandlerEvent addControlMenuElementEvent = new CHtmlAmlAddControlMenuElementHandlerEvent(oCurrentPagePath, chtmlA);
                oHandlerManager.postEventNow(addControlMenuElementEvent);

              } //end if

            } //end if

            if (bDisablePageMore == false){

              // curr URL to the CHTML element of the last page
              String nextLabel = getNextLabel(oLastPagePath);

              CHtmlA chtmlA = new CHtmlA();
              chtmlA.addCHtmlAttribute(HREF, currURL);

              CHtmlPCData chtmlPCData = new CHtmlPCData();
              chtmlPCData.addCHtmlAttribute(TEXT, nextLabel);

              chtmlA.addCHtmlElement(chtmlPCData);

              CHtmlAmlAddControlMenuElementHandlerEvent addControlMenuElementEvent = new CHtmlAmlAddControlMenuElementHandlerEvent(oLastPagePath, chtmlA);
              oHandlerManager.postEventNow(addControlMenuElementEvent);

            } //end if

          } //end if

        } //end if

        if (oHandlerLogger.debugEnabled()){
          oHandlerLogger.logDebug("+++++oLastPagePath = " + oLastPagePath);
        } //end if
        // Updated only when the current path is an AxmlPage. An exception thrown earlier skips
        // this update, leaving the old last page in place.
        oLastPagePath =  oCurrentPagePath;

      } //end if

    } catch (Exception ex){
      // FIXME - log a handler exception
      oHandlerLogger.logError(ex);
    } //end try

  } //end linkPage


  /**
   * True only when the stored cut point lies inside, but not on, a choice whose canonical path
   * equals the given path. A null path, no cut yet, or any exception gives false.
   */
  private boolean isCachedChoiceForm(AmlPathInterface amlPath){

    boolean cached = false;

    if (amlPath != null){

      if (oLastWorkingPath != null){

        try{

          AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oLastWorkingPath);

          if (amlElement instanceof AxmlChoice){

          } else{

            AmlPathInterface lastChoiceFormPath = AmlPathUtils.getAncestorPath(oHandlerManager, oLastWorkingPath, CHOICE);

            if ((lastChoiceFormPath != null) && amlPath.getCanonicalPath().equals(lastChoiceFormPath.getCanonicalPath())){
              cached = true;
            } //end if

          } //end if

        } catch (Exception ex){
        } //end try

      } //end if

    } //end if

    return cached;

  } //end isCachedChoiceForm


  /**
   * Handles forms and choice forms cut across pages. It disables page links, adds Back and More
   * options to a split choice, and assigns dynamic URLs to the form through FormRedirectors. When
   * the choice ends, it calls itself once with bClosingChoiceFormCall set to flush them.
   */
  private void checkLinkForm(AmlPathInterface currentAmlPath){

    bDisablePageBack = false;
    bDisablePageMore = false;

    // Captured at entry, so every setFormURL in this call uses the same number even if iFormNumber
    // is incremented below.
    int formNumber = iFormNumber;

    try{

      // check for form
      PageAllocatorInterface pageAllocator = CHtmlAmlElementUtils.getPageAllocator(oHandlerManager);

      CHtmlAmlGetFormRedirectionInfoHandlerEvent getFormRedirectionInfoEvent = new CHtmlAmlGetFormRedirectionInfoHandlerEvent();
      oHandlerManager.postEventNow(getFormRedirectionInfoEvent);
      // Redirectors are added to this shared info object when a choice form closes or a submit
      // redirector is created.
      FormRedirectionInfo formRedirectionInfo = getFormRedirectionInfoEvent.getInfo();

      if (bPFClosingChoiceForm){
        bDisablePageMore = true;
        bPFClosingChoiceForm = false;
      } //end if

      AmlPathInterface currentFormPath = null;

      if (currentAmlPath != null){
        // currentFormPath is the form enclosing the new cut point, or null when there is none or
        // the cut point is null.
        currentFormPath = AmlPathUtils.getAncestorPath(oHandlerManager, currentAmlPath, FORM);
      } //end if

      if ((bClosingChoiceFormCall) && (oLastFormPath != null)){
        // In the closing call, the form and choice paths are moved to their counterparts from
        // AmlPathUtils.getNextRealmPath.
        oLastFormPath = AmlPathUtils.getNextRealmPath(oHandlerManager, oLastFormPath);
      } //end if

      boolean lastFormPathSet = false;

      if (oLastFormPath != null){

        // Whenever the previous page ended inside a form, the More link is disabled for this page.
        bDisablePageMore = true;

        AmlPathInterface lastChoiceFormPath = null;

        if (oLastWorkingPath != null){

          try{

            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oLastWorkingPath);

            // A cut point that is itself the choice leaves lastChoiceFormPath null, so the
            // choice-option logic is skipped.
            if (amlElement instanceof AxmlChoice){

            } else{

              lastChoiceFormPath = AmlPathUtils.getAncestorPath(oHandlerManager, oLastWorkingPath, CHOICE);

              if (bClosingChoiceFormCall){
                lastChoiceFormPath =  AmlPathUtils.getNextRealmPath(oHandlerManager, lastChoiceFormPath);
              } //end if

            } //end if

          } catch (Exception ex){
          } //end try

        } //end if

        if (oHandlerLogger.debugEnabled()){
          oHandlerLogger.logDebug("lastChoiceFormPath = " + lastChoiceFormPath);
        } //end if

        boolean isLastChoiceFormPresent = false;
        String choiceName = null;
        String choiceForwardValue = null;
        String choiceBackwardValue = null;
        boolean isSecondLastChoiceFormPresent = false;

        if ((lastChoiceFormPath != null)){
          isLastChoiceFormPresent = true;
          try{

            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, lastChoiceFormPath);
            // The choice's name attribute becomes the left side of each modifier, as in
            // name=label.
            choiceName = amlElement.getAxmlAttributeValue("name");

          } catch (Exception ex){
          } //end try
        } //end if

        if (isLastChoiceFormPresent && (oSecondLastChoiceFormURL != null)){
          isSecondLastChoiceFormPresent = true;
        } //end if

        if (isLastChoiceFormPresent){

          // Inside a split choice, both page links are replaced by options added to the choice's
          // select. Back is offered only when an earlier choice page URL exists.
          bDisablePageBack = true;
          bDisablePageMore = true;

          if (isSecondLastChoiceFormPresent){

            try{

              // create CHtmlOption elements
              CHtmlOption chtmlOption = new CHtmlOption();
              CHtmlPCData chtmlPCData = new CHtmlPCData();

              choiceBackwardValue = getPrevLabel(oLastPagePath);

              chtmlPCData.addCHtmlAttribute(TEXT, choiceBackwardValue);
              chtmlOption.addCHtmlAttribute("value", choiceBackwardValue);

              chtmlOption.addCHtmlElement(chtmlPCData);

              CHtmlElement choiceElement = CHtmlAmlElementUtils.getChildContainerCHtmlElement(oHandlerManager, lastChoiceFormPath);

              try{

                // add CHtmlOption to CHtmlSelect for backward navigation
                CHtmlAmlElementUtils.addCHtmlElement(oHandlerManager, lastChoiceFormPath, choiceElement, chtmlOption);

              } catch (HandlerError he){
                // FIXME, because creates problems when inserting elements into
                // style tree
              } //end try

            } catch (Exception ex){
              oHandlerLogger.logError(ex);
            } //end try

          } //end if

          // The forward option is added in every call except the closing one.
          if (bClosingChoiceFormCall == false){

            try{

              // create CHtmlOption elements
              CHtmlOption chtmlOption = new CHtmlOption();
              CHtmlPCData chtmlPCData = new CHtmlPCData();

              choiceForwardValue = getNextLabel(oLastPagePath);

              chtmlPCData.addCHtmlAttribute(TEXT, choiceForwardValue);
              chtmlOption.addCHtmlAttribute("value", choiceForwardValue);

              chtmlOption.addCHtmlElement(chtmlPCData);

              CHtmlElement choiceElement = CHtmlAmlElementUtils.getChildContainerCHtmlElement(oHandlerManager, lastChoiceFormPath);

              try{

                  // add CHtmlOption to CHtmlSelect for forward navigation
                CHtmlAmlElementUtils.addCHtmlElement(oHandlerManager, lastChoiceFormPath, choiceElement, chtmlOption);

              } catch (HandlerError he){
                // FIXME, because creates problems when inserting elements into
                // style tree
              } //end try

            } catch (Exception ex){
              oHandlerLogger.logError(ex);
            } //en try

          } //end if

        } //end if

        // In a normal call the form targets the current page URL. In the closing call it targets
        // the form's url attribute when the form changed, or the next page URL otherwise.
        String currURL = null;

        boolean originalUrl = true;

        if (bClosingChoiceFormCall == false){
          currURL = pageAllocator.getCurrentPageURL();
          originalUrl = false;
        } else{
          boolean diffCanonicalPaths = isDiffCanonicalPaths(currentFormPath, oLastFormPath);

          if (diffCanonicalPaths){
            currURL = getFormURL(oLastFormPath);
          } else{
            currURL = pageAllocator.getNextPageURL();
            originalUrl = false;
          } //end if
        } //end if

        String sCurrURL = null;

        if (isLastChoiceFormPresent){

          CHtmlAmlGetDynamicURLHandlerEvent getDynamicURLEvent = new CHtmlAmlGetDynamicURLHandlerEvent();
          oHandlerManager.postEventNow(getDynamicURLEvent);

          String dynamicURL = getDynamicURLEvent.getURL();

          String dCurrURL = null;

          String id = null;

          if (bClosingChoiceFormCall == false){

            // we have to do something special because the page was
	    // already set by the time the event got here
	    //
	    // the current page is actually the next page

            CHtmlAmlGetPreviousPageIDHandlerEvent getPreviousPageIDEvent = new CHtmlAmlGetPreviousPageIDHandlerEvent();
            oHandlerManager.postEventNow(getPreviousPageIDEvent);

            id = getPreviousPageIDEvent.getID();

          } else{

            CHtmlAmlGetCurrentPageIDHandlerEvent getCurrentPageIDEvent = new CHtmlAmlGetCurrentPageIDHandlerEvent();
            oHandlerManager.postEventNow(getCurrentPageIDEvent);

            id = getCurrentPageIDEvent.getID();

          } //end if

          // The dynamic URL is the base URL plus the page id. For a choice named "c", "c=Back"
          // maps to the saved earlier URL and "c=More" maps to currURL.
          dCurrURL = dynamicURL + id;

          FormRedirector formRedirector = new FormRedirector();
          formRedirector.setDynamicURL(dCurrURL);

          String modifier;

          if (isSecondLastChoiceFormPresent){
            modifier = choiceName + EQUALS + choiceBackwardValue;
            formRedirector.addModifier(modifier, oSecondLastChoiceFormURL);
          } //end if

          if (bClosingChoiceFormCall == false){
            modifier = choiceName + EQUALS + choiceForwardValue;
            formRedirector.addModifier(modifier, currURL);
          } //end if

          oLastFormRedirectors.addElement(formRedirector);

          // The form gets the dynamic URL while the real target is kept in sCurrURL. It is
          // restored below, after the form URL is set, so redirectors receive it as their original
          // URL.
          sCurrURL = currURL;
          currURL = dCurrURL;

        } //end if

        XmlElementInterface topStyleElement = CHtmlAmlElementUtils.getTopStyleElement(oHandlerManager, oLastFormPath);
        XmlElementInterface formElement = CHtmlAmlElementUtils.getFirstMatchingChild(oHandlerManager, topStyleElement, FORM_NAME);
        CHtmlAmlElementUtils.getCHtmlElement(oHandlerManager, oLastFormPath, formElement);

        try{

          // A failure to set the form URL is ignored so that the choice bookkeeping below still
          // runs.
          setFormURL(oLastFormPath, currURL, formNumber);

        } catch (HandlerError he){
          // ignore
        } //end try

        if (isLastChoiceFormPresent){
          // Saved so that the next choice page can offer a Back option to this page.
          oSecondLastChoiceFormURL = pageAllocator.getPreviousPageURL();
          currURL = sCurrURL;
        } //end if

        if (isLastChoiceFormPresent){

          AmlPathInterface currentChoiceFormPath = null;
          if (currentAmlPath != null){
            currentChoiceFormPath = AmlPathUtils.getAncestorPath(oHandlerManager, currentAmlPath, CHOICE);
          } //end if

          // The redirection closes when the new cut point is not inside the same choice, including
          // when it has no choice at all.
          boolean closeRedirection = isDiffCanonicalPaths(currentChoiceFormPath, lastChoiceFormPath);

          if (closeRedirection){

            // Only a normal call recurses, and the recursion sets bClosingChoiceFormCall, so it
            // happens at most once. Afterwards oLastFormPath is forced to null, and
            // lastFormPathSet keeps the assignment at the end of this call from overwriting that.
            if (bClosingChoiceFormCall == false){
              bClosingChoiceFormCall = true;
              checkLinkForm(currentAmlPath);
              oLastFormPath = null;
              lastFormPathSet = true;

              bPFClosingChoiceForm = true;

              bClosingChoiceFormCall = false;
            } //end if

            // Reached with the flag set only inside the nested closing call, where every collected
            // redirector gets currURL as its original URL before the list is cleared.
            if (bClosingChoiceFormCall){

              int numberElements = oLastFormRedirectors.size();

              for (int i = 0; i < numberElements; i++){
                FormRedirector formRedirector = (FormRedirector)oLastFormRedirectors.elementAt(i);
                formRedirector.setOriginalURL(currURL);
                formRedirectionInfo.addFormRedirector(formRedirector);

                if (oHandlerLogger.debugEnabled()){
                  oHandlerLogger.logDebug("formRedirector = " + formRedirector.toString());
                } //end if

              } //end for

              oLastFormRedirectors.clear();
              oSecondLastChoiceFormURL = null;

            } //end if

          } //end if

        } //end if

      } //end if

      // A form that continues past the previous cut and differs from the last processed form gets
      // a submit redirector. Its target is the form's url in the next realm, and its dynamic URL
      // is, for example, base + "7" + "s". Then iFormNumber advances.
      if ((bClosingChoiceFormCall == false) && (oLastFormPath != null) && isDiffCanonicalPaths(currentFormPath, oLastFormProcessedPath)){

        AmlPathInterface destPath = AmlPathUtils.getNextRealmPath(oHandlerManager, oLastFormPath);
        String destURL = getFormURL(destPath);

        CHtmlAmlGetDynamicURLHandlerEvent getDynamicURLEvent = new CHtmlAmlGetDynamicURLHandlerEvent();
        oHandlerManager.postEventNow(getDynamicURLEvent);

        String dynamicURL = getDynamicURLEvent.getURL();

        CHtmlAmlGetCurrentPageIDHandlerEvent getCurrentPageIDEvent = new CHtmlAmlGetCurrentPageIDHandlerEvent();
        oHandlerManager.postEventNow(getCurrentPageIDEvent);

        String id = getCurrentPageIDEvent.getID();

        String dDestURL = dynamicURL + id + SUBMIT_IDENTIFIER;

        FormRedirector formRedirector = new FormRedirector();
        formRedirector.setDynamicURL(dDestURL);
        formRedirector.setOriginalURL(destURL);
        formRedirectionInfo.addFormRedirector(formRedirector);

        setFormURL(destPath, dDestURL, formNumber);

        iFormNumber++;

      } //end if

      if (oHandlerLogger.debugEnabled()){
        oHandlerLogger.logDebug("*****oLastFormPath = " + oLastFormPath);
      } //end if

      if (lastFormPathSet == false){
        // The form at this cut point becomes the form to continue on the next call, unless a
        // choice form just closed.
        oLastFormPath = currentFormPath;
      } //end if

      oLastFormProcessedPath = currentFormPath;

    } catch (Exception ex){
      // FIXME - add handler error
      oHandlerLogger.logError(ex);
    } //end try

  } //end checkLinkForm


  /**
   * Acts only on AxmlForm elements. It appends agf=formNumber, for example "/x" with number 2
   * becoming "/x?agf=2", and posts the URL. Failures that are not HandlerErrors are wrapped by
   * conditionalError.
   */
  private void setFormURL(AmlPathInterface formPath, String formURL, int formNumber) throws HandlerError{

    try{

      AxmlElement formAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, formPath);

      if (formAmlElement instanceof AxmlForm){

        formAmlElement.getAxmlAttributeValue("method");

        String numURL = FORMNUM_IDENTIFIER + "=" + formNumber;
        formURL = composeURL(formURL, numURL);
        setFormNativeURL(formPath, formURL);

      } //end if

    } catch (Exception ex){
      conditionalError(ex);
    } //end try

  } //end setFormURL


  private void setFormNativeURL(AmlPathInterface formPath, String formURL) throws HandlerError{

    try{

      // A HandlerError from setting the URL is swallowed, so callers see no failure from this
      // step.
      CHtmlAmlSetFormUrlHandletEvent setUrlEvent = new CHtmlAmlSetFormUrlHandletEvent(formPath, formURL, false);
      oHandlerManager.postEventNow(setUrlEvent);

    } catch (HandlerError he){
      // ignore
    } //end try

  } //end setFormNativeURL


  /**
   * Appends paramURL with "?" when there is no query yet, or "&" otherwise. For example "/p?x=1"
   * with "agf=2" gives "/p?x=1&agf=2". A null paramURL returns currURL unchanged; otherwise
   * currURL must be non-null.
   */
  private String composeURL(String currURL, String paramURL){

    // FIXME - if an empty string is passed that has a method of GET
    // then there will be a ?  dangling...

    if (paramURL != null){

      // see if the param URL is there
      if (currURL.indexOf("?") == -1){
        // no query separators yet
        currURL += "?";
      } else{
        // some query separator so an extra parameter is required
        currURL += "&";
      } //end if

      currURL += paramURL;

    } //end if

    return currURL;

  } //end composeURL


  /**
   * Returns the element's url attribute. Lookup failures are passed through conditionalError, so
   * callers always receive a HandlerError.
   */
  private String getFormURL(AmlPathInterface amlPath) throws HandlerError{

    String url = null;

    try{

      AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);
      url = amlElement.getAxmlAttributeValue("url");

    } catch (Exception ex){
      conditionalError(ex);
    } //end try

    return url;

  } //end getFormURL


  /**
   * Rethrows a HandlerError unchanged and wraps any other exception in a CHtmlAmlHandlerError.
   */
  private void conditionalError(Exception ex) throws HandlerError{

    if (ex instanceof HandlerError){
      throw (HandlerError)ex;
    } else{
      throw new CHtmlAmlHandlerError(ex);
    } //end if

  } //end conditionalError


  /**
   * The comparison is asymmetric. A null prevPath always gives false; a non-null prevPath with a
   * null currPath gives true; otherwise the result is true only when the canonical paths differ.
   */
  private boolean isDiffCanonicalPaths(AmlPathInterface currPath, AmlPathInterface prevPath){

    boolean different = false;

    if (prevPath != null){

      if (currPath == null){
        different = true;
      } else{

        if (currPath.getCanonicalPath().equals(prevPath.getCanonicalPath()) == false){
          different = true;
        } //end if

      } //end if

    } //end if

    return different;

  } //end isDiffCanonicalPaths


} //end CHtmlAmlMemoryHandler
