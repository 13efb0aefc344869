package com.lorrono.axml.interfaces;

/**
 * The AxmlOrderedListInterface
 *
 */
public interface AxmlOrderedListInterface {
    
}
