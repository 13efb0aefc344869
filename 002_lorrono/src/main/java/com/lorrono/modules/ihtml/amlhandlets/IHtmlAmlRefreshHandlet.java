/*
 * Turns a "refresh" attribute on an AML document into an IHtml meta tag with http-equiv "Refresh".
 * ihtmlAmlStylePathRelevance accepts only a handler attribute named exactly "refresh" whose value
 * on the document element is not null. It then caches the attribute, the element, the value and
 * oCurrentAmlPath, and scores 20. handleStylePathEvent uses those cached fields, so it depends on
 * a prior accepting relevance call. It builds the content from the optional refresh_timeout
 * attribute and the cached value, adds the meta to the IHtml element for the path, and then posts
 * the handled event.
 */
package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.IHtmlMeta;
import com.lorrono.ihtml.exceptions.IHtmlAttributeCannotBeAddedException;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlStylePathHandlet;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

/**
 * IHtmlAmlRefreshHandlet will build a IHtmlMeta tag that will refresh at a given timeout
 * The timeout and URL to refresh are in the Aml document.
 */
public class IHtmlAmlRefreshHandlet
		extends IHtmlAmlStylePathHandlet
	{
	/**
	 * Pieces joined into the meta content, giving the form "<timeout>; URL=<value>".
	 */
	private static final String REFRESH                     = "Refresh";
	private static final String CONTENT_SEPARATOR           = "; ";
	private static final String URL                         = "URL";
	private static final String EQUALS                      = "=";

	/**
	 * These three fields are filled only by an accepting relevance call and read by
	 * handleStylePathEvent.
	 */
	private AxmlElement oAmlElement;
	private String  sRefresh;
	private XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;



	public Vector getEvents()
		{
		Vector events = new Vector();

		events.addElement( new IHtmlEventDescriptor( "IHtmlAmlAddAttributeHandletEvent" ) );

		return(events);
		}

    public long ihtmlAmlStylePathRelevance()
        {
        long currentIHtmlAmlStylePathRelevance = 0;

        // check the event
        if( oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent )
            {
            IHtmlAmlAddAttributeHandletEvent addAttributeEvent = (IHtmlAmlAddAttributeHandletEvent)oCurrentEvent;

            // get the Xml attribute
            XmlAttributeInterface xmlAttribute = addAttributeEvent.getXmlAttribute();

            if( xmlAttribute instanceof XmlAmlHandlerAttributeInterface )
                {
                XmlAmlHandlerAttributeInterface xmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

                // Stored in the inherited field that handleStylePathEvent uses for both the
                // element lookup and the handled event.
                oCurrentAmlPath = addAttributeEvent.getAmlPath();

                AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, oCurrentAmlPath );

                // verify that the element is a document 
                if( amlElement instanceof AxmlDocument )
                    {
                    // check the Xml attribute name
                    // check if the handler attribute
                    String attrName = xmlAmlHandlerAttribute.getAmlAttributeName();
                    // Case-sensitive comparison, so "Refresh" does not match.
                    if( attrName.equals("refresh") )
                    	{
						String refresh = amlElement.getAxmlAttributeValue( attrName );
						// A missing value leaves relevance at 0 and the cached fields unchanged.
						if( refresh != null )
							{
							// we have our relevance
		                    oXmlAmlHandlerAttribute = xmlAmlHandlerAttribute;
		                    oAmlElement             = amlElement;
		                    sRefresh                = refresh;
		                    currentIHtmlAmlStylePathRelevance = 20;
		                    }					
                    	}
                    }
                }
            }

        return( currentIHtmlAmlStylePathRelevance );
        }

    public void handleStylePathEvent()
        {
        // check the event
        if( oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent )
            { 
            try
                {
                // get IHtmlContainer element
                IHtmlElement ihtmlElement = IHtmlAmlElementUtils.getIHtmlElement( oHandlerManager, oCurrentAmlPath, oStyleXmlElement );
                
                 // build the IHtmlMeta
                try
                	{
                    IHtmlMeta ihtmlMeta = new IHtmlMeta();
                    
                    // set http-equiv="Refresh"
                    ihtmlMeta.addIHtmlAttribute( "http-equiv", REFRESH );
                    
                    // set content="timeout; URL=URL"
                    int timeout = 0;
                    // Timeout defaults to 0 when refresh_timeout is absent.
                    try
                    	{
                		String strTimeout = oAmlElement.getAxmlAttributeValue( "refresh_timeout" );
                		if( strTimeout != null )
                			{
                			// A non-numeric value such as "abc" throws NumberFormatException; it
                			// is logged, and the timeout stays 0.
                			timeout = new Integer(strTimeout).intValue();
                			}
                    	}
                	catch( NumberFormatException ne )
	                    {
	                    oHandlerLogger.logError( ne );
		            	}
					// For example, a timeout of 30 and a refresh value "next.html" give "30;
					// URL=next.html".
					String content = new StringBuffer().append(timeout).append(CONTENT_SEPARATOR).append(URL).append(EQUALS).append(sRefresh).toString();
                    ihtmlMeta.addIHtmlAttribute( "content", content );                    
                    
                    // add IHtmlMeta
                    IHtmlAmlElementUtils.addIHtmlElement( oHandlerManager, oCurrentAmlPath, ihtmlElement, ihtmlMeta );

                	}
				catch( IHtmlAttributeCannotBeAddedException ex )
					{
	                // If an attribute cannot be added, the meta is not attached, but the handled
	                // event below is still posted.
	                oHandlerLogger.logError( ex );
                	}
                }
                    
            catch( HandlerError he )
                {
                // An element lookup or add failure is only logged; the handled event still
                // follows.
                oHandlerLogger.logError( he );
                }
                
            // post Handled Event
            IHtmlAmlAddAttributeHandledHandletEvent addAttributeHandledEvent = new IHtmlAmlAddAttributeHandledHandletEvent( oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute );

            // Posted whenever the event is an add-attribute event, whether or not the meta was
            // added.
            oHandlerManager.postEvent( addAttributeHandledEvent );
            }
        }
	}
