/*
 * Carries a request and response pair alongside the event source, so a listener notified with the
 * event can read or replace either one. Both stay null unless the three-argument constructor or a
 * setter supplies them.
 */
package com.lorrono.vxml.events;

import com.lorrono.vxml.interfaces.VxmlRequest;
import com.lorrono.vxml.interfaces.VxmlResponse;

import java.util.EventObject;

/**
 * This event will be yelled back and forth
 * at objects to give them a chance
 * to react.
 */
public class VxmlContentEvent extends EventObject
{
    private VxmlRequest oVxmlRequest;
    private VxmlResponse oVxmlResponse;

    public VxmlContentEvent(Object source)
    {
        this(source, null, null);
    }

    public VxmlContentEvent(Object source, VxmlRequest vxmlRequest, VxmlResponse vxmlResponse)
    {
        // EventObject rejects a null source with IllegalArgumentException, so either constructor
        // fails before storing the request or response.
        super(source);

        this.oVxmlRequest = vxmlRequest;
        this.oVxmlResponse = vxmlResponse;
    }

    public void setVxmlRequest(VxmlRequest vxmlRequest)
    {
        this.oVxmlRequest = vxmlRequest;
    }

    public VxmlRequest getVxmlRequest()
    {
        return this.oVxmlRequest;
    }

    public void setVxmlResponse(VxmlResponse vxmlResponse)
    {
        this.oVxmlResponse = vxmlResponse;
    }

    public VxmlResponse getVxmlResponse()
    {
        return this.oVxmlResponse;
    }
}
