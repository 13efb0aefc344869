package com.lorrono.vxml.interfaces;

/**
 * Represents the various <error/> tags that there are.
 */

public interface VxmlErrorInterface
{
}
