package com.lorrono.tools.query;

import com.lorrono.tools.xml.DefaultDOMXMLable;
import com.lorrono.tools.xml.XMLUtilities;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
	A XML/Object the represents an Objects with UA query traits.
	
	@see XMLUtilities
	
	@see DefaultDOMXMLable
	@see UAQuery
*/

public class UAQueryObject extends DefaultDOMXMLable
{
	public static final String
		UAQUERY_OBJECT_TAG = "UAQueryObject",
		GETTER_TAG = "getter",
		COMPARATOR_TAG = "comparator",
		COMPARE_VALUE_TAG = "compareValue";
		
	/**
	 * These are empty strings after the no-argument constructor, but null after fromXMLElement
	 * when a child tag is missing.
	 */
	private String getter;
	private String comparator;
	private String compareValue;

	/**
		Constructs an empty UAQueryObject.
	*/
	public UAQueryObject()
	{
		initialize();
	}

	/**
		Constructs UAQueryObject from an XML DOM Element Object.
		
		@param uaQueryObjectElement An XML Element object to convert
		into an UAQueryObject.
	*/	

	public UAQueryObject( final Element uaQueryObjectElement )
	{
		super( uaQueryObjectElement );
	}

	/**
		Default initialization method. Initializes the internal String
		members and sets them to the empty String.
	*/

	protected void initialize()
	{
		getter = "";
		comparator = "";
		compareValue = "";
	}
	
	/**
		@return A String representing the name of a getter method to
		be used to return object state.
	*/
	
	public String getGetter()
	{
		return getter;
	}
	
	/**
		Set the String to use as the name of a getter method to
		be used to return object state.
	*/
	
	public void setGetter( final String getter )
	{
		this.getter = getter;
	}
	
	/**
		@return A String representing how to compare the value
		returned by the getter method against the compareValue.
	*/
	
	public String getComparator()
	{
		return comparator;
	}
	
	/**
		Set a String representing how to compare the value
		returned by the getter method against the compareValue.
	*/
	
	public void setComparator( String comparator )
	{
		this.comparator = comparator;
	}

	/**
		@return A String representing a Value to compare the value
		returned by the getter method against using the comparator.
	*/

	public String getCompareValue()
	{
		return compareValue;
	}

	/**
		Set a String representing a Value to compare the value
		returned by the getter method against using the comparator.
		
		@param compareValue a String representing a Value to compare against.
	*/

	public void setCompareValue( final String compareValue )
	{
		this.compareValue = compareValue;
	}
	
	/**
		Constructs an UAQueryObject object from an XML Element.
		It expects the element tag name to be UAQUERY_OBJECT_TAG.
		
		@param documentElement the XML element to reconstruct from.
	*/
	
	public void fromXMLElement( Element documentElement )
	{
		// Fields are reset to null, not to the empty strings initialize uses, so a missing tag
		// stays null and toXMLElement later omits it again.
		getter = null;
		comparator = null;
		compareValue = null;
		
		if ( ( documentElement != null ) &&
			  ( UAQUERY_OBJECT_TAG.equals( documentElement.getTagName() ) ) )
		{
			// The same variable is reused for the getter, comparator and compareValue lookups;
			// each field reads only the first matching child.
			Element getterElement =
			XMLUtilities.getFirstMatch( documentElement, GETTER_TAG );
			
			if ( getterElement != null )
			{			
				getter = XMLUtilities.getPCData( getterElement );
			}
	
			getterElement =
			XMLUtilities.getFirstMatch( documentElement, COMPARATOR_TAG );
			
			if ( getterElement != null )
			{
				comparator = XMLUtilities.getPCData( getterElement );
			}

			getterElement =
			XMLUtilities.getFirstMatch( documentElement, COMPARE_VALUE_TAG );
			
			if ( getterElement != null )
			{
				compareValue = XMLUtilities.getPCData( getterElement );
			}
		}
	}

	/**
		Returns an XML representation of the UAQueryObject.
	
		@param xmlDocument the XML Document to insert the XML
		representation of the UAQueryObject into.
	
		@return An XML Element representing this UAQueryObject object.
	*/

	public Element toXMLElement( final Document xmlDocument )
	{
		final Element element =	xmlDocument.createElement( UAQUERY_OBJECT_TAG );

		// Only null fields are skipped; empty strings are written as empty elements, so an object
		// from the no-argument constructor writes all three tags.
		if ( getGetter() != null )
		{
			final Element queryNameElement =
			xmlDocument.createElement( GETTER_TAG );
			
			queryNameElement
			.appendChild(
			             xmlDocument.createTextNode( getGetter() )
			            );
	
			element.appendChild( queryNameElement );
		}
		
		if ( getComparator() != null )
		{
			final Element queryNameElement =
			xmlDocument.createElement( COMPARATOR_TAG );
			
			queryNameElement
			.appendChild(
			             xmlDocument.createTextNode( getComparator() )
			            );
	
			element.appendChild( queryNameElement );
		}
		
		if ( getCompareValue() != null )
		{
			final Element queryNameElement =
			xmlDocument.createElement( COMPARE_VALUE_TAG );
			
			queryNameElement
			.appendChild(
			             xmlDocument.createTextNode( getCompareValue() )
			            );
	
			element.appendChild( queryNameElement );
		}

				
		return element;	
	}
	
}
