package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml value tag.
 */
public interface VxmlValueInterface
{
}
