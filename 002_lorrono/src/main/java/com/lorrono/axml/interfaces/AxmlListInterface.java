package com.lorrono.axml.interfaces;

/**
 * The AxmlListInterface
 *
 */
public interface AxmlListInterface {
    
}
