package com.lorrono.modules.xhtml.amlhandlets;

import com.lorrono.axml.AxmlTable;
import com.lorrono.axml.AxmlTableRow;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.xhtml.errors.XHtmlAmlHandlerError;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetAddChildIndexHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.xhtml.handlets.XHtmlAmlPathHandlet;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Handles AxmlTableRows.
 * <p>
 * Header rows are made persistent and placed before all other rows of their table.
 * <p>
 */

public class XHtmlAmlTableRowHandlet extends XHtmlAmlPathHandlet {
    /**
     * Both tables are keyed by the path's string form. The first caches total header rows; the
     * second counts header rows already given an index, per path passed to incNAHeaders.
     */
    private Hashtable oNTableHeaders  = new Hashtable();
    private Hashtable oNATableHeaders = new Hashtable();

    /**
     * This flag is set before the event is re-posted, so this handlet declines that one re-post
     * and lets the underlying handlers answer it. The skip branch clears it again.
     */
    private boolean bNoHandleGACIHandlerEvent = false;

    private AmlPathInterface saCurrentAmlPath;
    private AmlPathInterface oParentAmlPath;

    private static final String HEADER_TRUE = "true";


    //-----------------------------------HEADER MANAGEMENT CODE-------------------------------------
    private int getNHeaders( AmlPathInterface currentAmlPath ) throws HandlerError {
        int nTableHeaders;
        String strAmlPath = currentAmlPath.toString();

        // The first count for a path is cached and never recalculated. Header rows added to that
        // table later are not reflected in it.
        Integer nTableHeaders_I = (Integer)this.oNTableHeaders.get( strAmlPath );
        if ( nTableHeaders_I == null ) {
            nTableHeaders = getNumberHeaderRows( currentAmlPath );
            setNHeaders( currentAmlPath, nTableHeaders );
        } else {
            nTableHeaders = nTableHeaders_I.intValue();
        }

        return nTableHeaders;
    }


    private void setNHeaders( AmlPathInterface currentAmlPath, int nHeaders ) {
        this.oNTableHeaders.put( currentAmlPath.toString(), new Integer( nHeaders ) );
    }


    private int getNAHeaders( AmlPathInterface currentAmlPath ) {
        int nTableHeaders;
        String strAmlPath = currentAmlPath.toString();

        Integer nTableHeaders_I = (Integer)this.oNATableHeaders.get( strAmlPath );
        if ( nTableHeaders_I == null ) {
            nTableHeaders = 0;
            setNAHeaders( currentAmlPath, nTableHeaders );
        } else {
            nTableHeaders = nTableHeaders_I.intValue();
        }

        return nTableHeaders;
    }


    private void setNAHeaders( AmlPathInterface currentAmlPath, int nHeaders ) {
        this.oNATableHeaders.put( currentAmlPath.toString(), new Integer( nHeaders ) );
    }


    private void incNAHeaders( AmlPathInterface currentAmlPath ) {
        int nTableHeaders = getNAHeaders( currentAmlPath );
        nTableHeaders++;
        this.setNAHeaders( currentAmlPath, nTableHeaders );
    }


    private boolean isHeaderRow( AxmlElement amlElement ) {
        boolean headerRow = false;

        if ( amlElement instanceof AxmlTableRow ) {
            String value = amlElement.getAxmlAttributeValue( "header" );
            if (( value != null ) && ( value.equals( HEADER_TRUE ))) {
                headerRow = true;
            }
        }

        return headerRow;
    }

    
    /**
     * Any failure to resolve the path is treated as "not a header row".
     */
    private boolean isHeaderRow( AmlPathInterface currentAmlPath ) {
        boolean headerRow = false;
        try {
            AxmlElement amlElement = AmlPathUtils.getAmlElement( this.oHandlerManager, currentAmlPath );

            if ( this.isHeaderRow( amlElement )) {
                headerRow = true;
            }
        } catch ( Exception ex ) {
            // Nothing to do
        }

        return headerRow;
    }


