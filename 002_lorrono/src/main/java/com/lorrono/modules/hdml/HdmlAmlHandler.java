/*
 * Makes a handler's relevance depend on the AML ID. hdmlRelevance returns the subclass's
 * hdmlAmlRelevance only when getAmlID is null or equals the user-agent profile's AML ID, and 0
 * otherwise.
 */
package com.lorrono.modules.hdml;

/**
 *
 * Handles AML
 *
 */

public abstract class HdmlAmlHandler extends HdmlHandler {

  public final static String AML_EMPTY_STRING = "";

  public HdmlAmlHandler() {
    super();
  }


  public long hdmlRelevance() {
    long currentHdmlRelevance = 0;

    String amlID = getAmlID();

    if (doesMatchAmlID(amlID)) {
      currentHdmlRelevance = hdmlAmlRelevance();
    }

    return currentHdmlRelevance;
  }


  public String getAmlID() {
    // Default to no AML ID. This will allow matches with everything.
    return null;
  }


  public boolean doesMatchAmlID(String amlID) {
    boolean matches = false;

    if (amlID == null) {
      matches = true;
    } else {
      String uAmlID = oUAProfile.getAmlID();
      if (amlID.equals(uAmlID)) {
        matches = true;
      }
    }

    return matches;
  }

  abstract public long hdmlAmlRelevance();

}
