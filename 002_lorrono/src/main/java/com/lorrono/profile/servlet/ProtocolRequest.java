package com.lorrono.profile.servlet;

import com.lorrono.parsing.XMLException;
import com.lorrono.parsing.XMLHDOM;
import com.lorrono.parsing.XMLParser;
import com.lorrono.profile.servlet.interfaces.ProtocolRequestAction;

/**
 * Request that carries only an action, written as a <protocolrequest> element.
 */
public class ProtocolRequest extends Request
	implements ProtocolRequestAction
{
	public static final String PROTOCOL_REQUEST_TAG		= "protocolrequest";

		// tag paths
		private static final String PROTOCOL_REQUEST_PATH		= "/protocolrequest/";

		public void fromXml(String xml)	throws XMLException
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
			xml.append(PROTOCOL_REQUEST_TAG);
			xml.append(GT);
			
			// action id
			String action = getAction();
			if (action != null)
			{
				xml.append(elementToXml(ACTION_ID,action));
			};

			// end tag
			xml.append(END_LT);
			xml.append(PROTOCOL_REQUEST_TAG);
			xml.append(GT);

			return xml.toString();

	    };	

		public void fromXml(XMLHDOM xmlDom) throws XMLException
		{
			StringBuffer path = new StringBuffer(PROTOCOL_REQUEST_PATH);

			// action
			String action = ACTION_ID;
			path.append(action);
			String s = xmlDom.resolve(path.toString());
			// Overwritten unconditionally, so a document without an action leaves getAction()
			// null.
			setAction(s);

		};

	};