    private int getNumberHeaderRows( AmlPathInterface currentAmlPath ) throws HandlerError {
        return getNumberHeaderRows( currentAmlPath, -1 );
    }


    private int getNumberHeaderRows( AmlPathInterface currentAmlPath, int till ) throws HandlerError {
        
        try {
            int numberRows = 0;

            AxmlElement amlElement = AmlPathUtils.getAmlElement( this.oHandlerManager, currentAmlPath );

            // A path that is not an AxmlTable yields 0 headers.
            if ( amlElement instanceof AxmlTable ) {
                int numberElements = amlElement.getNumberElements();

                int finalIndex = numberElements - 1;
                // till is inclusive. A till of -1, or one at or beyond the child count, counts the
                // whole element. With 5 children and till 2, indexes 0 to 2 are checked.
                if (( till != -1 ) && ( till < numberElements )) {
                    finalIndex = till;
                }

                for ( int i = 0; i <= finalIndex; i++ ) {
                    AxmlElement childAmlElement = amlElement.axmlElementAt( i );
                    if ( this.isHeaderRow( childAmlElement )) {
                        numberRows++;
                    }
                }
                
                return numberRows;

            } else {
                return numberRows;
            }
        } catch ( Exception ex ) {
            throw new XHtmlAmlHandlerError( ex );
        }
    }


    //----------------------------------END HEADER MANAGEMENT CODE----------------------------------


    /**
     * Returns the subscribe Events.
     * <p>
     * @returns <code>Vector</code> of <code>XHtmlEventDescriptor</code>.
     *   a set of the event types which this Handlet modifies or handles.
     */
    public Vector getEvents() {
        Vector events = new Vector();

        XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor( "XHtmlAmlGetAddChildIndexHandlerEvent" );
        events.addElement(eventDescriptor);

        eventDescriptor = new XHtmlEventDescriptor( "XHtmlAmlIsPersistentHandlerEvent" );
        events.addElement(eventDescriptor);

        return events;
    }


    /**
     * Returns the relevence of this XHtmlAmlPathHandlet for this Path.
     * <p>
     * The path should be taken from the current XHtmlAmlEvent.
     * <p>
     * This interface is used by classes to determine if they can modify a particular event.
     * <p>
     * Multiple relevencies can be returned by using bitmapping.  Clients should return the largest
     *   relevence possible, 0 is irrelevent, less that 10 is not practically relevent, 10-20 relevence overridable
     *   and greater than 20 is very relevent and can't be overriden.
     * <p>
     * @returns <code>long</code>
     *    The relevence of this XHtmlAmlPathHandlet for this XHtmlAmlEvent.
     */
    public long xhtmlAmlPathRelevance() {
        long currentXHtmlAmlPathRelevance = 0;

        try {
            //-----------------------------
            // XHtmlAmlGetAddChildIndex
            //-----------------------------
            // We need to intercept any call about a TableRow AND it's parent Table contains a Table Header
            if ( this.oCurrentEvent instanceof XHtmlAmlGetAddChildIndexHandlerEvent ) {
                if ( ! this.bNoHandleGACIHandlerEvent ) {
                    AmlPathInterface currentAmlPath = ((XHtmlAmlGetAddChildIndexHandlerEvent)this.oCurrentEvent).getAmlPath();

                    AxmlElement amlElement = AmlPathUtils.getAmlElement( this.oHandlerManager, currentAmlPath );
                    if ( amlElement instanceof AxmlTableRow ) {
                        // Check if table has headers... if so we may need to handle it!!!
                        AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( this.oHandlerManager, currentAmlPath );
                        // Rows in tables without any header row are left to the default index
                        // handling.
                        if ( this.getNHeaders( parentAmlPath ) > 0 ) {
                            // Headers must always get to top,
                            // Non-headers must get after ALL headers, so may need to be reprioritised
                            if ( this.isHeaderRow( currentAmlPath ) ||
                                 !XHtmlAmlElementUtils.isPersistent( this.oHandlerManager, currentAmlPath )) {
                                // We'll intercept any header row and non-persistent rows
                                this.saCurrentAmlPath = currentAmlPath;
                                this.oParentAmlPath = parentAmlPath;
                                // 40 is above 20, so this claim cannot be overridden by handlets
                                // in the overridable band.
                                currentXHtmlAmlPathRelevance = 40;
                            }
                        }                            
                    }
                    
                } else {
                    // This is the re-posted event from handlePathEventNow. The flag is consumed
                    // and relevance stays 0.
                    this.bNoHandleGACIHandlerEvent = false;
                }
 

            //-----------------------------
            // XHtmlAmlIsPersistent
            //-----------------------------
            // We need to intercept any call about a TableRow and return persistent if it's a Header Row
            } else if ( this.oCurrentEvent instanceof XHtmlAmlIsPersistentHandlerEvent ) {
                AmlPathInterface currentAmlPath = ((XHtmlAmlIsPersistentHandlerEvent)this.oCurrentEvent).getAmlPath();
                
                // Make it persistent!
                if ( this.isHeaderRow( currentAmlPath )) {
                    // Only header rows are claimed, so setPersistent(true) below is applied to
                    // header rows alone.
                    currentXHtmlAmlPathRelevance = 30;
                }
            }
        } catch ( Exception ex ) {
            // Nothing to do
        }

        return currentXHtmlAmlPathRelevance;
    }


