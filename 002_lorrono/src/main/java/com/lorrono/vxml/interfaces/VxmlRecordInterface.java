package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml record tag.
 */
public interface VxmlRecordInterface
{
}
