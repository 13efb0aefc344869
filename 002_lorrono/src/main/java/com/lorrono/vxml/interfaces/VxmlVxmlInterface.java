package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml tag that we'll be
 * rendering.
 */
public interface VxmlVxmlInterface
{
}
