package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml <break/> tag.
 */
public interface VxmlBreakInterface
{
}
