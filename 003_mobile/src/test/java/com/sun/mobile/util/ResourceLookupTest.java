/*
 * Checks two helpers of this package in one test: escaping text for a URI and a client type for a
 * path, then looking up the first resource the servlet context holds. The context is a dynamic
 * proxy that records the first argument of every call. It answers a file URL only for the two held
 * paths, so the record shows whether a lookup reached the context at all.
 */
package com.sun.mobile.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.servlet.ServletContext;

import org.junit.Test;

/**
 * ContentUtils and ResourceLookup: URI fragments and client types are escaped, and the
 * first resource the servlet context holds is found, the sub component's folder before the
 * client's, the first type of a list used, a found name served from the cache.
 */
public class ResourceLookupTest
{
	@Test
	public void escapesContentAndFindsTheFirstResource()
	{
		// Letters stay as they are, and space, slash, question mark, equals, ampersand and at sign
		// each become a percent escape in lower-case hex.
		assertEquals("a%20b%2fc%3fd%3de%26f%40g", ContentUtils.rfc2396Escape("UTF-8", "a b/c?d=e&f@g"));
		// Space, slash, semicolon, equals and comma each become an underscore, while dots and
		// parentheses are kept.
		assertEquals("Nokia_7110_1.0_(4.80)_x_y_z", ContentUtils.escapeClientType("Nokia 7110/1.0 (4.80);x=y,z"));

		final Set oHeld = new HashSet(Arrays.asList(new String[] {"/res/html/en/desktop/sub/page.jsp", "/res/html/desktop/Nokia/page.jsp"}));
		final Vector oAsked = new Vector();
		ServletContext oContext = (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class[] {ServletContext.class}, new InvocationHandler() {
				// Every ServletContext method lands here and treats its first argument as a path;
				// an unheld path gets null, as getResource gives for a missing resource.
				public Object invoke(Object oProxy, Method oMethod, Object[] aArgs) throws Exception {
					oAsked.addElement(aArgs[0]);
					return oHeld.contains(aArgs[0]) ? new URL("file:" + aArgs[0]) : null;
				}
			});

		// Both held paths fit this query. The sub component's folder wins, reached through the
		// language "en" of en_US, since no en_US folder is held.
		assertEquals("/res/html/en/desktop/sub/page.jsp",
			ResourceLookup.getFirstExisting(oContext, "html,wml", "en_US", "desktop", "sub", "Nokia/7110", "page.jsp", "/res", true));
		// Without a sub component, the page is found under the parent of the client type
		// "Nokia/7110", with no locale folder at all.
		assertEquals("/res/html/desktop/Nokia/page.jsp",
			ResourceLookup.getFirstExisting(oContext, "html", "en_US", "desktop", null, "Nokia/7110", "page.jsp", "/res", true));
		assertNull(ResourceLookup.getFirstExisting(oContext, "html", "fr", "desktop", null, "Other", "none.jsp", "/res", true));

		// Calls made so far; the same count after repeating a query already answered shows the
		// name came from the cache.
		int iAsked = oAsked.size();
		assertEquals("/res/html/desktop/Nokia/page.jsp",
			ResourceLookup.getFirstExisting(oContext, "html", "en_US", "desktop", null, "Nokia/7110", "page.jsp", "/res", true));
		assertEquals(iAsked, oAsked.size());
	}
}
