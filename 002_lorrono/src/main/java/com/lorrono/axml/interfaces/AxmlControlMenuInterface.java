package com.lorrono.axml.interfaces;

/**
 * The AxmlControlMenuInterface
 *
 */
public interface AxmlControlMenuInterface {
    
}
