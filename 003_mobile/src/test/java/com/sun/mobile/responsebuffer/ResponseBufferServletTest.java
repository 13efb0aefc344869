/*
 * Starts one web app with two AML pages, long enough to be split over several decks, plus an
 * echoing target and a logout servlet. Each test walks the device's path link by link. It GETs a
 * page with a session cookie, pulls the next link out of the returned deck with href, and requests
 * it. Every test uses its own session value, so the buffered entries of one test cannot answer
 * another. The logout test depends on the buffers being tied to the session token that
 * LogoutServlet destroys.
 */
package com.sun.mobile.responsebuffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.iplanet.sso.SSOException;
import com.iplanet.sso.SSOTokenManager;
import com.sun.mobile.filter.EmbeddedWebApp;

import java.io.IOException;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 2 and 3: buffered follow-up pages, forms and redirects through /rb, and the buffers freed
 * when the session ends; in Jetty as web.xml joins the filter and ResponseBufferServlet, with the
 * session cookie of the sign-in stand-in.
 */
public class ResponseBufferServletTest {

    /**
     * Shared by every test in the class, started once before them and stopped after them.
     */
    private static EmbeddedWebApp oWebApp;

    @BeforeClass
    public static void start() throws Exception {
        oWebApp = new EmbeddedWebApp(new Object[][] {
            {"/aml/long.aml", new EmbeddedWebApp.AmlServlet(longPage())},
            {"/aml/form.aml", new EmbeddedWebApp.AmlServlet(longForm())},
            {"/echo", new EchoServlet()},
            {"/logout", new LogoutServlet()}
        });
    }

    @AfterClass
    public static void stop() throws Exception {
        oWebApp.stop();
    }

    /** A page far longer than the WML client's deck. */
    private static String longPage() {
        StringBuffer sb = new StringBuffer("<AmlDocument><AmlPage title=\"Long\">");
        // Lines are numbered 10 to 69, so every label has two digits and Line10 and Line69 mark
        // the first and last lines.
        for (int i = 10; i < 70; i++) {
            sb.append("<AmlText text=\"Line" + i + " of a page longer than a deck.\"/>");
        }
        sb.append("</AmlPage></AmlDocument>");
        return sb.toString();
    }

    /** A form far longer than the WML client's deck, its fields split over decks. */
    private static String longForm() {
        StringBuffer sb = new StringBuffer("<AmlDocument><AmlPage title=\"Form\">"
                + "<AmlForm url=\"/mobile/echo\" method=\"get\" submit_label=\"Send\">"
                + "<AmlInput name=\"city\" text=\"City\"/>");
        // Forty text lines sit between the two inputs, so "zip" lands in a later deck than "city".
        for (int i = 10; i < 50; i++) {
            sb.append("<AmlText text=\"Line" + i + " of a form longer than a deck.\"/>");
        }
        sb.append("<AmlInput name=\"zip\" text=\"Zip\"/></AmlForm></AmlPage></AmlDocument>");
        return sb.toString();
    }

    /** The first href of the deck that holds sPart, unescaped and without its anchor. */
    private static String href(String sDeck, String sPart) {
        // sPart is quoted, so characters such as '&', '?' and '$' match literally. The pattern
        // finds the first href whose value contains sPart.
        Matcher m = Pattern.compile("href=\"([^\"]*" + Pattern.quote(sPart) + "[^\"]*)\"")
                .matcher(sDeck);
        assertTrue(sDeck, m.find());
        // Decks escape '&' as "&amp;", and unescaping it gives a URL that can be requested as it
        // stands.
        String sHref = m.group(1).replaceAll("&amp;", "&");
        // The fragment is cut off, so "/mobile/rb?e=1&agt=uc&agid=1#c" becomes
        // "/mobile/rb?e=1&agt=uc&agid=1".
        return (sHref.indexOf('#') != -1) ? sHref.substring(0, sHref.indexOf('#')) : sHref;
    }

    @Test
    public void job2_longPageComesAsDecksServedThroughRb() throws Exception {
        EmbeddedWebApp.Reply oFirst = oWebApp.get("/mobile/aml/long.aml",
                EmbeddedWebApp.WML_AGENT, "session-pages");
        assertEquals(oFirst.toString(), 200, oFirst.iStatus);
        assertTrue(oFirst.sBody, oFirst.sBody.indexOf("Line10") != -1);
        // The last line is missing from the first deck, which shows the page was split.
        assertFalse(oFirst.sBody, oFirst.sBody.indexOf("Line69") != -1);
        String sNext = href(oFirst.sBody, "agt=uc&amp;agid=1");
        // Follow-up links point at /rb rather than at the original page.
        assertTrue(sNext, sNext.startsWith("/mobile/rb?e="));

        EmbeddedWebApp.Reply oSecond = oWebApp.get(sNext, EmbeddedWebApp.WML_AGENT,
                "session-pages");
        assertEquals(oSecond.toString(), 200, oSecond.iStatus);
        assertTrue(oSecond.toString(), oSecond.sContentType.startsWith("text/vnd.wap.wml"));
        int i = 10;
        // Finds the first line number missing from the first deck. If that deck ends at Line29, i
        // becomes 30, and the second deck must contain "Line30 ".
        while (oFirst.sBody.indexOf("Line" + i + " ") != -1) {
            i++;
        }
        assertTrue(oSecond.sBody, oSecond.sBody.indexOf("Line" + i + " ") != -1);
    }

