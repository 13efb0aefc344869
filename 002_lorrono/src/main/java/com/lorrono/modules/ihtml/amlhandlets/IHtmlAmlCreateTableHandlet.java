/*
 * Orders the rows of a table in two steps. A create-table event pads short text cells of an
 * AxmlTable with "&nbsp;" containers up to its maxcolwidth. It then sorts the rows into a
 * permanent list (header and persist rows) and a regular list, stores both lists with two cursors
 * in tableState under the table path's string, and posts a table-handled event. Each later
 * next-child event for that table reads the entry for the parent path, posts the next row in a
 * next-child-handled event and advances one cursor, posting a none event once both lists are used
 * up. The create-table step must therefore run for a table before any next-child event for its
 * rows.
 */
package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.axml.AxmlContainer;
import com.lorrono.axml.AxmlTable;
import com.lorrono.axml.AxmlTableCol;
import com.lorrono.axml.AxmlTableRow;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.ihtml.amlhandlets.events.IHtmlAmlCreateTableHandledHandletEvent;
import com.lorrono.modules.ihtml.amlhandlets.events.IHtmlAmlCreateTableHandletEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateNextChildHandledHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateNextChildNoneHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlPathHandlerEvent;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlPathHandlet;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Hashtable;
import java.util.Vector;

public class IHtmlAmlCreateTableHandlet extends IHtmlAmlPathHandlet{

    /**
     * Keys into each per-table state Hashtable; the two index keys hold how many rows of each list
     * have already been handed out.
     */
    private final static String REGULAR_ROWS			    	= "regular";
	private final static String PERMANENT_ROWS			    = "permanent";
	private final static String REGULAR_ROW_INDEX 			= "rindex";
	private final static String PERMANENT_ROW_INDEX 	= "pindex";
	
	/**
	 * Maps a table path's toString() to its state Hashtable; an entry is written on each
	 * create-table event and only read by next-child events.
	 */
	Hashtable tableState = new Hashtable();

	public Vector	getEvents(){

        Vector v = new Vector();
        
        IHtmlEventDescriptor eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlCreateTableHandletEvent" );
		v.addElement( eventDescriptor );

        eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlCreateNextChildHandlerEvent" );
        v.addElement( eventDescriptor );

	    return v;
	}

