/*
 * Converts a profile response, made of a status, a message and a UAProfileCollection, to and from
 * XML rooted at profileresponse. toXml writes the status and message through the base
 * elementToXml, which escapes them, and then the collection's own XML. fromXml(String) parses the
 * text and passes the DOM to fromXml(XMLHDOM), which reads each part by path under
 * /profileresponse/.
 */
package com.lorrono.profile.servlet;

import com.lorrono.parsing.XMLException;
import com.lorrono.parsing.XMLHDOM;
import com.lorrono.parsing.XMLParser;
import com.lorrono.profile.UAProfileCollection;
import com.lorrono.profile.servlet.interfaces.ProfileResponseStatus;
import com.lorrono.util.HeaderHash;

public class ProfileResponse extends Response
	implements ProfileResponseStatus
{
    private UAProfileCollection profileCollection_;
	
	public static final String XML_TAG			= "profileresponse";
	
		// tag paths
		private static final String PROFILE_RESPONSE_PATH		= "/profileresponse/";

	    public void setProfileCollection(UAProfileCollection profileCollection)
	    {
	        profileCollection_ = profileCollection;
	    };

	    public UAProfileCollection getProfileCollection()
	    {
			return profileCollection_;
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
			// The null checks leave absent parts out of the output, because the base elementToXml
			// would write a null value as the text null.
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
			
			// profile collection
			if (profileCollection_ != null)
			{
				xml.append(profileCollection_.toXml());
			};

			// end tag
			xml.append(END_LT);
			xml.append(XML_TAG);
			xml.append(GT);

			return xml.toString();

	    };	
		
		public void fromXml(XMLHDOM xmlDom) throws XMLException
		{
			StringBuffer path = new StringBuffer(PROFILE_RESPONSE_PATH);
			
			// status
			path.append(STATUS);
			String s = xmlDom.resolve(path.toString());
			// The status and message are set on every call from whatever resolve returns, after
			// reversing the escaping that toXml applied.
			setStatus(HeaderHash.unescapeXml(s));
			
			// message
			path.replace(PROFILE_RESPONSE_PATH.length(),path.length(),MESSAGE);
			s = xmlDom.resolve(path.toString());
			setMessage(HeaderHash.unescapeXml(s));
			
			// profileCollection_
			path.replace(PROFILE_RESPONSE_PATH.length(),path.length(),"profilecollection");
			// The path is now /profileresponse/profilecollection, and the subtree is re-wrapped in
			// a profilecollection element for UAProfileCollection.fromXml. A missing subtree sets
			// the field to null.
			String profileCollectionXml = getDomXml(xmlDom, path.toString(), "profilecollection");
			if ((profileCollectionXml != null) && (!profileCollectionXml.equals("")))
			{
			    profileCollection_ = new UAProfileCollection();
			    profileCollection_.fromXml(profileCollectionXml); 
			}
			else
			{
				profileCollection_ = null;
			};
			
		};
			
	};
