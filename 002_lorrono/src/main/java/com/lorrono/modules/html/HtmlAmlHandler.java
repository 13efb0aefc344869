package com.lorrono.modules.html;

/**
* The HtmlAmlHandler provides support for handlers that needs to know about AML.
* 
*/
public abstract class HtmlAmlHandler extends HtmlHandler
{

  public static final String AML_EMPTY_STRING = "";
  
  /**
  * Determines how relevant this particular event is?
  * <p>
  * The event must match a htmlRelevance in order for the handler to perform
  * its handleEvent() method.
  * 
  * @return How relevant this particular event is relative to other handlers.
  */
  public long htmlRelevance()
  {
    long currentHtmlRelevance = 0;
    //
    String amlID = getAmlID();
    // Relevance stays 0 unless the handler's AML id fits the current profile. Device-specific
    // subclasses are therefore never chosen for other devices.
    if (doesMatchAmlID(amlID))
    {
      currentHtmlRelevance = htmlAmlRelevance();
    }
    //
    return currentHtmlRelevance;
  }
  
  /**
   * Get the AML Id to match this handler to
   * 
   * @return The AML id.
   */
  public String getAmlID()
  {
    // A null id means the handler applies to every AML id. Subclasses override this to restrict it
    // to one device.
    return null;
  }

  /**
   * Determine if the AML IDs match
   * 
   * @param amlID The AML id for the handle to match against
   * 
   * @return True if a match
   */
  public boolean doesMatchAmlID(String amlID)
  {
    boolean matches = false;
    // A null id matches any profile without reading oUAProfile. A non-null id must equal the
    // profile's AML id exactly.
    if (amlID == null)
    {
      matches = true;
    }
    else
    {
      // get the current amlID
      String uAmlID = oUAProfile.getAmlID();
      if ( amlID.equals(uAmlID) )
      {
        matches = true;
      }
    }
    //
    return matches;
  }

  /**
  * The abstract method that checks if the Event is relevant.
  * <p>
  * 
  * @return How relevant the event is against other handlers, the more
  * relevant the higher the number returned.
  * <p>
  * 
  */
  public abstract long htmlAmlRelevance();

}
