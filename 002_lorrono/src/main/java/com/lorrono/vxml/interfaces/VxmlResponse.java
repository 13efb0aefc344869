package com.lorrono.vxml.interfaces;

/**
 * Represents all responses that will be returned by
 * one VxmlElement and accepted by others.
 */
public interface VxmlResponse
{
}
