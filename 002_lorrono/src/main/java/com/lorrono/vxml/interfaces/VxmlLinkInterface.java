package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml link element.
 */
public interface VxmlLinkInterface
{
}
