package com.lorrono.axml.interfaces;

/**
 * The AxmlTableRowInterface
 *
 */
public interface AxmlTableRowInterface {
    
}
