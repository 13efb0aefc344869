package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml nomatch element.
 */
public interface VxmlNomatchInterface
{
}
