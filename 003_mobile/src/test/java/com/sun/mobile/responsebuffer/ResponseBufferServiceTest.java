package com.sun.mobile.responsebuffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.iplanet.sso.SSOException;
import com.iplanet.sso.SSOTokenManager;
import com.sun.mobile.filter.EmbeddedWebApp;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Job 3 (free a session's buffers when its session ends): after the session's token is
 * destroyed, /rb finds no entry for it and redirects instead of serving the buffered deck.
 */
public class ResponseBufferServiceTest {

    private static EmbeddedWebApp oWebApp;

    @BeforeClass
    public static void start() throws Exception {
        oWebApp = new EmbeddedWebApp(new Object[][] {
            {"/aml/long.aml", new EmbeddedWebApp.AmlServlet(
                    ResponseBufferServletTest.longPage())},
            {"/logout", new LogoutServlet()}
        });
    }

    @AfterClass
    public static void stop() throws Exception {
        oWebApp.stop();
    }

    @Test
    public void job3_endingTheSessionFreesItsEntries() throws Exception {
        String sSession = "session-ended";
        EmbeddedWebApp.Reply oFirst = oWebApp.get("/mobile/aml/long.aml",
                EmbeddedWebApp.WML_AGENT, sSession);
        String sNext = ResponseBufferServletTest.href(oFirst.sBody, "agt=uc&amp;agid=1");
        assertEquals(200, oWebApp.get(sNext, EmbeddedWebApp.WML_AGENT, sSession).iStatus);

        assertEquals(200, oWebApp.get("/mobile/logout", EmbeddedWebApp.WML_AGENT,
                sSession).iStatus);

        EmbeddedWebApp.Reply oAfter = oWebApp.get(sNext, EmbeddedWebApp.WML_AGENT, sSession);
        assertEquals(oAfter.toString(), 302, oAfter.iStatus);
        assertEquals(ResponseBufferService.getInstance().getDesktopURL(), oAfter.sLocation);
    }

    /**
     * Signs the request's session out through the sign-in service.
     */
    static class LogoutServlet extends HttpServlet {
        protected void doGet(HttpServletRequest req, HttpServletResponse resp)
                throws IOException {
            try {
                SSOTokenManager oManager = SSOTokenManager.getInstance();
                oManager.destroyToken(oManager.createSSOToken(req));
            } catch (SSOException se) {
                resp.sendError(HttpServletResponse.SC_FORBIDDEN, se.getMessage());
                return;
            }
            resp.setContentType("text/plain");
            resp.getWriter().print("ended");
        }
    }
}