    @Test
    public void job2_formSubmittedThroughRbReachesItsTarget() throws Exception {
        String sSession = "session-form";
        EmbeddedWebApp.Reply oFirst = oWebApp.get("/mobile/aml/form.aml",
                EmbeddedWebApp.WML_AGENT, sSession);
        assertEquals(oFirst.toString(), 200, oFirst.iStatus);
        // the first deck's fields go on with the next deck, kept by the buffer
        String sMore = href(oFirst.sBody, "agt=uc").replaceAll("\\$\\(city\\)", "Oslo");
        EmbeddedWebApp.Reply oSecond = oWebApp.get(sMore, EmbeddedWebApp.WML_AGENT, sSession);
        assertEquals(oSecond.toString(), 200, oSecond.iStatus);
        // the last deck submits through /rb, which sends the device on to the form's target
        String sSubmit = href(oSecond.sBody, "agt=dh").replaceAll("\\$\\(zip\\)", "0150");
        EmbeddedWebApp.Reply oRedirect = oWebApp.get(sSubmit, EmbeddedWebApp.WML_AGENT,
                sSession);
        // /rb answers the final submit with a 302 to the form's target, not with a page.
        assertEquals(oRedirect.toString(), 302, oRedirect.iStatus);
        EmbeddedWebApp.Reply oTarget = oWebApp.get(oRedirect.sLocation,
                EmbeddedWebApp.WML_AGENT, sSession);
        // Both values reach the target, including city from the earlier deck, which shows the
        // buffer kept it across decks.
        assertTrue(oTarget.sBody, oTarget.sBody.indexOf("city=Oslo\n") != -1);
        assertTrue(oTarget.sBody, oTarget.sBody.indexOf("zip=0150\n") != -1);
    }

    @Test
    public void job2_rbWithoutSessionRedirectsToLoginWithDeviceBody() throws Exception {
        // No session cookie is sent, so /rb has no session to look up and must send the device to
        // the login URL.
        EmbeddedWebApp.Reply oReply = oWebApp.get("/mobile/rb?e=1&agt=uc&agid=1",
                EmbeddedWebApp.WML_AGENT, null);
        String sLogin = ResponseBufferService.getInstance().getLoginURL();
        assertNotNull(sLogin);
        assertEquals(oReply.toString(), 302, oReply.iStatus);
        assertEquals(sLogin, oReply.sLocation);
        // The redirect also carries a WML body that links to the login URL, for devices that do
        // not follow a 302.
        assertTrue(oReply.toString(), oReply.sContentType.startsWith("text/vnd.wap.wml"));
        assertTrue(oReply.sBody, oReply.sBody.indexOf("href=\"" + sLogin + "\"") != -1);
    }

    /** Once the session's token is destroyed, /rb has no entry left for it. */
    @Test
    public void job3_endingTheSessionFreesItsEntries() throws Exception {
        String sSession = "session-ended";
        EmbeddedWebApp.Reply oFirst = oWebApp.get("/mobile/aml/long.aml",
                EmbeddedWebApp.WML_AGENT, sSession);
        String sNext = href(oFirst.sBody, "agt=uc&amp;agid=1");
        assertEquals(200, oWebApp.get(sNext, EmbeddedWebApp.WML_AGENT, sSession).iStatus);
        // The logout servlet destroys the session's token, which should free the session's
        // buffered entries.
        assertEquals(200, oWebApp.get("/mobile/logout", EmbeddedWebApp.WML_AGENT, sSession).iStatus);

        EmbeddedWebApp.Reply oAfter = oWebApp.get(sNext, EmbeddedWebApp.WML_AGENT, sSession);
        assertEquals(oAfter.toString(), 302, oAfter.iStatus);
        // Once the entries are gone, the same link redirects to the desktop URL instead of
        // returning the page.
        assertEquals(ResponseBufferService.getInstance().getDesktopURL(), oAfter.sLocation);
    }

    /** A form target: answers with the parameters it got, one name=value a line. */
    static class EchoServlet extends HttpServlet {
        protected void doGet(HttpServletRequest req, HttpServletResponse resp)
                throws IOException {
            resp.setContentType("text/plain");
            Enumeration e = req.getParameterNames();
            while (e.hasMoreElements()) {
                String sName = (String)e.nextElement();
                // Only the first value of each parameter is printed, one "name=value" per line,
                // which is the form the assertions search for.
                resp.getWriter().print(sName + "=" + req.getParameter(sName) + "\n");
            }
        }
    }

    /** Signs the request's session out through the sign-in service. */
    static class LogoutServlet extends HttpServlet {
        protected void doGet(HttpServletRequest req, HttpServletResponse resp)
                throws IOException {
            try {
                SSOTokenManager oManager = SSOTokenManager.getInstance();
                // The token is built from the request's session cookie, and if that fails the
                // reply is 403 with the exception's message.
                oManager.destroyToken(oManager.createSSOToken(req));
            } catch (SSOException se) {
                resp.sendError(HttpServletResponse.SC_FORBIDDEN, se.getMessage());
            }
        }
    }
}
