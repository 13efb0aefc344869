package com.lorrono.vxml.interfaces;

/**
 * Holds the state kept by a node for
 * one of its listeners.
 */
public interface VxmlListenerState
{
}
