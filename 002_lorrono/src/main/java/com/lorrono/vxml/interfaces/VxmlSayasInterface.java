package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml sayas element.
 */
public interface VxmlSayasInterface
{
}
