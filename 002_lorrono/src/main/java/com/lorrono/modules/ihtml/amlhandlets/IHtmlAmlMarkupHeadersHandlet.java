/*
 * Copies a document's "markup_headers" AML attribute into the header of the generated XML
 * document. The relevance check accepts only an add-attribute event on an AxmlDocument whose
 * handler attribute is named "markup_headers", and it caches that element and attribute for the
 * handle step. handleStylePathEvent looks up the generated element, sets its header when it is an
 * XmlDocumentInterface and the value is not null, and then posts an attribute-handled event in
 * every case so that processing goes on.
 */
package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlStylePathHandlet;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.xml.interfaces.XmlDocumentInterface;

import java.util.Vector;

public class IHtmlAmlMarkupHeadersHandlet
	extends IHtmlAmlStylePathHandlet
{
	/**
	 * Cached by the relevance check only when it matches and read by handleStylePathEvent; it
	 * keeps its last value when a later event does not match.
	 */
	private XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
	private AxmlElement oAmlElement;

	public Vector getEvents() {
		Vector o_vEvents = new Vector();

		IHtmlEventDescriptor o_IHtmlEventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlAddAttributeHandletEvent" );
		o_vEvents.addElement( o_IHtmlEventDescriptor );

		return o_vEvents;
	}


	public long ihtmlAmlStylePathRelevance() {
		long currentIHtmlAmlStylePathRelevance = 0;
		
		if ( this.oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent ) {
			IHtmlAmlAddAttributeHandletEvent o_IHtmlAmlAddAttributeHandletEvent = (IHtmlAmlAddAttributeHandletEvent)oCurrentEvent;

			try {
				AmlPathInterface currentAmlPath = o_IHtmlAmlAddAttributeHandletEvent.getAmlPath();

				AxmlElement o_AmlElement = AmlPathUtils.getAmlElement( this.oHandlerManager
					,currentAmlPath );

				if ( o_AmlElement instanceof AxmlDocument ) {
					XmlAttributeInterface o_XmlAmlAttribute = o_IHtmlAmlAddAttributeHandletEvent.getXmlAttribute();

					if ( o_XmlAmlAttribute instanceof XmlAmlHandlerAttributeInterface ) {
						// This local has the same name as the field; the field is assigned only
						// once the attribute name matches.
						XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)o_XmlAmlAttribute;

						String name = oXmlAmlHandlerAttribute.getAmlAttributeName();
						
						// The comparison is case-sensitive, so "Markup_Headers" does not match and
						// the result stays 0.
						if ( name.equals( "markup_headers" ) ) {
							this.oAmlElement = o_AmlElement;
							this.oXmlAmlHandlerAttribute = oXmlAmlHandlerAttribute;

							currentIHtmlAmlStylePathRelevance = 20;	
						}
					}
				}
			} catch ( Exception ex ) {
				// Any lookup failure is logged and the result stays 0.
				this.oHandlerLogger.logError( ex );
			}
		}

		return ( currentIHtmlAmlStylePathRelevance );
	}


	public void handleStylePathEvent() {
		if ( this.oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent ) {
			boolean memoryError = false;
			
			try {
				// The path and style element come from inherited fields, not from this event.
				IHtmlElement o_IHtmlElement = IHtmlAmlElementUtils.getIHtmlElement( this.oHandlerManager
					,this.oCurrentAmlPath
					,this.oStyleXmlElement );
					
				if ( o_IHtmlElement instanceof XmlDocumentInterface ) {
					XmlDocumentInterface o_XmlDocument = (XmlDocumentInterface)o_IHtmlElement;

					// The header is read from the cached AML element, not from the event's
					// attribute object.
					String header = oAmlElement.getAxmlAttributeValue( "markup_headers" );
					
					if ( header != null ) {
						o_XmlDocument.setHeader( header );
					}
				}
			} catch ( HandlerError he ) {
				this.oHandlerLogger.logError( he );
			}

			// Posted even when the lookup failed or no header was set, so the rest of the chain
			// still sees the attribute as handled.
			IHtmlAmlAddAttributeHandledHandletEvent ihtmlAmlAddAttributeHandledHandletEvent = new IHtmlAmlAddAttributeHandledHandletEvent( this.oCurrentAmlPath, this.oStyleXmlElement, oXmlAmlHandlerAttribute );
			this.oHandlerManager.postEvent( ihtmlAmlAddAttributeHandledHandletEvent );
		}
	}
}
