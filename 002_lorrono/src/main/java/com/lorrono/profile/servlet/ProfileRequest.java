/*
 * Converts a profile request to and from XML. The request carries an action, an optional
 * UAProfileBase, an optional HeaderHash, a profile key and a protocol. toXml writes a
 * profilerequest element with one child for each non-null part, and the profile and header parts
 * write their own XML. fromXml(String) parses the text into an XMLHDOM and passes it to
 * fromXml(XMLHDOM). That method reads each child by path under /profilerequest/ and rebuilds the
 * nested objects from re-wrapped subtrees.
 */
package com.lorrono.profile.servlet;

import com.lorrono.parsing.XMLException;
import com.lorrono.parsing.XMLHDOM;
import com.lorrono.parsing.XMLParser;
import com.lorrono.profile.UAProfileBase;
import com.lorrono.profile.servlet.interfaces.ProfileRequestAction;
import com.lorrono.util.HeaderHash;

public class ProfileRequest extends Request
	implements ProfileRequestAction
	{
	   private UAProfileBase uaProfile_;
	   private HeaderHash headerHash_;
	   private String profileKey_;
	   private String protocol_;
	   
	   public static final String PROFILE_REQUEST_TAG	= "profilerequest";
		
		// tag paths
		private static final String PROFILE_REQUEST_PATH	= "/profilerequest/";
		private static final String PROFILE_KEY_TAG			= "profilekey";
		private static final String PROTOCOL_TAG			= "protocol";
	
	    public void setUAProfile(UAProfileBase profile)
	    {
	        uaProfile_ = profile;
	    };
	    
		public UAProfileBase getUAProfile()
		{
			return uaProfile_;
		};
	
		public void setHeaderHash(HeaderHash headerHash)
		{
		    headerHash_ = headerHash;
		};
		
		public HeaderHash getHeaderHash()
		{
			return headerHash_;
		}
	
		public void setProfileKey(String s)
		{
			profileKey_ = s;
		};
		
		public String getProfileKey()
		{
			return profileKey_;
		};
		
		/**
		* Sets the protocol
		*/
		public void setProtocol(String s)
		{
			protocol_ = s;
		};

		/**
		* Gets the protocol string
		*/
		public String getProtocol()
		{
			return protocol_;
		};
	
		
		public void fromXml(String xml)	throws XMLException
		{
			// get DOM
			XMLParser parser = new XMLParser();
			// Fields change only in the delegated call, so if parsing throws, the object keeps its
			// previous state.
			XMLHDOM xmlHDOM = parser.parse(xml);

			fromXml(xmlHDOM);
		}
	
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
				xml.append(PROFILE_REQUEST_TAG);
				xml.append(GT);
				
				// action id
				String action = getAction();
				if (action != null)
				{
					// The action goes through the base Request.elementToXml, which inserts the
					// value unescaped, while the protocol below is passed through
					// HeaderHash.escapeXml.
					xml.append(elementToXml(ACTION_ID,action));
				};
				
				// ua profile
				if (uaProfile_ != null)
				{
					// Child order here need not match fromXml, which looks each child up by its
					// own path rather than by position.
					xml.append(uaProfile_.toXml());
				};
				
				if (headerHash_ != null)
				{
				    xml.append(headerHash_.toXML());
				};
				// profile key
				if (profileKey_ != null)
				{ 
					xml.append(LT);
					xml.append(PROFILE_KEY_TAG);
					xml.append(GT);
					xml.append(profileKey_);
					xml.append(END_LT);
					xml.append(PROFILE_KEY_TAG);
					xml.append(GT);
				};
				
				// protocol
				if (protocol_ != null)
				{
					xml.append(LT);
					xml.append(PROTOCOL_TAG);
					xml.append(GT);
					xml.append(HeaderHash.escapeXml(protocol_));
					xml.append(END_LT);
					xml.append(PROTOCOL_TAG);
					xml.append(GT);
				};
	
				// end tag
				xml.append(END_LT);
				xml.append(PROFILE_REQUEST_TAG);
				xml.append(GT);
	
				return xml.toString();
	
		    };	
	    
		public void fromXml(XMLHDOM xmlDom) throws XMLException
		{
			// One buffer holds the path, and each step replaces everything after the 16-character
			// prefix /profilerequest/, so /profilerequest/action becomes
			// /profilerequest/uaprofile, then /profilerequest/header, and so on.
			StringBuffer path = new StringBuffer(PROFILE_REQUEST_PATH);
		
			// action
			String action = ACTION_ID;
			path.append(action);
			String s = xmlDom.resolve(path.toString());
			// The action is stored even when it is missing or empty, unlike the key and protocol
			// below.
			setAction(s);
			
		    // ua profile
			path.replace(PROFILE_REQUEST_PATH.length(),path.length(),"uaprofile");
			// getDomXml wraps the subtree found at the path in a fresh uaprofile element for
			// UAProfileBase.fromXml; a missing or empty subtree sets the field to null.
			String profileXml = getDomXml(xmlDom, path.toString(), "uaprofile");
			if ((profileXml != null) && (!profileXml.equals("")))
			{
				uaProfile_ = new UAProfileBase();
				uaProfile_.fromXml(profileXml);
			}
			else
			{
				uaProfile_ = null;
			};
			
			// headers
			path.replace(PROFILE_REQUEST_PATH.length(),path.length(),"header");
			String headersXml = getDomXml(xmlDom, path.toString(), "header");
			if ((headersXml != null) && (!headersXml.equals("")))
			{
				headerHash_ = new HeaderHash();
				headerHash_.fromXml(headersXml);
			}
			else
			{
				headerHash_ = null;
			};
			
			// profile key
			path.replace(PROFILE_REQUEST_PATH.length(),path.length(),PROFILE_KEY_TAG);
			// The key and protocol are assigned only when non-empty, so reusing an object keeps
			// its earlier values when the new XML lacks these children.
			s = xmlDom.resolve(path.toString());
			if ((s != null) && (!s.equals("")))
			{
				profileKey_ = s;
			};

			// protocol
			path.replace(PROFILE_REQUEST_PATH.length(),path.length(),PROTOCOL_TAG);
			s = xmlDom.resolve(path.toString());
			if ((s != null) && (!s.equals("")))
			{
				// Reverses the escapeXml applied to the protocol in toXml.
				protocol_ = HeaderHash.unescapeXml(s);
			};
		
		};
		
		
	}
