package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml var tag.
 */
public interface VxmlVarInterface
{
}
