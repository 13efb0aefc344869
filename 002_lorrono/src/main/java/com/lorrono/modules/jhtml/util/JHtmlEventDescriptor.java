package com.lorrono.modules.jhtml.util;

import com.lorrono.modules.EventDescriptor;
import com.lorrono.modules.jhtml.interfaces.JHtmlEventDescriptorInterface;

/**
 * Adds no behaviour to EventDescriptor beyond declaring JHtmlEventDescriptorInterface.
 */
public class JHtmlEventDescriptor extends EventDescriptor implements JHtmlEventDescriptorInterface
{
///////////////////
// Constructors
//

    public JHtmlEventDescriptor(String pEventType)
    {
        super(pEventType);

        return;
    }

} // End of Class JHtmlEventDescriptor Declaration.

// End of Java Classfile JHtmlEventDescriptor.java
///////////////////////////////////////////////////////
