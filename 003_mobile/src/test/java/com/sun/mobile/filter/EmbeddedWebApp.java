/*
 * Builds a Jetty server bound to a loopback port, mounts the webapp directory and any extra
 * servlets at one context path, and starts it in the constructor, so an instance is ready as soon
 * as it exists. get is the one client call the tests use. It turns paths into full URLs, sends an
 * optional session cookie, and collects the status, content type, Location and decoded body into a
 * Reply. stop must be called when finished, or the server keeps its port.
 */
package com.sun.mobile.filter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.servlet.Servlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * Test helper: runs the web application (src/main/webapp, joined by its web.xml) in an embedded
 * Jetty on 127.0.0.1, a free port, at /mobile, with a test's own servlets beside web.xml's.
 */
public class EmbeddedWebApp {

    public static final String CONTEXT_PATH = "/mobile";
    /**
     * The User-Agent the tests send when they want WML rendering.
     */
    public static final String WML_AGENT = "Nokia6600/1.0";
    /**
     * The cookie name under which get sends the session value.
     */
    public static final String SESSION_COOKIE = "iPlanetDirectoryPro";

    private Server oServer = null;
    private String sRootURL = null;

    /** @param oServlets pairs of path (under the context) and servlet */
    public EmbeddedWebApp(Object[][] oServlets) throws Exception {
        oServer = new Server();
        ServerConnector oConnector = new ServerConnector(oServer);
        oConnector.setHost("127.0.0.1");
        oConnector.setPort(0);
        oServer.addConnector(oConnector);

        WebAppContext oContext = new WebAppContext();
        oContext.setContextPath(CONTEXT_PATH);
        oContext.setResourceBase(new File("src/main/webapp").getAbsolutePath());
        // With parent loader priority, classes on the test classpath are used ahead of the web
        // app's own copies.
        oContext.setParentLoaderPriority(true);
        for (int i = 0; i < oServlets.length; i++) {
            // Each row is {path, servlet}. Swapping the two entries would throw ClassCastException
            // here.
            oContext.addServlet(new ServletHolder((Servlet)oServlets[i][1]),
                    (String)oServlets[i][0]);
        }
        oServer.setHandler(oContext);
        oServer.start();
        // The local port is known only after start, so the root URL is built here rather than
        // earlier.
        sRootURL = "http://127.0.0.1:" + oConnector.getLocalPort();
    }

    public String getRootURL() {
        return sRootURL;
    }

    public void stop() throws Exception {
        oServer.stop();
    }

    /**
     * GETs a URL or a path from the server root as the agent, with the session cookie unless
     * sSession is null; redirects are not followed.
     */
    public Reply get(String sURL, String sAgent, String sSession) throws IOException {
        if (sURL.startsWith("/")) {
            // A path such as "/mobile/rb?e=1" becomes the root URL plus that path, while a full
            // URL is used unchanged.
            sURL = sRootURL + sURL;
        }
        HttpURLConnection oConn = (HttpURLConnection)new URL(sURL).openConnection();
        // Redirects are not followed, so tests can see a 302 status and its Location header
        // themselves.
        oConn.setInstanceFollowRedirects(false);
        oConn.setRequestProperty("User-Agent", sAgent);
        if (sSession != null) {
            oConn.setRequestProperty("Cookie", SESSION_COOKIE + "=" + sSession);
        }
        Reply oReply = new Reply();
        // getResponseCode sends the request, so all the request properties must be set before this
        // line.
        oReply.iStatus = oConn.getResponseCode();
        oReply.sContentType = oConn.getContentType();
        oReply.sLocation = oConn.getHeaderField("Location");
        // For status 400 or above, getInputStream throws, so the error stream is read instead. It
        // may be null, which leaves the body empty.
        InputStream oIn = (oReply.iStatus < 400) ? oConn.getInputStream() : oConn.getErrorStream();
        ByteArrayOutputStream oBytes = new ByteArrayOutputStream();
        if (oIn != null) {
            byte[] buf = new byte[4096];
            int read;
            while ((read = oIn.read(buf)) != -1) {
                oBytes.write(buf, 0, read);
            }
            oIn.close();
        }
        String sCharset = "ISO-8859-1";
        // The charset is everything after "charset=": for "text/vnd.wap.wml; charset=UTF-8" it is
        // "UTF-8". Without a charset, ISO-8859-1 is used.
        if (oReply.sContentType != null && oReply.sContentType.indexOf("charset=") != -1) {
            sCharset = oReply.sContentType.substring(
                    oReply.sContentType.indexOf("charset=") + 8).trim();
        }
        oReply.sBody = oBytes.toString(sCharset);
        return oReply;
    }

    /** What a GET answered. */
    public static class Reply {
        public int iStatus;
        public String sContentType;
        public String sLocation;
        public String sBody;

        public String toString() {
            // Used as the assertion message, so a failure shows the status, type, Location and
            // body all at once.
            return iStatus + " " + sContentType + " Location=" + sLocation + "\n" + sBody;
        }
    }

    /** Answers every GET with its AML, typed text/aml. */
    public static class AmlServlet extends HttpServlet {
        private String sAml;

        public AmlServlet(String sAml) {
            this.sAml = sAml;
        }

        protected void doGet(HttpServletRequest req, HttpServletResponse resp)
                throws IOException {
            // The fixed type text/aml marks the reply as AML, whatever the request path.
            resp.setContentType("text/aml");
            resp.getWriter().print(sAml);
        }
    }
}
