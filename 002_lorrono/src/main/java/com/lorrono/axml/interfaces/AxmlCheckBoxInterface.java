package com.lorrono.axml.interfaces;

/**
 * The AxmlCheckBoxInterface
 *
 */
public interface AxmlCheckBoxInterface {
    
}
