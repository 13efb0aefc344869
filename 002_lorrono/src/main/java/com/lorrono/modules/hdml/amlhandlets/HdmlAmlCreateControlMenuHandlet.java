package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlCe;
import com.lorrono.hdml.HdmlChoice;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlControlMenuLabelHandletEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlCreateControlMenuHandledHandletEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlCreateControlMenuHandletEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlGetControlMenuchoiceHandletEvent;
import com.lorrono.modules.hdml.events.HdmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlSetActionMemoryReserveHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.HdmlAmlPathHandlet;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.util.hdml.TextUtils;

import java.util.Hashtable;
import java.util.Vector;

/*
 * HdmlAmlCreateControlMenuHandlet.java
 *
 * Builds HDML choice entries for control menus.
 */
public class HdmlAmlCreateControlMenuHandlet extends HdmlAmlPathHandlet
{
  private static final String WTAI_PREFIX = "wtai://wp/mc;";
  /**
   * For mail URLs the Ce dest is always this bare prefix, and whatever follows it is passed as
   * vars.
   */
  private static final String MAIL_SERVICE_PREFIX = "device:home/goto?svc=Email&SUB=sendMsg";
  private static final String AMPERSAND = "&";

  /**
   * The current AML Path
   */
  protected AmlPathInterface saCurrentAmlPath;

  /** 
   * Maps each parent path to its corresponding HdmlChoice. 
   */
  private Hashtable controlMenuState = new Hashtable();

  /**
   * Get all events
   */
  public Vector getEvents()
  {
    Vector events = new Vector();

    HdmlEventDescriptor eventDescriptor =
      new HdmlEventDescriptor(
        "HdmlAmlCreateControlMenuHandletEvent");

    events.addElement(eventDescriptor);

    eventDescriptor =
          new HdmlEventDescriptor(
            "HdmlAmlGetControlMenuchoiceHandletEvent");

    events.addElement(eventDescriptor);

    return events;
  }

  /**
   * Get relevance
   */
  public long hdmlAmlPathRelevance()
  {
    // Both events handled here get relevance 20; any other event gets 0.
    long currentHdmlAmlPathRelevance = 0L;

    /* Convert the HandlerEvent to an HdmlAmlCreateControlMenuHandletEvent */
    if (oCurrentEvent instanceof HdmlAmlCreateControlMenuHandletEvent)
    {
      HdmlAmlCreateControlMenuHandletEvent createEvent = (HdmlAmlCreateControlMenuHandletEvent) oCurrentEvent;

      // Set relevance of 20.
      currentHdmlAmlPathRelevance = 20;
    }
    else if(oCurrentEvent instanceof HdmlAmlGetControlMenuchoiceHandletEvent)
    {
      currentHdmlAmlPathRelevance = 20;
    }
    return currentHdmlAmlPathRelevance;
    
  }

  /**
   * Looks up the stored HdmlChoice for the requested path.
   */
  public void handlePathEventNow()
  {
    /* Convert the HandlerEvent to an HdmlAmlGetControlMenuchoiceHandletEvent */
    if(oCurrentEvent instanceof HdmlAmlGetControlMenuchoiceHandletEvent)
    {
      // Lookups use the path's string form as the key, and entries are stored under the parent
      // path of a control menu. The caller must therefore pass that parent path to find a choice.
      saCurrentAmlPath = ((HdmlAmlGetControlMenuchoiceHandletEvent)oCurrentEvent).getAmlPath();
      HdmlAmlGetControlMenuchoiceHandletEvent hdmlAmlGetControlMenuchoiceHandletEvent =
        (HdmlAmlGetControlMenuchoiceHandletEvent) oCurrentEvent;

      // Get Element Path.
      AmlPathInterface choiceAmlPath = hdmlAmlGetControlMenuchoiceHandletEvent.getAmlPath(); 

      if(choiceAmlPath != null)
      { 
        HdmlChoice hdmlChoice = null;

        // get ControlMenu State 
        hdmlChoice = (HdmlChoice)controlMenuState.get(choiceAmlPath.toString());

        // When no choice is stored for the path, the event is left unchanged.
        if(hdmlChoice != null)
        {
          hdmlAmlGetControlMenuchoiceHandletEvent.setHdmlChoiceElement(hdmlChoice);  
        }
      }

    }
  }

