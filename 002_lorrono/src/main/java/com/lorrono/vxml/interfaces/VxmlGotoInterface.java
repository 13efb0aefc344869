package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml goto element.
 */
public interface VxmlGotoInterface
{
}
