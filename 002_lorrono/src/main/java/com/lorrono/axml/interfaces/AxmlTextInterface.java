package com.lorrono.axml.interfaces;

/**
 * The AxmlTextInterface
 * 
 */
public interface AxmlTextInterface {
    
}
