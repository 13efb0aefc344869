package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml initial element.
 */
public interface VxmlInitialInterface
{
}
