package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml grammar tag.
 */

public interface VxmlGrammarInterface
{
}
