/*
 * Handles memory limits reported while rendering: on an insufficient-memory event it walks
 * backwards through the AML tree from the failing path and detaches rendered output until the deck
 * is sane, then either ends rendering or starts a new realm at that split point. After each split
 * it links pages through control-menu Back/More entries and rewires forms that span pages. For
 * choice forms it adds backward and forward option entries and collects FormRedirectors into the
 * shared FormRedirectionInfo. State persists across events in the fields below: the last split
 * point, the realm counter, the last and current page paths, the last form path, the pending
 * redirectors and several one-shot flags. Order matters: checkLinkForm must run before
 * checkLinkPage, because linkPage reads the Back/More disable flags that checkLinkForm sets.
 */
package com.lorrono.modules.ihtml;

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
import com.lorrono.ihtml.IHtmlA;
import com.lorrono.ihtml.IHtmlBr;
import com.lorrono.ihtml.IHtmlContainer;
import com.lorrono.ihtml.IHtmlInput;
import com.lorrono.ihtml.IHtmlOption;
import com.lorrono.ihtml.IHtmlPCData;
import com.lorrono.ihtml.exceptions.IHtmlElementNotFoundException;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.errors.IHtmlAmlHandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlAddControlMenuElementHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCheckLinkFormHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCheckLinkPageHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlEndRenderingHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetCurrentPageIDHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetDynamicURLHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetFormRedirectionInfoHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetLastWorkingPathHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetPreviousPageIDHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlIsCachedChoiceFormHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlResetTextStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlSetCurrentPageHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlShouldDetachTextMemoryHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlStartNewRealmMemoryHandlerEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlRemoveXmlIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlSetFormUrlHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlAmlMemoryUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.AmlPath;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.util.FormRedirectionInfo;
import com.lorrono.util.FormRedirector;

import java.util.Vector;

/**
* A UA(User Agent) Memory Handler. Uses UA Profile information
* to decide how the memory limitations, reported by the UA, are
* going to be handled.
*/
public class IHtmlAmlMemoryHandler extends IHtmlAmlHandler
{
  public static final String PERSIST = "persist";
  public static final String PERSIST_FALSE = "false";
  private static final String PAGE = "com.lorrono.axml.AxmlPage";
  private static final String FORM = "com.lorrono.axml.AxmlForm";
  private static final String CHOICE = "com.lorrono.axml.AxmlChoice";
  private static final String TABLEROW = "com.lorrono.axml.AxmlTableRow";
  private static final String FORM_NAME = "Form";
  private static final String FORM_ACTION = "action";
  private static final String EQUALS = "=";
  /**
   * Realm counter, incremented once per new realm and used as the realm of that realm's root path.
   */
  private int iRealm;
  /**
   * Split point where the previous realm was started; null until the first split. Used to detect a
   * split that makes no progress and to find an enclosing choice form.
   */
  private AmlPathInterface oLastWorkingPath;

