package com.lorrono.modules.xhtml.interfaces;

import com.lorrono.modules.interfaces.HandlerEventInterface;

/** XHtmlAmlHandlerEventInterface
  *
  */

public interface XHtmlAmlHandlerEventInterface extends HandlerEventInterface {

}
