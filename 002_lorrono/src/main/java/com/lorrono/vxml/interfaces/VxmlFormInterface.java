package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml form element.
 */

public interface VxmlFormInterface
{
}
