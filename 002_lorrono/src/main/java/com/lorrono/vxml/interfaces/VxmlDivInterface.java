package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml div element.
 */
public interface VxmlDivInterface
{
}
