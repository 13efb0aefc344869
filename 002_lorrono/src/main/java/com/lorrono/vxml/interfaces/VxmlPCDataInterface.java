package com.lorrono.vxml.interfaces;

/**
 * Represents the pcdata portion of
 * the VxmlElement.
 */
public interface VxmlPCDataInterface
{
}
