package com.lorrono.axml.interfaces;

/**
 * The AxmlOptionInterface
 * 
 */
public interface AxmlOptionInterface {
    
}
