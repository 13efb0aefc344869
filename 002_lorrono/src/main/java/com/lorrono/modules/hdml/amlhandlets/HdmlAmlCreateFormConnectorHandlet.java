/*
 * Claims "next child: none" events for elements that sit inside a form and passes them on.
 * hdmlAmlPathRelevance gives 30 only when the element has an AxmlForm ancestor and is not itself a
 * form or table row. handlePathEvent then resolves the element and its enclosing form again. It
 * registers form content elements with that form through a set-form-element event. When no
 * exception occurs, it then posts a create-next-element event for the same path to continue the
 * walk.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.AxmlBr;
import com.lorrono.axml.AxmlCheckBox;
import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.AxmlImage;
import com.lorrono.axml.AxmlInput;
import com.lorrono.axml.AxmlLink;
import com.lorrono.axml.AxmlTableRow;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.AxmlTextArea;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlSetFormElementEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateNextChildNoneHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.hdml.handlets.HdmlAmlPathHandlet;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/*
 * HdmlAmlCreateFormConnectorHandlet
 *
 */
public class HdmlAmlCreateFormConnectorHandlet extends HdmlAmlPathHandlet
{
  /**
   * The current AML Path
   */
  private AmlPathInterface saCurrentAmlPath;

  /**
   * Get all events
   */
  public Vector getEvents()
  {
    Vector events = new Vector();

    /* Form NONE Event */
    HdmlEventDescriptor eventDescriptor =
      new HdmlEventDescriptor(
        "HdmlAmlCreateNextChildNoneHandlerEvent");

    // Only one event type is subscribed, so the other methods need only test for
    // HdmlAmlCreateNextChildNoneHandlerEvent.
    events.addElement(eventDescriptor);

    return events;
  }

  /**
   * Get relevance
   */
  public long hdmlAmlPathRelevance()
  {
    // Zero means the handlet declines, which is the result for any other event type, a null path,
    // or an element outside a form.
    long currentHdmlAmlPathRelevance = 0;

    /* Convert the HandlerEvent to an HdmlAmlCreateNextChildNoneHandlerEvent */
    if (oCurrentEvent instanceof HdmlAmlCreateNextChildNoneHandlerEvent)
    {
      HdmlAmlCreateNextChildNoneHandlerEvent hdmlAmlCreateNextChildNoneHandlerEvent = (HdmlAmlCreateNextChildNoneHandlerEvent) oCurrentEvent;

      AmlPathInterface currentAmlPath = hdmlAmlCreateNextChildNoneHandlerEvent.getAmlPath();

      try
      {
        if (currentAmlPath != null)
        {
          AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, currentAmlPath);

          // The ancestor is looked up by fully qualified class name, and a null result means no
          // enclosing form.
          AmlPathInterface formPath = AmlPathUtils.getAncestorPath(oHandlerManager, currentAmlPath, "com.lorrono.axml.AxmlForm");

          // Forms and table rows are excluded even inside a form, so this handlet never handles
          // those nodes.
          if ((formPath != null) && (!(axmlElement instanceof AxmlForm)) && (!(axmlElement instanceof AxmlTableRow)))
          {
            currentHdmlAmlPathRelevance = 30;
          }
        }
      }
      catch (Exception ex)
      {
        // A failure while resolving paths is printed and leaves relevance at 0, so the event goes
        // unclaimed here.
        ex.printStackTrace();
      }
    }

    return currentHdmlAmlPathRelevance;
  }

  /**
   * Handle the event
   */
  public void handlePathEvent()
  {
    /* Convert the HandlerEvent to an HdmlAmlCreateNextChildNoneHandlerEvent */
    if (oCurrentEvent instanceof HdmlAmlCreateNextChildNoneHandlerEvent)
    {
      saCurrentAmlPath = ((HdmlAmlCreateNextChildNoneHandlerEvent) oCurrentEvent).getAmlPath();

      // A null path is only reported; the lookups below still run with it, and any exception they
      // throw is caught at the end.
      if (saCurrentAmlPath == null)
      {
        System.out.println("!!!CurrentAmlPath is null....");
      }

      try
      {
        AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, saCurrentAmlPath);

        AmlPathInterface formPath = AmlPathUtils.getAncestorPath(oHandlerManager, saCurrentAmlPath, "com.lorrono.axml.AxmlForm");

        // The form element is resolved only to read its view attribute in the check below.
        AxmlElement form = AmlPathUtils.getAmlElement(oHandlerManager, formPath);

        // Register form content elements with their enclosing form
        if ((formPath != null) && ((axmlElement instanceof AxmlInput) || (axmlElement instanceof AxmlCheckBox) || (axmlElement instanceof AxmlTextArea) || (axmlElement instanceof AxmlText) || (axmlElement instanceof AxmlBr) || ((axmlElement instanceof AxmlChoice) && ("linked".equals(form.getAxmlAttributeValue("view")))) || (axmlElement instanceof AxmlLink) || (axmlElement instanceof AxmlImage)))
        {
          // Inputs, check boxes, text areas, text, line breaks, links and images always qualify. A
          // choice qualifies only when the enclosing form's view attribute is "linked", and
          // short-circuiting means form is read only in that case.
          HdmlAmlSetFormElementEvent setFormElementEvent = new HdmlAmlSetFormElementEvent();

          setFormElementEvent.setElementPath(saCurrentAmlPath);
          setFormElementEvent.setFormPath(formPath);

          // Registration is sent with postEventNow, while the continuation below uses postEvent.
          oHandlerManager.postEventNow(setFormElementEvent);
        }

        /* Send a CreateNextElementHandlerEvent back to the handler */
        HdmlAmlCreateNextElementHandlerEvent event = new HdmlAmlCreateNextElementHandlerEvent(saCurrentAmlPath);

        oHandlerManager.postEvent(event);
      }
      catch (Exception ex)
      {
        // Because the continuation post is inside the try, an exception here means no
        // create-next-element event is posted for this path.
        ex.printStackTrace();
      }
    }
  }
}
