package com.lorrono.axml.interfaces;

/**
 * The AxmlSelectListInterface
 * 
 */
public interface AxmlSelectListInterface {
    
}
