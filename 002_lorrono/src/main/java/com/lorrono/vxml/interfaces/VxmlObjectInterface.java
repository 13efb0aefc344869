package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml object element.
 */
public interface VxmlObjectInterface
{
}
