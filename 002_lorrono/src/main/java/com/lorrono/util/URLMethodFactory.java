/*
 * Picks the request class from the HTTP method name.
 */
package com.lorrono.util;

import java.net.MalformedURLException;

import javax.servlet.http.HttpServletRequest;

public abstract class URLMethodFactory
{
  public static String GET = "get";
  public static String POST = "post";

  public static URLMethod getMethod(String url, HttpServletRequest request) throws MalformedURLException
  {
    String method = request.getMethod();
    return getMethod(url, method);
  }

  public static URLMethod getMethod(String url, String method) throws MalformedURLException
  {
    URLMethod urlMethod = null;
    // The comparison ignores case, and any method other than "post" gets a GET.
    if (method.equalsIgnoreCase(POST))
    {
      urlMethod = new URLPost(url);
    }
    else
    {
      urlMethod = new URLGet(url);
    }
    return urlMethod;
  }
}
