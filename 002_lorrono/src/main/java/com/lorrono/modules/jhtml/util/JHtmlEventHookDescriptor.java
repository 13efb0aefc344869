/*
 * JHtml subclass of EventHookDescriptor that also implements the JHtml hook descriptor interface.
 * Both of its constructors only delegate to the superclass.
 */
package com.lorrono.modules.jhtml.util;

import com.lorrono.modules.EventHookDescriptor;
import com.lorrono.modules.jhtml.interfaces.JHtmlEventHookDescriptorInterface;
import com.lorrono.modules.jhtml.interfaces.JHtmlEventHookPosition;

public class JHtmlEventHookDescriptor extends EventHookDescriptor implements JHtmlEventHookDescriptorInterface
{
///////////////////
// Constructors
//
    public JHtmlEventHookDescriptor()
    {
        super();
    }

    /**
     * Passes the event type and the JHtmlEventHookPosition to the superclass unchanged, with no
     * checks made here.
     */
    public JHtmlEventHookDescriptor(String pEventType, JHtmlEventHookPosition pPosition)
    {
       super(pEventType, pPosition);

        return;
    }

} // End of Class JHtmlEventHookDescriptor Declaration.

// End of Java Classfile JHtmlEventHookDescriptor.java
////////////////////////////////////////////////////////
