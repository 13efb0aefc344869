/*
 * Places table rows so that header rows come first when rows are added to the output tree, and
 * marks header rows as persistent. For an add-child-index event on a row in a table that has
 * header rows, the relevance check claims the event only for header rows or non-persistent rows.
 * It saves the row and table paths in fields that the following handle call reads, so the two
 * calls must run in that order for the same event. A header row takes the next slot after the
 * headers already placed. Any other row re-posts the event to the other handlets and shifts their
 * answer by the headers that come after it. Counts are cached per table path string for the life
 * of the handlet.
 */
package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.axml.AxmlTable;
import com.lorrono.axml.AxmlTableRow;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.errors.IHtmlAmlHandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetAddChildIndexHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlPathHandlet;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Hashtable;
import java.util.Vector;

public class IHtmlAmlTableRowHandlet extends IHtmlAmlPathHandlet
{
    /**
     * Header rows are recognised only when the header attribute matches this value exactly,
     * including case.
     */
    private static final String HEADER_TRUE = "true";

    // the key is the aml path as a string, and the value is a number of header rows
    private Hashtable oNTableHeaders = new Hashtable();
    /**
     * Per table path string, how many header rows have already been given an add index; this is
     * also the next free slot at the top of the table.
     */
    private Hashtable oNATableHeaders = new Hashtable();
    /**
     * Set just before this handlet re-posts an add-child-index event, so the relevance check skips
     * that inner event once and then resets the flag.
     */
    private boolean bNoHandleGACIHandlerEvent = false;
    /**
     * Row path and table path saved by the relevance check for the handle call that follows it.
     */
    private AmlPathInterface saCurrentAmlPath;
    private AmlPathInterface oParentAmlPath;

    public IHtmlAmlTableRowHandlet()
    {
    }

    // Header methods

    private int getNHeaders(AmlPathInterface _oAmlPath) throws HandlerError
    {
        // Counts the table's header rows on the first request and caches the count; later calls
        // return the cached count even if the table has changed.
        String strAmlPath = _oAmlPath.toString();
        Integer inNumber = (Integer)oNTableHeaders.get(strAmlPath);

        int nNumber;
        if (inNumber == null)
        {
            nNumber = getNumberHeaderRows(_oAmlPath);
            setNHeaders(_oAmlPath, nNumber);
        }
        else
        {
            nNumber = inNumber.intValue();
        }

        return nNumber;
    }

    private void setNHeaders(AmlPathInterface _oAmlPath, int _nNumber)
    {
        oNTableHeaders.put(_oAmlPath.toString(), new Integer(_nNumber));
        return;
    }

    private int getNAHeaders(AmlPathInterface _oAmlPath)
    {
        // A missing entry is stored as zero, so the first call for a table also creates its
        // counter.
        String strAmlPath = _oAmlPath.toString();
        Integer inNumber = (Integer)oNATableHeaders.get(strAmlPath);

        int nNumber;
        if (inNumber == null)
        {
            setNAHeaders(_oAmlPath, 0);
            nNumber = 0;
        }
        else
        {
            nNumber = inNumber.intValue();
        }

        return nNumber;
    }

    private void setNAHeaders(AmlPathInterface _oAmlPath, int _nNumber)
    {
        oNATableHeaders.put(_oAmlPath.toString(), new Integer(_nNumber));
        return;
    }

    private void incNAHeaders(AmlPathInterface _oAmlPath)
    {
        int nNumber = getNAHeaders(_oAmlPath);

        nNumber++;

        setNAHeaders(_oAmlPath, nNumber);

        return;
    }

    private boolean isHeaderRow(AxmlElement _oAxmlElement)
    {
        // Only AxmlTableRow elements whose header attribute is present and equals HEADER_TRUE
        // count; any other element type gives false.
        boolean bHeaderRow = false;

        if (_oAxmlElement instanceof AxmlTableRow)
        {
            String strValue = _oAxmlElement.getAxmlAttributeValue("header");

            if (strValue != null)
            {
                if (strValue.equals(HEADER_TRUE))
                {
                    bHeaderRow = true;
                }
            }
        }

        return bHeaderRow;
    }

