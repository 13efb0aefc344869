/*
 * Starts one web app for all the tests and adds three servlets beside those from web.xml: a broken
 * AML page, a UTF-8 file served under its MIME mapping, and a servlet that forwards to the example
 * page. Each test GETs one path as the WML agent through EmbeddedWebApp.get and checks the content
 * type and body text of the reply. The reply's toString, or its body, is passed as the assertion
 * message, so a failure shows what the server actually sent.
 */
package com.sun.mobile.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Rendering AML for the requesting device: the filter, as web.xml joins it in Jetty,
 * renders an /aml/ page for a WML agent, and AML that fails gives the WML error page.
 */
public class AMLControllerTest {

    /**
     * Shared by every test in the class, started once before them and stopped after them.
     */
    private static EmbeddedWebApp oWebApp;

    @BeforeClass
    public static void start() throws Exception {
        oWebApp = new EmbeddedWebApp(new Object[][] {
            {"/aml/broken.aml", new EmbeddedWebApp.AmlServlet(
                    "<AmlDocument><AmlPage><AmlText text=\"unclosed\"></AmlPage>")},
            {"/aml/utf8.aml", new AmlFileServlet()},
            {"/forward", new HttpServlet() {
                protected void doGet(HttpServletRequest req, HttpServletResponse resp)
                        throws IOException, ServletException {
                    // The request is forwarded inside the server, so the filter must render a
                    // forwarded /aml/ page as well as a direct request.
                    req.getRequestDispatcher("/aml/example.aml").forward(req, resp);
                }
            }}
        });
    }

    @AfterClass
    public static void stop() throws Exception {
        oWebApp.stop();
    }

    @Test
    public void job1_examplePageRendersAsWmlDeck() throws Exception {
        EmbeddedWebApp.Reply oReply = oWebApp.get(EmbeddedWebApp.CONTEXT_PATH
                + "/aml/example.aml", EmbeddedWebApp.WML_AGENT, null);
        assertEquals(oReply.toString(), 200, oReply.iStatus);
        assertTrue(oReply.toString(), oReply.sContentType.startsWith("text/vnd.wap.wml"));
        assertTrue(oReply.sBody, oReply.sBody.indexOf("<wml") != -1);
        assertTrue(oReply.sBody, oReply.sBody.indexOf("Hello from the AML filter.") != -1);
    }

    @Test
    public void job1_brokenAmlGivesWmlErrorPage() throws Exception {
        EmbeddedWebApp.Reply oReply = oWebApp.get(EmbeddedWebApp.CONTEXT_PATH
                + "/aml/broken.aml", EmbeddedWebApp.WML_AGENT, null);
        assertTrue(oReply.toString(), oReply.sContentType.startsWith("text/vnd.wap.wml"));
        assertTrue(oReply.sBody, oReply.sBody.indexOf("<wml") != -1);
        // Only the error text and the WML root are checked, not the status code.
        assertTrue(oReply.sBody, oReply.sBody.indexOf("This page could not be shown.") != -1);
    }

    @Test
    public void job1_amlFileIsReadInTheCharsetOfItsMapping() throws Exception {
        EmbeddedWebApp.Reply oReply = oWebApp.get(EmbeddedWebApp.CONTEXT_PATH
                + "/aml/utf8.aml", EmbeddedWebApp.WML_AGENT, null);
        // The German and Japanese characters must survive both the filter's decoding and
        // EmbeddedWebApp's decoding by the reply's charset.
        assertTrue(oReply.sBody, oReply.sBody.indexOf("Gr\u00fc\u00dfe \u65e5\u672c") != -1);
    }

    @Test
    public void job1_pageForwardedToUnderAmlRendersAsWmlDeck() throws Exception {
        EmbeddedWebApp.Reply oReply = oWebApp.get(EmbeddedWebApp.CONTEXT_PATH + "/forward",
                EmbeddedWebApp.WML_AGENT, null);
        assertTrue(oReply.toString(), oReply.sContentType.startsWith("text/vnd.wap.wml"));
        assertTrue(oReply.sBody, oReply.sBody.indexOf("Hello from the AML filter.") != -1);
    }

    /**
     * Serves a UTF-8 .aml file as a file server does: typed by the web app's mapping for .aml.
     */
    static class AmlFileServlet extends HttpServlet {
        protected void doGet(HttpServletRequest req, HttpServletResponse resp)
                throws IOException {
            // The content type comes from the servlet context's MIME mapping for the request URI,
            // and the bytes are written raw in UTF-8, so the mapping alone tells the filter how to
            // read them.
            resp.setContentType(getServletContext().getMimeType(req.getRequestURI()));
            resp.getOutputStream().write(("<AmlDocument encoding=\"UTF-8\"><AmlPage>"
                    + "<AmlText text=\"Gr\u00fc\u00dfe \u65e5\u672c\"/></AmlPage></AmlDocument>")
                    .getBytes("UTF-8"));
        }
    }
}
