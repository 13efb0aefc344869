/*
 * Writes the text of a text element into a PCData output element in pieces that fit the memory
 * still available, resuming where the last piece stopped. The first time a path is handled, its
 * value is split into lines for the screen width. Those lines, the index of the next line to write
 * and a detach flag are kept in three tables keyed by canonical path. Each add call asks other
 * handlets for the remaining bytes, forwards as many whole lines as fit, and raises an
 * insufficient-memory error when lines are left over. Detach and should-detach events read that
 * per-path state, and a reset event or a complete write removes it.
 */
package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.IHtmlPCData;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.errors.IHtmlAmlHandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetRemainingMemoryHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlResetTextStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlShouldDetachTextMemoryHandlerEvent;
import com.lorrono.modules.ihtml.exceptions.IHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlStylePathHandlet;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddXmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddXmlIHtmlAttributeHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlXmlIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.util.ihtml.TextUtils;

import java.util.Hashtable;
import java.util.Vector;

public class IHtmlAmlTextAttributeHandlet extends IHtmlAmlStylePathHandlet
{
    /**
     * Text is encoded unless the element's encode attribute equals ENCODE_FALSE exactly.
     */
    public final static String ENCODE = "encode";
    public final static String ENCODE_FALSE = "false";

    /**
     * Per canonical path, the index of the next line still to be written; an entry here marks the
     * path as in progress.
     */
    private Hashtable oTextIndices = new Hashtable();
    /**
     * Per canonical path, the prepared output lines, built once from the first value seen and
     * reused until the state is cleared.
     */
    private Hashtable oOutputContainers = new Hashtable();
    /**
     * Per canonical path, true when the last attempt could not fit even one line.
     */
    private Hashtable oDetachFlags = new Hashtable();

    public IHtmlAmlTextAttributeHandlet()
    {
    }

    public Vector getEvents()
    {
        Vector oReturnEvents = new Vector();

        IHtmlEventDescriptor oEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlAddXmlAmlAddAttributeHandletEvent");
        oReturnEvents.addElement(oEventDescriptor);

        oEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlDetachFromTreeMemoryHandlerEvent");
        oReturnEvents.addElement(oEventDescriptor);

        oEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlShouldDetachTextMemoryHandlerEvent");
        oReturnEvents.addElement(oEventDescriptor);

        oEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlResetTextStateHandlerEvent");
        oReturnEvents.addElement(oEventDescriptor);

        return oReturnEvents;
    }

    public long ihtmlAmlStylePathRelevance() 
    {
        // Claims the add-attribute event with relevance 20 only for the "text" attribute of an
        // AxmlText element mapped to IHtmlPCData; lookup errors are logged and leave relevance at
        // 0.
        long lRelevance = 0L;

        if (oCurrentEvent instanceof IHtmlAmlAddXmlAmlAddAttributeHandletEvent)
        {
            IHtmlAmlAddXmlAmlAddAttributeHandletEvent oEvent = (IHtmlAmlAddXmlAmlAddAttributeHandletEvent)oCurrentEvent;

            try
            {
                AmlPathInterface oAmlPath = oEvent.getAmlPath();
                AxmlElement oCurrentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oAmlPath);
                XmlElementInterface oXmlElement = oEvent.getXmlElement();

                IHtmlElement oIHtmlElement = IHtmlAmlElementUtils.getIHtmlElement(oHandlerManager, oAmlPath, oXmlElement);
                String strIHtmlName = oEvent.getIHtmlName();

                // grab the text name attribute
                if ((oCurrentAmlElement instanceof AxmlText) &&
                    (oIHtmlElement instanceof com.lorrono.ihtml.IHtmlPCData) &&
                    (strIHtmlName.equals("text")))
                {
                    lRelevance = 20L;
                }
            }
            catch(Exception ex)
            {
                oHandlerLogger.logError(ex);
            }
        }

