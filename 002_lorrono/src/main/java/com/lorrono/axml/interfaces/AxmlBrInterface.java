package com.lorrono.axml.interfaces;

/**
 * The AxmlBrInterface
 *
 */
public interface AxmlBrInterface {

}
