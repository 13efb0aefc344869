package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml throw tag.
 */
public interface VxmlThrowInterface
{
}
