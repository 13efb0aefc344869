package com.lorrono.modules.xhtml.interfaces;

import com.lorrono.modules.presentation.interfaces.PresentationHandlerInterface;

/** XHtmlHandlerInterface
  *
  */

public interface XHtmlHandlerInterface extends PresentationHandlerInterface {

/////////////////////

}
