package com.lorrono.vxml.interfaces;

/**
 * Represents the VXML block tag.
 */

public interface VxmlBlockInterface
{
}
