/*
 * Recovers when an AML page overflows device memory while it is being rendered into XHTML.
 * Starting at the path that overflowed, it walks backwards and detaches elements until the deck is
 * sane, and then resumes rendering from the last detached path in a new realm backed by a newly
 * allocated page. Before the new realm starts it merges adjacent paragraphs, gives the form left
 * open in the previous realm its URL and redirectors, and adds Back/More navigation between the
 * two pages. It shares page and form paths, choice-form redirectors and link flags across calls.
 * checkLinkForm must run before checkLinkPage, because it sets the flags that linkPage reads, and
 * a page must first be set through the set-current-page event.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.axml.AxmlBr;
import com.lorrono.axml.AxmlCheckBox;
import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.AxmlGroup;
import com.lorrono.axml.AxmlInput;
import com.lorrono.axml.AxmlLink;
import com.lorrono.axml.AxmlListItem;
import com.lorrono.axml.AxmlOption;
import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.AxmlTextArea;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.AmlPath;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.xhtml.errors.XHtmlAmlHandlerError;
import com.lorrono.modules.xhtml.events.XHtmlAmlAddControlMenuElementHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCheckLinkFormHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCheckLinkPageHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCombineTextHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlEndRenderingHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetCreatedIndicesHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetCurrentPageIDHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetDynamicURLHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetFormRedirectionInfoHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetLastWorkingPathHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetPreviousPageIDHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlIsCachedChoiceFormHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlRemoveCreatedIndexHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlResetTextStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlSetCurrentPageHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlSetTopXHtmlElementStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlShouldDetachTextMemoryHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlStartNewRealmMemoryHandlerEvent;
import com.lorrono.modules.xhtml.exceptions.XHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlRemoveXmlXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetFormUrlHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlAmlMemoryUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.util.FormRedirectionInfo;
import com.lorrono.util.FormRedirector;
import com.lorrono.xhtml.XHtmlA;
import com.lorrono.xhtml.XHtmlContainer;
import com.lorrono.xhtml.XHtmlOption;
import com.lorrono.xhtml.XHtmlP;
import com.lorrono.xhtml.XHtmlPCData;
import com.lorrono.xhtml.exceptions.XHtmlElementIndexOutOfBoundsException;
import com.lorrono.xhtml.exceptions.XHtmlElementNotFoundException;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class XHtmlAmlMemoryHandler
  extends XHtmlAmlHandler
{
    
    /**
     * Attribute read by isPersistentElement; any present value other than PERSIST_FALSE makes the
     * element persistent.
     */
    public static final String PERSIST = "persist";
    /**
     * Compared case-sensitively, so persist="False" still counts as persistent.
     */
    public static final String PERSIST_FALSE = "false";
    

// Instance variables    
    
    private int iRealm;
  
  // oLastWorkingPath is the AmlPath at which the last new realm was started
  
    private AmlPathInterface oLastWorkingPath;
  // oLastPagePath is the AmlPath used for the last processed page
    private AmlPathInterface oLastPagePath;
  // oCurrentPagePath is the current page path
    private AmlPathInterface oCurrentPagePath;
  // bPageSet controls when the pages may be linked. The current page must
  // be set before links are updated.
    private boolean bPageSet;
  // oLastFormPath is the AmlPath used for the last processed form
    private AmlPathInterface oLastFormPath;
  // oLastFormProcessedPath is the form path recorded during the previous
  // checkLinkForm() call.
    private AmlPathInterface oLastFormProcessedPath;
    
  // choice form related specific variables
    private boolean bIsChoiceFormPresent;
  // oLastFormRedirectors is a vector which stores the FormRedirector 
  // objects that are added to the FormRedirectionInfo when the choice
  // form is closed
    private Vector oLastFormRedirectors;
  // oSecondLastChoiceFormURL is the URL of the page holding the previous choice form
    private String oSecondLastChoiceFormURL;
  // if this flag is set, it indicates a closing choice form call (i.e. the code is closing
  // the choice indicated by current action), else it is an opening choice form call
    private boolean bClosingChoiceFormCall;
  // Disable the Back/More links
    private boolean bDisablePageBack;
    /**
     * bDisablePageBack and bDisablePageMore are cleared at the start of every checkLinkForm call
     * and set there again as needed; linkPage reads them and skips the Back link or the More link
     * when the matching flag is true.
     */
    private boolean bDisablePageMore;
  // if this flag is set, it indicates that this is the first call to checkLinkForm()
  // after closing a choice in the previous loop.
    private boolean bPFClosingChoiceForm;
    

// stateful attributes
    
    
  // iFormNumber is the form number
  // its value is appended as the "agf" parameter to the form URL
    private int iFormNumber = 0;
  // formState is a Hashtable which stores the state of each form, keyed by form path
    private Hashtable formState = new Hashtable();
  // currentFormPaths is a vector which stores the form paths that have formState 
  // objects associated with them
    private Vector currentFormPaths = new Vector();
    
    
// Constant attributes

  
    private static final String PAGE = "com.lorrono.axml.AxmlPage";
    /**
     * Fully qualified class name handed to AmlPathUtils.getAncestorPath to find the enclosing form
     * of a path.
     */
    private static final String FORM = "com.lorrono.axml.AxmlForm";
    /**
     * Class name used with getAncestorPath to find the Choice ancestor of the last working path or
     * the current path.
     */
    private static final String CHOICE = "com.lorrono.axml.AxmlChoice";
    /**
     * Child name looked up under a form's top style element in checkLinkForm.
     */
    private static final String FORM_NAME = "Form";
    private static final String FORM_DO = "Do";
    /**
     * Child name used by getTextXmlElement to find the paragraph style element.
     */
    private static final String TEXT_NAME = "P";
    private static final String FORM_ACTION = "href";
    /**
     * Joins names and values, for example "agf=3" in setFormURL and "choiceName=More" in the
     * choice redirect modifiers.
     */
    private static final String EQUALS = "=";
    private static final String AMPERSAND = "&amp;";
    /**
     * Default forward label, used when the page has no valid next_label attribute.
     */
    private static final String MORE = "More";
    /**
     * Default backward label, used when the page has no valid prev_label attribute.
     */
    private static final String BACK = "Back";
    private static final String HREF = "href";
    private static final String TEXT = "text";
    private static final String TYPE = "type";
    private static final String OPTIONS = "options";
    private static final String LABEL = "label";
    private static final String SENDREFERER = "sendreferer";
    private static final String TRUE = "true";
    private static final String HALIGN = "halign";
    private static final String VALIGN = "valign";
    /**
     * Appended after the page ID in a form's dynamic submit URL, so dynamic URL "D" and ID "7"
     * give "D7s".
     */
    private static final String SUBMIT_IDENTIFIER = "s";
    /**
     * Query parameter name that carries the form number; setFormURL appends it as "agf=<number>".
     */
    private static final String FORMNUM_IDENTIFIER = "agf";
    private static final String INPUTS = "inputs";
    private static final String LAST_ELEMENT = "lastelement";
    private static final String PATH_LAST_ELEMENT = "pathlastelement";
    private static final String URL = "url";
    private static final String NAME = "name";
    
    
    /**
     * Sets all realm, page, form and choice state to its empty starting value; the form counter
     * and the form state tables are set in their declarations.
     */
    public XHtmlAmlMemoryHandler()
    {
        // Lets the base handler set up the manager, logger and current-event fields that every
        // method here uses.
        super();
        
    // These MUST be appropriately initialized
    
        iRealm = 0;      
        oLastWorkingPath = null;
        oLastPagePath = null;
        oCurrentPagePath = null;
        bPageSet = false;
        oLastFormPath = null;
        oLastFormProcessedPath = null;
        
    // choice form related specific variables
        bIsChoiceFormPresent = false; 
        oLastFormRedirectors = new Vector();
        oSecondLastChoiceFormURL = null;
        bClosingChoiceFormCall = false;
        bDisablePageBack = false; 
        bDisablePageMore = false;
        bPFClosingChoiceForm = false;
    }
    

