package com.lorrono.axml.interfaces;

/**
 * The AxmlImageInterface
 * 
 */
public interface AxmlImageInterface {
    
}
