package com.lorrono.modules.chtml;

/**
 * A cHTML Document handler that dispatches incoming Events, taking into
 * account the AML ID of the UA Device and branches off into appropriate
 * handle methods for subclasses to implement.
 *
 */
public abstract class CHtmlAmlHandler extends CHtmlHandler {

  public static final String AML_EMPTY_STRING = "";

  /**
   * Implements the chtmlRelevance() method.
   * First determines that the AMLID of the current UAProfile matches that of
   * this handler and if it does, calls the chtmlAmlRelevance() method.
   * If any of the abstract methods in this class are overridden or final mehtods
   * are overridden this method must be called in order for correct processing
   * to occur.
   *
   * @return the relevance as a long
   */
  public long chtmlRelevance() {

    long currentCHtmlRelevance = 0;

    // check AMLID

    // get the AMLID
    String amlID = getAmlID();

    // compare it the to AMLID in this UAProfile
    if(doesMatchAmlID(amlID))
      currentCHtmlRelevance = chtmlAmlRelevance();

    return currentCHtmlRelevance;

  }

  /**
   * Gets the AmlID for this Pipelet
   *
   * @return a String containign the AmlID
   */
  public String getAmlID() {

    return(null);

  }

  /**
   * Determines whether the UAProfile AMLID matches the one in the Pipelet.
   * The only time these two are always equal is when the pipelet amlID
   * is null.
   *
   * @return a boolean indicating whether the amlIDs match.  True if they
   *    are equal.
   */
  public boolean doesMatchAmlID(String amlID) {

    boolean matches = false;

    // if the AMLID is null, return always TRUE
    if(amlID == null) matches = true;

    else {

      // get the AMLID from the UAProfile
      String uAmlID = oUAProfile.getAmlID();

      if(amlID.equals(uAmlID))
        matches = true;

    }

    return matches;

  }

  /**
   * Called from chtmlRelevance() when the AMLID of the UAProfile matches.
   * Allows for event specific processing in the subclasses.
   *
   * @return the relevance a long between 0 and 100 indicating the
   *		relevance of a handler, 0 being irrelevant, 100 being very relevant.
   */
  public abstract long chtmlAmlRelevance();

}