  private static final String MORE = "More";
  private static final String BACK = "Back";
  private static final String HREF = "href";
  private static final String TEXT = "text";
  private static final String SUBMIT_IDENTIFIER = "s";
  private static final String FORMNUM_IDENTIFIER = "agf";
  private static final String IHTML = "IHtml";
  private static final String IHTML_1 = "IHtml-1";
  /**
   * Page that gets the More link when the next page is linked; it is replaced by oCurrentPagePath
   * after each linkPage on an AxmlPage.
   */
  private AmlPathInterface oLastPagePath;
  /**
   * Page path most recently reported by an IHtmlAmlSetCurrentPageHandlerEvent.
   */
  private AmlPathInterface oCurrentPagePath;
  /**
   * Set when a current page is reported and cleared by checkLinkPage once linked, so each reported
   * page is linked at most once.
   */
  private boolean bPageSet;
  /**
   * Form enclosing the split point of the previous checkLinkForm call; when non-null, a form spans
   * the page boundary.
   */
  private AmlPathInterface oLastFormPath;
  /**
   * Form seen by the previous checkLinkForm call; it keeps the submit redirector for one form from
   * being created again while the split stays in that form.
   */
  private AmlPathInterface oLastFormProcessedPath;
  private boolean bIsChoiceFormPresent;
  /**
   * FormRedirectors built for a choice form across pages; they are held until the choice closes,
   * then moved into FormRedirectionInfo and cleared.
   */
  private Vector oLastFormRedirectors;
  /**
   * Previous-page URL recorded after each choice redirect; while it is non-null, the next page of
   * the same choice gets a backward entry.
   */
  private String oSecondLastChoiceFormURL;
  /**
   * Running form number, appended to form URLs as the agf parameter.
   */
  private int iFormNumber = 0;
  /**
   * True only during the recursive checkLinkForm call that closes a choice form on its last page.
   */
  private boolean bClosingChoiceFormCall;
  /**
   * Back and More suppression flags; checkLinkForm resets and sets them, and linkPage reads them.
   */
  private boolean bDisablePageBack;
  private boolean bDisablePageMore;
  /**
   * Set after a choice form is closed, so the next checkLinkForm call suppresses More once and
   * then clears it.
   */
  private boolean bPFClosingChoiceForm;
/**
* Creates the memory handler with an empty state.
*/
  public IHtmlAmlMemoryHandler()
  {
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
  }
/**
* Get information about the Events handled by this GlobalHandlerInterface.
* 
* @return Vector list of events.
*/
  public Vector getEvents()
  {

    // Builds one descriptor per event class that ihtmlAmlRelevance and the two handle methods
    // recognise.
    Vector events = new Vector();

    IHtmlEventDescriptor eventDescriptor = null;

    eventDescriptor = new IHtmlEventDescriptor ( "IHtmlAmlInsufficientMemoryHandlerEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = new IHtmlEventDescriptor ( "IHtmlAmlStartNewRealmMemoryHandlerEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = new IHtmlEventDescriptor ( "IHtmlAmlDetachFromTreeMemoryHandlerEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = new IHtmlEventDescriptor ( "IHtmlAmlSetCurrentPageHandlerEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = new IHtmlEventDescriptor ( "IHtmlAmlCheckLinkPageHandlerEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = new IHtmlEventDescriptor ( "IHtmlAmlCheckLinkFormHandlerEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = new IHtmlEventDescriptor ( "IHtmlAmlIsCachedChoiceFormHandlerEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = new IHtmlEventDescriptor ( "IHtmlAmlGetLastWorkingPathHandlerEvent" );
    events.addElement( eventDescriptor );

    return( events );
  }
/**
* Get the IHtml handling relevance of the event.  
* A value of 0 indicates that the event shouldn't be handled.
*/
  public long ihtmlAmlRelevance()
  {
    
		// Each of the eight listed event types gets relevance 20; any other event stays at 0 and
		// is not handled.
		long currentIHtmlAmlRelevance = 0;
    
    if (oCurrentEvent instanceof IHtmlAmlInsufficientMemoryHandlerEvent) {
        currentIHtmlAmlRelevance = 20;
    } else if (oCurrentEvent instanceof IHtmlAmlStartNewRealmMemoryHandlerEvent) {
        currentIHtmlAmlRelevance = 20;
    } else if (oCurrentEvent instanceof IHtmlAmlDetachFromTreeMemoryHandlerEvent) {
        currentIHtmlAmlRelevance = 20;
    } else if (oCurrentEvent instanceof IHtmlAmlSetCurrentPageHandlerEvent) {
        currentIHtmlAmlRelevance = 20;
    } else if (oCurrentEvent instanceof IHtmlAmlCheckLinkPageHandlerEvent) {
        currentIHtmlAmlRelevance = 20;
    } else if (oCurrentEvent instanceof IHtmlAmlCheckLinkFormHandlerEvent) {
        currentIHtmlAmlRelevance = 20;
    } else if (oCurrentEvent instanceof IHtmlAmlIsCachedChoiceFormHandlerEvent) {
        currentIHtmlAmlRelevance = 20;
    } else if (oCurrentEvent instanceof IHtmlAmlGetLastWorkingPathHandlerEvent) {
        currentIHtmlAmlRelevance = 20;
    }

    return( currentIHtmlAmlRelevance );
  }
/**
* Handle the event.
*/
  public void handleEvent()
  {
    // The insufficient-memory and start-new-realm events are handled here; the other six events
    // are handled synchronously in handleEventNow.
    if (oCurrentEvent instanceof IHtmlAmlInsufficientMemoryHandlerEvent) {
     	AmlPathInterface workingPath = ((IHtmlAmlInsufficientMemoryHandlerEvent)oCurrentEvent).getAmlPath();
      IHtmlAmlResetTextStateHandlerEvent resetTextStateEvent = null;
      IHtmlAmlShouldDetachTextMemoryHandlerEvent shouldDetachTextMemoryEvent = null;
      boolean detach = false;
      boolean sane = false;
      
      if (oHandlerLogger.debugEnabled()) {
        oHandlerLogger.logDebug("InSufficient memory...");
      }
      try {
        AmlPathInterface lastWorkingPath;
        // Each pass detaches the current path, checks whether the deck fits and steps to the
        // previous path, until a sane split point is found or the walk runs out of paths.
        do {
          try {
            // A text node whose parent is a text area, input, check box, option or list item gets
            // its text state reset before it is detached.
            if ( (workingPath != null) && (isTextElement(workingPath)) ) {
              AmlPathInterface parentPath = AmlPathUtils.getParentPath(oHandlerManager, workingPath);
              
              if (parentPath != null) {
                AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentPath);
                
                if (amlElement instanceof AxmlTextArea) {
                  resetTextStateEvent = new IHtmlAmlResetTextStateHandlerEvent(workingPath);
                  oHandlerManager.postEventNow(resetTextStateEvent);
                } else if (amlElement instanceof AxmlInput) {
                  resetTextStateEvent = new IHtmlAmlResetTextStateHandlerEvent(workingPath);
                  oHandlerManager.postEventNow(resetTextStateEvent);
                } else if (amlElement instanceof AxmlCheckBox) {
                  resetTextStateEvent = new IHtmlAmlResetTextStateHandlerEvent(workingPath);
                  oHandlerManager.postEventNow(resetTextStateEvent);
                } else if (amlElement instanceof AxmlOption) {
                  resetTextStateEvent = new IHtmlAmlResetTextStateHandlerEvent(workingPath);
                  oHandlerManager.postEventNow(resetTextStateEvent);
                } else if (amlElement instanceof AxmlListItem) {
                  resetTextStateEvent = new IHtmlAmlResetTextStateHandlerEvent(workingPath);
                  oHandlerManager.postEventNow(resetTextStateEvent);
                }
              }
            }
          } catch (HandlerError he) {
            // A failed reset is only logged; the detach below still runs.
            oHandlerLogger.logDebug("20040213.3: AmlMemoryHandler.handlerEvent()+" + he);
          }
          
          try {
            // Detach failures are swallowed so that the walk continues with the previous path.
            IHtmlAmlElementUtils.detachFromTree(oHandlerManager, workingPath);
          
            if (oHandlerLogger.debugEnabled()) {
              oHandlerLogger.logDebug("20040213.5: Now Detaching " + workingPath);
            }
          } catch (HandlerError he) {
          }
          
          sane = IHtmlAmlElementUtils.isDeckSane(oHandlerManager);
          
          if (sane) {
            if (oHandlerLogger.debugEnabled()) {
              oHandlerLogger.logDebug("20040213.5: You should not see this");
            }
            
            // When the parent is not cacheable, the split is accepted only if the working path
            // itself is cacheable.
            AmlPathInterface parentPath = AmlPathUtils.getParentPath(oHandlerManager, workingPath);
            
            if (parentPath != null) {
              if (!IHtmlAmlMemoryUtils.isCacheable(oHandlerManager, parentPath)) {
                sane = IHtmlAmlMemoryUtils.isCacheable(oHandlerManager, workingPath);
                if (oHandlerLogger.debugEnabled()) {
                  oHandlerLogger.logDebug("Cache sanity: working path "+workingPath+" sanity "+sane);
                }
              }
            }
          }
          
          lastWorkingPath = workingPath;
          
          try {
            // Steps to the previous sibling, or to the parent when no sibling precedes the path.
            workingPath = getPreviousPath(lastWorkingPath);
            
            if (sane) {
              // A split inside a table row that is not the row itself is rejected, so the walk
              // continues until it reaches the row.
              if (!isTableRowElement(lastWorkingPath)) {
                AmlPathInterface trWorkingPath = AmlPathUtils.getAncestorPath(oHandlerManager, lastWorkingPath, TABLEROW);
                if (trWorkingPath != null) {
                  sane = false;
                }
              }
          
              if ( (sane) && (workingPath != null) ) {
                int currentNumberElements = workingPath.getNumberAmlPathComponents();
          	    int lastNumberElements = lastWorkingPath.getNumberAmlPathComponents();
                
                // Previous siblings share the same depth, so a depth change means the step went up
                // to the parent and lastWorkingPath was its first child; the walk then continues
                // upward unless a text element's handler reports it should not be detached.
                if (lastNumberElements != currentNumberElements) {
                  detach = true;
                  
                  if ( isTextElement(lastWorkingPath) ) {
                    shouldDetachTextMemoryEvent = new IHtmlAmlShouldDetachTextMemoryHandlerEvent(lastWorkingPath);
                    oHandlerManager.postEventNow(shouldDetachTextMemoryEvent);
                    detach = shouldDetachTextMemoryEvent.isDetach();
                  }
                  
                  if (detach) {
                    sane = false;
                  }
                }
              }
            }
          } catch (HandlerError he) {
            // A failure while finding the previous path ends the loop by treating the current
            // split as sane.
            sane = true;
          }
        } while ( (!sane) && (workingPath != null) );
        
        // checkLinkForm runs first because it sets bDisablePageBack and bDisablePageMore, which
        // linkPage reads through checkLinkPage.
        checkLinkForm(lastWorkingPath);
        checkLinkPage();
        
        boolean end = false;
        
        // A null working path means the walk went past the root, so nothing is left to split and
        // rendering ends.
        if (workingPath == null) {
          end = true;
        } else if (oLastWorkingPath != null) {
          boolean insufficient = false;
 
          try {
            // A persistent ancestor of the split point means the content cannot be split there, so
            // rendering ends.
            boolean ancestorPersistent = IHtmlAmlMemoryUtils.isAncestorPersistent(oHandlerManager, lastWorkingPath);
         	  if (ancestorPersistent) {
         	    insufficient = true;
         	  }
          } catch (HandlerError he) {
          }
          
          // For non-text elements, a split at the same canonical path as the previous realm would
          // restart from the same point and repeat forever, so rendering ends instead.
          if (!isTextElement(lastWorkingPath)) {
            String lastCanonicalPath = oLastWorkingPath.getCanonicalPath();
            String currentLastCanonicalPath = lastWorkingPath.getCanonicalPath();
            if (currentLastCanonicalPath.equals(lastCanonicalPath)) {
              insufficient = true;
            }
          }
          
          if (insufficient) {
            oHandlerLogger.logDebug("Page too big for device");
            end = true;
          }
       	}
          
        if (end) {
          end();
        } else {
          if (oHandlerLogger.debugEnabled()) {
            oHandlerLogger.logDebug("Starting new realm...");
          }
          
          startNewRealm(lastWorkingPath);
        }
      } catch (Exception ex) {
        oHandlerLogger.logError(ex);
        if (oHandlerLogger.debugEnabled())
        {
          oHandlerLogger.logDebug("Ending...");
        }
        
        end();
      }
    } else if (oCurrentEvent instanceof IHtmlAmlStartNewRealmMemoryHandlerEvent) {
      // Starts a realm directly at the event's path, without walking the tree.
      startNewRealm(((IHtmlAmlStartNewRealmMemoryHandlerEvent)oCurrentEvent).getAmlPath());
    }
  }
/**
* Handle the event now. This implies that any generated events
* will be handled before control is returned.
*/
  public void handleEventNow() throws HandlerError
  {
    if (oCurrentEvent instanceof IHtmlAmlDetachFromTreeMemoryHandlerEvent) {
      detachFromTree(((IHtmlAmlDetachFromTreeMemoryHandlerEvent)oCurrentEvent).getAmlPath());
    } else if (oCurrentEvent instanceof IHtmlAmlSetCurrentPageHandlerEvent) {
        IHtmlAmlSetCurrentPageHandlerEvent setCurrentPageEvent = (IHtmlAmlSetCurrentPageHandlerEvent) oCurrentEvent;
      // Records the page for the next checkLinkPage; linking is deferred until then.
      oCurrentPagePath = setCurrentPageEvent.getAmlPath();
      bPageSet = true;
    } else if (oCurrentEvent instanceof IHtmlAmlCheckLinkPageHandlerEvent) {
      checkLinkPage();
    } else if (oCurrentEvent instanceof IHtmlAmlCheckLinkFormHandlerEvent) {
      AmlPathInterface formPath = ((IHtmlAmlCheckLinkFormHandlerEvent)oCurrentEvent).getAmlPath();
      checkLinkForm(formPath);
    } else if (oCurrentEvent instanceof IHtmlAmlIsCachedChoiceFormHandlerEvent) {
      IHtmlAmlIsCachedChoiceFormHandlerEvent isCachedChoiceFormEvent = (IHtmlAmlIsCachedChoiceFormHandlerEvent) oCurrentEvent;
      AmlPathInterface path = isCachedChoiceFormEvent.getAmlPath();
        // Reports whether the given choice form was cut by the last split.
        boolean cached = isCachedChoiceForm(path);
      isCachedChoiceFormEvent.setCached(cached);
    } else if (oCurrentEvent instanceof IHtmlAmlGetLastWorkingPathHandlerEvent) {
        IHtmlAmlGetLastWorkingPathHandlerEvent getLastWorkingPathEvent = (IHtmlAmlGetLastWorkingPathHandlerEvent) oCurrentEvent;
      // Returns the last split point, which is null before any new realm has been started.
      getLastWorkingPathEvent.setAmlPath(oLastWorkingPath);
    }
  }
  
  private void end() {
    // Posted with postEvent rather than postEventNow, so it is queued instead of handled before
    // this method returns.
    IHtmlAmlEndRenderingHandlerEvent endRenderingEvent = new IHtmlAmlEndRenderingHandlerEvent();
    oHandlerManager.postEvent(endRenderingEvent);
  }
  
  /**
   * Records the split point, increments iRealm, allocates a page and queues creation of the root
   * element for the new realm; the log line assumes lastWorkingPath is non-null.
   */
  private void startNewRealm(AmlPathInterface lastWorkingPath)
  {
    oLastWorkingPath = lastWorkingPath;
    
    if (oHandlerLogger.debugEnabled()) {
      oHandlerLogger.logDebug("lastWorkingPath == " + oLastWorkingPath.toString());
    }
    
    iRealm++;
    
    PageAllocatorInterface pageAllocator = IHtmlAmlElementUtils.getPageAllocator(oHandlerManager);
    pageAllocator.allocatePage();
    
    // A fresh path carrying only the new realm number acts as the root of the new realm.
    AmlPathInterface path = new AmlPath();
    path.setRealm(iRealm);

    if (oHandlerLogger.debugEnabled()) {
      oHandlerLogger.logDebug(path.toString());
    }
    
    IHtmlAmlCreateElementHandlerEvent createElementEvent = new IHtmlAmlCreateElementHandlerEvent(path);
    
    oHandlerManager.postEvent(createElementEvent);
  }
/**
* Checks to see if the element specified by the path is a "tr" table row element.
* @param amlPath aml path.
* @return boolean true if element is of type "tr" table row.
*/
  private boolean isTableRowElement(AmlPathInterface amlPath)
  {
    // A null path, or an element that is not an AxmlTableRow, gives false.
    boolean tableRowElement = false;

    if (amlPath != null) {
      AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);

      if (amlElement instanceof AxmlTableRow) {
        tableRowElement = true;
      }
    }

    return(tableRowElement);
  }
/**
* Checks to see if the element specified by the path is a textnode element.
* @param amlPath aml path.
* @return boolean true if element is a textnode.
*/
  private boolean isTextElement(AmlPathInterface amlPath)
  {
  	// A null path, or an element that is not an AxmlText, gives false.
  	boolean textElement = false;
	
  	if ( amlPath != null ) {
      AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);
			
  		if ( amlElement instanceof AxmlText ) {
  			textElement = true;
  		}
  	}
  	
  	return(textElement);
  }
/**
* Given a Aml path information this method will return a previous AmlPath.
* @param currentAmlPath AmlPath
* @return AmlPath previous amlpath.
* @exception HandlerError if an error occurrs.
*/
  private AmlPathInterface getPreviousPath(AmlPathInterface currentAmlPath)
    throws HandlerError
  {
     AmlPathInterface previousPath = null;

     IHtmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent = null;

     // Choosing the previous index is delegated to whichever handler answers the event; a negative
     // answer means no previous sibling. For example, a child at index 0 answered with -1 yields
     // the parent path, which can be null at the root and then ends the walk in handleEvent.
     int currentChildIndex = AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath);
     getPreviousChildIndexEvent = new IHtmlAmlGetPreviousChildIndexHandlerEvent(currentAmlPath, currentChildIndex);
     oHandlerManager.postEventNow(getPreviousChildIndexEvent);

     int previousChildIndex = getPreviousChildIndexEvent.getPreviousIndex();
     AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);

