/*
 * Fills the label of a control menu with HDML content built from the menu's first AML child. On
 * each control-menu-label event it takes child 0 of the event's path. A text child becomes a
 * PCData element carrying its text, and an image child becomes an Img element carrying its alt and
 * src. The result is attached to the HDML label element supplied by the event. Any other kind of
 * child, or no child at all, adds nothing.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.AxmlImage;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlImg;
import com.lorrono.hdml.HdmlPCData;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlControlMenuLabelHandletEvent;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class HdmlAmlControlMenuLabelHandlet extends HdmlAmlStylePathHandlet {

    protected AmlPathInterface saCurrentAmlPath;

    protected AmlPathInterface parentPath;

    protected AxmlElement oCurrentAxmlElement;

    protected AxmlElement parentElement;

    /**
     * The same attribute name is read from the AML child and written to the HDML element.
     */
    private static final String TEXT = "text";

    private static final String ALT  = "alt";

    private static final String LABEL= "label";

    private static final String URL = "url";

    protected int iChildIndex = 0;

    public java.util.Vector getEvents() {



        Vector events = new Vector();

        HdmlEventDescriptor eventDescriptor = new HdmlEventDescriptor("HdmlAmlControlMenuLabelHandletEvent");

        events.addElement(eventDescriptor);

        return(events);
    }

    public long hdmlAmlStylePathRelevance() {
        long currentHdmlAmlStylePathRelevance = 0;

        // Gives a fixed score of 20 for its own event; the real checks happen while handling.
        if (oCurrentEvent instanceof HdmlAmlControlMenuLabelHandletEvent) {

            currentHdmlAmlStylePathRelevance = 20;

        }
        return(currentHdmlAmlStylePathRelevance);
    }

    public void handleStylePathEventNow() {
        boolean memoryError = false;

        if (oCurrentEvent instanceof HdmlAmlControlMenuLabelHandletEvent) {

            try {

                HdmlAmlControlMenuLabelHandletEvent hdmlAmlControlMenuLabelHandletEvent = (HdmlAmlControlMenuLabelHandletEvent) oCurrentEvent;

                saCurrentAmlPath = hdmlAmlControlMenuLabelHandletEvent.getAmlPath();

                // Only the first child is examined; this class never turns any further children of
                // the menu into label content.
                AmlPathInterface childPath = AmlPathUtils.getChildPath(oHandlerManager, saCurrentAmlPath, 0);

                if (childPath != null) {
                    oCurrentAxmlElement = AmlPathUtils.getAmlElement(oHandlerManager, childPath);

                    // The label element comes from the event rather than from a lookup, so the
                    // poster decides where the content lands.
                    HdmlElement labelElement = hdmlAmlControlMenuLabelHandletEvent.getHdmlElement();


                    if (oCurrentAxmlElement instanceof AxmlText) {

                        String text = oCurrentAxmlElement.getAxmlAttributeValue(TEXT);

                        HdmlPCData hdmlPCData = new HdmlPCData();

                        // A text child without text still yields a PCData element, just without a
                        // text attribute.
                        if (text != null) {
                            hdmlPCData.addHdmlAttribute(TEXT, text);

                        }

                        HdmlAmlElementUtils.addHdmlElement(oHandlerManager, saCurrentAmlPath, labelElement, 
                                                           hdmlPCData);

                    } else if (oCurrentAxmlElement instanceof AxmlImage) {

                        HdmlImg hdmlImg = new HdmlImg();

                        String alt = oCurrentAxmlElement.getAxmlAttributeValue(ALT);

                        String src = oCurrentAxmlElement.getAxmlAttributeValue("src");


                        // Each image attribute is copied only when present, so an image with
                        // neither yields a bare Img.
                        if (alt != null) {

                            hdmlImg.addHdmlAttribute(ALT, alt);
                        }

                        if (src != null) {

                            hdmlImg.addHdmlAttribute("src", src);

                        }

                        // Attached under the menu's path, not the child's path, the same as in the
                        // text case.
                        HdmlAmlElementUtils.addHdmlElement(oHandlerManager, saCurrentAmlPath, labelElement, hdmlImg);
                    }
                }

            } catch (Exception ex) {
                // A failed lookup or attach is logged, and the label keeps whatever was added
                // before the failing step.
                oHandlerLogger.logError(ex);
            }
        }
    }
}
