package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml choice element.
 */
public interface VxmlChoiceInterface
{
}
