package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml audio element.
 */
public interface VxmlAudioInterface
{
}
