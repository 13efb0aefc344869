package com.lorrono.modules.xhtml.interfaces;

import com.lorrono.modules.interfaces.CommandEventInterface;

/** XHtmlCommandEventInterface
  *
  */

public interface XHtmlCommandEventInterface extends CommandEventInterface {

}
