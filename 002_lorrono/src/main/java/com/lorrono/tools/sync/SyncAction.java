/*
 * A bean naming a class, a method and a refresh flag, which converts to and from a DOM element.
 * toXMLElement writes a SyncAction element with ClassName, MethodName and AddToRefreshQueue
 * children. fromXMLElement reads those same children back, taking the first match of each, so the
 * two methods round-trip.
 */
package com.lorrono.tools.sync;

import com.lorrono.tools.xml.DefaultDOMXMLable;
import com.lorrono.tools.xml.XMLUtilities;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Built empty through initialize, or from an element through the superclass constructor.
 */
public class SyncAction extends DefaultDOMXMLable
{
    public static final String SYNC_ACTION_TAG = "SyncAction";
	public static final String CLASS_NAME_TAG = "ClassName";
	public static final String METHOD_NAME_TAG = "MethodName";
	public static final String ADD_REFRESH_TAG = "AddToRefreshQueue";

	private String className;
	private String methodName;
	private boolean addToRefreshFlag;

	public SyncAction()
	{
		// Starts with empty strings rather than nulls, so toXMLElement writes both name children
		// for a new object.
		this.initialize();
	}

	public SyncAction( Element element )
	{
		super( element );
	}

    /**
     * Init non null objects
     */
    protected void initialize()
    {
        this.className = "";
        this.methodName = "";
        this.addToRefreshFlag = false;
    }

	public String getClassName()
	{
		return className;
	}

	public void setClassName( String newClassName )
	{
		className = newClassName;
	}

	public String getMethodName()
	{
		return methodName;
	}

	public void setMethodName( String newMethodName )
	{
		methodName = newMethodName;
	}

	public boolean isAddToRefreshFlag()
	{
		return addToRefreshFlag;
	}

	public void setAddToRefreshFlag( boolean newAddToRefreshFlag )
	{
		addToRefreshFlag = newAddToRefreshFlag;
	}

     /**
     * Initialize from external XML element, not from a string.
     */
    public void fromXMLElement( Element element )
    {
    	// reset
    	className = null;
	    // Both names are reset to null, not to empty strings. A missing child, or a root whose tag
	    // is not SyncAction, leaves them null, and toXMLElement then leaves those children out.
	    methodName = null;
    	addToRefreshFlag = false;

    	// make sure
        if (  ( element != null )
            	&&
            	( SYNC_ACTION_TAG.equals( element.getTagName() ) )
           )
        {
	        // Only the first ClassName match is read; any later ones are ignored.
	        Element child = XMLUtilities.getFirstMatch( element, CLASS_NAME_TAG );

	        if ( child != null )
	        {
	        	className = XMLUtilities.getPCData( child );
	        }

	        child = XMLUtilities.getFirstMatch( element, METHOD_NAME_TAG );

	        if ( child != null )
	        {
        		methodName = XMLUtilities.getPCData( child );
			}

	        child = XMLUtilities.getFirstMatch( element, ADD_REFRESH_TAG );

	        if ( child != null )
	        {
	        	// Boolean's String constructor gives true only for "true" in any case; any other
	        	// text gives false.
	        	addToRefreshFlag = new Boolean( XMLUtilities.getPCData( child ) ).booleanValue();
			}
        }
    }

    /**
     * Convert this object to an XML (DOM) Element.
     */
    public Element toXMLElement( Document document )
    {
        // create the root element
        Element element = document.createElement( SYNC_ACTION_TAG );

        // The name children are written only when set, but AddToRefreshQueue is always written.
        if ( getClassName() != null )
        {
    	    Element subElement = document.createElement( CLASS_NAME_TAG );
	        subElement.appendChild( document.createTextNode( getClassName() ) );
	        element.appendChild( subElement );
        }

        if ( getMethodName() != null )
        {
       	    Element subElement = document.createElement( METHOD_NAME_TAG );
	        subElement.appendChild( document.createTextNode( getMethodName() ) );
	        element.appendChild( subElement );
        }

   	    Element subElement = document.createElement( ADD_REFRESH_TAG );
        // Concatenating with an empty string produces "true" or "false", which fromXMLElement
        // parses back to the same flag.
        subElement.appendChild( document.createTextNode(  isAddToRefreshFlag() +"" ) );
        element.appendChild( subElement );

        return element;
    }
}
