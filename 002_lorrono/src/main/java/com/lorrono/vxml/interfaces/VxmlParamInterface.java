package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml param element.
 */
public interface VxmlParamInterface
{
}
