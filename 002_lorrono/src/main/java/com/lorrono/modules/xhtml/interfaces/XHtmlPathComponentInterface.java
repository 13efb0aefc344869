package com.lorrono.modules.xhtml.interfaces;

import com.lorrono.modules.interfaces.PathComponentInterface;

/** XHtmlPathComponentInterface
  *
  */

public interface XHtmlPathComponentInterface extends PathComponentInterface {

//////////////

//////////////

}
