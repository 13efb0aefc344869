package com.lorrono.util;

import com.lorrono.parsing.XMLElement;
import com.lorrono.parsing.XMLException;
import com.lorrono.parsing.XMLHDOM;
import com.lorrono.parsing.XMLParser;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * Obtains the request header and creates a HashMap. The hash map table represents the request header before it was translated to the server request.
 *
 * Inputs: <br>
 * <ul>
 *    <li> <code>HttpServletRequest</code> This is the request from the client.
 * </ul>
 * Outputs:<br>
 * <ul>
 *    <li> <code>HashMap</code> A hashmap of all the client request headers.
 *    <li> <code>String</code> toXML which produces an xml markup from header hashmap.
 * </ul>
 */
public class HeaderHash {

	/**
	 * Name of the root element in the XML representation.
	 */
	public static final String HEADER_TAG = "header";
	/**
	 * Path of the header elements for xml processing.
	 */
	private static final String HEADER_PATH = "/" + HEADER_TAG + "/";
	/**
	 * Used for xml processing.
	 */
	private static final String LT = "<";
	/**
	 * Used for xml processing.
	 */
	private static final String GT = ">";
	/**
	 * Used for xml processing.
	 */
	private static final String END_LT = LT + "/";
	private static final String LEFT_BRACE = "[";
	private static final String RIGHT_BRACE = "]";

	private String m_headerAccept;
	private String m_headerUserAgent;
	private String m_suggestedMediaType;
	private String m_remoteHost;
	private String m_remoteAddr;


	private HashMap m_headerHash = null;

	/*******
	** Impelmented the class as an Adapter Pattern impelemtation for HashMap without extending HashMap.
	*/
	public HeaderHash(HttpServletRequest req) {
		buildHash(req);
	} // end HeaderHash ()


	/**
	 * The map stays null until buildHash or fromXml runs. toString, toXML, headerHashGet and the
	 * iterator need it built first.
	 */
	public HeaderHash() {
	} // end HeaderHash ()

	public void buildHash(HttpServletRequest req) {
		// Accept must be stored before assignImplicitMediaType runs, because that method reads it.
		setHeaderAccept(req.getHeader("accept"));
		setHeaderUserAgent(req.getHeader("user-agent"));
		assignImplicitMediaType();
		m_remoteAddr = req.getRemoteAddr();
		// An existing map is reused, so a second buildHash merges into it. Headers missing from
		// the new request keep their earlier values.
		if (m_headerHash == null)
			m_headerHash = new HashMap();
		Enumeration headerNames = req.getHeaderNames();
		String name = null;
		String val  = null;
		while(headerNames.hasMoreElements()) {
			name = (String) headerNames.nextElement();
			// For a repeated header, getHeader returns only the first value.
			val  = req.getHeader(name);
			// Names are lowercased so lookups such as "user-agent" match whatever case the
			// container reports.
			headerHashPut(name.toLowerCase(),val);
		} // end while
	} // end buildHash ()

	// BEGIN - Getters.
	/**
	 * Get the remote addr.
	 * @return <code>String</code> the remote address of the request.
	 */
	public String getRemoteAddr() {
		return m_remoteAddr;
	} // end getRemoteAddr ()


	/**
	 * Get the header meta-data accept values.
	 * @return <code>String</code> the value of the header accept variable.
	 */
	public String getHeaderAccept() {
		return m_headerAccept;
	} // end getHeaderAccept ()

	/**
	 * Get the header meta-data User-agent Value.
	 * @return <code>String</code> the value of the header UserAgent variable.
	 */
	public String getHeaderUserAgent() {
		return m_headerUserAgent;
	} // end getHeaderUserAgent ()

	/**
	 * Get the Implicit media type based on the HTTP accept header. Currently text/vnd.wap.wml or text/html.
	 * @return <code>String</code> Media.
	 */
	public String getImplicitMediaType() {
		return m_suggestedMediaType;
	} // end getImplicitMediaType ()

	// BEGIN - Setters.
	/**
	 * Set the header accept value.
	 */
	public void setHeaderAccept(String acceptHead) {
		m_headerAccept = acceptHead;
	} // end setHeaderAccept ()

	/**
	 * Set the User-Agent
	 */
	public void setHeaderUserAgent(String userAgent) {
		m_headerUserAgent = userAgent;
	} // end setHeaderUserAgent ()

	/**
	 * Set the Implicit media type based on the HTTP accept header. Currently text/vnd.wap.wml or text/html.
	 */
	public void setImplicitMediaType(String mediaType) {
		m_suggestedMediaType = mediaType;
	} // end setImplicitMediaType ()

