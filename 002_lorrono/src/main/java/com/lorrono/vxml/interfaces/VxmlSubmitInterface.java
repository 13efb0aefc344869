package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml Submit element.
 */
public interface VxmlSubmitInterface
{
}
