/*
 * Renders an AXML table as WML: each non-header row gets its own card, reached from an option in a
 * select list. The option is labelled from the row's highest-priority column. When a table is
 * created, its rows are split once into permanent rows (header or persist="true") and regular
 * rows, and the column priority order is computed; all of this is cached in tableState under the
 * table's canonical path. Each row-creation event picks the next permanent row, otherwise the next
 * regular row, and derives that row's card id and fragment URL. Each column's WML is diverted into
 * per-column collections in oTableCols. When the row has no more children, those collections are
 * copied into a new card, each column prefixed with the header row's matching column content, and
 * the row's option is added. The handling methods read oCurrentAmlPath, which wmlAmlRelevance
 * records from the event, so relevance must run first for the same event.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.AxmlBr;
import com.lorrono.axml.AxmlImage;
import com.lorrono.axml.AxmlLink;
import com.lorrono.axml.AxmlTable;
import com.lorrono.axml.AxmlTableCol;
import com.lorrono.axml.AxmlTableRow;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlCreateLinkHandletEvent;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlCreateTableHandledHandletEvent;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlCreateTableHandletEvent;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlGetColumnHeaderWmlElementEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateElementHandledHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateNextChildNoneHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetWmlChildContainerStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlPathHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.WmlAmlHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlRemoveWmlElementHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.WmlA;
import com.lorrono.wml.WmlBr;
import com.lorrono.wml.WmlCard;
import com.lorrono.wml.WmlContainer;
import com.lorrono.wml.WmlElementCollection;
import com.lorrono.wml.WmlImg;
import com.lorrono.wml.WmlOption;
import com.lorrono.wml.WmlP;
import com.lorrono.wml.WmlPCData;
import com.lorrono.wml.WmlSelect;
import com.lorrono.wml.exceptions.WmlElementIndexOutOfBoundsException;
import com.lorrono.wml.exceptions.WmlElementNotFoundException;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

public class WmlAmlCreateTableHandlet extends WmlAmlHandlet
{
    /**
     * Keys into each table's state Hashtable kept in tableState. The row lists and their two
     * cursors decide which row is produced next. The header and priority entries decide how each
     * row is labelled and prefixed. The URL and id entries carry naming data from row selection to
     * row completion.
     */
    private static final String REGULAR_ROWS = "regular";
    private static final String PERMANENT_ROWS = "permanent";
    private static final String REGULAR_ROW_INDEX = "rindex";
    private static final String PERMANENT_ROW_INDEX = "pindex";
    private static final String PRIORITY_COL_ORDER = "col_order";
    private static final String PRIORITY_DATA = "pdata";
    private static final String PRIORITY_COL_NUM = "pcolnum";
    private static final String HEADER_OBJS = "hobjs";
    private static final String HEADER_ROW_NUM = "hrow";
    private static final String TABLE_URL = "tableurl";
    private static final String TABLE_ID = "tableid";
    /**
     * Row and column ids are built by concatenation. For table id "t1", row 3 gets the id "t1r3"
     * and the URL "#t1r3". Column 2 of that row gets the id "t1r3c2".
     */
    private static final String URL_ROW_IDENTIFIER = "r";
    private static final String URL_COL_IDENTIFIER = "c";
    private static final String URL_IDENTIFIER_SEPARATOR = "#";
    private static final String ROW_URL = "row_url";
    private static final String ROW_ID = "row_id";

    /**
     * Maps a table's canonical path string to its state Hashtable. An entry is created the first
     * time the table is built. Detaching the table itself removes the entry, so a later build
     * recomputes the row partition.
     */
    private Hashtable tableState = new Hashtable();

    /**
     * Set by wmlAmlRelevance from the event being rated. Most handling branches read it without
     * setting it. It is restored after row completion because the calls made in between may run
     * other handlers.
     */
    private AmlPathInterface oCurrentAmlPath;
    /**
     * Maps a column path's toString() to the WmlElementCollection that gathers that column's WML
     * for the row currently being built. It is cleared after every non-header row. After the
     * header row it is handed over whole to oTableHeaders.
     */
    private Hashtable oTableCols = new Hashtable();
    /**
     * Stays null until a header row finishes. From then on it holds the header row's column
     * collections, keyed by the header column path strings.
     */
    private Hashtable oTableHeaders;

    /**
     * Looks up the header content for a header column path. When no header row has been stored
     * yet, it returns a new empty collection without remembering it, so callers iterate zero
     * elements.
     */
    WmlElement getTableHeaderContainer(AmlPathInterface currentAmlPath)
    {
        String pathString = currentAmlPath.toString();
        WmlElement tableColContainer = null;
        if (oTableHeaders != null)
        {
            tableColContainer = (WmlElement) oTableHeaders.get(pathString);
        }
        if (tableColContainer == null)
        {
            // A missing entry yields an empty collection. It is cached only when the header map
            // exists, so lookups against a stored header row stay stable.
            tableColContainer = new WmlElementCollection();
            if (oTableHeaders != null)
            {
                oTableHeaders.put(pathString, tableColContainer);
            }
        }
        return tableColContainer;
    }

    /**
     * Returns the collection gathering one column's WML, creating and caching it on first request.
     * Repeated calls for the same path string return the same collection, so content added through
     * it accumulates until oTableCols is cleared or swapped.
     */
    WmlElement getTableColContainer(AmlPathInterface currentAmlPath)
    {
        String pathString = currentAmlPath.toString();
        WmlElement tableColContainer = (WmlElement) oTableCols.get(pathString);
        if (tableColContainer == null)
        {
            tableColContainer = new WmlElementCollection();
            oTableCols.put(pathString, tableColContainer);
        }
        return tableColContainer;
    }
    
    /**
     * Registers six event types, the same six that wmlAmlRelevance rates. handleEventNow serves
     * the column-header, detach and child-container events. handleEvent serves table creation, row
     * creation and row completion.
     */
    public Vector getEvents()
    {
        Vector events = new Vector();
        WmlEventDescriptor eventDescriptor;

        eventDescriptor = new WmlEventDescriptor("WmlAmlCreateTableHandletEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new WmlEventDescriptor("WmlAmlGetColumnHeaderWmlElementEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new WmlEventDescriptor("WmlAmlDetachFromTreeMemoryHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new WmlEventDescriptor("WmlAmlCreateElementHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new WmlEventDescriptor("WmlAmlCreateNextChildNoneHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new WmlEventDescriptor("WmlAmlGetWmlChildContainerStateHandlerEvent");
        events.addElement(eventDescriptor);

        return events;
    }
    
    /**
     * Rates how strongly this handlet claims the current event: 20 for table creation and
     * column-header lookups, 30 for table-related detach, row and column events, and 0 otherwise.
     * Each branch also records the event's path into oCurrentAmlPath as a side effect. Lookup
     * failures in the detach and column branches are swallowed, leaving the rating at 0.
     */
    public long wmlAmlRelevance()
    {
        long currentWmlAmlRelevance = 0L;
        
        // Every rating is 0 unless the document is reported complete.
        if (WmlAmlElementUtils.isCompleteDocument(this.oHandlerManager))
        {
            if (this.oCurrentEvent instanceof WmlAmlCreateTableHandletEvent)
            {
                WmlAmlCreateTableHandletEvent event = (WmlAmlCreateTableHandletEvent)this.oCurrentEvent;
                this.oCurrentAmlPath = event.getAmlPath();
              
                currentWmlAmlRelevance = 20L;
            }
            else if (this.oCurrentEvent instanceof WmlAmlGetColumnHeaderWmlElementEvent)
            {
                WmlAmlGetColumnHeaderWmlElementEvent event = (WmlAmlGetColumnHeaderWmlElementEvent)this.oCurrentEvent;
                this.oCurrentAmlPath = event.getAmlPath();
              
                currentWmlAmlRelevance = 20L;
            }
            else if (this.oCurrentEvent instanceof WmlAmlDetachFromTreeMemoryHandlerEvent)
            {
                // Detach events are claimed only for paths where an AxmlTable ancestor is found. A
                // missing ancestor or a failed lookup keeps the rating at 0.
                WmlAmlDetachFromTreeMemoryHandlerEvent event = (WmlAmlDetachFromTreeMemoryHandlerEvent)this.oCurrentEvent;
                this.oCurrentAmlPath = event.getAmlPath();
                
                try 
                {
                    AmlPathInterface ancestorPath = AmlPathUtils.getAncestorPath(this.oHandlerManager, this.oCurrentAmlPath, "com.lorrono.axml.AxmlTable");
                
                    if (ancestorPath != null)
                    {
                    
                        currentWmlAmlRelevance = 30L;
                    }
                }
                catch (Exception ex)
                {
                }
            }
            else if (this.oCurrentEvent instanceof WmlAmlCreateElementHandlerEvent)
            {
                // Row creation is claimed only when the element at the path is an AxmlTableRow and
                // its parent is an AxmlTable. Rows elsewhere and all other children of a table get
                // 0.
                WmlAmlCreateElementHandlerEvent event = (WmlAmlCreateElementHandlerEvent)this.oCurrentEvent;
                this.oCurrentAmlPath = event.getAmlPath();
                
                try
                {
                    WmlAmlPathHandlerEvent pathHandlerEvent = (WmlAmlPathHandlerEvent)this.oCurrentEvent;
                    AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, this.oCurrentAmlPath);

                    if (parentAmlPath != null)
                    {
                        AxmlElement parentAmlElement = (AxmlElement)AmlPathUtils.getAmlElement(this.oHandlerManager, parentAmlPath);

                        boolean postHighRelevance = false;
                        if (parentAmlElement instanceof AxmlTable)
                        {
                            AxmlElement childAmlElement = (AxmlElement)AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath);
                        
                            if (childAmlElement instanceof AxmlTableRow)
                            {
                                postHighRelevance = true;
                            }
                        }
                        if (postHighRelevance)
                        {
                            currentWmlAmlRelevance = 30L;
                        }

                    }
                }
                catch (Exception ex)
                {
                    this.oHandlerLogger.logError(ex);
                }
            }
            else if (this.oCurrentEvent instanceof WmlAmlCreateNextChildNoneHandlerEvent)
            {
                // Uses the same table-row test as row creation. This event fires when the row has
                // no further children, and it triggers building the row's card.
                WmlAmlCreateNextChildNoneHandlerEvent event = (WmlAmlCreateNextChildNoneHandlerEvent)this.oCurrentEvent;
                this.oCurrentAmlPath = event.getAmlPath();
                
                try
                {
                    WmlAmlPathHandlerEvent pathHandlerEvent = (WmlAmlPathHandlerEvent)this.oCurrentEvent;
                    AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, this.oCurrentAmlPath);
                    if (parentAmlPath != null)
                    {
                        AxmlElement parentAmlElement = (AxmlElement)AmlPathUtils.getAmlElement(this.oHandlerManager, parentAmlPath);

                        boolean postHighRelevance = false;
                        if (parentAmlElement instanceof AxmlTable)
                        {
                            AxmlElement childAmlElement = (AxmlElement)AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath);
                        
                            if (childAmlElement instanceof AxmlTableRow)
                            {
                                postHighRelevance = true;
                            }
                        }
                        if (postHighRelevance)
                        {
                            currentWmlAmlRelevance = 30L;
                        }
                    }
                }
                catch (Exception ex)
                {
                    this.oHandlerLogger.logError(ex);
                }
            }
            else if (this.oCurrentEvent instanceof WmlAmlGetWmlChildContainerStateHandlerEvent)
            {
            
                // Claims only column paths, so each column's WML is routed into this handlet's
                // per-column collections instead of the normal container.
                WmlAmlGetWmlChildContainerStateHandlerEvent event = (WmlAmlGetWmlChildContainerStateHandlerEvent)this.oCurrentEvent;
                this.oCurrentAmlPath = event.getAmlPath();
              
                try
                {
                    AxmlElement amlElement = (AxmlElement)AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath);
            
                    if (amlElement instanceof AxmlTableCol)
                    {
                    
                        currentWmlAmlRelevance = 30L;
                    }
                }
                catch (Exception ex)
                {
                }
            }
        }
        
        return currentWmlAmlRelevance;
    }

    /**
     * Answers synchronous queries. It fills the event's result field or detaches WML so the poster
     * can read the outcome right after postEventNow returns.
     */
    public void handleEventNow() throws HandlerError
    {
        this.oCurrentEvent = this.oEvent;
     
        if (this.oCurrentEvent instanceof WmlAmlGetColumnHeaderWmlElementEvent)
        {
            try
            {
                WmlAmlGetColumnHeaderWmlElementEvent getColumnHeaderWmlElementEvent = (WmlAmlGetColumnHeaderWmlElementEvent)this.oCurrentEvent;
                AmlPathInterface colPath = getColumnHeaderWmlElementEvent.getColumnPath();
                AxmlTableCol column = (AxmlTableCol)AmlPathUtils.getAmlElement(this.oHandlerManager, colPath);
                AmlPathInterface rowPath = AmlPathUtils.getParentPath(this.oHandlerManager, colPath);
                AxmlTableRow row = (AxmlTableRow)AmlPathUtils.getAmlElement(this.oHandlerManager, rowPath);
                AmlPathInterface tablePath = AmlPathUtils.getParentPath(this.oHandlerManager, rowPath);
                // If the table was never built there is no state, the lookup throws, and the error
                // is logged without any header elements being set on the event.
                Hashtable tablePathState = (Hashtable)this.tableState.get(tablePath.getCanonicalPath());
                
                Vector headerObjs = (Vector)tablePathState.get(HEADER_OBJS);

                Vector colHeaderObjs = null;
                
                // Header objects are stored per column position among the row's AxmlTableCol
                // children. The loop finds the requested column's position by comparing path
                // strings; if it matches the second column, headerObjs element 1 is used.
                if ((headerObjs != null) && (headerObjs.size() > 0))
                {
                    int numCols = AmlPathUtils.getNumberAmlElements(this.oHandlerManager, rowPath, "com.lorrono.axml.AxmlTableCol");
                    for (int i=0; i<numCols; i++)
                    {
                        AxmlTableCol tmpColumn = (AxmlTableCol)AmlPathUtils.getAxmlElement(this.oHandlerManager, rowPath, "com.lorrono.axml.AxmlTableCol", i);
                        AmlPathInterface tmpColPath = AmlPathUtils.getChildPath(this.oHandlerManager, rowPath, row.axmlElementIndex(tmpColumn));
                        if (colPath.toString().equals(tmpColPath.toString()))
                        {
                            colHeaderObjs = (Vector)headerObjs.elementAt(i);
                            break;
                        }
                    }
                }
                // Null is set when no header objects were stored or no column path matched.
                getColumnHeaderWmlElementEvent.setHeaderWmlElements(colHeaderObjs);
            }
            catch (Exception ex)
            {
                this.oHandlerLogger.logError(ex);
            }
        }
        else if (this.oCurrentEvent instanceof WmlAmlDetachFromTreeMemoryHandlerEvent)
        {
            // Finds what to detach and resets the permanent-row cursor so permanent rows are
            // chosen again from the first one. The detached path is reported back as the restart
            // point.
            WmlAmlDetachFromTreeMemoryHandlerEvent detachFromTreeMemoryEvent = (WmlAmlDetachFromTreeMemoryHandlerEvent)this.oCurrentEvent;

            AmlPathInterface path = null;
            try
            {
                AxmlElement axmlElement = (AxmlElement)AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath);

                AmlPathInterface tablePath = null;

                // Detaching a whole table also drops its cached state. The state is then rebuilt
                // from scratch on the next table creation.
                if (axmlElement instanceof AxmlTable)
                {
                    tableState.remove(oCurrentAmlPath.getCanonicalPath());
                    path = this.oCurrentAmlPath;
                    tablePath = path;
                }
                else if (axmlElement instanceof AxmlTableRow)
                {
                    path = this.oCurrentAmlPath;
                    tablePath = AmlPathUtils.getParentPath(this.oHandlerManager, path);
                }
                else
                {
                    // For an element below a row, the enclosing row is detached. Its parent is
                    // taken as the table.
                    path = AmlPathUtils.getAncestorPath(this.oHandlerManager, oCurrentAmlPath, "com.lorrono.axml.AxmlTableRow");
                    tablePath = AmlPathUtils.getParentPath(this.oHandlerManager, path);
                }

                if (tablePath != null)
                {
                    Hashtable tablePathState = (Hashtable)this.tableState.get(tablePath.getCanonicalPath());

                    if (tablePathState != null)
                    {
                        // Only the permanent cursor is reset. Regular rows already produced are
                        // not revisited.
                        tablePathState.put(PERMANENT_ROW_INDEX, new Integer(0));
                    }
                }

                if (path != null)
                {
                    AmlPathInterface restartPath = detachFromTree(path);
                    detachFromTreeMemoryEvent.setRestartAmlPath(restartPath);
                }
            }
            catch (Exception ex)
            {
                this.oHandlerLogger.logError(ex);
            }
        }
        else if (this.oCurrentEvent instanceof WmlAmlGetWmlChildContainerStateHandlerEvent)
        {
            if (this.oHandlerLogger.debugEnabled())
                this.oHandlerLogger.logDebug(("oCurrentAmlPath = " + this.oCurrentAmlPath));
            
            // Hands out the per-column collection for the column path, so that column's WML
            // collects there until the row is completed.
            WmlAmlGetWmlChildContainerStateHandlerEvent getWmlChildContainerEvent = (WmlAmlGetWmlChildContainerStateHandlerEvent)this.oCurrentEvent;
            this.oCurrentAmlPath = getWmlChildContainerEvent.getAmlPath();
          
            WmlElement tableColContainer = getTableColContainer(this.oCurrentAmlPath);
            getWmlChildContainerEvent.setWmlElement(tableColContainer);
        }
    }

    /**
     * Handles the asynchronous events. Each branch always posts a follow-up event, even after a
     * logged failure, so processing of the tree continues.
     */
    public void handleEvent()
    {
        this.oCurrentEvent = this.oEvent;
     
        if (this.oCurrentEvent instanceof WmlAmlCreateTableHandletEvent)
        {
            AmlPathInterface currentAmlPath = this.oCurrentAmlPath;
            
            try
            {
                AxmlElement axmlElement = (AxmlElement)AmlPathUtils.getAmlElement(this.oHandlerManager, currentAmlPath);
            
                if (axmlElement instanceof AxmlTable)
                {
                    AxmlTable table = (AxmlTable)axmlElement;

                    // The page allocator's current URL and id become the table's URL and id. The
                    // id is the base of every row id and the target of each card's Back link.
                    PageAllocatorInterface pageAllocator = WmlAmlElementUtils.getPageAllocator(this.oHandlerManager);
                    String tableURL = pageAllocator.getCurrentElementURL();
                    if (this.oHandlerLogger.debugEnabled())
                        this.oHandlerLogger.logDebug("tableURL = " + tableURL);
                    String tableId = pageAllocator.getCurrentElementID();

                    WmlAmlGetTopStyleElementStateHandlerEvent getTopStyleElementStateEvent = new WmlAmlGetTopStyleElementStateHandlerEvent(currentAmlPath);
                    this.oHandlerManager.postEventNow(getTopStyleElementStateEvent);
                    XmlElementInterface topStyleXmlElement = (XmlElementInterface)getTopStyleElementStateEvent.getXmlElement(); 
              
                    // The first child of the top style element chooses the WML element for the
                    // table. That element, or a WmlSelect inside it, later receives one option per
                    // row.
                    XmlElementInterface choiceXmlElement = topStyleXmlElement.getXmlElement(0);

                    WmlElement tableWmlElement = WmlAmlElementUtils.getWmlElement(this.oHandlerManager, currentAmlPath, choiceXmlElement); 

                    int numRows = AmlPathUtils.getNumberAmlElements(this.oHandlerManager, currentAmlPath, "com.lorrono.axml.AxmlTableRow");
            
                    // The row partition and priority column are computed only once per table path.
                    // Later creations of the same table reuse them and only refresh the URL, id
                    // and header insertion.
                    Hashtable tablePathState = (Hashtable)tableState.get(currentAmlPath.getCanonicalPath());
                    if (tablePathState == null)
                    {
                        tablePathState = new Hashtable();
                        Vector permanentRows = new Vector();
                        Vector regularRows = new Vector(); 
                        int headerRow = -1;
                        AxmlTableRow priorityRow = null;
                        // Each row is classified by index among AxmlTableRow elements. A
                        // header="true" row goes to the permanent list and becomes the priority
                        // row, and the last such row wins. A persist="true" row is permanent; any
                        // other row is regular. Example: rows [header, plain, persist, plain] give
                        // permanent [0,2] and regular [1,3].
                        for (int i=0; i<numRows; i++)
                        {
                            AxmlTableRow row = (AxmlTableRow)AmlPathUtils.getAxmlElement(this.oHandlerManager, currentAmlPath, "com.lorrono.axml.AxmlTableRow", i);
                            String headerAttr = row.getAxmlAttributeValue("header");
                            if ((headerAttr != null) && (headerAttr.equals("true")))
                            {
                                permanentRows.add(new Integer(i));
                                priorityRow = row;
                                headerRow = i;
                            }
                            else
                            {
                                String persistAttr = row.getAxmlAttributeValue("persist");
                                if ((persistAttr != null) && (persistAttr.equals("true")))
                                {
                                    permanentRows.add(new Integer(i));
                                }
                                else
                                {
                                    regularRows.add(new Integer(i));
                                }
                                // Without a header row, row 0 supplies the column priorities. With
                                // no rows at all, the priority row stays null, setPriorityOrder
                                // throws, and the failure is logged before any state is stored.
                                if (i == 0)
                                {
                                    priorityRow = row;
                                }
                            }
                        }
                        setPriorityOrder(tablePathState, priorityRow);
                        Vector priorityOrder = (Vector)tablePathState.get(PRIORITY_COL_ORDER);
                        // The first entry of the sorted order is the column with the smallest
                        // priority value. A row without columns makes elementAt(0) throw, so no
                        // state is stored and the next creation of this table retries.
                        int priorityCol = ((Integer)priorityOrder.elementAt(0)).intValue();
                    
                        tablePathState.put(PERMANENT_ROWS, permanentRows);
                        tablePathState.put(REGULAR_ROWS, regularRows);
                        tablePathState.put(REGULAR_ROW_INDEX, new Integer(0));
                        tablePathState.put(PERMANENT_ROW_INDEX, new Integer(0));
                        // HEADER_ROW_NUM is stored only when a header row exists. Row completion
                        // checks for its absence to skip header handling.
                        if (headerRow != -1)
                        {
                            tablePathState.put(HEADER_ROW_NUM, new Integer(headerRow));
                        }
                        tablePathState.put(PRIORITY_COL_NUM, new Integer(priorityCol));
                    }
                    Vector headerObjs = (Vector)tablePathState.get(HEADER_OBJS);
                    Integer priorityColInt = (Integer)tablePathState.get(PRIORITY_COL_NUM);
                
                    // When header objects are stored, the priority column's header elements are
                    // inserted at position 0 of the table element. If that element is itself a
                    // WmlSelect, they go into its parent instead.
                    if ((headerObjs != null) && (priorityColInt != null))
                    {
                        Vector colHeaderObjs = (Vector)headerObjs.elementAt(priorityColInt.intValue());
                        int numElements = colHeaderObjs.size();
                        for (int i=0; i<numElements; i++) 
                        {
                            WmlElement headerObj = (WmlElement)colHeaderObjs.elementAt(i); 

                            WmlAmlElementUtils.addWmlElement(this.oHandlerManager, currentAmlPath, (tableWmlElement instanceof WmlSelect) ? tableWmlElement.getWmlParentElement() : tableWmlElement, headerObj, 0);
                        }
                    }
                    tablePathState.put(TABLE_URL, tableURL);
                    tablePathState.put(TABLE_ID, tableId);
                    // Stored last, so a failure anywhere above leaves no state for this path.
                    tableState.put(currentAmlPath.getCanonicalPath(), tablePathState);
                }
            } 
            catch (HandlerError he)
            {
                this.oHandlerLogger.logError(he);
            }
            catch (Exception ex)
            {
                this.oHandlerLogger.logError(ex);
            }
            if (this.oHandlerLogger.debugEnabled())
                this.oHandlerLogger.logDebug("table done");
    
            // Posted even when building failed, so the table is always reported as handled.
            WmlAmlCreateTableHandledHandletEvent event = new WmlAmlCreateTableHandledHandletEvent(currentAmlPath);
            this.oHandlerManager.postEvent(event);
        }
        else if (this.oCurrentEvent instanceof WmlAmlCreateElementHandlerEvent)
        {
            AmlPathInterface newRowPath = null;

            if (this.oHandlerLogger.debugEnabled())
                this.oHandlerLogger.logDebug("currentPath ================= " + this.oCurrentAmlPath);
            
            try 
            {
                AxmlElement axmlElement = (AxmlElement)AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath);
                // Chooses which source row is produced next: permanent rows first, in document
                // order, then regular rows. The cursors are not advanced here; row completion
                // advances them.
                if (axmlElement instanceof AxmlTableRow)
                {
                    AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, this.oCurrentAmlPath);
                    AxmlTable table = (AxmlTable)AmlPathUtils.getAmlElement(this.oHandlerManager, parentAmlPath);
                    // The state must exist from table creation. Without it the cast chain throws,
                    // the error is logged, and a null row path is posted.
                    Hashtable tablePathState = (Hashtable)this.tableState.get(parentAmlPath.getCanonicalPath());
                    Vector permanentRows = (Vector)tablePathState.get(PERMANENT_ROWS);
                    Vector regularRows = (Vector) tablePathState.get(REGULAR_ROWS);
                    int permIndex = ((Integer)tablePathState.get(PERMANENT_ROW_INDEX)).intValue();
                    int regIndex = ((Integer)tablePathState.get(REGULAR_ROW_INDEX)).intValue();
                    String tableUrl = (String)tablePathState.get(TABLE_URL);
                    String tableId = (String)tablePathState.get(TABLE_ID);

                    Vector headerObjs = (Vector)tablePathState.get(HEADER_OBJS);
                                
                    StringBuffer rowUrl;
                    StringBuffer rowName;

                    if (this.oHandlerLogger.debugEnabled())
                        this.oHandlerLogger.logDebug("PErm " + permIndex + " < " + permanentRows.size() + " REG " + regIndex + " < " + regularRows.size());
                
                    // Example: with permanent [0,2], regular [1,3] and both cursors at 0, row 0 is
                    // chosen. The row index counts AxmlTableRow elements and is converted to a
                    // child path through axmlElementIndex.
                    if (permIndex < permanentRows.size())
                    {
                        int rowIndex = ((Integer)permanentRows.elementAt(permIndex)).intValue();
                        AxmlTableRow newRow = (AxmlTableRow)AmlPathUtils.getAxmlElement(this.oHandlerManager, parentAmlPath, "com.lorrono.axml.AxmlTableRow", rowIndex);
                        newRowPath = AmlPathUtils.getChildPath(this.oHandlerManager, parentAmlPath, table.axmlElementIndex(newRow));

                        // The id and URL are saved in the table state so that row completion can
                        // name the card and point the select option at it.
                        rowUrl = new StringBuffer(URL_IDENTIFIER_SEPARATOR);
                        rowName = new StringBuffer(tableId);
                        rowName.append(URL_ROW_IDENTIFIER);
                        rowName.append(rowIndex);
                        rowUrl.append(tableId);
                        rowUrl.append(URL_ROW_IDENTIFIER);
                        rowUrl.append(rowIndex);
      
                        tablePathState.put(ROW_URL, rowUrl.toString());
                        tablePathState.put(ROW_ID, rowName.toString());
                    }
                    else if (regIndex < regularRows.size())
                    {
                        int rowIndex = ((Integer)regularRows.elementAt(regIndex)).intValue();
                        AxmlTableRow newRow = (AxmlTableRow)AmlPathUtils.getAxmlElement(this.oHandlerManager, parentAmlPath, "com.lorrono.axml.AxmlTableRow", rowIndex);
                        newRowPath = AmlPathUtils.getChildPath(this.oHandlerManager, parentAmlPath, table.axmlElementIndex(newRow));

                        rowUrl = new StringBuffer(URL_IDENTIFIER_SEPARATOR);
                        rowName = new StringBuffer(tableId);
                        rowName.append(URL_ROW_IDENTIFIER);
                        rowName.append(rowIndex);
                        rowUrl.append(tableId);
                        rowUrl.append(URL_ROW_IDENTIFIER);
                        rowUrl.append(rowIndex);
                        tablePathState.put(ROW_URL, rowUrl.toString());
                        tablePathState.put(ROW_ID, rowName.toString());
                    }
                }
            }
            catch (Exception ex)
            {
                this.oHandlerLogger.logError(ex);
            }
            if (this.oHandlerLogger.debugEnabled())
                this.oHandlerLogger.logDebug("currentPath ================= " + newRowPath);

            // A null path is posted when both lists are used up or an error occurred.
            WmlAmlCreateElementHandledHandlerEvent createNextChildHandledEvent = new WmlAmlCreateElementHandledHandlerEvent(newRowPath);
            this.oHandlerManager.postEvent(createNextChildHandledEvent);
        }
        else if (this.oCurrentEvent instanceof WmlAmlCreateNextChildNoneHandlerEvent)
        {
            // Set only when the card could not be added for lack of memory. It makes the method
            // post an insufficient-memory event instead of moving to the next element.
            boolean tableColMemoryError = false;
            
            try 
            {
                AxmlElement axmlElement = (AxmlElement)AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath);
                if (axmlElement instanceof AxmlTableRow)
                {
                    AxmlTableRow row = (AxmlTableRow)axmlElement;
                    AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, this.oCurrentAmlPath);
                    AxmlTable table = (AxmlTable)AmlPathUtils.getAmlElement(this.oHandlerManager, parentAmlPath);
                    Hashtable tablePathState = (Hashtable)this.tableState.get(parentAmlPath.getCanonicalPath());

                    WmlAmlGetTopStyleElementStateHandlerEvent getTopStyleElementStateEvent = new WmlAmlGetTopStyleElementStateHandlerEvent(parentAmlPath);
                    this.oHandlerManager.postEventNow(getTopStyleElementStateEvent);
                    XmlElementInterface topStyleXmlElement = (XmlElementInterface)getTopStyleElementStateEvent.getXmlElement(); 
              
                    XmlElementInterface choiceXmlElement = topStyleXmlElement.getXmlElement(0);

                    WmlElement tableWmlElement = WmlAmlElementUtils.getWmlElement(this.oHandlerManager, parentAmlPath, choiceXmlElement); 
                    
                    String tableUrl = (String)tablePathState.get(TABLE_URL);
                    String tableId = (String)tablePathState.get(TABLE_ID);
                    String rowUrl = (String)tablePathState.get(ROW_URL);
                    String rowId = (String)tablePathState.get(ROW_ID);
                    Integer headerRow = (Integer)tablePathState.get(HEADER_ROW_NUM);
                    Integer priorityCol = (Integer)tablePathState.get(PRIORITY_COL_NUM);
                    
            
                    // Position among all the table's children, used to spot the header row and to
                    // label unnamed rows.
                    int rowIndex = table.axmlElementIndex(row);
                    int headerRowIndex = -1;
                    if (headerRow != null)
                    {
                        AxmlTableRow headerAxmlRow = (AxmlTableRow)AmlPathUtils.getAxmlElement(this.oHandlerManager, parentAmlPath, "com.lorrono.axml.AxmlTableRow", headerRow.intValue());
                        headerRowIndex = table.axmlElementIndex(headerAxmlRow);
                    }
                    if (this.oHandlerLogger.debugEnabled())
                        this.oHandlerLogger.logDebug( " headerRow " + headerRow + " rowIndex " + rowIndex);
                    // The header row makes no card. Its column collections are kept as the header
                    // content for every later row, and a fresh map collects the next row's
                    // columns.
                    if ((headerRow != null) && (rowIndex == headerRowIndex))
                    {
                        if (this.oHandlerLogger.debugEnabled())
                            this.oHandlerLogger.logDebug("Headers are being set");
                        this.oTableHeaders = this.oTableCols;
                        this.oTableCols = new Hashtable();
                    }
                    else
                    {
                        AmlPathInterface savePath = this.oCurrentAmlPath;
                        WmlCard pageContainer = null;
                        HandlerError handlerError = null;
                        try 
                        {
                            AmlPathInterface documentPath = AmlPathUtils.getAncestorPath(this.oHandlerManager, savePath, "com.lorrono.axml.AxmlDocument");
                            WmlElement documentContainer = WmlAmlElementUtils.getChildContainerWmlElement(this.oHandlerManager, documentPath);
                            // Each row becomes a new card with one paragraph. All column content,
                            // header prefixes, separators and the Back link go into that
                            // paragraph.
                            pageContainer = new WmlCard();
                            
                            WmlP wmlP = new WmlP();
                            pageContainer.addWmlElement(wmlP);
                            
                            try 
                            {
                                AmlPathInterface tablePath = AmlPathUtils.getParentPath(this.oHandlerManager, savePath);
                                AmlPathInterface tableHeaderPath = null;
                                if (headerRow != null)
                                {
                                    tableHeaderPath = AmlPathUtils.getChildPath(this.oHandlerManager, tablePath, headerRowIndex);
                                }

                                // The card is attached under the document's child container, so
                                // row cards sit at document level rather than inside the table's
                                // WML.
                                WmlAmlElementUtils.addWmlElement(this.oHandlerManager, savePath, documentContainer, pageContainer);

                                // Columns are visited by the row's child index 0 up to the number
                                // of collected entries. Each index is turned into a path whose
                                // string matches the key that getTableColContainer used while the
                                // column was built.
                                int size = this.oTableCols.size();
                                for (int i=0; i<size; i++)
                                {
                                    AmlPathInterface  tableColPath = AmlPathUtils.getChildPath(this.oHandlerManager, savePath, i);
                                    WmlElement wmlElement = getTableColContainer(tableColPath);
                                    // A WmlBr separates consecutive columns. Three columns give
                                    // two breaks.
                                    if (i != 0)
                                    {
                                        WmlBr spacer = new WmlBr();
                                        WmlAmlElementUtils.addWmlElement(this.oHandlerManager, savePath, wmlP, spacer);
                                    }
                                    
                                    // With a header row, each column is prefixed by the header
                                    // row's content for the same child index, followed by " : ".
                                    // For example, a header "Name" and a value "Ann" read "Name :
                                    // Ann".
                                    if (tableHeaderPath != null)
                                    {
                                        AmlPathInterface  tableHeaderColPath = AmlPathUtils.getChildPath(this.oHandlerManager, tableHeaderPath, i);
                                        WmlElement headerWmlElements = getTableHeaderContainer(tableHeaderColPath);
                                        int hssize = headerWmlElements.getNumberElements();
                                        if (this.oHandlerLogger.debugEnabled())
                                            this.oHandlerLogger.logDebug(" tableHeaderPath " + tableHeaderPath + " hssize " + hssize);
                                        for (int j=0; j<hssize; j++)
                                        {
                                            WmlElement headerWmlElement = headerWmlElements.wmlElementAt(j);
                                            if (this.oHandlerLogger.debugEnabled())
                                                this.oHandlerLogger.logDebug(" headerWmlElement " + headerWmlElement.getContents());                                                                                                                           
                                            try
                                            {
                                                WmlAmlElementUtils.addWmlElement(this.oHandlerManager, savePath, wmlP, headerWmlElement);
                                            }
                                            catch (HandlerError he)
                                            {
                                                // A header element that cannot be added is skipped
                                                // without logging. The remaining header elements and
                                                // the column content are still added.
                                                Exception ex = he.getException();
                                            }
                                        }
                                        WmlPCData referer = new WmlPCData();
                                        referer.setText(" : ");
                                        WmlAmlElementUtils.addWmlElement(this.oHandlerManager, savePath, wmlP, referer);
                                    }
                                    
                                    int numberElements = wmlElement.getNumberElements();
                            
                                    for (int j=0; j<numberElements; j++)
                                    {
                                        WmlElement tableColElement = wmlElement.wmlElementAt(j);
                                        try
                                        {
                                            WmlAmlElementUtils.addWmlElement(this.oHandlerManager, savePath, wmlP, tableColElement);
                                        }
                                        catch (HandlerError he)
                                        {
                                            // Lack of memory aborts the whole card via the catch
                                            // below. Any other failure affects only this element:
                                            // it is logged and the rest are still added.
                                            if (he.getException() instanceof WmlAmlInsufficientMemoryException)
                                            {
                                                throw he;
                                            }
                                            this.oHandlerLogger.logError(he);
                                        }
                                    }
                                }
                                // Every card ends with a Back link to "#" plus the table id,
                                // preceded by a break when at least one column was written.
                                WmlA wmlA = new WmlA();
                                wmlA.addWmlAttribute("href", "#" + tableId);
                                
                                WmlPCData back = new WmlPCData();
                                back.setText("Back");
                                wmlA.addWmlElement(back);
                                if (size != 0)
                                {
                                    WmlBr spacer = new WmlBr();
                                    WmlAmlElementUtils.addWmlElement(this.oHandlerManager, savePath, wmlP, spacer);
                                }
                                WmlAmlElementUtils.addWmlElement(this.oHandlerManager, savePath, wmlP, wmlA);
                            }
                            catch (HandlerError he)
                            {
                                Exception ex = he.getException();
                                // On lack of memory the half-built card is removed again from the
                                // document container, and the error is kept for rethrowing once
                                // the per-row state has been reset.
                                if (ex instanceof WmlAmlInsufficientMemoryException)
                                {
                                    tableColMemoryError = true;
                                    try 
                                    {
                                        WmlAmlElementUtils.removeWmlElement(this.oHandlerManager, savePath, documentContainer, pageContainer);
                                    }
                                    catch (HandlerError hhe)
                                    {
                                    }
                                    handlerError = he;
                                     
                                }
                            }
                        } 
                        catch (Exception ex)
                        {
                            this.oHandlerLogger.logError(ex);
                        }
                        // Cleared on every path, including failure, so the next row starts with
                        // empty column collections.
                        this.oTableCols.clear();
                        this.oCurrentAmlPath = savePath;

                        if (tableColMemoryError)
                        {
                            // The rethrown error reaches the outer HandlerError catch, which logs
                            // it. This happens before the option is added and before the row
                            // cursors advance.
                            throw handlerError;
                        }
                    
                        AmlPathInterface rowPath = this.oCurrentAmlPath;
                        // PRIORITY_COL_NUM counts AxmlTableCol elements, not all children, so it
                        // is mapped to a child index before its descendants are searched.
                        AxmlTableCol column = (AxmlTableCol)AmlPathUtils.getAxmlElement(this.oHandlerManager, rowPath, "com.lorrono.axml.AxmlTableCol", priorityCol.intValue());

                        AmlPathInterface colPath = AmlPathUtils.getChildPath(this.oHandlerManager, rowPath, row.axmlElementIndex(column));
                        AmlPathInterface textPath = AmlPathUtils.getFirstDescendentPath(this.oHandlerManager, colPath, "com.lorrono.axml.AxmlText");

                        AxmlText text = null; 
                        String priorityStr = null;
                        WmlImg priorityImg = null;
                    
                        // The label comes from the first AxmlText descendant's "text" attribute.
                        // Only when there is no text descendant is the first AxmlImage looked up,
                        // rendered through its top style element to obtain a WmlImg.
                        if (textPath != null)
                        {
                            text = (AxmlText)AmlPathUtils.getAmlElement(this.oHandlerManager, textPath);

                            if (text != null)
                            {
                                priorityStr = text.getAxmlAttributeValue("text");
                            }
                        }
                        else
                        {
                            AmlPathInterface imgPath = AmlPathUtils.getFirstDescendentPath(this.oHandlerManager, colPath, "com.lorrono.axml.AxmlImage");
                            if (imgPath != null)
                            {
                                getTopStyleElementStateEvent = new WmlAmlGetTopStyleElementStateHandlerEvent(imgPath);
                                this.oHandlerManager.postEventNow(getTopStyleElementStateEvent);
                                topStyleXmlElement = (XmlElementInterface)getTopStyleElementStateEvent.getXmlElement(); 
              
                                XmlElementInterface xmlElement = topStyleXmlElement.getXmlElement(0);

                                WmlElement wmlElement = WmlAmlElementUtils.getWmlElement(this.oHandlerManager, imgPath, xmlElement); 
                                if (wmlElement instanceof WmlImg)
                                {
                                    priorityImg = (WmlImg) wmlElement;
                                }
                            }
                        }
                        // Without text, the row's child index names it. A row at child index 4 is
                        // labelled "Row4".
                        if (priorityStr == null)
                        {
                            priorityStr = "Row" + rowIndex;
                        }
                    
                        // An image's alt attribute, when present, replaces the "RowN" fallback.
                        if (priorityImg != null)
                        {
                            String altText = priorityImg.getWmlAttributeValue("alt");
                            if (altText != null)
                            {
                                priorityStr = altText;
                            }
                        }
                    
                        if (this.oHandlerLogger.debugEnabled())
                            this.oHandlerLogger.logDebug("priorityStr ======= " + priorityStr);

                        // The option's onpick is the row URL from the last row-creation event, for
                        // example "#t1r3". The card is given the matching id "t1r3", so picking
                        // the option opens this row's card.
                        WmlOption choiceEntry = new WmlOption();
                        choiceEntry.addWmlAttribute("onpick", rowUrl);
                                    
                        if (priorityStr != null)
                        {
                            WmlPCData cetext = new WmlPCData();
                            cetext.addWmlAttribute("text", priorityStr);
                            choiceEntry.addWmlElement(cetext);
                        }
                        if (pageContainer != null)
                        {
                            pageContainer.addWmlAttribute("id", rowId);
                        }
                        try 
                        {
                            if (this.oHandlerLogger.debugEnabled())
                                this.oHandlerLogger.logDebug("adding option to select");
                            // The option goes into the select found by getWmlSelectElement. A
                            // failed addition is logged, and the card stays in place.
                            tableWmlElement = getWmlSelectElement(tableWmlElement);
                            if (tableWmlElement != null)
                            {
                                if (this.oHandlerLogger.debugEnabled())
                                    this.oHandlerLogger.logDebug(" Table tableWmlElement = " + tableWmlElement + " choiceEntry = " + choiceEntry);
                                WmlAmlElementUtils.addWmlElement(this.oHandlerManager, parentAmlPath, tableWmlElement, choiceEntry);
                            }  
                        }
                        catch (HandlerError he)
                        {
                            this.oHandlerLogger.logError(he);
                        }

                        WmlAmlGetWmlChildContainerStateHandlerEvent getWmlChildContainerEvent = new WmlAmlGetWmlChildContainerStateHandlerEvent(rowPath);
                        this.oHandlerManager.postEventNow(getWmlChildContainerEvent);
                        getWmlChildContainerEvent.getWmlElement();
                    }
                    // Advancing happens for header and data rows alike, mirroring the choice made
                    // at row creation. With permanent [0,2] and regular [1,3], rows come out in
                    // the order 0, 2, 1, 3, and the next row creation then yields no row.
                    Vector permanentRows = (Vector)tablePathState.get(PERMANENT_ROWS);
                    Vector regularRows = (Vector)tablePathState.get(REGULAR_ROWS);
                    int permIndex = ((Integer)tablePathState.get(PERMANENT_ROW_INDEX)).intValue();
                    int regIndex = ((Integer)tablePathState.get(REGULAR_ROW_INDEX)).intValue();
                
                    if (permIndex < permanentRows.size())
                    {
                        tablePathState.put(PERMANENT_ROW_INDEX, new Integer(++permIndex));
                    }
                    else
                    {
                        tablePathState.put(REGULAR_ROW_INDEX, new Integer(++regIndex));
                    }
                }
            }
            catch (HandlerError he)
            {
                this.oHandlerLogger.logError(he);
            }
            catch (Exception ex)
            {
                this.oHandlerLogger.logError(ex);
            }
            // Either the tree walk continues from the row, or the insufficient-memory event is
            // posted for the same row.
            if (!tableColMemoryError)
            {
                WmlAmlCreateNextElementHandlerEvent createNextElementHandlerEvent = new WmlAmlCreateNextElementHandlerEvent(this.oCurrentAmlPath);
                this.oHandlerManager.postEvent(createNextElementHandlerEvent);
            }
            else
            {
                WmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new WmlAmlInsufficientMemoryHandlerEvent(this.oCurrentAmlPath);
                this.oHandlerManager.postEvent(insufficientMemoryEvent);
            }
        }
    }

    /**
     * Removes the path's top WML element from its parent's child container through a synchronous
     * remove event. Not-found and index-out-of-bounds errors count as already removed and are
     * ignored; any other error propagates. Returns the same path for restarting.
     */
    private AmlPathInterface detachFromTree(AmlPathInterface currentAmlPath)
        throws HandlerError
    {
        WmlElement topElement = WmlAmlElementUtils.getTopWmlElement(this.oHandlerManager, currentAmlPath);

        AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, currentAmlPath);
        WmlElement childContainerElement = 
               WmlAmlElementUtils.getChildContainerWmlElement(this.oHandlerManager, parentAmlPath);
               
        try
        {
            WmlAmlRemoveWmlElementHandletEvent removeWmlElementEvent = new WmlAmlRemoveWmlElementHandletEvent(childContainerElement, topElement);
            this.oHandlerManager.postEventNow(removeWmlElementEvent);
        }
        catch (HandlerError he)
        {
            Exception ex = he.getException();
            
            if ( !( (ex instanceof WmlElementNotFoundException)
                    || (ex instanceof WmlElementIndexOutOfBoundsException)))
            {
                // error
                throw he;
            }
        }

        return currentAmlPath;
    }

    /**
     * Builds the column order by ascending priority. Each AxmlTableCol takes its "priority"
     * attribute, or its column number when the attribute is absent. A non-numeric attribute throws
     * NumberFormatException to the caller. Example: priorities [2,0,1] sort to [0,1,2] and give
     * the order [1,2,0], so column 1 ranks first.
     */
    private void setPriorityOrder(Hashtable state, AxmlTableRow row)
    {
        int numElements = row.getNumberElements();
        Vector priorityOrder = new Vector();
        Vector priorities = new Vector();
        int colNum = 0;
        for (int i=0; i<numElements; i++)
        {
            AxmlElement child = (AxmlElement)row.axmlElementAt(i);
            if (child instanceof AxmlTableCol)
            {
                int priority = colNum;
                String priorityAttr = child.getAxmlAttributeValue("priority");

                if (priorityAttr != null)
                {
                    priority = (new Integer(priorityAttr)).intValue();
                }
                priorities.addElement(new Integer(priority));
                colNum++;
            }
        }
        Object[] prioritiesArray = priorities.toArray();
        Arrays.sort(prioritiesArray);
        // this will order the columns based on the priority
        for (int i=0; i<prioritiesArray.length; i++)
        {
            Object priority = prioritiesArray[i];
            // indexOf returns the first match, so equal priorities map to the same column.
            // Priorities [1,1] give the order [0,0].
            priorityOrder.addElement(new Integer(priorities.indexOf(priority)));
        }
        state.put(PRIORITY_COL_ORDER, priorityOrder);
    }

    /**
     * Builds WML copies of a header row's contents, one vector per AxmlTableCol in column order.
     * The row path is taken as a child of oCurrentAmlPath. Header objects are stored only when at
     * least one element was produced, and the result reports whether any were.
     */
    private boolean setHeaderObjects(Hashtable state, int rowindex, AxmlTableRow row)
    {
        boolean validHeaderObjectsExist = false;
        Vector headerObjs = new Vector();
        try 
        {
            AmlPathInterface rowPath = AmlPathUtils.getChildPath(this.oHandlerManager, this.oCurrentAmlPath, rowindex);
            int numCols = AmlPathUtils.getNumberAmlElements(this.oHandlerManager, rowPath, "com.lorrono.axml.AxmlTableCol");
            for (int i=0; i<numCols; i++)
            {
                Vector colHeaderObjs = new Vector();
                AxmlTableCol column = (AxmlTableCol)AmlPathUtils.getAxmlElement(this.oHandlerManager, rowPath, "com.lorrono.axml.AxmlTableCol", i);
                AmlPathInterface colPath = AmlPathUtils.getChildPath(this.oHandlerManager, rowPath, row.axmlElementIndex(column));

                int numElements = column.getNumberElements();
                for (int j=0; j<numElements; j++)
                {
                    AxmlElement child = column.axmlElementAt(j);
                    // Text becomes PCData, with missing text as "". Images become a WmlImg with
                    // src and alt copied. Links are built through a synchronous link event and
                    // kept only when one is returned. Breaks become WmlBr. Other child types are
                    // skipped.
                    if (child instanceof AxmlText)
                    {
                        String textStr = ((AxmlText)child).getAxmlAttributeValue("text");
                        if (textStr == null)
                        {
                            textStr = "";
                        }
                        WmlPCData wmlPCData = new WmlPCData();
                        wmlPCData.addWmlAttribute("text", textStr);
                        colHeaderObjs.addElement(wmlPCData);
                        validHeaderObjectsExist = true;
                    }
                    else if (child instanceof AxmlImage)
                    {
                        String imageSrc = ((AxmlImage)child).getAxmlAttributeValue("src");
                        String imageAlt = ((AxmlImage)child).getAxmlAttributeValue("alt");

                        WmlImg wmlImage = new WmlImg();
                        wmlImage.addWmlAttribute("src", imageSrc);
                        wmlImage.addWmlAttribute("alt", imageAlt);
                        colHeaderObjs.addElement(wmlImage);
                        validHeaderObjectsExist = true;
                    }
                    else if (child instanceof AxmlLink)
                    {
                        WmlAmlCreateLinkHandletEvent createLinkEvent = new WmlAmlCreateLinkHandletEvent((AxmlLink)child);
                        this.oHandlerManager.postEventNow(createLinkEvent);
                        WmlElement link = createLinkEvent.getWmlElement();
                        if (link != null)
                        {
                            colHeaderObjs.addElement(link);
                            validHeaderObjectsExist = true;
                        }

                        if (this.oHandlerLogger.debugEnabled())
                            this.oHandlerLogger.logDebug("Collecting links......... ");
                    }
                    else if (child instanceof AxmlBr)
                    {
                        colHeaderObjs.addElement(new WmlBr());
                        validHeaderObjectsExist = true;
                    }
                }
                headerObjs.addElement(colHeaderObjs);
            }
        } 
        catch (Exception ex)
        {
            // A failure partway is logged. Columns collected before the failure can still be
            // stored below.
            this.oHandlerLogger.logError(ex);
        }
        if (validHeaderObjectsExist && (headerObjs.size() > 0))
        {
            state.put(HEADER_OBJS, headerObjs);
        }
        return validHeaderObjectsExist;
    }

    /**
     * Gives each element in a row's WML an id and chains Back links between them. Containers are
     * reduced to their first leaf. The first element gets the row id, and element i gets the row
     * id plus "c" plus i.
     */
    private void addNavigation(AmlPathInterface rowPath, WmlElement rowWmlElement,  String rowId, String rowUrl, String tableId)
    {
        int numElements = rowWmlElement.getNumberElements();
        int colNum = 0;                    
        try
        {
            WmlElement prevLinkElement = null;
            WmlElement linkElement = null;
            for (int i=0; i<numElements; i++)
            {
                WmlElement child = rowWmlElement.wmlElementAt(i);
                
                linkElement = null;
                if (child instanceof WmlContainer)
                {
                    linkElement = getWmlElementFromContainer(child);
                }
                else
                {
                    linkElement = child;
                }
                
                if (linkElement != null)
                {
                    StringBuffer elementName = null;
                    StringBuffer elementUrl = null;

                    if (i==0)
                    {
                        WmlAmlElementUtils.addWmlAttribute(this.oHandlerManager, rowPath, linkElement, "id", rowId);
                    }
                    else
                    {
                        // For row id "t1r3" and i = 2, the id is "t1r3c2" and the URL is "#c2".
                        elementName = new StringBuffer(rowId);
                        elementName.append(URL_COL_IDENTIFIER);
                        elementName.append(i);

                        elementUrl = new StringBuffer(URL_IDENTIFIER_SEPARATOR);
                        elementUrl.append(URL_COL_IDENTIFIER);
                        elementUrl.append(i);
                        WmlAmlElementUtils.addWmlAttribute(this.oHandlerManager, rowPath, linkElement, "id", elementName.toString());
                    }
                    
                    // The previous element receives, at position 0, a link labelled "Back" whose
                    // href is the current element's URL.
                    if (prevLinkElement != null)
                    {
                        WmlA more = new WmlA();
                        more.addWmlAttribute("href", elementUrl.toString());

                        WmlPCData label = new WmlPCData();
                        label.addWmlAttribute("text", "Back");

                        WmlAmlElementUtils.addWmlElement(this.oHandlerManager, rowPath, prevLinkElement, more, 0);
                        WmlAmlElementUtils.addWmlElement(this.oHandlerManager, rowPath, more, label);
                    }
                    prevLinkElement = linkElement;
                }
            }
            // The last element found gets a Back link to "#" plus the table id at position 0. No
            // link is added when no element was found.
            WmlElement lastLinkElement = null;
            if (prevLinkElement != null)
            {
                lastLinkElement = prevLinkElement;
            }
            else if (linkElement != null)
            {
                lastLinkElement = linkElement;
            }
            if (lastLinkElement != null)
            {
                WmlA back = new WmlA();
                back.addWmlAttribute("href", "#" + tableId);

                WmlPCData label = new WmlPCData();
                label.addWmlAttribute("text", "Back");

                WmlAmlElementUtils.addWmlElement(this.oHandlerManager, rowPath, lastLinkElement, back, 0);
                WmlAmlElementUtils.addWmlElement(this.oHandlerManager, rowPath, back, label);
            }
        }
        catch (HandlerError he)
        {
            this.oHandlerLogger.logError(he);
        }
        catch (Exception ex)
        {
            this.oHandlerLogger.logError(ex);
        }
    }

    /**
     * Descends through first children until it reaches a non-container. A failed lookup, such as
     * on an empty container, is logged and yields null.
     */
    private WmlElement getWmlElementFromContainer(WmlElement wmlElement) 
    {
        try
        {
            WmlElement tmpWmlElement = wmlElement.wmlElementAt(0);
            if (tmpWmlElement instanceof WmlContainer)
            {
                tmpWmlElement = getWmlElementFromContainer(tmpWmlElement);
            }
            return tmpWmlElement;
        }
        catch (Exception ex)
        {
            this.oHandlerLogger.logError(ex);
        }
        return null;
    }

    /**
     * Scans the direct children in order and returns the first direct WmlOption child it meets.
     * Container children are searched recursively, but that result is kept only until the loop
     * reads the next child.
     */
    private WmlElement getFirstWmlOptionElement(WmlElement parent)
    {
        WmlElement element = null;;
        
        int numberElements = parent.getNumberElements();
        
        try
        {
            for (int i=0; i<numberElements; i++)
            {
                element = parent.wmlElementAt(i);
                if (element instanceof WmlContainer)
                {
                    element = getFirstWmlOptionElement(element);
                }
                else if (element instanceof WmlOption)
                {
                    return element;
                }
            }
        }
        catch (WmlElementIndexOutOfBoundsException ex)
        {
        }
        

        return element;
    }

    /**
     * Same scan as getFirstWmlOptionElement, looking for a WmlImg instead of a WmlOption.
     */
    private WmlElement getFirstWmlImgElement(WmlElement parent)
    {
        WmlElement element = null;;
        
        int numberElements = parent.getNumberElements();
        
        try
        {
            for (int i=0; i<numberElements; i++)
            {
                element = parent.wmlElementAt(i);
                if (element instanceof WmlContainer)
                {
                    element = getFirstWmlImgElement(element);
                }
                else if (element instanceof WmlImg)
                {
                    return element;
                }
            }
        }
        catch (WmlElementIndexOutOfBoundsException ex)
        {
        }

        return element;
    }

    /**
     * Returns the element itself if it is a WmlSelect, otherwise its first direct WmlSelect child.
     * Only one level is searched. When no child matches, the last child read is returned, or null
     * when there are none.
     */
    private WmlElement getWmlSelectElement(WmlElement wmlElement)
    {
        if (wmlElement instanceof WmlSelect)
        {
            return wmlElement;
        }
        
        WmlElement element = null;;

        int numberElements = wmlElement.getNumberElements();

        try
        {
            for (int i=0; i<numberElements; i++)
            {
                element = wmlElement.wmlElementAt(i);
                
                if (element instanceof WmlSelect)
                {
                    return element;
                }
            }
        }
        catch (WmlElementIndexOutOfBoundsException ex)
        {
        }

        return element;
    }
}
