package com.lorrono.axml.interfaces;

/**
 * The AxmlSelectListItemInterface
 * 
 */
public interface AxmlSelectListItemInterface {
    
}
