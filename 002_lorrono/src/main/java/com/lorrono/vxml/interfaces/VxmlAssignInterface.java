package com.lorrono.vxml.interfaces;

/**
 * Represents all objects that can be used to assign
 * a value.
 */
public interface VxmlAssignInterface
{
}
