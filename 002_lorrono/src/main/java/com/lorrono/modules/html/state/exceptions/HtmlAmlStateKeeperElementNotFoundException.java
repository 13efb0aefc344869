/*
 * Exception extending LorronoException, raised by the state keeper when an element is absent from
 * a collection or from the attribute table.
 */
package com.lorrono.modules.html.state.exceptions;

import com.lorrono.exceptions.LorronoException;

public class HtmlAmlStateKeeperElementNotFoundException extends LorronoException {

  public HtmlAmlStateKeeperElementNotFoundException() {
    super();
  }
	
  public HtmlAmlStateKeeperElementNotFoundException(String exception) {
    super(exception);
  }
}
