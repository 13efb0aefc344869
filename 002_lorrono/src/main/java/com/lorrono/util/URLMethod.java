package com.lorrono.util;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * Base abstract class for HTTP GET and POST methods.
 */
public abstract class URLMethod
{

  /**
   * Read once at class load from the JVM's file.encoding.
   */
  private static String defaultEncoding = System.getProperty("file.encoding");
  
  private Hashtable headers = null;
  private Cookie[] cookies = null;
  
  private HttpServletRequest request = null;
  
  protected Params params = null;
  
  private PrintWriter writer = null;
  
  // This is the URL to which this message will be sent.
  protected URL theUrl;
  
  protected String urlSpec;

  private String encoding = null;
  
  private String redirectURL;

  protected void setConnURL(String urlStr) throws MalformedURLException
  {
    theUrl = new URL(urlStr);
  }

  public void setURL(String urlStr) throws MalformedURLException
  {
    setConnURL(urlStr);
    urlSpec = urlStr;
  }

  public void setCookies(Cookie[] c)
  {
    cookies = c;
  }

  public void setHeaders(Hashtable ht)
  {
    headers = ht;
  }

  public void setRequest(HttpServletRequest req)
  {
    request = req;
  }
  
  public void setParams(Hashtable p)
  {
    params = new Params(p);
  }
  
  /**
   * sends request headers
   * @param connection sets headers in URLConnection of object
   */
  
  protected void sendRequestHeaders(URLConnection connection)
  {
    // Every incoming header is forwarded under its own name. A user-agent header is also set under
    // the "User-Agent" spelling.
    Enumeration headers = request.getHeaderNames() ;
    while (headers.hasMoreElements()) {
      String key = (String)headers.nextElement() ;
      String value = request.getHeader(key) ;
      String header = key + ": " + value ;
      if (key.equalsIgnoreCase("user-agent")) {
        connection.setRequestProperty("User-Agent", value) ;
      }
      connection.setRequestProperty(key, value) ;
    }
  }
  
  /**
   * sends static headers
   * @param connection sets headers in URLConnection of object
   */
  
  protected void sendStaticHeaders(URLConnection connection)
  {
    // Requires every key and value in headers to be a String.
    for (Enumeration e = headers.keys(); e.hasMoreElements() ;)
    {
      String key = (String)e.nextElement();
      String value=(String)headers.get(key);
      String header = key + ": " + value ;
      if (key.equalsIgnoreCase("user-agent"))
      {
        connection.setRequestProperty("User-Agent", value) ;
      }
      connection.setRequestProperty(key, value) ;
    }
  }

  /**
   * sends cookies
   * @param connection sets cookies in URLConnection of object
   */
  
  protected void sendCookies(URLConnection connection) throws IOException
  {
    // Cookies are sent as a Cookie request header. With no cookies nothing is sent.
    String cookieString = getCookieString();

    if (cookieString.length() > 0)
    {
      connection.setRequestProperty("Cookie", cookieString.substring("Cookie: ".length()));
    }
  }

  /**
   * sends headers
   * @param connection sets headers in URLConnection of object
   */
  
  protected void sendHeaders(URLConnection connection) throws IOException
  {
    // Only one source is used. Request headers win over static headers, which win over cookies, so
    // cookies are sent only when neither of the others is set.
    if (request != null)
    {
       // taken from the request
      sendRequestHeaders(connection);
    }
    else if (headers != null)
    {
      // static headers
      sendStaticHeaders(connection);
    }
    else if (cookies != null)
    {
      // just send cookies
      sendCookies(connection);
    }
  }

  public String getCookieString()
  {
    StringBuffer retVal = new StringBuffer();
    // Produces for example "Cookie: a=1;  b=2;  ", with a trailing separator. With no cookies it
    // returns "".
    if (cookies != null && cookies.length > 0)
    {
      retVal.append("Cookie: ");
      for (int i = 0; i < cookies.length; i++)
      {
        retVal.append(cookies[i].getName());
        retVal.append("=");
        retVal.append(cookies[i].getValue());
        retVal.append(";  ");
      }
    }
    return retVal.toString();
  }

  protected PrintWriter getWriter(URLConnection connection) throws IOException
  {
    // Created on first use and reused until closeWriter, so the next request opens a new one.
    if (writer == null)
    {
      writer = new PrintWriter(connection.getOutputStream());
    }
    return writer;
  }

  protected void closeWriter()
  {
    if (writer != null)
    {
      writer.close();
      writer = null;
    }
  }

  public abstract String doMethod() throws IOException;
  
  public String composeURL() // no arguments since we have params
  {
    return composeURL(params);
  }

  /**
   * Null params give "", which the compose helpers treat as no query.
   */
  public static String composeURL(Params p)
  {
    String paramsURL = "";
    if (p != null)
    {
      paramsURL = p.composeURL();
    }
    return paramsURL;
  }

  public static String composeURL(Hashtable p)
  {
    return composeURL( new Params( p ));
  }
  
  public void setEncoding(String encoding)
  {
    this.encoding = encoding;
  }

  protected String getEncoding()
  {
    // A null encoding falls back to the JVM default.
    return encoding==null?defaultEncoding:encoding;
  }

  public String getRedirectURL()
  {
    return redirectURL;
  }

  /**
   * dig URL and check for redirection
   */
  protected void checkRedirect(URLConnection connection) throws IOException
  {
    // Check if there has been a redirect. If it has, retrieve the
    // redirect URL, else return null.   
    redirectURL = null;
    // redirectURL was cleared above, so it is null for non-HTTP connections and for any status but
    // 302.
    if (connection instanceof HttpURLConnection)
    {
      HttpURLConnection httpConn = (HttpURLConnection) connection;
      if (httpConn.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP)
      {
        redirectURL = httpConn.getHeaderField("Location");
      }
    }
  }

}
