package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml help tag.
 */
public interface VxmlHelpInterface
{
}