	/**
	 * Assign HTTP Accept Header the supported mediatypes.
	 */
	public void assignImplicitMediaType() {
		setImplicitMediaType("text/html"); // assume default.
		String headerAccept = getHeaderAccept();
		// This is a substring test. A missing Accept header keeps text/html, and
		// "text/vnd.wap.wmlscript" also selects WML.
		if (headerAccept != null && headerAccept.indexOf("vnd.wap.wml") > -1)
			setImplicitMediaType("text/vnd.wap.wml");
	} // end assignImplicitMediaType ()


	/********
	**  Iterator of the headers which represents the request header after it was translated to the servlet.
	**  This should be able to give back the HTTP header. ie: User-Agent = Internet Explorer.
	*/

	/**
	 * Isolated representation of the key to Hashmap - locked function.
	 * @param key The hash map key.
	 * @param val The hash map val.
	 */
	public synchronized void headerHashPut(String key,String val) {
		m_headerHash.put(key,val);
	} // end headerHashPut ()


	/**
	 * Getter of the Hashmap key. The key is the name of the header. This is the output after thew request was translated.
	 * @param key The hashmap key.
	 */
	public synchronized String headerHashGet(String key) {
		// Throws NullPointerException for a name that is not in the map.
		return m_headerHash.get(key).toString();
	} // end headerHashGet ()


	/**
	 * Get a Handle to the hash map.
	 * @return HashMap.
	 */
	public HashMap getHashMapHandle() {
		return m_headerHash;
	} // end getHashMapHandle ()

	/**
	 * Get a Handle to the hash map iterator.
	 * @return Iterator.
	 */
	public Iterator getHashMapIterator() {
		return m_headerHash.keySet().iterator();
	} // end getHashMapIterator ()


	/**
	 * String representation of the HashMap.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		Iterator itr    = getHashMapIterator();
		String name     = null;
		String val      = null;
		while (itr.hasNext()) {
			name = (String) itr.next();
			val  = headerHashGet(name);
			sb.append(name + "=" + val + "\n");
		} // end while

		return sb.toString();
	} // end toString ()


	/**
	 * XML Representation of the Header
	 */
	public String toXML() {
		StringBuffer sb = new StringBuffer();
		Iterator itr    = getHashMapIterator();
		String name     = null;
		String val      = null;
		sb.append(LT + HEADER_TAG + GT);
		while (itr.hasNext()) {
			name = (String) itr.next();
			val  = headerHashGet(name);
			// Each header becomes an element named after it. For example, accept=text/html gives
			// <accept>text/html</accept>. Headers whose names hold markup characters are left out.
			if (!name.equals(escapeXml(name)))
				continue;
			sb.append(LT + name + GT + escapeXml(val)  + END_LT + name + GT);
		} // end while
		sb.append(END_LT + HEADER_TAG + GT);
		return sb.toString();
	} // end toXML ()

	/**
	 * Escapes the XML markup characters in a string.
	 */
	public static String escapeXml(String s) {
		StringBuffer out = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&':  out.append("&amp;");  break;
				case '<':  out.append("&lt;");   break;
				case '>':  out.append("&gt;");   break;
				default:   out.append(c);
			} // end switch
		} // end for
		return out.toString();
	} // end escapeXml ()

	/**
	 * Decodes what escapeXml wrote; null stays null.
	 */
	public static String unescapeXml(String s) {
		return (s == null) ? null : s.replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
	} // end unescapeXml ()


	/**
	 * construction of HeaderHash from xml string.
	 * @param xml The XML string representation of a HeaderHash.
	 */
	public void fromXml(String xml) throws XMLException {
		XMLParser parser = new XMLParser();
		XMLHDOM dom = parser.parse(xml);
		fromXml(dom);
	} // end fromXml ()

	/**
	 * construction of HeaderHash from XMLDom.
	 * @param dom The XMLHdom.
	 */
	private void fromXml(XMLHDOM dom) throws XMLException {
		String name  = null;
		String value = null;
		XMLElement element = null;
		if (m_headerHash == null)
			m_headerHash = new HashMap();
		try {
			// "/header/" selects the children of the root element written by toXML.
			Enumeration elements = dom.children(HEADER_PATH);
			while(elements.hasMoreElements()) {
				element = (XMLElement) elements.nextElement();
				name    = element.getName();
				value   = element.getData();
				if (value != null)
					value = unescapeXml(value);
				// Elements without a name or data are skipped. Entries are added as they come,
				// without lowercasing and without clearing old ones.
				if (name != null && value != null) {
					m_headerHash.put(name,value);
				} // if
			} // end while
		} // end try
		catch (Exception e) {
			e.printStackTrace();
		} // end catch

	} // end fromXml ()

} // end HeaderHash
