/*
 * Converts an AXML table into HDML that shows one row at a time. The table's own HDML element
 * receives the priority column's header content and one choice entry per rendered row, and each
 * entry points at an anchor on that row. A create-table event scans the rows once and stores
 * per-table state in tableState under the table's canonical path. Later create-element and
 * next-child-none events for the table's rows read and advance that state, so the table event must
 * come first. Detach events drop HDML and state, and column-header queries read the stored header
 * objects.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.AxmlBr;
import com.lorrono.axml.AxmlImage;
import com.lorrono.axml.AxmlLink;
import com.lorrono.axml.AxmlTable;
import com.lorrono.axml.AxmlTableCol;
import com.lorrono.axml.AxmlTableRow;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlAction;
import com.lorrono.hdml.HdmlBr;
import com.lorrono.hdml.HdmlCe;
import com.lorrono.hdml.HdmlChoice;
import com.lorrono.hdml.HdmlContainer;
import com.lorrono.hdml.HdmlDisplay;
import com.lorrono.hdml.HdmlEntry;
import com.lorrono.hdml.HdmlImg;
import com.lorrono.hdml.HdmlPCData;
import com.lorrono.hdml.exceptions.HdmlAttributeCannotBeAddedException;
import com.lorrono.hdml.exceptions.HdmlElementIndexOutOfBoundsException;
import com.lorrono.hdml.exceptions.HdmlElementNotFoundException;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlCreateLinkHandletEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlCreateTableHandledHandletEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlCreateTableHandletEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlGetColumnHeaderHdmlElementEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlSetFormElementEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateElementHandledHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateNextChildNoneHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetHdmlChildContainerStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlPathHandlerEvent;
import com.lorrono.modules.hdml.handlets.HdmlAmlHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddHdmlAttributeHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddHdmlElementHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

/**
 * One instance keeps state for every table it handles, keyed by canonical path, and an entry lasts
 * until a detach event for that table removes it. saCurrentAmlPath is overwritten by each handled
 * event.
 */
public class HdmlAmlCreateTableHandlet extends HdmlAmlHandlet {

    /** The constant string used for storing the vector containing the rows
     *  that are neither header rows nor permanent rows
     */
    private static final String REGULAR_ROWS =  "regular";

    /** The constant string used for storing the vector containing permanent
     *  rows
     */
    private static final String PERMANENT_ROWS = "permanent";

    /** The constant string used for storing the index value of REGULAR_ROW
     *  that is currently being used for creating a row.
     */
    private static final String REGULAR_ROW_INDEX = "rindex";

    /** The constant string used for storing the index value of PERMANENT ROW
     *  that is currently being used for creating a row.
     */
    private static final String PERMANENT_ROW_INDEX = "pindex";

    /** The constant string used for storing the display text currently
     *  displayed.
     */
    private static final String CURRENT_DISPLAY =  "display";

    /** The constant string used for storing the priority order of columns.
     */
    private static final String PRIORITY_COL_ORDER = "col_order";

    private static final String PRIORITY_DATA = "pdata";

    /** The constant string used for storing the priority column number
     */
    private static final String PRIORITY_COL_NUM = "pcolnum";

    /** The constant string used for storing the vector containing the
     *  header row HDML elements column wise.
     */
    private static final String HEADER_OBJS =  "hobjs";

    /** The constant string used for storing the index value of header row.
     */
    private static final String HEADER_ROW_NUM = "hrow";

    /** The constant string used for storing the table URL
     */
    private static final String TABLE_URL = "tableurl";

    /**
     * Key for the element ID that the page allocator reports when the table is created. It is the
     * prefix of every row anchor name and, after the separator, the destination of each row's Back
     * action.
     */
    private static final String TABLE_ID = "tableid";

    /**
     * Placed between the table ID and a row's ordinal among the table's rows, so table ID "t" and
     * ordinal 3 give the row anchor name "tr3".
     */
    private static final String URL_ROW_IDENTIFIER = "r";

    /**
     * Placed between a row anchor name and a child index to name later cells of a row, so child 2
     * of row "tr3" is named "tr3c2".
     */
    private static final String URL_COL_IDENTIFIER = "c";

    /**
     * Prefixed to an anchor name to build a destination that refers to it, as in "#tr3" for the
     * row anchor "tr3".
     */
    private static final String URL_IDENTIFIER_SEPARATOR = "#";

    /**
     * Key for the destination of the row most recently chosen by a create-element event; the
     * next-child-none branch reads it back as the dest of that row's choice entry.
     */
    private static final String ROW_URL = "row_url";

    /**
     * Key for the anchor name of the row most recently chosen by a create-element event;
     * addNavigation gives this name to the row's first element when it is a stop.
     */
    private static final String ROW_ID = "row_id";

    /**
     * Key for a Boolean that is true when the last header row seen yielded header objects. It is
     * false when that row yielded none and was therefore queued as a permanent row, to be rendered
     * like any other row.
     */
    private static final String HEADER_CREATION = "headercreation";

    /**
     * Maps a table's canonical path string to that table's own Hashtable, whose entries are stored
     * under the key constants above.
     */
    private Hashtable tableState;
    /**
     * Path of the event being handled. setHeaderObjects resolves row paths against it, so it must
     * hold the table path when that method runs, and the create-table and next-child-none branches
     * post their follow-up events with it.
     */
    private AmlPathInterface saCurrentAmlPath;

    /**
     * State starts empty; a table gains an entry only when its create-table event gets through to
     * the final put.
     */
    public HdmlAmlCreateTableHandlet() {
        tableState = new Hashtable();
    }

    /**
     * Names the five event types this handlet subscribes to; handleEventNow serves the
     * column-header and detach events, and handleEvent serves the other three.
     */
    public Vector getEvents() {
        Vector events = new Vector();

        HdmlEventDescriptor eventDescriptor;
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlCreateTableHandletEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetColumnHeaderHdmlElementEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlDetachFromTreeMemoryHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlCreateElementHandlerEvent");
        events.addElement(eventDescriptor);
        eventDescriptor = new HdmlEventDescriptor("HdmlAmlCreateNextChildNoneHandlerEvent");
        events.addElement(eventDescriptor);

        return events;
    }

