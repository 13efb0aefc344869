package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml reprompt element.
 */
public interface VxmlRepromptInterface
{
}
