package com.lorrono.modules.xhtml.interfaces;

import com.lorrono.modules.interfaces.EventHookDescriptorInterface;

/** XHtmlEventHookDescriptorInterface
  *
  */

public interface XHtmlEventHookDescriptorInterface extends EventHookDescriptorInterface {

}
