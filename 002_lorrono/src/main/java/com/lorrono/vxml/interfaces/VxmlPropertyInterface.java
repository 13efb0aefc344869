package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml property element.
 */
public interface VxmlPropertyInterface
{
}
