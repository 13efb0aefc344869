/*
 * Two tests with different set-ups. The first passes fixed inputs to each helper in turn and
 * checks what it returns, so a change to one helper's output breaks only the matching assertion.
 * The second starts the JDK's HttpServer on a loopback port with an echoing context and a
 * redirecting context. It drives the URL methods against that server and stops the server in a
 * finally block, even when an assertion fails.
 */
package com.lorrono.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

/**
 * util.*: the tokenizers, string, parameter, nested hash, URL, cache and reflection helpers
 * give their results by their public calls, and URLGet / URLPost (made by URLMethodFactory) talk
 * to a server on this machine: the query or body carries the parameters, static headers go out,
 * and a 302 is kept as the redirect URL.
 */
public class UtilTest
{
	@Test
	public void textParameterAndCacheHelpers() throws Exception
	{
		AmlDefaultStringTokenizer oTokens = new AmlDefaultStringTokenizer("a::b", "::");
		assertEquals("a", oTokens.nextToken());
		assertEquals("b", oTokens.nextToken());
		Vector oDelimiters = new Vector();
		oDelimiters.addElement(",");
		oDelimiters.addElement(";");
		AmlMultiStringTokenizer oMulti = new AmlMultiStringTokenizer("a;b,c", oDelimiters);
		assertEquals("a b c", oMulti.nextToken() + " " + oMulti.nextToken() + " " + oMulti.nextToken());
		assertArrayEquals(new String[] {"set", "x", "hello world", "y"}, Tokenizer.tokenize("set x=\"hello world\";y", "=;"));

		// Replacing "aa" in "aaa" gives "ba": the first two characters are replaced and the third
		// is left, so matches are taken left to right and do not overlap.
		assertEquals("ba", StringUtility.replace("aaa", "aa", "b"));
		assertEquals("a%20b%2Fc%3Fd%3De%26f", StringUtility.encodeString("a b/c?d=e&f"));

		Params oParams = new Params();
		oParams.add("b", "x");
		// Adding a second value under "b" with true keeps both, and the hash then holds the list
		// [x, y] for that name.
		oParams.add("b", "y", true);
		oParams.add("c", new String[] {"p", "q"});
		// Only the named value is removed, so "c" keeps [q] rather than losing the whole entry.
		oParams.remove("c", "p");
		Hashtable oHash = oParams.getHash();
		assertEquals("[x, y]", oHash.get("b").toString());
		assertEquals("[q]", oHash.get("c").toString());

		NestedHash oNested = new NestedHash();
		oNested.put("x", "y", "z", "w");
		assertEquals("w", oNested.get("x", "y", "z"));

		assertEquals("a?x=1&y=2", URLUtils.composeURL("a?x=1", "y=2"));
		assertEquals("p#new?x=1", URLUtils.composeAnchorURL("p#old?x=1", "new").toString());

		Cache oCache = new Cache();
		oCache.setBaseUrl("/app/");
		// With the base URL "/app/", the cache URL comes out as "/app" with no trailing slash, and
		// agid is left empty for an index to be appended.
		assertEquals("/app?agt=uc&agid=", oCache.getCacheUrl());
		// The index is the agid value up to the next '&', so "7" is read and "z=1" is ignored.
		assertEquals("7", CacheReader.getIndex(oCache, "/app?agt=uc&agid=7&z=1"));
		oCache.storeParam("f1", "q", new String[] {"a"});
		oCache.storeParam("f1", "agid", new String[] {"3"});
		// The agid value stored for the form does not appear in the composed query, and only q=a
		// does.
		assertEquals("q=a", oCache.getParams("f1").composeURL());

		StringBuffer oBuffer = new StringBuffer("ab");
		// For the result to be "aXb", the Integer 1 must reach insert's int position and "X" its
		// string position.
		ClassUtils.callMethod(oBuffer, "insert", new Object[] {Integer.valueOf(1), "X"});
		assertEquals("aXb", oBuffer.toString());
	}

	@Test
	public void urlMethodsTalkToALocalServer() throws Exception
	{
		HttpServer oServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		oServer.createContext("/echo", oExchange -> {
			String sBody = new String(oExchange.getRequestBody().readAllBytes(), "UTF-8");
			// The reply is the method, URI, User-Agent and body joined by spaces, so a GET with no
			// body ends in a trailing space.
			byte[] aReply = (oExchange.getRequestMethod() + " " + oExchange.getRequestURI() + " "
				+ oExchange.getRequestHeaders().getFirst("User-Agent") + " " + sBody).getBytes("UTF-8");
			oExchange.sendResponseHeaders(200, aReply.length);
			oExchange.getResponseBody().write(aReply);
			oExchange.close();
		});
		oServer.createContext("/moved", oExchange -> {
			oExchange.getResponseHeaders().add("Location", "/echo");
			// A length of -1 sends the 302 with no body, and only the Location header carries the
			// target.
			oExchange.sendResponseHeaders(302, -1);
			oExchange.close();
		});
		oServer.start();
		try {
			String sBase = "http://127.0.0.1:" + oServer.getAddress().getPort();
			Hashtable oParams = new Hashtable();
			oParams.put("q", "1");
			Hashtable oHeaders = new Hashtable();
			// The lower-case key still arrives as the User-Agent header, because HTTP header names
			// ignore case.
			oHeaders.put("user-agent", "Nokia7110/1.0");

			URLMethod oGet = URLMethodFactory.getMethod(sBase + "/echo", "GET");
			oGet.setParams(oParams);
			oGet.setHeaders(oHeaders);
			assertEquals("GET /echo?q=1 Nokia7110/1.0 ", oGet.doMethod());
			assertNull(oGet.getRedirectURL());

			// The lower-case "post" still makes the factory send a POST, and the parameters travel
			// in the body instead of the query.
			URLMethod oPost = URLMethodFactory.getMethod(sBase + "/echo", "post");
			oPost.setParams(oParams);
			oPost.setHeaders(oHeaders);
			assertEquals("POST /echo Nokia7110/1.0 q=1", oPost.doMethod());

			URLPost oMoved = new URLPost(sBase + "/moved");
			oMoved.post("x=1");
			assertEquals("/echo", oMoved.getRedirectURL());
		} finally {
			oServer.stop(0);
		}
	}
}
