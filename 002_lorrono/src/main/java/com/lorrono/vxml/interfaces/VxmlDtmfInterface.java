package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml dtmf element.
 */
public interface VxmlDtmfInterface
{
}
