package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml elseif element.
 */
public interface VxmlElseifInterface
{
}
