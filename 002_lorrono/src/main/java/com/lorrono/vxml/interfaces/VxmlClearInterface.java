package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml clear element.
 */
public interface VxmlClearInterface
{
}
