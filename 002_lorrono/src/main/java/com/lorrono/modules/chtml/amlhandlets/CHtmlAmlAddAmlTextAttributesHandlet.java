package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.CHtmlB;
import com.lorrono.chtml.CHtmlBig;
import com.lorrono.chtml.CHtmlBody;
import com.lorrono.chtml.CHtmlContainer;
import com.lorrono.chtml.CHtmlDiv;
import com.lorrono.chtml.CHtmlFont;
import com.lorrono.chtml.CHtmlI;
import com.lorrono.chtml.CHtmlPCData;
import com.lorrono.chtml.CHtmlSmall;
import com.lorrono.chtml.CHtmlU;
import com.lorrono.chtml.exceptions.CHtmlElementNotFoundException;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.events.CHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.chtml.exceptions.CHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.chtml.handlets.CHtmlAmlStylePathHandlet;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlXmlCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

/**
 * CHtmlAmlAddAmlTextAttributesHandlet
 * wraps text elements in chtml markup according to the aml text attributes
 * (bold, italics, underline, color, titlecolor, halign and textsize)
 */
public class CHtmlAmlAddAmlTextAttributesHandlet extends CHtmlAmlStylePathHandlet
{

  protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
  /**
   * As in the input handlet, xmlAttribute and chtmlElement carry state from
   * chtmlAmlStylePathRelevance into handleStylePathEvent. The halign branch also overwrites
   * chtmlElement with the outermost formatting element it climbs to.
   */
  XmlAttributeInterface xmlAttribute;
  CHtmlElement chtmlElement;

  private static final String TRUE = "true";
  private static final String FALSE = "false";
  private static final String BOLD = "bold";
  private static final String ITALICS = "italics";
  private static final String UNDER_LINE = "underline";
  private static final String COLOR = "color";
  private static final String TITLE_COLOR = "titlecolor";
  private static final String TEXT_SIZE = "textsize";
  private static final String BLINK = "blink";
  private static final String MARQUEE = "marquee";

  private static final String FONT = "font";
  private static final String SIZE = "size";
  private static final String SMALL = "small";
  private static final String BIG = "big";
  private static final String NORMAL = "normal";
  private static final String H_ALIGN = "halign";
  private static final String ALIGN = "align";

  /**
   * default constructor
   */
  public CHtmlAmlAddAmlTextAttributesHandlet()
  {
  }

  /**
   * retuns the events this handlet cares about
   */
  public Vector getEvents()
  {
    Vector events = new Vector();

    CHtmlEventDescriptor eventDescriptor = null;

    eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlAddAttributeHandletEvent");
    events.addElement(eventDescriptor);

    return events;
  }

