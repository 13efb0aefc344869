package com.sun.mobile.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Job 1 (render AML for the requesting device): the filter, as web.xml joins it in Jetty,
 * renders an /aml/ page for a WML agent, and AML that fails gives the WML error page.
 */
public class AMLControllerTest {

    private static EmbeddedWebApp oWebApp;

    @BeforeClass
    public static void start() throws Exception {
        oWebApp = new EmbeddedWebApp(new Object[][] {
            {"/aml/broken.aml", new EmbeddedWebApp.AmlServlet(
                    "<AmlDocument><AmlPage><AmlText text=\"unclosed\"></AmlPage>")}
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
        assertTrue(oReply.sBody, oReply.sBody.indexOf("This page could not be shown.") != -1);
    }
}
