package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml prompt element.
 */
public interface VxmlPromptInterface
{
}
