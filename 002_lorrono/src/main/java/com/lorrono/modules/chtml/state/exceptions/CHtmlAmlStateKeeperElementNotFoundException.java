/*
 * Exception with an optional message, declared on the state keeper interface's single-element
 * remove methods and on getCHtmlAttributes.
 */
package com.lorrono.modules.chtml.state.exceptions;

import com.lorrono.exceptions.LorronoException;

public class CHtmlAmlStateKeeperElementNotFoundException extends LorronoException
{

  public CHtmlAmlStateKeeperElementNotFoundException()
  {    
  }

  public CHtmlAmlStateKeeperElementNotFoundException(String exception)
  {
    super(exception);
  }

}
