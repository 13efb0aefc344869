/*
 * Copies a value from the AML tree onto the generated HDML element, for style attributes that map
 * an AML attribute to an HDML one. On an add-attribute event it fetches the HDML element and
 * follows a relative path of ".." and "." steps from the current path to the source AML element.
 * It reads the named attribute there and adds it, either transformed or, for text going into
 * PCDATA, split into pieces that are emitted only as far as the remaining memory allows. Three
 * tables keyed by canonical path carry the pieces, the next unsent index and a detach flag between
 * passes, so text can resume after an insufficient-memory event. The three memory events read or
 * clear that state.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlPCData;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.errors.HdmlAmlHandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetRemainingMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlResetTextStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlShouldDetachTextMemoryHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.hdml.util.exceptions.HdmlAmlGetRootElementFailedException;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.paths.interfaces.AmlAttributePathComponentInterface;
import com.lorrono.modules.styles.paths.interfaces.AmlAttributePathInterface;
import com.lorrono.util.hdml.TextUtils;

import java.util.Hashtable;
import java.util.Vector;

public class HdmlAmlAddXmlAmlAttributeHandlet extends HdmlAmlStylePathHandlet {
    /**
     * Component names understood by getRelativeAmlElement: ".." moves to the parent path and "."
     * stays put.
     */
    public static final String PREV_COMPONENT_NAME = "..";
    public static final String CURRENT_COMPONENT_NAME = ".";

    /**
     * Attribute read from the current AML text node; only the exact value "false" turns encoding
     * off for prepareOutput.
     */
    public static final String ENCODE = "encode";
    public static final String ENCODE_FALSE = "false";


    /**
     * Kept so the handled event posted at the end of handleStylePathEvent can carry the attribute.
     */
    private XmlAmlAttributeInterface oXmlAmlAttribute;
    
    /**
     * Canonical path mapped to the Integer index of the first piece in the matching container that
     * has not been emitted yet.
     */
    private Hashtable oTextIndices;
    /**
     * Canonical path mapped to the Vector of String pieces from TextUtils.prepareOutput. It is
     * built once per path and reused on later passes, so the stored indices stay valid.
     */
    private Hashtable oOutputContainers;
    /**
     * Canonical path mapped to a Boolean written after each text pass; it is true when not even
     * the first pending piece fitted.
     */
    private Hashtable oDetachFlags;

    
    /**
     * The tables start empty. Only the text branch of handleStylePathEvent adds entries, and
     * clearState removes all three entries for a path together.
     */
    public HdmlAmlAddXmlAmlAttributeHandlet() {
        oTextIndices = new Hashtable();
        oOutputContainers = new Hashtable();
        oDetachFlags = new Hashtable();
    }
    
    /**
     * Besides add-attribute events for the style path logic, it claims three memory events that
     * handleEventNow answers at once.
     */
    public Vector getEvents() {
        Vector events = new Vector();
        HdmlEventDescriptor eventDescriptor;

        eventDescriptor = new HdmlEventDescriptor("HdmlAmlAddAttributeHandletEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new HdmlEventDescriptor("HdmlAmlDetachFromTreeMemoryHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new HdmlEventDescriptor("HdmlAmlShouldDetachTextMemoryHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new HdmlEventDescriptor("HdmlAmlResetTextStateHandlerEvent");
        events.addElement(eventDescriptor);

        return events;
    }

    /**
     * Add-attribute events score 20 only for AML-mapped attributes; other attribute kinds score 0
     * and are left to handlets such as the container one.
     */
    public long hdmlAmlStylePathRelevance() {
        long currentHdmlAmlStylePathRelevance = 0;
        
        if (oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent) {
            HdmlAmlAddAttributeHandletEvent addNextAttributeHandledEvent = (HdmlAmlAddAttributeHandletEvent)oCurrentEvent;
            XmlAttributeInterface xmlAttribute = addNextAttributeHandledEvent.getXmlAttribute();
            if (xmlAttribute instanceof XmlAmlAttributeInterface) {
                currentHdmlAmlStylePathRelevance = 20;
            }
        }
        
        return currentHdmlAmlStylePathRelevance;
    }

    /**
     * Detach-from-tree is claimed, with 30, only while text for the current path is pending and
     * its flag is false, meaning the last pass emitted at least one piece before memory ran out.
     * Should-detach is claimed with 30 and reset with 20; any other event uses the base class
     * weight.
     */
    public long hdmlAmlRelevance() {
        long currentHdmlAmlRelevance = 0;

        if (oCurrentEvent instanceof HdmlAmlDetachFromTreeMemoryHandlerEvent) {
            if (doesTextPathExist(oCurrentAmlPath) && !shouldDetach(oCurrentAmlPath)) {
                currentHdmlAmlRelevance = 30;
            }
        } else if (oCurrentEvent instanceof HdmlAmlShouldDetachTextMemoryHandlerEvent) {
            currentHdmlAmlRelevance = 30;
        } else if (oCurrentEvent instanceof HdmlAmlResetTextStateHandlerEvent) {
            currentHdmlAmlRelevance = 20;
        } else {
            currentHdmlAmlRelevance = super.hdmlAmlRelevance();
        }

        return currentHdmlAmlRelevance;
    }

    /**
     * Determine whether text attrs have started to be outputted for the given path.
     * If no text has been outputted, return false. Otherwise return true.
     * @param amlPath path to the text element
     */
    private boolean doesTextPathExist(AmlPathInterface amlPath) {
        boolean textPathExist = false;
        // Only whether an entry exists matters. An entry exists from the first text pass on a path
        // until clearState removes it.
        Integer iLastIndex = (Integer)oTextIndices.get(amlPath.getCanonicalPath());
        if (iLastIndex != null) {
            textPathExist = true;
        }
        return textPathExist;
    }
    
    /**
     * Determine whether textual data at given path should be detached from the tree.
     * Defaults to true when no flag is stored for the path.
     * @param amlPath path of text element
     */
    private boolean shouldDetach(AmlPathInterface amlPath) {
        boolean detach = true;
        Boolean bDetach = (Boolean)oDetachFlags.get(amlPath.getCanonicalPath());
        if (bDetach != null) {
            detach = bDetach.booleanValue();
        }
        
        return detach;
    }
    
    /**
     * Each ".." moves one level up through AmlPathUtils.getParentPath, while "." and any other
     * name leave the path as it is. For example, components [.., .] end at the parent of the
     * current path. If a lookup throws, the walk stops and the element at the path reached so far
     * is returned.
     */
    private AxmlElement getRelativeAmlElement(AmlPathInterface oCurrentAmlPath, AmlAttributePathInterface amlRelativePath)
        throws HdmlAmlGetRootElementFailedException {
        int numberComponents = amlRelativePath.getNumberAmlAttributePathComponents();
        AxmlElement amlElement = null;
        
        AmlPathInterface amlPath = oCurrentAmlPath;
        try {
            for (int i = 0; i < numberComponents; i++) {
                AmlAttributePathComponentInterface component = amlRelativePath.getAmlAttributePathComponentAt(i);
                String pathName = component.getPathName();
                
                if (pathName.equals(PREV_COMPONENT_NAME)) {
                    amlPath = AmlPathUtils.getParentPath(oHandlerManager, amlPath);
                } else if (pathName.equals(CURRENT_COMPONENT_NAME)) {
                        // do nothing... stay at the current path
                } else {
                    // other component names are ignored
                }
            }
        } catch (Exception ex) {
            // do nothing... carry on like normal
        }
        
        amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);
        
        return amlElement;
    }
    
    public void handleStylePathEvent() {
        if (oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent) {
            HdmlAmlAddAttributeHandletEvent addNextAttributeHandledEvent =
                (HdmlAmlAddAttributeHandletEvent)oCurrentEvent;
            XmlAttributeInterface xmlAttribute = addNextAttributeHandledEvent.getXmlAttribute();

            boolean memoryError = false;
            HdmlElement hdmlElement = null;
            String hdmlName = null;
            String hdmlValue = null;
            
            if (xmlAttribute instanceof XmlAmlAttributeInterface) {
                try {
                    this.oXmlAmlAttribute = (XmlAmlAttributeInterface)xmlAttribute;

                    HdmlAmlXmlHdmlElementHandletEvent getHdmlElementEvent = new HdmlAmlXmlHdmlElementHandletEvent("Get",
                        this.oCurrentAmlPath, this.oStyleXmlElement);
                    // The element is read back from the event right after this call, so the Get
                    // step has to have filled it in by the time postEventNow returns.
                    oHandlerManager.postEventNow(getHdmlElementEvent);
                    hdmlElement = getHdmlElementEvent.getHdmlElement();

                    hdmlName = this.oXmlAmlAttribute.getXmlAttributeName();

                    String amlName = this.oXmlAmlAttribute.getAmlAttributeName();
                    AmlAttributePathInterface amlRelativePath = this.oXmlAmlAttribute.getAmlAttributePath();
                    AxmlElement amlElement = getRelativeAmlElement(this.oCurrentAmlPath, amlRelativePath);

                    // When the source attribute is absent, nothing is added, but the handled event
                    // is still posted below.
                    hdmlValue = amlElement.getAxmlAttributeValue(amlName);
                    
                    // now transform it and set it...
                    if (hdmlValue != null) {
                        // Stays empty unless a branch below fills it, and is added to the element
                        // either way.
                        String value = "";

                        AxmlElement currentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

                        // The split-and-budget path applies only when the current AML node is text
                        // and the target is PCDATA; every other pairing goes through
                        // transformAttr.
                        if (currentAmlElement instanceof AxmlText && hdmlElement instanceof HdmlPCData) {
                            if (hdmlName.equals("text")) {
                                String pathString = oCurrentAmlPath.getCanonicalPath();
                                Vector strContainer = (Vector)oOutputContainers.get(pathString);
                                // On the first pass for this path the whole value is split to the
                                // screen width in characters from the user agent profile; retries
                                // skip this step.
                                if (strContainer == null) {
                                    strContainer = new Vector();
                                    String encodeValue = currentAmlElement.getAxmlAttributeValue(ENCODE);
                                    boolean encode = true;
                                    if (encodeValue != null && encodeValue.equals(ENCODE_FALSE)) {
                                        encode = false;
                                    }
                                    
                                    TextUtils.prepareOutput(hdmlValue, oUAProfile.getScreenWidthChar(), strContainer, encode);
                                    oOutputContainers.put(pathString, strContainer);
                                }

                                Integer iLastIndex = (Integer)oTextIndices.get(pathString);
                                int lastIndex;
                                // Storing index 0 now makes doesTextPathExist true for this path
                                // from this point on.
                                if (iLastIndex == null) {
                                    lastIndex = 0;
                                    iLastIndex = new Integer(lastIndex);
                                    oTextIndices.put(pathString, iLastIndex);
                                } else {
                                    lastIndex = iLastIndex.intValue();
                                }

                                HdmlAmlGetRemainingMemoryHandlerEvent getRemainingMemoryEvent =
                                    new HdmlAmlGetRemainingMemoryHandlerEvent(oCurrentAmlPath);
                                oHandlerManager.postEventNow(getRemainingMemoryEvent);
                                long remainingMemory = getRemainingMemoryEvent.getNumberBytes();

                                int numberElements = strContainer.size();
                                long memory = 0;
                                boolean done = false;
                                boolean detach = false;
                                // Example: with pieces of 10, 10 and 10 bytes, lastIndex 0 and 25
                                // bytes remaining, pieces 0 and 1 are appended (memory 20). Piece
                                // 2 raises memory to 30, which is more than 25, so done is set and
                                // lastIndex becomes 2 with detach false. With only 5 bytes
                                // remaining, piece 0 already exceeds the budget, so detach is true
                                // and value stays empty.
                                for (int i = lastIndex; i < numberElements && !done; i++) {
                                    String element = (String)strContainer.elementAt(i);
                                    long elementMemory = element.getBytes().length;
                                    memory += elementMemory;
                                    if (memory > remainingMemory) {
                                        done = true;
                                        if (i == lastIndex) {
                                            // not even the first pending piece fits: flag it as should detach
                                            detach = true;
                                        }
                                        lastIndex = i;
                                    } else {
                                        value = value + element;
                                    }
                                }

                                // update the state...
                                oDetachFlags.put(pathString, new Boolean(detach));
                                // A pass that stopped early saves the resume index and later
                                // raises the insufficient-memory event. A pass that used every
                                // piece drops all three entries for the path.
                                if (done) {
                                    oTextIndices.put(pathString, new Integer(lastIndex));
                                    memoryError = true;
                                } else {
                                    // we finished... then clear the state...
                                    clearState(oCurrentAmlPath);
                                }
                            }
                        } else {
                            // Non-text values are transformed according to their HDML attribute
                            // name.
                            value = TextUtils.transformAttr(hdmlName, hdmlValue);
                        }

                        // always place the parsed contents into the HDML element...
                        HdmlAmlElementUtils.addHdmlAttribute(oHandlerManager, oCurrentAmlPath, hdmlElement, hdmlName, value);
                    }
                    
                }
                catch (HandlerError he) {
                    // A HandlerError wrapping HdmlAmlInsufficientMemoryException leads to the same
                    // event as a text overflow. Any other HandlerError leaves memoryError as it
                    // was.
                    Exception ex = he.getException();
                    if (ex instanceof HdmlAmlInsufficientMemoryException) {
                        memoryError = true;
                    }
                } catch (Exception ex) {
                    // Other exceptions are logged, and the follow-up event below is still chosen
                    // from memoryError.
                    this.oHandlerLogger.logError(ex);
                }

                // Each AML-mapped attribute ends with exactly one follow-up event: insufficient
                // memory, or attribute handled.
                if (memoryError) {
                    HdmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent =
                        new HdmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
                    oHandlerManager.postEvent(insufficientMemoryEvent);
                } else {
                    HdmlAmlAddAttributeHandledHandletEvent addAttributeHandledHandletEvent =
                        new HdmlAmlAddAttributeHandledHandletEvent(this.oCurrentAmlPath,
                                                                   this.oStyleXmlElement,
                                                                   oXmlAmlAttribute);
                    this.oHandlerManager.postEvent(addAttributeHandledHandletEvent);
                }
            }
        }
    }

    /**
     * With the state cleared, the next add on this path splits the text again and starts from
     * piece 0. It runs after a complete text pass and on reset events.
     */
    public void clearState(AmlPathInterface amlPath) {
        String pathString = amlPath.getCanonicalPath();
        oTextIndices.remove(pathString);
        oOutputContainers.remove(pathString);
        oDetachFlags.remove(pathString);
    }
    
    /**
     * Answers the three memory events directly instead of through the style path logic.
     */
    public void handleEventNow() throws HandlerError {
        if (oCurrentEvent instanceof HdmlAmlDetachFromTreeMemoryHandlerEvent) {
            // claimed only to keep the text from being detached
        } else if (oCurrentEvent instanceof HdmlAmlShouldDetachTextMemoryHandlerEvent) {
            HdmlAmlShouldDetachTextMemoryHandlerEvent shouldDetachTextMemoryEvent =
                (HdmlAmlShouldDetachTextMemoryHandlerEvent)oCurrentEvent;
            AmlPathInterface currentAmlPath = shouldDetachTextMemoryEvent.getAmlPath();
            // implicitly allow detach if the info is unavailable...
            boolean detach = true;
            // A null path leaves detach at true.
            if (currentAmlPath != null) {
                detach = shouldDetach(currentAmlPath);
            }
            shouldDetachTextMemoryEvent.setDetach(detach);
        } else if (oCurrentEvent instanceof HdmlAmlResetTextStateHandlerEvent) {
            try {
                AmlPathInterface currentAmlPath = ((HdmlAmlResetTextStateHandlerEvent)oCurrentEvent).getAmlPath();
                clearState(currentAmlPath);                
            } catch (Exception ex) {
                // Any failure while clearing, such as a null path, is rethrown wrapped in
                // HdmlAmlHandlerError.
                throw new HdmlAmlHandlerError(ex);
            }
        } else {
            // Events this class does not answer go to the base class.
            super.handleEventNow();
        }
    }
}