    /**
     * Scores how strongly this handlet claims the current event, where 0 means not at all.
     * Create-table and column-header events always score 20. The other three score only when the
     * path test below passes, and any exception during the test leaves the score at 0.
     */
    public long hdmlAmlRelevance() {
        long currentHdmlAmlRelevance = 0;

        if (oCurrentEvent instanceof HdmlAmlCreateTableHandletEvent) {
             // cast to event
            HdmlAmlCreateTableHandletEvent event = (HdmlAmlCreateTableHandletEvent) oCurrentEvent;

            currentHdmlAmlRelevance = 20;
        }
        else if (oCurrentEvent instanceof HdmlAmlGetColumnHeaderHdmlElementEvent) {
            // cast to event
            HdmlAmlGetColumnHeaderHdmlElementEvent event = (HdmlAmlGetColumnHeaderHdmlElementEvent) oCurrentEvent;

            currentHdmlAmlRelevance = 20;
        }
        else if (oCurrentEvent instanceof HdmlAmlDetachFromTreeMemoryHandlerEvent) {
             // cast to event
            HdmlAmlDetachFromTreeMemoryHandlerEvent event = (HdmlAmlDetachFromTreeMemoryHandlerEvent) oCurrentEvent;

            // get the amlpath
            AmlPathInterface currentAmlPath = event.getAmlPath();

            // relevant only for elements inside a table
            try {
                // A detach scores 30 only when an AxmlTable ancestor is found; detaches with no
                // table ancestor score 0.
                AmlPathInterface ancestorPath = AmlPathUtils.getAncestorPath(oHandlerManager, currentAmlPath, "com.lorrono.axml.AxmlTable");

                if (ancestorPath != null) {

                    currentHdmlAmlRelevance = 30;
                }
            }
            catch (Exception ex) {
            }
        }
        else if (oCurrentEvent instanceof HdmlAmlCreateElementHandlerEvent) {
             // cast to event
            HdmlAmlCreateElementHandlerEvent event = (HdmlAmlCreateElementHandlerEvent) oCurrentEvent;

            // get the amlpath
            AmlPathInterface currentAmlPath = event.getAmlPath();
            boolean postHighRelevance = false;

            // The cast fails for events that are not HdmlAmlPathHandlerEvent, and the catch then
            // leaves the score at 0.
            try {
                // cast to event
                HdmlAmlPathHandlerEvent pathHandlerEvent = (HdmlAmlPathHandlerEvent) oCurrentEvent;

                AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);

                if (parentAmlPath != null) {
                    AxmlElement parentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);

                    // Only a row whose direct parent is a table scores 30; other children of a
                    // table, and rows that are not direct children of a table, score nothing.
                    if (parentAmlElement instanceof AxmlTable) {
                        AxmlElement childAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, currentAmlPath);
                        if (childAmlElement instanceof AxmlTableRow) {
                            postHighRelevance = true;
                        }
                    }

                    if (postHighRelevance == true) {
                        currentHdmlAmlRelevance = 30;
                    }
                }
            }
            catch (Exception ex) {

            }
        }
        else if (oCurrentEvent instanceof HdmlAmlCreateNextChildNoneHandlerEvent) {
             // cast to event
            HdmlAmlCreateNextChildNoneHandlerEvent event = (HdmlAmlCreateNextChildNoneHandlerEvent) oCurrentEvent;

            // get the amlpath
            AmlPathInterface currentAmlPath = event.getAmlPath();
            boolean postHighRelevance = false;

            try {
                // cast to event
                HdmlAmlPathHandlerEvent pathHandlerEvent = (HdmlAmlPathHandlerEvent) oCurrentEvent;

                AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);

                if (parentAmlPath != null) {
                    AxmlElement parentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);

                    // A finished row directly under a table, or a finished table whose parent is
                    // not a table, scores 40. Both cases are handled by the next-child-none branch
                    // of handleEvent.
                    if (parentAmlElement instanceof AxmlTable) {
                        AxmlElement childAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, currentAmlPath);
                        if (childAmlElement instanceof AxmlTableRow) {
                            postHighRelevance = true;
                        }
                    } else {
                        AxmlElement childAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, currentAmlPath);
                        if (childAmlElement instanceof AxmlTable) {
                            postHighRelevance = true;
                        }
                    }

                    if (postHighRelevance == true) {
                        currentHdmlAmlRelevance = 40;
                    }
                }
            }
            catch (Exception ex) {

            }
        }

        return currentHdmlAmlRelevance;
    }

    /**
     * Serves the two events that need an answer before the poster continues. The column-header
     * query fills in the event's header elements, and the detach event removes HDML and sets a
     * restart path. Failures in either branch are swallowed and leave the event unchanged.
     */
    public void handleEventNow() throws HandlerError {
        oCurrentEvent = oEvent;

        if (oCurrentEvent instanceof HdmlAmlGetColumnHeaderHdmlElementEvent) {

            try {
                // cast to event
                HdmlAmlGetColumnHeaderHdmlElementEvent getColumnHeaderHdmlElementEvent = (HdmlAmlGetColumnHeaderHdmlElementEvent) oCurrentEvent;

                // get the path of the column whose header elements are requested
                AmlPathInterface colPath = getColumnHeaderHdmlElementEvent.getColumnPath();

                AxmlTableCol column = (AxmlTableCol)AmlPathUtils.getAmlElement(oHandlerManager, colPath);

                // the parent of a column must be a table row
                AmlPathInterface rowPath = AmlPathUtils.getParentPath(oHandlerManager, colPath);

                AxmlTableRow row = (AxmlTableRow)AmlPathUtils.getAmlElement(oHandlerManager, rowPath);
                // The row's parent is taken as the table, whose stored state holds the header
                // objects; a missing state throws, and the catch leaves the event without header
                // elements.
                AmlPathInterface tablePath = AmlPathUtils.getParentPath(oHandlerManager, rowPath);

                // get the state for the table
                Hashtable tablePathState = (Hashtable)tableState.get(tablePath.getCanonicalPath());

                Vector headerObjs = (Vector)tablePathState.get(HEADER_OBJS);
                Vector colHeaderObjs = null;
                if ((headerObjs != null) && (headerObjs.size() > 0)) {
                    // Header objects are stored by column ordinal, so the requested column's
                    // ordinal is found by comparing its path with each AxmlTableCol child's path.
                    // For a row with children text, col, col, the second col has child index 2 but
                    // ordinal 1, so it gets headerObjs element 1.
                    int numCols = AmlPathUtils.getNumberAmlElements(oHandlerManager, rowPath, "com.lorrono.axml.AxmlTableCol");
                    for (int i = 0; i < numCols; i++) {
                        AxmlTableCol tmpColumn = (AxmlTableCol)AmlPathUtils.getAxmlElement(oHandlerManager, rowPath, "com.lorrono.axml.AxmlTableCol", i);
                        AmlPathInterface tmpColPath = AmlPathUtils.getChildPath(oHandlerManager, rowPath, row.axmlElementIndex(tmpColumn));
                        if (colPath.toString().equals(tmpColPath.toString()) == true) {
                            colHeaderObjs = (Vector)headerObjs.elementAt(i);
                            break;
                        }
                    }
                }

                // Stays null when the table has no header objects or when no column path matches.
                getColumnHeaderHdmlElementEvent.setHeaderHdmlElements(colHeaderObjs);

            }
            catch (Exception ex) {
            }
        }
        else if (oCurrentEvent instanceof HdmlAmlDetachFromTreeMemoryHandlerEvent) {
            // cast to event
            HdmlAmlDetachFromTreeMemoryHandlerEvent detachFromTreeMemoryEvent = (HdmlAmlDetachFromTreeMemoryHandlerEvent) oCurrentEvent;

            AmlPathInterface path = null;

            try {

                // get our current amlpath
                saCurrentAmlPath = ((HdmlAmlDetachFromTreeMemoryHandlerEvent) oCurrentEvent).getAmlPath();

                AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, saCurrentAmlPath);

                // A table loses its whole state before it is detached, so a later create-table
                // event rebuilds the state from scratch.
                if (axmlElement instanceof AxmlTable) {
                    // remove state for event path
                    tableState.remove(saCurrentAmlPath.getCanonicalPath());
                    path = saCurrentAmlPath;
                } else if (axmlElement instanceof AxmlTableRow) {
                    // A row is detached as it is, and its table's counters are left alone.
                    path = saCurrentAmlPath;
                } else {
                    // detach the enclosing row and reset the permanent row index of its table
                    path = AmlPathUtils.getAncestorPath(oHandlerManager, saCurrentAmlPath,"com.lorrono.axml.AxmlTableRow");

                    if (path != null) {
                        AmlPathInterface tablePath = AmlPathUtils.getParentPath(oHandlerManager, path);

                        Hashtable tablePathState = (Hashtable)tableState.get(tablePath.getCanonicalPath());

                        if (tablePathState != null) {
                            // Resetting to 0 makes the create-element branch start again from the
                            // first permanent row, so permanent rows are offered again before the
                            // remaining regular rows; the regular counter keeps its value.
                            tablePathState.put(PERMANENT_ROW_INDEX, new Integer(0));
                        }
                    }
                }

                if (path != null) {
                    // The restart path is the detached path itself, as returned by detachFromTree.
                    // When no table, row or enclosing row is found, nothing is detached and no
                    // restart path is set.
                    AmlPathInterface restartPath = detachFromTree(path);
                    detachFromTreeMemoryEvent.setRestartAmlPath(restartPath);
                }
            }
            catch (Exception ex) {
            }
        }
    }

    /**
     * Serves the three queued events. Each branch ends by posting a follow-up event even when its
     * work fails, so the event chain that follows still receives its event.
     */
    public void handleEvent() {
        oCurrentEvent = oEvent;

        if (oCurrentEvent instanceof HdmlAmlCreateTableHandletEvent) {

            try {
                // get our current amlpath
                saCurrentAmlPath = ((HdmlAmlCreateTableHandletEvent) oCurrentEvent).getAmlPath();

                // Only a table path does any work here; for any other element the handled event is
                // still posted below.
                AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, saCurrentAmlPath);

                if (axmlElement instanceof AxmlTable) {

                    AxmlTable table = (AxmlTable)axmlElement;

                    // The page allocator's current URL and ID are read here, while the table
                    // itself is being created, and are stored in the table state below.
                    PageAllocatorInterface pageAllocator = HdmlAmlElementUtils.getPageAllocator(oHandlerManager);
                    String tableURL = pageAllocator.getCurrentElementURL();
                    String tableId = pageAllocator.getCurrentElementID();

                    // generate an amlpathhandlerevent to get the top style element state
                    HdmlAmlGetTopStyleElementStateHandlerEvent getTopStyleElementStateEvent = new HdmlAmlGetTopStyleElementStateHandlerEvent(saCurrentAmlPath);

                    // post the event
                    oHandlerManager.postEventNow(getTopStyleElementStateEvent);

                    // retrieve the new xmlelement
                    XmlElementInterface topStyleXmlElement = getTopStyleElementStateEvent.getXmlElement();

                    // The first child of the top style element is converted by the "Get" event
                    // into the table's HDML element. Header objects and, later, each row's choice
                    // entry are added to this element.
                    XmlElementInterface choiceXmlElement = (XmlElementInterface) topStyleXmlElement.getXmlElement(0);

                    // generate an HdmlAmlXmlHdmlElementHandletEvent to get our HdmlElement structure
                    HdmlAmlXmlHdmlElementHandletEvent getHdmlElementEvent = new HdmlAmlXmlHdmlElementHandletEvent("Get", saCurrentAmlPath, choiceXmlElement);
                    oHandlerManager.postEventNow(getHdmlElementEvent);
                    HdmlElement tableHdmlElement = getHdmlElementEvent.getHdmlElement();

                    int numRows = AmlPathUtils.getNumberAmlElements(oHandlerManager, saCurrentAmlPath, "com.lorrono.axml.AxmlTableRow");

                    // State is built only the first time a table is created. Later create-table
                    // events for the same path reuse the stored row lists and counters and only
                    // refresh the URL, the ID and the header content below.
                    Hashtable tablePathState = (Hashtable)tableState.get(saCurrentAmlPath.getCanonicalPath());
                    if (tablePathState == null) {
                        tablePathState = new Hashtable();

                        // headerRow stays -1 when no row has header="true"; headerRows counts the
                        // header rows that produced no header objects.
                        int headerRow = -1;
                        int headerRows = 0;

                        Vector permanentRows = new Vector();
                        Vector regularRows = new Vector();

                        AxmlTableRow priorityRow = null;

                        for (int i = 0; i < numRows; i++) {
                            AxmlTableRow row = (AxmlTableRow)AmlPathUtils.getAxmlElement(oHandlerManager, saCurrentAmlPath, "com.lorrono.axml.AxmlTableRow", i);
                            String headerAttr = (String)row.getAxmlAttributeValue("header");
                            // Each header row replaces any earlier one as the priority row and the
                            // header row, so when there are several header rows the last one wins,
                            // for HEADER_CREATION as well.
                            if ((headerAttr != null) && (headerAttr.equals("true")) == true) {
                                // set the header elements - in column order
                                if (setHeaderObjects(tablePathState, table.axmlElementIndex(row), row) == false) {
                                    //set this row as permanent row.
                                    permanentRows.add(headerRows++,new Integer(i));
                                    tablePathState.put(HEADER_CREATION,new Boolean(false));
                                }
                                else {
                                    tablePathState.put(HEADER_CREATION,new Boolean(true));
                                }
                                // the header row determines the column priorities
                                priorityRow = row;
                                headerRow = i;
                            }
                            else {
                                String persistAttr = (String)row.getAxmlAttributeValue("persist");
                                // Rows with persist="true" are offered before regular rows each
                                // time the permanent counter is at or reset to 0; every other row
                                // goes to the regular list in document order.
                                if ((persistAttr != null) && (persistAttr.equals("true")) == true) {
                                    permanentRows.add(new Integer(i));
                                }
                                else {
                                    regularRows.add(new Integer(i));
                                }

                                // Row 0 sets the priority order only when it is not a header, and
                                // a later header row still overrides it.
                                if (i == 0) {
                                    priorityRow = row;
                                }
                            }
                        }

                        // With no rows, priorityRow is still null here and setPriorityOrder
                        // throws, so the catch below is reached before any state is stored.
                        setPriorityOrder(tablePathState, priorityRow);

                        Vector priorityOrder = (Vector) tablePathState.get(PRIORITY_COL_ORDER);

                        // The first entry is the ordinal of the column with the lowest priority
                        // value. With priorities 3, 1, 2 the order is [1, 2, 0], so column 1
                        // becomes the priority column.
                        int priorityCol = (Integer) priorityOrder.elementAt(0);

                        //add the permanent rows
                        tablePathState.put(PERMANENT_ROWS,permanentRows);

                        //add the regular rows -> rows which are neither header nor permanent
                        tablePathState.put(REGULAR_ROWS,regularRows);

                        // Both counters start at 0. The create-element branch reads them to pick
                        // the next row, and the next-child-none branch advances them.
                        tablePathState.put(REGULAR_ROW_INDEX, new Integer(0));
                        tablePathState.put(PERMANENT_ROW_INDEX, new Integer(0));

                        if (headerRow != -1) {
                            tablePathState.put(HEADER_ROW_NUM, new Integer(headerRow));
                        }
                        tablePathState.put(PRIORITY_COL_NUM, new Integer(priorityCol));
                    }
                    // get the header elements for the priority column and add to parent
                    Vector headerObjs = (Vector) tablePathState.get(HEADER_OBJS);
                    Integer priorityColInt = (Integer) tablePathState.get(PRIORITY_COL_NUM);

                    // Header content exists only when a header row produced objects; the priority
                    // column's list is then added to the table's HDML element on each create-table
                    // event.
                    if ((headerObjs != null) && (priorityColInt != null)) {

                        // headerObjs is indexed by column ordinal in the header row, and when a
                        // header row exists the priority column comes from that same row's
                        // priority order.
                        Vector colHeaderObjs = (Vector)headerObjs.elementAt(priorityColInt.intValue());

                        int numElements = colHeaderObjs.size();
                        for (int i = 0; i < numElements; i++) {
                            HdmlElement headerObj = (HdmlElement) colHeaderObjs.elementAt(i);
                            HdmlAmlElementUtils.addHdmlElement(oHandlerManager, saCurrentAmlPath, tableHdmlElement, headerObj);
                        }
                    }
                    // The URL and ID are written on every create-table event, even when the stored
                    // state was reused.
                    tablePathState.put(TABLE_URL, tableURL);
                    tablePathState.put(TABLE_ID, tableId);

                    // update our table state
                    tableState.put(saCurrentAmlPath.getCanonicalPath(), tablePathState);
                }
            }
            catch (HandlerError he) {
                Exception ex = he.getException();
            }
            catch (Exception ex) {
                // none of the above handled the exception so skip this event and ignore
            }
            // signal that the table has been handled
            HdmlAmlCreateTableHandledHandletEvent event = new HdmlAmlCreateTableHandledHandletEvent(saCurrentAmlPath);
            // Posted after success or failure alike and carries this event's path, which is null
            // only if reading it failed.
            oHandlerManager.postEvent(event);
        }
        else if (oCurrentEvent instanceof HdmlAmlCreateElementHandlerEvent) {
            // Stays null unless a row is chosen, and the handled event then carries a null path.
            // That happens once every permanent and regular row has been used, or when the element
            // is not a row.
            AmlPathInterface newRowPath = null;

            try {
                // get our current amlpath
                saCurrentAmlPath = ((HdmlAmlCreateElementHandlerEvent) oCurrentEvent).getAmlPath();

                AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, saCurrentAmlPath);

                // A create-element event for any row of the table picks the next row to render
                // from the stored lists rather than the row named in the event, so rows come out
                // in the stored order.
                if (axmlElement instanceof AxmlTableRow) {
                    AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, saCurrentAmlPath);

                    // The parent's stored state must already exist; otherwise the lookups below
                    // fail and the catch leaves newRowPath null.
                    AxmlTable table = (AxmlTable)AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);

                    // get the state for the parent - which must be a table
                    Hashtable tablePathState = (Hashtable)tableState.get(parentAmlPath.getCanonicalPath());

                    Vector permanentRows = (Vector)tablePathState.get(PERMANENT_ROWS);
                    Vector regularRows = (Vector)tablePathState.get(REGULAR_ROWS);
                    // The counters are not advanced here; the next-child-none branch advances them
                    // once the chosen row is finished.
                    int permIndex = ((Integer)tablePathState.get(PERMANENT_ROW_INDEX)).intValue();
                    int regIndex = ((Integer)tablePathState.get(REGULAR_ROW_INDEX)).intValue();
                    String tableUrl = (String)tablePathState.get(TABLE_URL);
                    String tableId = (String)tablePathState.get(TABLE_ID);

                    Vector headerObjs = (Vector) tablePathState.get(HEADER_OBJS);

                    // Permanent rows are used first, and regular rows are consulted only after
                    // permIndex has passed the end of the permanent list.
                    if (permIndex < permanentRows.size()) {
                        int rowIndex = ((Integer)permanentRows.elementAt(permIndex)).intValue();
                        // rowIndex is the row's ordinal among AxmlTableRow children, so the row is
                        // looked up by type and then converted to a child index to build its path.
                        AxmlTableRow newRow = (AxmlTableRow)AmlPathUtils.getAxmlElement(oHandlerManager, parentAmlPath, "com.lorrono.axml.AxmlTableRow", rowIndex);

                        newRowPath = AmlPathUtils.getChildPath(oHandlerManager, parentAmlPath, table.axmlElementIndex(newRow));

                        // use the table id + r + rowindex -> Row Name
                        // use #tableid + r + rowindex -> Row Url
                        StringBuffer rowUrl = new StringBuffer(URL_IDENTIFIER_SEPARATOR);
                        StringBuffer rowName = new StringBuffer(tableId);
                        rowName.append(URL_ROW_IDENTIFIER);
                        rowName.append(rowIndex);

                        rowUrl.append(tableId);
                        rowUrl.append(URL_ROW_IDENTIFIER);
                        rowUrl.append(rowIndex);

                        // Saved for the next-child-none branch of the same row; with table ID "t"
                        // and ordinal 3 this stores "#tr3" and "tr3".
                        tablePathState.put(ROW_URL, rowUrl.toString());
                        tablePathState.put(ROW_ID, rowName.toString());
                    }
                    else if (regIndex < regularRows.size()) {
                        // The naming is the same as for permanent rows, so a row's anchor depends
                        // only on its ordinal and not on which list supplied it.
                        int rowIndex = ((Integer)regularRows.elementAt(regIndex)).intValue();
                        AxmlTableRow newRow = (AxmlTableRow)AmlPathUtils.getAxmlElement(oHandlerManager, parentAmlPath, "com.lorrono.axml.AxmlTableRow", rowIndex);

                        newRowPath = AmlPathUtils.getChildPath(oHandlerManager, parentAmlPath, table.axmlElementIndex(newRow));

                        StringBuffer rowUrl = new StringBuffer(URL_IDENTIFIER_SEPARATOR);
                        StringBuffer rowName = new StringBuffer(tableId);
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
            catch (Exception ex) {
            }

            // Always posted, so the caller learns either the chosen row path or null.
            HdmlAmlCreateElementHandledHandlerEvent createNextChildHandledEvent = new HdmlAmlCreateElementHandledHandlerEvent(newRowPath);
            oHandlerManager.postEvent(createNextChildHandledEvent);
        }
        else if (oCurrentEvent instanceof HdmlAmlCreateNextChildNoneHandlerEvent) {
            try {

                // get our current amlpath
                saCurrentAmlPath = ((HdmlAmlCreateNextChildNoneHandlerEvent) oCurrentEvent).getAmlPath();

                AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, saCurrentAmlPath);

                // A row is finished. It gets a choice entry in the table's HDML and More/Back
                // navigation inside its own HDML, and then one row counter advances.
                if (axmlElement instanceof AxmlTableRow) {
                    AxmlTableRow row = (AxmlTableRow) axmlElement;

                    AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, saCurrentAmlPath);

                    AxmlTable table = (AxmlTable) AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);

                    // get the state for the parent - which must be a table
                    Hashtable tablePathState = (Hashtable) tableState.get(parentAmlPath.getCanonicalPath());

                    // The table's HDML element is fetched through the same style and "Get" events
                    // as in the create-table branch, this time using the parent path.
                    HdmlAmlGetTopStyleElementStateHandlerEvent getTopStyleElementStateEvent = new HdmlAmlGetTopStyleElementStateHandlerEvent(parentAmlPath);

                    // post the event
                    oHandlerManager.postEventNow(getTopStyleElementStateEvent);

                    // retrieve the new xmlelement
                    XmlElementInterface topStyleXmlElement = getTopStyleElementStateEvent.getXmlElement();

                    XmlElementInterface choiceXmlElement = (XmlElementInterface) topStyleXmlElement.getXmlElement(0);

                    // generate an HdmlAmlXmlHdmlElementHandletEvent to get our HdmlElement structure
                    HdmlAmlXmlHdmlElementHandletEvent getHdmlElementEvent = new HdmlAmlXmlHdmlElementHandletEvent("Get", parentAmlPath, choiceXmlElement);
                    oHandlerManager.postEventNow(getHdmlElementEvent);
                    HdmlElement tableHdmlElement = getHdmlElementEvent.getHdmlElement();

                    String tableUrl = (String)tablePathState.get(TABLE_URL);
                    String tableId = (String)tablePathState.get(TABLE_ID);

                    // These hold the anchor of the row most recently chosen by create-element, so
                    // this branch relies on create-element having run for this row just before.
                    String rowUrl = (String)tablePathState.get(ROW_URL);
                    String rowId = (String)tablePathState.get(ROW_ID);

                    //get the header row
                    Integer headerRow = (Integer)tablePathState.get(HEADER_ROW_NUM);

                    //get the priority column index
                    Integer priorityCol = (Integer)tablePathState.get(PRIORITY_COL_NUM);

                    // This is the row's child index among all of the table's children.
                    // HEADER_ROW_NUM holds the row's ordinal among AxmlTableRow children, so the
                    // header comparison uses rowOrdinal instead.
                    int rowIndex = table.axmlElementIndex(row);
                    int rowOrdinal = -1;
                    // The ordinal is found by comparing each AxmlTableRow child with the row by
                    // identity. If none matches, it stays -1, which never equals a stored header
                    // row.
                    int numTableRows = AmlPathUtils.getNumberAmlElements(oHandlerManager, parentAmlPath, "com.lorrono.axml.AxmlTableRow");
                    for (int i = 0; i < numTableRows; i++) {
                        if (AmlPathUtils.getAxmlElement(oHandlerManager, parentAmlPath, "com.lorrono.axml.AxmlTableRow", i) == row) {
                            rowOrdinal = i;
                            break;
                        }
                    }


                    // Defaults to true when no header row was seen; the value then has no effect
                    // because headerRow is null as well.
                    boolean headerCreated = true;
                    // If no headers there we have to add the priority text to this row and add navigation
                    Boolean bheaderCreated = (Boolean)tablePathState.get(HEADER_CREATION);
                    if (bheaderCreated != null) {
                        headerCreated = bheaderCreated.booleanValue();
                    }

                    // Every row is processed except a header row whose content already went into
                    // the table's heading; a header row that yielded nothing is treated like any
                    // other row.
                    if ((headerRow == null) || (rowOrdinal != (headerRow.intValue())) || (headerCreated == false)) {

                        AmlPathInterface rowPath = saCurrentAmlPath;

                        // priorityCol is a column ordinal from setPriorityOrder, so the column is
                        // looked up among AxmlTableCol children only.
                        AxmlTableCol column = (AxmlTableCol)AmlPathUtils.getAxmlElement(oHandlerManager, rowPath, "com.lorrono.axml.AxmlTableCol", priorityCol.intValue());

                        AmlPathInterface colPath = AmlPathUtils.getChildPath(oHandlerManager, rowPath, row.axmlElementIndex(column));

                        // get the priority text
                        AmlPathInterface textPath = AmlPathUtils.getFirstDescendentPath(oHandlerManager, colPath, "com.lorrono.axml.AxmlText");

                        AxmlText text = null;
                        String priorityStr = null;
                        HdmlImg priorityImg = null;

                        // Text in the priority column wins, and an image is tried only when the
                        // column has no AxmlText descendant at all.
                        if (textPath != null) {

                            text = (AxmlText) AmlPathUtils.getAmlElement(oHandlerManager, textPath);

                            if (text != null) {
                                priorityStr = text.getAxmlAttributeValue("text");
                            }
                        }
                        else {
                            // no text but check for image
                            AmlPathInterface imgPath = AmlPathUtils.getFirstDescendentPath(oHandlerManager, colPath, "com.lorrono.axml.AxmlImage");

                            // The image is converted through style and "Get" events like other
                            // elements. A display wrapper is searched for its first HdmlImg, and
                            // any other result leaves priorityImg null.
                            if (imgPath != null) {
                                getTopStyleElementStateEvent = new HdmlAmlGetTopStyleElementStateHandlerEvent(imgPath);

                                // post the event
                                oHandlerManager.postEventNow(getTopStyleElementStateEvent);

                                // retrieve the new xmlelement
                                topStyleXmlElement = getTopStyleElementStateEvent.getXmlElement();

                                XmlElementInterface xmlElement = (XmlElementInterface) topStyleXmlElement.getXmlElement(0);

                                // generate an HdmlAmlXmlHdmlElementHandletEvent to get our HdmlElement structure
                                getHdmlElementEvent = new HdmlAmlXmlHdmlElementHandletEvent("Get", imgPath, xmlElement);
                                oHandlerManager.postEventNow(getHdmlElementEvent);
                                HdmlElement hdmlElement = getHdmlElementEvent.getHdmlElement();

                                if (hdmlElement instanceof HdmlDisplay) {
                                    priorityImg = (HdmlImg)getFirstHdmlImgElement(hdmlElement);
                                }
                                else if (hdmlElement instanceof HdmlImg) {
                                    priorityImg = (HdmlImg)hdmlElement;
                                }
                            }
                        }

                        if ((priorityStr == null) && (priorityImg == null)) {
                            // Fallback label when the column has neither text nor image; rowIndex
                            // 4 and priorityCol 1 give "Row4Column 1".
                            priorityStr = new StringBuffer().append("Row").append(rowIndex).append("Column ").append(priorityCol).toString();
                        }

                        // Add the priority column text or image as a choice entry
                        HdmlCe choiceEntry = new HdmlCe();

                        // The entry's dest is the row's "#" destination, so choosing the entry in
                        // the table's list goes to the element that addNavigation names with
                        // rowId.
                        choiceEntry.addHdmlAttribute("dest", rowUrl);
                        choiceEntry.addHdmlAttribute("task", "go");

                        if (priorityStr != null) {
                            HdmlPCData cetext = new HdmlPCData();
                            cetext.addHdmlAttribute("text", priorityStr);
                            choiceEntry.addHdmlElement(cetext);
                        }
                        else if (priorityImg != null) {
                            choiceEntry.addHdmlElement(priorityImg);
                        }

                        // Add the ce to the hdmltable element
                        try {
                            // A failure to add the entry is swallowed here, so the row still
                            // receives its navigation and a row counter still advances.
                            HdmlAmlElementUtils.addHdmlElement(oHandlerManager, parentAmlPath, tableHdmlElement, choiceEntry);
                        }
                        catch (HandlerError he) {
                            Exception ex = he.getException();
                        }

                        // add a back to the top and more navigation
                        // We have to get the rows hdmlelement NOT THE PARENTS HDML ELEMENT
                        HdmlAmlGetHdmlChildContainerStateHandlerEvent getHdmlChildContainerEvent = new HdmlAmlGetHdmlChildContainerStateHandlerEvent(rowPath);

                        // The row's child container element holds the cells, and that is where
                        // addNavigation names elements and attaches actions.
                        oHandlerManager.postEventNow(getHdmlChildContainerEvent);

                        HdmlElement rowHdmlElement = getHdmlChildContainerEvent.getHdmlElement();

                        addNavigation(rowHdmlElement, rowId, rowUrl, tableId);

                        Vector permanentRows = (Vector)tablePathState.get(PERMANENT_ROWS);
                        Vector regularRows = (Vector)tablePathState.get(REGULAR_ROWS);

                        // The same permanent-before-regular test as in create-element decides
                        // which counter to bump, so the counter that advances matches the list
                        // this row was taken from.
                        int permIndex = ((Integer)tablePathState.get(PERMANENT_ROW_INDEX)).intValue();
                        int regIndex = ((Integer)tablePathState.get(REGULAR_ROW_INDEX)).intValue();

                        // increase the index of the index counters
                        if (permIndex < permanentRows.size()) {
                            tablePathState.put(PERMANENT_ROW_INDEX, new Integer(++permIndex));
                        }
                        else {
                            tablePathState.put(REGULAR_ROW_INDEX, new Integer(++regIndex));
                        }

                    }
                }
                else if (axmlElement instanceof AxmlTable) {

                    // Only a table inside a form reports itself to the form; any other table goes
                    // straight on to the follow-up event.
                    AmlPathInterface formPath = AmlPathUtils.getAncestorPath(oHandlerManager, saCurrentAmlPath, "com.lorrono.axml.AxmlForm");

                    // send off an event to set the current element in the form -> submit uses this
                    if (formPath != null) {
                        HdmlAmlSetFormElementEvent setFormElementEvent = new HdmlAmlSetFormElementEvent();
                        setFormElementEvent.setElementPath(saCurrentAmlPath);
                        setFormElementEvent.setFormPath(formPath);
                        oHandlerManager.postEventNow(setFormElementEvent);
                    }
                }
            }
            catch (HandlerError he) {
                    Exception ex = he.getException();

                    oHandlerLogger.logError(ex);
            }
            catch (Exception ex) {

                oHandlerLogger.logError(ex);
            }

            // Posted for every next-child-none event, whatever happened above, and carries this
            // event's path.
            HdmlAmlCreateNextElementHandlerEvent createNextElementHandlerEvent = new HdmlAmlCreateNextElementHandlerEvent(saCurrentAmlPath);
            oHandlerManager.postEvent(createNextElementHandlerEvent);
        }
    }


    /**
     * Removes the path's top HDML element from the child container of its parent and returns the
     * same path for the caller to restart from. Not-found and index-out-of-bounds errors are
     * ignored, so an element that was already removed can be detached again; any other
     * HandlerError propagates.
     */
    private AmlPathInterface detachFromTree(AmlPathInterface currentAmlPath) throws HandlerError {
        // Get the top hdml element of the current path
        HdmlElement topElement = HdmlAmlElementUtils.getTopHdmlElement(oHandlerManager, currentAmlPath);
        // Get the parent path
        AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
        // Get the child container hdml element of the parent
        HdmlElement childContainerElement = HdmlAmlElementUtils.getChildContainerHdmlElement(oHandlerManager, parentAmlPath);

        try {
            // remove the top element from the parent's container
            HdmlAmlElementUtils.removeHdmlElement(oHandlerManager, parentAmlPath, childContainerElement, topElement);
        }
        catch (HandlerError he) {
            Exception ex = he.getException();
            if ((ex instanceof HdmlElementNotFoundException) || (ex instanceof HdmlElementIndexOutOfBoundsException)) {
                // ignore if the element is already gone
            }
            else {
                throw he;
            }
        }
        return currentAmlPath;
    }

    /**
     * Stores the ordinals of the row's AxmlTableCol children, sorted by ascending priority. A
     * column without a priority attribute takes its own ordinal as its priority, and a non-numeric
     * attribute throws. Because indexOf returns the first match, equal priorities map to the same
     * ordinal, so priorities 2, 2 give [0, 0].
     */
    private void setPriorityOrder(Hashtable state, AxmlTableRow row) {

        // get the priorities of the columns in the order they appear
        int numElements = row.getNumberElements();
        Vector priorityOrder = new Vector();

        Vector priorities = new Vector();

        // Only AxmlTableCol children are counted, so other children of the row do not shift column
        // ordinals.
        int colNum = 0;

        for (int i = 0; i < numElements; i++) {
            AxmlElement child = row.axmlElementAt(i);

            if (child instanceof AxmlTableCol) {
                String priorityAttr = child.getAxmlAttributeValue("priority");
                int priority;
                if (priorityAttr != null) {
                    priority = new Integer(priorityAttr).intValue();
                }
                else {
                    priority = colNum;
                }
                priorities.addElement(new Integer(priority));
                colNum++;
            }
        }

        Object prioritiesArray[] = priorities.toArray();
        Arrays.sort(prioritiesArray);

        // Each sorted priority is mapped back to the ordinal of the first column that holds it;
        // priorities 5, 9, 0 sort to 0, 5, 9 and give [2, 0, 1].
        for (int i = 0; i < prioritiesArray.length; i++) {
            Object priority = prioritiesArray[i];
            priorityOrder.addElement(new Integer(priorities.indexOf(priority)));
        }

        state.put(PRIORITY_COL_ORDER,priorityOrder);
    }

    /**
     * Builds, for each AxmlTableCol of the header row, a list of HDML objects from the column's
     * text, image, link and line-break children, and stores the lists under HEADER_OBJS by column
     * ordinal. Returns whether any usable object was found. When none is found, nothing is stored
     * and any lists from an earlier header row remain.
     */
    private boolean setHeaderObjects(Hashtable state, int rowindex, AxmlTableRow row) {
        boolean validHeaderObjectsExist = false;
        Vector headerObjs = new Vector();

        try {
            // rowindex is a child index among all table children and is resolved against
            // saCurrentAmlPath, which must be the table's path.
            AmlPathInterface rowPath = AmlPathUtils.getChildPath(oHandlerManager, saCurrentAmlPath, rowindex);

            int numCols = AmlPathUtils.getNumberAmlElements(oHandlerManager, rowPath, "com.lorrono.axml.AxmlTableCol");

            for (int i = 0; i < numCols; i++) {

                // A list is added for every column, even an empty one, so list positions stay
                // aligned with the column ordinals used elsewhere.
                Vector colHeaderObjs = new Vector();

                AxmlTableCol column = (AxmlTableCol)AmlPathUtils.getAxmlElement(oHandlerManager, rowPath, "com.lorrono.axml.AxmlTableCol", i);

                AmlPathInterface colPath = AmlPathUtils.getChildPath(oHandlerManager, rowPath, row.axmlElementIndex(column));

                int numElements = column.getNumberElements();

                for (int j = 0; j < numElements; j++) {

                    AxmlElement child = column.axmlElementAt(j);

                    if (child instanceof AxmlText) {
                        String textStr = ((AxmlText)child).getAxmlAttributeValue("text");

                        // Missing text becomes an empty string and still counts as usable header
                        // content.
                        if (textStr == null) {
                            textStr = "";
                        }

                        HdmlPCData hdmlPCData = new HdmlPCData();
                        hdmlPCData.addHdmlAttribute("text", textStr);
                        colHeaderObjs.addElement(hdmlPCData);
                        validHeaderObjectsExist = true;
                    }
                    else if (child instanceof AxmlImage) {
                        String imageSrc = ((AxmlImage)child).getAxmlAttributeValue("src");
                        String imageAlt = ((AxmlImage)child).getAxmlAttributeValue("alt");

                        // An image is kept only when it has both src and alt; otherwise it is
                        // skipped and does not count.
                        if ((imageSrc != null) && (imageAlt != null)) {
                            HdmlImg hdmlImage = new HdmlImg();
                            hdmlImage.addHdmlAttribute("src", imageSrc);
                            hdmlImage.addHdmlAttribute("alt", imageAlt);
                            colHeaderObjs.addElement(hdmlImage);
                            validHeaderObjectsExist = true;
                        }
                    }
                    else if (child instanceof AxmlLink) {
                        // the link is created through a create link event
                        HdmlAmlCreateLinkHandletEvent createLinkEvent = new HdmlAmlCreateLinkHandletEvent((AxmlLink)child);
                        // The link element is read straight back from the event after postEventNow
                        // returns; a null result is skipped.
                        oHandlerManager.postEventNow(createLinkEvent);

                        HdmlElement link = createLinkEvent.getHdmlElement();

                        if (link != null) {
                            colHeaderObjs.addElement(link);
                            validHeaderObjectsExist = true;
                        }
                    }
                    else if (child instanceof AxmlBr) {
                        colHeaderObjs.addElement(new HdmlBr());
                        validHeaderObjectsExist = true;
                    }
                }

                headerObjs.addElement(colHeaderObjs);
            }
        }
        catch (Exception ex) {
            // Errors are logged, and whatever was gathered so far is still judged below, so a
            // partly built set of lists can be stored.
            oHandlerLogger.logError(ex);
        }

        if ((validHeaderObjectsExist == true) && (headerObjs.size() > 0)) {
            state.put(HEADER_OBJS, headerObjs);
        }
        return validHeaderObjectsExist;
    }

    /**
     * Add a more navigation and back navigation
     */
    private void addNavigation(HdmlElement rowHdmlElement, String rowId, String rowUrl, String tableId) {

        // Walks the row's HDML children in order. Each display, entry or choice element, after
        // containers are unwrapped to their first leaf, becomes a stop. The first child, if it is
        // a stop, is named rowId, and later stops are named rowId + "c" + index. Every stop after
        // the first gives the previous stop a More action pointing to itself, and the last stop
        // gets a Back action to the table ID.
        int numElements = rowHdmlElement.getNumberElements();

        int colNum = 0;

        try {

            HdmlElement prevLinkElement = null;
            HdmlElement linkElement = null;

            for (int i = 0; i < numElements; i++) {

                HdmlElement child = (HdmlElement)rowHdmlElement.hdmlElementAt(i);

                linkElement = null;

                if (child instanceof HdmlContainer) {
                    // This is a container and we need to add the anchor to the very first child element
                    linkElement = getHdmlElementFromContainer(child);
                }
                else {
                    linkElement = child;
                }

                // if this contained a displayable element then name it and add the More action to the previous one
                if (linkElement != null) {

                    // Only these three types become stops. Other children are passed over but
                    // still use up their index, so names follow child positions: child 2 of row
                    // "tr3" is "tr3c2" even if child 1 was skipped.
                    if ((linkElement instanceof HdmlDisplay) || (linkElement instanceof HdmlEntry) || (linkElement instanceof HdmlChoice))  {

                        StringBuffer elementName = null;
                        StringBuffer elementUrl = null;

                        // if this is the first col add the row name
                        if (i == 0) {
                            // add the row id as the name
                            HdmlAmlAddHdmlAttributeHandletEvent addHdmlAttributeEvent = new HdmlAmlAddHdmlAttributeHandletEvent(linkElement, "name", rowId);
                            // Naming the first child rowId makes it the target of the table's
                            // choice entry, whose dest is "#" plus rowId.
                            oHandlerManager.postEventNow(addHdmlAttributeEvent);
                        }
                        else {
                            elementName = new StringBuffer(rowId);
                            elementName.append(URL_COL_IDENTIFIER);
                            elementName.append(i);

                            elementUrl = new StringBuffer(URL_IDENTIFIER_SEPARATOR);
                            elementUrl.append(URL_COL_IDENTIFIER);
                            elementUrl.append(i);

                            // add the anchor as the name
                            HdmlAmlAddHdmlAttributeHandletEvent addHdmlAttributeEvent = new HdmlAmlAddHdmlAttributeHandletEvent(linkElement, "name", elementName.toString());
                            oHandlerManager.postEventNow(addHdmlAttributeEvent);
                        }

                        // prevLinkElement is set only after an earlier stop, so this runs only for
                        // a later index, where elementName has been built. The More action goes on
                        // the previous stop and points at this stop's name, chaining the stops of
                        // the row from first to last.
                        if (prevLinkElement != null) {

                            // use a More action to navigate to the element name
                            StringBuffer rowElementUrl = new StringBuffer(URL_IDENTIFIER_SEPARATOR);
                            rowElementUrl.append(elementName.toString());

                            HdmlAction more = new HdmlAction();

                            // set the dest attribute to point to the label
                            more.addHdmlAttribute("dest", rowElementUrl.toString());
                            more.addHdmlAttribute("task", "go");

                            // The action's type comes from assignAccept, which inspects the
                            // previous stop rather than the action.
                            assignAccept(prevLinkElement, more);

                            // set up its label
                            more.addHdmlAttribute("label", "More");

                            // Add the More action to the previous element
                            HdmlAmlAddHdmlElementHandletEvent addHdmlElementEvent = new HdmlAmlAddHdmlElementHandletEvent(prevLinkElement, more, 0);
                            oHandlerManager.postEventNow(addHdmlElementEvent);
                        }

                        prevLinkElement = linkElement;
                    }
                }
            }

            HdmlElement lastLinkElement = null;

            // With no stop found, linkElement holds whatever the last child resolved to, so that
            // element gets the Back action. It is null only when the last child was an empty
            // container or the row had no children.
            if (prevLinkElement != null) {
                lastLinkElement = prevLinkElement;
            }
            else if (linkElement != null) {
                lastLinkElement = linkElement;
            }

            // take the last link element and add a back action
            if (lastLinkElement != null) {
                // use a back action to navigate to the table id
                HdmlAction back = new HdmlAction();

                // set the dest attribute to point to the label
                back.addHdmlAttribute("dest", new StringBuffer(URL_IDENTIFIER_SEPARATOR).append(tableId).toString());
                // Back points at "#" plus the table ID and takes its type from the same
                // assignAccept rule as More.
                back.addHdmlAttribute("task", "go");

                assignAccept(lastLinkElement, back);

                // set up its label
                back.addHdmlAttribute("label", "Back");

                // Add the Back action to the last element
                HdmlAmlAddHdmlElementHandletEvent addHdmlElementEvent = new HdmlAmlAddHdmlElementHandletEvent(lastLinkElement, back, 0);
                oHandlerManager.postEventNow(addHdmlElementEvent);
            }

        }
        catch (HandlerError he) {
                Exception ex = he.getException();

                // Errors are logged, and any names and actions already added stay in place.
                oHandlerLogger.logError(ex);
        }
        catch (Exception ex) {

            oHandlerLogger.logError(ex);
        }
    }

    /**
     * get the underlying HdmlElement from a container
     */
    private HdmlElement getHdmlElementFromContainer(HdmlElement hdmlElement) {

        // Follows first children down through nested containers to the first element that is not a
        // container; an empty container makes hdmlElementAt throw, which gives null.
        try {

            HdmlElement tmpHdmlElement = hdmlElement.hdmlElementAt(0);

            if (tmpHdmlElement instanceof HdmlContainer) {
                tmpHdmlElement = getHdmlElementFromContainer(tmpHdmlElement);
            }

            return tmpHdmlElement;
        }
        catch (Exception ex) {
        }

        return null;
    }

    /**
     * Look at the first HdmlCe child element. If it exists and has a dest then
     * this is a menu choice, so the navigation action gets the type soft1.
     * Otherwise the navigation action gets the type accept.
     */
    private void assignAccept(HdmlElement element, HdmlAction action)
        throws HdmlAttributeCannotBeAddedException
    {
        // Only a choice can get soft1. Its first ce is searched through nested containers, and
        // because that search may return a non-ce element or null, the type check below is needed.
        if (element instanceof HdmlChoice)
        {
            HdmlElement childElement = getFirstHdmlCeElement(element);

            if ((childElement != null) && (childElement instanceof HdmlCe))
            {
                String dest = (String)childElement.getHdmlAttributeValue("dest");

                if (dest != null)
                {
                    action.addHdmlAttribute("type", "soft1");
                }
                else
                {
                    action.addHdmlAttribute("type", "accept");
                }
            }
            else
            {
                action.addHdmlAttribute("type", "accept");
            }
        }
        else
        {
            action.addHdmlAttribute("type", "accept");
        }
    }

    /**
     * Get the First HdmlCe HdmlElement of the container passed in.
     *
     * @param parent HdmlElement who's HdmlCe child is being searched for
     * @return HdmlElement
     */
    private HdmlElement getFirstHdmlCeElement(HdmlElement parent)
    {
        // Returns the first ce held directly by parent, in child order. A ce found inside a
        // container is not returned at once; the scan continues, and the last value examined is
        // returned instead, which may be any element or null.
        HdmlElement element = null;
        int numberElements = parent.getNumberElements();

        try
        {
            for (int i = 0; i < numberElements; i++ )
            {
                element = parent.hdmlElementAt(i);
                if (element instanceof HdmlContainer)
                {
                    element = getFirstHdmlCeElement(element);
                }
                else
                {
                    if (element instanceof HdmlCe)
                    {
                        return element;
                    }
                }
            }
        }
        catch (HdmlElementIndexOutOfBoundsException ex)
        {
        }
        return element;
    }

    /**
     * Searches depth-first for the first HdmlImg under parent, descending into containers in child
     * order. Returns null when none is found or when an index lookup fails.
     */
    private HdmlElement getFirstHdmlImgElement(HdmlElement parent)
    {
        HdmlElement element = null;
        int numberElements = parent.getNumberElements();

        try
        {
            for (int i = 0; i < numberElements; i++ )
            {
                element = parent.hdmlElementAt(i);
                if (element instanceof HdmlContainer)
                {
                    element = getFirstHdmlImgElement(element);
                    if (element instanceof HdmlImg)
                    {
                        return element;
                    }
                }
                else
                {
                    if (element instanceof HdmlImg)
                    {
                        return element;
                    }
                }
            }
        }
        catch (HdmlElementIndexOutOfBoundsException ex)
        {
        }
        return null;
    }

}
