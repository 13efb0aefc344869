package com.lorrono.axml.interfaces;

/**
 * The AxmlTextAreaInterface
 * 
 */
public interface AxmlTextAreaInterface {
    
}
