package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml enumerate element.
 */
public interface VxmlEnumerateInterface
{
}