     if ( previousChildIndex < 0 ) {
       //No previous sibling, fall back to the parent.
       previousPath = parentAmlPath;
     } else {
       previousPath = AmlPathUtils.getChildPath(oHandlerManager, parentAmlPath, previousChildIndex);
     }

     return(previousPath);
  }
/**
* Removes the IHtml built for the given AmlPath from the top
* IHtml element. Elements that are not found are ignored.
* @param currentAmlPath AmlPath to detach.
* @exception HandlerError if an error occurrs.
*/
  private void detachFromTree(AmlPathInterface currentAmlPath)
    throws HandlerError
  {
    // Removes the rendered output of the path from the top IHtml element of that path.
    IHtmlElement topElement = IHtmlAmlElementUtils.getTopIHtmlElement(oHandlerManager, currentAmlPath);
   
    try {
      IHtmlAmlRemoveXmlIHtmlElementHandletEvent removeXmlIHtmlElementEvent;
      removeXmlIHtmlElementEvent = new IHtmlAmlRemoveXmlIHtmlElementHandletEvent(currentAmlPath, null /*propagationPath*/, topElement); 
      oHandlerManager.postEventNow(removeXmlIHtmlElementEvent);
    } catch (HandlerError he) {
      Exception ex = he.getException();

      // A missing element is treated as already detached; every other handler error is rethrown.
      if (ex instanceof IHtmlElementNotFoundException) {
      } else {
        throw(he);
      }
    }
  }