	/**
	 * Scores 20 for create-table, and 30 for a next-child event whose parent is an AxmlTable and
	 * whose path is either the table itself (child index -1) or an AxmlTableRow; anything else
	 * scores 0.
	 */
	public long ihtmlAmlPathRelevance(){

        long currentIHtmlAmlPathRelevance = 0;

        if (oCurrentEvent instanceof IHtmlAmlCreateTableHandletEvent) {
			currentIHtmlAmlPathRelevance = 20;

        } else if (oCurrentEvent instanceof IHtmlAmlCreateNextChildHandlerEvent) {

            try {

                IHtmlAmlPathHandlerEvent pathHandlerEvent = (IHtmlAmlPathHandlerEvent)oCurrentEvent;

                // Sets oCurrentAmlPath here, so handlePathEvent works on the path of the
                // next-child event this score was computed for.
                oCurrentAmlPath = pathHandlerEvent.getAmlPath();

				AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
				int childPathIndex = AmlPathUtils.getChildIndex(oHandlerManager, oCurrentAmlPath);
                AxmlElement parentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);

                boolean postHighRelevance = false;

                if( parentAmlElement instanceof AxmlTable ) {

                    if( childPathIndex == -1 ) {
                        /*
                         * This is the table itself
                         */
                        postHighRelevance = true;
                    } else {

                        AxmlElement childAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

                        // Other markup elements are ignored
                        if( childAmlElement instanceof AxmlTableRow ) {

                            postHighRelevance = true;

                        }

                    }
                }
			
                if( postHighRelevance ) {
                    currentIHtmlAmlPathRelevance = 30;
			    }

		    } catch(Exception ex) {
            	// A lookup failure is logged and leaves the relevance at 0.
            	oHandlerLogger.logError( ex );
            }

        }
        return currentIHtmlAmlPathRelevance;
    }

	public void handlePathEvent() {

        if (oCurrentEvent instanceof IHtmlAmlCreateTableHandletEvent) {

            try {

                AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

				if( axmlElement instanceof AxmlTable ) {

					if( oCurrentAmlPath == null) {
						oHandlerLogger.logDebug("!!!CurrentAmlPath is null....");
					}

					// A missing or non-numeric maxcolwidth pads no column.
					String max = axmlElement.getAxmlAttributeValue( "maxcolwidth" );
					int maxColWidth = 0;
					try {
						maxColWidth = Integer.parseInt(max);
					} catch(NumberFormatException nfe) {
					}
					// One container instance is created and added as every filler, so all padding
					// cells share it.
					AxmlContainer axmlContainer =  new AxmlContainer();
					axmlContainer.addAxmlAttribute( "text", "&nbsp;");
					
					// Pad text columns with blank space up to maxcolwidth and
					// sort the rows into permanent and regular rows
					int numElements = axmlElement.getNumberElements();
					
					Hashtable tablePathState = new Hashtable();

					Vector permanentRows = new Vector();
					Vector regularRows = new Vector();
					int headerRows = 0;
					
					for(int i = 0; i < numElements; i++) {
						
						AxmlElement child = axmlElement.axmlElementAt(i);
						
						if( child instanceof AxmlTableRow ) {
							// Add a space to any column that needs it...
							int numCols = child.getNumberElements();
							
							for( int j = 0; j < numCols; j++) {
								
								AxmlElement col = child.axmlElementAt(j);
			
								if( col instanceof AxmlTableCol ) {
			
									int numColChilds = col.getNumberElements();
									if (numColChilds > 0) {
										
										AxmlElement colChild = col.axmlElementAt(0);
										if( colChild instanceof AxmlText  ) {
			
											String text = colChild.getAxmlAttributeValue( "text" );
											int textLength = text.length();
											// Example: maxcolwidth 10 and text "abc" give 7, so
											// seven fillers are appended after the text; text of
											// 10 or more characters gives 0 or less and no
											// padding.
											int balenceLength = maxColWidth - textLength;
		
											if( balenceLength > 0 ) {
		
												// We need to validate that the target is not already a filler...
												if( !(col.axmlElementAt( numColChilds - 1 ) instanceof AxmlContainer) ) {
		
													// Because the last child is checked first, a column
													// that already ends in a filler is not padded again
													// when the same table gets another create-table
													// event.
													for (int k = 0; k < balenceLength; k++) {
		
														col.addAxmlElement( axmlContainer );
		
													}
		
												}
		
											}
			
										}
									}
			
								}
			
							}
							
							// A header="true" row goes into the permanent list even if it also has
							// persist; only AxmlTableRow children are sorted, and the stored
							// numbers are their indexes among all children of the table.
							String headerAttr = child.getAxmlAttributeValue("header");
							if( headerAttr != null && headerAttr.equals("true") ) { // headers
								// Each header is inserted after the earlier headers, so headers end
								// up in document order ahead of persist rows. For example, row 0
								// header, 1 persist, 2 header gives [0, 2, 1].
								permanentRows.add(headerRows++, new Integer(i));
							} else {
								String persistAttr = child.getAxmlAttributeValue("persist");
								if( persistAttr != null && persistAttr.equals("true") ) { // persist
									permanentRows.add(new Integer(i));
								} else { // regular
									regularRows.add(new Integer(i));
								}
							}
						}
						
					}
					
					tablePathState.put(PERMANENT_ROWS, permanentRows);
					tablePathState.put(REGULAR_ROWS, regularRows);
					
					// Both cursors start at 0; a new create-table event for the same path string
					// replaces the entry and restarts the row order.
					tablePathState.put(REGULAR_ROW_INDEX, new Integer(0));
					tablePathState.put(PERMANENT_ROW_INDEX, new Integer(0));
					
					tableState.put(oCurrentAmlPath.toString(), tablePathState);
				}

                // Posted even when the path is not an AxmlTable, in which case no state is stored;
                // an exception before this point is only logged and no handled event is posted.
                IHtmlAmlCreateTableHandledHandletEvent newEvent = new IHtmlAmlCreateTableHandledHandletEvent(oCurrentAmlPath);

                oHandlerManager.postEvent( newEvent );

		    } catch(Exception ex) {
		    	oHandlerLogger.logDebug("Exception....." + ex.getMessage());
            }

        } else if (oCurrentEvent instanceof IHtmlAmlCreateNextChildHandlerEvent) {
			
	        AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
	        // The state is found by the parent path's string, which must match the key stored at
	        // create-table time; if there is no entry, tablePathState is null and a
	        // NullPointerException is thrown below.
	        Hashtable tablePathState = (Hashtable) tableState.get(parentAmlPath.toString());
	        Vector permanentRows = (Vector) tablePathState.get(PERMANENT_ROWS);
	        Vector regularRows = (Vector) tablePathState.get(REGULAR_ROWS);
	        int permIndex = ((Integer) tablePathState.get(PERMANENT_ROW_INDEX)).intValue();
	        int regIndex = ((Integer) tablePathState.get(REGULAR_ROW_INDEX)).intValue();
	        
	        // Permanent rows need to be output before regular rows
	        if(regIndex == 0 && permIndex < permanentRows.size() ) {
					
				AmlPathInterface childAmlPath = AmlPathUtils.getChildPath(oHandlerManager, parentAmlPath, (Integer) permanentRows.elementAt( permIndex ));
				// The advanced cursor is stored before posting, so the next event continues with
				// the following row.
				tablePathState.put(PERMANENT_ROW_INDEX, new Integer(++permIndex));

				IHtmlAmlCreateNextChildHandledHandlerEvent createNextChildHandledEvent =
				    new IHtmlAmlCreateNextChildHandledHandlerEvent( childAmlPath );

				oHandlerManager.postEvent( createNextChildHandledEvent );

	        } else if (regIndex < regularRows.size() ) {

				AmlPathInterface childAmlPath = AmlPathUtils.getChildPath(oHandlerManager, parentAmlPath, (Integer) regularRows.elementAt( regIndex ));
				tablePathState.put(REGULAR_ROW_INDEX, new Integer(++regIndex));

				IHtmlAmlCreateNextChildHandledHandlerEvent createNextChildHandledEvent =
				    new IHtmlAmlCreateNextChildHandledHandlerEvent( childAmlPath );

				oHandlerManager.postEvent( createNextChildHandledEvent );
			
	        } else { 
	            // No more children to process event
	
				IHtmlAmlCreateNextChildNoneHandlerEvent createNextChildNoneEvent =
				    new IHtmlAmlCreateNextChildNoneHandlerEvent( parentAmlPath );

				// The none event names the table path, not a row path; since the cursors are not
				// reset here, every further next-child event also ends here.
				oHandlerManager.postEvent( createNextChildNoneEvent );

	        }	
        }
	}

}
