package com.lorrono.axml.interfaces;

/**
 * The AxmlChoiceInterface
 *
 */
public interface AxmlChoiceInterface {
    
}
