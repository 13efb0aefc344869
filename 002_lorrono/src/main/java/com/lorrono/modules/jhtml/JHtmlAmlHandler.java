package com.lorrono.modules.jhtml;

/**
 * Base class for handlers that can be limited to one AmlID.
 */
public abstract class JHtmlAmlHandler extends JHtmlHandler {

	//---------------------
	//Public Static Variables
	//----------------------
	public static final String AML_EMPTY_STRING = "";	
	
	
	//---------------------
	//Public Methods
	//----------------------
  /** Returns <code>jhtmlAmlRelevance()</code> when the handler's AmlID matches the client, 0 otherwise.
    * If the AmlID is null, the handler always applies. */
  public long jhtmlRelevance() {
    // 0 means the handler does not apply to this client.
    long lCurrentJHtmlRelevance = 0L;

    // Get the amlID...
    String amlID = getAmlID();
    // See if the amlID matches the client...
    if (doesMatchAmlID(amlID)) {
    	lCurrentJHtmlRelevance = jhtmlAmlRelevance();		    	
    }
    return lCurrentJHtmlRelevance;
  } // End of Method


  public String getAmlID() {
	// null applies the handler to every client,
	// override to limit it to one AmlID
	return null;
  }


  /**
   * A non-null AmlID must equal the profile's AmlID exactly (String.equals, case-sensitive). A
   * null profile AmlID never matches a non-null one.
   */
  public boolean doesMatchAmlID(String amlID) {
  	boolean matches = false;
  	
	// a null amlID matches every client
	if (amlID == null) {
		matches = true;
	}
	else {
		// check if the amlID matches the amlID in the 
		// user agent profile
		String uAmlID = oUAProfile.getAmlID();
		if (amlID.equals(uAmlID)) {
			matches = true;
		}	
	}
	return matches;
  }	
  

  /**
   * Called only after the AmlID check has passed.
   */
  public abstract long jhtmlAmlRelevance();
  
} // End of Class