/**
* Links the previous and current pages if a new page has been set.
*/
  private void checkLinkPage()
  {
   // Links the reported page and consumes the flag, so a later check does nothing until a new page
   // is set.
   if (bPageSet == true) {
      linkPage();
      bPageSet = false;
    }
  }
  
  private boolean isValidLabel(String label)
  {
    boolean valid = true;
    
    // A null label, or "none" in any letter case, is invalid and makes callers fall back or skip
    // the link.
    if ( (label == null) || ( (label != null) && (label.equalsIgnoreCase("none")) )) {
      valid = false;
    }
    
    return valid;
  }
  
  private String getNextLabel(AmlPathInterface path)
  {
    // Falls back to "More" when next_label is invalid or the element cannot be read.
    String nextLabel = MORE;
    
  	try {
      AxmlElement page = AmlPathUtils.getAmlElement(oHandlerManager, path);
  		String tNextLabel = page.getAxmlAttributeValue("next_label");
  		
  		if (isValidLabel(tNextLabel)) {
  			nextLabel = tNextLabel;
  		}
  	} catch (Exception ex) { 
  	}
  	
  	return nextLabel;
  }
  
  private String getPrevLabel(AmlPathInterface path)
  {
    // Falls back to "Back" when prev_label is invalid or the element cannot be read.
    String prevLabel = BACK;
    
    try {
      AxmlElement page = AmlPathUtils.getAmlElement(oHandlerManager, path);
      String tPrevLabel = page.getAxmlAttributeValue("prev_label");
      
      if (isValidLabel(tPrevLabel)) {
        prevLabel = tPrevLabel;
      }
    } catch (Exception ex) {
    }
    
    return prevLabel;
  }

