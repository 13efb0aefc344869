package com.lorrono.axml.interfaces;

/**
 * The AxmlTableInterface
 *
 */
public interface AxmlTableInterface {
    
}
