package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml option element.
 */
public interface VxmlOptionInterface
{
}
