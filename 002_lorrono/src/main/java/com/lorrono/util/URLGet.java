/*
 * Issues HTTP GET requests. The query string is built from the request parameters and appended to
 * the base URL. `setParams` rebuilds `theUrl` from `urlSpec` plus the composed query. `get` opens
 * the connection, sends headers, reads the whole reply and records any 302 redirect target.
 * `doMethod` lets URLMethodFactory callers run the request without knowing it is a GET.
 */
package com.lorrono.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URLConnection;
import java.util.Hashtable;

public class URLGet extends URLMethod
{
  /**
   * Set's up the URL and any request parameters.
   */
  public void setParams(Hashtable p)
  {
    super.setParams(p);
    try
    {
      // The query is always built from `urlSpec`, the base URL, so calling setParams again
      // replaces the old query rather than stacking it. On failure `theUrl` keeps its previous
      // value.
      String urlStr = getConnURL();
      setConnURL(urlStr);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }
  
  public URLGet(String urlStr) throws MalformedURLException
  {
    setURL(urlStr);
  }

  /**
   * Issues a HTTP GET to theUrl.
   */
  public String get() throws IOException
  {
    return get(getEncoding());
  }
  
  /**
   * Issues a HTTP GET to theUrl.
   * @param encoding char encoding
   * @return string comprising reply from server
   */
  public String get(String encoding) throws IOException
  {
    URLConnection connection = theUrl.openConnection();
    connection.setDoOutput(true);
    connection.setDoInput(true);

    // Send headers
    sendHeaders(connection);

    // Closes any writer left open from earlier use of this object; a GET writes no body.
    closeWriter();
    BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), encoding));

    StringBuffer inputData = new StringBuffer(2048);
    char[] buf = new char[512];
    int read;
    // Reads the reply in chunks of up to 512 characters until end of stream, decoding with the
    // given encoding.
    while ((read = in.read(buf, 0, 512)) != -1)
    {
        inputData.append(buf,0,read);
    }
    // This runs after the body is read, so `redirectURL` describes this response.
    checkRedirect(connection);

    in.close();
    return inputData.toString();
  }

  public String getConnURL()
  {
    return getConnURL(urlSpec, composeURL());
  }
      
  public static String getConnURL(String url, Hashtable h)
  {
    return getConnURL( url, URLMethod.composeURL(new Params(h)));
  }
      
  public static String getConnURL(String url, String compURL)
  {
    StringBuffer urlSB = new StringBuffer(url);
    StringBuffer tmpSB = new StringBuffer(compURL);

    if (tmpSB.length() > 0)
    {
      if (url.indexOf("?") == -1)
      {
        urlSB.append("?");
      }
      else
      {
        urlSB.append("&");
      }
      urlSB.append(tmpSB);
    }
    return urlSB.toString();
  }

  public String doMethod() throws IOException
  {
    return get();
  }
}
