package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml exit tag.
 */
public interface VxmlExitInterface
{
}
