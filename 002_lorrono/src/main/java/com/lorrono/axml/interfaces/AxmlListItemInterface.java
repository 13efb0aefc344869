package com.lorrono.axml.interfaces;

/**
 * The AxmlListItemInterface
 *
 */
public interface AxmlListItemInterface {
    
}
