/*
 * Carries the data for a handlet event that asks for the URL of the form at an AmlPath to be
 * changed: the path, the new URL and a considerMemory flag. The constructors chain, so every
 * instance gets its event name and a flag of true before any arguments are applied.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/***************************************************************************************************
 * defines the IHtmlAmlSetFormUrlHandletEvent class.
 * intended to contain information on a handlet event to change the URL of the form specified by the
 * specified AmlPath.
 */

public class IHtmlAmlSetFormUrlHandletEvent extends IHtmlAmlPathHandletEvent
{
    
    public static final String EVENT_NAME = "IHtmlAmlSetFormUrlHandletEvent";
    
    private String sUrl;
    private boolean bConsiderMemory;
    
    public IHtmlAmlSetFormUrlHandletEvent()
    {
        super();
        setEventName(EVENT_NAME);
        // Default of true, so the two shorter constructors yield true unless setConsiderMemory is
        // called later.
        setConsiderMemory(true);
    }
    
    public IHtmlAmlSetFormUrlHandletEvent(AmlPathInterface amlPath, String url)
    {
        this();
        setAmlPath(amlPath);
        setUrl(url);
    }
    
    public IHtmlAmlSetFormUrlHandletEvent(AmlPathInterface amlPath, String url, boolean considerMemory)
    {
        this(amlPath, url);
        // Runs after the chained constructor has already set true, so the argument replaces that
        // default.
        setConsiderMemory(considerMemory);
    }
    
    public void setUrl(String url)
    {
        sUrl = url;
    }
    
    public String getUrl()
    {
        return sUrl;
    }
    
    public void setConsiderMemory(boolean considerMemory)
    {
        bConsiderMemory = considerMemory;
    }
    
    public boolean isConsiderMemory()
    {
        return bConsiderMemory;
    }
    
}
