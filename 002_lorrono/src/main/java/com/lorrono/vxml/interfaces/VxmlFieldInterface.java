package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml field element.
 */
public interface VxmlFieldInterface
{
}
