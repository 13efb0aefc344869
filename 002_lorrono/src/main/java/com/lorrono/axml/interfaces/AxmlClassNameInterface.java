package com.lorrono.axml.interfaces;

/**
 * The AxmlClassNameInterface
 *
 */
public interface AxmlClassNameInterface {

}