  /**
   * Now update the Hashtable with the new control menu entries.
   */
  public void handlePathEvent()
  {
    boolean memoryError = false;

    /* Convert the HandlerEvent to an HdmlAmlCreateControlMenuHandletEvent */
    if (oCurrentEvent instanceof HdmlAmlCreateControlMenuHandletEvent)
    {
      try
      {
        saCurrentAmlPath = ((HdmlAmlCreateControlMenuHandletEvent) oCurrentEvent).getAmlPath();

        /* Only handle the current element if it is a ControlMenu */
        AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, saCurrentAmlPath);
        if (axmlElement instanceof AxmlControlMenu)
        {
          if (saCurrentAmlPath == null)
          {
            oHandlerLogger.logDebug("!!!CurrentAmlPath is null....");
          }

          // find the parent path of the control menu
          AmlPathInterface parentPath = AmlPathUtils.getParentPath(oHandlerManager, saCurrentAmlPath);

          //create a new or get current HdmlChoice from Hashtable
          HdmlChoice choice = null;

          // All control menus under one parent share a single HdmlChoice, and each menu adds one
          // Ce to it in processing order.
          choice = (HdmlChoice) controlMenuState.get(parentPath.toString());

          // first time write out, so create Choice
          if (choice == null)
          {
            choice = new HdmlChoice();

            HdmlAmlSetActionMemoryReserveHandlerEvent setActionMemoryReserveEvent = new HdmlAmlSetActionMemoryReserveHandlerEvent();

            // The action memory reserve is posted only when the choice for a parent is first
            // created, so it is set once per parent.
            setActionMemoryReserveEvent.setActionMemoryReserve(80);

            oHandlerManager.postEventNow(setActionMemoryReserveEvent);
          }

          //create a new Ce, we only get this far if it's a ControlMenu, 
          // so no need to test for ContMenu
          HdmlCe choiceEntry = new HdmlCe();

          // Get the url that goes in the Ce tag
          String url = axmlElement.getAxmlAttributeValue("url");

          // Need to test for PA/MC or Email
          if((url != null) && (url.startsWith(WTAI_PREFIX)))
          {

            // If nothing follows the prefix, the Ce gets neither number nor task.
            String number = url.substring(WTAI_PREFIX.length());

            if((number != null) && !(number.equals("")))
            {
              choiceEntry.addHdmlAttribute("number", number);
              choiceEntry.addHdmlAttribute("task", "call");
            }

          }
          else
          if((url != null) && (url.startsWith(MAIL_SERVICE_PREFIX)))
          {
            // For example, "device:home/goto?svc=Email&SUB=sendMsg&to=x" leaves "&to=x", which
            // becomes "to=x" once the leading ampersand is stripped.
            String vars = url.substring(MAIL_SERVICE_PREFIX.length());

            // Do we start with the ampersand?
            if(vars.startsWith(AMPERSAND))
            {
              // strip off the prefixed ampersand
              vars = vars.substring(AMPERSAND.length());
            }

            // A mail service url with extra attributes: use a gosub task
            // with the remaining attributes passed as vars.
            choiceEntry.addHdmlAttribute("dest", MAIL_SERVICE_PREFIX);

            if((vars != null) && !(vars.equals("")))
            {
              choiceEntry.addHdmlAttribute("vars", vars);
            }

            choiceEntry.addHdmlAttribute("task", "gosub");
          }
          else
          if(url != null)
          {
            // Any other non-null URL becomes a plain go task. A null URL leaves the Ce with no
            // dest or task.
            choiceEntry.addHdmlAttribute("dest", TextUtils.transformAttr("dest", url));

            choiceEntry.addHdmlAttribute("task", "go");
          }

          HdmlAmlControlMenuLabelHandletEvent hdmlAmlControlMenuLabelHandletEvent = new HdmlAmlControlMenuLabelHandletEvent(saCurrentAmlPath, choiceEntry);

          // The label handler receives this Ce directly, before the Ce is added to the choice.
          oHandlerManager.postEventNow(hdmlAmlControlMenuLabelHandletEvent);

          //add Ce to current Choice tag

          choice.addHdmlElement(choiceEntry);

          //put HdmlChoiceentry in Hashtable with ParentNode as key
          controlMenuState.put(parentPath.toString(), choice);
        }
      }
      catch (HandlerError he)
      {
        Exception ex = he.getException();

        // Only an insufficient-memory cause sets the flag. Any other HandlerError still ends in
        // the handled event below.
        if (ex instanceof HdmlAmlInsufficientMemoryException)
        {
          memoryError = true;
        }
      }
      catch (Exception ex)
      {
        // After the error is logged, the handled event is still posted.
        oHandlerLogger.logError(ex);
      }

      /* Send an InsufficientMemory or CreateControlMenuHandled event back to the handler */
      if (memoryError)
      {
        // The memory event replaces the handled event, so exactly one of the two is posted per
        // create event.
        HdmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new HdmlAmlInsufficientMemoryHandlerEvent(saCurrentAmlPath);

        oHandlerManager.postEvent(insufficientMemoryEvent);
      }
      else
      {
        // This is posted even when the element is not a control menu.
        HdmlAmlCreateControlMenuHandledHandletEvent event = new HdmlAmlCreateControlMenuHandledHandletEvent(saCurrentAmlPath);

        oHandlerManager.postEvent(event);
      }
    }
  }
}
