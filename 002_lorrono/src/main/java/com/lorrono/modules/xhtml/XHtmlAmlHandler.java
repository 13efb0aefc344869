/*
 * Base for AML handlers: xhtmlRelevance returns the subclass's xhtmlAmlRelevance only when
 * doesMatchAmlID accepts getAmlID, and 0 otherwise. getAmlID returns null here, which matches
 * every profile.
 */
package com.lorrono.modules.xhtml;

public abstract class XHtmlAmlHandler
extends XHtmlHandler
{
  public final static String AML_EMPTY_STRING = "";

  public XHtmlAmlHandler ()
  {
  }

  /* begin - XHtmlHandlerInterface */
  public long xhtmlRelevance ()
  {
    long currentXHtmlRelevance = 0;
    
    String amlID = getAmlID();
    if (doesMatchAmlID(amlID))
    {
      currentXHtmlRelevance = xhtmlAmlRelevance();
    }

    return currentXHtmlRelevance;
  }

  public String getAmlID ()
  {
    return null;
  }

  public boolean doesMatchAmlID (String amlID)
  {
    boolean matches = false;

    if (amlID == null)
    {
      matches = true;
    }
    else
    {
      // A non-null ID must equal the profile's AML ID exactly, case included.
      String uAmlID = oUAProfile.getAmlID();
      if (amlID.equals(uAmlID))
      {
        matches = true;
      }
    }

    return matches;
  }

  public abstract long xhtmlAmlRelevance ();

}
