package com.lorrono.axml.interfaces;

/**
 * The AxmlTableColInterface
 *
 */
public interface AxmlTableColInterface {
    
}
