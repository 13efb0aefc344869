package com.lorrono.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URLConnection;

/**
 * posts a URL
 */

public class URLPost extends URLMethod
{
  public URLPost(String urlStr) throws MalformedURLException
  {
    setURL(urlStr);
  }

  private String readLine(BufferedReader in) throws IOException
  {
    StringBuffer str = new StringBuffer(256);
    char c = (char)in.read();
    // end of stream reads as -1, which becomes (char)-1
    while (c != (char)-1)
    {
      if (c == '\n')
      {
        in.mark(1);
        c = (char)in.read();
        if (c != '\r')
        {
          in.reset();
        }
        return str.toString();
      }
      if (c == '\r')
      {
        in.mark(1);
        c = (char)in.read();
        if (c != '\n')
        {
          in.reset();
        }
        return str.toString();
      }
      str.append(c);
      c = (char)in.read();
    }
    return str.toString();
  }

  /**
   * Issues a HTTP POST to theUrl.
   */
  public String post() throws IOException
  {
    // The composed parameters go into the body, without a leading "?".
    return post(composeURL());
  }

  /**
   * Issues a HTTP POST to theUrl.
   * @param postData string to POST
   */
  public String post(String postData) throws IOException
  {
    return post(postData, getEncoding());
  }
  
  /**
   * Issues a HTTP POST to theUrl.
   * @param postData string to POST
   * @param encoding char encoding
   * @return string comprising reply from server
   */
  public String post(String postData, String encoding) throws IOException
  {
    URLConnection connection = theUrl.openConnection();
    if (connection instanceof HttpURLConnection)
    {
      HttpURLConnection httpConn = (HttpURLConnection) connection;
      // Redirects are not followed, so checkRedirect can see the 302 and its Location.
      httpConn.setInstanceFollowRedirects(false);
    }
    connection.setDoOutput(true);
    
    sendHeaders(connection);
    
    // Write to the OutputStream of connection.
    PrintWriter out = getWriter(connection);
    out.print(postData);
    closeWriter();

    // The response may be read with the InputStream of connection
    // only after at least one has already had the data written to
    // the OutputStream of connection.

    BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), encoding));

    StringBuffer inputData = new StringBuffer(2048);
    char[] buf = new char[512];
    int read;
    while ((read = in.read(buf, 0, 512)) != -1)
    {
        inputData.append(buf,0,read);
    }
    // Runs after the whole body is read. Only a 302 sets redirectURL.
    checkRedirect(connection);

    in.close();
    return inputData.toString();
  }

  public String doMethod() throws IOException
  {
    return post();
  }

}
