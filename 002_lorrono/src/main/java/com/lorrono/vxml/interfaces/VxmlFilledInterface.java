package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml filled element.
 */
public interface VxmlFilledInterface
{
}
