/*
 * Converts a protocol response, made of a status, a message and a list of protocol names, to and
 * from XML rooted at protocolresponse. toXml writes the escaped status and message, then a
 * protocols element with one escaped protocol child per entry. fromXml(String) parses the text and
 * delegates to fromXml(XMLHDOM). That method unescapes the status and message and gathers every
 * /protocolresponse/protocols/protocol value through the base getElements.
 */
package com.lorrono.profile.servlet;

import com.lorrono.parsing.XMLException;
import com.lorrono.parsing.XMLHDOM;
import com.lorrono.parsing.XMLParser;
import com.lorrono.profile.servlet.interfaces.ProtocolResponseStatus;
import com.lorrono.util.HeaderHash;

public class ProtocolResponse extends Response
	implements ProtocolResponseStatus
{
	/**
	 * The accessors below override those in Response, so for this class the status and message are
	 * read from and written to these fields, not the base class's.
	 */
	private String status_;
	private String[] protocols_;
	private String message_;
	
	public static final String XML_TAG			= "protocolresponse";

		// tag paths
		private static final String PROTOCOL_RESPONSE_PATH		= "/protocolresponse/";
		private static final String PROTOCOLS_TAG				= "protocols";
		private static final String PROTOCOL_TAG				= "protocol";

	public void setStatus(String status)
	{
		status_ = status;
	};

	public String getStatus()
	{
		return status_;
	};

	public void setMessage(String message)
	{
		message_ = message;
	};

	public String getMessage()
	{
		return message_;
	};

	public void setProtocols(String[] protocols)
	{
		protocols_ = protocols;
	};

	public String[] getProtocols()
	{
		return protocols_;
	};

	public void fromXml(String xml) throws XMLException
	{
		// get DOM
		XMLParser parser = new XMLParser();
		XMLHDOM xmlHDOM = parser.parse(xml);

		fromXml(xmlHDOM);
	};

    /**
    * Generates an XML document from the object.
    * @return		The results as a string.
    * @exception	None thrown.
    */
    public String toXml()
    {
		StringBuffer xml = new StringBuffer();

		// start tag
		xml.append(LT);
		xml.append(XML_TAG);
		xml.append(GT);
		
		// status id
		String status = getStatus();
		if (status != null)
		{
			xml.append(elementToXml(STATUS,status));
		};
		
		// message
		String message = getMessage();
		if (message != null)
		{
			xml.append(elementToXml(MESSAGE,message));
		};
		
		// protocols
		if (protocols_ != null)
		{
			// An empty array writes nothing, the same as null. A round trip therefore turns an
			// empty array into null, because getElements returns null when it finds no entries.
			if (protocols_.length > 0)
			{
				// start tag
				xml.append(LT);
				xml.append(PROTOCOLS_TAG);
				xml.append(GT);
				// protocols
				for (int i=0;i<protocols_.length;i++)
				{
					// start tag
					xml.append(LT);
					xml.append(PROTOCOL_TAG);
					xml.append(GT);
					// body
					xml.append(HeaderHash.escapeXml(protocols_[i]));
					// end tag
					xml.append(END_LT);
					xml.append(PROTOCOL_TAG);
					xml.append(GT);
				};
				// end tag
				xml.append(END_LT);
				xml.append(PROTOCOLS_TAG);
				xml.append(GT);
			};

		};

		// end tag
		xml.append(END_LT);
		xml.append(XML_TAG);
		xml.append(GT);

		return xml.toString();
    };


	public void fromXml(XMLHDOM xmlDom) throws XMLException
	{
		StringBuffer path = new StringBuffer(PROTOCOL_RESPONSE_PATH);

		// status
		path.append(STATUS);
		String s = xmlDom.resolve(path.toString());
		setStatus(HeaderHash.unescapeXml(s));

		// message
		path.replace(PROTOCOL_RESPONSE_PATH.length(),path.length(),MESSAGE);
		s = xmlDom.resolve(path.toString());
		setMessage(HeaderHash.unescapeXml(s));

		// protocols
		path.replace(PROTOCOL_RESPONSE_PATH.length(),path.length(),PROTOCOLS_TAG+"/"+PROTOCOL_TAG);
		// The path is /protocolresponse/protocols/protocol. getElements unescapes the values and
		// drops empty ones, so an empty-string protocol is lost when reading.
		protocols_ = getElements(xmlDom, path.toString());

	};

};
