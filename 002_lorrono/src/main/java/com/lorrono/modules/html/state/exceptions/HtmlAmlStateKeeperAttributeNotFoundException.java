/*
 * Exception extending LorronoException, thrown by the state keeper when an element's attribute
 * list lacks the requested name.
 */
package com.lorrono.modules.html.state.exceptions;

import com.lorrono.exceptions.LorronoException;

public class HtmlAmlStateKeeperAttributeNotFoundException extends LorronoException {

  public HtmlAmlStateKeeperAttributeNotFoundException() {
    super();
  }
	
  public HtmlAmlStateKeeperAttributeNotFoundException(String exception) {
    super(exception);
  }
}
