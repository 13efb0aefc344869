/*
 * Holds an ordered list of SyncAction objects and maps it to and from a SyncActions DOM element.
 * Each child is converted by its own SyncAction methods, so a list written by toXMLElement is read
 * back in the same order by fromXMLElement. getSyncActionByMethodName does a linear search over
 * that list.
 */
package com.lorrono.tools.sync;

import com.lorrono.tools.xml.DefaultDOMXMLable;
import com.lorrono.tools.xml.XMLUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SyncActions extends DefaultDOMXMLable
{
    public static final String SYNC_ACTIONS_TAG = "SyncActions";

	/**
	 * Raw list that holds only SyncAction instances; both the casts and toXMLElement rely on that.
	 */
	private List syncActions;

	public SyncActions()
	{
		this.initialize();
	}

	public SyncActions( Element element )
	{
		super( element );
	}

    /**
     * Init non null objects
     */
    protected void initialize()
    {
        this.syncActions = new ArrayList();
    }

	public List getSyncActions()
	{
		// copy so callers cannot change the internal list
		return new ArrayList( syncActions );
	}

	public void addSyncAction( SyncAction syncAction )
	{
		// Neither duplicates nor nulls are rejected; a null entry would make toXMLElement throw.
		syncActions.add( syncAction );
	}

	public void removeSyncAction( SyncAction syncAction )
	{
		// Removes only the first element equal to the argument; if there is no match, nothing
		// changes.
		syncActions.remove( syncAction );
	}

     /**
     * Initialize from XML element.
     */
    public void fromXMLElement( Element element )
    {
	    // reset
	    syncActions = new ArrayList();

    	// make sure
        if (  ( element != null )
            	&&
            	( SYNC_ACTIONS_TAG.equals( element.getTagName() ) )
           )
        {
	        // Only SyncAction children are collected; children with other tags are skipped.
	        List partDateElements = XMLUtilities.getMatchingChildren( element, SyncAction.SYNC_ACTION_TAG );

	        Iterator partDateItems = partDateElements.iterator();

	        while ( partDateItems.hasNext() )
	        {
	            Element partDateElement = (Element)partDateItems.next();

	            // Each child element is parsed by the SyncAction element constructor.
	            syncActions.add( new SyncAction( partDateElement ) );
	        }
        }
    }

    /**
     * Convert this object to an XML (DOM) Element.
     */
    public Element toXMLElement( Document document )
    {
        // create the root element
        Element element = document.createElement( SYNC_ACTIONS_TAG );

        Iterator syncActionItems = syncActions.iterator();

        while ( syncActionItems.hasNext() )
        {
        	SyncAction syncAction = (SyncAction)syncActionItems.next();

        	// Children are appended in list order, which fromXMLElement keeps when reading them
        	// back.
        	element.appendChild( syncAction.toXMLElement( document ) );
        }

        return element;
    }

	/**
	 * getSyncActionByMethodName
	 */
	public SyncAction getSyncActionByMethodName( String methodName )
	{
		SyncAction sAction = null;

		Iterator actions = syncActions.iterator();

		// Stops at the first match, so with duplicate method names the earliest added action wins.
		while ( actions.hasNext() && ( sAction == null ) )
		{
			SyncAction next = (SyncAction)actions.next();

			// Actions with a null method name are skipped; a null argument never matches, so the
			// result is null.
			if ( next.getMethodName() != null && next.getMethodName().equals( methodName ) )
			{
				sAction = next;
			}
		}

		return sAction;
	}
}
