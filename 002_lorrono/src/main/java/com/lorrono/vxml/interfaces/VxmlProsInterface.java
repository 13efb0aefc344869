package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml pros element.
 */
public interface VxmlProsInterface
{
}