        return lRelevance;
    }

    public long ihtmlAmlRelevance() 
    {
        long lRelevance = 0;

        if (oCurrentEvent instanceof IHtmlAmlDetachFromTreeMemoryHandlerEvent)
        {
            // Claimed only while text for the path is part-way written and the last attempt fit at
            // least one line.
            if (doesTextPathExist(oCurrentAmlPath) == true)
            {
                if (shouldDetach(oCurrentAmlPath) == false)
                {
                    lRelevance = 30L;
                }
            }
        }
        else if (oCurrentEvent instanceof IHtmlAmlShouldDetachTextMemoryHandlerEvent)
        {
            lRelevance = 30L;
        }
        else if (oCurrentEvent instanceof IHtmlAmlResetTextStateHandlerEvent)
        {
            lRelevance = 20L;
        }

        else
        {
            // Any other event is scored by the superclass.
            lRelevance = super.ihtmlAmlRelevance();
        }

        return lRelevance;
    }

    private boolean doesTextPathExist(AmlPathInterface oAmlPath)
    {
        boolean bDoesExist = false;

        Integer iLastIndex = (Integer)oTextIndices.get(oAmlPath.getCanonicalPath());
        if (iLastIndex != null)
        {
            bDoesExist = true;
        }

        return bDoesExist;
    }

    private boolean shouldDetach(AmlPathInterface oAmlPath)
    {
        // When no flag is stored for the path, the answer is to detach.
        boolean bDetach = true;

        Boolean bDetachFlag = (Boolean)oDetachFlags.get(oAmlPath.getCanonicalPath());
        if (bDetachFlag != null)
        {
            bDetach = bDetachFlag.booleanValue();
        }

        return bDetach;
    }

    public void handleStylePathEventNow() throws HandlerError
    {
        if (oCurrentEvent instanceof IHtmlAmlAddXmlAmlAddAttributeHandletEvent)
        {
            IHtmlAmlAddXmlAmlAddAttributeHandletEvent oEvent = (IHtmlAmlAddXmlAmlAddAttributeHandletEvent)oCurrentEvent;
            // Set when lines remain unwritten; the error is thrown only after the part that fit
            // has been posted.
            boolean bMemoryError = false;

            try
            {
                // The output element is fetched through a "Get" event here, not through the
                // utility used in the relevance check.
                IHtmlAmlXmlIHtmlElementHandletEvent oGetIHtmlElementEvent = new IHtmlAmlXmlIHtmlElementHandletEvent("Get", oCurrentAmlPath, oStyleXmlElement);
                oHandlerManager.postEventNow(oGetIHtmlElementEvent);
                IHtmlElement oIHtmlElement = oGetIHtmlElementEvent.getIHtmlElement();
                String strIHtmlName = oEvent.getIHtmlName();
                String strIHtmlValue = oEvent.getIHtmlValue();

                // get the text stuff
                if (strIHtmlValue != null)
                {
                    // Lines that fit are appended here; if none fit, the attribute is still posted
                    // with this empty value.
                    String strIHtmlValueToUse = "";

                    AxmlElement oAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

                    // grab the text name attribute
                    if ((oAmlElement instanceof AxmlText) &&
                        (oIHtmlElement instanceof IHtmlPCData) &&
                        (strIHtmlName.equals("text")))
                    {
                        Vector strContainer = null;

                        String strCanonicalPath = oCurrentAmlPath.getCanonicalPath();

                        // reuse the lines already prepared for this path, if any
                        strContainer = (Vector)oOutputContainers.get(strCanonicalPath);
                        if (strContainer == null)
                        {
                            strContainer = new Vector();

                            // check the encode attribute
                            String strEncode = oAmlElement.getAxmlAttributeValue(ENCODE);
                            boolean bEncode = true;
                            if (strEncode != null)
                            {
                                if (strEncode.equals(ENCODE_FALSE) == true)
                                {
                                    bEncode = false;
                                }
                            }

                            // split the text into lines for the screen width and cache them
                            TextUtils.prepareOutput(strIHtmlValue, oUAProfile.getScreenWidthChar(), strContainer, bEncode);
                            oOutputContainers.put(strCanonicalPath, strContainer);
                        }

                        // so now we have to grab the textindex
                        Integer iLastIndex = (Integer)oTextIndices.get(strCanonicalPath);
                        int nLastIndex;
                        if (iLastIndex == null)
                        {
                            nLastIndex = 0;
                            iLastIndex = new Integer(nLastIndex);
                            oTextIndices.put(strCanonicalPath, iLastIndex);
                        }
                        else
                        {
                            nLastIndex = iLastIndex.intValue();
                        }

                        // first lets see given the current state how much memory is actually there
                        IHtmlAmlGetRemainingMemoryHandlerEvent oGetRemainingMemoryEvent = new IHtmlAmlGetRemainingMemoryHandlerEvent(oCurrentAmlPath);
                        oHandlerManager.postEventNow(oGetRemainingMemoryEvent);
                        // The byte budget comes from whichever handlet answers the
                        // remaining-memory event for this path.
                        long lRemaining = oGetRemainingMemoryEvent.getNumberBytes();

                        // loop through these items until we run out of memory
                        int nNumberItems = strContainer.size();
                        int nOutputLine;

                        boolean bDone = false;
                        long lTotalItems = 0;

                        // detach only when not even the first remaining line fits
                        boolean bDetach = false;

                        for (int nLoop = nLastIndex; ((nLoop < nNumberItems) && (bDone == false)); nLoop++)
                        {
                            nOutputLine = nLoop;
                            String strItem = (String)strContainer.elementAt(nOutputLine);

                            long lItemBytes = strItem.getBytes().length;

                            // check to see that the size of this is smaller than our max size
                            lTotalItems += lItemBytes;
                            if (lTotalItems > lRemaining)
                            {
                                bDone = true;

                                if (nOutputLine == nLastIndex)
                                {
                                    bDetach = true;
                                }

                                nLastIndex = nOutputLine;
                            }
                            else
                            {
                                strIHtmlValueToUse += strItem;
                            }
                        }

                        // remember whether the text should be detached
                        oDetachFlags.put(strCanonicalPath, new Boolean(bDetach));

                        if (bDone == true)
                        {
                            // remember where to continue with the text that did not fit
                            oTextIndices.put(strCanonicalPath, new Integer(nLastIndex));

                            // we don't clear the state so the rest of the text can be output later
                            bMemoryError = true;
                        }
                        else
                        {
                            // all of the text fit, so drop the cached state
                            clearState(oCurrentAmlPath);
                        }
                        
                        // The text that fit is posted as an IHtml attribute whether or not
                        // everything fit, before any insufficient-memory error is raised.
                        IHtmlAmlAddXmlIHtmlAttributeHandletEvent oAddXmlIHtmlAttributeEvent = new IHtmlAmlAddXmlIHtmlAttributeHandletEvent(oCurrentAmlPath, oIHtmlElement, strIHtmlName, strIHtmlValueToUse);
                        oHandlerManager.postEventNow(oAddXmlIHtmlAttributeEvent);
                    }
                }

                if (bMemoryError == true)
                {
                    // signal that the text did not fit completely
                    throw new HandlerError(new IHtmlAmlInsufficientMemoryException());
                }
            }
            catch(Exception ex)
            {
                handleException(ex);
            }
        }

        return;
    }

    private void handleException(Exception ex) throws HandlerError
    {
        // Only a HandlerError wrapping IHtmlAmlInsufficientMemoryException propagates. Other
        // HandlerErrors are neither logged nor rethrown, and all other exceptions are logged and
        // go no further.
        if (ex instanceof HandlerError)
        {
            HandlerError he = (HandlerError)ex;
            Exception eex = he.getException();
            if (eex instanceof IHtmlAmlInsufficientMemoryException)
            {
                throw he;
            }
        }
        else
        {
            oHandlerLogger.logError(ex);
        }

        return;
    }

    public void clearState(AmlPathInterface _oAmlPath)
    {
        String strPath = _oAmlPath.getCanonicalPath();

        oTextIndices.remove(strPath);
        oOutputContainers.remove(strPath);
        oDetachFlags.remove(strPath);

        return;
    }

    public void handleEventNow() throws HandlerError
    {
        if (oCurrentEvent instanceof IHtmlAmlDetachFromTreeMemoryHandlerEvent)
        {
            // nothing to do: handling the event keeps the partly output text attached
        }
        else if (oCurrentEvent instanceof IHtmlAmlShouldDetachTextMemoryHandlerEvent)
        {
            // report the cached detach flag for this path
            IHtmlAmlShouldDetachTextMemoryHandlerEvent oEvent = (IHtmlAmlShouldDetachTextMemoryHandlerEvent)oCurrentEvent;
            AmlPathInterface oAmlPath = oEvent.getAmlPath();

            // A null path, or a path with no stored flag, reports detach as true.
            boolean bDetach = true;
            if (oAmlPath != null)
            {
                bDetach = shouldDetach(oAmlPath);
            }

            oEvent.setDetach(bDetach);
        }
        else if (oCurrentEvent instanceof IHtmlAmlResetTextStateHandlerEvent)
        {
            // we need to clear the state
            try
            {
                AmlPathInterface oAmlPath = ((IHtmlAmlResetTextStateHandlerEvent)oCurrentEvent).getAmlPath();
                clearState(oAmlPath);
            }
            catch(Exception ex)
            {
                // Failures while clearing state are wrapped in IHtmlAmlHandlerError.
                throw new IHtmlAmlHandlerError(ex);
            }
        }
        else
        {
            // Other events go to the superclass handler.
            super.handleEventNow();
        }

        return;
    }
}
