package com.lorrono.vxml.interfaces;

/**
 * Represents the object associated with vxml return elements.
 */
public interface VxmlReturnInterface
{
}