    private boolean isHeaderRow(AmlPathInterface _oAmlPath)
    {
        // Any failure looking up the element by path is treated as not a header row.
        boolean bHeaderRow = false;

        try
        {
            // need to get the AmlElement
            AxmlElement oAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, _oAmlPath);
            if (isHeaderRow(oAmlElement))
            {
                bHeaderRow = true;
            }
        }
        catch(Exception ex)
        {
        }

        return bHeaderRow;
    }

    private int getNumberHeaderRows(AmlPathInterface _oAmlPath) throws HandlerError
    {
        // The value -1 means no limit, so every child of the table is counted.
        return getNumberHeaderRows(_oAmlPath, -1);
    }

    private int getNumberHeaderRows(AmlPathInterface _oAmlPath, int _nTill) throws HandlerError
    {
        try
        {
            // Children 0 through _nTill inclusive are counted, clamped to the last child. For
            // example, _nTill 3 on a five-child table checks children 0 to 3, while _nTill 9
            // checks all five. A path that is not a table gives 0, and lookup failures are wrapped
            // in IHtmlAmlHandlerError.
            int nInitial = 0;

            AxmlElement oAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, _oAmlPath);

            if (oAmlElement instanceof AxmlTable)
            {
                int nElements = oAmlElement.getNumberElements();
                int nFinal = nElements - 1;

                if (_nTill != -1)
                {
                    if (_nTill < nElements)
                    {
                        nFinal = _nTill;
                    }
                }

                for (int nLoop = 0; nLoop <= nFinal; nLoop++)
                {
                    AxmlElement oChildAmlElement = oAmlElement.axmlElementAt(nLoop);
                    
                    if (isHeaderRow(oChildAmlElement))
                    {
                        nInitial++;
                    }
                }
            }

            return nInitial;
        }

        catch(Exception ex)
        {
            throw new IHtmlAmlHandlerError(ex);
        }
    }

    // Handler methods

    public Vector getEvents()
    {
        Vector oReturnEvents = new Vector();

        IHtmlEventDescriptor oEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlGetAddChildIndexHandlerEvent");
        oReturnEvents.addElement(oEventDescriptor);

        oEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlIsPersistentHandlerEvent");
        oReturnEvents.addElement(oEventDescriptor);

        return oReturnEvents;
    }

    public long ihtmlAmlPathRelevance()
    {
        // Any exception during the checks leaves relevance at 0, so the event is left to other
        // handlets.
        long lRelevance = 0L;

        try
        {
            if (oCurrentEvent instanceof com.lorrono.modules.ihtml.events.IHtmlAmlGetAddChildIndexHandlerEvent)
            {
                if (bNoHandleGACIHandlerEvent == false)
                {
                    AmlPathInterface amlPath = ((IHtmlAmlGetAddChildIndexHandlerEvent)oCurrentEvent).getAmlPath();
                    AxmlElement oAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);
                    if (oAmlElement instanceof AxmlTableRow)
                    {
                        // ok so we know this is a row
                        // now get the parent table
                        AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, amlPath);

                        // get the number of headers on this table
                        if (getNHeaders(parentAmlPath) > 0)
                        {
                            // figure out if this element is a header row or not persistent
                            if ((isHeaderRow(amlPath) == true) || (IHtmlAmlElementUtils.isPersistent(oHandlerManager, amlPath) == false))
                            {
                                // save the current parent and aml path for the event
                                saCurrentAmlPath = amlPath;
                                oParentAmlPath = parentAmlPath;
                                // Relevance 40 claims the event; a persistent row that is not a
                                // header, in a table with headers, is left to other handlets.
                                lRelevance = 40L;
                            }
                        }
                    }
                }
                else
                {
                    // we posted the event ourselves, so don't grab it the second time
                    bNoHandleGACIHandlerEvent = false;
                }
            }
            else if (oCurrentEvent instanceof com.lorrono.modules.ihtml.events.IHtmlAmlIsPersistentHandlerEvent)
            {
                // if we have a header row then we are persistent
                AmlPathInterface amlPath = ((IHtmlAmlIsPersistentHandlerEvent)oCurrentEvent).getAmlPath();
                if (isHeaderRow(amlPath) == true)
                {
                    // Header rows claim the persistence query with relevance 30; other rows are
                    // left to other handlets.
                    lRelevance = 30L;
                }
            }
        }
        catch(Exception ex)
        {
        }

        return lRelevance;
    }

    public void handlePathEventNow() throws HandlerError
    {
        if (oCurrentEvent instanceof com.lorrono.modules.ihtml.events.IHtmlAmlGetAddChildIndexHandlerEvent)
        {
            IHtmlAmlGetAddChildIndexHandlerEvent getAddChildIndexHandlerEvent = (IHtmlAmlGetAddChildIndexHandlerEvent)oCurrentEvent;
            // The incoming child index is the default answer and is also forwarded unchanged in
            // the re-posted event.
            int nSubChildIndex = getAddChildIndexHandlerEvent.getChildIndex();
            int nAddChildIndex = nSubChildIndex;

            // A header row goes right after the headers already placed: the first gets 0, the
            // second 1, and so on, whatever its position in the source table.
            if (isHeaderRow(saCurrentAmlPath) == true)
            {
                // ok so we have a header row
                nAddChildIndex = getNAHeaders(oParentAmlPath);

                // add one to our headers
                incNAHeaders(oParentAmlPath);
            }
            else
            {
                // ok so we have a normal row, we need to calculate the difference between the number of headers and where we need to be putting it
               try
                {
                    int nNumberHeaderRows = getNHeaders(oParentAmlPath);

                    // get the current index of this child
                    nAddChildIndex = AmlPathUtils.getChildIndex(oHandlerManager, saCurrentAmlPath);

                    // count the header rows up to this one; only the headers
                    // that come after it make a difference
                    int ntillHeaders = getNumberHeaderRows(oParentAmlPath, nAddChildIndex);

                    // ok, so now we ask the other handlets for the add child index
                    bNoHandleGACIHandlerEvent = true;
                    IHtmlAmlGetAddChildIndexHandlerEvent chainGetAddChildIndexHandlerEvent = new IHtmlAmlGetAddChildIndexHandlerEvent( saCurrentAmlPath, nSubChildIndex );
                    oHandlerManager.postEventNow( chainGetAddChildIndexHandlerEvent );

                    // The other handlets' answer is read from the event object as soon as the post
                    // returns.
                    int nChainAddChildIndex = chainGetAddChildIndexHandlerEvent.getAddChildIndex();

                    // Headers that come after this row will be placed above it, so they shift it
                    // down. Example: with headers at children 0 and 5 and this row at child 3, the
                    // total is 2 and the headers so far are 1; if the other handlets answer 3, the
                    // row goes to 3 + 2 - 1 = 4.
                    nAddChildIndex = nChainAddChildIndex+nNumberHeaderRows-ntillHeaders;
                }

                catch(Exception ex)
                {
                }
            }

            // If a step in the try block threw, the value set before the failure is written here:
            // either the incoming index or the row's current child index.
            getAddChildIndexHandlerEvent.setAddChildIndex(nAddChildIndex);
        }
        else if (oCurrentEvent instanceof com.lorrono.modules.ihtml.events.IHtmlAmlIsPersistentHandlerEvent)
        {
            ((IHtmlAmlIsPersistentHandlerEvent)oCurrentEvent).setPersistent(true);
        }

        return;
    }
}
