/*
 * Html-module event descriptor that adds only the HtmlEventDescriptorInterface type to
 * EventDescriptor, passing its string straight to the parent.
 */
package com.lorrono.modules.html.util;

import com.lorrono.modules.EventDescriptor;
import com.lorrono.modules.html.interfaces.HtmlEventDescriptorInterface;

/**
 * HtmlEventDescriptor
 *
 *
 */
public class HtmlEventDescriptor 
    extends EventDescriptor 
    implements HtmlEventDescriptorInterface {

    // Constructor
    public HtmlEventDescriptor ( String string ) {
        super( string );
    }

}