// Public methods


    public Vector getEvents()
    {
        // Subscribes this handler to nine events. The first two are processed in handleEvent and
        // the other seven in handleEventNow. Each name here must also be matched in
        // xhtmlAmlRelevance, or the handler would not be chosen for it.
        Vector events = new Vector();
        
        XHtmlEventDescriptor eventDescriptor;
        
        // Queued event posted when a rendered deck exceeds the memory limit; it carries the path
        // that overflowed.
        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlInsufficientMemoryHandlerEvent");
        events.addElement(eventDescriptor);
        
        // Queued event that starts a new realm at a given path without the backward detach walk.
        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlStartNewRealmMemoryHandlerEvent");
        events.addElement(eventDescriptor);
        
        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlDetachFromTreeMemoryHandlerEvent");
        events.addElement(eventDescriptor);
        
        // Immediate event that records the current page path and arms checkLinkPage.
        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlSetCurrentPageHandlerEvent");
        events.addElement(eventDescriptor);
        
        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCombineTextHandlerEvent");
        events.addElement(eventDescriptor);
        
        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCheckLinkPageHandlerEvent");
        events.addElement(eventDescriptor);
        
        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCheckLinkFormHandlerEvent");
        events.addElement(eventDescriptor);
        
        // Immediate query that asks whether a path is the Choice form cut off by the last realm
        // split.
        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlIsCachedChoiceFormHandlerEvent");
        events.addElement(eventDescriptor);
        
        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlGetLastWorkingPathHandlerEvent");
        events.addElement(eventDescriptor);
        
        return events;
    }


    /**
     * Returns 20 for each of the nine subscribed event types and 0 for anything else, so the
     * handler bids equally on all of its own events.
     */
    public long xhtmlAmlRelevance()
    {
        long currentXHtmlAmlRelevance = 0;

        if(oCurrentEvent  instanceof XHtmlAmlInsufficientMemoryHandlerEvent)
        {
            currentXHtmlAmlRelevance = 20;
        }
        else
        if(oCurrentEvent  instanceof XHtmlAmlStartNewRealmMemoryHandlerEvent)
        {
            currentXHtmlAmlRelevance = 20;
        }
        else
        if(oCurrentEvent  instanceof XHtmlAmlDetachFromTreeMemoryHandlerEvent)
        {
            currentXHtmlAmlRelevance = 20;
        }
        else
        if(oCurrentEvent  instanceof XHtmlAmlSetCurrentPageHandlerEvent)
        {
            currentXHtmlAmlRelevance = 20;
        }
        else
        if(oCurrentEvent  instanceof XHtmlAmlCombineTextHandlerEvent)
        {
            currentXHtmlAmlRelevance = 20;
        }
        else
        if(oCurrentEvent  instanceof XHtmlAmlCheckLinkPageHandlerEvent)
        {
            currentXHtmlAmlRelevance = 20;
        }
        else
        if(oCurrentEvent  instanceof XHtmlAmlCheckLinkFormHandlerEvent)
        {
            currentXHtmlAmlRelevance = 20;
        }
        else
        if(oCurrentEvent  instanceof XHtmlAmlIsCachedChoiceFormHandlerEvent)
        {
            currentXHtmlAmlRelevance = 20;
        }
        else
        if(oCurrentEvent  instanceof XHtmlAmlGetLastWorkingPathHandlerEvent)
        {
            currentXHtmlAmlRelevance = 20;
        }

        return currentXHtmlAmlRelevance;
    }


    /**
     * Processes the two queued events. The memory event runs the detach walk, merges texts, links
     * forms and pages, and then either starts a new realm or ends rendering; the realm event
     * starts a realm at once.
     */
    public void handleEvent()
    {
/*
        The insufficient memory event means that the device's memory limit
        has been exceeded. The event carries the AmlPath in question; elements
        are detached backwards from it until the deck is sane again, and the
        rest is rendered in a new realm.
*/

        if(oCurrentEvent instanceof XHtmlAmlInsufficientMemoryHandlerEvent)
        {
            // The cast is safe because of the instanceof test just above.
            XHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryHandlerEvent = (XHtmlAmlInsufficientMemoryHandlerEvent)oCurrentEvent;
            
            // Path of the element whose rendering overflowed; the walk starts here and moves
            // towards the front of the document.
            AmlPathInterface workingPath = insufficientMemoryHandlerEvent.getAmlPath();
            
            // Reassigned on every pass; the loop ends once it is true or there is no previous path
            // left.
            boolean sane = false;

            
            // Debug output is guarded, so message strings are only built when debug logging is on.
            if(oHandlerLogger.debugEnabled() == true)
            {
                oHandlerLogger.logDebug("InSufficient memory...");
            }
            
            // Any exception in the walk or in the realm decision is logged and ends rendering in
            // the catch below.
            try
            {
                AmlPathInterface lastWorkingPath;
                
                // Each pass detaches workingPath, tests the deck, and then steps workingPath back
                // one position: to the previous created sibling, or to the parent when there is
                // none.
                do
                {
                    try
                    {
                        // A text whose parent is a text area, input, checkbox, option, list item
                        // or link has its text state reset through an event before it is detached.
                        // A HandlerError from this check is swallowed, so the detach below still
                        // happens.
                        if(workingPath != null)
                        if(this.isTextElement(workingPath) == true)
                        {
                            // check whether the parent is a text-holding control
                            
                            AmlPathInterface parentPath = AmlPathUtils.getParentPath(oHandlerManager, workingPath);
                            
                            if(parentPath != null)
                            {
                                AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentPath);
                                
                                
                                if( (amlElement instanceof AxmlTextArea) ||
                                    (amlElement instanceof AxmlInput) ||
                                    (amlElement instanceof AxmlCheckBox) ||
                                    (amlElement instanceof AxmlOption) ||
                                    (amlElement instanceof AxmlListItem) ||
                                    (amlElement instanceof AxmlLink) )
                                {
                                    // reset the state
                                    
                                    XHtmlAmlResetTextStateHandlerEvent resetTextStateEvent = new XHtmlAmlResetTextStateHandlerEvent(workingPath);
                                    
                                    // Posted immediately, so the reset is finished before
                                    // detachFromTree runs.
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
                        // A failed detach is logged but does not stop the walk, so the sanity test
                        // still runs on the tree as it stands.
                        XHtmlAmlElementUtils.detachFromTree(oHandlerManager, workingPath);
                    }
                    catch(HandlerError he)
                    {
                        oHandlerLogger.logError(he);
                        
                        if(oHandlerLogger.debugEnabled() == true)
                        {
                            oHandlerLogger.logDebug("Detach from tree failed " + workingPath);
                        }
                    }
                    
                    // Asks the utilities whether what is left of the deck now fits.
                    sane = XHtmlAmlElementUtils.isDeckSane(oHandlerManager);

                  // if the parent is not cacheable, the deck is only sane
                  // when the working path itself is cacheable
                  
                    if(sane == true)
                    {
                        // Refines a positive result only; a root path whose parent is null keeps
                        // the sanity result as it is.
                        AmlPathInterface parentPath = AmlPathUtils.getParentPath(oHandlerManager, workingPath);
                    
                        if(parentPath != null)
                        if(XHtmlAmlMemoryUtils.isCacheable(oHandlerManager, parentPath) == false)
                        {
                            sane = XHtmlAmlMemoryUtils.isCacheable(oHandlerManager, workingPath);
                            
            if(oHandlerLogger.debugEnabled() == true) oHandlerLogger.logDebug("Cache sanity: working path " + workingPath + " sanity " + sane);
                        }
                    }

                    
                  // move back to the previous path in the tree
                    
                    lastWorkingPath = workingPath;
                    
                    try
                    {
                        // Uses the previous created sibling or the parent; if this throws,
                        // workingPath keeps its old value, which equals lastWorkingPath.
                        workingPath = getPreviousPath(lastWorkingPath);
                    
                        if(workingPath != null)
                        {
                            // A change in component count shows that getPreviousPath moved up to
                            // the parent. For example, going from a three-component path to a
                            // two-component one means the first created child was just detached.
                            int currentNumberElements = workingPath.getNumberAmlPathComponents();
                            int lastNumberElements = lastWorkingPath.getNumberAmlPathComponents();
                            
                            // Unless a detached text says otherwise, the walk is forced to
                            // continue so that the now-empty parent is detached too.
                            if(lastNumberElements != currentNumberElements)
                            {
                                // we have detached the first child of an element
                                
                                boolean detach = true;
                                
                                if(isTextElement(lastWorkingPath) == true)
                                {
                                    // Handlers answer through the event whether the parent of this
                                    // text should also go; the answer is read back just below.
                                    XHtmlAmlShouldDetachTextMemoryHandlerEvent shouldDetachTextMemoryEvent = new XHtmlAmlShouldDetachTextMemoryHandlerEvent(lastWorkingPath);
                                         
                                    oHandlerManager.postEventNow(shouldDetachTextMemoryEvent);
                                    
                                    // A false answer keeps the sanity result, so the walk can stop
                                    // with the parent still attached.
                                    detach = shouldDetachTextMemoryEvent.isDetach();
                                }
                                
                                
                                // Overrides even a sane deck so that the parent is processed on
                                // the next pass.
                                if(detach == true)
                                {
                                    sane = false;
                                }
                            }
                        }
                    }
                    catch(HandlerError he)
                    {
                        // A failure while stepping back ends the loop by treating the deck as
                        // sane; the new realm then starts at the path just detached.
                        sane = true;
                    }
                }
                while( ( sane == false ) && ( workingPath != null ) );
                
                // now using last working path
                
                AmlPathInterface textParentPath = AmlPathUtils.getParentPath(oHandlerManager, lastWorkingPath);
                // Position of the last detached element under its parent; combineTexts then merges
                // the paragraphs that stay rendered in that parent.
                int childIndex = AmlPathUtils.getChildIndex(oHandlerManager, lastWorkingPath);
                
                // Runs before the realm decision, so the remaining content is compacted even when
                // rendering ends afterwards.
                this.combineTexts(textParentPath, childIndex);
                
                // Must come before checkLinkPage, because it sets bDisablePageBack and
                // bDisablePageMore, which linkPage reads.
                this.checkLinkForm(lastWorkingPath);
            
                // Adds the Back/More links only if a current page was set since the last link.
                this.checkLinkPage();

                
                boolean end = false;
                
                
                // The walk reached the root without a previous path, so nothing is left to move
                // into a new realm.
                if(workingPath == null)
                {
                    // no more objects to try...
                    
                    end = true;
                }
                else
                if(oLastWorkingPath != null)
                {
                    // If the current "too big working path" has the same 
                    // canonical pathname as the last "too big working path",
                    // or the ancestry is persistent, the page is too big
                    // for the device. 
                    
                    boolean insufficient = false;
                    
                    // A persistent ancestor means that the element has to stay with content that
                    // cannot be moved, so splitting cannot help. Lookup errors are ignored and
                    // leave insufficient false.
                    try
                    {
                        boolean ancestorPersistent = XHtmlAmlMemoryUtils.isAncestorPersistent(oHandlerManager, lastWorkingPath);
                        
                        if(ancestorPersistent == true)
                        {
                            insufficient = true; 
                        }
                    }
                    catch(HandlerError he)
                    {}
                    
                    // If a non-text element splits at the same canonical path as the previous
                    // realm did, a new realm would overflow at the same place again. Text elements
                    // are left out of this test.
                    if(this.isTextElement(lastWorkingPath) == false)
                    {
                        String lastCanonicalPath = oLastWorkingPath.getCanonicalPath();
                        String currentLastCanonicalPath = lastWorkingPath.getCanonicalPath();
                        
                        if(currentLastCanonicalPath.equals(lastCanonicalPath) == true)
                        {
                            insufficient = true;
                        }
                    }
                    
                    if(insufficient == true)
                    {
            // Logged whether or not debug is enabled.
            oHandlerLogger.logDebug("Page too big for device");
        
                        end = true;
                    }
                }
                
                // end posts a queued end-rendering event; the early return skips the realm start.
                if(end == true)
                {
                    // Cannot fit the page in. abort.
                    if(oHandlerLogger.debugEnabled() == true) oHandlerLogger.logDebug("Unable to fit page");

                    this.end();
                    return;
                }
                else
                {
                    // Otherwise a new realm starts at the last detached path, which also becomes
                    // oLastWorkingPath for the next repeat test and the cached-choice query.
                    if(oHandlerLogger.debugEnabled() == true)
                    {
                        oHandlerLogger.logDebug("Starting new realm...");
                    }
                    
                    // Start a new realm with the last working path 
                    
                    this.startNewRealm(lastWorkingPath);
                }
            }
            catch(Exception ex)
            {
                // Runtime exceptions also end up here, so an unexpected failure ends rendering
                // rather than leaving it half split.
                oHandlerLogger.logError(ex);
                
                if(oHandlerLogger.debugEnabled() == true)
                {
                    oHandlerLogger.logDebug("Ending...");
                }
                
                this.end();
            }
        }
        else
        if(oCurrentEvent instanceof XHtmlAmlStartNewRealmMemoryHandlerEvent)
        {
            // Starts a realm directly at the given path, with no detach walk, text merge or link
            // work.
            XHtmlAmlStartNewRealmMemoryHandlerEvent startNewRealmMemoryHandlerEvent = (XHtmlAmlStartNewRealmMemoryHandlerEvent)oCurrentEvent;
            AmlPathInterface workingPath = startNewRealmMemoryHandlerEvent.getAmlPath();
            
            this.startNewRealm(workingPath);
        }
    }
    

    /**
     * Processes the immediate events; query results are written back into the event object for the
     * poster to read once postEventNow returns.
     */
    public void handleEventNow()
      throws HandlerError
    {
        if(oCurrentEvent instanceof XHtmlAmlDetachFromTreeMemoryHandlerEvent)
        {
            // The detach here also notifies the creator of the removed index, unlike the utility
            // detach used in the memory walk.
            XHtmlAmlDetachFromTreeMemoryHandlerEvent detachFromTreeMemoryHandlerEvent = (XHtmlAmlDetachFromTreeMemoryHandlerEvent)oCurrentEvent;

            AmlPathInterface workingPath = detachFromTreeMemoryHandlerEvent.getAmlPath();
          
          // detach the element from tree
          
            this.detachFromTree(workingPath);
        }
        else
        if(oCurrentEvent instanceof XHtmlAmlSetCurrentPageHandlerEvent)
        {
            XHtmlAmlSetCurrentPageHandlerEvent setCurrentPageEvent = (XHtmlAmlSetCurrentPageHandlerEvent)oCurrentEvent;
            
            // Stores the page path and arms bPageSet; without this event, checkLinkPage does
            // nothing.
            oCurrentPagePath = setCurrentPageEvent.getAmlPath();
            bPageSet = true;
        }
        else
        if(oCurrentEvent instanceof XHtmlAmlCombineTextHandlerEvent)
        {
            XHtmlAmlCombineTextHandlerEvent combineTextHandlerEvent = (XHtmlAmlCombineTextHandlerEvent)oCurrentEvent;
            
            // Merges the paragraphs among the created children of the given path; childIndex is
            // passed on but combineTexts does not read it.
            AmlPathInterface textPath = combineTextHandlerEvent.getAmlPath();
            int childIndex = combineTextHandlerEvent.getChildIndex();
            
            this.combineTexts(textPath, childIndex);
        }
        else
        if(oCurrentEvent instanceof XHtmlAmlCheckLinkPageHandlerEvent)
        {
            // Links the current page to the last one, at most once for each set-current-page
            // event.
            this.checkLinkPage();
        }
        else
        if(oCurrentEvent instanceof XHtmlAmlCheckLinkFormHandlerEvent)
        {
            XHtmlAmlCheckLinkFormHandlerEvent checkLinkFormHandlerEvent = (XHtmlAmlCheckLinkFormHandlerEvent)oCurrentEvent;
            
            // Form handling is based on the Form ancestor of this path, not on the path itself.
            AmlPathInterface formPath = checkLinkFormHandlerEvent.getAmlPath();
        
            this.checkLinkForm(formPath);
        }
        else
        if(oCurrentEvent instanceof XHtmlAmlIsCachedChoiceFormHandlerEvent)
        {
            XHtmlAmlIsCachedChoiceFormHandlerEvent isCachedChoiceFormEvent = (XHtmlAmlIsCachedChoiceFormHandlerEvent)oCurrentEvent;
            AmlPathInterface path = isCachedChoiceFormEvent.getAmlPath();
            
            // The result is false unless the path matches the Choice ancestor of oLastWorkingPath.
            boolean cached = isCachedChoiceForm(path);
            
            isCachedChoiceFormEvent.setCached(cached);
        }
        else
        if(oCurrentEvent instanceof XHtmlAmlGetLastWorkingPathHandlerEvent)
        {
            XHtmlAmlGetLastWorkingPathHandlerEvent getLastWorkingPathEvent = (XHtmlAmlGetLastWorkingPathHandlerEvent)oCurrentEvent;
            
            // Null until the first realm has started.
            getLastWorkingPathEvent.setAmlPath(oLastWorkingPath);
        }
    }
    
    
    // Stateful methods related to formState hashtable
    
    
    private Hashtable getFormPathState(AmlPathInterface formPath)
    {
        // Finds the state table by the path's string form and creates it on first use. The path is
        // added to currentFormPaths only on that first use, so each distinct string is recorded
        // once.
        Hashtable formPathState = (Hashtable)formState.get(formPath.toString());
        
        if(formPathState == null)
        {
            formPathState = new Hashtable();
            formState.put(formPath.toString(), formPathState);
            currentFormPaths.addElement(formPath);
        }
        
        return formPathState;
    }
    


// private methods


    private void end()
    {
        // Posted with postEvent rather than postEventNow, so rendering stops once the queued event
        // is handled and not during this call.
        XHtmlAmlEndRenderingHandlerEvent endRenderingEvent = new XHtmlAmlEndRenderingHandlerEvent();
    
        oHandlerManager.postEvent(endRenderingEvent);
    }


    /**
     * Records the split point, increments the realm counter, allocates a page, and queues creation
     * of the new realm's root. Realms are numbered from 1: the first call sets realm 1 and a third
     * call sets realm 3.
     */
    private void startNewRealm(AmlPathInterface lastWorkingPath)
    {
        // Start a new realm
        
        oLastWorkingPath = lastWorkingPath;
        if(oHandlerLogger.debugEnabled() == true)
        {
            oHandlerLogger.logDebug("lastWorkingPath == " + oLastWorkingPath.toString());
        }
        
        // iRealm only grows, so every new root path gets a realm number that has not been used
        // before.
        iRealm++;
        
        PageAllocatorInterface pageAllocator = XHtmlAmlElementUtils.getPageAllocator(oHandlerManager);
        
        // The page is allocated before the root-creation event is queued.
        pageAllocator.allocatePage();
        
// create a new root element
        
        AmlPathInterface path = new AmlPath();
        
        // A path with only its realm set stands for the root element of that realm.
        path.setRealm(iRealm);
    
        if(oHandlerLogger.debugEnabled() == true)
        {
            oHandlerLogger.logDebug(path.toString());
        }
    
        XHtmlAmlCreateElementHandlerEvent createElementEvent = new XHtmlAmlCreateElementHandlerEvent(path);
            
        // Queued, so the root is created after the current event has been handled.
        oHandlerManager.postEvent(createElementEvent);
    }
  
  
    
    /**
     * True only when the path resolves to an AxmlText; a null path gives false.
     */
    private boolean isTextElement(AmlPathInterface amlPath)
    {
        boolean textElement = false;
        
        if(amlPath != null)
        {
            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);
        
            if(amlElement instanceof AxmlText)
            {
                textElement = true;
            }
        }
        
        return textElement;
    }
 

    /**
     * The previous created index comes from another handler through an event and need not be the
     * current index minus one. For example, if the current index is 3 and the answer is 1, the
     * path of child 1 is returned. A negative answer returns the parent, which is null at the
     * root.
     */
    private AmlPathInterface getPreviousPath(AmlPathInterface currentAmlPath)           
        throws HandlerError
    {
        AmlPathInterface previousPath = null;
        
      // find out index of current path with parent
      
        
        int currentChildIndex = AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath);

      // find out the previous child index with parent

        XHtmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent = new XHtmlAmlGetPreviousChildIndexHandlerEvent(currentAmlPath, currentChildIndex); 

        oHandlerManager.postEventNow(getPreviousChildIndexEvent);

        int previousChildIndex = getPreviousChildIndexEvent.getPreviousIndex();


      // get the parent AmlPath

        AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
      
        if(previousChildIndex < 0)
        {
            previousPath = parentAmlPath;
        }
        else
        {
            // get the child path with respect to the parent AmlPath
            
            previousPath = AmlPathUtils.getChildPath(oHandlerManager, parentAmlPath, previousChildIndex);
        }
        
        return previousPath;
    }
    
    /**
     * Same as the single-argument form, except that a caller-supplied index is used directly. Only
     * -1 asks for the previous index; any other negative value returns the parent at once.
     */
    private AmlPathInterface getPreviousPath(AmlPathInterface currentAmlPath, int index)           
        throws HandlerError
    {
        AmlPathInterface previousPath = null;
        
      // find out the previous child index, unless one is given
      
        int previousChildIndex;
        
        if(index == -1)
        {
            int currentChildIndex = AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath);

          // find out the previous child index with parent

            XHtmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent = new XHtmlAmlGetPreviousChildIndexHandlerEvent(currentAmlPath, currentChildIndex); 

            oHandlerManager.postEventNow(getPreviousChildIndexEvent);

            previousChildIndex = getPreviousChildIndexEvent.getPreviousIndex();
        }
        else
        {
            previousChildIndex = index;
        }

      // get the parent AmlPath

        AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
      
        if(previousChildIndex < 0)
        {
            previousPath = parentAmlPath;
        }
        else
        {
            // get the child path with respect to the parent AmlPath
            
            previousPath = AmlPathUtils.getChildPath(oHandlerManager, parentAmlPath, previousChildIndex);
        }
        
        return previousPath;
    }
    
    
    /**
     * Removes the element's XHTML from its top element and then tells the creator that the
     * original child index is gone. The parent path and index are captured before the removal
     * event is posted, so the notification refers to the original position.
     */
    private void detachFromTree(AmlPathInterface currentAmlPath)
    	throws HandlerError
    {
		XHtmlElement topElement = XHtmlAmlElementUtils.getTopXHtmlElement(oHandlerManager, currentAmlPath);
        

      // obtain the AmlPath of the parent and the index before removal
        
        AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
        int originalIndex = AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath);

        try
        {
            // remove the XHtmlElement from the tree; an element that
            // is no longer found is ignored
            
            XHtmlAmlRemoveXmlXHtmlElementHandletEvent removeXmlXHtmlElementEvent = new XHtmlAmlRemoveXmlXHtmlElementHandletEvent(currentAmlPath, null, topElement);

            // Posted immediately, so the removal is complete before the creator is told.
            oHandlerManager.postEventNow(removeXmlXHtmlElementEvent);
        }
        catch(HandlerError he)
        {
            Exception ex = he.getException();

            // A missing element counts as already removed. Any other error is rethrown before the
            // creator notification, which leaves the created index in place.
            if( ex instanceof XHtmlElementNotFoundException )
            {}
            else
            {
                throw he;
            }
        }


      // notify the detach to the Creator handlet

        if(parentAmlPath != null)
        {
            // Skipped for a root path, which has no parent entry to update.
            XHtmlAmlRemoveCreatedIndexHandlerEvent removeCreatedIndexEvent = new XHtmlAmlRemoveCreatedIndexHandlerEvent(parentAmlPath, originalIndex);

            oHandlerManager.postEventNow(removeCreatedIndexEvent);
        }
    }
    

    /**
     * Control menus are always persistent. Other elements are persistent when persist is set to
     * anything but "false", so persist="yes" gives true and a missing attribute gives false.
     */
    private boolean isPersistentElement(AxmlElement amlElement)
    {
        boolean persistentElement = false;
        
        if(amlElement instanceof AxmlControlMenu)
        {
            persistentElement = true;
        }
        else
        {
            String value = amlElement.getAxmlAttributeValue(PERSIST);
            
            if(value != null && !value.equals(PERSIST_FALSE))
                persistentElement = true;
        }
        
        return persistentElement;
    }
     
    
    /**
     * Clearing bPageSet after linking means a second call without a new set-current-page event
     * adds no duplicate links.
     */
    private void checkLinkPage()
    {
        if(bPageSet == true)
        {
            linkPage();

            bPageSet = false;
        }
    }


    /**
     * Rejects null and "none" in any letter case. For example, "NONE" is invalid, while an empty
     * string is treated as valid.
     */
    private boolean isValidLabel(String label)
    {
        // assume that label is correct
        
        boolean valid = true;
        
        if(label == null || (label != null && label.equalsIgnoreCase("none")))
        {
            valid = false;
        }
    
        return valid;
    }
    
    
    /**
     * Returns the next_label attribute of the element at path when it is valid; a missing or
     * "none" value, or any lookup failure including a null path, gives "More".
     */
    private String getNextLabel(AmlPathInterface path)
    {
        String nextLabel = MORE;
        try
        {
            AxmlElement page = AmlPathUtils.getAmlElement(oHandlerManager, path);
            String tNextLabel = page.getAxmlAttributeValue("next_label");
            if(isValidLabel(tNextLabel))
                nextLabel = tNextLabel;
        }
        catch(Exception ex)
        {}
            
        return nextLabel;
    }


    /**
     * Works like getNextLabel, with prev_label and the default "Back".
     */
    private String getPrevLabel(AmlPathInterface path)
    {
        String prevLabel = BACK;
        
        try
        {
            AxmlElement page = AmlPathUtils.getAmlElement(oHandlerManager, path);
            String tPrevLabel = page.getAxmlAttributeValue("prev_label");
            if(isValidLabel(tPrevLabel))
                prevLabel = tPrevLabel;
        }
        catch(Exception ex)
        {}
        
        return prevLabel;
    }
    
    
    /**
     * Connects the previous page and the current page. The current page gets a Back link to the
     * previous page URL, and the last page gets a More link to the current page URL, each added to
     * that page's control menu. Links are added only when there is a last page and the current
     * page has a child container, and oCurrentPagePath always becomes oLastPagePath for the next
     * call.
     */
    private void linkPage()
    {
        try
        {
            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentPagePath);
        
            if(amlElement instanceof AxmlPage)
            {
                if(oLastPagePath != null)
                {
                    AxmlElement amlPage = amlElement;
                    // A null container skips both links, but the page still becomes the last page
                    // below.
                    XHtmlElement pageElement = XHtmlAmlElementUtils.getChildContainerXHtmlElement(oHandlerManager, oCurrentPagePath);
                
                    if(pageElement != null)
                    {
                        AmlPathUtils.getAmlElement(oHandlerManager, oLastPagePath);

                        XHtmlAmlElementUtils.getChildContainerXHtmlElement(oHandlerManager, oLastPagePath);
                        
                        PageAllocatorInterface pageAllocator = XHtmlAmlElementUtils.getPageAllocator(oHandlerManager);
                
                        // URLs come from the page allocator, which startNewRealm advanced, so they
                        // refer to the page before and the page after the split.
                        String prevURL = pageAllocator.getPreviousPageURL();
                        String currURL = pageAllocator.getCurrentPageURL();

                        // do not show the Back link if it is disabled

                        if(!bDisablePageBack)
                        {
                            // The Back label is read directly from the current page's own
                            // prev_label. A missing or "none" value omits the link entirely
                            // instead of falling back to "Back".
                            String prevLabel = amlPage.getAxmlAttributeValue("prev_label");
                            
                            if(isValidLabel(prevLabel))
                            {
                                // prepare the XHtmlA element
                                
                                XHtmlA xhtmlA = new XHtmlA();
                                
                                // add href attribute
                                xhtmlA.addXHtmlAttribute(HREF, prevURL);
                
                                XHtmlPCData xhtmlPCData = new XHtmlPCData();
                                xhtmlPCData.addXHtmlAttribute(TEXT, prevLabel);
                            
                                xhtmlA.addXHtmlElement(xhtmlPCData);
                                
                                // Added to the current page's control menu.
                                XHtmlAmlAddControlMenuElementHandlerEvent addControlMenuElementEvent = new XHtmlAmlAddControlMenuElementHandlerEvent(oCurrentPagePath, xhtmlA);
                                oHandlerManager.postEventNow(addControlMenuElementEvent);
                            }
                        }
                        
                        // do not show the More link if it is disabled
                        
                        if(!bDisablePageMore)
                        {
                            
                            // The More label comes from the previous page's next_label and falls
                            // back to "More", so this link is added whenever it is not disabled.
                            String nextLabel = this.getNextLabel(oLastPagePath);
                                    
                            // prepare the XHtmlA element
                            
                            XHtmlA xhtmlA = new XHtmlA();
                            
                            // add href attribute
                             
                            xhtmlA.addXHtmlAttribute(HREF, currURL);
                            
                            XHtmlPCData xhtmlPCData = new XHtmlPCData();
                            xhtmlPCData.addXHtmlAttribute(TEXT, nextLabel);
                            
                            xhtmlA.addXHtmlElement(xhtmlPCData);
                             
                            // Attached to the previous page, so readers there can move forward to
                            // the new page.
                            XHtmlAmlAddControlMenuElementHandlerEvent addControlMenuElementEvent = new XHtmlAmlAddControlMenuElementHandlerEvent(oLastPagePath, xhtmlA);   
                             
                            oHandlerManager.postEventNow(addControlMenuElementEvent);
                        }
                    }
                }
                
                if(oHandlerLogger.debugEnabled() == true)
                {
                    oHandlerLogger.logDebug("+++++oLastPagePath = " + oLastPagePath);
                }
            
                // Runs even for the first page, so the second page links back to it.
                oLastPagePath = oCurrentPagePath;
            }
        }
        catch(Exception ex)
        {
            // Errors are only logged; bPageSet is still cleared by checkLinkPage.
            oHandlerLogger.logError(ex);
        }
    }
    
    
    /**
     * True only when oLastWorkingPath is not itself a Choice and amlPath has the same canonical
     * path as its nearest Choice ancestor. Null inputs and lookup failures give false.
     */
    private boolean isCachedChoiceForm(AmlPathInterface amlPath)
    {
        boolean cached = false;
        
        // amlPath is a cached choice form if it is the Choice ancestor
        // of the oLastWorkingPath node
        
        if(amlPath != null && 
           oLastWorkingPath != null)
        {
            try
            {
                AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oLastWorkingPath);
                
                if(!(amlElement instanceof AxmlChoice))
                {
                    AmlPathInterface lastChoiceFormPath = AmlPathUtils.getAncestorPath(oHandlerManager, oLastWorkingPath, CHOICE);
                
                    if(lastChoiceFormPath != null)
                    {
                        // compare the canonical paths
                        
                        if(amlPath.getCanonicalPath().equals(lastChoiceFormPath.getCanonicalPath()))
                        {
                            cached = true;
                        }
                    }
                }
            }
            catch(Exception ex)
            {}
        }
        
        return cached;
    }
    

    /**
     * Completes the form that was open when the previous realm split (oLastFormPath). It sets the
     * form's URL and, for a Choice form, adds Back/More options and collects FormRedirectors. When
     * the current path has left that Choice, it calls itself once with bClosingChoiceFormCall set,
     * so that the collected redirectors are registered against the next realm's copy. It also sets
     * the Back/More flags that linkPage reads afterwards.
     */
    private void checkLinkForm(AmlPathInterface currentAmlPath)
    {
        // Cleared first, so flags from an earlier split never affect this one.
        bDisablePageBack = false;
        bDisablePageMore = false;
        
        try
        {
            // the number which will be used for the current form
        
            final int formNumber = iFormNumber;

            PageAllocatorInterface pageAllocator = XHtmlAmlElementUtils.getPageAllocator(oHandlerManager);
        
            XHtmlAmlGetFormRedirectionInfoHandlerEvent getFormRedirectionInfoEvent = new XHtmlAmlGetFormRedirectionInfoHandlerEvent();
            oHandlerManager.postEventNow(getFormRedirectionInfoEvent);
            // Shared collection of redirectors; entries added here are registered for the whole
            // rendering.
            FormRedirectionInfo formRedirectionInfo = getFormRedirectionInfoEvent.getInfo();
            
            // The first call after a Choice form was closed hides the More link.
            if(bPFClosingChoiceForm)
            {
                // disable the More link on the first call after a choice
                // form was closed
                
                bDisablePageMore = true;
                bPFClosingChoiceForm = false;
            }
            
            AmlPathInterface currentFormPath = null;
            
            if(currentAmlPath != null)
            {
                // Null when the path has no Form ancestor or currentAmlPath is null.
                currentFormPath = AmlPathUtils.getAncestorPath(oHandlerManager, currentAmlPath, FORM);
            }
            
            // In the closing call, oLastFormPath is moved to its counterpart in the next realm,
            // where the Choice form continues.
            if(bClosingChoiceFormCall)
            {
                // we are closing the choice form

                // get the next realm path of the oLastFormPath, i.e. 
                // the last processed form path.
                
                if(oLastFormPath != null)
                {
                    oLastFormPath = AmlPathUtils.getNextRealmPath(oHandlerManager, oLastFormPath);
                }
            }
            
            // Set when the nested closing call clears oLastFormPath, so the update at the end does
            // not restore it.
            boolean lastFormPathSet = false;
            // With a form left open from the last realm, the More link is hidden by default.
            if(oLastFormPath != null)
            {
                
                // bDisablePageMore controls whether to display the More link
                
                bDisablePageMore = true; // default
                
                // determine if a choice form is present
        
                AmlPathInterface lastChoiceFormPath = null;
                
                // Finds the Choice that encloses the last split point. In a closing call the
                // Choice's next-realm copy is used; a failure leaves it null, which treats the
                // form as an ordinary one.
                if(oLastWorkingPath != null)
                {
                    try
                    {
                        AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oLastWorkingPath);
                        
                        if(!(amlElement instanceof AxmlChoice))
                        {
                            lastChoiceFormPath = AmlPathUtils.getAncestorPath(oHandlerManager, oLastWorkingPath, CHOICE);
                   
                            if(bClosingChoiceFormCall)
                            {
                                lastChoiceFormPath = AmlPathUtils.getNextRealmPath(oHandlerManager, lastChoiceFormPath);
                            }
                        }
                    }
                    catch(Exception ex)
                    {}
                }
                
                
                if(oHandlerLogger.debugEnabled() == true)
                {
                    oHandlerLogger.logDebug("lastChoiceFormPath = " + lastChoiceFormPath);
                }
                
                boolean isLastChoiceFormPresent = false;
                
                String choiceName = null;
                String choiceForwardValue = null;
                String choiceBackwardValue = null;
        
                boolean isSecondLastChoiceFormPresent = false;
                
                if(lastChoiceFormPath != null)
                {
                    isLastChoiceFormPresent = true;
                    
                    try
                    {
                        AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, lastChoiceFormPath);
    
                        // Name of the Choice, used as the left side of the "name=label" redirect
                        // modifiers.
                        choiceName = amlElement.getAxmlAttributeValue("name");
                    }
                    catch(Exception ex)
                    {}
                }
                
                // A Back option is offered only if an earlier Choice form left its page URL in
                // oSecondLastChoiceFormURL.
                if(isLastChoiceFormPresent && oSecondLastChoiceFormURL != null)
                {
                    isSecondLastChoiceFormPresent = true;
                }
                
                // For a Choice form, both page links are hidden, and navigation moves into the
                // Choice options added below.
                if(isLastChoiceFormPresent)
                {
                    // we have a choice form which was the latest one
                    
                    // insert a "Back" choice option in the Choice form 
                    // only if a second last Choice form is present
                    
                    bDisablePageBack = true;
                    bDisablePageMore = true;
                    
                    // Adds a Back option at index 0 of the Choice; its text and value are the last
                    // page's prev label, so the redirect modifier can match it.
                    if(isSecondLastChoiceFormPresent)
                    {
                        try
                        {
                        // create the XHtmlOption element
                            
                            XHtmlOption xhtmlOption = new XHtmlOption();
                            XHtmlPCData xhtmlPCData = new XHtmlPCData();
                            
                            choiceBackwardValue = getPrevLabel(oLastPagePath);
                            
                            xhtmlPCData.addXHtmlAttribute(TEXT, choiceBackwardValue);
                            xhtmlOption.addXHtmlAttribute("value", choiceBackwardValue);
                            xhtmlOption.addXHtmlElement(xhtmlPCData);
                            
                            XHtmlElement choiceElement = XHtmlAmlElementUtils.getChildContainerXHtmlElement(oHandlerManager, lastChoiceFormPath);
                            
                            // A failure to insert is swallowed, while other errors are logged by
                            // the outer catch.
                            try
                            {
                                // add the "Back" choice option at the first place in the 
                                // Choice form
                                
                                XHtmlAmlElementUtils.addXHtmlElement(oHandlerManager, lastChoiceFormPath, choiceElement, xhtmlOption, 0);
                            }
                            catch(HandlerError he)
                            {
                            }
                        }
                        catch(Exception ex)
                        {
                            // catch the exception and add the error to the log
                            oHandlerLogger.logError(ex);
                        }
                    }

                    // A More option is appended at the end only when the Choice is being opened; a
                    // closing call adds none.
                    if(!bClosingChoiceFormCall)
                    {
                        // add the "More" option at the end of the Choice form
                        // only when the Choice form is being opened
                        
                        try
                        {
                        // create the XHtmlOption element
                            
                            XHtmlOption xhtmlOption = new XHtmlOption();
                            XHtmlPCData xhtmlPCData = new XHtmlPCData();
                            
                            choiceForwardValue = this.getNextLabel(oLastPagePath);
                            
                            xhtmlPCData.addXHtmlAttribute(TEXT, choiceForwardValue);
                            xhtmlOption.addXHtmlAttribute("value", choiceForwardValue);
                            xhtmlOption.addXHtmlElement(xhtmlPCData);
                            
                            XHtmlElement choiceElement = XHtmlAmlElementUtils.getChildContainerXHtmlElement(oHandlerManager, lastChoiceFormPath);
                            
                            try
                            {
                                XHtmlAmlElementUtils.addXHtmlElement(oHandlerManager, lastChoiceFormPath, choiceElement, xhtmlOption);
                            }
                            catch(HandlerError he)
                            {
                            }
                        }
                        catch(Exception ex)
                        {
                            // catch the exception and add the error to the log
                            oHandlerLogger.logError(ex);
                        }
                    }
                }
                
                // determine the URL for the last form

                String currURL = null;
                boolean originalUrl = true;
                
                // Opening call: the form targets the current page URL. Closing call: it targets
                // the last form's own url attribute when the current form differs, or otherwise
                // the allocator's next page URL.
                if(bClosingChoiceFormCall == false)
                {
                    currURL = pageAllocator.getCurrentPageURL();
                    originalUrl = false;
                }
                else
                {
                    if(isDiffCanonicalPaths(currentFormPath, oLastFormPath))
                    {
                        // use the URL of the last form
                        
                        currURL = this.getFormURL(oLastFormPath);
                    }
                    else
                    {
                        currURL = pageAllocator.getNextPageURL();
                        originalUrl = false;
                    }
                }

                // for a choice form, point the form to a dynamic URL built from
                // the dynamic URL and the page ID
                
                String sCurrURL = null;
                
                // A Choice form is sent to a dynamic URL made of the dynamic base and a page ID.
                // For example, base "D" and ID "7" give "D7"; the real target is kept in sCurrURL.
                if(isLastChoiceFormPresent)
                {
                    XHtmlAmlGetDynamicURLHandlerEvent getDynamicURLEvent = new XHtmlAmlGetDynamicURLHandlerEvent();
                    oHandlerManager.postEventNow(getDynamicURLEvent);
                    String dynamicURL = getDynamicURLEvent.getURL();
                    
                    String dCurrURL = null;
                    
                    String id = null;
                    
                    // An opening call uses the previous page's ID, and a closing call uses the
                    // current page's ID.
                    if(!bClosingChoiceFormCall)
                    {
                        // retrieve the ID of the last processed page

                        XHtmlAmlGetPreviousPageIDHandlerEvent getPreviousPageIDEvent = new XHtmlAmlGetPreviousPageIDHandlerEvent();
                        oHandlerManager.postEventNow(getPreviousPageIDEvent);
                        id = getPreviousPageIDEvent.getID();
                    }
                    else
                    {
                        // for calls during Choice form closing,
                        // we need to retrieve the current page ID
                        
                        XHtmlAmlGetCurrentPageIDHandlerEvent getCurrentPageIDEvent = new XHtmlAmlGetCurrentPageIDHandlerEvent();
                        oHandlerManager.postEventNow(getCurrentPageIDEvent);
                        id = getCurrentPageIDEvent.getID();
                    }
                    
                    dCurrURL = dynamicURL + id;

                    // Maps each choice answer to a destination. For example, with choiceName "c",
                    // "c=More" goes to currURL and "c=Back" goes to the saved URL of the earlier
                    // Choice.
                    FormRedirector formRedirector = new FormRedirector();
                    formRedirector.setDynamicURL(dCurrURL);

                    if(isSecondLastChoiceFormPresent)
                    {
                        String modifier = choiceName + EQUALS + choiceBackwardValue;

                        formRedirector.addModifier(modifier, oSecondLastChoiceFormURL);
                    }

                    if(!bClosingChoiceFormCall)
                    {
                        String modifier = choiceName + EQUALS + choiceForwardValue;
                        
                        formRedirector.addModifier(modifier, currURL);
                    }
                    
                    // Held until the closing call sets the original URL and registers it.
                    oLastFormRedirectors.addElement(formRedirector);
                    
                    sCurrURL = currURL;
                    
                    currURL = dCurrURL;
                }
                

                // These lookups only matter for their exceptions; a HandlerError here skips the
                // rest of this call through the outer catch.
                XmlElementInterface topStyleElement = XHtmlAmlElementUtils.getTopStyleElement(oHandlerManager, oLastFormPath);
                XmlElementInterface formElement = XHtmlAmlElementUtils.getFirstMatchingChild(oHandlerManager, topStyleElement, FORM_NAME);
                XHtmlAmlElementUtils.getXHtmlElement(oHandlerManager, oLastFormPath, formElement);

                // set the URL of the last form
                
                try
                {
                    // A failure to set the URL is ignored, so the redirect bookkeeping below still
                    // runs.
                    this.setFormURL(oLastFormPath, currURL, formNumber);
                }
                catch(HandlerError he)
                {
                }

                if(isLastChoiceFormPresent)
                {
                    // store the URL of the previous page; it is required
                    // for the "Back" option of the next Choice form
                    
                    oSecondLastChoiceFormURL = pageAllocator.getPreviousPageURL();

                    // restore the URL saved before switching to the dynamic URL
                    currURL = sCurrURL;
                }
                
                if(isLastChoiceFormPresent)
                {
                    AmlPathInterface currentChoiceFormPath = null;
                    
                    if(currentAmlPath != null)
                    {
                        currentChoiceFormPath = AmlPathUtils.getAncestorPath(oHandlerManager, currentAmlPath, CHOICE);
                    }
                    
                    // True when the current path has no Choice ancestor or a different one.
                    // lastChoiceFormPath is non-null here, so a null current Choice counts as a
                    // difference.
                    boolean closeRedirection = isDiffCanonicalPaths(currentChoiceFormPath, lastChoiceFormPath);
                    
                    if(closeRedirection)
                    {
                        // the current action no longer belongs to the last Choice form
                        
                        if(!bClosingChoiceFormCall)
                        {
                            // The nested call runs with the closing flag set, so it cannot recurse
                            // again. It also resets and sets the Back/More flags, and this outer
                            // call does not change them afterwards.
                            bClosingChoiceFormCall = true;

                            this.checkLinkForm(currentAmlPath);
                            
                            // The Choice is finished, so no form carries over. lastFormPathSet
                            // keeps this null through the end of the call and skips the
                            // submit-redirect block below.
                            oLastFormPath = null;
                            lastFormPathSet = true;
                            
                            bPFClosingChoiceForm = true;
                            
                            bClosingChoiceFormCall = false;
                        }
                        
                        // Only in the closing call: every queued redirector gets the real URL and
                        // is registered, the queue is emptied, and the saved Back URL is dropped,
                        // so the next Choice starts without a Back option.
                        if(bClosingChoiceFormCall)
                        {
                            // store the Choice form redirections in the FormRedirectionInfo

                            int numberElements = oLastFormRedirectors.size();

                            for(int i = 0; i < numberElements; i++)
                            {
                                FormRedirector formRedirector = (FormRedirector)oLastFormRedirectors.elementAt(i);

                                formRedirector.setOriginalURL(currURL);

                                formRedirectionInfo.addFormRedirector(formRedirector);

                                if(oHandlerLogger.debugEnabled() == true)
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
            
            // For an opening call, when the current form differs from the last one processed, the
            // next-realm copy of the last form is given a submit redirect. For example, base "D"
            // and ID "7" give "D7s", which maps back to the form's url attribute.
            if(bClosingChoiceFormCall == false)
            if((oLastFormPath != null) && isDiffCanonicalPaths(currentFormPath, oLastFormProcessedPath))
            {
                // set the redirection URL of the form
                
                AmlPathInterface destPath = AmlPathUtils.getNextRealmPath(oHandlerManager, oLastFormPath);
            
                String destURL = this.getFormURL(destPath);
            
                // create a dynamic URL for this form
                
                
                XHtmlAmlGetDynamicURLHandlerEvent getDynamicURLEvent = new XHtmlAmlGetDynamicURLHandlerEvent();
                oHandlerManager.postEventNow(getDynamicURLEvent);
                String dynamicURL = getDynamicURLEvent.getURL();
                
                // retrieve the ID of the current page

                XHtmlAmlGetCurrentPageIDHandlerEvent getCurrentPageIDEvent = new XHtmlAmlGetCurrentPageIDHandlerEvent();
                oHandlerManager.postEventNow(getCurrentPageIDEvent);
                String id = getCurrentPageIDEvent.getID();
                
                // add a marker to the ID to indicate that this is a submit

                String dDestURL = dynamicURL + id + SUBMIT_IDENTIFIER;
                
                FormRedirector formRedirector = new FormRedirector();
                
                formRedirector.setDynamicURL(dDestURL);
                // The original URL is the form's url attribute and may be null if that attribute
                // is missing.
                formRedirector.setOriginalURL(destURL);
                
                formRedirectionInfo.addFormRedirector(formRedirector);
                
                // The form posts to the dynamic submit URL plus its agf number; the counter then
                // advances for the next form.
                this.setFormURL(destPath, dDestURL, formNumber);
                iFormNumber++;
            }
            
            if(oHandlerLogger.debugEnabled() == true)
            {
                oHandlerLogger.logDebug("*****oLastFormPath = " + oLastFormPath);
            }
            
            // The form of the current path becomes the form that the next split completes.
            if(lastFormPathSet == false)
            {
                oLastFormPath = currentFormPath;
            }
            
            // Recorded even when oLastFormPath was cleared, so the next call can tell whether the
            // form changed.
            oLastFormProcessedPath = currentFormPath;
        }
        catch(Exception ex)
        {
            // A failure is only logged, so the state updates after the failing step are skipped
            // for this call.
            oHandlerLogger.logError(ex);
        }
    }


    /**
     * Only AxmlForm elements are changed, and other paths are left as they are. The number is
     * appended as a parameter, so "page?x=1" with number 2 becomes "page?x=1&agf=2". Exceptions
     * are turned into HandlerErrors by conditionalError.
     */
    private void setFormURL(AmlPathInterface formPath, String formURL, int formNumber)           
        throws HandlerError
    {
        try
        {
            AxmlElement formAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, formPath);
        
            if(formAmlElement instanceof AxmlForm)
            {
                formAmlElement.getAxmlAttributeValue("method");
                
                    // Compose the URL
                    
                String numURL = FORMNUM_IDENTIFIER + EQUALS + formNumber;
                formURL = composeURL(formURL, numURL);
                
                this.setFormNativeURL(formPath, formURL);
            }
        }
        catch(Exception ex)
        {
            conditionalError(ex);
        }
    }
    
    
    /**
     * Sets the form's URL through an immediate event; a HandlerError from it is swallowed, so the
     * caller cannot tell whether the URL was applied.
     */
    private void setFormNativeURL(AmlPathInterface formPath, String formURL)           
        throws HandlerError
    {
    // set the URL of the form; failures are ignored
    
        try
        {
            XHtmlAmlSetFormUrlHandletEvent setUrlEvent = new XHtmlAmlSetFormUrlHandletEvent(formPath, formURL, false);
            
            oHandlerManager.postEventNow(setUrlEvent);
        }
        catch(HandlerError he)
        {
        }
    }

    
    /**
     * Adds "?" before the first parameter and "&" after existing ones, so "a" becomes "a?agf=1"
     * and "a?x=1" becomes "a?x=1&agf=1". A null paramURL returns currURL unchanged.
     */
    private String composeURL(String currURL, String paramURL)
    {
        if(paramURL != null)
        {
            if(currURL.indexOf("?") == -1)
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
     * Follows first children down through XHtmlContainer levels and returns the first element that
     * is not a container. An empty container at any level gives null, and so does a parent with no
     * children.
     */
    private XHtmlElement getFirstChildXHtmlElement(XHtmlElement parent)
    {
        XHtmlElement element = null;
        if(parent.getNumberElements() > 0)
        {
            try
            {
                element = parent.xhtmlElementAt(0);

                if(element instanceof XHtmlContainer)
                    element = getFirstChildXHtmlElement(element);
            }
            catch(XHtmlElementIndexOutOfBoundsException ex)
            {}
        }
        return element;
    }
    
    
    /**
     * Takes the created children of currentPath in ascending index order and merges each run of
     * adjacent paragraph (XHtmlP) children into the first paragraph of the run. Line breaks found
     * between two paragraphs are moved with them. Groups and halign-aligned elements are not
     * merged, and any failure ends the pass silently.
     */
    private void combineTexts(AmlPathInterface currentPath, int childIndex)
    {
        try
        {
            AxmlElement currentAxmlElement = AmlPathUtils.getAmlElement(oHandlerManager, currentPath);
            
            currentAxmlElement.getNumberElements();
            
            XHtmlAmlGetCreatedIndicesHandlerEvent getCreatedIndicesEvent = new XHtmlAmlGetCreatedIndicesHandlerEvent(currentPath);
        
            oHandlerManager.postEventNow(getCreatedIndicesEvent);
        
            Vector elementsVector = getCreatedIndicesEvent.getIndices();
            
            // Sorted as Integers, so [4, 1, 2] is walked as 1, 2, 4, which follows the document
            // order.
            Object[] sortedVector = elementsVector.toArray();

        // sort the array
        
            Arrays.sort(sortedVector);
            
            int size = sortedVector.length;
            
            Vector brContainer = new Vector();
            
            AmlPathInterface previousAmlPath = null;
            XHtmlElement previousCombineParent = null;
            XHtmlElement previousTopElement = null;


            for(int i = 0; i < size; i++)
            {
                int elementIndex = ((Integer)sortedVector[i]).intValue();

                AmlPathInterface amlPath = AmlPathUtils.getChildPath(oHandlerManager, currentPath, elementIndex);
            
                AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);
            
            // collect <br> elements that follow a paragraph; they are
            // moved when the next text element is combined

                if( ( previousCombineParent != null ) && ( axmlElement instanceof AxmlBr ) )
                {
                    brContainer.addElement(amlPath);
                }
                else
                {
                    XHtmlElement currentTopElement = XHtmlAmlElementUtils.getTopXHtmlElement(oHandlerManager, amlPath);
                    XHtmlElement currentElement = currentTopElement.xhtmlElementAt(0);
                
                    // The paragraph is expected as the first child of the element's top XHTML
                    // element.
                    if(currentElement instanceof XHtmlP)
                    {
                        boolean combine = false;
                        
                        if(previousAmlPath != null)
                        {
                            // get the amlElement corresponding to the previous amlPath
                            
                            AxmlElement previousAxmlElement = AmlPathUtils.getAmlElement(oHandlerManager, previousAmlPath);
                            
                            // groups and aligned elements are not combined
                            
                            if(!(axmlElement instanceof AxmlGroup) && !(previousAxmlElement instanceof AxmlGroup) && axmlElement.getAxmlAttributeValue(HALIGN) == null && previousAxmlElement.getAxmlAttributeValue(HALIGN) == null)
                            {
                                try
                                {
                                    // Set before the call, so even a failed merge keeps the
                                    // previous paragraph as the anchor of the run.
                                    combine = true;
                                    combineElements(previousAmlPath, previousTopElement, previousCombineParent, amlPath, currentTopElement, currentElement, brContainer);
                                }
                                catch(HandlerError he)
                                {
                                    oHandlerLogger.logDebug("Combining failed..." + he.toString());
                                    oHandlerLogger.logError(he);
                                }
                            }
                        }
                        
                        // The current paragraph becomes the anchor that later paragraphs merge
                        // into.
                        if(combine == false)
                        {
                            // start a new <p> element
                            
                            previousAmlPath = amlPath;
                            previousTopElement = currentTopElement;
                            previousCombineParent = currentElement;
                        }
                    }
                    else
                    {
                        // current element is not a text element
                        
                        previousAmlPath = null;
                        previousTopElement = null;
                        previousCombineParent = null;
                    }
                    
                    // Cleared after every element that is not a line break. Breaks stay in place
                    // when the next paragraph was not merged, because combineElements only
                    // receives them during a merge.
                    brContainer.clear();
                }
            }
        }
        catch(Exception ex)
        {}
    }
    

    /**
     * Compares the heads of two elements; false when either one is null.
     */
    private boolean areElementsSimilar(XHtmlElement xhtmlElementa, XHtmlElement xhtmlElementb)
    {
        boolean similar = false;
        
        if(xhtmlElementa != null && xhtmlElementb != null)
        {
            similar = xhtmlElementa.getHead().equals(xhtmlElementb.getHead());
        }
        
        return similar;
    }

    /**
     * Removes the first child of the top element of the first collected break; an empty or null
     * container does nothing.
     */
    private void removeFirstBr(Vector brContainer)
    throws HandlerError
    {
        try
        {
            if(brContainer != null && brContainer.size() > 0)
            {
                AmlPathInterface amlPath = (AmlPathInterface)brContainer.elementAt(0);
                
                XHtmlElement currentTopElement = XHtmlAmlElementUtils.getTopXHtmlElement(oHandlerManager, amlPath);
                
                XHtmlElement currentElementP = currentTopElement.xhtmlElementAt(0);
                
                XHtmlAmlElementUtils.removeXHtmlElement(oHandlerManager, amlPath, currentTopElement, currentElementP);
            }
        }
        catch(Exception ex)
        {
            conditionalError(ex);
        }
    }

    /**
     * Swallows only errors that wrap XHtmlAmlInsufficientMemoryException, so moves during a merge
     * go on near the memory limit, while every other error is rethrown.
     */
    private void checkThrow(HandlerError he)
      throws HandlerError
    {
        Exception ex = he.getException();

        if( ex instanceof XHtmlAmlInsufficientMemoryException )
        {}
        else
        {
            throw he;
        }
    }

    /**
     * Moves each collected line break and then the current paragraph's children into the previous
     * paragraph, so the merged result keeps the order: previous text, breaks, current text. Each
     * moved path then gets the previous top element as its top element, so later lookups find the
     * content in its new place.
     */
    private void combineElements(AmlPathInterface previousAmlPath, 
                                 XHtmlElement previousTopElement, 
                                 XHtmlElement previousCombineElement, 
                                 AmlPathInterface currentAmlPath, 
                                 XHtmlElement currentTopElement, 
                                 XHtmlElement currentElement, 
                                 Vector brContainer)
      throws HandlerError
    {
        try
        {
            // move the collected <br> elements and the contents of the
            // current <p> element into the previous <p> element

            AmlPathInterface amlPath;
            XHtmlElement brTopElement;
            XHtmlElement brElementP;
            XHtmlElement brElement;

            Enumeration keys = brContainer.elements();

            while(keys.hasMoreElements() == true)
            {
                amlPath = (AmlPathInterface)keys.nextElement();

                brTopElement = XHtmlAmlElementUtils.getTopXHtmlElement(oHandlerManager, amlPath);
                brElementP = brTopElement.xhtmlElementAt(0);
                // The break element is expected to be the first child of the first child of its
                // top element.
                brElement = brElementP.xhtmlElementAt(0);


              // remove the XHtmlElement from the tree; insufficient
              // memory errors are ignored

                try
                {
                  XHtmlAmlElementUtils.removeXHtmlElement(oHandlerManager, amlPath, brTopElement, brElementP);
                }
                catch(HandlerError he)
                {
                  checkThrow(he);
                }
              
              // add the XHtmlElement to the new path
              
                try
                {
                  XHtmlAmlElementUtils.addXHtmlElement(oHandlerManager, previousAmlPath, previousCombineElement, brElement);
                }
                catch(HandlerError he)
                {
                  checkThrow(he);
                }

              // the <br> element now belongs to the previous top element

                XHtmlAmlSetTopXHtmlElementStateHandlerEvent setTopXHtmlElementStateEvent = new XHtmlAmlSetTopXHtmlElementStateHandlerEvent(amlPath, previousTopElement);
                // The break's path now resolves to the top element of the paragraph that received
                // it.
                oHandlerManager.postEventNow(setTopXHtmlElementStateEvent);
            }
            
            // get the child count of the current text element,
            // remove the current text element from the tree and add
            // its children to a new XHtmlContainer element
            
            int numberElements = currentElement.getNumberElements();

            try
            {
              XHtmlAmlElementUtils.removeXHtmlElement(oHandlerManager, currentAmlPath, currentTopElement, currentElement);
            }
            catch(HandlerError he)
            {
              checkThrow(he);
            }


          // create a new XHtmlContainer and transfer all data
          // from the <p> element to the <container> element
          
            XHtmlContainer xhtmlContainer = new XHtmlContainer();

            for(int i = 0; i < numberElements; i++)
            {
                XHtmlElement xhtmlElement = currentElement.xhtmlElementAt(i);
          
                xhtmlContainer.addXHtmlElement(xhtmlElement);
            }

          // add the container to the new path
          
            try
            {
              XHtmlAmlElementUtils.addXHtmlElement(oHandlerManager, previousAmlPath, previousCombineElement, xhtmlContainer);
            }
            catch(HandlerError he)
            {
              checkThrow(he);
            }

            // the current element now belongs to the previous top element

            XHtmlAmlSetTopXHtmlElementStateHandlerEvent setTopXHtmlElementStateEvent = new XHtmlAmlSetTopXHtmlElementStateHandlerEvent(currentAmlPath, previousTopElement);
            // Without this update the current path would still point at the top element it was
            // taken from.
            oHandlerManager.postEventNow(setTopXHtmlElementStateEvent);
        }
        catch(Exception ex)
        {
            conditionalError(ex);
        }
    }
    
    
    /**
     * Always throws: a HandlerError is rethrown as it is, and any other exception is wrapped in an
     * XHtmlAmlHandlerError.
     */
    private void conditionalError(Exception ex)
    throws HandlerError
    {
        if(ex instanceof HandlerError)
        {
            throw (HandlerError)ex;
        }
        else
        {
            throw new XHtmlAmlHandlerError(ex);
        }
    }
    
    
    /**
     * Returns the first "P" child of the text path's top style element.
     */
    private XmlElementInterface getTextXmlElement(AmlPathInterface textPath)
    throws HandlerError
    {
        XmlElementInterface topStyleElement = XHtmlAmlElementUtils.getTopStyleElement(oHandlerManager, textPath);
        XmlElementInterface textElement = XHtmlAmlElementUtils.getFirstMatchingChild(oHandlerManager, topStyleElement, TEXT_NAME);
        
        return textElement;
    }

    
    /**
     * Expects the array to be sorted in ascending order and stops at the first larger value. With
     * [1, 3, 5], 2 gives false when 3 is reached and 5 gives true.
     */
    private boolean indexPresent(int i, Object[] vector)
    {
        for(int k = 0; k < vector.length; k++)
        {
            int current = ( ( Integer )vector[k] ).intValue();
            
            if(i == current)
            {
                return true;
            }
            else
            {
                if(i < current)
                {
                    return false;
                }
            }
        }
        
        return false;
    }
    
    
    /**
     * Returns the value just before i in the array, or -1 when i is first or missing. With [1, 3,
     * 5], 5 gives 3 and 1 gives -1.
     */
    private int getPreviousElementIndex(int i, Object[] vector)
    {
        for(int k = 0; k < vector.length; k++)
        {
            int current = ( ( Integer )vector[k] ).intValue();
            
            if(i == current)
            {
                if(k > 0)
                    return ( ( Integer )vector[k - 1] ).intValue();
                else
                    return -1;
            }
        }
        
        return -1;
    }


    /**
     * Null when the element has no url attribute; lookup failures come out as HandlerErrors from
     * conditionalError.
     */
    private String getFormURL(AmlPathInterface amlPath)
    throws HandlerError
    {
    // return the "url" attribute of the element
    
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
     * Asymmetric: no previous path always gives false, a null current path with a previous one
     * gives true, and two paths give true only when their canonical strings differ.
     */
    private boolean isDiffCanonicalPaths(AmlPathInterface currPath, AmlPathInterface prevPath)
    {
        boolean different = false;
        
      // the paths differ only if a previous path exists
        if(prevPath != null)
        {
            if(currPath == null)
            {
                different = true;
            }
            else
            {
                String currCPath = currPath.getCanonicalPath();
                String prevCPath = prevPath.getCanonicalPath();
                
                if(!currCPath.equals(prevCPath))
                {
                    different = true;
                }
            }
        }
        
        return different;
    }
    
    
}
