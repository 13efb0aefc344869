package com.lorrono.modules.xhtml.interfaces;

import com.lorrono.modules.interfaces.EventDescriptorInterface;

/** XHtmlEventDescriptorInterface
  *
  */

public interface XHtmlEventDescriptorInterface extends EventDescriptorInterface {

}
