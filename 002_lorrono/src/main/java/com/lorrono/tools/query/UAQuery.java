package com.lorrono.tools.query;

import com.lorrono.tools.interfaces.Named;
import com.lorrono.tools.xml.DefaultDOMXMLable;
import com.lorrono.tools.xml.XMLUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
	A XML/Object the represents a query for a type of user agent.
	The queryObjects element is only written when the query
	holds at least one UAQueryObject.
	
	@see XMLUtilities
	
	@see DefaultDOMXMLable
	@see UAQueryObject
*/

public class UAQuery extends DefaultDOMXMLable implements Named
{
	public static final String
		UAQUERY_TAG = "UAQuery",
		PRIORITY_TAG = "priority",
		QUERY_NAME_TAG = "queryName",
		UAQUERY_OBJECTS_TAG = "queryObjects";

	/**
	 * Name may be null; toXMLElement then omits the queryName element and toString returns null.
	 */
	private String name;
	/**
	 * Priority is 0 unless set or read from a valid integer.
	 */
	private int priority;
	private List uaQueryObjects;

	/**
		Constructs a new UAQuery object.
	*/
		
	public UAQuery()
	{
		initialize();
	}

	/**
		Constructs UAQuery object from an XML Element.
	*/

	public UAQuery( Element xmlElement )
	{
		super( xmlElement );
	}

	/**
		Default initialization method. Sets the internal List of
		UAQueryObjects to an empty ArrayList.
	*/

	protected void initialize()
	{
		uaQueryObjects = new ArrayList();
	}

	/**
		Returns the name of the UAQuery object.
	*/

	public String getName()
	{
		return name;
	}

	/**
		Sets the name of the UAQuery object.
		@param name The new name of the UAQuery object.
	*/
	
	public void setName( String name )
	{
		this.name = name;
	}

	/**
		@return An integer representing the priority of the UAQuery object.
	*/
	
	public int getPriority()
	{
		return priority;
	}

	/**
		Set an integer representing the priority of this UAQuery object.
		@param priority A new priority for the UAQuery object.
	*/

	public void setPriority( int priority )
	{
		this.priority = priority;
	}

	/**
		@return A List containing a copy of the UAQueryObjects.
	*/

	public List getUAQueryObjects()
	{
		// Returns a copy; the UAQueryObject entries themselves are shared.
		return new ArrayList( uaQueryObjects );
	}

	/**
		Add the given UAQueryObject to the the internal set
		of UAQueryObjects.
		@param uaQueryObject The UAQueryObject to add to the
		internal set of UAQueryObjects.
	*/
	
	public void addUAQueryObject( final UAQueryObject uaQueryObject )
	{
		uaQueryObjects.add( uaQueryObject );
	}

	/**
		Removes the given UAQueryObject from the internal set of UAQueryObjects.
		@param uaQueryObject The UAQueryObject to remove.
	*/

	public void removeDPOImage( final UAQueryObject uaQueryObject )
	{
		// Removes only the first entry equal to the argument; an absent object is ignored.
		uaQueryObjects.remove( uaQueryObject );
	}

	/**
		Constructs an UAQuery object from an XML Element.
		It expects the element tag name to be UAQUERY_TAG,
		and it expects to find a QUERY_NAME_TAG which represents
		the name of this UAQuery, a PRIORITY_TAG, and a UAQUERY_OBJECTS_TAG
		holding the UAQueryObjects.
		
		@param documentElement the XML element to reconstruct from.
	*/
	
	public void fromXMLElement( Element documentElement )
	{
		// All fields are reset first, so a null or mismatched element yields name null, priority 0
		// and no query objects, with nothing left from earlier state.
		uaQueryObjects = new ArrayList();
		name = null;
		priority = 0;

		if ( ( documentElement != null ) &&
			  ( UAQUERY_TAG.equals( documentElement.getTagName() ) ) )
		{
			Element queryNameElement =
			XMLUtilities.getFirstMatch( documentElement, QUERY_NAME_TAG );
			
			if ( queryNameElement != null )
			{			
				name = XMLUtilities.getPCData( queryNameElement );
			}
	
			// The same variable is reused to hold the priority element.
			queryNameElement =
			XMLUtilities.getFirstMatch( documentElement, PRIORITY_TAG );
			
			if ( queryNameElement != null )
			{
				// Any parse failure keeps priority at 0; for example "high" or " 5 " (with spaces)
				// throws NumberFormatException and is swallowed.
				try
				{			
					priority =
					Integer.parseInt( XMLUtilities.getPCData( queryNameElement ) );
				}
				catch ( Exception skip )
				{
				}
			}
	
			final Element uaQueryObjectsElement =
			XMLUtilities.getFirstMatch(
			                  documentElement,
			                  UAQUERY_OBJECTS_TAG
		                  	);
		                  	
			// A missing queryObjects element is expected, since toXMLElement does not write it for
			// an empty list.
			if ( uaQueryObjectsElement != null )
			{
				final List uaQueryObjectElements =
				XMLUtilities.getMatchingChildren(
				                  uaQueryObjectsElement,
				                  UAQueryObject.UAQUERY_OBJECT_TAG
			                  	);
			
				final Iterator uaQueryObjectItems =	uaQueryObjectElements.iterator();
				
				while ( uaQueryObjectItems.hasNext() )
				{
					final Element uaQueryObjectElement = (Element) uaQueryObjectItems.next();
					
					uaQueryObjects.add( new UAQueryObject( uaQueryObjectElement ) );
				}
			}
		}
	}

	/**
		Returns an XML representation of the UAQuery.
	
		@param xmlDocument the XML Document to insert the XML
		representation of the UAQuery into.
	
		@return An XML Element representing this UAQuery object.
	*/
	
	public Element toXMLElement( final Document xmlDocument )
	{
		// Children are written in this order: queryName if set, priority always, queryObjects if
		// any.
		final Element element = xmlDocument.createElement( UAQUERY_TAG );
		
		if ( name != null )
		{
			final Element queryNameElement =
			xmlDocument.createElement( QUERY_NAME_TAG );
			
			queryNameElement
			.appendChild(
			             xmlDocument.createTextNode( name )
			            );
	
			element.appendChild( queryNameElement );
		}
		
		final Element priorityElement =
		xmlDocument.createElement( PRIORITY_TAG );
		
		// Priority is always written, so a priority of 0 becomes "0" and reads back as 0.
		priorityElement.appendChild(
		                            xmlDocument.createTextNode(
		                                                        String.valueOf( getPriority() )
		                                                       )
		                           );

		element.appendChild( priorityElement );
		
		// An empty list writes no container element; fromXMLElement then reads back an empty list.
		if ( uaQueryObjects.size() > 0 )
		{
			final Element uaQueryObjectsElement =
			xmlDocument.createElement( UAQUERY_OBJECTS_TAG );

			element.appendChild( uaQueryObjectsElement );
			
			final Iterator uaQueryObjectItems = uaQueryObjects.iterator();
	
			while ( uaQueryObjectItems.hasNext() )
			{
				final UAQueryObject uaQueryObject = (UAQueryObject) uaQueryObjectItems.next();
				
				uaQueryObjectsElement.appendChild( uaQueryObject.toXMLElement( xmlDocument ) );
			}
		}
				
		return element;
	}

	/**
		Returns the name of the query.
	*/
	
	public String toString()
	{
		// Returns the name, which may be null if no name has been set.
		return getName();
	}
}
