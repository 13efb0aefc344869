package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml If tag.
 */

public interface VxmlIfInterface
{
}
