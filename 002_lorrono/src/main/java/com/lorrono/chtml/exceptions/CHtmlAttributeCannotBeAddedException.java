/*
 * Signals that an attribute cannot be added, as declared by addAttribute and addCHtmlAttribute;
 * the constructors only delegate to LorronoException.
 */
package com.lorrono.chtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class CHtmlAttributeCannotBeAddedException
  extends LorronoException
{

  //
  // Constructors:
  //

  public CHtmlAttributeCannotBeAddedException()
  {
    super();
  }


  public CHtmlAttributeCannotBeAddedException(String sException)
  {
    super(sException);  
  }


}
