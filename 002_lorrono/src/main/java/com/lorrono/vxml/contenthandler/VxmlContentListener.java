package com.lorrono.vxml.contenthandler;

import com.lorrono.vxml.events.VxmlContentEvent;

/**
 * All content listeners will have to implement this interface,
 * They will also have to know whether they are listening only to
 * this object, or to it and all its children.
 */
public interface VxmlContentListener
{
    /**
     * when a listener gets notified, something interesting has happened!
     * 
     */
    public void notifyListener( VxmlContentEvent oVxmlContentEvent );
}
