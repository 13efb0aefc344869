package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml meta element.
 */
public interface VxmlMetaInterface
{
}
