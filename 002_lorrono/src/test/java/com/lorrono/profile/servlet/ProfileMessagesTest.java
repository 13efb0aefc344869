/*
 * Each test fills a message through its setters, writes it with toXml and passes that text to
 * fromXml on a new, empty instance, so every getter checked afterwards can only hold what the XML
 * carried. The first test covers one message of each kind, and the second covers text with markup
 * characters in the message and protocol fields.
 */
package com.lorrono.profile.servlet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.lorrono.profile.UAProfileBase;
import com.lorrono.profile.UAProfileCollection;
import com.lorrono.util.HeaderHash;

import java.util.HashMap;
import java.util.Iterator;

import org.junit.Test;

/**
 * The profile.servlet messages: each request and response written with toXml reads back
 * with fromXml to the same action, profile, headers, key, protocol, status, message, protocols
 * and profile collection.
 */
public class ProfileMessagesTest
{
	@Test
	public void requestsAndResponsesReadBackWhatTheyWrite() throws Exception
	{
		UAProfileBase oProfile = new UAProfileBase();
		oProfile.setVendor("Acme");
		oProfile.setModel("A1");
		oProfile.setAmlID("Wml");
		oProfile.setXmlID("Wml");
		// The assertion further down expects a character height of 4 from "15x4", the number after
		// the x. The width is not checked.
		oProfile.setScreenSizeChar("15x4");
		HeaderHash oHeaders = new HeaderHash();
		// The header set is filled from an XML fragment, so its user-agent key must survive being
		// written inside the request and read back by headerHashGet.
		oHeaders.fromXml("<header><user-agent>Acme-A1/1.0</user-agent></header>");

		ProfileRequest oRequest = new ProfileRequest();
		oRequest.setAction(ProfileRequest.CREATE_PROFILE);
		oRequest.setUAProfile(oProfile);
		oRequest.setHeaderHash(oHeaders);
		oRequest.setProfileKey("Acme.A1");
		oRequest.setProtocol("WML");
		ProfileRequest oRead = new ProfileRequest();
		oRead.fromXml(oRequest.toXml());
		// The expected value is the literal CREATE rather than the constant, so this line also
		// fixes the text that CREATE_PROFILE takes on the wire.
		assertEquals("CREATE", oRead.getAction());
		assertEquals("Acme.A1", oRead.getProfileKey());
		assertEquals("WML", oRead.getProtocol());
		assertEquals("A1", oRead.getUAProfile().getModel());
		assertEquals(4, oRead.getUAProfile().getScreenHeightChar());
		assertEquals("Acme-A1/1.0", oRead.getHeaderHash().headerHashGet("user-agent"));

		ProtocolRequest oProtocols = new ProtocolRequest();
		// Only the action is set, so the round trip has to work with every other field empty.
		oProtocols.setAction(ProtocolRequest.GET_PROTOCOLS);
		ProtocolRequest oProtocolsRead = new ProtocolRequest();
		oProtocolsRead.fromXml(oProtocols.toXml());
		assertEquals("PROTOCOLS", oProtocolsRead.getAction());

		ProtocolResponse oProtocolResponse = new ProtocolResponse();
		oProtocolResponse.setStatus(ProtocolResponse.SUCCESSFUL);
		oProtocolResponse.setProtocols(new String[] {"WML", "HTML"});
		ProtocolResponse oProtocolResponseRead = new ProtocolResponse();
		oProtocolResponseRead.fromXml(oProtocolResponse.toXml());
		assertEquals("SUCCESSFUL", oProtocolResponseRead.getStatus());
		// assertArrayEquals compares element by element, so the order of the protocols must also
		// be kept.
		assertArrayEquals(new String[] {"WML", "HTML"}, oProtocolResponseRead.getProtocols());

		ProfileResponse oResponse = new ProfileResponse();
		oResponse.setStatus(ProfileResponse.FAILED);
		oResponse.setMessage("no such profile");
		UAProfileCollection oCollection = new UAProfileCollection();
		HashMap oProfiles = new HashMap();
		// The profile goes in under the key that UAProfileCollection itself derives, and the
		// read-back collection is walked with an Iterator. With a single profile, the first next()
		// is that profile.
		oProfiles.put(UAProfileCollection.getProfileKey(oProfile), oProfile);
		oCollection.setUAProfiles(oProfiles);
		oResponse.setProfileCollection(oCollection);
		ProfileResponse oResponseRead = new ProfileResponse();
		oResponseRead.fromXml(oResponse.toXml());
		assertEquals("FAILED", oResponseRead.getStatus());
		assertEquals("no such profile", oResponseRead.getMessage());
		Iterator oIterator = oResponseRead.getProfileCollection().getUAProfiles();
		assertEquals("Acme", ((UAProfileBase) oIterator.next()).getVendor());
	}

	/**
	 * A status message and protocol names holding markup characters read back unchanged.
	 */
	@Test
	public void messagesReadBackMarkupCharacters() throws Exception
	{
		ProtocolResponse oResponse = new ProtocolResponse();
		oResponse.setStatus(ProtocolResponse.FAILED);
		// The message holds a less-than sign, an ampersand and a greater-than sign, which must be
		// escaped by toXml and restored by fromXml.
		oResponse.setMessage("width < 100 & height > 50");
		oResponse.setProtocols(new String[] {"WML <1.1>", "R&D"});
		ProtocolResponse oRead = new ProtocolResponse();
		oRead.fromXml(oResponse.toXml());
		assertEquals("width < 100 & height > 50", oRead.getMessage());
		assertArrayEquals(new String[] {"WML <1.1>", "R&D"}, oRead.getProtocols());

		// Only the protocol is set on this request, so its round trip also runs with the action,
		// profile and headers left unset.
		ProfileRequest oRequest = new ProfileRequest();
		oRequest.setProtocol("WML <1.1>");
		ProfileRequest oRequestRead = new ProfileRequest();
		oRequestRead.fromXml(oRequest.toXml());
		assertEquals("WML <1.1>", oRequestRead.getProtocol());
	}
}
