/*
 * Turns a "refresh" attribute on an AML document root into a JHtml meta refresh element.
 * jhtmlAmlStylePathRelevance inspects each add-attribute event and, when the element at the
 * event's path is an AxmlDocument with a non-null "refresh" value, caches that attribute, element
 * and value and returns a non-zero bid. handleStylePathEvent depends on those cached fields to
 * build the meta element and attach it to the JHtml element at the current path. It then posts an
 * add-attribute-handled event.
 */
package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.jhtml.JHtmlMeta;
import com.lorrono.jhtml.exceptions.JHtmlAttributeCannotBeAddedException;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlStylePathHandlet;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class JHtmlAmlRefreshHandlet
extends JHtmlAmlStylePathHandlet
{
	private static final String REFRESH = "Refresh";
	/**
	 * Together with URL and EQUALS these build the meta content string in handleStylePathEvent.
	 */
	private static final String CONTENT_SEPARATOR = "; ";
	private static final String URL = "URL";
	private static final String EQUALS = "=";

	/**
	 * These three are written only when jhtmlAmlStylePathRelevance returns 20; otherwise they keep
	 * the values from an earlier matching event.
	 */
	private AxmlElement oAmlElement;
	private String sRefresh;
	private XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

	/**
	 * Subscribes this handlet to add-attribute events only.
	 */
	public Vector getEvents()
	{
		Vector events = new Vector();

		JHtmlEventDescriptor eventDescriptor;

		 eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlAddAttributeHandletEvent" );
		 events.addElement( eventDescriptor );

		return events;
	}

	public long jhtmlAmlStylePathRelevance()
	{
		long currentJHtmlAmlStylePathRelevance = 0;

		if ( oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent )
		{
			JHtmlAmlAddAttributeHandletEvent addAttributeEvent;
			addAttributeEvent = ( JHtmlAmlAddAttributeHandletEvent )oCurrentEvent;

			XmlAttributeInterface xmlAttribute = addAttributeEvent.getXmlAttribute();
			if ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface )
			{
				XmlAmlHandlerAttributeInterface xmlAmlHandlerAttribute;
				xmlAmlHandlerAttribute = ( XmlAmlHandlerAttributeInterface )xmlAttribute;

				oCurrentAmlPath = addAttributeEvent.getAmlPath();

				AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, oCurrentAmlPath );
				// Only the document root is handled, so a "refresh" attribute on any other element
				// gets relevance 0.
				if ( amlElement instanceof AxmlDocument )
				{
					String attrName = xmlAmlHandlerAttribute.getAmlAttributeName();
					if ( attrName.equals( "refresh" ) )
					{
						String refresh;
						refresh = amlElement.getAxmlAttributeValue( attrName );
						if ( refresh != null )
						{
							// save these for handleStylePathEvent()
							oXmlAmlHandlerAttribute = xmlAmlHandlerAttribute;
							oAmlElement = amlElement;
							sRefresh = refresh;

							// Returning 20 claims the event; every other attribute, element or
							// event yields 0.
							currentJHtmlAmlStylePathRelevance = 20;
						}
					}
				}
			}
		}

		return currentJHtmlAmlStylePathRelevance;
	}

	public void handleStylePathEvent()
	{
		if ( oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent )
		{
			try
			{
				JHtmlElement jhtmlElement = JHtmlAmlElementUtils.getJHtmlElement( oHandlerManager, oCurrentAmlPath, oStyleXmlElement );
				try
				{
					JHtmlMeta jhtmlMeta = new JHtmlMeta();
					jhtmlMeta.addJHtmlAttribute( "http-equiv", "refresh" );

					// check for refresh_timeout
					int timeout = 0;
					try
					{
						String strTimeout;
						strTimeout = oAmlElement.getAxmlAttributeValue( "refresh_timeout" );
						if ( strTimeout != null )
						{
							// A non-numeric value such as "abc" throws NumberFormatException,
							// which is logged below, so the timeout stays 0.
							timeout = new Integer( strTimeout ).intValue();
						}
					}
					catch ( java.lang.NumberFormatException ne )
					{
						oHandlerLogger.logError( ne );
					}
					String content;
					// For example, a timeout of 5 and a refresh value of "page2" produce "5;
					// URL=page2".
					content = "" + timeout + CONTENT_SEPARATOR + URL + EQUALS + sRefresh;
					jhtmlMeta.addJHtmlAttribute( "content", content );

					// Attaches the meta element to the JHtml element found at the start of this
					// method.
					JHtmlAmlElementUtils.addJHtmlElement( oHandlerManager, oCurrentAmlPath, jhtmlElement, jhtmlMeta );
				}
				catch ( JHtmlAttributeCannotBeAddedException ex )
				{
					oHandlerLogger.logError( ex );
				}
			}
			catch ( HandlerError he )
			{
				oHandlerLogger.logError( he );
			}

			// Because this is outside both try blocks, the handled event is posted even when the
			// lookup or attribute adding failed and was only logged.
			JHtmlAmlAddAttributeHandledHandletEvent addAttributeHandledEvent;
			addAttributeHandledEvent = new JHtmlAmlAddAttributeHandledHandletEvent( oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute );
			oHandlerManager.postEvent( addAttributeHandledEvent );
		}
	}

}
