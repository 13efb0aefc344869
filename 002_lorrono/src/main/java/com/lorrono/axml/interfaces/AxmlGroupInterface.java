package com.lorrono.axml.interfaces;

/**
 * The AxmlGroupInterface
 *
 */
public interface AxmlGroupInterface {
    
}
