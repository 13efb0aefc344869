package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml catch element.
 */
public interface VxmlCatchInterface
{
}
