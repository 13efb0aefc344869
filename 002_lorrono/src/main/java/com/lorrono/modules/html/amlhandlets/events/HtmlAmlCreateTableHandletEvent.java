/*
 * Path-only event named by EVENT_NAME; the constructor tags it with that name and stores the
 * supplied AML path on the base path event.
 */
package com.lorrono.modules.html.amlhandlets.events;

import com.lorrono.modules.html.handlets.events.HtmlAmlPathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlCreateTableHandletEvent extends HtmlAmlPathHandletEvent
{
    static final public String EVENT_NAME = "HtmlAmlCreateTableHandletEvent";

    public HtmlAmlCreateTableHandletEvent(AmlPathInterface amlPathInterface)
    {
        super();

        setEventName( EVENT_NAME );
        setAmlPath( amlPathInterface );
    }
}
