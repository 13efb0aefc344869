package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlTextHandletEvent;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddElementHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.WmlBr;
import com.lorrono.wml.WmlImg;
import com.lorrono.wml.WmlPCData;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

/**
<br><br><b>Description:</b><br>
A handlet to send events and data back to the WML works.
*/
public class WmlAmlTextConnectorHandlet
  extends WmlAmlStylePathHandlet
{

  protected AxmlElement oCurrentAxmlElement;

  protected WmlElement wmlElement;

    protected int iChildIndex = 0;
    AxmlElement axmlListItemElement;

    public java.util.Vector getEvents()
    {
      Vector events = new Vector();

      WmlEventDescriptor eventDescriptor;
      eventDescriptor = new WmlEventDescriptor("WmlAmlAddElementHandletEvent");
      events.addElement(eventDescriptor);

      return events;
    }



    /**
     <br><br><b>Description:</b><br>
     Returns a long indicating how this handlet
     <br>could handle the current event.
     */
    public long wmlAmlStylePathRelevance()
    {
      long currentWmlAmlStylePathRelevance = 0;

      // Look for a AddXmlElement event.
      if(oCurrentEvent instanceof WmlAmlAddElementHandletEvent)
      {
        WmlAmlAddElementHandletEvent wmlAmlAddElementHandletEvent = (WmlAmlAddElementHandletEvent) oCurrentEvent;

        try
        {
          // The event is saved and restored after the lookup, so oCurrentEvent still holds the
          // add-element event that handleStylePathEvent tests.
          LorronoEventInterface event = oCurrentEvent;

          // Kept in a field because handleStylePathEvent reads it again. It is only valid if the
          // relevance check ran for the same event.
          wmlElement = WmlAmlElementUtils.getWmlElement(oHandlerManager, wmlAmlAddElementHandletEvent.getAmlPath(), wmlAmlAddElementHandletEvent.getXmlElement());
          oCurrentEvent = event;

          parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, wmlAmlAddElementHandletEvent.getAmlPath());
          // Relevance is 30 only for pcdata, img or br elements that have a parent path. An
          // element with no parent path gets 0.
          if (parentAmlPath != null)
          {
            axmlListItemElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);

            if((wmlElement instanceof WmlPCData) || (wmlElement instanceof WmlImg) || (wmlElement instanceof WmlBr))//an image or Br can have a parent
            {
              currentWmlAmlStylePathRelevance = 30;
            }
          }
        }
        catch(Exception ex)
        {
          oHandlerLogger.logError(ex);
        }
      }


      return currentWmlAmlStylePathRelevance;
    }

    AmlPathInterface parentAmlPath;
    /**
     <br><br><b>Description:</b><br>
     Posts a text event for the parent container of the current pcdata, image or br element.
     */
    public void handleStylePathEvent()
    {
      if(oCurrentEvent instanceof WmlAmlAddElementHandletEvent)
            {
                if((wmlElement instanceof WmlPCData) || (wmlElement instanceof WmlImg) || (wmlElement instanceof WmlBr))//an image or Br can have a parent
                {
                    try
                    {
                        // we need to go up one more in the styles heirarchy in order
                      // to find the parent of pcadata/img/br
                        XmlElementInterface parentXmlElement = oStyleXmlElement.getParentXmlElement();
                        WmlElement textElement = null;
                        if (parentXmlElement != null)
                        {
                            textElement = WmlAmlElementUtils.getWmlElement(oHandlerManager, oCurrentAmlPath, parentXmlElement);
                            oHandlerLogger.logDebug("original parent " + textElement);
                        }

                        // When there is no parent style element, or no WML element for it, no text
                        // event is posted.
                        if (textElement != null)
                        {
                            WmlAmlTextHandletEvent  wmlAmlTextHandletEvent = new WmlAmlTextHandletEvent(oCurrentAmlPath, oStyleXmlElement, wmlElement, textElement);

                            oHandlerManager.postEvent(wmlAmlTextHandletEvent);
                        }
                    }
                    catch(Exception ex)
                    {
                        oHandlerLogger.logError(ex);
                    }
                }
            }
        }

}
