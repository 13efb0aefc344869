package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml menu element.
 */
public interface VxmlMenuInterface
{
}
