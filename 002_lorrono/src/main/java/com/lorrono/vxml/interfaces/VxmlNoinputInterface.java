package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml noinput element.
 */
public interface VxmlNoinputInterface
{
}
