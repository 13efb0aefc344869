/*
 * Path-only event named by EVENT_NAME; its single constructor sets that name and stores the given
 * AML path, so no instance exists without both.
 */
package com.lorrono.modules.html.amlhandlets.events;

import com.lorrono.modules.html.handlets.events.HtmlAmlPathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlCreateTableHandledHandletEvent extends HtmlAmlPathHandletEvent
{
    static final public String EVENT_NAME = "HtmlAmlCreateTableHandledHandletEvent";

    public HtmlAmlCreateTableHandledHandletEvent(AmlPathInterface amlPathInterface)
    {
        super();

        setEventName( EVENT_NAME );
        setAmlPath( amlPathInterface );
    }
}
