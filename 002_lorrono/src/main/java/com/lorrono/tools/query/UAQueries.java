package com.lorrono.tools.query;

import com.lorrono.tools.xml.DefaultDOMXMLable;
import com.lorrono.tools.xml.XMLUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
	An XML Object that represents a set of queries.
*/
public class UAQueries extends DefaultDOMXMLable
{
	public static final String UAQUERIES_TAG = "UAQueries";
	
	/**
	 * Queries are kept in insertion order and duplicates are allowed; getQueryByName returns the
	 * first match.
	 */
	private List uaQueries;
	
	/**
		Constructs an empty UAQueries object.
	*/
	public UAQueries()
	{
		// The no-argument constructor must create the empty list itself.
		initialize();
	}

	/**
		Constructs an UAQueries object from an XML Element.
	*/
	
	public UAQueries( Element createFromElement )
	{
		super( createFromElement );
	}

	/**
		Default initialization method. Creates an empty UAQueries object.
	*/
	
	protected void initialize()
	{
		uaQueries = new ArrayList();
	}

	/**
		@return A List copy of all known UAQueries.
	*/
	public List getUAQueries( )
	{
		// Returns a copy, so changes to the returned list do not touch this set; the UAQuery
		// objects themselves are shared.
		return new ArrayList( uaQueries );
	}

	/**
		Add the given query to the set of known UAQueries.
		@param queryObject a new query to append to the internal
		set of UAQueries.
	*/

	public void addUAQuery( final UAQuery queryObject )
	{
		uaQueries.add( queryObject );
	}

	/**
		Removes the query from the internal set of UAQueries.
		@param uaQueryObject The UAQuery object to remove
		from the internal set of UAQueries.
	*/
	
	public void removeuaQuery( final UAQuery uaQueryObject )
	{
		// Removes only the first entry equal to the argument; an absent query is ignored.
		uaQueries.remove( uaQueryObject );
	}

	/**
		Constructs an UAQueries object from an XML Element.
		It expects the element tag name to be UAQUERIES_TAG,
		and it expects to find a set of UAQUERY_TAG's as the 
		children of the current element.
		
		@param documentElement the XML element to reconstruct from.
	*/

	public void fromXMLElement( final Element documentElement )
	{
		// The list is replaced first, so a null element or one with a different tag name leaves an
		// empty set rather than earlier entries.
		uaQueries = new ArrayList();

		if ( ( documentElement != null ) &&
		     ( UAQUERIES_TAG.equals( documentElement.getTagName() ) )
		   )
		{
			final List uaQueryElements =
			XMLUtilities.getMatchingChildren(
			                  documentElement,
			                  UAQuery.UAQUERY_TAG
		                  	);

			final Iterator uaQueryItems =	uaQueryElements.iterator();
			
			while ( uaQueryItems.hasNext() )
			{
				final Element uaQueryElement = (Element) uaQueryItems.next();
				
				uaQueries.add( new UAQuery( uaQueryElement ) );
			}
		}
	}

	/**
		Returns an XML representation of the UAQueries set.
	
		@param xmlDocument the XML Document to insert the XML
		representation of the UAQueries set into.
	
		@return An XML Element representing this UAQueries object.
	*/
	
	public Element toXMLElement( final Document xmlDocument )
	{
		final Element element =
		xmlDocument.createElement( UAQUERIES_TAG );
		
		final Iterator uaQueryItems = uaQueries.iterator();
		
		while ( uaQueryItems.hasNext() )
		{
			final UAQuery uaQuery = (UAQuery) uaQueryItems.next();
			
			// Queries are written in list order, so reading the element back keeps the same order.
			element.appendChild( uaQuery.toXMLElement( xmlDocument ) );
		}
		
		return element;
	}

	/**
		Returns an reference to a UAQuery object.
		
		@param queryName The query name of the UAQuery object
		to retrieve.
	
		@return The UAQuery object or null if the given queryName object
		could not be found.
	*/

	public UAQuery getQueryByName( final String queryName )
	{
		UAQuery returnUAQuery = null;
		
		final Iterator queries = uaQueries.iterator();
		
		// The loop stops at the first query whose name equals queryName; a null queryName never
		// matches.
		while ( ( returnUAQuery == null ) &&
		        ( queries.hasNext() ) )
		{
			final UAQuery uaQuery = (UAQuery) queries.next();
			
			if ( uaQuery.getName().equals( queryName ) )
			{
				returnUAQuery = uaQuery;
			}
		}
		
		return returnUAQuery;
	}
}
