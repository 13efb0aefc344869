/*
 * Wires navigation into the HDML cards that are built for a page: soft-key actions, choice menus,
 * form submits and back links are added to display, nodisplay, choice and entry cards. The same
 * handler also drives creation of the next child of the current AML path. On the create-next-child
 * event it either announces the next child or, when the parent has no more children, finishes the
 * deck or summary form and posts a none event. On the link-elements event it links the cards of a
 * split page. Fields such as elements, formElement, gotForm and bPendingMemoryEvent persist across
 * events, so a form seen on one card can be attached to later cards.
 */
package com.lorrono.modules.hdml;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlA;
import com.lorrono.hdml.HdmlAction;
import com.lorrono.hdml.HdmlBr;
import com.lorrono.hdml.HdmlCe;
import com.lorrono.hdml.HdmlChoice;
import com.lorrono.hdml.HdmlContainer;
import com.lorrono.hdml.HdmlDisplay;
import com.lorrono.hdml.HdmlEntry;
import com.lorrono.hdml.HdmlImg;
import com.lorrono.hdml.HdmlNodisplay;
import com.lorrono.hdml.HdmlPCData;
import com.lorrono.hdml.exceptions.HdmlAttributeCannotBeAddedException;
import com.lorrono.hdml.exceptions.HdmlElementCannotBeAddedException;
import com.lorrono.hdml.exceptions.HdmlElementIndexOutOfBoundsException;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlGetControlMenuchoiceHandletEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlGetInitializeVariableHandletEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlIsFormLastElementEvent;
import com.lorrono.modules.hdml.events.HdmlAmlAddMenuHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateNextChildHandledHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateNextChildNoneHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetElementLinkEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetHdmlChildContainerStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetLinksHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetNextChildIndexHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetValidElementEvent;
import com.lorrono.modules.hdml.events.HdmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlIsCachedChoiceFormHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlLinkElementsHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlLinkFormHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlSetCurrentPageHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

/**
 * Path handler that claims two event types through getEvents and hdmlAmlPathRelevance. One
 * instance keeps its tracking fields between events, so the set of already linked cards and any
 * saved form carry over from one page to the next.
 */
public class  HdmlAmlCreateNextChildHandler extends HdmlAmlPathHandler
{
    /** This holds the last element being processed */
    private String lastElementID = null;
    
    /** This holds the last element */
    private HdmlElement lastHdmlElement = null;
    
    /** This holds the first element */
    private HdmlElement firstHdmlElement = null;
    
    /** This is used to account for pages that have been merged */
    private Hashtable pageStates = new Hashtable();
    
    /** This holds a list of previous elements */
    private Vector elements = new Vector();
    
    /** This holds the form element that was on the skpage */
    private HdmlElement formElement = null;
    
    /** This indicates if an format element was found in the page */
    private boolean gotForm = false;
    
    /** This deals with merged pages */
    private boolean secondTime = false;
    
    /** This ensures that the events are handles in the correct order */
    private boolean bPendingMemoryEvent = false;
    
    /** Constants */
    private static final String HASH = "#";
    private static final String TRUE = "true";
    
    /**
     * Does no setup of its own. Every tracking field starts from its declared initial value and is
     * changed only by the event handlers below.
     */
    public HdmlAmlCreateNextChildHandler()
    {
    } // HdmlAmlCreateNextChildHandler constructor
    
     
    /**
     * Builds a fresh vector of descriptors naming the two events this handler reacts to. The names
     * are plain strings, so they must stay in step with the event classes that
     * hdmlAmlPathRelevance and the two handle methods test with instanceof.
     */
    public java.util.Vector getEvents()
    {
        java.util.Vector events = new java.util.Vector();
        
        //
        // CreateNext Child Events
        //
        HdmlEventDescriptor eventDescriptor = 
            new HdmlEventDescriptor("HdmlAmlCreateNextChildHandlerEvent");
        
        // The first descriptor covers the event handled in handlePathEvent; the second covers the
        // one handled in handlePathEventNow.
        events.addElement(eventDescriptor);

        //
        // Link Elements Events
        //
        eventDescriptor =
            new HdmlEventDescriptor("HdmlAmlLinkElementsHandlerEvent");
        
        events.addElement(eventDescriptor);

        return events;
    } // getEvents

    /**
     * Returns 20 for the create next child and link elements events, 0 otherwise.
     */
    public long hdmlAmlPathRelevance()
    {
        // Any event other than the two claimed ones keeps relevance 0, so this handler is never
        // picked for it.
        long lReturn  = 0;
        // Both claimed events get the same relevance of 20, so neither is ranked above the other
        // by this handler.
        if (oCurrentEvent instanceof HdmlAmlCreateNextChildHandlerEvent)
        {
            lReturn = 20;
        }
        else if (oCurrentEvent instanceof HdmlAmlLinkElementsHandlerEvent)
        {
            lReturn = 20;
        } 
        return lReturn;
    } // hdmlAmlPathRelevance
    
    /** This handles the events that must take place now as in they must take place on this page
     */
    public void handlePathEventNow()
    {
        // Only the link-elements event is acted on here. Any other current event leaves this
        // method without doing anything.
        if (oCurrentEvent instanceof HdmlAmlLinkElementsHandlerEvent)
        {
            // 
            // get the amlPath that for the current event
            //
            HdmlAmlLinkElementsHandlerEvent hdmlAmlLinkElementsHandlerEvent = (HdmlAmlLinkElementsHandlerEvent)oCurrentEvent;
            // The AML path locates the HDML container whose cards get linked. The page path is
            // used both to fetch the page's control menu and to address the set-current-page
            // event.
            AmlPathInterface amlPath = hdmlAmlLinkElementsHandlerEvent.getAmlPath();
            AmlPathInterface pagePath = hdmlAmlLinkElementsHandlerEvent.getPagePath();
            try
            {
                // get the current hdml child container from the amlPath
                HdmlAmlGetHdmlChildContainerStateHandlerEvent getHdmlChildContainerEvent = new HdmlAmlGetHdmlChildContainerStateHandlerEvent(amlPath);
                // postEventNow is used because the container is read back from the same event
                // object on the next line.
                oHandlerManager.postEventNow(getHdmlChildContainerEvent);
                HdmlElement hdmlElement = getHdmlChildContainerEvent.getHdmlElement();
                // Cleared before the walk so that first and last describe only the cards linked
                // during this call. addNavigation fills them as it accepts valid cards.
                firstHdmlElement = null;
                lastHdmlElement = null;
                
                // Create the navigation menu for the page
                HdmlAmlGetControlMenuchoiceHandletEvent getMenuChoiceEvent = new HdmlAmlGetControlMenuchoiceHandletEvent(pagePath);
                // The returned choice element holds the page's control-menu entries. addNavigation
                // passes it down to assignActions, which counts its children and turns them into
                // actions or menu entries.
                oHandlerManager.postEventNow(getMenuChoiceEvent);
                HdmlElement pageChoice = getMenuChoiceEvent.getHdmlChoiceElement();
                
                // add the navigation method
                addNavigation(pageChoice,hdmlElement,true);
                // The current page is reported only when the walk accepted at least one card for
                // each end. firstHdmlElement is never a nodisplay, but lastHdmlElement can be.
                // Handler errors from this report are ignored; any other failure reaches the outer
                // catch and is printed.
                if(firstHdmlElement != null && lastHdmlElement != null)
                {
                    try
                    {
                        HdmlAmlSetCurrentPageHandlerEvent setCurrentPageEvent = new HdmlAmlSetCurrentPageHandlerEvent(pagePath);
                        setCurrentPageEvent.setFirstElement(firstHdmlElement);
                        setCurrentPageEvent.setLastElement(lastHdmlElement);
                        oHandlerManager.postEventNow(setCurrentPageEvent);
                    } catch (HandlerError he) {}
                }
            } catch (Exception ex) { ex.printStackTrace(); }
        }
    } // handlePathEventNow()
    
