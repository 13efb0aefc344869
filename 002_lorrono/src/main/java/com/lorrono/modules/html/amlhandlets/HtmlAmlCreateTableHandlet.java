/*
 * Builds per-table row order and then serves rows one at a time. On a create-table event for an
 * AxmlTable, it splits the row children into permanent rows (headers, then persist rows) and
 * regular rows. It stores both lists with two cursors in tableState, keyed by the table path's
 * string, and posts create-table-handled. On each create-next-child event whose parent is a table,
 * it returns the next permanent row, then the next regular row, and finally a none event. The
 * create-table event must precede the child requests, because the child requests read the state it
 * stored.
 */
package com.lorrono.modules.html.amlhandlets;

import com.lorrono.axml.AxmlTable;
import com.lorrono.axml.AxmlTableRow;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.html.amlhandlets.events.HtmlAmlCreateTableHandledHandletEvent;
import com.lorrono.modules.html.amlhandlets.events.HtmlAmlCreateTableHandletEvent;
import com.lorrono.modules.html.events.HtmlAmlCreateNextChildHandledHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCreateNextChildNoneHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlPathHandlerEvent;
import com.lorrono.modules.html.handlets.HtmlAmlPathHandlet;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlAmlCreateTableHandlet extends HtmlAmlPathHandlet
{

    //=================================================
    //
    // private constants 
    //
    //=================================================
    private static final String REGULAR_ROWS = "regular";
    /**
     * Keys inside each table's state Hashtable. The two lists hold document indexes as Integers,
     * and the two indexes are the next position to serve in each list.
     */
    private static final String PERMANENT_ROWS = "permanent";
    private static final String REGULAR_ROW_INDEX = "rindex";
    private static final String  PERMANENT_ROW_INDEX = "pindex";

    //=================================================
    //
    // attributes
    //
    //=================================================

    Hashtable tableState = new Hashtable();


    //=================================================
    //
    // public interface methods
    //
    //=================================================

    public Vector getEvents()
    {

		// Handles two event types: building the table state, and serving the next child from it.
		Vector events = new Vector();

		HtmlEventDescriptor eventDescriptor;

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlCreateTableHandletEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlCreateNextChildHandlerEvent");
		events.addElement(eventDescriptor);

		return events;

    }

    public long htmlAmlPathRelevance()
    {

		long currentHtmlAmlPathRelevance = 0;
	
		if (this.oCurrentEvent instanceof HtmlAmlCreateTableHandletEvent)
		{
			// Create-table events always score 20, regardless of path.
			currentHtmlAmlPathRelevance = 20;
		}

		else if (this.oCurrentEvent instanceof HtmlAmlCreateNextChildHandlerEvent)
		{


			try
			{


				// Overwrites oCurrentAmlPath with the child path, which handlePathEvent then uses
				// to find the parent table.
				HtmlAmlPathHandlerEvent pathHandlerEvent = (HtmlAmlPathHandlerEvent)this.oCurrentEvent;

				// cache it
				this.oCurrentAmlPath = pathHandlerEvent.getAmlPath();
	
				AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, this.oCurrentAmlPath);
				
				// A result of -1 is treated as the path naming the table itself rather than one of
				// its children.
				int childPathIndex = AmlPathUtils.getChildIndex(this.oHandlerManager, this.oCurrentAmlPath);

				AxmlElement parentAmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, parentAmlPath);
				
				boolean postHighRelevance = false;
				
				if (parentAmlElement instanceof AxmlTable)
				{
									
					if (childPathIndex==-1)		
					{
						// this is the table											
						postHighRelevance = true;
					}
					else
					{
						// otherwise, this only applies to rows
												
						AxmlElement childAmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath);
										
						// Table children that are not rows score 0.
						if (childAmlElement instanceof AxmlTableRow)
							postHighRelevance = true;
					}				
					
				}
				
				if (postHighRelevance)
					currentHtmlAmlPathRelevance = 30;

			}
			catch(Exception ex)
			{
				// Failures are logged and leave relevance at 0.
				this.oHandlerLogger.logError(ex);
			}

		}

		return currentHtmlAmlPathRelevance;

    }

    public void handlePathEvent()
    {

		if (this.oCurrentEvent instanceof HtmlAmlCreateTableHandletEvent)
		{
                
            try
            {

                // first let chain know that we build this table, in its current incarnation
                // reset the path state.  Iterate thoiugh all rows, if peristen or header is true put in vector
                // else put into regular rows

                AxmlElement axmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath);
				// For a non-table path no state is built, but the handled event below is still
				// posted.
				if(axmlElement instanceof AxmlTable)
                {

					if (this.oCurrentAmlPath == null)
						this.oHandlerLogger.logDebug("!!!CurrentAmlPath is null....");
                       	

                    // Every direct child is scanned, and its position i is what gets stored, not a
                    // count of rows.
                    int numElements  = axmlElement.getNumberElements();
                    Hashtable tablePathState = new Hashtable();
                    Vector permanentRows = new Vector();
                    Vector regularRows = new Vector();
                    int headerCount = 0;
                    for(int i=0; i<numElements; i++)
                    {
                        AxmlElement child = axmlElement.axmlElementAt(i);
                        if(child instanceof AxmlTableRow){
                            // get header atttribut
                            String headerAttr = child.getAxmlAttributeValue("header");
                            // Headers are inserted after the earlier headers, so they keep
                            // document order ahead of persist rows, which keep document order. For
                            // rows 0 header, 1 persist, 2 header, 3 plain, the result is permanent
                            // [0,2,1] and regular [3]. Children that are not rows appear in
                            // neither list.
                            if(headerAttr!=null && headerAttr.equals("true"))
                            {
                                // header
                                permanentRows.add(headerCount++, new Integer(i));
                            }
                            else{
                                // check for persist
                                String persistAttr = child.getAxmlAttributeValue("persist");
                                if(persistAttr!=null && persistAttr.equals("true")){
                                    // persistent row
                                    permanentRows.add(new Integer(i));
                                }
                                else
                                    // regular
                                    regularRows.add(new Integer(i));
                            }
                        }
                    }
                    // Each list is stored even when empty. An empty permanent list sends serving
                    // straight to the regular rows.
                    tablePathState.put(this.PERMANENT_ROWS, permanentRows);
                    tablePathState.put(this.REGULAR_ROWS, regularRows);
                    
                    // set index to 0
                    tablePathState.put(this.REGULAR_ROW_INDEX, new Integer(0));
                    tablePathState.put(this.PERMANENT_ROW_INDEX, new Integer(0));

                    // Keyed by the path's string form. Rebuilding the same table replaces its
                    // state and restarts both indexes at 0.
                    this.tableState.put(this.oCurrentAmlPath.toString(), tablePathState);

                }
                // If anything above throws, this post is skipped and only a debug message is
                // logged.
                HtmlAmlCreateTableHandledHandletEvent event = new HtmlAmlCreateTableHandledHandletEvent(this.oCurrentAmlPath);
                this.oHandlerManager.postEvent(event);

            }
            catch(Exception ex){
                this.oHandlerLogger.logDebug("Exception....." + ex.getMessage());
            }

		}
		
		else if (this.oCurrentEvent instanceof HtmlAmlCreateNextChildHandlerEvent)
		{ 

            // get parent path state, go to get permanant rows, then go to regular index
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, this.oCurrentAmlPath);
            
            // Requires state already stored under the parent path's string by a create-table event
            // for that table.
            Hashtable tablePathState = (Hashtable)this.tableState.get(parentAmlPath.toString());
            
            Vector permanentRows = (Vector)tablePathState.get(this.PERMANENT_ROWS);
            Vector regularRows = (Vector)tablePathState.get(this.REGULAR_ROWS);            
            int permIndex  = (Integer)tablePathState.get(this.PERMANENT_ROW_INDEX);
            int regIndex  = (Integer)tablePathState.get(this.REGULAR_ROW_INDEX);            
            // Permanent rows are served only while no regular row has been served. With permanent
            // [0,2,1] and regular [3], four calls give children 0, 2, 1 and 3, and the fifth posts
            // none.
            if(regIndex ==0 && permIndex <permanentRows.size())
            {
                // The stored document index is turned back into a child path of the table.
                AmlPathInterface childAmlPath = AmlPathUtils.getChildPath(this.oHandlerManager, parentAmlPath, (Integer)permanentRows.elementAt(permIndex));
                // increment permanent index
                tablePathState.put(this.PERMANENT_ROW_INDEX, new Integer(++permIndex));
                // post childhandled event fro this child
                HtmlAmlCreateNextChildHandledHandlerEvent createNextChildHandledEvent = new HtmlAmlCreateNextChildHandledHandlerEvent(childAmlPath);
                this.oHandlerManager.postEvent(createNextChildHandledEvent);

            } 
            else if(regIndex < regularRows.size())
            {
				// create regular rows
                AmlPathInterface childAmlPath = AmlPathUtils.getChildPath(this.oHandlerManager, parentAmlPath, (Integer)regularRows.elementAt(regIndex));
                // increment regular index
                tablePathState.put(this.REGULAR_ROW_INDEX, new Integer(++regIndex));
                
				// post childhandled event fro this child
                HtmlAmlCreateNextChildHandledHandlerEvent createNextChildHandledEvent = new HtmlAmlCreateNextChildHandledHandlerEvent(childAmlPath);
                this.oHandlerManager.postEvent(createNextChildHandledEvent);
            }
            else
            {

                // post none
                HtmlAmlCreateNextChildNoneHandlerEvent createNextChildNoneEvent = new HtmlAmlCreateNextChildNoneHandlerEvent(parentAmlPath);
                // The none event carries the table path, not a child path, and is posted again on
                // every later request once both lists are used up.
                this.oHandlerManager.postEvent(createNextChildNoneEvent);

            }

        }

    }

}
