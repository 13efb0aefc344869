package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml else element.
 */
public interface VxmlElseInterface
{
}