    /**
     * Handles the current Event.
     * <p>
     * For this to occurr the previous <code>xhtmlAmlPathRelevance</code> must have returned non 0.
     * <p>
     * @returns <code>void</code>
     * @exception <code>HandlerError</code> - encompasses all errors from <code>Exception</code>s which occur.
     */
    public void handlePathEventNow() throws HandlerError {
        if ( this.oCurrentEvent instanceof XHtmlAmlGetAddChildIndexHandlerEvent ) {
            XHtmlAmlGetAddChildIndexHandlerEvent getAddChildIndexEvent = (XHtmlAmlGetAddChildIndexHandlerEvent)this.oCurrentEvent;
            int childSubIndex = getAddChildIndexEvent.getChildIndex();
            int childIndex = childSubIndex;

            // The Table Row we are handling is a Header Row
            if ( this.isHeaderRow( this.saCurrentAmlPath )) {
                // Place it after the header rows added so far and count it
                childIndex = this.getNAHeaders( this.oParentAmlPath );
                this.incNAHeaders( this.oParentAmlPath );
            } else {
                try {
                    // Get the Number of TotalHeaders
                    int nHeaders = this.getNHeaders( this.oParentAmlPath );

                    // Get the current ChildIndex
                    childIndex = AmlPathUtils.getChildIndex( this.oHandlerManager, this.saCurrentAmlPath );

                    // Get the number of Headers TillNow
                    int ntillHeaders = this.getNumberHeaderRows( this.oParentAmlPath, childIndex );

                    // Before we post this to the Underlying Handlers, make sure they don't get it!!!!
                    this.bNoHandleGACIHandlerEvent = true;
                    XHtmlAmlGetAddChildIndexHandlerEvent chainGetAddChildIndexEvent = new XHtmlAmlGetAddChildIndexHandlerEvent( this.saCurrentAmlPath, childSubIndex );
                    this.oHandlerManager.postEventNow( chainGetAddChildIndexEvent );
                    int chainChildIndex = chainGetAddChildIndexEvent.getAddChildIndex();

                    // Suppose the table holds 2 header rows, 1 of them at or before this row, and
                    // the chained index is 1. The row then gets 1 + 2 - 1 = 2, which places it
                    // after all headers.
                    childIndex = chainChildIndex + nHeaders - ntillHeaders;

                } catch ( Exception ex ) {
                    // Nothing to do
                }
            }

            getAddChildIndexEvent.setAddChildIndex( childIndex );

        } else if ( this.oCurrentEvent instanceof XHtmlAmlIsPersistentHandlerEvent ) {
            ((XHtmlAmlIsPersistentHandlerEvent)this.oCurrentEvent).setPersistent( true );
        }
    }
}
