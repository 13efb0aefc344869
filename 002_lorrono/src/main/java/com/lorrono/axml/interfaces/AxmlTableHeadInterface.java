package com.lorrono.axml.interfaces;

/** 
 * The AxmlTableHeadInterface
 *
 */
public interface AxmlTableHeadInterface {
    
}
