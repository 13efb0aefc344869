package com.lorrono.modules.xhtml.util;

import com.lorrono.modules.EventHookDescriptor;
import com.lorrono.modules.xhtml.interfaces.XHtmlEventHookDescriptorInterface;
import com.lorrono.modules.xhtml.interfaces.XHtmlEventHookPosition;

/**
 * Used to specify the Hook type under which the attached handler should be created
 */
public class XHtmlEventHookDescriptor extends EventHookDescriptor implements XHtmlEventHookDescriptorInterface{

    public XHtmlEventHookDescriptor(){
        super();
    }
    
    /**
     * Both values go unchanged to EventHookDescriptor. The parameter type limits positions to
     * XHtmlEventHookPosition.
     */
    public XHtmlEventHookDescriptor(String name, XHtmlEventHookPosition position){
        super(name, position);
    }
}
