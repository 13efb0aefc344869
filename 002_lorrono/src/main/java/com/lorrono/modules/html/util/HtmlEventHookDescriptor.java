/*
 * Html-module hook descriptor that adds the HtmlEventHookDescriptorInterface type to
 * EventHookDescriptor. Both constructors forward to the parent, and the two-argument form passes
 * the string and the HtmlEventHookPosition through unchanged.
 */
package com.lorrono.modules.html.util;

import com.lorrono.modules.EventHookDescriptor;
import com.lorrono.modules.html.interfaces.HtmlEventHookDescriptorInterface;
import com.lorrono.modules.html.interfaces.HtmlEventHookPosition;

/**
 * HtmlEventHookDescriptor
 *
 *
 */
public class HtmlEventHookDescriptor 
    extends EventHookDescriptor 
    implements HtmlEventHookDescriptorInterface {
        
    /**
     * The no-argument form relies entirely on the parent's no-argument constructor.
     */
    public HtmlEventHookDescriptor() {
        super();
    }

    public HtmlEventHookDescriptor( String string, HtmlEventHookPosition position ) {
        super( string, position );
    }
        
}
