package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml script element.
 */
public interface VxmlScriptInterface
{
}
