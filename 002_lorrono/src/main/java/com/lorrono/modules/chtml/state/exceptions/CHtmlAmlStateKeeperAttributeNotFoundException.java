/*
 * Exception with an optional message, declared by the state keeper interface on
 * removeCHtmlAttribute alongside the element-not-found exception.
 */
package com.lorrono.modules.chtml.state.exceptions;

import com.lorrono.exceptions.LorronoException;

public class CHtmlAmlStateKeeperAttributeNotFoundException extends LorronoException
{

  public CHtmlAmlStateKeeperAttributeNotFoundException()
  {    
  }

  public CHtmlAmlStateKeeperAttributeNotFoundException(String exception)
  {
    super(exception);
  }

}
