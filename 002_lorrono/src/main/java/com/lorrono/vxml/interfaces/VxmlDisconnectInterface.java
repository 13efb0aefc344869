package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml disconnect tag.
 */
public interface VxmlDisconnectInterface
{
}
