package com.lorrono.modules.xhtml.interfaces;

import com.lorrono.modules.interfaces.ContextHandlerInterface;

/** XHtmlContextHandlerInterface
  *
  */

public interface XHtmlContextHandlerInterface extends ContextHandlerInterface {

}
