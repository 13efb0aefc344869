package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml emp element.
 */
public interface VxmlEmpInterface
{
}
