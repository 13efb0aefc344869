package com.lorrono.vxml.interfaces;

/**
 * Represents all requests that will be passed around
 * from one VxmlElement to the next.
 */
public interface VxmlRequest
{
}