    public void handlePathEvent()
    {
        
        // Only the create-next-child event is handled here. The method either announces the next
        // child or ends the parent once its children run out.
        if (oCurrentEvent instanceof HdmlAmlCreateNextChildHandlerEvent)
        {
            // Set when the parent has no further child and also when any lookup below throws. In
            // both cases the none event at the end is still posted, so a failure ends the parent
            // rather than stalling it.
            boolean none = false;
            // Declared outside the try so the end-of-children code can use it. It stays null if
            // getParentPath throws, and the none event is then addressed to null.
            AmlPathInterface parentAmlPath = null;

            //
            // If we have no more children,
            // end the deck.
            //
            try
            {
                //
                // get the parent AmlPath.
                // 
                parentAmlPath = 
                    AmlPathUtils.getParentPath(
                        oHandlerManager,
                        oCurrentAmlPath);
                
                //
                // get the parent Element
                // 
                AxmlElement currentAmlElement = 
                    AmlPathUtils.getAmlElement(
                        oHandlerManager,
                        parentAmlPath);
                
                //
                // get the child index of this path.
                //
                int childIndex =
                    AmlPathUtils.getChildIndex(
                        oHandlerManager,
                        oCurrentAmlPath);
                
                // 
                // ask via an event for the index of the next child to create.
                // 
                HdmlAmlGetNextChildIndexHandlerEvent getNextChildIndexEvent = 
                    new HdmlAmlGetNextChildIndexHandlerEvent(
                        oCurrentAmlPath,
                        childIndex);
                
                // Another handler decides which child comes next from the current child index. The
                // index is read back from the event, so this must be a synchronous post.
                oHandlerManager.postEventNow(getNextChildIndexEvent);
                
                //
                // get the index of the next child
                // 
                int nextIndex =
                    getNextChildIndexEvent.getNextIndex();
                
                //
                // see how many children this entity has.
                // 
                int numberChildren = currentAmlElement.getNumberElements();
                
                //
                // if there is a child beyond the last currently created, create it.
                // 
                if( nextIndex < numberChildren )
                {
                    //
                    // this is the case that we created a child.
                    // we need to delegate this in order to insure
                    // that the child has a factory.
                    //
                    AmlPathInterface childAmlPath =
                        AmlPathUtils.getChildPath(
                            oHandlerManager,
                            parentAmlPath,
                            nextIndex);

                    // This flag was set during an earlier none event when a cached choice form was
                    // finished. It is cleared as it is used, so exactly one following child gets
                    // the insufficient-memory event instead of the normal handled event.
                    if (bPendingMemoryEvent)
                    {
                        bPendingMemoryEvent = false;

                        HdmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new HdmlAmlInsufficientMemoryHandlerEvent(childAmlPath);
                        // Both child events are sent with postEvent rather than postEventNow, and
                        // nothing is read back from them.
                        oHandlerManager.postEvent(insufficientMemoryEvent);
                    }
                    else
                    {
                        HdmlAmlCreateNextChildHandledHandlerEvent createNextChildHandledEvent = new HdmlAmlCreateNextChildHandledHandlerEvent(childAmlPath);
                        oHandlerManager.postEvent(createNextChildHandledEvent);
                    }
                }
                else
                {
                    //
                    // this is the case that there are no more children.
                    //
                    
                    none = true;
                    
                    //
                    // really, we just want to end the parent (the deck)
                    //
                    try
                    {
                        // When the children are exhausted the kind of the parent decides the
                        // finishing work. A document parent has all its cards linked; a
                        // summary-view form has its submits turned into links. Any other parent
                        // gets no extra work here.
                        if (parentAmlPath != null)
                        {
                            AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager,parentAmlPath); 
                            // For a document, the whole deck is linked with pageSplit false. This
                            // means control menus and forms are always counted on every card,
                            // whether or not it has a forward link.
                            if (axmlElement instanceof AxmlDocument)
                            {
                                HdmlAmlGetHdmlChildContainerStateHandlerEvent getHdmlChildContainerEvent = new HdmlAmlGetHdmlChildContainerStateHandlerEvent(parentAmlPath);
                                oHandlerManager.postEventNow(getHdmlChildContainerEvent);
                                HdmlElement hdmlElement = getHdmlChildContainerEvent.getHdmlElement();
                                
                                firstHdmlElement = null;
                                lastHdmlElement = null;
                                
                                // Create the navigation menu for the page
                                HdmlAmlGetControlMenuchoiceHandletEvent getMenuChoiceEvent = new HdmlAmlGetControlMenuchoiceHandletEvent(oCurrentAmlPath);
                                // The menu is fetched for the current child path, not the parent.
                                // The current page is reported against that same child path below.
                                oHandlerManager.postEventNow(getMenuChoiceEvent);
                                HdmlElement pageChoice = getMenuChoiceEvent.getHdmlChoiceElement();
                                
                                // add the navigation method
                                addNavigation(pageChoice,hdmlElement,false);
                                if(firstHdmlElement != null && lastHdmlElement != null)
                                {
                                    try
                                    {
                                        HdmlAmlSetCurrentPageHandlerEvent setCurrentPageEvent = new HdmlAmlSetCurrentPageHandlerEvent(oCurrentAmlPath);
                                        setCurrentPageEvent.setFirstElement(firstHdmlElement);
                                        setCurrentPageEvent.setLastElement(lastHdmlElement);
                                        oHandlerManager.postEventNow(setCurrentPageEvent);
                                    } catch (HandlerError he) {}
                                }
                                // Get variables for first deck.
                                AmlPathInterface axmlPagePath = AmlPathUtils.getChildPath(oHandlerManager,parentAmlPath,0);
                                HdmlElement pageContainer = HdmlAmlElementUtils.getTopHdmlElement(oHandlerManager,axmlPagePath);
                                if (pageContainer instanceof HdmlContainer)
                                {
                                    HdmlElement nodisplayElement = pageContainer.hdmlElementAt(0);
                                    if (nodisplayElement instanceof HdmlNodisplay)
                                    { // ... get the action element.
                                        HdmlElement actionElement = nodisplayElement.hdmlElementAt(0);
                                        if (actionElement instanceof HdmlAction)
                                        { // Ask ContentApplet for vars attribute.
                                            HdmlAmlGetInitializeVariableHandletEvent hdmlAmlGetInitializeVariableHandletEvent = new HdmlAmlGetInitializeVariableHandletEvent();
                                            oHandlerManager.postEventNow(hdmlAmlGetInitializeVariableHandletEvent);
                                            // The vars attribute is added to the leading action
                                            // only when the initialize-variable handlet supplies a
                                            // value.
                                            if (hdmlAmlGetInitializeVariableHandletEvent.getAttributeValue() != null)
                                            { // Merge in the vars attribute.
                                                actionElement.addHdmlAttribute("vars",hdmlAmlGetInitializeVariableHandletEvent.getAttributeValue());
                                            }
                                        }
                                    }
                                }
                            }
                            else
                            if (axmlElement instanceof AxmlForm)
                            {
                                // A summary-view form is not linked card by card. Instead every
                                // form that ends inside its HDML tree gets a submit link added
                                // next to its text.
                                if (axmlElement.getAxmlAttributeValue("view").equals("summary"))
                                {
                                    HdmlAmlGetHdmlChildContainerStateHandlerEvent getHdmlChildContainerEvent = new HdmlAmlGetHdmlChildContainerStateHandlerEvent(parentAmlPath);
                                    oHandlerManager.postEventNow(getHdmlChildContainerEvent);
                                    HdmlElement hdmlElement = getHdmlChildContainerEvent.getHdmlElement();
                                    
                                    firstHdmlElement = null;
                                    lastHdmlElement = null;
                                
                                    // Create the navigation menu for the page
                                    HdmlAmlGetControlMenuchoiceHandletEvent getMenuChoiceEvent = new HdmlAmlGetControlMenuchoiceHandletEvent(oCurrentAmlPath);
                                    oHandlerManager.postEventNow(getMenuChoiceEvent);
                                    HdmlElement pageChoice = getMenuChoiceEvent.getHdmlChoiceElement();
                                    
                                    // add the form submits as links
                                    addSubmitAsLink(pageChoice,hdmlElement,false);
                                }
                            }
                        }
                    } catch (Exception ex) { ex.printStackTrace(); }
                }
            }
            catch ( Exception e )
            {
                e.printStackTrace();

                // Any failure while looking up the parent, the child index or the next child is
                // treated as if there were no children left.
                none = true;
            }
            
            if ( none )
            {
                //
                // this is the case that there are no children left to create.
                //

                boolean memoryEvent = false;
                AmlPathInterface memoryPath = null;

                try
                {
                    // The parent's type is read again to set the pending-memory flag for the next
                    // create-next-child event. A cached choice form sets it, a document clears it,
                    // and any other parent leaves it as it was. A failure here is ignored.
                    AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager,parentAmlPath); 
                    if (amlElement instanceof AxmlChoice)
                    {
                        HdmlAmlIsCachedChoiceFormHandlerEvent isCachedChoiceFormEvent = new HdmlAmlIsCachedChoiceFormHandlerEvent(parentAmlPath);
                        oHandlerManager.postEventNow(isCachedChoiceFormEvent);
                        if (isCachedChoiceFormEvent.isCached()) {bPendingMemoryEvent = true;}
                    }
                    else
                    if (amlElement instanceof AxmlDocument) {bPendingMemoryEvent = false;}
                } catch (Exception ex) {}

                //
                // send an event to the parentPath
                // indicating that no children have been created.
                // 
                HdmlAmlCreateNextChildNoneHandlerEvent createNextChildNoneEvent = new HdmlAmlCreateNextChildNoneHandlerEvent(parentAmlPath);
                 
                // Addressed to the parent path so that the parent's own handlers can close it. The
                // event is queued with postEvent, so it is handled after this method returns.
                oHandlerManager.postEvent(createNextChildNoneEvent);
            }
        }
    } // handlePathEvent()

    /** This converts attached hdml Forms to links for use with in summary forms
     */
    private void addSubmitAsLink(HdmlElement menuChoice,HdmlElement parentHdmlElement,boolean pageSplit) throws HdmlElementIndexOutOfBoundsException, HdmlAttributeCannotBeAddedException, HdmlElementCannotBeAddedException, HandlerError
    {
        // Walks the tree depth first; nested containers are entered recursively. Only anchor,
        // text, image and break leaves are checked. For each one that ends a form, the form's
        // action is turned into a link and a break, the link and another break are added near it.
        if (parentHdmlElement == null) {return;}
        // Read once before the loop, so the loop runs over the number of children present when it
        // starts.
        int numberElements = parentHdmlElement.getNumberElements();
        HdmlElement childElement = null;

        for (int i=0;i<numberElements;i++)
        {
            childElement = parentHdmlElement.hdmlElementAt(i);
            if (childElement instanceof HdmlContainer)
            {
                addSubmitAsLink(menuChoice,childElement,pageSplit);
                continue;
            }
            else
            if (((childElement instanceof HdmlA) ||
                 (childElement instanceof HdmlPCData) || 
                 (childElement instanceof HdmlImg) ||
                 (childElement instanceof HdmlBr)) == false) {continue;}

            AmlPathInterface formPath = null;

            // Another handler decides whether this leaf is the last element of a form and, if so,
            // supplies that form's AML path.
            HdmlAmlIsFormLastElementEvent hdmlAmlIsFormLastElementEvent = new HdmlAmlIsFormLastElementEvent();
            hdmlAmlIsFormLastElementEvent.setHdmlElement(childElement);
            oHandlerManager.postEventNow(hdmlAmlIsFormLastElementEvent);
            if (hdmlAmlIsFormLastElementEvent.isFormLastElement()) {formPath = hdmlAmlIsFormLastElementEvent.getFormPath();}

            // If form found then convert the form to a link
            if (formPath != null)
            {   
                // Go ask for the form
                HdmlAmlLinkFormHandlerEvent linkFormEvent = new HdmlAmlLinkFormHandlerEvent(formPath,false);
                oHandlerManager.postEventNow(linkFormEvent);
                HdmlAction action = linkFormEvent.getHdmlAction();
                HdmlA hdmlA = convertActionToLink(action);
                // Add the link in.
                childElement = childElement.getHdmlParentElement();
                if (childElement instanceof HdmlContainer)
                {
                    childElement = childElement.getHdmlParentElement();
                }

                try
                {
                    HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(childElement,new HdmlBr());
                    oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);

                    hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(childElement,hdmlA);
                    oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
                    
                    hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(childElement,new HdmlBr());
                    oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
                }
                catch (HandlerError he)
                {
                    Exception ex = he.getException();
                    // Running out of memory while adding the link elements is ignored, so the walk
                    // goes on. Any other handler error is rethrown to the caller.
                    if (ex instanceof HdmlAmlInsufficientMemoryException) {}
                    else {throw he;}
                }
            }
        }
    }

    /**
     * Copies the action's task, dest and method onto a new anchor. postdata is copied only for the
     * post method, and the action's label becomes the anchor's text child. sendreferer is always
     * set to true. If an attribute or element cannot be added, the error is printed and the partly
     * built anchor is still returned.
     */
    private HdmlA convertActionToLink(HdmlAction action)
    {
        HdmlA hdmlA = new HdmlA();

        try
        {
            hdmlA.addHdmlAttribute("sendreferer","true");
            hdmlA.addHdmlAttribute("task",action.getHdmlAttributeValue("task"));
            hdmlA.addHdmlAttribute("dest",action.getHdmlAttributeValue("dest"));
            hdmlA.addHdmlAttribute("method",action.getHdmlAttributeValue("method"));
            if (action.getHdmlAttributeValue("method").equals("post"))
            {
                hdmlA.addHdmlAttribute("postdata",action.getHdmlAttributeValue("postdata"));
            }
            HdmlPCData hdmlPCData = new HdmlPCData();
            hdmlPCData.addHdmlAttribute("text",action.getHdmlAttributeValue("label"));
            hdmlA.addHdmlElement(hdmlPCData);
        }
        catch (HdmlElementCannotBeAddedException e) {e.printStackTrace();}
        catch (HdmlAttributeCannotBeAddedException e) {e.printStackTrace();}

        return hdmlA;
    }

    /**
     * Depth-first walk over a page's HDML tree. Containers are entered recursively. Each display,
     * nodisplay, choice or entry card not already in elements is recorded and, if another handler
     * reports it valid, gets its actions through assignActions. firstHdmlElement and
     * lastHdmlElement are updated along the way.
     */
    private void addNavigation(HdmlElement menuChoice,HdmlElement parentHdmlElement,boolean pageSplit) throws HdmlElementIndexOutOfBoundsException, HdmlAttributeCannotBeAddedException, HdmlElementCannotBeAddedException, HandlerError
    {
        if(parentHdmlElement == null)
            return;

        int numberElements = parentHdmlElement.getNumberElements();
        HdmlElement childElement;

        // numberElements is read once, so the loop covers only the children present when it
        // starts.
        for(int i=0;i<numberElements;i++)
        {
            childElement = parentHdmlElement.hdmlElementAt(i);

            if(childElement instanceof HdmlContainer)
            {
                addNavigation(menuChoice,childElement,pageSplit);
            }
            
            // skip elements that have been seen before
            else
            if ((elements.contains(childElement) == false) && 
                ((childElement instanceof HdmlDisplay) || 
                (childElement instanceof HdmlNodisplay) || 
                (childElement instanceof HdmlChoice) ||
                (childElement instanceof HdmlEntry)))
                {
                    // Recorded before the validity check, so a card reported invalid is also
                    // skipped on every later walk by this instance.
                    elements.add(childElement);
                    PageAllocatorInterface pageAllocator = HdmlAmlElementUtils.getPageAllocator(oHandlerManager);
                    // The card's name attribute is the ID used for the validity, link and page-URL
                    // lookups below.
                    String childElementID = childElement.getHdmlAttributeValue("name");
                    HdmlAmlGetValidElementEvent validElementEvent = new HdmlAmlGetValidElementEvent();
                    validElementEvent.setElementID(childElementID);
                    oHandlerManager.postEventNow(validElementEvent);
                    if (validElementEvent.isValidElement())
                    {
                        // Set only once per walk, and never to a nodisplay. The first display,
                        // choice or entry card seen becomes the first element.
                        if (firstHdmlElement == null)
                        {
                            if ((childElement instanceof HdmlDisplay) || 
                                (childElement instanceof HdmlChoice) ||
                                (childElement instanceof HdmlEntry))
                            {
                                firstHdmlElement = childElement;
                            }
                        }

                        boolean linkedForm = false;
                        boolean createdMenu = false;

                        AmlPathInterface formPath = null;
                        // When this card is the last element of a form, formPath is non-null.
                        // assignActions then counts the form as one more soft-key action.
                        HdmlAmlIsFormLastElementEvent hdmlAmlIsFormLastElementEvent = new HdmlAmlIsFormLastElementEvent();
                        hdmlAmlIsFormLastElementEvent.setHdmlElement(childElement);
                        oHandlerManager.postEventNow(hdmlAmlIsFormLastElementEvent);
                        if (hdmlAmlIsFormLastElementEvent.isFormLastElement())
                        {
                            formPath = hdmlAmlIsFormLastElementEvent.getFormPath();
                        }

                        // The link event gives the ID of the card to go forward to and the one to
                        // go back to. Either can be null.
                        HdmlAmlGetElementLinkEvent elementLinkEvent = new HdmlAmlGetElementLinkEvent();
                        elementLinkEvent.setElementID(childElementID);
                        oHandlerManager.postEventNow(elementLinkEvent);

                        String elementLinkTo = elementLinkEvent.getElementLinkTo();

                        String elementLinkFrom = elementLinkEvent.getElementLinkFrom();

                        pageAllocator.getElementURL(childElementID);
                        // A forward target that has no page URL is treated as merged into another
                        // page. For example, if the link points to a card with no allocated URL,
                        // elementLinkTo becomes null and assignActions sees no forward link.
                        String elementToURL = pageAllocator.getElementURL(elementLinkTo);
                        // If the link is to a page which has not been created then it has been merged
                        if (elementToURL == null)
                        {
                            elementLinkTo = null;
                        }

                        assignActions(childElement,
                                      menuChoice,
                                      elementLinkTo,
                                      elementLinkFrom,
                                      formPath,
                                      pageSplit);
                        // Updated after assignActions returns. While assignActions runs, this
                        // field still holds the card linked before the current one.
                        lastHdmlElement = childElement;
                    }
                }
        }
    }

    /**
     * Decides how many soft-key actions a card needs and spreads them over its keys. A display has
     * two keys, accept and soft1; any other card has one. The count adds the control-menu entries,
     * the forward link and the form that ends on this card. The result picks one of four layouts,
     * and a back link may be added after. With zero actions no layout runs.
     */
    private void assignActions(HdmlElement element,
                               HdmlElement menu,
                               String elementLinkTo, 
                               String elementLinkFrom, 
                               AmlPathInterface formPath,
                               boolean pageSplit) throws HandlerError
    {
        PageAllocatorInterface pageAllocator = HdmlAmlElementUtils.getPageAllocator(oHandlerManager);

        // When elementLinkTo is null this produces the text "#null". The value is used only on
        // branches where the link is known to be non-null.
        String elementToUrl = HASH + elementLinkTo;
        String elementFromUrl = HASH + elementLinkFrom;

        // The number of entries in the control menu. It is used only in the two-key, two-action
        // layout, to decide how many menu entries to turn into actions.
        int numControlMenus = 0;

        if (menu != null)
        {
            numControlMenus = menu.getNumberElements();
        }

        // Danger deal with the nodisplay element since nodisplays need to be fixed
        if ((element instanceof HdmlNodisplay) && (elementLinkTo == null))
        {
            // A nodisplay with no forward link is given a new display named "empty" in its parent
            // and a gosub accept action to it. The rest of the method then works on that display,
            // so it gets two soft keys and the nodisplay-with-link branch below is skipped.
            String emptyDisplayName = "empty";
            HdmlDisplay emptyDisplay = new HdmlDisplay();
            HdmlElement parent = element.getHdmlParentElement();
            try 
            {
                parent.addHdmlElement(emptyDisplay);
                emptyDisplay.addHdmlAttribute("name",emptyDisplayName); 
                HdmlAction action = new HdmlAction();
                try
                {
                    action.addHdmlAttribute("dest",HASH + emptyDisplayName);
                    action.addHdmlAttribute("task","gosub");
                    action.addHdmlAttribute("type","accept");
                }catch (Exception ex){ex.printStackTrace();} 
                try
                {
                    // Index 0 inserts the action as the first child of the nodisplay.
                    HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(element,action,0);
                    oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
                }
                catch (HandlerError he)
                {
                    Exception ex = he.getException();
                    if (ex instanceof HdmlAmlInsufficientMemoryException) {}
                    else {throw he;}
                } 
                element = emptyDisplay; 
            } catch (Exception ex) {ex.printStackTrace();}
        }
        // A nodisplay with a forward link gets only a gosub action to it on accept. Menus, forms
        // and the soft-key layouts below are not applied to it.
        if ((element instanceof HdmlNodisplay) && (elementLinkTo != null))
        {  // HdmlNodisplay only has access to action.
            HdmlAction action = new HdmlAction();
            try
            {
                action.addHdmlAttribute("dest",elementToUrl);
                action.addHdmlAttribute("task","gosub");
                action.addHdmlAttribute("type","accept");
            }catch (Exception ex){ex.printStackTrace();}
            // Add action to nodisplay.
            try
            {
                HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(element,action,0);
                oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
            }
            catch (HandlerError he)
            {
                Exception ex = he.getException();
                if (ex instanceof HdmlAmlInsufficientMemoryException) {}
                else {throw he;}
            } 
        }
        else
        {
            // Choice and entry cards keep one key. A display, including the "empty" display that
            // replaced a nodisplay, gets two.
            int numAvailableSoftKeys = 1;

            if (element instanceof HdmlDisplay)
            {
                 numAvailableSoftKeys = 2;
            }

            int numSoftKeyActions = 0;
            boolean haveMenu = false;
            boolean haveForm = false;
            boolean addChoiceToCurrentDeck = false;
            HdmlElement parent;
            if (menu != null)
            {
                // On a split page the control menu is counted only when the card has a forward
                // link, so a card with no link gets no menu. On a non-split page the menu is
                // always counted. For example, a display on a non-split page with a two-entry menu
                // and a forward link needs 2 + 1 = 3 actions.
                if (pageSplit)
                {
                    // If there is a local in elementToURL account for it
                    if (elementLinkTo != null)
                    {
                        numSoftKeyActions = menu.getNumberElements();
                        haveMenu = true;
                    }
                }
                else
                {
                    numSoftKeyActions = menu.getNumberElements();
                    haveMenu = true;
                }
            }

            // account for the local link
            if (elementLinkTo != null)
            {
                numSoftKeyActions++;
            }

            // If form found and there is a screen split then convert the form to a action
            if (formPath != null)
            {   
              // The form is counted under the same rule as the menu. On a split page it counts
              // only together with a forward link; otherwise it always adds one action.
              if (pageSplit)
              {
                // account for the local link
                if (elementLinkTo != null)
                {
                  // account for HDML form
                  numSoftKeyActions++;
                  haveForm = true;
                }
              }
              else
              {
               numSoftKeyActions++;
               haveForm = true;
              }
            }

            // Exactly one action: the forward link is preferred, then the form, then the first
            // menu entry. For example, a choice with a one-entry menu, no link and no form gets
            // that menu entry on accept.
            if ((numAvailableSoftKeys >= 1) && (numSoftKeyActions == 1))
            {
                HdmlAction action = null;
                if (elementLinkTo != null)
                {
                    try
                    {
                        action = new HdmlAction();
                        action.addHdmlAttribute("dest",elementToUrl);
                        action.addHdmlAttribute("label",pageAllocator.getNextLabel());
                        action.addHdmlAttribute("task","go");
                    }catch (Exception ex){ex.printStackTrace();}
                }
                else
                if (haveForm == true)
                {
                    try
                    {
                        // Go ask for the form
                        HdmlAmlLinkFormHandlerEvent linkFormEvent = new HdmlAmlLinkFormHandlerEvent(formPath,false);
                        oHandlerManager.postEventNow(linkFormEvent);
                        action = linkFormEvent.getHdmlAction();
                        // Squirrel away the form
                        formElement = action;
                        gotForm = true;
                    }catch (Exception ex){ex.printStackTrace();}
                }
                else
                if (haveMenu)
                {
                    Vector menuActions = convertChoiceToActions(menu,1);
                    if ((menuActions != null) && (menuActions.size() > 0))
                    {
                        action = (HdmlAction) menuActions.elementAt(0);
                    }
                }
                // Elements can only handle attribute type="accept" for that reason choices are created to handle other navigation.
                //       therefore an attribute type="accept" is added for HdmlAction..
                try{assignAccept(element,action);}catch (Exception ex){ex.printStackTrace();}
                try
                {
                    // On a card that is not itself the end of a form, a form saved from an earlier
                    // card takes the accept key. A saved HdmlCe is first turned into an action,
                    // and the card's own action is moved to soft1.
                    if (formPath == null)
                    { 
                        if ((gotForm == true) && (formElement != null))
                        {
                            if (formElement instanceof HdmlCe)
                            {
                                HdmlAction submitAction = entryToAction(formElement);
                                HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(element,submitAction,0);
                                oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
                            }
                            else
                            {
                                formElement.addHdmlAttribute("type","accept");
                                HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(element,formElement,0);
                                oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
                            }
                            // The form takes the accept key, so the action moves to soft1.
                            action.addHdmlAttribute("type","soft1");
                        }
                    }

                    {
                        // Added at index 0 after the form submit, so the card's own action ends up
                        // before the submit among the card's children.
                        HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(element,action,0);
                        oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
                    }
                }
                catch (HandlerError he)
                {
                    Exception ex = he.getException();
                    if (ex instanceof HdmlAmlInsufficientMemoryException) {}
                    else {throw he;}
                } 
                catch (Exception ex) {ex.printStackTrace();}
            }
            else
            if ((numAvailableSoftKeys == 1) && (numSoftKeyActions > 1))
            {
                HdmlChoice elementChoice = new HdmlChoice();
                String choiceName = element.getHdmlAttributeValue("name") + "m"; 
                try{elementChoice.addHdmlAttribute("name",choiceName);}catch (Exception ex){ex.printStackTrace();}
                // Add the control menus (if there are any)
                if (haveMenu)
                {
                    addControlMenus(elementChoice,menu,0);
                }
                // Check for more that was seen (ie a link)
                if (elementLinkTo != null)
                { // add the more
                    try
                    {
                        HdmlCe moreCe = new HdmlCe();
                        // Unlike the action branches, the more entry uses the page allocator's URL
                        // for the target card, not "#" plus its ID. Its text is the allocator's
                        // next label.
                        moreCe.addHdmlAttribute("dest",pageAllocator.getElementURL(elementLinkTo));
                        moreCe.addHdmlAttribute("task","go");
                        HdmlPCData cetext = new HdmlPCData();
                        cetext.addHdmlAttribute("text",pageAllocator.getNextLabel());
                        moreCe.addHdmlElement(cetext);
                        elementChoice.addHdmlElement(moreCe);
                    } catch (Exception ex) {ex.printStackTrace();}
                }
                // Check for form that was seen
                if (haveForm)
                {
                    try
                    {
                        // Go ask for the form
                        HdmlAmlLinkFormHandlerEvent linkFormEvent = new HdmlAmlLinkFormHandlerEvent(formPath,true);
                        oHandlerManager.postEventNow(linkFormEvent);
                        HdmlCe formCe = linkFormEvent.getHdmlCe(); 
                        formElement = formCe;
                        gotForm = true;
                        if (formCe != null)
                        {
                            elementChoice.addHdmlElement(formCe);
                            addChoiceToCurrentDeck = true;                            
                        }
                    } catch (Exception ex) {ex.printStackTrace();}
                }
                // deal with the seen form 
                try
                {
                    // A form saved from an earlier card is added to the choice too; a saved action
                    // is first turned into an entry.
                    if (formPath == null)
                    { 
                        if ((gotForm == true) && (formElement != null))
                        { 
                            if (formElement instanceof HdmlAction)
                            {
                                HdmlCe ce = actionToEntry(formElement);
                                elementChoice.addHdmlElement(ce);
                            }
                            else
                            {
                                elementChoice.addHdmlElement(formElement);
                            }
                        }
                    }
                    // If the current deck needs to be modifided to link to saved form then do it here
                    if (addChoiceToCurrentDeck == false) { createMenuForElement(null,element,elementChoice,false);}
                    else
                    {
                        parent = element.getHdmlParentElement();
                        createMenuForElement(parent,element,elementChoice,false);
                    }
                }
                catch (HandlerError he)
                {
                    Exception ex = he.getException();
                    if (ex instanceof HdmlAmlInsufficientMemoryException) {}
                    else {throw he;}
                } 
                catch (Exception ex) {ex.printStackTrace();}
            }
            else
            if ((numAvailableSoftKeys == 2) && (numSoftKeyActions == 2))
            {

                HdmlAction action1 = null;
                HdmlAction action2 = null;

                if (haveForm == true)
                {
                    try
                    {
                        // Go ask for the form
                        HdmlAmlLinkFormHandlerEvent linkFormEvent = new HdmlAmlLinkFormHandlerEvent(formPath,false);
                        oHandlerManager.postEventNow(linkFormEvent);
                        action1 = linkFormEvent.getHdmlAction();
                        action1.addHdmlAttribute("type","accept");
                        // Squirrel away the form
                        formElement = action1;
                        gotForm = true;
                    }catch (Exception ex){ex.printStackTrace();}
                }

                if (elementLinkTo != null)
                {
                    try
                    {
                        if (action1 == null) 
                        {
                            action1 = new HdmlAction();
                            action1.addHdmlAttribute("dest",elementToUrl);
                            action1.addHdmlAttribute("label",pageAllocator.getNextLabel());
                            action1.addHdmlAttribute("task","go");
                            action1.addHdmlAttribute("type","accept");
                        }
                        else 
                        {
                            action2 = new HdmlAction();
                            action2.addHdmlAttribute("dest",elementToUrl);
                            action2.addHdmlAttribute("label",pageAllocator.getNextLabel());
                            action2.addHdmlAttribute("task","go");
                            action2.addHdmlAttribute("type","soft1"); 
                        }
                    }catch (Exception ex){ex.printStackTrace();}
                }

                if(haveMenu)
                {
                    try
                    {
                        // Menu entries are used only in two exact shapes: one entry filling soft1,
                        // or two entries filling both keys. Any other mix leaves the remaining
                        // action null.
                        if ((action1 != null) && (action2 == null) && (numControlMenus == 1))
                        {
                            Vector menuActions = convertChoiceToActions(menu,1);
                            action2 = (HdmlAction) menuActions.elementAt(0);
                            action2.addHdmlAttribute("type","soft1");
                        }
                        else
                        if ((action1 == null) && (action2 == null) && (numControlMenus == 2))
                        {
                            Vector menuActions = convertChoiceToActions(menu,2);
                            action1 = (HdmlAction) menuActions.elementAt(0);
                            action1.addHdmlAttribute("type","accept");
                            action2 = (HdmlAction) menuActions.elementAt(1);
                            action2.addHdmlAttribute("type","soft1");
                        }
                    }catch (Exception ex){ex.printStackTrace();}
                }
                // Need to deal with Form Choice element or two acitons
                try
                { 
                    { 
                        // A form saved from an earlier card displaces both actions. They become
                        // entries of a choice reached by Menu on soft1, and the form submit takes
                        // accept.
                        if ((formPath == null) && (gotForm == true) && (formElement != null))
                        {
                            HdmlChoice elementChoice = new HdmlChoice();
                            String choiceName = element.getHdmlAttributeValue("name") + "m"; 
                            elementChoice.addHdmlAttribute("name",choiceName);
                            // Now got creat an entry out of action1
                            HdmlCe moreCe = actionToEntry(action1);
                            elementChoice.addHdmlElement(moreCe);
                            moreCe = actionToEntry(action2);
                            elementChoice.addHdmlElement(moreCe);
                            createMenuForElement(null,element,elementChoice,true);
                            if (formElement instanceof HdmlCe)
                            {
                                HdmlAction submitAction = entryToAction(formElement);
                                HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(element,submitAction,0);
                                oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
                            }
                            else
                            { 
                                formElement.addHdmlAttribute("type","accept");
                                HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(element,formElement,0);
                                oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
                            }
                        }
                        else
                        {
                            // Each action is inserted at index 0, so adding action2 first and
                            // action1 second leaves action1 ahead of action2.
                            HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(element,action2,0);
                            oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
                            HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent2 = new HdmlAmlAddHdmlElementHandletEvent(element,action1,0);
                            oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent2);
                        }
                    }
                } 
                catch (HandlerError he)
                {
                    Exception ex = he.getException();
                    if (ex instanceof HdmlAmlInsufficientMemoryException) {}
                    else {throw he;}
                } catch (Exception e){e.printStackTrace();}
            }
            else
            if ((numAvailableSoftKeys == 2) && (numSoftKeyActions > 2))
            {
                // Need a new more 
                HdmlChoice elementChoice = new HdmlChoice();
                String choiceName = element.getHdmlAttributeValue("name") + "m"; 
                try{elementChoice.addHdmlAttribute("name",choiceName);}catch (Exception ex){ex.printStackTrace();}
                boolean addMoreToMenu = false;

                HdmlAction action1 = null;

                if (haveForm == true)
                {
                    try
                    {
                        // Go ask for the form
                        HdmlAmlLinkFormHandlerEvent linkFormEvent = new HdmlAmlLinkFormHandlerEvent(formPath,false);
                        oHandlerManager.postEventNow(linkFormEvent);
                        action1 = linkFormEvent.getHdmlAction();
                        action1.addHdmlAttribute("type","accept");
                        // Squirrel away the form
                        formElement = action1;
                        gotForm = true;
                    }catch (Exception ex){ex.printStackTrace();}
                }

                if (elementLinkTo != null)
                {
                    try
                    {
                        if (action1 == null) 
                        {
                            action1 = new HdmlAction();
                            action1.addHdmlAttribute("dest",elementToUrl);
                            action1.addHdmlAttribute("label",pageAllocator.getNextLabel());
                            action1.addHdmlAttribute("task","go");
                            action1.addHdmlAttribute("type","accept"); 
                        }
                        else
                        {
                            // When the form already holds accept, the forward link becomes a more
                            // entry in the choice instead of an action.
                            addMoreToMenu = true;
                        }
                    }catch (Exception ex){ex.printStackTrace();}
                }

                if (haveMenu)
                {
                    try
                    {
                        // With accept still free, the first menu entry takes it and
                        // addControlMenus skips that entry. Otherwise all menu entries go into the
                        // choice, followed by the more entry when one is needed.
                        if (action1 == null)
                        {
                            Vector menuActions = convertChoiceToActions(menu,1);
                            action1 = (HdmlAction) menuActions.elementAt(0);
                            action1.addHdmlAttribute("type","accept");
                            // add extra actions into deck
                            addControlMenus(elementChoice,menu,1);
                        }
                        else 
                        { 
                            // add menu into deck
                            addControlMenus(elementChoice,menu,0);
                            // Add the more link
                            if (addMoreToMenu == true)
                            {
                                HdmlCe moreCe = new HdmlCe();
                                moreCe.addHdmlAttribute("dest",pageAllocator.getElementURL(elementLinkTo));
                                moreCe.addHdmlAttribute("task","go");
                                HdmlPCData cetext = new HdmlPCData();
                                cetext.addHdmlAttribute("text",pageAllocator.getNextLabel());
                                moreCe.addHdmlElement(cetext);
                                elementChoice.addHdmlElement(moreCe);
                            }
                        }
                    }catch (Exception ex){ex.printStackTrace();}
                }

                try
                { 
                    { 
                        // A form saved from an earlier card takes accept. action1 is turned into
                        // an entry and placed first in the choice, so nothing is lost from the
                        // menu.
                        if ((formPath == null) && (gotForm == true) && (formElement != null))
                        { 
                            if (formElement instanceof HdmlCe)
                            {
                                HdmlAction submitAction = entryToAction(formElement);
                                    HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(element,submitAction,0);
                                    oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
                            }
                            else
                            {
                                formElement.addHdmlAttribute("type","accept");
                                HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(element,formElement,0);
                                oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
                            }
                            HdmlCe ce = actionToEntry(action1);
                            elementChoice.addHdmlElementAt(ce,0);
                            createMenuForElement(null,element,elementChoice,true);
                        }
                        else 
                        {
                            // action1 takes accept and the Menu action goes on soft1. Both are
                            // inserted at index 0.
                            HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(element,action1,0);
                            oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
                            // Now really create the menu of elements of many actions
                            createMenuForElement(null,element,elementChoice,true);
                        }
                    }
                } 
                catch (HandlerError he)
                {
                    Exception ex = he.getException();
                    if (ex instanceof HdmlAmlInsufficientMemoryException) {}
                    else {throw he;}
                } 
                catch (Exception e){e.printStackTrace();}
            }
        }
        // Adds a back link of type prev to the card named by elementLinkFrom. lastHdmlElement is
        // still the previously linked card at this point, so the back link is skipped when that
        // card was a nodisplay.
        if ((elementLinkFrom != null) && ((lastHdmlElement instanceof HdmlNodisplay) == false))
        { 
            elementFromUrl = HASH + elementLinkFrom;
            HdmlAction action = new HdmlAction();
            try
            {
                action.addHdmlAttribute("dest",elementFromUrl);
                action.addHdmlAttribute("task","go");
                action.addHdmlAttribute("type","prev");
            }catch (Exception ex){ex.printStackTrace();}

            try
            {
                // A card that has ended up with no action children gets the saved form submit
                // before the back link. A saved entry is first turned into an action.
                if (formPath == null &&
                    gotForm == true   &&
                    formElement != null &&
                    getNumberOfActionElements(element) == 0)
                {
                   if (formElement instanceof HdmlCe)
                    {
                        HdmlAction submitAction = entryToAction(formElement);
                        HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(element,submitAction,0);
                        oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
                    }
                    else
                    {
                        HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(element,formElement,0);
                        oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
                    }
                }

                // Inserted at index 0, so the prev action comes before any action already on the
                // card.
                HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(element,action,0);
                oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
            }
            catch (HandlerError he)
            {
                Exception ex = he.getException();
                if (ex instanceof HdmlAmlInsufficientMemoryException) {}
                else {throw he;}
                }
            catch (Exception ex){ex.printStackTrace();}
        } 
    }

    /**
     * Adds the menu's children from index numberToSkip onward to the choice. A skip count equal to
     * the number of entries adds nothing, and a larger one returns at once. A child that cannot be
     * added is printed and skipped.
     */
    private void addControlMenus(HdmlChoice choice, HdmlElement menu,int numberToSkip)
    {
        int numControlMenus = menu.getNumberElements();
        HdmlElement ce;
        if (numberToSkip > numControlMenus) {return;}
        for(int m=numberToSkip;m<numControlMenus;m++)
        {
            try
            {
                ce = menu.hdmlElementAt(m);
                choice.addHdmlElement(ce);
            }catch(Exception ex){ex.printStackTrace();}
        }
    }

    /**
     * Turns up to numberToConvert of the choice's entries, from the front, into actions. It copies
     * task, then dest or, only when dest is absent, number, and vars. The label is the first
     * child's text, an image's non-empty alt, or "control" plus the index; for example, the second
     * entry with an empty alt gets "control1".
     */
    private Vector convertChoiceToActions(HdmlElement choice,int numberToConvert)
    {
        Vector results = new Vector();
        HdmlAction action;
        int stop = numberToConvert;

        if (numberToConvert > choice.getNumberElements())
        {
            stop = choice.getNumberElements();
        }

        for (int i=0;i<stop;i++)
        {
            try{
            // A child that is not an HdmlCe fails this cast. The exception is printed and that
            // child is skipped, so the result can hold fewer actions than stop.
            HdmlCe ce = (HdmlCe) choice.hdmlElementAt(i); 
            action = new HdmlAction();
            action.addHdmlAttribute("task",ce.getHdmlAttributeValue("task"));
            String dest = ce.getHdmlAttributeValue("dest");
            if (dest != null)
            {
                action.addHdmlAttribute("dest",dest);
            }
            else
            {
                String number = ce.getHdmlAttributeValue("number");
                if (number != null)
                {
                    action.addHdmlAttribute("number",number);
                }
            }
            // Copy the vars attribute
            String vars = ce.getHdmlAttributeValue("vars");
            if (vars != null) {action.addHdmlAttribute("vars",vars);}

            // Set the label attribute
            HdmlElement text = null;
            if (ce.getNumberElements() > 0)
            {
                text = ce.hdmlElementAt(0);
                if (text instanceof HdmlPCData)
                {
                    action.addHdmlAttribute("label",text.getContents());
                }
                else
                if (text instanceof HdmlImg)
                {
                    String labelStr = ((HdmlImg)text).getHdmlAttributeValue("alt");
                    if ((labelStr != null) && (labelStr.equals("") == false))
                    {
                        action.addHdmlAttribute("label",labelStr);
                    }
                    else {action.addHdmlAttribute("label","control" + i);}
                }
                else {action.addHdmlAttribute("label","control" + i);}
            }
            else {action.addHdmlAttribute("label","control" + i);}

            results.add(action);

            }catch (Exception ex){ex.printStackTrace();}

        }

        return results;
    }
    
    /**
     * Makes the choice reachable from the card with a go action labelled Menu. With no parent, the
     * choice is handed to another handler through the add-menu event and its URL is read back.
     * With a parent, the choice is added there and its URL is "#" plus its name.
     */
    private void createMenuForElement(HdmlElement parent,HdmlElement element,HdmlChoice menu, boolean useSoft1) throws HdmlAttributeCannotBeAddedException, HandlerError
    {
        String menuUrl = null;
        
        if(parent == null)
        {
            HdmlAmlAddMenuHandlerEvent addMenuEvent = new HdmlAmlAddMenuHandlerEvent();
            addMenuEvent.setMenu(menu);
            oHandlerManager.postEventNow(addMenuEvent);
            // If the handler supplies no URL, the check below skips adding the Menu action.
            menuUrl = addMenuEvent.getMenuUrl();
        }
        else
        { 
            try
            {
                HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(parent,menu);
                oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
            }
            catch (HandlerError he)
            {
                Exception ex = he.getException();
                if (ex instanceof HdmlAmlInsufficientMemoryException) {}
                else {throw he;}
                } 
                catch (Exception ex){ex.printStackTrace();}

                String choiceName = menu.getHdmlAttributeValue("name");
                // Callers name the choice after the card plus "m". For example, a card named "c3"
                // gives the URL "#c3m".
                menuUrl = HASH + choiceName;
        }

        if(menuUrl != null)
        {
            HdmlAction action = new HdmlAction();
            action.addHdmlAttribute("dest",menuUrl);
            action.addHdmlAttribute("task","go");
            action.addHdmlAttribute("label","Menu");

            // useSoft1 puts the Menu action on soft1. Otherwise assignAccept picks accept, or
            // soft1 for a choice whose first entry has a dest.
            if(useSoft1)
                action.addHdmlAttribute("type","soft1");
            else
                assignAccept(element,action);
            
            try
            {
                HdmlAmlAddHdmlElementHandletEvent hdmlAmlAddHdmlElementHandletEvent = new HdmlAmlAddHdmlElementHandletEvent(element,action,0);
                oHandlerManager.postEventNow(hdmlAmlAddHdmlElementHandletEvent);
            }
            catch (HandlerError he)
            {
                Exception ex = he.getException();
                if (ex instanceof HdmlAmlInsufficientMemoryException) {}
                else {throw he;}
            } catch (Exception ex) {ex.printStackTrace();}
        }
    }

    // A choice whose first ce already has a dest gets the action on soft1;
    // everything else gets it on accept.
    private void assignAccept(HdmlElement element, HdmlAction action) throws HdmlAttributeCannotBeAddedException 
    {
        // The first entry is found by getFirstHdmlCeElement, which also searches nested
        // containers.
        if (element instanceof HdmlChoice)
        {
            HdmlElement childElement = getFirstHdmlCeElement(element);
            if ((childElement != null) && (childElement instanceof HdmlCe))
            {
                String dest = childElement.getHdmlAttributeValue("dest");
                if (dest != null)
                { action.addHdmlAttribute("type","soft1");}else {action.addHdmlAttribute("type","accept");}
            }else {action.addHdmlAttribute("type","accept");}
        }else {action.addHdmlAttribute("type","accept");}
    }

    /**
     * Scans the children in order and returns the first direct HdmlCe. A container is searched
     * recursively, and its result is held in element, which is what gets returned if the loop ends
     * without a direct match. Callers therefore still check the result with instanceof.
     */
    private HdmlElement getFirstHdmlCeElement(HdmlElement parent)
    { 
        HdmlElement element = null;
        int numberElements = parent.getNumberElements();
        try
        {
            for (int i=0;i<numberElements;i++)
            { // return the first HdmlCe element in deck
                element = parent.hdmlElementAt(i);
                if (element instanceof HdmlContainer) {element = getFirstHdmlCeElement(element);}else
                    if (element instanceof HdmlCe) {return element;}
            }
        }catch (HdmlElementIndexOutOfBoundsException ex) {} 
        return element;
    }

    /**
     * Fetches the shared link map from another handler and fills it by walking the tree from
     * hdmlElement. A handler error from the fetch is ignored.
     */
    private void modifyLinking(HdmlElement hdmlElement)
    {
        try
        {
            HdmlAmlGetLinksHandlerEvent getLinksEvent = new HdmlAmlGetLinksHandlerEvent();
            oHandlerManager.postEventNow(getLinksEvent);

            Map elementLinks = getLinksEvent.getLinks();
            
            modifyLinking(hdmlElement,elementLinks,null);
        } catch (HandlerError he) {}
    }
    
    /**
     * Walks the tree in document order and links each card to the one after it. For example, a
     * display "a" followed by a choice "b" records a to b when both have page URLs. lastId moves
     * to each card even when no link is recorded, and the last ID seen is returned to continue the
     * walk. Any exception stops this branch silently.
     */
    private String modifyLinking(HdmlElement hdmlElement,Map elementLinks,String lastId)
    {
        try
        {
            PageAllocatorInterface pageAllocator = HdmlAmlElementUtils.getPageAllocator(oHandlerManager);

            if (hdmlElement != null)
            {
                if ((hdmlElement instanceof HdmlDisplay) ||
                    (hdmlElement instanceof HdmlNodisplay) ||
                    (hdmlElement instanceof HdmlChoice) ||
                    (hdmlElement instanceof HdmlEntry))
                {
                    String id = hdmlElement.getHdmlAttributeValue("name");
                    if ((lastId != null) && (pageAllocator.getElementURL(id) != null) && (pageAllocator.getElementURL(lastId) != null))
                    {
                        elementLinks.put(lastId,id);
                    }
                    lastId = id;
                }

                int numberChildren = hdmlElement.getNumberElements();
                for(int i=0;i<numberChildren;i++)
                { 
                    HdmlElement childHdmlElement = hdmlElement.hdmlElementAt(i);
                    lastId = modifyLinking(childHdmlElement,elementLinks,lastId);
                }

                return lastId;
            }
        }
        catch (Exception e) {}

        return lastId;
    }

    private void checkInput()
    {
    }
    
 
    /**
     * Turns a form's choice entry into a go action on accept. dest is copied, the label comes from
     * the entry's first child, postdata is copied for post, and method is copied. A failure is
     * printed and the partly built action is returned.
     */
    private HdmlAction entryToAction(HdmlElement entry)
    {
        HdmlAction action = new HdmlAction();

        try
        {
            action.addHdmlAttribute("dest",entry.getHdmlAttributeValue("dest"));
            
            action.addHdmlAttribute("task","go");
            action.addHdmlAttribute("type","accept");
            action.addHdmlAttribute("label",entry.hdmlElementAt(0).getText());
            
            if (entry.getHdmlAttributeValue("method").equals("post"))
            {
                action.addHdmlAttribute("postdata",entry.getHdmlAttributeValue("postdata"));
            }
            
            action.addHdmlAttribute("method",entry.getHdmlAttributeValue("method"));
        }
        catch (Exception e) {e.printStackTrace();}
        return action;
    }

    /**
     * The reverse of entryToAction: dest goes onto a go entry, whose text child holds the action's
     * label if there is one. method and, for post, postdata are copied only when the action has a
     * method. A failure is printed and the partly built entry is returned.
     */
    private HdmlCe actionToEntry(HdmlElement action)
    {
        HdmlCe ce = new HdmlCe();

        try
        {
            ce.addHdmlAttribute("dest",action.getHdmlAttributeValue("dest"));
            
            ce.addHdmlAttribute("task","go");
            
            HdmlPCData text = new HdmlPCData();
            if (action.getHdmlAttributeValue("label") != null)
            {
                text.addHdmlAttribute("text",action.getHdmlAttributeValue("label"));
            }
            
            ce.addHdmlElement(text);
            
            if (action.getHdmlAttributeValue("method") != null)
            {
                if (action.getHdmlAttributeValue("method").equals("post"))
                {
                    ce.addHdmlAttribute("postdata",action.getHdmlAttributeValue("postdata"));
                }
                
                ce.addHdmlAttribute("method",action.getHdmlAttributeValue("method"));
            }
        }
        catch (Exception e) {e.printStackTrace();}
        return ce;
    }

    /**
     * Counts only direct HdmlAction children. On an exception the count reached so far is
     * returned. assignActions uses a result of zero to decide whether a saved form submit must be
     * added before the back link.
     */
    private int getNumberOfActionElements(HdmlElement element)
    { 
        int count=0;
        try
        {
            for (int i=0;i<element.getNumberElements();i++)
            {
                HdmlElement action = element.hdmlElementAt(i);
                if (action instanceof HdmlAction) {count++;}
            }
        }
        catch (Exception e) {return count;}
        return count;
    }

}// HdmlAmlCreateNextChildHandler
