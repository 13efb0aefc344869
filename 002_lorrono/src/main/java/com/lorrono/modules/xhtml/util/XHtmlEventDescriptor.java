/*
 * Names an event for XHtml handlers, adding nothing to its parent descriptor beyond marking it
 * with the XHtml descriptor interface.
 */
package com.lorrono.modules.xhtml.util;

import com.lorrono.modules.EventDescriptor;
import com.lorrono.modules.xhtml.interfaces.XHtmlEventDescriptorInterface;

/**
 * An event descriptor for XHtml handlers.
 *
 */
public class XHtmlEventDescriptor extends EventDescriptor implements XHtmlEventDescriptorInterface {

    /**
     * Holds no state of its own; the name goes straight to the parent descriptor.
     */
    public XHtmlEventDescriptor(String name) {
        super(name);
    }
}
