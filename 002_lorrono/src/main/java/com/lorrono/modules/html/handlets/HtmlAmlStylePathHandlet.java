/*
 * Abstract base that adds nothing to HtmlAmlStylePathHandler except a no-argument constructor.
 */
package com.lorrono.modules.html.handlets;

import com.lorrono.modules.html.HtmlAmlStylePathHandler;

public abstract class HtmlAmlStylePathHandlet extends HtmlAmlStylePathHandler
{
  public HtmlAmlStylePathHandlet()
  {
    super();
  }
}
