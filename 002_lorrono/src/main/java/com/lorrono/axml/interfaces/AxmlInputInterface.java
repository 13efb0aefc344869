package com.lorrono.axml.interfaces;

/**
 * The AxmlInputInterface
 * 
 */
public interface AxmlInputInterface {
    
}
