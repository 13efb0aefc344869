package com.lorrono.util;

/**
 * URL Utils and Constants.
 * Useful utils and constants for URL manipulation 
 */
public class URLUtils
{
  public static final String QUERY_DELIMITER = "?";
  public static final String QUERY_PARAM_DELIMITER = "&";
  public static final String QUERY_EMPTY = "";

  /**
   * Returns the URL composed from the base url and query string.
   * if the query string if empty regardless of whether it is null or
   * "" then the url is returned.
   *
   * @param baseUrl the url to extend
   * @param query The fully expanded query string. 
   * 
   * @returns the the base url and query 
   */
  public static String composeURL(String baseUrl, String query)
  {
    // Example: "a?x=1" with "y=2" gives "a?x=1&y=2", and "a" with "y=2" gives "a?y=2".
    StringBuffer url = new StringBuffer(baseUrl);
    if (query != null && !query.equals(QUERY_EMPTY))
    {
      if (baseUrl.indexOf(QUERY_DELIMITER) != -1)
      {
        url.append(QUERY_PARAM_DELIMITER);
      }
      else
      {
        url.append(QUERY_DELIMITER);
      }
      url.append(query);
    }
    return url.toString();
  }
  
  /**
   * URL-decodes one name or value of a query string. A part that is not well encoded, as in
   * "5%", is returned as written.
   */
  public static String decodeQueryPart(String part)
  {
    try
    {
      return java.net.URLDecoder.decode(part, "UTF-8");
    }
    catch (Exception e)
    {
      return part;
    }
  }

  /**
   * Composes a anchored url
   */
  public static StringBuffer composeAnchorURL(String url, String anchor)
  {
    return composeAnchorURL(url, anchor, true);
  }

  /**
   * Composes a anchored url
   * @param append - if true and the url has no anchor yet, #ANCHOR is
   *                 appended to the end of the url;
   *                 otherwise #ANCHOR replaces any existing anchor and is
   *                 placed before a following ; or ? part
   */
  public static StringBuffer composeAnchorURL(String url, String anchor,
                                              boolean append)
  {
    // Only the first '#', ';' and '?' are looked at.
    int aindex = url.indexOf("#");
    int sindex = -1;
    int qindex = -1;

    // When appending and there is no '#', the anchor goes at the very end, even after a query:
    // "a?x=1" gives "a?x=1#top".
    if (append && (aindex==-1))
    {
    }
    else
    {
      sindex = url.indexOf(";");
      // A ';' or '?' before the '#' is ignored; only one after it bounds the old anchor.
      if (sindex <= aindex)
      {
        sindex = -1;
      }

      qindex = url.indexOf("?");
      if (qindex <= aindex)
      {
        qindex = -1;
      }
    }
    
    int poss = url.length();
    int pose = poss;

    int stindex = -1;
    int enindex = -1;


    if (aindex != -1)
    {
      stindex = aindex;
    }

    // The end of the old anchor is the earlier of ';' and '?'.
    if (sindex != -1)
    {
      if (qindex != -1)
      {
        if (sindex < qindex)
        {
          enindex = sindex;
        }
      }
      else
      {
        enindex = sindex;
      }
    }
    if ((enindex == -1) && (qindex != -1))
    {
      enindex = qindex;
    }
    if (enindex != -1)
    {
      pose = enindex;
      poss = pose;
    }
    // Text from '#' up to that end is replaced. "p#old?x=1" gives "p#new?x=1". Without '#',
    // "p;s=1?x" with append false gives "p#a;s=1?x".
    if (stindex != -1)
    {
      poss = stindex;
    }

    StringBuffer rurl = new StringBuffer(url.substring(0, poss));
    rurl.append("#");
    rurl.append(anchor);
    rurl.append(url.substring(pose));

    return rurl;
  }
}