/**
* Adds back and more links between the previous and the current
* page through the control menu.
*/
  private void linkPage()
  {
    try {
     // Only AxmlPage elements are linked; any other element leaves oLastPagePath unchanged.
     AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentPagePath);

      if (amlElement instanceof AxmlPage) {
        // The first page has no previous page, so it gets no links but is still recorded as the
        // last page below.
        if (oLastPagePath != null) {
          AxmlElement amlPage = (AxmlElement)amlElement;
          IHtmlElement pageElement = IHtmlAmlElementUtils.getChildContainerIHtmlElement(oHandlerManager, oCurrentPagePath);

          if (pageElement != null) {
            AxmlElement amlPrevPage = AmlPathUtils.getAmlElement(oHandlerManager, oLastPagePath);
            IHtmlElement prevPageElement = IHtmlAmlElementUtils.getChildContainerIHtmlElement(oHandlerManager, oLastPagePath);

            PageAllocatorInterface pageAllocator = IHtmlAmlElementUtils.getPageAllocator(oHandlerManager);
            // URLs come from the page allocator: the previous URL is the target of Back and the
            // current URL the target of More.
            String prevURL = pageAllocator.getPreviousPageURL();
            String currURL = pageAllocator.getCurrentPageURL();

            // Back goes into the current page's control menu only when that page's own prev_label
            // is valid; unlike More there is no default label.
            if (bDisablePageBack == false) {
    					String prevLabel = amlPage.getAxmlAttributeValue("prev_label");
    					if (isValidLabel(prevLabel)) {
    						IHtmlA ihtmlA = new IHtmlA();
                ihtmlA.addIHtmlAttribute(HREF, prevURL);
                IHtmlPCData ihtmlPCData = new IHtmlPCData();
                ihtmlPCData.addIHtmlAttribute(TEXT, prevLabel);
                ihtmlA.addIHtmlElement(ihtmlPCData);
              
                IHtmlAmlAddControlMenuElementHandlerEvent addControlMenuElementEvent = null;
                addControlMenuElementEvent = new IHtmlAmlAddControlMenuElementHandlerEvent(oCurrentPagePath, ihtmlA);
                oHandlerManager.postEventNow(addControlMenuElementEvent);
              }
            }

            // More goes into the previous page's control menu and points at the current page,
            // labelled by the previous page's next_label or "More".
            if (bDisablePageMore == false) {
              String nextLabel = getNextLabel(oLastPagePath);
              IHtmlA ihtmlA = new IHtmlA();
              ihtmlA.addIHtmlAttribute(HREF, currURL);
              IHtmlPCData ihtmlPCData = new IHtmlPCData();
              ihtmlPCData.addIHtmlAttribute(TEXT, nextLabel);
              ihtmlA.addIHtmlElement(ihtmlPCData);
              
              IHtmlAmlAddControlMenuElementHandlerEvent addControlMenuElementEvent = null;
              addControlMenuElementEvent = new IHtmlAmlAddControlMenuElementHandlerEvent(oLastPagePath, ihtmlA);
              oHandlerManager.postEventNow(addControlMenuElementEvent);
            }
          }
        }

        if (oHandlerLogger.debugEnabled()) {
          oHandlerLogger.logDebug("+++++oLastPagePath = " + oLastPagePath);
        }
        oLastPagePath = oCurrentPagePath;
      }
    } catch (Exception ex) {
      // Any failure is only logged, so oLastPagePath may not be updated for that page.
      oHandlerLogger.logError(ex);
    }
  }
  
  private boolean isCachedChoiceForm(AmlPathInterface amlPath)
  {
    boolean cached = false;
    
    // True only when the last split point lies inside a choice form (and is not the choice itself)
    // whose canonical path equals the given one, meaning that choice was cut by the split.
    if ( (amlPath != null) && (oLastWorkingPath != null) ) {
      try {
        AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oLastWorkingPath);
        if (!(amlElement instanceof AxmlChoice)) {
          AmlPathInterface lastChoiceFormPath = AmlPathUtils.getAncestorPath(oHandlerManager, oLastWorkingPath, CHOICE);
          
          if ( (lastChoiceFormPath != null) && (amlPath.getCanonicalPath().equals(lastChoiceFormPath.getCanonicalPath())) ) {
            cached = true;
          }
        }
      } catch (Exception ex) {
      }
    }
    
    return cached;
  }
  
  private void checkLinkForm(AmlPathInterface currentAmlPath)
  {
    // Resets the page-link flags for this split; formNumber captures iFormNumber before any
    // increment in this call, so every URL set here uses the same number.
    boolean lastFormPathSet = false;
    bDisablePageBack = false;
    bDisablePageMore = false;
    int formNumber = iFormNumber;
   
    try {
      PageAllocatorInterface pageAllocator = IHtmlAmlElementUtils.getPageAllocator(oHandlerManager);
      // The redirection info is a shared object fetched through an event; redirectors added to it
      // outlive this call.
      IHtmlAmlGetFormRedirectionInfoHandlerEvent getFormRedirectionInfoEvent = new IHtmlAmlGetFormRedirectionInfoHandlerEvent();
      oHandlerManager.postEventNow(getFormRedirectionInfoEvent);
      FormRedirectionInfo formRedirectionInfo = getFormRedirectionInfoEvent.getInfo();
      
      // The call after a choice form was closed suppresses More once.
      if (bPFClosingChoiceForm) {
      	bDisablePageMore = true;
      	bPFClosingChoiceForm = false;
      }
      
      AmlPathInterface currentFormPath = null;
         
      if (currentAmlPath != null) {
        // Form enclosing the new split point, or null when the split is outside any form.
        currentFormPath = AmlPathUtils.getAncestorPath(oHandlerManager, currentAmlPath, FORM);
      }
       
      // In the closing call the last form is moved to its counterpart in the next realm, where the
      // choice continues.
      if ( (bClosingChoiceFormCall == true) && (oLastFormPath != null) ) {
        oLastFormPath = AmlPathUtils.getNextRealmPath(oHandlerManager, oLastFormPath);
      }
      
      // A form was open at the previous split, so it spans pages and the plain More link is
      // suppressed.
      if (oLastFormPath != null) { 
        bDisablePageMore = true;
        AmlPathInterface lastChoiceFormPath = null;
        
        // Finds the choice form around the previous split point unless that point is the choice
        // itself; in the closing call it too is moved to the next realm.
        if ( oLastWorkingPath != null ) {
          try {
            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oLastWorkingPath);
            if (!(amlElement instanceof AxmlChoice)) {
              lastChoiceFormPath = AmlPathUtils.getAncestorPath(oHandlerManager, oLastWorkingPath, CHOICE);
            
              if (bClosingChoiceFormCall == true) {
                lastChoiceFormPath = AmlPathUtils.getNextRealmPath(oHandlerManager, lastChoiceFormPath);
              }
            }  
          } catch (Exception ex) {
          }
        }

     	  if (oHandlerLogger.debugEnabled()) {
       	  oHandlerLogger.logDebug("lastChoiceFormPath = " + lastChoiceFormPath);
     	  }
     	                                                                                             
        boolean isLastChoiceFormPresent = false;
        String choiceName = null;
        String choiceForwardValue = null;
        String choiceBackwardValue = null;
        boolean isSecondLastChoiceFormPresent = false;
        boolean lastChoiceMultiple = false;
                
        if (lastChoiceFormPath != null) {                     
          isLastChoiceFormPresent = true;

          try {
            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, lastChoiceFormPath);
            choiceName = amlElement.getAxmlAttributeValue("name");

            if (isChoiceMultiple(amlElement)) {
              lastChoiceMultiple = true;
	 
              if (oHandlerLogger.debugEnabled()) {
                oHandlerLogger.logDebug(" Last Choice Multiple = " + lastChoiceMultiple);
              }
            }
          } catch (Exception ex) {
          }
        }
      
        // A backward entry is possible only when an earlier page of this choice recorded its URL.
        if ( (isLastChoiceFormPresent) && (oSecondLastChoiceFormURL != null) ) {
          isSecondLastChoiceFormPresent = true;
        }
                
        // For a split choice, both page links are suppressed and navigation is offered as extra
        // entries inside the choice.
        if (isLastChoiceFormPresent) {
          bDisablePageBack = true;
          bDisablePageMore = true;
                        
          if (isSecondLastChoiceFormPresent) {
            try {
              IHtmlPCData ihtmlPCData = new IHtmlPCData();
      	  	  // Label taken from the last page's prev_label, or "Back".
      	  	  choiceBackwardValue = getPrevLabel(oLastPagePath);
      		  ihtmlPCData.addIHtmlAttribute(TEXT, choiceBackwardValue);
              IHtmlElement ihtmlElement = null;
                            
              // A multiple choice on an IHtml-1 profile gets a checkbox input with label and line
              // break; every other case gets an option element.
              if (lastChoiceMultiple && isIHtml1()) {
                ihtmlElement = new IHtmlContainer();
                IHtmlInput ihtmlInput = new IHtmlInput();
                ihtmlInput.addIHtmlAttribute("name", choiceName);
                ihtmlInput.addIHtmlAttribute("type", "checkbox");
                ihtmlInput.addIHtmlAttribute("value", choiceBackwardValue);
                ihtmlElement.addIHtmlElement(ihtmlInput);
                ihtmlElement.addIHtmlElement(ihtmlPCData);
                ihtmlElement.addIHtmlElement(new IHtmlBr());
              } else{
                ihtmlElement = new IHtmlOption();
                ihtmlElement.addIHtmlAttribute("value", choiceBackwardValue);
                ihtmlElement.addIHtmlElement(ihtmlPCData);
              }                                            
      
              IHtmlElement choiceElement = IHtmlAmlElementUtils.getChildContainerIHtmlElement(oHandlerManager, lastChoiceFormPath);
      								
              try {
                // A failure to add the entry is ignored, but the redirect modifier below is still
                // built.
                IHtmlAmlElementUtils.addIHtmlElement(oHandlerManager, lastChoiceFormPath, choiceElement, ihtmlElement); 
              } catch (HandlerError he) {
              }
            } catch (Exception ex) {
              oHandlerLogger.logError(ex);
            }
          }
                                            
          // The forward entry is skipped in the closing call, since that page is the last one of
          // the choice.
          if (bClosingChoiceFormCall == false) {
            try {
                IHtmlPCData ihtmlPCData = new IHtmlPCData();
      		  	choiceForwardValue = getNextLabel(oLastPagePath);
      		  	ihtmlPCData.addIHtmlAttribute(TEXT, choiceForwardValue);
              IHtmlElement ihtmlElement = null;
                                                                                        
              if (lastChoiceMultiple && isIHtml1()) {
                ihtmlElement = new IHtmlContainer();
                IHtmlInput ihtmlInput = new IHtmlInput();
                ihtmlInput.addIHtmlAttribute("name", choiceName);
                ihtmlInput.addIHtmlAttribute("type", "checkbox");
                ihtmlInput.addIHtmlAttribute("value", choiceForwardValue);
                ihtmlElement.addIHtmlElement(ihtmlInput);
                ihtmlElement.addIHtmlElement(ihtmlPCData);
                ihtmlElement.addIHtmlElement(new IHtmlBr());
              } else{
                ihtmlElement = new IHtmlOption();
                ihtmlElement.addIHtmlAttribute("value", choiceForwardValue);
                ihtmlElement.addIHtmlElement(ihtmlPCData);
              }                            
                                                                  
              IHtmlElement choiceElement = IHtmlAmlElementUtils.getChildContainerIHtmlElement(oHandlerManager, lastChoiceFormPath);
                                                                  
              try {
                IHtmlAmlElementUtils.addIHtmlElement(oHandlerManager, lastChoiceFormPath, choiceElement, ihtmlElement); 
              } catch (HandlerError he) {
              }
            } catch (Exception ex) {
              oHandlerLogger.logError(ex);
            }
          }
        }
        
        String currURL = null;
        String sCurrURL = null;
        boolean originalUrl = true;
                                                                             
        // Normal calls target the current page URL. The closing call uses the form's own url
        // attribute, and bumps iFormNumber, when the new split leaves the form; otherwise it uses
        // the next page URL.
        if (bClosingChoiceFormCall == false) {
          currURL = pageAllocator.getCurrentPageURL();
          originalUrl = false;
        } else {
          if ( isDiffCanonicalPaths(currentFormPath, oLastFormPath) ) {
            currURL = getFormURL(oLastFormPath);
            iFormNumber++;
          } else {
            currURL = pageAllocator.getNextPageURL();
            originalUrl = false;
          }
        }
        
        // Builds a redirector whose dynamic URL is the dynamic base plus a page ID: the previous
        // page ID in a normal call, the current one in the closing call.
        if ( isLastChoiceFormPresent ) {
          IHtmlAmlGetDynamicURLHandlerEvent getDynamicURLEvent = new IHtmlAmlGetDynamicURLHandlerEvent();
          oHandlerManager.postEventNow(getDynamicURLEvent);
          String dynamicURL = getDynamicURLEvent.getURL();
          String dCurrURL = null;
          String id = null;
          
          if (bClosingChoiceFormCall == false) {
            IHtmlAmlGetPreviousPageIDHandlerEvent getPreviousPageIDEvent = new IHtmlAmlGetPreviousPageIDHandlerEvent();
            oHandlerManager.postEventNow(getPreviousPageIDEvent);
            id = getPreviousPageIDEvent.getID();
          } else {
            IHtmlAmlGetCurrentPageIDHandlerEvent getCurrentPageIDEvent = new IHtmlAmlGetCurrentPageIDHandlerEvent();
            oHandlerManager.postEventNow(getCurrentPageIDEvent);
            id = getCurrentPageIDEvent.getID();
          }
          
          dCurrURL = (new StringBuffer()).append(dynamicURL).append(id).toString();
          FormRedirector formRedirector = new FormRedirector();
          formRedirector.setDynamicURL(dCurrURL);
                                                          
          if (isSecondLastChoiceFormPresent) {
            // Each modifier maps choiceName=label to a target URL. For example, choice "color"
            // with label "Back" maps "color=Back" to the recorded earlier-page URL.
            String modifier = (new StringBuffer()).append(choiceName).append(EQUALS).append(choiceBackwardValue).toString();
            formRedirector.addModifier(modifier, oSecondLastChoiceFormURL);
          }
                                                                     
          if (bClosingChoiceFormCall == false) {
            String modifier = (new StringBuffer()).append(choiceName).append(EQUALS).append(choiceForwardValue).toString();
            formRedirector.addModifier(modifier, currURL);
          } 
                                                          
          // The form is then pointed at the dynamic URL, while sCurrURL keeps the real target for
          // restoring below.
          oLastFormRedirectors.addElement(formRedirector);
          sCurrURL = currURL;
          currURL = dCurrURL;
        }
        
        XmlElementInterface topStyleElement = IHtmlAmlElementUtils.getTopStyleElement(oHandlerManager, oLastFormPath);
        XmlElementInterface formElement = IHtmlAmlElementUtils.getFirstMatchingChild(oHandlerManager, topStyleElement, FORM_NAME);
        
        IHtmlElement ihtmlFormElement = IHtmlAmlElementUtils.getIHtmlElement(oHandlerManager, oLastFormPath, formElement);
        
        try {
          // Sets the form's URL with its agf number; a failure leaves the form URL unchanged.
          setFormURL(oLastFormPath, currURL, formNumber);
        } catch (HandlerError he) {
        }
                                                                          
        if (isLastChoiceFormPresent) {
          // Records this page's predecessor URL for the next page's backward entry and restores
          // the real target URL.
          oSecondLastChoiceFormURL = pageAllocator.getPreviousPageURL();
          currURL = sCurrURL;
        }
        
        if (isLastChoiceFormPresent) {
          AmlPathInterface currentChoiceFormPath = null;
         
          if (currentAmlPath != null) {
            currentChoiceFormPath = AmlPathUtils.getAncestorPath(oHandlerManager, currentAmlPath, CHOICE);
          }
          
          // The choice closes when the new split point lies outside it, either in a different
          // choice or in none.
          boolean closeRedirection = isDiffCanonicalPaths(currentChoiceFormPath, lastChoiceFormPath);
          
          if (closeRedirection) {
            // Re-enters with the closing flag so the choice is finished in the next realm.
            // Afterwards oLastFormPath is cleared and protected from being overwritten below, and
            // the next call is told to suppress More.
            if (bClosingChoiceFormCall == false) {
              bClosingChoiceFormCall = true;
                              
              checkLinkForm(currentAmlPath);                                      
              oLastFormPath = null;
              lastFormPathSet = true;
              bPFClosingChoiceForm = true;
              bClosingChoiceFormCall = false;
            }
                        
            // Reached only inside the closing call: every pending redirector gets the real target
            // as its original URL and moves into the shared redirection info, and the choice state
            // is cleared.
            if (bClosingChoiceFormCall == true) {
              int numberElements = oLastFormRedirectors.size();

              for (int i = 0; i < numberElements; i++) {
                FormRedirector formRedirector = (FormRedirector)oLastFormRedirectors.elementAt(i);
                formRedirector.setOriginalURL(currURL);
                formRedirectionInfo.addFormRedirector(formRedirector);

                if (oHandlerLogger.debugEnabled()) {
                  oHandlerLogger.logDebug("formRedirector = " + formRedirector.toString());
                }
              }                           
                            
              oLastFormRedirectors.clear();
              oSecondLastChoiceFormURL = null;
            }
          }
        }
      }
            
      // When a form continues into the next realm and this form has not been handled yet, a submit
      // redirector is built. For example, dynamic base "D" and page ID "7" give "D7s", which maps
      // back to the next-realm form's url attribute.
      if ( (bClosingChoiceFormCall == false) && (oLastFormPath != null) && isDiffCanonicalPaths(currentFormPath, oLastFormProcessedPath) ) {
        AmlPathInterface destPath = AmlPathUtils.getNextRealmPath(oHandlerManager, oLastFormPath);
        String destURL = getFormURL(destPath);
        IHtmlAmlGetDynamicURLHandlerEvent getDynamicURLEvent = new IHtmlAmlGetDynamicURLHandlerEvent();
        oHandlerManager.postEventNow(getDynamicURLEvent);
        String dynamicURL = getDynamicURLEvent.getURL();
        IHtmlAmlGetCurrentPageIDHandlerEvent getCurrentPageIDEvent = new IHtmlAmlGetCurrentPageIDHandlerEvent();
        oHandlerManager.postEventNow(getCurrentPageIDEvent);
        String id = getCurrentPageIDEvent.getID();
        String dDestURL = (new StringBuffer()).append(dynamicURL).append(id).append(SUBMIT_IDENTIFIER).toString();
        FormRedirector formRedirector = new FormRedirector();
        formRedirector.setDynamicURL(dDestURL);
        formRedirector.setOriginalURL(destURL);      
        formRedirectionInfo.addFormRedirector(formRedirector);

        // The next-realm form submits to the dynamic URL with this call's agf number, and the
        // counter then advances.
        setFormURL(destPath, dDestURL, formNumber);
        iFormNumber++;      
      }

      if (oHandlerLogger.debugEnabled()) {
        oHandlerLogger.logDebug("*****oLastFormPath = " + oLastFormPath);
      }
      
      // The form of this split becomes the last form unless a closing choice already cleared it.
      if (lastFormPathSet == false) {
        oLastFormPath = currentFormPath;
      }
            
      oLastFormProcessedPath = currentFormPath;
    } catch (Exception ex) {
      // Any failure is logged and the remaining state updates of this call are skipped.
      oHandlerLogger.logError(ex);
    }
  }
  
  /**
   * Only AxmlForm elements get a URL; the agf parameter is appended with the formNumber passed in
   * by the caller.
   */
  private void setFormURL(AmlPathInterface formPath, String formURL, int formNumber)
    throws HandlerError
  {
    try {
      AxmlElement formAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, formPath);

      if (formAmlElement instanceof AxmlForm) {
        String method = formAmlElement.getAxmlAttributeValue("method");
        
        String numURL = ((new StringBuffer()).append(FORMNUM_IDENTIFIER).append(EQUALS).append(formNumber)).toString();
        formURL = composeURL(formURL, numURL);
        
        setFormNativeURL(formPath, formURL); 
      } 
    } catch (Exception ex) {
      // Non-handler exceptions are wrapped as IHtmlAmlHandlerError so that callers only see
      // HandlerError.
      conditionalError(ex);
    }
  }

  private void setFormNativeURL(AmlPathInterface formPath, String formURL)
    throws HandlerError
  {
    try {
      IHtmlAmlSetFormUrlHandletEvent setUrlEvent = new IHtmlAmlSetFormUrlHandletEvent(formPath, formURL, false);
      oHandlerManager.postEventNow(setUrlEvent);
    } catch (HandlerError he) {
    }
  }

  /**
   * Appends the parameter with "?" when the URL has no query and "&" otherwise. For example, "p"
   * plus "agf=2" gives "p?agf=2", and "p?x=1" gives "p?x=1&agf=2"; a null parameter leaves the URL
   * unchanged.
   */
  private String composeURL(String currURL, String paramURL)
  {
    if (paramURL != null) {
      if ( currURL.indexOf("?") == -1) {
        currURL = (new StringBuffer()).append(currURL).append("?").toString();
      } else {
        currURL = (new StringBuffer()).append(currURL).append("&").toString();
      }
      
      currURL = (new StringBuffer()).append(currURL).append(paramURL).toString();
    }
    
    return(currURL);
  }
  
  /**
   * Reads the url attribute of the element; lookup failures surface as HandlerError through
   * conditionalError.
   */
  private String getFormURL(AmlPathInterface amlPath)
    throws HandlerError
  {
    String url = null;
    
    try {
      AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath); 
      url = amlElement.getAxmlAttributeValue("url");   
    } catch (Exception ex) {
      conditionalError(ex);
    }
    
    return url;
  }
  
  private void conditionalError(Exception ex)
    throws HandlerError
  {
    if (ex instanceof HandlerError) {
      throw((HandlerError)ex);
    } else {
      throw(new IHtmlAmlHandlerError(ex));
    }
  }
  
  /**
   * A null previous path counts as not different. A null current path with a non-null previous
   * path counts as different; otherwise the canonical paths are compared.
   */
  private boolean isDiffCanonicalPaths(AmlPathInterface currPath, AmlPathInterface prevPath)
  {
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
  	
  /**
   * Only a mode attribute exactly equal to "multiple" (case-sensitive) counts.
   */
  private boolean isChoiceMultiple(AxmlElement amlElement) 
  {
 	boolean multiple = false;
    	 	
    String mode = amlElement.getAxmlAttributeValue("mode");
    	 	
    if ( (mode != null) && (mode.equals("multiple")) ) {
      multiple = true;
    }
    	 	
    return multiple;
  }
  	
  /**
   * A profile with no AML ID, or with ID "IHtml-1" or "IHtml", counts as IHtml-1.
   */
  private boolean isIHtml1()
  {
   	boolean ihtml1 = false;
    	 	
    String amlId = oUAProfile.getAmlID();
    	 	
    if ( (amlId == null) || (amlId.equals(IHTML_1)) || (amlId.equals(IHTML)) ) {
      ihtml1 = true;
    }
    
    return ihtml1;
  }

}
