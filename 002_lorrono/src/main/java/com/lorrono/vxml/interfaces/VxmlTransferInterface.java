package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml transfer tag.
 */
public interface VxmlTransferInterface
{
}