  /**
   * chtmlAmlStylePathRelevance
   */
  public long chtmlAmlStylePathRelevance()
  {
    long currentCHtmlAmlStylePathRelevance = 0L;

    if(oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent)
    {
      //Get the type under which the amlElement needs to be handled from the styles file
      CHtmlAmlAddAttributeHandletEvent addAttributeEvent = (CHtmlAmlAddAttributeHandletEvent)oCurrentEvent;

      xmlAttribute = addAttributeEvent.getXmlAttribute();
      if(xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
      {
        //Get the chtmlelement associated with this event
        try
        {
          //keep the current event, posting replaces it
          LorronoEventInterface event = oCurrentEvent;

          //use the other data from the add attribute event tho
          CHtmlAmlXmlCHtmlElementHandletEvent getCHtmlElementEvent =
            new CHtmlAmlXmlCHtmlElementHandletEvent("Get",
            addAttributeEvent.getAmlPath(),
            addAttributeEvent.getXmlElement());

          //post and wait
          oHandlerManager.postEventNow(getCHtmlElementEvent);

          //now set it back
          oCurrentEvent = event;

          chtmlElement = getCHtmlElementEvent.getCHtmlElement();

          if(chtmlElement instanceof CHtmlPCData)
          {
            // Only text (PCData) elements are claimed with relevance 20. The result stays 0
            // otherwise, also when the lookup throws.
            currentCHtmlAmlStylePathRelevance = 20L;
          }
        }
        catch(Exception ex)
        {
          oHandlerLogger.logError(ex);
        }
      }
    }//fi Event instanceof CHtmlAmlAddAttributeHandletEvent

    return currentCHtmlAmlStylePathRelevance;
  }

  /**
   * handle event method
   * gets called if all the listeners agree that I need to get started
   */
  public void handleStylePathEvent()
  {
    if(oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent)
    {
      boolean memoryError = false;

      try
      {
        if((xmlAttribute instanceof XmlAmlHandlerAttributeInterface)&&
          (chtmlElement instanceof CHtmlPCData))
        {
          oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

          //this is the name of the aml attribute that we're asking for
          String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

          CHtmlElement chtmlParentElement = chtmlElement.getCHtmlParentElement();

          int position = -1;

          // Attribute names and the "true" value are compared case-sensitively here, unlike in the
          // input handlet, so "Bold" or "TRUE" leaves the text unwrapped.
          if(amlAttributeName.equals(BOLD))
          {
            //get the aml element
            AxmlElement axmlElement = (AxmlElement)AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

            //get the value of the attribute
            String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);

            if(amlAttributeValue.equals(TRUE))
            {
              try
              {
                // The index is read before removal because removing the text shifts its later
                // siblings. The wrapper then goes back in at that same index so the text keeps its
                // place. For example, text at index 2 is removed, wrapped in b, and the b is
                // inserted at index 2.
                position = chtmlParentElement.chtmlElementIndex(chtmlElement);
              }
              catch(CHtmlElementNotFoundException ce)
              {
                oHandlerLogger.logError(ce);
              }

              CHtmlAmlElementUtils.removeCHtmlElement(oHandlerManager, oCurrentAmlPath, chtmlParentElement,chtmlElement);

              CHtmlB chtmlB = new CHtmlB();

              // The text is added to the new element before that element joins the parent, so the
              // wrapper is complete when it enters the tree.
              CHtmlAmlElementUtils.addCHtmlElement(oHandlerManager, oCurrentAmlPath, chtmlB,chtmlElement);
              CHtmlAmlElementUtils.addCHtmlElement(oHandlerManager, oCurrentAmlPath, chtmlParentElement, chtmlB,position);
            }
          }//fi if attribute name is bold
          else if(amlAttributeName.equals(ITALICS))
          {
            //get the aml element
            AxmlElement axmlElement = (AxmlElement)AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

            //get the value of the attribute
            String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);

            if(amlAttributeValue.equals(TRUE))
            {
              try
              {
                position = chtmlParentElement.chtmlElementIndex(chtmlElement);
              }
              catch(CHtmlElementNotFoundException ce)
              {
                oHandlerLogger.logError(ce);
              }

              CHtmlAmlElementUtils.removeCHtmlElement(oHandlerManager, oCurrentAmlPath, chtmlParentElement,chtmlElement);

              CHtmlI chtmlI = new CHtmlI();

              CHtmlAmlElementUtils.addCHtmlElement(oHandlerManager, oCurrentAmlPath, chtmlI,chtmlElement);
              CHtmlAmlElementUtils.addCHtmlElement(oHandlerManager, oCurrentAmlPath, chtmlParentElement, chtmlI,position);
            }
          }//fi if attribute name is italics
          else if(amlAttributeName.equals(UNDER_LINE))
          {
            //get the aml element
            AxmlElement axmlElement = (AxmlElement)AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

            //get the value of the attribute
            String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);

            if(amlAttributeValue.equals(TRUE))
            {
              try
              {
                position = chtmlParentElement.chtmlElementIndex(chtmlElement);
              }
              catch(CHtmlElementNotFoundException ce)
              {
                oHandlerLogger.logError(ce);
              }

              CHtmlAmlElementUtils.removeCHtmlElement(oHandlerManager, oCurrentAmlPath, chtmlParentElement,chtmlElement);

              CHtmlU chtmlU = new CHtmlU();

              CHtmlAmlElementUtils.addCHtmlElement(oHandlerManager, oCurrentAmlPath, chtmlU,chtmlElement);
              CHtmlAmlElementUtils.addCHtmlElement(oHandlerManager, oCurrentAmlPath, chtmlParentElement, chtmlU,position);
            }
          }//fi if attribute name is underline
          else if(amlAttributeName.equals(COLOR)||
            (amlAttributeName.equals(TITLE_COLOR)))
          {
            //get the aml element
            AxmlElement axmlElement = (AxmlElement)AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

            //get the value of the attribute
            String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);

            if(amlAttributeValue != null)
            {
              try
              {
                position = chtmlParentElement.chtmlElementIndex(chtmlElement);
              }
              catch(CHtmlElementNotFoundException ce)
              {
                oHandlerLogger.logError(ce);
              }


              CHtmlFont chtmlFont = new CHtmlFont();

              CHtmlAmlElementUtils.removeCHtmlElement(oHandlerManager, oCurrentAmlPath, chtmlParentElement,chtmlElement);
              // color and titlecolor both become the font color attribute, with the value copied
              // as given. The attribute is set before the text is added.
              CHtmlAmlElementUtils.addCHtmlAttribute(oHandlerManager, oCurrentAmlPath, chtmlFont, "color", amlAttributeValue);
              CHtmlAmlElementUtils.addCHtmlElement(oHandlerManager, oCurrentAmlPath, chtmlFont,chtmlElement);
              CHtmlAmlElementUtils.addCHtmlElement(oHandlerManager, oCurrentAmlPath, chtmlParentElement, chtmlFont,position);
            }
          }//fi if attribute name is color
          else if(amlAttributeName.equals(H_ALIGN))
          {
            //get the aml element
            AxmlElement axmlElement = (AxmlElement)AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

            //get the value of the attribute
            String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);

            if(amlAttributeValue != null)
            {
              // halign is only applied when the text sits directly in a container or in b, i, u or
              // font formatting. Under other parents the text is left unchanged.
              if((chtmlParentElement instanceof CHtmlContainer)||
                (chtmlParentElement instanceof CHtmlB)||
                (chtmlParentElement instanceof CHtmlI)||
                (chtmlParentElement instanceof CHtmlU)||
                (chtmlParentElement instanceof CHtmlFont))
              {
                boolean done = false;
                //limit to 10 parents up
                for(int i =0;((i < 10)&&(done == false));i++)
                {
                  if((chtmlParentElement instanceof CHtmlB)||
                    (chtmlParentElement instanceof CHtmlI)||
                    (chtmlParentElement instanceof CHtmlU)||
                    (chtmlParentElement instanceof CHtmlFont))
                  {
                    //move up past the formatting elements so they end up inside the div
                    chtmlElement = chtmlParentElement;
                    chtmlParentElement = chtmlParentElement.getCHtmlParentElement();
                  }
                  else
                  {
                    done = true;
                  }
                }

                //ok have the parent, where is it in Aml land?
                AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);

                AxmlElement parentAxmlElement = (AxmlElement)AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);

                //only wrap in a div when the aml parent is a page
                if(parentAxmlElement instanceof AxmlPage)
                {
                  try
                  {
                    position = chtmlParentElement.chtmlElementIndex(chtmlElement);
                  }
                  catch(CHtmlElementNotFoundException ce)
                  {
                    oHandlerLogger.logError(ce);
                  }

                  CHtmlDiv chtmlDiv = new CHtmlDiv();

                  CHtmlAmlElementUtils.removeCHtmlElement(oHandlerManager, oCurrentAmlPath, chtmlParentElement,chtmlElement);
                  CHtmlAmlElementUtils.addCHtmlAttribute(oHandlerManager, oCurrentAmlPath, chtmlDiv, ALIGN, amlAttributeValue);
                  CHtmlAmlElementUtils.addCHtmlElement(oHandlerManager, oCurrentAmlPath, chtmlDiv,chtmlElement);
                  CHtmlAmlElementUtils.addCHtmlElement(oHandlerManager, oCurrentAmlPath, chtmlParentElement, chtmlDiv,position);
                }//if parent is a page
              }//fi if parent is a container
            }//fi has halign value
          }//fi if attribute name is halign
          else if(amlAttributeName.equals(TEXT_SIZE))
          {
            //get the aml element
            AxmlElement axmlElement = (AxmlElement)AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

            //get the value of the attribute
            String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);

            // A missing value or "normal" leaves the text in place. Only the exact values "big"
            // and "small" choose a wrapper below.
            if((amlAttributeValue != null)&&(!amlAttributeValue.equals(NORMAL)))
            {
              try
              {
                position = chtmlParentElement.chtmlElementIndex(chtmlElement);
              }
              catch(CHtmlElementNotFoundException ce)
              {
                oHandlerLogger.logError(ce);
              }

              //cut this element so it can be pasted back under a size element
              CHtmlAmlElementUtils.removeCHtmlElement(oHandlerManager, oCurrentAmlPath, chtmlParentElement,chtmlElement);

              //we are now ready to insert the new element
              CHtmlElement genericElement = null;

              if(amlAttributeValue.equals(BIG))
              {
                genericElement = new CHtmlBig();
              }
              else if(amlAttributeValue.equals(SMALL))
              {
                genericElement = new CHtmlSmall();
              }

              //now build the structure from the generic element on out
              if(genericElement != null)
              {
                CHtmlAmlElementUtils.addCHtmlElement(oHandlerManager, oCurrentAmlPath, genericElement,chtmlElement);
                CHtmlAmlElementUtils.addCHtmlElement(oHandlerManager, oCurrentAmlPath, chtmlParentElement, genericElement,position);
              }
              else
              {
                //no size element for this value, put the text back where it was
                CHtmlAmlElementUtils.addCHtmlElement(oHandlerManager, oCurrentAmlPath, chtmlParentElement, chtmlElement,position);
              }
            }//fi hasTextSizeAttribute
          }//fi if attribute name is textSize
        }//fi
      }
      catch(HandlerError he)
      {
        Exception ex = he.getException();

        if(ex instanceof CHtmlAmlInsufficientMemoryException)
        {
          // The flag only decides which event is posted below. It is cleared again when the AML
          // parent is a form.
          memoryError = true;

          //inside a form the memory shortage is not reported
          AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);

          if(parentAmlPath != null)
          {
            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);

            if(amlElement instanceof AxmlForm)
            {
              memoryError = false;
            }
          }
        }
      }
      catch(Exception ex)
      {
        oHandlerLogger.logError(ex);
      }

      // On a reported shortage chtmlElement is removed and the shortage event replaces the handled
      // event. After halign climbing, chtmlElement can be a formatting element rather than the
      // text itself.
      if(memoryError == true)
      {
        try
        {
          CHtmlAmlElementUtils.removeCHtmlElement(oHandlerManager, oCurrentAmlPath, chtmlElement.getCHtmlParentElement(),chtmlElement);
        }
        catch(HandlerError he)
        {
        }

        CHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent =
          new CHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);

        //post the event on to the handler manager
        oHandlerManager.postEvent(insufficientMemoryEvent);
      }
      else
      {

        //send the verbatim amlelement on
        CHtmlAmlAddAttributeHandledHandletEvent chtmlAmlAddAttributeHandledHandletEvent =
          new CHtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement,oXmlAmlHandlerAttribute);

        //post the event on to the handler manager
        oHandlerManager.postEvent(chtmlAmlAddAttributeHandledHandletEvent);
      }

    }//fi Event instanceof CHtmlAmlAddAttributeHandletEvent
  }

  /**
   * chtmlContainsBodyAsParent
   * Returns true if the chtmlElement contains the body as it's ancestor
   */
  public boolean chtmlContainsBodyAsParent(CHtmlElement currentElement)
  {
    // The walk climbs only through CHtmlContainer parents. A body parent returns true, and any
    // other parent, including null at the root, returns false.
    while(currentElement != null)
    {
      CHtmlElement parentElement = currentElement.getCHtmlParentElement();

      //test if the parent is a body element
      if (parentElement instanceof CHtmlBody)
      {
        return true;
      }
      else if(parentElement instanceof CHtmlContainer)
      {
        currentElement = parentElement;
      }
      else
      {
        return false;
      }
    }//elihw

    return false;
  }

}
